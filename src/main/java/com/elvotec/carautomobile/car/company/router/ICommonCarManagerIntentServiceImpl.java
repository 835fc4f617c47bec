/*
 * Implements CarManagerIntentService, and the ServiceProvider annotation binds it to that
 * interface; its only method takes a Context and has an empty body.
 */
package com.elvotec.carautomobile.car.company.router;

import android.content.Context;

import service.CarManagerIntentService;
import annotation.ServiceProvider;

/**
 * The ServiceProvider annotation binds this class to CarManagerIntentService.
 */
@ServiceProvider(CarManagerIntentService.class)
public class ICommonCarManagerIntentServiceImpl implements CarManagerIntentService {

    @Override
    public void startCarManagerActivity(Context context) {
    }
}
