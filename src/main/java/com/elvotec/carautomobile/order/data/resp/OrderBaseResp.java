/*
 * Adds nothing to BaseResp except a public no-argument constructor; T passes straight through.
 */
package com.elvotec.carautomobile.order.data.resp;

import com.brivozo.common.net.BaseResp;

public class OrderBaseResp<T> extends BaseResp<T> {
    public OrderBaseResp() {
    }
}
