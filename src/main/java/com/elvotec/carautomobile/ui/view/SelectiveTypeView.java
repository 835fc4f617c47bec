/*
 * Declares a payload-free updateDatas and an updateData that takes a list of TypeBean.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.TypeBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface SelectiveTypeView extends BaseView {

    void updateDatas();
    void updateData(List<TypeBean> bean);
}
