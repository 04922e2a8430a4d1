/*
 * Stand-in for ImagePicker (com.ypx.imagepicker, not served): one picked image, known by its path.
 */
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
