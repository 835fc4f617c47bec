/*
 * Declares no methods beyond those it inherits from BaseView.
 */
package com.elvotec.carautomobile.ui.view;

import com.vs.library.mvp.BaseView;

public interface WithdrawCashResultView extends BaseView {
}
