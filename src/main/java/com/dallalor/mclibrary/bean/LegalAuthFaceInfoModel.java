/*
 * Holds three strings for a legal-representative check: a name, an is_boss_self flag and a qrcode
 * value. All start null and have plain accessors. The flag is a String, so compare it as text.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class LegalAuthFaceInfoModel implements Serializable {

    private String legal_representative;
    private String is_boss_self;
    private String qrcode;

    public String getLegal_representative() {
        return legal_representative;
    }

    public void setLegal_representative(String legal_representative) {
        this.legal_representative = legal_representative;
    }

    public String getIs_boss_self() {
        return is_boss_self;
    }

    public void setIs_boss_self(String is_boss_self) {
        this.is_boss_self = is_boss_self;

    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
