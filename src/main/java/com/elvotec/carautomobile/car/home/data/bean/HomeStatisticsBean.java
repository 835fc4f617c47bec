/*
 * Holds the home-screen statistics payload that HomeStatisticsModel hands on after a successful
 * request. All state is plain fields with matching getters and setters, plus a nested CarCompany
 * record holding an id and a name. The class and its inner class both implement Serializable, so a
 * whole instance, company included, can be passed through Java serialization.
 */
package com.elvotec.carautomobile.car.home.data.bean;

import java.io.Serializable;
import java.util.List;

public class HomeStatisticsBean implements Serializable {


    private CarCompany carCompany;
    private boolean hasCarCompany;
    /**
     * Stored as a String, unlike the boolean flags beside it, so it is passed on as received and
     * never read as true or false here.
     */
    private String hasPendingEvent;
    private int hasPendingMember;
    private boolean hasUnReadMsg;
    private boolean isRealNameVerify;

    private List<Integer> roles;
    private String todayNum;

    public CarCompany getCarCompany() {
        return carCompany;
    }

    public String getHasPendingEvent() {
        return hasPendingEvent;
    }

    public List<Integer> getRoles() {
        return roles;
    }

    public String getTodayNum() {
        return todayNum;
    }

    public boolean isHasCarCompany() {
        return hasCarCompany;
    }

    /**
     * Keeps the is- prefix of a boolean getter but returns the stored int unchanged.
     */
    public int isHasPendingMember() {
        return hasPendingMember;
    }

    public boolean isHasUnReadMsg() {
        return hasUnReadMsg;
    }

    public boolean isRealNameVerify() {
        return isRealNameVerify;
    }

    public void setCarCompany(CarCompany carCompany) {
        this.carCompany = carCompany;
    }

    public void setHasCarCompany(boolean hasCarCompany) {
        this.hasCarCompany = hasCarCompany;
    }

    public void setHasPendingEvent(String hasPendingEvent) {
        this.hasPendingEvent = hasPendingEvent;
    }

    public void setHasPendingMember(int hasPendingMember) {
        this.hasPendingMember = hasPendingMember;
    }

    public void setHasUnReadMsg(boolean hasUnReadMsg) {
        this.hasUnReadMsg = hasUnReadMsg;
    }

    /**
     * Pairs with isRealNameVerify(): the field already carries the is- prefix, so the setter drops
     * it rather than becoming setIsRealNameVerify.
     */
    public void setRealNameVerify(boolean realNameVerify) {
        isRealNameVerify = realNameVerify;
    }

    public void setRoles(List<Integer> roles) {
        this.roles = roles;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }

    /**
     * Non-static inner class, so each CarCompany is tied to an enclosing HomeStatisticsBean, and
     * serializing it also writes that outer instance.
     */
    public class CarCompany implements Serializable {


        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


}
