/*
 * Public-field message record holding text content, an id, a type and an order status.
 */
package com.elvotec.carautomobile.ui.bean;

public class MessageBean {

    /**
     * id : 602
     * type : 4
     */

    public String content;
    public int id;
    public int type;
    public int order_status;
}
