package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

@Data
public class UserData {
    String userName;
}
