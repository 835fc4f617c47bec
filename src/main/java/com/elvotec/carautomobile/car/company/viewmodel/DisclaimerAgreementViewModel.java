/*
 * Wraps DisclaimerAgreementModel with this view model registered for its results. argeement
 * triggers the request through the model's refresh, and outcomes arrive through the BaseViewModel
 * callbacks.
 */
package com.elvotec.carautomobile.car.company.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;
import com.elvotec.carautomobile.car.company.model.DisclaimerAgreementModel;

public class DisclaimerAgreementViewModel extends BaseViewModel<DisclaimerAgreementModel, CompanyBaseResp> {


    public DisclaimerAgreementViewModel() {
        this.model = new DisclaimerAgreementModel(false);
        model.register(this);
    }


    public void argeement(){
        model.refresh();
    }

}
