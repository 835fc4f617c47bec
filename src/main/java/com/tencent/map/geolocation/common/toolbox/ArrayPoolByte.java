/*
 * Keeps one shared pool of byte arrays, reached through getInstance, so callers can reuse arrays
 * instead of allocating new ones. Each pooled array sits in two lists at once: one in the order
 * arrays were returned, which trim uses to evict the oldest first, and one sorted by length, which
 * getBuf scans for an exact length. mCurrentSize is the total element count of the pooled arrays,
 * and every returnBuf brings it back to at most mSizeLimit. All public methods lock the instance,
 * so the two lists and the counter always change together.
 */
package com.tencent.map.geolocation.common.toolbox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @Title ArrayPoolByte
 * @Description 提供字节数组的缓存池的service，维护一个固定大小的字节组以节省内存。<br>
 * 缓存池的大小可以设定。<br>
 * 如果向缓存池请求的buf不存在，缓存池会新建一个来满足调用方。<br>
 * 当字节数组不再使用时，调用方需要及时请缓存池进行回收，但是如果归还的buf不满足大小限制，则过滤该buf，不存入缓存池.<br>
 * <br>
 */
public class ArrayPoolByte {

    /**
     * This is built before DEFAULT_POOL_SIZE is declared, but it still starts with a limit of
     * 10240, because that field is a compile-time constant and its value is inlined.
     */
    private static ArrayPoolByte sInstance = new ArrayPoolByte();

    private static final int DEFAULT_POOL_SIZE = 10240;

    private static final int DEFAULT_LIST_SIZE = 32;

    /**
     * 排序器
     */
    protected static final Comparator<byte[]> BUF_COMPARATOR = new Comparator<byte[]>() {

        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            // Array lengths are non-negative ints, so the subtraction cannot overflow, and the
            // arrays sort shortest first.
            return lhs.length - rhs.length;
        }

    };

    /**
     * 缓冲区列表
     */
    private final List<byte[]> mBuffersByLastUse = new ArrayList<byte[]>(DEFAULT_LIST_SIZE);

    /**
     * 缓冲区排序列表
     */
    private final List<byte[]> mBuffersBySize = new ArrayList<byte[]>(DEFAULT_LIST_SIZE);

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
    private ArrayPoolByte() {
    }

    public static ArrayPoolByte getInstance() {
        return sInstance;
    }

    /**
     * 去除掉缓冲池中的buf，起初从mBuffersByLastUse中取出第一个进行删除，再从mBuffersBySize删除，最后，mCurrentSize减去buf的长度
     */
    private synchronized void trim() {
        // With limit 10240, 10000 elements pooled and a 500-length array returned, the total of
        // 10500 makes this loop drop arrays from the head of the return-order list until the total
        // fits. returnBuf only admits arrays no longer than the limit, so the loop ends before the
        // lists run empty.
        while (mCurrentSize > mSizeLimit) {
            byte[] buf = mBuffersByLastUse.remove(0);
            mBuffersBySize.remove(buf);
            mCurrentSize -= buf.length;
        }
    }

    /**
     * 从缓冲池获取指定大小的byte数组，如果缓冲池里面有直接获取，否则根据长度创建一个新的并返回
     * @param len byte数组长度
     * @return byte数组
     */
    public synchronized byte[] getBuf(int len) {
        // Only an exact length is reused: with pooled lengths 8 and 16, getBuf(12) allocates a new
        // array. Every array handed out is zero-filled, because returnBuf clears arrays and Java
        // zeroes new ones.
        for (int i = 0; i < mBuffersBySize.size(); i++) {
            byte[] buf = mBuffersBySize.get(i);
            if (buf.length == len) {
                // The array leaves both lists and the counter, so it is no longer counted while
                // the caller holds it.
                mCurrentSize -= buf.length;
                mBuffersBySize.remove(i);
                mBuffersByLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    /**
     * 归还byte[]到缓冲池，清零后按长度有序插入，目的是为获取时更快，并增加mCurrentSize
     * @param array 指定的byte数组
     */
    public synchronized void returnBuf(byte[] array) {
        // Null and any array longer than the whole limit are ignored.
        if (null == array || !(array.length <= mSizeLimit)) {
            return;
        }
        for (int i = 0; i < array.length; i++) {
            array[i] = 0;
        }
        mBuffersByLastUse.add(array);
        // This insertion point keeps the size list sorted. For lengths [4, 8, 16], a 10-length
        // array gets -3 from binarySearch, which becomes index 2.
        int pos = Collections.binarySearch(mBuffersBySize, array, BUF_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        mBuffersBySize.add(pos, array);
        mCurrentSize += array.length;
        trim();
    }

    /**
     * 归还多个byte数组
     * @param array byte数组集合
     */
    public synchronized void returnBufs(byte[]... array) {
        for (byte[] byteArray : array) {
            returnBuf(byteArray);
        }
    }

    /**
     * @param limit 设置限制的大小
     */
    public synchronized void setPoolSizeLimit(int limit) {
        // This only stores the new limit. A pool already over it shrinks at the next returnBuf,
        // which calls trim.
        mSizeLimit = limit;
    }
}
