/*
 * Mutable bean that carries eight text values: ids for an order and a friend, a share way, a type
 * and four amounts. Each field starts null and changes only through its setter. Nothing here
 * checks, parses or links the values to each other.
 */
package com.elvotec.carautomobile.order.data.req;

import java.io.Serializable;

/**
 * Serializable needs no extra code because every field is a String. The amounts stay as text, so
 * any number format passes through unchanged and must be checked by whoever reads it.
 */
public class ReceiveOrderReq implements Serializable {

    private String consignmentPrice;//委托费
    private String followPrice;//跟车费
    private String friendId;
    private String orderId;
    private String price;//司机接单金额
    private String shareWay;
    private String startingPrice;//发车费
    private String type;

    public String getConsignmentPrice() {
        return consignmentPrice;
    }

    public String getFollowPrice() {
        return followPrice;
    }

    public String getFriendId() {
        return friendId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public String getShareWay() {
        return shareWay;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public String getType() {
        return type;
    }

    public void setConsignmentPrice(String consignmentPrice) {
        this.consignmentPrice = consignmentPrice;
    }

    public void setFollowPrice(String followPrice) {
        this.followPrice = followPrice;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShareWay(String shareWay) {
        this.shareWay = shareWay;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public void setType(String type) {
        this.type = type;
    }
}
