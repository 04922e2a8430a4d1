/*
 * Holds a list of tab entries (name, goods_type, type) together with live_type, app_id,
 * original_id and path, which apply to the whole model rather than to any single tab. All values
 * are strings with getters only.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YellowCartTabModel implements Serializable {
    /**
     * Starts as an empty ArrayList and is returned by reference, so an empty result yields zero
     * tabs rather than null.
     */
    private List<ListBean> list = new ArrayList<>();
    private String live_type;
    private String app_id;
    private String original_id;
    private String path;

    public List<ListBean> getList() {
        return list;
    }

    public String getLive_type() {
        return live_type;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getOriginal_id() {
        return original_id;
    }

    public String getPath() {
        return path;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String goods_type;
        /**
         * Each tab carries both goods_type and type. This class does not relate or validate the
         * two.
         */
        private String type;

        public String getName() {
            return name;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getType() {
            return type;
        }
    }
}
