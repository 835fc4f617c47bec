package com.elvotec.carautomobile.car.company.data;

import com.brivozo.common.net.AppNetWork;

public class CompanyNetWork extends AppNetWork {
    /**
     * volatile lets double-checked locking publish a fully built instance to every thread.
     */
    public static volatile CompanyNetWork instance;

    public static CompanyNetWork getInstance() {
        if (instance == null) {
            synchronized (CompanyNetWork.class) {
                if (instance == null) {
                    instance = new CompanyNetWork();
                }
            }
        }
        return instance;
    }

    /**
     * Creates a new service proxy on every call.
     */
    public static <T> T getService(Class<T> service) {
        return getInstance().getRetrofit(service).create(service);
    }

}
