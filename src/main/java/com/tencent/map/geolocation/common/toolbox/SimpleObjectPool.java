/*
 * Keeps a bounded list of reusable objects and creates new ones through a caller-supplied factory
 * when the list is empty. getObject takes from the head and returnObject appends at the tail, so
 * objects come back in the order they were returned. Both methods lock the same mLock monitor, and
 * once the list holds mMaxSize objects further returns are ignored.
 */
package com.tencent.map.geolocation.common.toolbox;

import java.util.LinkedList;
import java.util.List;

/**
 * 对象缓存池，缓存可复用的对象，缓存为空时通过接口创建新对象。
 * @param <T> Type
 */
public class SimpleObjectPool<T> {

    /**
     * 用于同步操作的锁
     */
    private byte[] mLock = new byte[0];

    /**
     * 缓存对象列表
     */
    private final List<T> mBufObjList = new LinkedList<T>();

    /**
     * 列表大小
     */
    private int mMaxSize;

    /**
     * 创建对象的Interface
     */
    private ICreateNewObject mInterface;

    /**
     * 创建新对象
     */
    interface ICreateNewObject {

        /**
         * 内部实现创建对象的具体情况
         * @return 新的对象
         */
        Object createNewObject();
    }

    /**
     * 构造函数，需要提供创建对象的Interface
     * @param maxSize 缓存池的大小
     * @param inter 对象的创建接口
     */
    public SimpleObjectPool(int maxSize, ICreateNewObject inter) {
        // With maxSize 0, returnObject never keeps anything and every getObject call uses the
        // factory.
        mMaxSize = maxSize;
        mInterface = inter;
    }

    /**
     * 获取一个新对象，缓存池为空则进行创建，不为空则从缓存池返回首个对象
     * @return 对象
     */
    public T getObject() {
        synchronized (mLock) {
            if (mBufObjList.size() == 0) {
                // The factory result is cast unchecked to T; a wrong type surfaces only when the
                // caller uses the object.
                return (T) mInterface.createNewObject();
            }
            return mBufObjList.remove(0);
        }
    }

    /**
     * 归还(回收)该对象到缓存池，如果缓存池未满则添加
     * @param obj 对象
     */
    public void returnObject(T obj) {
        synchronized (mLock) {
            // When the pool is full, the returned object is not added and is simply left
            // unreferenced by the pool.
            if (mBufObjList.size() < mMaxSize) {
                mBufObjList.add(obj);
            }
        }
    }
}
