package com.elvotec.carautomobile.car.login.data.bean;

import lombok.Data;

/**
 * loginType is a primitive int, so it is 0 until set.
 */
@Data
public class LoginBean {
    private String mobile;
    private String password;
    private String captcha;
    private int loginType;
}
