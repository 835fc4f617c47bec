/*
 * Factory that calls FragmentModule.provideOrderFragment on each get(), which builds a new
 * fragment every time, and throws NullPointerException if the module returns null.
 */
package com.elvotec.carautomobile.model.module;

import com.elvotec.carautomobile.ui.fragment.OrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideOrderFragmentFactory
    implements Factory<OrderFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideOrderFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderFragment get() {
    return provideOrderFragment(module);
  }

  public static FragmentModule_ProvideOrderFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideOrderFragmentFactory(module);
  }

  /**
   * Static entry used both by get() and by code holding the module directly, so both paths share
   * the same null check.
   */
  public static OrderFragment provideOrderFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
