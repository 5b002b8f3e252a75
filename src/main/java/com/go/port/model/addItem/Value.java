/*
 * Refers to one photo by PhotoID when an item is sent, while the File with its URL is only read
 * from responses and is used by Main.getFileUrl.
 */
package com.go.port.model.addItem;

import com.go.port.model.getItem.File;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Value {
    @Expose
    @SerializedName("PhotoID")
    private long photoID;
    @Expose(serialize = false)
    @SerializedName("File")
    private File file;

    public long getPhotoID() {
        return photoID;
    }

    public void setPhotoID(long photoID) {
        this.photoID = photoID;
    }

    public File getFile() {
        return file;
    }
}
