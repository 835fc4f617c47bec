/*
 * One-vs-rest logistic regression: each class has its own coefficient row and intercept, and the
 * per-class sigmoids go through MathUtil.arrayNormalized in place.
 */
package com.tencent.map.geolocation.common.algo.classify;

import com.tencent.map.geolocation.common.utils.MathUtil;

import java.util.Arrays;

/**
 * 逻辑回归
 */
public class LRClassify extends AbstractClassify {

    public LRClassify(int numClass) {
        super(numClass);
    }

    @Override
    public String getAlgoName() {
        return "AlgoLR";
    }

    @Override
    protected double[] classifyInner(double[] dataArr) {
        Arrays.fill(mProbResultArr, 0);
        for (int i = 0; i < mNumClass; i++) {
            // Class i reads row i of mCoef and entry i of mIntercept, so both need at least
            // mNumClass entries.
            double logistic = MathUtil.arrayDotProd(dataArr, mCoef[i]) + mIntercept[i];
            mProbResultArr[i] = 1 / (1 + Math.exp(-1 * logistic));
        }
        MathUtil.arrayNormalized(mProbResultArr, mProbResultArr);
        return mProbResultArr;
    }

}
