/*
 * Factory that calls FragmentModule.provideMemberFragment on each get(), which builds a new
 * fragment every time, and throws NullPointerException if the module returns null.
 */
package com.elvotec.carautomobile.model.module;

import com.elvotec.carautomobile.ui.fragment.MemberFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideMemberFragmentFactory
    implements Factory<MemberFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideMemberFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public MemberFragment get() {
    return provideMemberFragment(module);
  }

  public static FragmentModule_ProvideMemberFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMemberFragmentFactory(module);
  }

  /**
   * Static entry used both by get() and by code that holds the module directly, so both paths
   * share the same null check.
   */
  public static MemberFragment provideMemberFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
