/*
 * Read-only id and name, plus a public int isCheck that starts at 0 and can be assigned by any
 * caller.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class CityModel implements Serializable {
    public int isCheck;
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
