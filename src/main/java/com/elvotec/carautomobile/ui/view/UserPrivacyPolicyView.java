/*
 * Callbacks through which a presenter hands service, privacy and registration policy data to the
 * screen; each may throw JsonIOException.
 */
package com.elvotec.carautomobile.ui.view;

import com.google.gson.JsonIOException;
import com.elvotec.carautomobile.ui.bean.UserPrivatyPolicyBean;
import com.vs.library.mvp.BaseView;

public interface UserPrivacyPolicyView extends BaseView {
    public void getServicePolicy(UserPrivatyPolicyBean policyBean) throws JsonIOException;

    public void getPrivacyPolicy(UserPrivatyPolicyBean policyBean) throws JsonIOException;

    public void getRegisterPolicy(UserPrivatyPolicyBean policyBean) throws JsonIOException;
}
