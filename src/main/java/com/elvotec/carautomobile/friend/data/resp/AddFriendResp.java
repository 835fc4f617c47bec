package com.elvotec.carautomobile.friend.data.resp;

public class AddFriendResp {

    private String friendId;
    private int role;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
