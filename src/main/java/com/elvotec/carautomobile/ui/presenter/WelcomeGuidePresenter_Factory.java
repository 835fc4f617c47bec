/*
 * Creates WelcomeGuidePresenter instances for the dependency graph. get constructs the presenter
 * and then sets its MyHttpApis field, even though no method of this presenter uses it.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeGuidePresenter_Factory implements Factory<WelcomeGuidePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WelcomeGuidePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {  
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public WelcomeGuidePresenter get() {  
    WelcomeGuidePresenter instance = newInstance();
    // Each get takes a value from the provider, so sharing of the API object between instances
    // follows the provider's scope.
    WelcomeGuidePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static WelcomeGuidePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {  
    return new WelcomeGuidePresenter_Factory(myHttpApisProvider);
  }

  public static WelcomeGuidePresenter newInstance() {  
    return new WelcomeGuidePresenter();
  }
}
