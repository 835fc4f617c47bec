package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

/**
 * 首页统计：当前订单数、累计收益
 */
@Data
public class HomePageStatisticsBean {
    int order;
    String income;
}
