package com.elvotec.carautomobile.utils;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.vs.library.utils.SPUtils;

/**
 * 当前登录用户：登录后保存，token、用户 id、手机号写入偏好供各页读取
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void saveUser(UserinfoBean user) {
        SPUtils sp = SPUtils.getInstance(App.getInstance());
        sp.putString("last_token", user.getToken());
        // The same id is stored under two keys, last_userId and last_id.
        sp.putString("last_userId", String.valueOf(user.getId()));
        sp.putString("last_id", String.valueOf(user.getId()));
        sp.putString("last_user_mobile", user.getMobile());
    }
}
