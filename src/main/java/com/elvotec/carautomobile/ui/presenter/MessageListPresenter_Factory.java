/*
 * Dagger factory for MessageListPresenter. get builds a new presenter with the no-arg constructor,
 * then sets its myHttpApis field through MessageListPresenter_MembersInjector using one instance
 * from the provider. Each call therefore returns a separate, fully injected presenter.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MessageListPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MessageListPresenter get() {
    MessageListPresenter instance = newInstance();
    // Injection has to follow construction because the constructor does not set the field.
    MessageListPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static MessageListPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MessageListPresenter_Factory(myHttpApisProvider);
  }

  public static MessageListPresenter newInstance() {
    return new MessageListPresenter();
  }
}
