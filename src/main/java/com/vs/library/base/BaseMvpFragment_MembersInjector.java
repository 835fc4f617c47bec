package com.vs.library.base;

import com.vs.library.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseMvpFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseMvpFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<P> instance) {
    // Takes a presenter from the provider on every injection. Whether instances are shared depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(BaseMvpFragment<P> instance, P mPresenter) {
    // Writes the protected field directly, which works because this class is in the same package.
    instance.mPresenter = mPresenter;
  }
}
