/*
 * Lists stores, each with a name, logo, score and its own list of cards, where every card has two
 * ids, a thumbnail, a title and an amount. isCardMore is the only store field with a setter, so
 * besides the card list, which callers get back by reference, it is the one part of a store they
 * can change.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnionBusinessModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String store_name;
        private String logo;
        private String eva_score;
        /**
         * Private int that starts at 0 on a new instance; only the setter below changes it.
         */
        private int isCardMore;
        private List<ListBean.CardListBean> card_list = new ArrayList<>();

        public String getStore_name() {
            return store_name;
        }

        public String getLogo() {
            return logo;
        }

        public String getEva_score() {
            return eva_score;
        }

        public int getIsCardMore() {
            return isCardMore;
        }

        public void setIsCardMore(int isCardMore) {
            this.isCardMore = isCardMore;
        }

        /**
         * Returns the live list, so adding or removing cards here changes the store entry itself.
         */
        public List<ListBean.CardListBean> getCard_list() {
            return card_list;
        }

        public static class CardListBean implements Serializable {
            private String card_id;
            private String id;
            private String thumb;
            private String title;
            private String money_dollar;

            public String getCard_id() {
                return card_id;
            }

            public String getId() {
                return id;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getMoney_dollar() {
                return money_dollar;
            }
        }
    }
}
