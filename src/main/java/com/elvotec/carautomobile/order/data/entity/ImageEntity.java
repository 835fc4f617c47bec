/*
 * Holds one image reference: a file string, an int type and a file id.
 */
package com.elvotec.carautomobile.order.data.entity;

public class ImageEntity {
    private String fileId;
    private String file;
    private int type;

    /**
     * The only constructor sets file and type, and fileId stays null until setFileId is called.
     */
    public ImageEntity(String file, int type) {
        this.file = file;
        this.type = type;
    }

    public String getFile() {
        return file;
    }

    public String getFileId() {
        return fileId;
    }

    public int getType() {
        return type;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
