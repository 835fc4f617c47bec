/*
 * Wraps DissolveCarCompanyModel with this view model registered for its results. dissolveCopmpany
 * sends the request through refresh, and the outcome is handled by the BaseViewModel callbacks.
 */
package com.elvotec.carautomobile.car.company.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;
import com.elvotec.carautomobile.car.company.model.DissolveCarCompanyModel;

public class DissolveCarCompanyViewModel  extends BaseViewModel<DissolveCarCompanyModel, CompanyBaseResp> {


    public DissolveCarCompanyViewModel() {
        this.model = new DissolveCarCompanyModel(false);
        model.register(this);
    }

    public void dissolveCopmpany(){
        model.refresh();
    }
}
