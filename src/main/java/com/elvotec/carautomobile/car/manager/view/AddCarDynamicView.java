/*
 * Stores the Android Context given at construction in a public field, beside an entry point that
 * takes a layout container, grouped license request entries and a view callback.
 */
package com.elvotec.carautomobile.car.manager.view;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqListEntity;

import java.util.List;

import callback.ViewCallback;

public class AddCarDynamicView {

    public Context context;

    public AddCarDynamicView(Context context) {
        this.context = context;
    }

    public void initDynamicViews(LinearLayoutCompat mContainer, List<List<AddCarReqListEntity>> mList, ViewCallback callback) {
    }
}
