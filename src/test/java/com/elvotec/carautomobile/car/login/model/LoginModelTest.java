package com.elvotec.carautomobile.car.login.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.elvotec.carautomobile.ServerTest;
import com.elvotec.carautomobile.car.login.data.bean.LoginBean;
import com.elvotec.carautomobile.car.login.data.entity.LoginEntity;

import org.junit.Test;

import server.AppServer;

public class LoginModelTest extends ServerTest {

    private static LoginBean bean(String mobile, String password, String captcha, int loginType) {
        LoginBean bean = new LoginBean();
        bean.setMobile(mobile);
        bean.setPassword(password);
        bean.setCaptcha(captcha);
        bean.setLoginType(loginType);
        return bean;
    }

    private static Result login(LoginBean bean) throws InterruptedException {
        LoginModel model = new LoginModel();
        return await(model, () -> model.login(bean));
    }

    @Test
    public void passwordLoginChecksThePassword() throws Exception {
        Result ok = login(bean("13800000002", "manager123", null, 1));
        assertNull(ok.error);
        assertNotNull(((LoginEntity) ok.data).getToken());

        Result wrong = login(bean("13800000002", "nope", null, 1));
        assertNull(wrong.data);
        assertEquals("账号或密码错误", wrong.error.message);
    }

    @Test
    public void smsLoginNeedsTheIssuedCaptcha() throws Exception {
        LoginSendCaptchaModel send = new LoginSendCaptchaModel();
        assertNull(await(send, () -> send.sendCaptcha("13800000001")).error);
        String code = AppServer.captcha("13800000001");

        assertNotNull(login(bean("13800000001", null, code + "1", 2)).error);
        assertNull(login(bean("13800000001", null, code, 2)).error);
    }
}
