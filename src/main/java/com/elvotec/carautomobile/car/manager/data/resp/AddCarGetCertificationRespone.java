/*
 * Carries a licence form time string together with a list of certification entries, set and
 * returned as given.
 */
package com.elvotec.carautomobile.car.manager.data.resp;

import com.elvotec.carautomobile.car.manager.data.entity.AddCarCertificationEnrity;

import java.util.List;

public class AddCarGetCertificationRespone {
    private String licenseFormTime;
    /**
     * 证件数据列表
     */
    private List<AddCarCertificationEnrity> list;

    public void setLicenseFormTime(String licenseFormTime) {
        this.licenseFormTime = licenseFormTime;
    }

    /**
     * The list reference is kept, not copied, and getList returns null until setList has run.
     */
    public void setList(List<AddCarCertificationEnrity> list) {
        this.list = list;
    }

    public String getLicenseFormTime() {
        return licenseFormTime;
    }

    public List<AddCarCertificationEnrity> getList() {
        return list;
    }
}
