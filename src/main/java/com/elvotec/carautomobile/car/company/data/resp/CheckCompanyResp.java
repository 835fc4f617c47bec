package com.elvotec.carautomobile.car.company.data.resp;

import lombok.Data;

/**
 * isOwner is a String, not a boolean; it stays null when absent.
 */
@Data
public class CheckCompanyResp {
    private String isOwner;
}
