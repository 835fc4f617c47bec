/*
 * Double exponential smoothing keeps a level in mPreValue and a trend in mBias, and both are NaN
 * after reset. The filtered value is the level, which is NaN before any input.
 */
package com.tencent.map.geolocation.common.algo.filter;

// DoubleExponential_Filter(DES)双指数平滑滤波
public class SimpleFilterDoubleExponentialSmoothing extends AbstractSimpleFilter {
	private double mAlpha, mGamma;
	private double mPreValue, mBias;

	public SimpleFilterDoubleExponentialSmoothing(double alpha, double gamma) {
		mAlpha = alpha;
		mGamma = gamma;
		resetFilterAlgo();
	}

	@Override
	public Algo getAlgoType() {
		return Algo.DOUBLE_EXPONENTIAL_SMOOTHING;
	}

	@Override
	protected double getFilteredValueImpl() {
		return mPreValue;
	}

	@Override
	protected void putValueImpl(double v) {
		// The first input sets the level. The second sets the trend to the difference between
		// inputs and moves the level. After that both are blended. For example, with alpha and
		// gamma both 0.5 and inputs 10, 12, 14, the second input gives level 12 and trend 2, and
		// the third gives level 0.5*14+0.5*14=14 and trend 0.5*2+0.5*2=2.
		if (Double.isNaN(mPreValue) || Double.isNaN(mBias)) {
			if (!Double.isNaN(mPreValue)) {
				mBias = v - mPreValue;
			}
			mPreValue = v;
		} else {
			double preValue = mPreValue;
			mPreValue = mAlpha * v + (1 - mAlpha) * (mPreValue + mBias);
			mBias = mGamma * (mPreValue - preValue) + (1 - mGamma) * mBias;
		}
	}

	@Override
	protected void resetFilterAlgoImpl() {
		mPreValue = Double.NaN;
		mBias = Double.NaN;
	}

	@Override
	public String toString() {
		return "SimpleFilter:" + getAlgoType() + ",alpha=" + mAlpha + ",gamma=" + mGamma;
	}
}
