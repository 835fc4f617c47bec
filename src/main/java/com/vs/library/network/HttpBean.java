/*
 * Holds seven public string fields and has no behaviour of its own.
 */
package com.vs.library.network;

public class HttpBean {
    public String a;
    public String d;
    public String p;
    public String r;
    public String s;
    public String srv;
    public String t;
}
