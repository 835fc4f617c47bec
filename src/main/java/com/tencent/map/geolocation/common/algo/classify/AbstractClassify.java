/*
 * Base for classifiers that turn a feature vector into per-class scores, using either coefficient
 * and intercept arrays or a tree model object. Callers load a model with initAlgo or initAlgoTree,
 * then call classify, and destroyAlgo clears it. Every method holds mLock, so loading, classifying
 * and clearing never overlap.
 */
package com.tencent.map.geolocation.common.algo.classify;

import com.tencent.map.geolocation.common.utils.ArrayUtil;
import com.tencent.map.geolocation.common.utils.LogUtil;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractClassify {

    public AbstractClassify(final int numClass) {
        mNumClass = numClass;
        mProbResultArr = new double[numClass];
    }

    public static final double[] EMPTY_RESULT_ARR = ArrayUtil.EMPTY_ARRAY_DOUBLE;

    /**
     * Zero-length array used only as a monitor, shared by all public methods, including overrides
     * in subclasses.
     */
    protected byte[] mLock = new byte[0];

    /**
     * Stays 0 or 1: each init runs destroyAlgo first when it is 1, then increments, and
     * destroyAlgo resets it to 0.
     */
    protected AtomicInteger mInitCount = new AtomicInteger(0);

    protected volatile double[][] mCoef = null;

    protected volatile double[] mIntercept = null;

    protected volatile Object mTreeModelObj = null;

    protected int mNumClass;

    /**
     * Shared output buffer, sized to the class count. The subclasses shown return this same array,
     * so each call overwrites the result of the previous one.
     */
    protected double[] mProbResultArr;//result container

    public abstract String getAlgoName();

    protected abstract double[] classifyInner(double[] dataArr);

    public double[] classify(double[] dataArr) {
        synchronized (mLock) {
            if (mInitCount.get() == 0) {
                return EMPTY_RESULT_ARR;
            }
            try {
                // Zeroing here matters because XGBoostClassify adds tree outputs onto this buffer
                // with += instead of assigning them.
                Arrays.fill(mProbResultArr, 0);
                // Any Throwable from the subclass, such as a feature vector of the wrong length,
                // is logged and turned into the empty result.
                return classifyInner(dataArr);
            } catch (Throwable e) {
                if (LogUtil.isLog()) {
                    LogUtil.e(getAlgoName(), "classifyInner() error.", e);
                }
                return EMPTY_RESULT_ARR;
            }
        }
    }

    public void destroyAlgo() {
        synchronized (mLock) {
            mCoef = null;
            mIntercept = null;
            mTreeModelObj = null;
            Arrays.fill(mProbResultArr, 0);
            mInitCount.set(0);
        }
    }

    public double[][] getModelCoef() {
        synchronized (mLock) {
            return mCoef;
        }
    }

    public double[] getModelIntercept() {
        synchronized (mLock) {
            return mIntercept;
        }
    }

    public Object getModelTree() {
        synchronized (mLock) {
            return mTreeModelObj;
        }
    }


    public void initAlgo(double[][] coef, double[] intercept) {
        synchronized (mLock) {
            if (mInitCount.get() == 1) {
                // Java monitors are reentrant, so calling destroyAlgo while already holding mLock
                // does not deadlock.
                destroyAlgo();
            }
            this.mCoef = coef;
            this.mIntercept = intercept;
            this.mInitCount.incrementAndGet();
        }
    }

    public void initAlgoTree(Object model) {
        synchronized (mLock) {
            if (mInitCount.get() == 1) {
                destroyAlgo();
            }
            this.mTreeModelObj = model;
            this.mInitCount.incrementAndGet();
        }
    }
}
