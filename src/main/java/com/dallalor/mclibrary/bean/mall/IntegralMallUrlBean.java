/*
 * Wraps a single url string, read-only, with no setter.
 */
package com.dallalor.mclibrary.bean.mall;

import java.io.Serializable;

public class IntegralMallUrlBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
