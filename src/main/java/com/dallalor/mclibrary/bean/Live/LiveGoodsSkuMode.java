/*
 * A formula text plus SKU rows, each with a name and a per-user limit, both held as Strings.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveGoodsSkuMode implements Serializable {
    private String formula_text;
    private List<ListBean> list = new ArrayList<>();

    public String getFormula_text() {
        return formula_text;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String sku_name;
        private String limit_user_num;

        public String getSku_name() {
            return sku_name;
        }

        public String getLimit_user_num() {
            return limit_user_num;
        }

        /**
         * This is the only setter, letting a caller change a row's limit in place. The new text is
         * not validated as a number.
         */
        public void setLimit_user_num(String limit_user_num) {
            this.limit_user_num = limit_user_num;
        }
    }
}
