/*
 * Holds one cooperation project as a plain data object whose field names match the JSON keys in
 * its comment. It adds a nested ContractFileBean for each attached contract file. Values are only
 * stored and returned, and no getter checks or defaults a value, so any field may be null until
 * set. CooperationProjectsAdapter reads the names, contact data and contract list to render a row.
 */
package com.elvotec.carautomobile.car.mine.data.bean;

import java.io.Serializable;
import java.util.List;

public class CooperationProjectBean {
    /**
     * {
     *       "adminUserId": "",
     *       "adminUserName": "",
     *       "address": "",
     *       "companyOrgName": "",
     *       "contractFile": [
     *         {
     *           "desc": "",
     *           "url": ""
     *         }
     *       ],
     *       "id": "",
     *       "mobile": "",
     *       "projectName": "",
     *       "projectSettlementId": "",
     *       "projectSettlementOrgName": ""
     *     }
     * */

    private String adminUserId;
    private String adminUserName;
    private String address;
    private String companyOrgName;
    /**
     * May be null or empty. The adapter checks both before showing contracts and slices off the
     * first two when there are more.
     */
    private List<ContractFileBean> contractFile;
    private String id;
    /**
     * Appended to "tel:" to build the Uri handed to the dialer.
     */
    private String mobile;
    private String projectName;
    private String projectSettlementId;
    /**
     * Appended after projectName in the row title and covered by the tag span; its length is read
     * there, so it is expected to be non-null.
     */
    private String projectSettlementOrgName;

    public String getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    public void setAdminUserName(String adminUserName) {
        this.adminUserName = adminUserName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyOrgName() {
        return companyOrgName;
    }

    public void setCompanyOrgName(String companyOrgName) {
        this.companyOrgName = companyOrgName;
    }

    /**
     * Returns the stored list itself, so the adapter's subList views read straight from it.
     */
    public List<ContractFileBean> getContractFile() {
        return contractFile;
    }

    public void setContractFile(List<ContractFileBean> contractFile) {
        this.contractFile = contractFile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectSettlementId() {
        return projectSettlementId;
    }

    public void setProjectSettlementId(String projectSettlementId) {
        this.projectSettlementId = projectSettlementId;
    }

    public String getProjectSettlementOrgName() {
        return projectSettlementOrgName;
    }

    public void setProjectSettlementOrgName(String projectSettlementOrgName) {
        this.projectSettlementOrgName = projectSettlementOrgName;
    }

    /**
     * Implements Serializable so a file entry can be written by Java serialization, for example
     * into an Intent or Bundle; the enclosing bean does not.
     */
    public static class ContractFileBean implements Serializable {
        /**
         * {
         *           "desc": "",
         *           "url": ""
         *         }
         *         */

        private String desc;
        /**
         * Passed as the preview url extra, while desc serves as both the row title and the preview
         * title.
         */
        private String url;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
