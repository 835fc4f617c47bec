/*
 * Implements FragmentComponent by building a fresh presenter on each inject call and setting it
 * into the fragment's mPresenter through BaseMvpFragment's injector. Each presenter receives
 * MyHttpApis from the ApiComponent given to builder(), which is the only state kept. With a
 * DaggerApiComponent that service is cached, so all presenters share one instance.
 * AllOrderFragment reuses the OrderFragment presenter class, and CarManageFragment receives a
 * RegistrationVehiclesPresenter.
 */
package com.elvotec.carautomobile.model.component;

import com.elvotec.carautomobile.model.module.FragmentModule;
import com.elvotec.carautomobile.ui.fragment.HomeNewFragment;
import com.elvotec.carautomobile.ui.fragment.MemberFragment;
import com.elvotec.carautomobile.ui.fragment.OrderFragment;
import com.elvotec.carautomobile.ui.fragment.home.CarManageFragment;
import com.elvotec.carautomobile.ui.fragment.order.AllOrderFragment;
import com.elvotec.carautomobile.ui.presenter.HomeNewPresenter;
import com.elvotec.carautomobile.ui.presenter.HomeNewPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.HomeNewPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.MemberPresenter;
import com.elvotec.carautomobile.ui.presenter.MemberPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.MemberPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.OrderFragmentPresenter;
import com.elvotec.carautomobile.ui.presenter.OrderFragmentPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.OrderFragmentPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.RegistrationVehiclesPresenter;
import com.elvotec.carautomobile.ui.presenter.RegistrationVehiclesPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.RegistrationVehiclesPresenter_MembersInjector;
import com.vs.library.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private final ApiComponent apiComponent;

  private DaggerFragmentComponent(ApiComponent apiComponentParam) {
    this.apiComponent = apiComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No scope is applied, so every call makes a new presenter and no two fragments share one.
   */
  private HomeNewPresenter getHomeNewPresenter() {
    return injectHomeNewPresenter(HomeNewPresenter_Factory.newInstance());
  }

  private OrderFragmentPresenter getOrderFragmentPresenter() {
    return injectOrderFragmentPresenter(OrderFragmentPresenter_Factory.newInstance());
  }

  private MemberPresenter getMemberPresenter() {
    return injectMemberPresenter(MemberPresenter_Factory.newInstance());
  }

  private RegistrationVehiclesPresenter getRegistrationVehiclesPresenter() {
    return injectRegistrationVehiclesPresenter(RegistrationVehiclesPresenter_Factory.newInstance());
  }

  /**
   * The presenter is given MyHttpApis before it is set into the fragment, so the fragment never
   * holds a presenter without its service.
   */
  @Override
  public void inject(HomeNewFragment homeFragment) {
    injectHomeNewFragment(homeFragment);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    injectOrderFragment(orderFragment);
  }

  @Override
  public void inject(MemberFragment meFragment) {
    injectMemberFragment(meFragment);
  }

  @Override
  public void inject(AllOrderFragment allOrderFragment) {
    injectAllOrderFragment(allOrderFragment);
  }

  @Override
  public void inject(CarManageFragment carManageFragment) {
    injectCarManageFragment(carManageFragment);
  }

  private HomeNewPresenter injectHomeNewPresenter(HomeNewPresenter instance) {
    // The check turns a null service from ApiComponent into an immediate NullPointerException with
    // this message, instead of a later failure inside the presenter.
    HomeNewPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeNewFragment injectHomeNewFragment(HomeNewFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getHomeNewPresenter());
    return instance;
  }

  private OrderFragmentPresenter injectOrderFragmentPresenter(OrderFragmentPresenter instance) {
    OrderFragmentPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrderFragment injectOrderFragment(OrderFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getOrderFragmentPresenter());
    return instance;
  }

  private MemberPresenter injectMemberPresenter(MemberPresenter instance) {
    MemberPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MemberFragment injectMemberFragment(MemberFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  /**
   * This goes through getOrderFragmentPresenter, so AllOrderFragment and OrderFragment get
   * separate instances of the same presenter class.
   */
  private AllOrderFragment injectAllOrderFragment(AllOrderFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getOrderFragmentPresenter());
    return instance;
  }

  private RegistrationVehiclesPresenter injectRegistrationVehiclesPresenter(RegistrationVehiclesPresenter instance) {
    RegistrationVehiclesPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * CarManageFragment gets a RegistrationVehiclesPresenter, not a presenter named after itself.
   */
  private CarManageFragment injectCarManageFragment(CarManageFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getRegistrationVehiclesPresenter());
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {
    }

    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // The module is only checked for null and not stored, so calling this method changes nothing
      // that build() uses.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    public FragmentComponent build() {
      // build() throws if apiComponent() was never called, because no default exists for it.
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      return new DaggerFragmentComponent(apiComponent);
    }
  }
}
