/*
 * Sets the MyHttpApis field of a WelcomeGuidePresenter, with the value coming either from the
 * stored provider or from the caller of the static injectMyHttpApis.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeGuidePresenter_MembersInjector implements MembersInjector<WelcomeGuidePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WelcomeGuidePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {  
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<WelcomeGuidePresenter> create(Provider<MyHttpApis> myHttpApisProvider) {  
    return new WelcomeGuidePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(WelcomeGuidePresenter instance) {  
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Direct assignment to the package-private field; moving either class to another package would
   * break this line.
   */
  public static void injectMyHttpApis(WelcomeGuidePresenter instance, MyHttpApis myHttpApis) {  
    instance.myHttpApis = myHttpApis;
  }
}
