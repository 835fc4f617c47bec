package com.elvotec.carautomobile.ui.bean;

import java.util.List;

import lombok.Data;

@Data
public class CarTypeBean {
    /**
     * id : 1
     * name : 挖掘机
     * pid : 1
     * child : [{"id":14,"name":"斗容1","pid":1,"child":[]}]
     */

    int id;
    String name;
    int pid;
    List<DataBean> child;

    /**
     * A non-static inner class, so each instance is tied to an outer CarTypeBean. Its child list
     * is raw.
     */
    @Data
    public class DataBean {
        /**
         * id : 14
         * name : 斗容1
         * pid : 1
         * child : []
         */

        int id;
        String name;
        int pid;
        List child;


    }
}
