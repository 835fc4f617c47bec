/*
 * Plain data holder for a message's content, id, type and order status.
 */
package com.elvotec.carautomobile.receiver.bean;

public class MessageBean {

    public String content;
    public int id;
    public int type;
    public int order_status;

}
