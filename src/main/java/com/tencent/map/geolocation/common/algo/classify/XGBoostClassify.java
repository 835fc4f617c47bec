/*
 * Gradient-boosted tree classifier. Every tree in the loaded XGBoostModel is walked to a leaf for
 * the feature vector. Leaf values are summed per class, then softmaxed. The model must come
 * through initAlgoTree, which caches the typed model after the base class stores it.
 */
package com.tencent.map.geolocation.common.algo.classify;

import com.tencent.map.geolocation.common.utils.MathUtil;

public class XGBoostClassify extends AbstractClassify {

    public XGBoostClassify(int numClass) {
        super(numClass);
    }

    @Override
    public String getAlgoName() {
        return "AlgoXGBoost";
    }

    private volatile XGBoostModel xgBoostModel;

    //get a tree result
    private double getResultFromOneTree(XGBoostModel.TreeNode[] singleTree, double[] dataArr) {
        int index = 0;
        // Starts at root index 0 and follows child indexes until a leaf. A value equal to the
        // split, or NaN, goes right, because the < test is then false.
        while (!singleTree[index].mIsLeaf) {
            if (dataArr[singleTree[index].mSplitIndex] < singleTree[index].mSplitValue) {
                index = singleTree[index].mLeftIndex;
            } else {
                index = singleTree[index].mRightIndex;
            }
        }
        return singleTree[index].mLeafValue;
    }

    // softmax
    private void softmaxMultiClassProb(double[] probArray, double[] exptot) {
        // Subtracting the maximum keeps every exponent at or below 0, so Math.exp cannot overflow.
        double max = MathUtil.arrayMaxValue(exptot);
        for (int i = 0; i < exptot.length; ++i) {
            probArray[i] = Math.exp(exptot[i] - max);
        }
        double sum = MathUtil.arraySum(probArray);
        MathUtil.arrayScale(probArray, probArray, sum);
    }

    @Override
    public void initAlgoTree(Object model) {
        synchronized (mLock) {
            super.initAlgoTree(model);
            // The cast needs an XGBoostModel; any other type throws ClassCastException.
            xgBoostModel = (XGBoostModel) mTreeModelObj;
        }
    }

    @Override
    protected double[] classifyInner(double[] dataArr) {
        if (xgBoostModel == null || xgBoostModel.getModelStatus() != 0) {
            return EMPTY_RESULT_ARR;
        }
        double treeTempProb;
        for (int k = 0; k < xgBoostModel.getXGBModel().size(); k++) {
            treeTempProb = getResultFromOneTree((XGBoostModel.TreeNode[]) xgBoostModel.getXGBModel().get(k), dataArr);
            // Trees are assigned to classes in turn. With 3 classes, trees 0, 3, 6… add to class 0
            // and trees 1, 4… add to class 1.
            mProbResultArr[k % mNumClass] += treeTempProb;
        }
        //output probArr softmax
        softmaxMultiClassProb(mProbResultArr, mProbResultArr);
        MathUtil.arrayNormalized(mProbResultArr, mProbResultArr);
        return mProbResultArr;
    }

}
