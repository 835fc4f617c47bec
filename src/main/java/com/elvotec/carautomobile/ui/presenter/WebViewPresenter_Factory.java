/*
 * Creates WebViewPresenter instances: get builds one with the no-argument constructor and then
 * injects MyHttpApis through WebViewPresenter_MembersInjector.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WebViewPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {  
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public WebViewPresenter get() {  
    WebViewPresenter instance = newInstance();
    // Without this call the presenter would be returned with a null API field, and signingURL
    // would fail on its first use.
    WebViewPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static WebViewPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {  
    return new WebViewPresenter_Factory(myHttpApisProvider);
  }

  public static WebViewPresenter newInstance() {  
    return new WebViewPresenter();
  }
}
