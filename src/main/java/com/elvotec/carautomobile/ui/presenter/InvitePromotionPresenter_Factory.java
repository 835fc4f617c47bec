/*
 * Builds InvitePromotionPresenter instances for Dagger. get() constructs through newInstance() and
 * then fills myHttpApis with the members injector's static setter, so the field is set before the
 * presenter is returned. Every call yields a new presenter and a new provider lookup.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitePromotionPresenter_Factory implements Factory<InvitePromotionPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public InvitePromotionPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public InvitePromotionPresenter get() {
    InvitePromotionPresenter instance = newInstance();
    InvitePromotionPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static InvitePromotionPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new InvitePromotionPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Returns a presenter without injection; its myHttpApis is still null.
   */
  public static InvitePromotionPresenter newInstance() {
    return new InvitePromotionPresenter();
  }
}
