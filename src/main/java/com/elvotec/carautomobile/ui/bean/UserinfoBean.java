package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

/**
 * 登录用户：verification 0 未提交认证，1 待审核，2 通过，3 未通过
 */
@Data
public class UserinfoBean {
    int id;
    String token;
    String mobile;
    String company_name;
    String service_tel;
    int verification;
}
