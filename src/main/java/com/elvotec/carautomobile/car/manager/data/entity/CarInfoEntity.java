/*
 * Holds one car photo as a file, a file id and an int position, all given through the only
 * constructor.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

/**
 * des:车辆管理车辆信息
 */
public class CarInfoEntity {

    private String file;
    private String fileid;
    /**
     * Primitive int, so it can't be null; it takes whatever the constructor or setter passes, with
     * no range check.
     */
    private int  postion;
    public CarInfoEntity( String file,String fileid,int postion){
        this.file=file;
        this.fileid=fileid;
        this.postion=postion;
    }
    public String getFile() {
        return file;
    }

    public String getFileid() {
        return fileid;
    }

    public int getPostion() {
        return postion;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
