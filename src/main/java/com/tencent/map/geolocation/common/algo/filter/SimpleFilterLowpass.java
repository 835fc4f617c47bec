/*
 * Exponential smoothing in which each output is alpha times the previous output plus (1-alpha)
 * times the new input. It reads NaN before any input.
 */
package com.tencent.map.geolocation.common.algo.filter;

public class SimpleFilterLowpass extends AbstractSimpleFilter {
	//alpha为上一次滤波值的权重，alpha越大平滑作用越强
	private double mAlpha = 0d;
	private double mPreFilterValue = Double.NaN;

	public SimpleFilterLowpass(double alpha) {
		mAlpha = alpha;
		resetFilterAlgo();
	}

	@Override
	public Algo getAlgoType() {
		return Algo.LOW_PASS_FILTER;
	}

	@Override
	protected double getFilteredValueImpl() {
		return mPreFilterValue;
	}

	@Override
	protected void putValueImpl(double v) {
		// The first input initializes the output. For example, with alpha 0.8, a previous output
		// of 10 and an input of 20, the new output is 8+4=12.
		if (Double.isNaN(mPreFilterValue)) {
			mPreFilterValue = v;
		} else {
			mPreFilterValue = (mPreFilterValue * mAlpha + (1 - mAlpha) * v);
		}
	}

	@Override
	protected void resetFilterAlgoImpl() {
		mPreFilterValue = Double.NaN;
	}

	@Override
	public String toString() {
		return "SimpleFilter:" + getAlgoType() + ",alpha=" + mAlpha;
	}
}
