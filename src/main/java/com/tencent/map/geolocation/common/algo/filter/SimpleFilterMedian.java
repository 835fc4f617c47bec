/*
 * Gives the median of the last size values. The values are held in a ring buffer, and each read
 * copies them into a scratch array and sorts the copy, so the buffer's order is never changed.
 */
package com.tencent.map.geolocation.common.algo.filter;

import java.util.Arrays;

/**
 * 中值滤波
 */
public class SimpleFilterMedian extends AbstractSimpleFilter {
	private int mSize;
	private double[] mData;
	private double[] mTmpData;
	private int mCount;

	public SimpleFilterMedian(int size) {
		mSize = size;
		mData = new double[size];
		mTmpData = new double[size];
		resetFilterAlgo();
	}

	@Override
	public Algo getAlgoType() {
		return Algo.MEDIAN_FILTER;
	}

	@Override
	protected double getFilteredValueImpl() {
		// 数据未填满时只对已有数据取中值
		double tmp[] = mTmpData;
		// Before the window fills, only the first mCount slots hold data, so a correctly sized
		// array is allocated. At least one value must be put before reading, or the empty array is
		// indexed at -1.
		if (mCount < mSize) {
			tmp = new double[mCount];
		}
		System.arraycopy(mData, 0, tmp, 0, tmp.length);
		Arrays.sort(tmp);
		double v = 0;
		if (tmp.length % 2 == 0) {
			// With an even count, the two middle values are averaged. For example, [1,3,5,7] gives
			// 4.
			v = (tmp[tmp.length / 2 - 1] + tmp[tmp.length / 2]) / 2;
		} else {
			v = tmp[tmp.length / 2];
		}
		return v;
	}

	@Override
	protected void putValueImpl(double v) {
		int i = mCount % mSize;
		mData[i] = v;
		mCount++;
	}

	@Override
	protected void resetFilterAlgoImpl() {
		Arrays.fill(mData, 0);
		Arrays.fill(mTmpData, 0);
		mCount = 0;
	}

	@Override
	public String toString() {
		return "SimpleFilter:" + getAlgoType() + ",size=" + mSize;
	}
}
