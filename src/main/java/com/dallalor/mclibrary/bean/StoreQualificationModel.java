/*
 * Wraps a single list of strings that starts empty; getList returns that list itself, so edits
 * made by callers stick.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreQualificationModel implements Serializable {
    private List<String> list = new ArrayList<>();

    public List<String> getList() {
        return list;
    }
}
