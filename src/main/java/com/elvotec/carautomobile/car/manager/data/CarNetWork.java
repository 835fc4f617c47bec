/*
 * Keeps one lazily created shared network instance.
 */
package com.elvotec.carautomobile.car.manager.data;

import com.brivozo.common.net.AppNetWork;

public class CarNetWork extends AppNetWork {
    public static volatile CarNetWork instance ;

    public static CarNetWork getInstance() {
        if (instance == null) {
            synchronized (CarNetWork.class) {
                if (instance == null) {
                    instance = new CarNetWork();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a Retrofit service of the given interface type from the shared instance.
     */
    public static <T> T getService(final Class<T> service) {
        return getInstance().getRetrofit(service).create(service);
    }

}
