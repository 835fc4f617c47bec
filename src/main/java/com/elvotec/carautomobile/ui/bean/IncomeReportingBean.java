package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

/**
 * 收益播报一条：谁、多少钱
 */
@Data
public class IncomeReportingBean {
    String name;
    String money;
}
