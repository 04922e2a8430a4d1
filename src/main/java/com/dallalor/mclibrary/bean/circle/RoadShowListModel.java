/*
 * Holds a list of entries, each with a status, a venue id, a title and preformatted start and end
 * time texts. Status is the only field with a setter, so it is the one value callers can change
 * after the data has been filled in.
 */
package com.dallalor.mclibrary.bean.circle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoadShowListModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String status;
        private String venue_id;
        private String title;
        private String end_time_text;
        private String start_time_text;

        public String getStatus() {
            return status;
        }

        /**
         * Replaces the status on this entry object, so every holder of the same entry sees the new
         * value.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getVenue_id() {
            return venue_id;
        }

        public String getTitle() {
            return title;
        }

        public String getEnd_time_text() {
            return end_time_text;
        }

        public String getStart_time_text() {
            return start_time_text;
        }
    }
}
