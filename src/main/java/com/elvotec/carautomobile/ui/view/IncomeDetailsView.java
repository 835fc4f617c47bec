/*
 * Declares one callback that receives income detail data wrapped in a ResultBean and may throw
 * JSONException, which callers must handle.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.IncomeDetailsBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface IncomeDetailsView extends BaseView {

    void getIncomeDetailsProject(ResultBean<IncomeDetailsBean> model) throws JSONException;

}
