package com.vs.library.mvp.IView;

/**
 * One overload takes literal text and the other a string resource id.
 */
public interface IToastView {
    /**
     * 显示Toast
     *
     * @param msg   toast信息
     */
    void showToast(String msg);

    /**
     * 显示Toast
     *
     * @param resId toast内容在string.xml中的Id
     */
    void showToast(int resId);

}
