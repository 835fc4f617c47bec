package com.elvotec.carautomobile.ui.view;

import com.vs.library.mvp.BaseView;

/**
 * 设置进行中跳转页面
 */
public interface AppleOkView extends BaseView {
}
