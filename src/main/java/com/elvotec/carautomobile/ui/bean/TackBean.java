package com.elvotec.carautomobile.ui.bean;

import java.util.List;

import lombok.Data;

/**
 * 车辆按状态分组：全部、忙碌、空闲
 */
@Data
public class TackBean {
    /**
     * Three independent lists of one type; any may be null, so check before iterating.
     */
    List<RegistrationVehiclesBean> all;
    List<RegistrationVehiclesBean> busy;
    List<RegistrationVehiclesBean> idle;
}
