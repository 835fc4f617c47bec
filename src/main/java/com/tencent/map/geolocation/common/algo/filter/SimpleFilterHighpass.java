/*
 * A first-order high-pass filter. Its output follows changes between consecutive inputs, scaled by
 * alpha each step, and it is NaN before any input.
 */
package com.tencent.map.geolocation.common.algo.filter;

public class SimpleFilterHighpass extends AbstractSimpleFilter {
	private double mAlpha = 0d;
	private double mPreValue, mPreFilterValue;
	public SimpleFilterHighpass(double alpha) {
		mAlpha = alpha;
		resetFilterAlgo();
	}

	@Override
	public Algo getAlgoType() {
		return Algo.HIGH_PASS_FILTER;
	}

	@Override
	protected double getFilteredValueImpl() {
		return mPreFilterValue;
	}

	@Override
	protected void putValueImpl(double v) {
		// The first input becomes the output unchanged. After that the output is alpha*(output + v
		// - previous input). For example, with alpha 0.5 and inputs 10 then 12, the output is 10
		// and then 0.5*(10+2)=6.
		if (Double.isNaN(mPreFilterValue)) {
			mPreFilterValue = v;
		} else {
			mPreFilterValue = (mPreFilterValue * mAlpha + mAlpha * (v - mPreValue));
		}
		mPreValue = v;
	}

	@Override
	protected void resetFilterAlgoImpl() {
		mPreFilterValue = Double.NaN;
		mPreValue = Double.NaN;
	}

	@Override
	public String toString() {
		return "SimpleFilter:" + getAlgoType() + ",alpha=" + mAlpha;
	}
}
