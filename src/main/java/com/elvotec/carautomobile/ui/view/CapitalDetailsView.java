/*
 * View contract for the capital-details list. Its single callback receives the records and may
 * throw JSONException.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.CapitalDetailsBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

import org.json.JSONException;

/**
 * 资金明细
 */

public interface CapitalDetailsView extends BaseView {
    void getCapitalDetails(List<CapitalDetailsBean> list) throws JSONException;
}
