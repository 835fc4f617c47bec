/*
 * Pools Matrix objects for reuse through one shared instance, with size counted as rowLen times
 * columnLen elements and a 10240-element limit. returnBuf resets a matrix with
 * MatrixUtil.setValues and 0.0, records it in return order and in size order, then calls trim to
 * evict the earliest returned matrices while the total is over the limit. getBuf needs matching
 * row and column counts, not just a matching size. Every public method is synchronized, keeping
 * the lists and mCurrentSize consistent.
 */
package com.tencent.map.geolocation.common.toolbox;

import com.tencent.map.geolocation.common.matrix.Matrix;
import com.tencent.map.geolocation.common.matrix.MatrixUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MatrixPool {


    /**
     * DEFAULT_POOL_SIZE is a compile-time constant, so this instance gets a limit of 10240 even
     * though it is created first.
     */
    private static MatrixPool sInstance = new MatrixPool();

    /**
     * 默认池大小
     */
    private static final int DEFAULT_POOL_SIZE = 10 * 1024;

    /**
     * 默认列表大小
     */
    private static final int DEFAULT_LIST_SIZE = 32;

    /**
     * Matrix类型缓冲池的排序器，按元素个数排序
     */
    protected static final Comparator<Matrix> BUF_COMPARATOR = new Comparator<Matrix>() {

        @Override
        public int compare(Matrix lhs,Matrix rhs) {
            // Compares matrices by element count, so 2x3 and 3x2 matrices compare as equal even
            // though getBuf tells them apart.
            return lhs.getRowLen() * lhs.getColumnLen() - rhs.getRowLen() * rhs.getColumnLen();
        }

    };

    /**
     * 缓冲区列表
     */
    private final List<Matrix> mBuffersByLastUse = new ArrayList<Matrix>(DEFAULT_LIST_SIZE);

    /**
     * 缓冲区排序列表
     */
    private final List<Matrix> mBuffersBySize = new ArrayList<Matrix>(DEFAULT_LIST_SIZE);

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
    private MatrixPool() {
    }

    public static MatrixPool getInstance() {
        return sInstance;
    }

    /**
     * 去除掉缓冲池中的buf，起初从mBuffersByLastUse中取出第一个进行删除，再从mBuffersBySize删除，最后，mCurrentSize减去buf的大小
     */
    private synchronized void trim() {
        // Each eviction subtracts rows times columns, the same amount that returnBuf added for
        // that matrix.
        while (mCurrentSize > mSizeLimit) {
            Matrix buff = mBuffersByLastUse.remove(0);
            mBuffersBySize.remove(buff);
            mCurrentSize -= buff.getRowLen() * buff.getColumnLen();
        }
    }

    /**
     * 从缓冲池获取指定行列的Matrix，如果缓冲池里面有直接获取，否则根据行列创建一个新的并返回
     * @param rowLen 行
     * @param columnLen 列
     * @return Matrix
     */
    public synchronized Matrix getBuf(int rowLen,int columnLen) {
        // Both dimensions must match: with a 3x2 matrix pooled, getBuf(2, 3) allocates a new 2x3
        // matrix despite the equal size.
        for (int i = 0; i < mBuffersBySize.size(); i++) {
            Matrix buff = mBuffersBySize.get(i);
            if (buff.getRowLen() == rowLen && buff.getColumnLen() == columnLen) {
                // Uses the requested dimensions, which equal the found matrix's because of the
                // check above.
                mCurrentSize -= rowLen * columnLen;
                mBuffersBySize.remove(i);
                mBuffersByLastUse.remove(buff);
                return buff;
            }
        }
        return new Matrix(rowLen,columnLen);
    }

    /**
     * 归还Matrix到缓冲池，清零后按大小有序插入，目的是为获取时更快，并增加mCurrentSize
     * @param array Matrix
     */
    public synchronized void returnBuf(Matrix array) {
        if (null == array) {
            return;
        }
        // Size is in elements, so a 100x100 matrix counts 10000 toward the 10240 limit. One larger
        // than the limit is dropped.
        int len = array.getRowLen() * array.getColumnLen();
        if (!(len <= mSizeLimit)) {
            return;
        }
        MatrixUtil.setValues(array,0.0);
        mBuffersByLastUse.add(array);
        // Equal-sized matrices sort together. With sizes [4, 9] and a new 3x2 matrix (size 6),
        // binarySearch gives -2 and pos becomes 1.
        int pos = Collections.binarySearch(mBuffersBySize, array, BUF_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        mBuffersBySize.add(pos, array);
        mCurrentSize += len;
        trim();
    }

    /**
     * 归还多个Matrix
     * @param bufList Matrix集合
     */
    public synchronized void returnBufs(Matrix... bufList) {
        for (Matrix buf : bufList) {
            returnBuf(buf);
        }
    }

    /**
     * @param poolSize 设置Matrix缓冲池大小
     */
    public synchronized void setPoolSizeLimit(int poolSize) {
        // Only stores the limit. The pool is trimmed to it on the next returnBuf.
        mSizeLimit = poolSize;
    }

}
