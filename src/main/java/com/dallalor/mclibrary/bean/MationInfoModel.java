/*
 * Holds one merchant's registration and identity-check record as read from JSON through Gson,
 * where each @SerializedName maps a snake_case key onto a camelCase field and the plain getters
 * and setters expose it. Every field, the three status fields included, is a String, so callers
 * compare codes with equals rather than numerically, and any field whose key is absent from the
 * response stays null.
 */
package com.dallalor.mclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MationInfoModel implements Serializable {

    /**
     * Gson matches the quoted annotation value, not the field name, so a field may be renamed
     * freely in Java but changing the quoted key stops that field from being filled.
     */
    @SerializedName("reg_num")
    private String regNum;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("legal_representative")
    private String legalRepresentative;
    @SerializedName("id_card_name")
    private String idCardName;
    @SerializedName("id_card_code")
    private String idCardCode;
    /**
     * The two ID-card image fields and the license image field hold whatever string the server
     * sends for each picture; nothing in this class reads or checks that text.
     */
    @SerializedName("id_card_img")
    private String idCardImg;
    @SerializedName("id_card_img_back")
    private String idCardImgBack;
    @SerializedName("license_img")
    private String licenseImg;
    /**
     * kycStatus, bossStatus and status are three separate String codes with no defaults, so each
     * read needs a null check before an equals comparison.
     */
    @SerializedName("kyc_status")
    private String kycStatus;
    @SerializedName("boss_status")
    private String bossStatus;
    @SerializedName("status")
    private String status;

   /* 经营信息*/

    public String getRegNum() {
        return regNum;
    }

    public void setRegNum(String regNum) {
        this.regNum = regNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
    }

    public String getIdCardImg() {
        return idCardImg;
    }

    public void setIdCardImg(String idCardImg) {
        this.idCardImg = idCardImg;
    }

    public String getIdCardImgBack() {
        return idCardImgBack;
    }

    public void setIdCardImgBack(String idCardImgBack) {
        this.idCardImgBack = idCardImgBack;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public String getBossStatus() {
        return bossStatus;
    }

    public void setBossStatus(String bossStatus) {
        this.bossStatus = bossStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
