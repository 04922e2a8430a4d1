/*
 * A list of DataBean entries, each with two String values and an empty flag.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveSceneLineModel implements Serializable {
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String y;
        private String x;
        private boolean empty;

        public String getY() {
            return y;
        }

        public String getX() {
            return x;
        }

        /**
         * Returns the stored flag, which is false when the key is absent; it does not look at x or
         * y.
         */
        public boolean isEmpty() {
            return empty;
        }
    }
}
