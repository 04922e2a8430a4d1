/*
 * Holds a profile's content, title, image strings and two urls, and hosts HobbyListBean, the hobby
 * type that BossInfoModel's hobby lists also use.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BossProfileInfoBean implements Serializable {
    private String content;
    private String title;
    private List<String> images = new ArrayList<>();
    private String person_url;
    private String company_url;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPerson_url() {
        return person_url;
    }

    public String getCompany_url() {
        return company_url;
    }

    /**
     * Unlike most beans here, both id and name have setters and isCheck is public, so a caller can
     * build or edit entries fully in place.
     */
    public static class HobbyListBean implements Serializable {
        public int isCheck;
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
