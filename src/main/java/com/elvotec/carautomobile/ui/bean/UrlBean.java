/*
 * Wraps a single public url string, with no superclass or accessors.
 */
package com.elvotec.carautomobile.ui.bean;

public class UrlBean {

    public String url;
}
