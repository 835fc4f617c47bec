package com.vs.library.base;

/**
 * 页面初始化步骤：注入、布局、数据
 */
public interface IBaseActivity {
    /**
     * BaseMvpActivity calls these as layout, then injection, then data, not in the order declared
     * here.
     */
    void initInject();

    int setContentLayout();

    void initData();
}
