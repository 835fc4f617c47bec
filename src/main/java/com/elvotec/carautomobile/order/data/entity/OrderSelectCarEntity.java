package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Needed because the explicit constructor removes the default one; that constructor leaves check
 * false.
 */
@Data
@NoArgsConstructor
public class OrderSelectCarEntity {
    private String id;
    private String carNumber;
    private String carCategoryName;
    private String todayNum;
    private String canNum;
    private boolean check;

    public OrderSelectCarEntity(String id, String carNumber, String carCategoryName, String todayNum, String canNum) {
        this.id = id;
        this.carNumber = carNumber;
        this.carCategoryName = carCategoryName;
        this.todayNum = todayNum;
        this.canNum = canNum;
    }
}
