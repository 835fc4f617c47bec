/*
 * Opens the car manager screen for any caller that obtains CarManagerIntentService through its
 * ServiceProvider registration, by starting CarManagerActivity from the given context.
 */
package com.elvotec.carautomobile.car.manager.router;

import android.content.Context;
import android.content.Intent;

import com.elvotec.carautomobile.car.manager.ui.CarManagerActivity;

import service.CarManagerIntentService;
import annotation.ServiceProvider;

/**
 * @description: 通用服务实现
 */
@ServiceProvider(CarManagerIntentService.class)
public class ICommonCarManagerIntentServiceImpl implements CarManagerIntentService {

    @Override
    public void startCarManagerActivity(Context context) {
        Intent intent = new Intent(context, CarManagerActivity.class);
        context.startActivity(intent);
    }

}
