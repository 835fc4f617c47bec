/*
 * Factory that calls FragmentModule.provideHomeNewFragment on each get(), which builds a new
 * fragment every time, and throws NullPointerException if the module returns null.
 */
package com.elvotec.carautomobile.model.module;

import com.elvotec.carautomobile.ui.fragment.HomeNewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideHomeNewFragmentFactory
    implements Factory<HomeNewFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideHomeNewFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeNewFragment get() {
    return provideHomeNewFragment(module);
  }

  public static FragmentModule_ProvideHomeNewFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideHomeNewFragmentFactory(module);
  }

  /**
   * Static entry used both by get() and by code that holds the module directly, so both paths
   * share the same null check.
   */
  public static HomeNewFragment provideHomeNewFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeNewFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
