package com.elvotec.carautomobile.car.company.data.resp;

import com.brivozo.common.net.BaseResp;

/**
 * Adds nothing to BaseResp; it only gives company calls their own type.
 */
public class CompanyBaseResp<T> extends BaseResp<T> {

}
