/*
 * Holds a list of entries, each with a title, an answer text and a thumbnail; none has a setter,
 * so all are read-only once filled.
 */
package com.dallalor.mclibrary.bean.im;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScriptTrickModel implements Serializable {
    /**
     * Starts empty rather than null.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String answer;
        private String thumb;
        private String title;

        public String getAnswer() {
            return answer;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }
    }
}
