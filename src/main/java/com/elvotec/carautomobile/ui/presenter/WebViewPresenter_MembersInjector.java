/*
 * Injects MyHttpApis into an existing WebViewPresenter, either from its stored provider or from a
 * value passed to the static injectMyHttpApis.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewPresenter_MembersInjector implements MembersInjector<WebViewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WebViewPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {  
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<WebViewPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {  
    return new WebViewPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(WebViewPresenter instance) {  
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * The target field is package-private, so only code in this package, such as this class and the
   * factory, can assign it.
   */
  public static void injectMyHttpApis(WebViewPresenter instance, MyHttpApis myHttpApis) {  
    instance.myHttpApis = myHttpApis;
  }
}
