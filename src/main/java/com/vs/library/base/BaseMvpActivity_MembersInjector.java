package com.vs.library.base;

import com.vs.library.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseMvpActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    // Takes a presenter from the provider on every injection. Whether instances are shared depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(BaseMvpActivity<P> instance, P mPresenter) {
    // Writes the protected field directly, which works because this class is in the same package.
    instance.mPresenter = mPresenter;
  }
}
