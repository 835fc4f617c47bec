package com.elvotec.carautomobile.ui.view;

import com.vs.library.mvp.BaseView;

/**
 * 账户安全
 */

public interface AccountSecurityView extends BaseView {
}
