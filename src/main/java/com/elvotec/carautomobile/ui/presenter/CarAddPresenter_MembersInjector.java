/*
 * Fills the myHttpApis field of a CarAddPresenter that already exists. injectMembers takes a value
 * from the held provider on each call and passes it to the static injectMyHttpApis. The factory
 * calls that same method directly, so injection works the same way from both entry points.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarAddPresenter_MembersInjector implements MembersInjector<CarAddPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarAddPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CarAddPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarAddPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CarAddPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  // Direct field write that needs package access and overwrites any previous value.
  public static void injectMyHttpApis(CarAddPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
