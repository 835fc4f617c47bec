package com.elvotec.carautomobile.friend.data;

import com.brivozo.common.net.AppNetWork;
import com.elvotec.carautomobile.car.manager.data.CarNetWork;

public class FriendNetWork extends AppNetWork {

    public volatile static CarNetWork instance4;

    public static CarNetWork getInstance() {
        if (instance4 == null) {
            synchronized (CarNetWork.class) {
                if (instance4 == null) {
                    instance4 = new CarNetWork();
                }
            }
        }
        return instance4;
    }

    public static <T> T getService(Class<T> service) {
        return getInstance().getRetrofit(service).create(service);
    }

}
