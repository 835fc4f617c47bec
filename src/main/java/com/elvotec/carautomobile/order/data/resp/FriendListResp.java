/*
 * Wraps one list of FriendListEntity items; getList hands back the stored list itself, which is
 * null until setList is called.
 */
package com.elvotec.carautomobile.order.data.resp;

import com.elvotec.carautomobile.order.data.entity.FriendListEntity;

import java.util.List;

public class FriendListResp {

    private List<FriendListEntity> list;

    public List<FriendListEntity> getList() {
        return list;
    }

    public void setList(List<FriendListEntity> list) {
        this.list = list;
    }
}
