/*
 * Holds one read-only certifyId string, null until deserialization fills it.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class FaceInfoModel implements Serializable {
    private String certifyId;

    public String getCertifyId() {
        return certifyId;
    }
}
