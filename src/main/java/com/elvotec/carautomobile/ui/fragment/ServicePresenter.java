/*
 * Presenter for ServiceFragment that adds nothing to BasePresenter.
 */
package com.elvotec.carautomobile.ui.fragment;

import com.vs.library.mvp.BasePresenter;

public class ServicePresenter extends BasePresenter {

  public ServicePresenter() {
    super();
  }

}
