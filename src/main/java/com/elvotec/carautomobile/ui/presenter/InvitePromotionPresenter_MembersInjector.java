/*
 * Fills the myHttpApis field of an InvitePromotionPresenter that already exists. injectMembers
 * asks the stored provider for a value on each call and passes it to the static injectMyHttpApis.
 * The factory calls that static method as well, right after construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePromotionPresenter_MembersInjector implements MembersInjector<InvitePromotionPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public InvitePromotionPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<InvitePromotionPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new InvitePromotionPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(InvitePromotionPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(InvitePromotionPresenter instance, MyHttpApis myHttpApis) {
    // Writes the package-private field directly, so this class has to live in the presenter's
    // package.
    instance.myHttpApis = myHttpApis;
  }
}
