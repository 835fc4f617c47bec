/*
 * Keeps one consumer's position in a CircleBuffer and how many bytes are waiting for it. The
 * constructor registers the reader, so each buffer write raises mWriteCnt through
 * onCicreBufferWrite and wakes any thread waiting on mLock. A read waits for enough bytes, deducts
 * the amount it takes from the count under mLock, then copies from the buffer at mIndex and stores
 * the returned index. A result shorter than the amount requested means the read hit the write
 * index, and the reader resets to the current write position.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.circlebuffer;

import com.tencent.ai.tvs.util.LogUtil;

/**
 * Encapsulation of read buffer method for Circlebuffer
 */
public class CircleBufferReader {

    private final static String TAG = "CircleBufferReader";

    public final static int FRAME_SIZE = 2048;

    public String mName;
    private int mMaxSize;
    /**
     * Unread byte count; changed only while holding mLock.
     */
    private volatile int mWriteCnt;
    private CircleBuffer mCircleBuffer;
    /**
     * Reused by readBuffer(int) on every call; readBufferBlocking allocates its own array instead.
     */
    private final int[] oIndex = new int[1];
    private int mIndex = 0;
    private Object mLock = new Object();

    /**
     * Constructor
     *
     * @param circleBuffer   target circlebuffer
     */
    public CircleBufferReader(CircleBuffer circleBuffer, String name) {
        mCircleBuffer = circleBuffer;
        mName = name;
        mMaxSize = mCircleBuffer.getMaxSize();

        // Resetting before registering starts the reader at the buffer's current write position,
        // skipping data written earlier.
        reset();

        // Register the reader movement
        mCircleBuffer.registerReaderLister(this);
    }

    //just like available()
    public int getWriteCnt() {
        synchronized (mLock) {
            return mWriteCnt;
        }
    }

    public void onCicreBufferWrite(int len) {
        synchronized (mLock) {
            mWriteCnt += len;
            // Older bytes beyond capacity have been overwritten, so the count is capped, e.g.
            // capacity 1000 with 900 pending plus a 200-byte write gives 1000.
            if(mWriteCnt > mMaxSize)
                mWriteCnt = mMaxSize;
            mWriteCnt = (mWriteCnt & CircleBuffer.SIZE_MASK);
            // Wakes threads blocked in either read method so they recheck the count.
            mLock.notifyAll();
        }
    }

    public byte[] readBuffer() {
        return readBuffer(FRAME_SIZE);
    }


    /**
     * Waits until readSize bytes are available, then reads them
     */
    public byte[] readBufferBlocking(int readSize) {

        // The loop waits in slices of about readSize/32 ms and only returns once enough bytes
        // exist; an interrupt ends the wait early and keeps the thread's interrupt flag set.
        synchronized (mLock) {
            // Wait slice grows with the request, e.g. 2048 bytes waits up to 65 ms per check.
            int wait_ms = readSize / 32 + 1;
            
            while (readSize > mWriteCnt) {
                try {
                    mLock.wait(wait_ms);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            
            // Reached normally with enough bytes, or after an interrupt with a partial amount,
            // which is then read in full. A count of zero returns null.
            if(mWriteCnt >= readSize)
                mWriteCnt -= readSize;
            else if(mWriteCnt > 0){
                readSize = mWriteCnt;
                mWriteCnt = 0;
            }
            else
                return null;     
            LogUtil.d(TAG,  mName +" readBuffer mWriteCnt:" + mWriteCnt + ", len:" + readSize);
        }


        int[] oIndex = new int[1];
        // Copying happens outside mLock, so writers can keep notifying during the copy.
        byte[] result = mCircleBuffer.readBuffer(mIndex, readSize, oIndex);
        mIndex = oIndex[0];
        // A short result means the copy stopped at the write index; reset re-syncs mIndex to that
        // index and clears the count.
        if(result != null && readSize > result.length){
            reset();
        }
        
        return result;
    }

    public void reset(){
        synchronized (mLock) {
            mWriteCnt = 0;
            mIndex = (mCircleBuffer.getWriteIndex() & CircleBuffer.SIZE_MASK);           
        }
        LogUtil.d(TAG,  mName +"|reset: INDEX:" + mIndex);
    }

    public byte[] readBuffer(int readSize) {
        // An odd request is rounded down to even before waiting.
        readSize  &= CircleBuffer.SIZE_MASK;
        synchronized (mLock) {
            // Waits at most once, e.g. 2048 bytes gives (2 + 1) * 32 = 96 ms, then returns what is
            // available, or null if nothing is.
            int wait_ms = (readSize / 1024 + 1) * 32;
            if (readSize > mWriteCnt) {
                try {
                    mLock.wait(wait_ms);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
            }

            if (mWriteCnt >= readSize) {
                mWriteCnt -= readSize;
            } else if (mWriteCnt > 0) {
                readSize = mWriteCnt;
                mWriteCnt = 0;
            } else
                return null;
        }

        oIndex[0] = 0; //init for Queue-align
        byte[] result = mCircleBuffer.readBuffer(mIndex, readSize, oIndex);
        mIndex = oIndex[0];
        if(result != null && readSize > result.length){
            reset();
        }

        return result;
    }


    public int getIndex(){
        return mIndex;
    }

    /**
     * Delegates straight to the buffer; neither mIndex nor the unread count changes.
     */
    public byte[] readReverseBuffer(int readIndex, int readSize) {
        return mCircleBuffer.readReverseBuffer(readIndex, readSize);
    }

}
