/*
 * Base class for single-value smoothing filters. Subclasses implement the Impl hooks. The public
 * get, put and reset methods run each hook under one per-instance lock, so those calls on one
 * filter do not interleave across threads.
 */
package com.tencent.map.geolocation.common.algo.filter;

public abstract class AbstractSimpleFilter {
	public static enum Algo {
		AVERAGE_FILTER,
		MEDIAN_FILTER,
		LOW_PASS_FILTER,
		HIGH_PASS_FILTER,
		DOUBLE_EXPONENTIAL_SMOOTHING
	}

	private byte[] mBaseLock = new byte[0];

	public abstract Algo getAlgoType();
	protected abstract double getFilteredValueImpl();
	protected abstract void putValueImpl(double v);
	protected abstract void resetFilterAlgoImpl();

	public double getFilteredValue() {
		double v = 0;
		synchronized (mBaseLock) {
			v = getFilteredValueImpl();
		}
		return v;
	}

	public void putValue(double v) {
		synchronized (mBaseLock) {
			putValueImpl(v);
		}
	}

	public void resetFilterAlgo() {
		synchronized (mBaseLock) {
			resetFilterAlgoImpl();
		}
	}
}
