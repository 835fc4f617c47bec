package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

/**
 * 首页天气：城市与当前天气
 */
@Data
public class UserIndexBean {
    /**
     * Both nested objects may be null; check city and condition before reading them.
     */
    City city;
    Condition condition;

    @Data
    public static class City {
        String name;
    }

    @Data
    public static class Condition {
        String temp;
        String icon;
    }
}
