/*
 * Keeps a bounded, singly linked free list of reusable objects behind a sentinel head node. The
 * constructor prefills the list with up to maxSize new instances. obtain pops the first free node,
 * or creates a fresh object when the pool is empty. recycle resets an object and pushes it back
 * while there is room. Every pool shares the one static LOCK, and inPool marks whether an object
 * currently sits in a list.
 */
package com.tencent.map.navi.support.logutil;

public class RecyclablePool {
    public static final boolean DEBUG = false;
    /**
     * Static, so list changes in different pool instances also wait on each other.
     */
    public static final byte[] LOCK = new byte[0];

    public static class Recyclable {
        private Recyclable next;
        public boolean inPool;

        public void changeNext(Recyclable recyclable, boolean poolCheck) {
            // With poolCheck set, relinking an object that is still in a pool throws; every call
            // shown passes false.
            if (inPool && poolCheck) {
                throw new RuntimeException("WTF");
            }
            next = recyclable;
        }

        public Recyclable getNext() {
            return next;
        }

        public void recycle() {
            next = null;
        }
    }

    public Recyclable head;
    public volatile int poolSize = 0;
    public volatile int maxSize = 0;

    public RecyclablePool(Class<? extends Recyclable> clazz, int maxSize) {
        synchronized (LOCK) {
            this.maxSize = maxSize;
            // Sentinel node: head itself is never handed out, and head.next is the first free
            // object.
            head = new Recyclable();
            head.inPool = true;

            for (int index = 0; index < maxSize; ++index) {
                try {
                    // newInstance needs an accessible no-arg constructor. A failure is printed and
                    // skipped, so poolSize can end below maxSize.
                    Recyclable instance = clazz.newInstance();
                    instance.inPool = true;
                    instance.changeNext(head.getNext(), false);
                    head.changeNext(instance, false);
                    ++poolSize;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }

    public Recyclable obtain(Class<? extends Recyclable> clazz) {
        Recyclable instance = null;

        // An unlocked read serves as a fast path. It is checked again under the lock, because
        // another thread may have emptied the pool in the meantime.
        if (poolSize > 0) {
            synchronized (LOCK) {
                if (poolSize > 0) {
                    instance = head.getNext();

                    // poolSize and the list length must agree. A null or non-pooled first node
                    // means they have drifted apart, and obtain throws.
                    if (instance == null) {
                        throw new RuntimeException("WTF");
                    } else if (!instance.inPool) {
                        throw new RuntimeException("WTF");
                    } else {
                        head.changeNext(instance.getNext(), false);

                        instance.inPool = false;
                        --poolSize;
                    }
                }
            }
        }

        // With an empty pool, a new object is returned, or null if constructing it failed.
        if (instance == null) {
            try {
                instance = clazz.newInstance();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        return instance;
    }

    public void recycle(Recyclable recyclable) {
        // The object's fields are reset even when the pool is full and the object is simply not
        // kept.
        recyclable.recycle();

        if (poolSize < maxSize) {
            synchronized (LOCK) {
                // Returning the same object twice throws, because it is already marked as pooled.
                if (recyclable.inPool) {
                    throw new RuntimeException("WTF");
                } else if (poolSize < maxSize) {
                    recyclable.changeNext(head.getNext(), false);
                    head.changeNext(recyclable, false);
                    recyclable.inPool = true;
                    ++poolSize;
                }
            }
        }
    }
}
