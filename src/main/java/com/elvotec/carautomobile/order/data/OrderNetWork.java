/*
 * Keeps one lazily created network client for the order module and builds service proxies from the
 * Retrofit object its parent class returns.
 */
package com.elvotec.carautomobile.order.data;

import com.brivozo.common.net.AppNetWork;

public class OrderNetWork extends AppNetWork {
    public static volatile OrderNetWork instance;

    public static OrderNetWork getInstance() {
        if (instance == null) {
            synchronized (OrderNetWork.class) {
                // Rechecked under the lock so two threads that both saw null build only one
                // client.
                if (instance == null) {
                    instance = new OrderNetWork();
                }
            }
        }
        return instance;
    }

    public static <T> T getService(Class<T> clazz) {
        return getInstance().getRetrofit(clazz).create(clazz);
    }

}
