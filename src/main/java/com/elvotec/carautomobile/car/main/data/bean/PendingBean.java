package com.elvotec.carautomobile.car.main.data.bean;

import lombok.Data;

/**
 * A count per type; both ints read 0 when absent.
 */
@Data
public class PendingBean {
    private int type;
    private int number;
}
