/*
 * Gathers a version-info object, two phone strings and a list of title-and-url agreement entries,
 * all read through getters. versionInfo has no default and may be null, while agreement starts as
 * an empty list that getAgreement returns by reference.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserAboutEntity implements Serializable {
    private VersionInfoBean versionInfo;
    private String customerTel;
    private String reportTel;
    private List<AgreementBean> agreement = new ArrayList<>();

    public VersionInfoBean getVersionInfo() {
        return versionInfo;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getReportTel() {
        return reportTel;
    }

    public List<AgreementBean> getAgreement() {
        return agreement;
    }

    public static class AgreementBean implements Serializable {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Carries only the upgrade value, as a string.
     */
    public static class VersionInfoBean implements Serializable {
        private String upgrade;

        public String getUpgrade() {
            return upgrade;
        }
    }
}
