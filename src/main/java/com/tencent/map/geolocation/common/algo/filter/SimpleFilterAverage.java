/*
 * Computes a moving average over the last size values. It keeps them in a ring buffer indexed by
 * mCount % mSize and keeps a running sum, so each put and read takes constant time.
 */
package com.tencent.map.geolocation.common.algo.filter;

import java.util.Arrays;

public class SimpleFilterAverage extends AbstractSimpleFilter {
	private int mSize;
	private double mSum;
	private double[] mData;
	private int mCount;

	public SimpleFilterAverage(int size) {
		mSize = size;
		mData = new double[size];
		resetFilterAlgo();
	}

	@Override
	public Algo getAlgoType() {
		return Algo.AVERAGE_FILTER;
	}

	@Override
	protected double getFilteredValueImpl() {
		if (mCount <= mSize) {
			// Averages only the values seen until the window fills. For example, with size 4 and
			// puts of 2 and 4, the result is 3. With no values the result is 0/0, which is NaN.
			return mSum / mCount;
		} else {
			if (mCount == 2147482647) { //自定义规则，避免溢出
				// Folds the count back into the range [size, 2*size). This keeps mCount % mSize,
				// so the next ring slot stays the same.
				mCount %= mSize;
				mCount += mSize;
			}
			return mSum / mSize;
		}
	}

	@Override
	protected void putValueImpl(double v) {
		int i = mCount % mSize;
		// Removes the overwritten value from the sum. Before the window fills, that value is the
		// zero from reset.
		mSum = mSum - mData[i];
		mData[i] = v;
		mSum = mSum + mData[i];

		mCount++;
	}

	@Override
	protected void resetFilterAlgoImpl() {
		Arrays.fill(mData, 0);
		mSum = 0d;
		mCount = 0;
	}

	@Override
	public String toString() {
		return "SimpleFilter:" + getAlgoType() + ",size=" + mSize;
	}
}
