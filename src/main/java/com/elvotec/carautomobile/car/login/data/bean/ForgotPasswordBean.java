package com.elvotec.carautomobile.car.login.data.bean;

import lombok.Data;

/**
 * Both password fields are carried as given; nothing here checks that they match.
 */
@Data
public class ForgotPasswordBean {
    private String mobile;
    private String captcha;
    private String password;
    private String repeatPassword;
}
