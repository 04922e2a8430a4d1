/*
 * Wraps a list of age options, each with a name, an id and a public isCheck field.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BossAgeBean implements Serializable {
    private List<AgeListBean> age_list = new ArrayList<>();

    public List<AgeListBean> getAge_list() {
        return age_list;
    }

    public static class AgeListBean implements Serializable {
        private String name;
        /**
         * A public int with no accessor that starts at 0; callers read and write it directly.
         */
        public int isCheck;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
