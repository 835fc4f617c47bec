package com.elvotec.carautomobile.ui.bean;

/**
 * The content field's comment says it is HTML, so it needs an HTML-capable view, not plain text.
 */
public class UserPrivatyPolicyBean {

    public String title;
    // HTML body of the agreement
    public String content;
}
