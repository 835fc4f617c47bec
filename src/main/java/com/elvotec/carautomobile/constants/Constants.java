package com.elvotec.carautomobile.constants;

import android.Manifest;

/**
 * LOCATION holds fine and coarse location so both are requested together.
 */
public class Constants {
    /**
     * 定位权限
     */
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
}
