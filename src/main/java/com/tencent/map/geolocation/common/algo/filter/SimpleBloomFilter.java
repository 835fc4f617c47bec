/*
 * A probabilistic set of strings stored as bits in a byte array. add sets one bit per hash
 * function. contains reports true only if all those bits are set, so false means the value was
 * never added, while true may be a false positive. One lock serializes access to the array, and
 * getData and initData let the bits be exported and restored.
 */
package com.tencent.map.geolocation.common.algo.filter;

import com.tencent.map.geolocation.common.utils.BitUtil;

/**
 * 布隆过滤器 基本原理：bitset+collision hash table
 * 当判断某元素不是集合里的元素，那就一定不是，只有当元素不存在于集合中的时候，才能判断该元素不属于该集合
 * 但当通本过滤器判断元素属于集合则不一定可信。
 */
public class SimpleBloomFilter {
	/**
	 * The default is 8192 bytes, which is 65536 bits, and the default constructor uses 5 hash
	 * functions.
	 */
	public static final int DEFAULT_SIZE = 1 << 13;

	// 10个哈希种子
	private static final int[] ARR_SEEDS = new int[] { 0x1F, 0x71,
			0xEF, 0x18D, 0x1B7,
			0x22D, 0x26B, 0x305,
			0x355, 0x3D1 };

	private static class SimpleHash {
		private int capacity;
		private int seed;

		/**
		 *
		 * @param cap
		 *            字节数的bit
		 */
		public SimpleHash(int cap, int seed) {
			this.capacity = cap;
			this.seed = seed;
		}

		// 简单哈希运算
		public int getHash(String value) {
			int result = 0;
			int len = value.length();
			for (int i = 0; i < len; i++) {
				// A polynomial rolling hash. Int overflow wraps silently, which is harmless
				// because only the masked bits are kept.
				result = seed * result + value.charAt(i);
			}
			// The mask acts as a modulo only when the capacity is a power of two. It also keeps
			// the result non-negative. For example, a capacity of 65536 gives the mask 0xFFFF,
			// which keeps the low 16 bits.
			return (capacity - 1) & result;
		}

	}

	private SimpleHash[] mHashs;
	private byte[] mData;
	private byte[] mLock = new byte[0]; //读写锁，保证存储和读取的原子操作

	public SimpleBloomFilter() {
		this(DEFAULT_SIZE, 5);
	}

	/**
	 *
	 * @param size
	 *            存储byte的数组长度
	 * @param hashCount
	 *            hash方法个数
	 */
	public SimpleBloomFilter(int size, int hashCount) {
		// Clamps the hash count to between 1 and the number of seeds, which is 10.
		hashCount = Math.max(1, hashCount);
		hashCount = Math.min(hashCount, ARR_SEEDS.length);
		mHashs = new SimpleHash[hashCount];
		for (int i = 0; i < mHashs.length; i++) {
			// Each hash gets a bit capacity of size*8 so its positions span the whole byte array.
			mHashs[i] = new SimpleHash(size * 8, ARR_SEEDS[i]);
		}
		mData = new byte[size];
	}

	/**
	 * The value must not be null, because hashing calls value.length().
	 */
	public void add(String value) {
		synchronized (mLock) {
			for(SimpleHash f : mHashs){
				int loc = f.getHash(value);
				BitUtil.setBitValue(mData, loc, true);
			}
		}
	}

	public boolean contains(String value) {
		synchronized (mLock) {
			boolean ret = true;
			// A null value is reported as absent.
			if (value != null) {
				for (SimpleHash f : mHashs) {
					int loc = f.getHash(value);
					boolean lret = BitUtil.getBitValue(mData, loc);
					if (!lret) {
						ret = false;
						break;
					}
				}
			} else {
				ret = false;
			}
			return ret;
		}
	}

	public byte[] getData() {
		synchronized (mLock) {
			// Returns the live array, not a copy. Later adds are visible through it, outside the
			// lock.
			return mData;
		}
	}

	//Notice: 该方法需要了解布隆过滤器的原理和用法才可使用。否则请使用{@link #add(String)}方法
	public void initData(byte[] data) {
		synchronized (mLock) {
			if (data != null) {
				// Overwrites bits rather than merging them. Shorter input leaves the trailing
				// bytes unchanged, and longer input is truncated.
				int copyLen = Math.min(data.length, mData.length);
				System.arraycopy(data, 0, mData, 0, copyLen);
			}
		}
	}
}
