/*
 * Holds a QR-code image string and its scene parameter; both start as empty strings, so the
 * getters return "" rather than null until a setter changes them.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class QrCodeModel implements Serializable {

    private String qrcode = ""; /*二维码图片*/
    private String scene = ""; /*所带参数*/

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
