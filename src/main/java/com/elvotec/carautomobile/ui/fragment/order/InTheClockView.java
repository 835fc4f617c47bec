/*
 * Declares the single callback InTheClockPresenter uses to deliver a clock result with code 1, on
 * top of BaseView's loading methods.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarCloclBean;
import com.vs.library.mvp.BaseView;

public interface InTheClockView extends BaseView {
    void showAssOrder(ResultBean<CarCloclBean> carCloclBeanResultBean);
}
