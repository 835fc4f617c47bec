package com.elvotec.carautomobile.car.company.router;

import android.content.Context;

import service.ICommonCarManagerIntentService;
import routing.Route2;

/**
 * The Route2 annotation binds this class to ICommonCarManagerIntentService.
 */
@Route2(ICommonCarManagerIntentService.class)
public class ICommonCarManagerIntentServiceImpl implements ICommonCarManagerIntentService {

    @Override
    public void startCarManagerActivity(Context context) {
    }
}
