/*
 * Adds no members to BaseResp; it only gives car-manager responses their own generic response
 * type.
 */
package com.elvotec.carautomobile.car.manager.data.resp;

import com.brivozo.common.net.BaseResp;

public class CarManagerBaseResp<T> extends BaseResp<T> {

}
