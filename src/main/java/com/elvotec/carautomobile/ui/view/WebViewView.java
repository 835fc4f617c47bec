/*
 * A screen callback that receives a signing URL bean and may throw JSONException.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.UrlBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface WebViewView  extends BaseView {
    void signingURL(UrlBean urlBean) throws JSONException;
}
