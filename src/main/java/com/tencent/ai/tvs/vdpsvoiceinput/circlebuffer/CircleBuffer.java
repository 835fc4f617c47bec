/*
 * Fixed-size byte ring buffer with one write position and any number of registered readers.
 * writeBuffer copies bytes in under the write lock, wrapping mWriteIndex to 0 at capacity. After
 * releasing the lock it tells every CircleBufferReader how many bytes arrived, so each reader can
 * track its unread count. Readers keep their own read index: they pass it to readBuffer, which
 * copies under the read lock and returns the next index through oIndex. Capacity, write lengths
 * and the exposed write index are all forced even with SIZE_MASK.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.circlebuffer;

import com.tencent.ai.tvs.util.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CircleBuffer {

    private final static String TAG = "CircleBuffer";

    // The max size of the buffer
    private static int MAX_SIZE = 16000*2*20;
    /**
     * ~1 clears only bit 0, rounding a non-negative value down to even, e.g. 7 & SIZE_MASK = 6.
     */
    public static final int SIZE_MASK = ~ 0x01;

      // Buffer data
    private byte[] mCBData;
    /**
     * Array length after rounding and capping; every wrap and clamp uses it.
     */
    private int mMaxSize;

    // Flag of buffer full
    private boolean isFull = false;

    // Object to synchronize
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    // Registered buffer readers
    private List<CircleBufferReader> circleBufferReaderList = new CopyOnWriteArrayList<>();

    // Write index
    private volatile int mWriteIndex;

    /**
     * Running total of masked bytes written; a long, so it grows far beyond an int's range before
     * overflowing.
     */
    private long mWriteCnt = 0;

    /**
     * Rounds the size down to even, then caps it at MAX_SIZE (640000 bytes), e.g. 1001 becomes
     * 1000 and 1000001 becomes 640000. A negative size makes the array allocation throw.
     */
    public CircleBuffer(int size){

        /**
         * Use an even size as the buffer size.
         * I assume all input u might need to handle is even number in byte
         */

        size &= SIZE_MASK;


        if(size > MAX_SIZE){
            size = MAX_SIZE;
        }

        mCBData = new byte[size];
        mMaxSize = size;
	

        mWriteCnt = 0;

    }

    // write when lock is on
    public void writeBuffer(byte[] buffer, int len) {

        // Null or non-positive lengths write nothing and notify no reader.
        if (buffer == null || len <= 0) {
            return;
        }

        // A chunk larger than the whole buffer is dropped entirely rather than truncated.
        if (len > mMaxSize) {
    		return;
    	}

        // get the writeLock for the buffer, pause data reading
        lock.writeLock().lock();

        // Masking happens after the size check; an odd length drops its last byte, e.g. len 5
        // writes 4 bytes.
        len &= SIZE_MASK;
        /**
         * Loop write for data
         */
        for (int i = 0; i < len; i++) {
            // At capacity the index wraps to 0 and overwrites the oldest data. For example, with
            // capacity 8, index 6 and len 4, bytes go to 6, 7, 0 and 1, and the index ends at 2.
            if (mWriteIndex < mMaxSize) {
                mCBData[mWriteIndex] = buffer[i];
                mWriteIndex++;
            } else {
                isFull = true;
                mWriteIndex = 0;
                mCBData[mWriteIndex] = buffer[i];
                mWriteIndex++;
            }
        }

        mWriteCnt += len;

        // The lock is released before readers are notified, so reader callbacks run without
        // holding it.
        lock.writeLock().unlock();
        // CopyOnWriteArrayList iteration works on a snapshot, so readers can register or
        // unregister while this loop runs.
        for (CircleBufferReader circleBufferReader : circleBufferReaderList) {
            circleBufferReader.onCicreBufferWrite(len);
        }

    }

    /**
     * Moves writing back to the start, then resets each reader; each reader re-syncs to the new
     * write index and clears its unread count.
     */
    public void reset() {

        lock.writeLock().lock();
        mWriteIndex = 0;
        lock.writeLock().unlock();

        for (CircleBufferReader circleBufferReader : circleBufferReaderList) {
            circleBufferReader.reset();
        }
    }


    /**
     * Copies up to rSize bytes starting at rIndex and stores the index after the last byte copied
     * in oIndex[0], which must have at least one element. Returns null when rSize is not positive
     * or rIndex exceeds capacity.
     */
    public byte[] readBuffer(int rIndex, int rSize, int[] oIndex) {
        if (rSize <= 0) {
            LogUtil.d(TAG, "rSize<= 0");
            return null;
        }

        if (rIndex > mMaxSize) {
            LogUtil.d(TAG, "read index(" + rIndex + ") >= max size " + mMaxSize);
            return null;
        }

        // an index at the end of the buffer wraps to the start
        if(rIndex == mMaxSize)
    		rIndex = 0;


        lock.readLock().lock();

        byte[] result;
        int startIndex = rIndex;
        //for Queue-align, rindex: mWriteIndex must be even
        final int writeIndex = (mWriteIndex & SIZE_MASK);
        //oIndex must be even value for Queue-align
        int oindex = 0;
        // A request larger than the buffer is clamped to its capacity.
        rSize = rSize > mMaxSize ? mMaxSize : rSize;
        int endIndex = rIndex + rSize;


        // Start before the write index: reading may not pass it. For example, start 100, write
        // index 150 and rSize 80 is trimmed to 50 bytes with next index 150; the shorter result is
        // what makes CircleBufferReader reset.
        if (startIndex < writeIndex) {
            if (endIndex > writeIndex) {
                LogUtil.e(TAG, "Error: rindex:" + rIndex + ", writeIndex:" + writeIndex + ", size:" + rSize);
                rSize = writeIndex - rIndex;
                endIndex = writeIndex;
            }
            result = new byte[rSize];
            System.arraycopy(mCBData, startIndex, result, 0, rSize);
            oindex = endIndex;
        } else {
            // Start at or past the write index: the data runs to the array end and may continue
            // from 0. With capacity 1000, start 900 and rSize 200, bytes 900 to 999 and 0 to 99
            // are copied, and the next index is 100.
            result = new byte[rSize];

            if (mMaxSize - startIndex < rSize) {
                System.arraycopy(mCBData, startIndex, result, 0, mMaxSize - startIndex);
                System.arraycopy(mCBData, 0, result, mMaxSize - startIndex, rSize - (mMaxSize - startIndex));

                oindex = rSize - (mMaxSize - startIndex);

            } else {
                // The next index may equal mMaxSize; the next call maps that to 0.
                System.arraycopy(mCBData, startIndex, result, 0, rSize);
                oindex = rIndex + rSize;

            }
        }


        oIndex[0] = oindex;
        lock.readLock().unlock();

        return result;
    }


    /**
     * Returns the rSize bytes that end just before rIndex, wrapping backwards. With capacity 1000,
     * rIndex 100 and rSize 300, the start is -200, which becomes 800. result[0..199] comes from
     * 800..999 and result[200..299] from 0..99.
     */
    public byte[] readReverseBuffer(int rIndex, int rSize) {
        if (rSize <= 0) {
            LogUtil.d(TAG, "rSize<= 0");
            return null;
        }

        if (rIndex > mMaxSize) {
            LogUtil.d(TAG, "read index(" + rIndex + ") >= max size " + mMaxSize);
            return null;
        }

        // an index at the end of the buffer wraps to the start
        if (rIndex == mMaxSize)
            rIndex = 0;


        lock.readLock().lock();

        byte[] result = new byte[rSize];
        int startIndex = rIndex - rSize;

        if (startIndex >= 0) {
            System.arraycopy(mCBData, startIndex, result, 0, rSize);
        } else {
            startIndex = mMaxSize + startIndex;
            System.arraycopy(mCBData, 0, result, rSize - rIndex, rIndex);
            System.arraycopy(mCBData, startIndex, result, 0, rSize - rIndex);
        }

        lock.readLock().unlock();

        return result;
    }

    /**
     * Null and already-registered readers are ignored, so each reader is notified once per write.
     */
    public void registerReaderLister(CircleBufferReader circleBufferReader){
    	if(circleBufferReader == null)
    		return;
    	if(!circleBufferReaderList.contains(circleBufferReader))
        	circleBufferReaderList.add(circleBufferReader);
    }

    public void unRegisterReaderLister(CircleBufferReader circleBufferReader){
    	if(circleBufferReader == null)
    		return;
    	if(circleBufferReaderList.contains(circleBufferReader))
    		circleBufferReaderList.remove(circleBufferReader);
    }

    public int getMaxSize() {
        return mMaxSize;
    }

    /**
     * Masked to even, matching the alignment that readers and readBuffer expect.
     */
    public int getWriteIndex() {
        return (mWriteIndex & SIZE_MASK);
    }
}
