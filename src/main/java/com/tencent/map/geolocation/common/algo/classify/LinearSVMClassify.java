/*
 * Linear SVM over k classes with one model per class pair. Each pair's decision score becomes two
 * complementary sigmoid probabilities. These are combined into one score per class, and the scores
 * are divided by their sum to total 1.
 */
package com.tencent.map.geolocation.common.algo.classify;

import com.tencent.map.geolocation.common.utils.MathUtil;

/**
 * linear svm classification with k * (k-1) / 2 pairwise models, k is mNumClass
 * <p/>
 * AB-classification models
 */
public class LinearSVMClassify extends AbstractClassify {

    public LinearSVMClassify(int numClass) {
        super(numClass);
        sigmoid = new double[mNumClass][mNumClass];
    }

    @Override
    public String getAlgoName() {
        return "AlgoLinearSVM";
    }

    //pairwise sigmoid probabilities
    private double[][] sigmoid;

    @Override
    protected double[] classifyInner(double[] dataArr) {
        double score;
        //sigmoid AB-classification
        for (int i = 0; i < mNumClass - 1; i++) {
            for (int j = i + 1; j < mNumClass; j++) {
                // Maps pair (i,j), i<j, to its model row in order. With 3 classes, (0,1)→0,
                // (0,2)→1 and (1,2)→2.
                int index = i * mNumClass + j - (i + 2) * (i + 1) / 2;
                score = MathUtil.arrayDotProd(dataArr, mCoef[index]) + mIntercept[index];
                // Clamping to ±100 keeps Math.exp finite, so sigmoid never reaches exactly 0 and
                // the 1/sigmoid below stays finite.
                if (score > 100.0) score = 100.0;
                if (score < -100.0) score = -100.0;
                sigmoid[i][j] = 1.0 / (1.0 + Math.exp(-score / 1.0));
                sigmoid[j][i] = 1.0 / (1.0 + Math.exp(score / 1.0));
            }
        }
        double sum = 0.0;
        for (int i = 0; i < mNumClass; i++) {
            mProbResultArr[i] = 0.0;
            for (int j = 0; j < mNumClass; j++) {
                if (i != j) {
                    mProbResultArr[i] += 1.0 / sigmoid[i][j];
                }
            }
            //combine the pairwise probabilities into a class probability
            mProbResultArr[i] = 1.0 / (mProbResultArr[i] - (mNumClass - 2.0));
            sum += mProbResultArr[i];
        }
        for (int i = 0; i < mNumClass; i++) {
            mProbResultArr[i] /= sum;
        }
        return mProbResultArr;
    }
}
