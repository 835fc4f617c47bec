/*
 * Dagger module that builds the home, order and member fragments, each with its no-argument
 * constructor, under the PerActivity scope so that a component of that scope can inject them.
 */
package com.elvotec.carautomobile.model.module;

import com.elvotec.carautomobile.model.scope.PerActivity;
import com.elvotec.carautomobile.ui.fragment.HomeNewFragment;
import com.elvotec.carautomobile.ui.fragment.MemberFragment;
import com.elvotec.carautomobile.ui.fragment.OrderFragment;

import dagger.Provides;

@dagger.Module
public class FragmentModule {

    @PerActivity
    @Provides
    HomeNewFragment provideHomeNewFragment() {
        return new HomeNewFragment();
    }

    @PerActivity
    @Provides
    OrderFragment provideOrderFragment() {
        return new OrderFragment();
    }

    @PerActivity
    @Provides
    MemberFragment provideMemberFragment() {
        return new MemberFragment();
    }
}
