/*
 * Pools double arrays for reuse through one shared instance, with a limit of 4096 elements in
 * total. Returned arrays are zeroed and recorded both in return order and in length order. getBuf
 * takes an exact-length array out of the length-ordered list or allocates one. returnBuf adds an
 * array and then calls trim, which evicts the arrays returned longest ago until the element count
 * fits. Every public method is synchronized, keeping the two lists and mCurrentSize consistent.
 */
package com.tencent.map.geolocation.common.toolbox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 双精度浮点数组的缓存池，每次只维护一个固定大小的buff<br>
 */
public class ArrayPoolDouble {

    /**
     * DEFAULT_POOL_SIZE is a compile-time constant, so this early instance still gets a limit of
     * 4096.
     */
    private static ArrayPoolDouble sInstance = new ArrayPoolDouble();

    /**
     * 默认池大小
     */
    private static final int DEFAULT_POOL_SIZE = 4 * 1024;

    /**
     * 默认列表大小
     */
    private static final int DEFAULT_LIST_SIZE = 32;

    /**
     * double类型缓冲池的排序器
     */
    protected static final Comparator<double[]> BUF_COMPARATOR = new Comparator<double[]>() {

        @Override
        public int compare(double[] lhs, double[] rhs) {
            // Orders arrays by length, smallest first, as both binarySearch and the insert in
            // returnBuf require.
            return lhs.length - rhs.length;
        }

    };

    /**
     * 缓冲区列表
     */
    private final List<double[]> mBuffersByLastUse = new ArrayList<double[]>(DEFAULT_LIST_SIZE);

    /**
     * 缓冲区排序列表
     */
    private final List<double[]> mBuffersBySize = new ArrayList<double[]>(DEFAULT_LIST_SIZE);

    /**
     * 当前的大小
     */
    private int mCurrentSize = 0;

    /**
     * 最大缓存池大小
     */
    private int mSizeLimit = DEFAULT_POOL_SIZE;

    /**
     * 默认构造函数
     */
    private ArrayPoolDouble() {
    }

    public static ArrayPoolDouble getInstance() {
        return sInstance;
    }

    /**
     * 去除掉缓冲池中的buf，起初从mBuffersByLastUse中取出第一个进行删除，再从mBuffersBySize删除，最后，mCurrentSize减去buf的长度
     */
    private synchronized void trim() {
        // Evicts from the front of the return-order list, the array returned earliest. For
        // example, at limit 4096 with 4000 pooled and a 200-length array returned, arrays are
        // removed until the total is at most 4096.
        while (mCurrentSize > mSizeLimit) {
            double[] buff = mBuffersByLastUse.remove(0);
            mBuffersBySize.remove(buff);
            mCurrentSize -= buff.length;
        }
    }

    /**
     * 从缓冲池获取指定大小的double数组，如果缓冲池里面有直接获取，否则根据长度创建一个新的并返回
     * @param len double数组的大小
     * @return double数组
     */
    public synchronized double[] getBuf(int len) {
        // This is a linear scan that returns the first array whose length equals len. A longer
        // array is never cut down, so getBuf(100) with only a 128-length array pooled allocates a
        // new one.
        for (int i = 0; i < mBuffersBySize.size(); i++) {
            double[] buff = mBuffersBySize.get(i);
            if (buff.length == len) {
                // The counter and both lists are updated before returning, so they keep describing
                // the same set of arrays.
                mCurrentSize -= buff.length;
                mBuffersBySize.remove(i);
                mBuffersByLastUse.remove(buff);
                return buff;
            }
        }
        return new double[len];
    }

    /**
     * 归还double[]到缓冲池，清零后按长度有序插入，目的是为获取时更快，并增加mCurrentSize
     * @param array double数组
     */
    public synchronized void returnBuf(double[] array) {
        // Arrays longer than the limit are never pooled. Because of this, trim can always reach
        // the limit by evicting other arrays.
        if (null == array || !(array.length <= mSizeLimit)) {
            return;
        }
        // Arrays are zeroed here, so callers of getBuf see all-zero contents just as with a fresh
        // array.
        Arrays.fill(array, 0.0);
        mBuffersByLastUse.add(array);
        // A negative result encodes -(insertionPoint) - 1. Lengths [2, 6] and a new length 4 give
        // -2, so pos becomes 1.
        int pos = Collections.binarySearch(mBuffersBySize, array, BUF_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        mBuffersBySize.add(pos, array);
        mCurrentSize += array.length;
        trim();
    }

    /**
     * 归还多个double数组
     * @param bufList double数组的集合
     */
    public synchronized void returnBufs(double[]... bufList) {
        for (double[] buf : bufList) {
            returnBuf(buf);
        }
    }

    /**
     * @param poolSize 设置double数组缓冲池大小
     */
    public synchronized void setPoolSizeLimit(int poolSize) {
        // Lowering the limit evicts nothing until the next returnBuf runs trim.
        mSizeLimit = poolSize;
    }
}
