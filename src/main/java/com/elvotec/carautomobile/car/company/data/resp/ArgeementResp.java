package com.elvotec.carautomobile.car.company.data.resp;

import lombok.Data;

/**
 * Carries only the agreement text; content stays null when absent.
 */
@Data
public class ArgeementResp {
    private String content;
}
