/*
 * Dagger module that hands the Context passed to its constructor to anything in the per-activity
 * scope that asks for a Context.
 */
package com.elvotec.carautomobile.model.module;

import android.content.Context;

import com.elvotec.carautomobile.model.scope.PerActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    private Context context;

    public ActivityModule(Context context) {
        this.context = context;
    }

    @PerActivity
    @Provides
    Context provideContext() {
        return context;
    }
}
