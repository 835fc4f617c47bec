/*
 * Serializable wrapper for a list response: the items of type T together with the total_count the
 * server reports. Both stay unset until filled by their setters.
 */
package com.brivozo.common.net;

import java.io.Serializable;
import java.util.List;

public class BaseListResp<T> implements Serializable {
    private List<T> list;
    private int total_count;

    public List<T> getList() {
        return list;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
