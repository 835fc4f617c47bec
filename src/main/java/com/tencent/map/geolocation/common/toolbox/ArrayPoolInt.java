/*
 * Pools int arrays behind a single shared instance with a 4096-element limit. returnBuf zeroes an
 * array, appends it to the return-order list and inserts it into the length-sorted list, then trim
 * evicts the earliest returned arrays while the total exceeds the limit. getBuf removes the first
 * exact-length match from both lists or allocates a new array. All public methods lock the
 * instance, so the two lists and mCurrentSize are updated as one step.
 */
package com.tencent.map.geolocation.common.toolbox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @Title ArrayPoolInt
 * @Description 整型数组的缓存池，每次只维护一个固定大小的buff<br>
 * <br>
 */
public class ArrayPoolInt {

    private static ArrayPoolInt sInstance = new ArrayPoolInt();

    /**
     * 默认池大小
     */
    private static final int DEFAULT_POOL_SIZE = 4 * 1024;

    /**
     * 默认列表大小
     */
    private static final int DEFAULT_LIST_SIZE = 32;

    /**
     * INT的缓冲池排序器
     */
    protected static final Comparator<int[]> BUF_COMPARATOR = new Comparator<int[]>() {

        @Override
        public int compare(int[] lhs, int[] rhs) {
            // Compares by length only. Equal-length arrays compare as equal, and binarySearch may
            // then return any of their positions.
            return lhs.length - rhs.length;
        }
    };

    /**
     * 存放int[]类型的集合, 按归还顺序排列
     */
    private final List<int[]> mBuffersByLastUse = new ArrayList<int[]>(DEFAULT_LIST_SIZE);

    /**
     * 存放int[]类型的集合, 按int[]长度排列
     */
    private final List<int[]> mBuffersBySize = new ArrayList<int[]>(DEFAULT_LIST_SIZE);

    /**
     * 当前的大小
     */
    private int mCurrentSize = 0;

    /**
     * 默认构造函数
     */
    private ArrayPoolInt() {
    }

    public static ArrayPoolInt getInstance() {
        return sInstance;
    }

    /**
     * 去除掉缓冲池中的buf，起初从mBuffersByLastUse中取出第一个进行删除，再从mBuffersBySize删除，最后，mCurrentSize减去buf的长度
     */
    private synchronized void trim() {
        // Evicts oldest-returned arrays first. Since no pooled array is longer than the limit, the
        // loop stops before the lists run empty.
        while (mCurrentSize > mSizeLimit) {
            int[] buff = mBuffersByLastUse.remove(0);
            mBuffersBySize.remove(buff);
            mCurrentSize -= buff.length;
        }
    }

    /**
     * 从缓冲池获取int[]，如果缓冲池不存在则创建一个新的
     * @param len int数组长度
     * @return int[]
     */
    public synchronized int[] getBuf(int len) {
        // Scans the length-sorted list for an exact length; no other length is handed out.
        for (int i = 0; i < mBuffersBySize.size(); i++) {
            int[] buff = mBuffersBySize.get(i);
            if (buff.length == len) {
                // The counter drops by the array's length, undoing what returnBuf added.
                mCurrentSize -= buff.length;
                mBuffersBySize.remove(i);
                mBuffersByLastUse.remove(buff);
                return buff;
            }
        }
        return new int[len];
    }

    /**
     * 归还int[]到缓冲池，清零后按长度有序插入，目的是为获取时更快，并增加mCurrentSize
     * @param array int数组
     */
    public synchronized void returnBuf(int[] array) {
        // Null arrays and arrays larger than the pool limit are left to the caller and not stored.
        if (null == array || !(array.length <= mSizeLimit)) {
            return;
        }
        Arrays.fill(array, 0);
        mBuffersByLastUse.add(array);
        // With lengths [3, 5, 9] and a new length of 7, binarySearch gives -3 and the array goes
        // in at index 2.
        int pos = Collections.binarySearch(mBuffersBySize, array, BUF_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        mBuffersBySize.add(pos, array);
        mCurrentSize += array.length;
        trim();
    }

    /**
     * @param bufList int数组的集合
     */
    public synchronized void returnBufs(int[]... bufList) {
        for (int[] buf : bufList) {
            returnBuf(buf);
        }
    }

    /**
     * @param poolSize 设置int列表缓冲池大小
     */
    public synchronized void setPoolSizeLimit(int poolSize) {
        // Takes effect at the next returnBuf, when trim runs against the new value.
        mSizeLimit = poolSize;
    }

    /**
     * Declared after the constructor, but instance field initializers run before the constructor
     * body, and DEFAULT_POOL_SIZE is a constant, so the shared instance starts at 4096.
     */
    private int mSizeLimit = DEFAULT_POOL_SIZE;
}
