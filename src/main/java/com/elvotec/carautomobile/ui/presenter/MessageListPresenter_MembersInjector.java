/*
 * Field injector for MessageListPresenter. injectMembers asks the MyHttpApis provider for an
 * instance on each call and assigns it through the static injectMyHttpApis, which
 * MessageListPresenter_Factory also calls directly after building a presenter.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListPresenter_MembersInjector implements MembersInjector<MessageListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MessageListPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MessageListPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MessageListPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MessageListPresenter instance) {
    // Each call does a new provider lookup; whether this yields the same object depends on the
    // provider.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(MessageListPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
