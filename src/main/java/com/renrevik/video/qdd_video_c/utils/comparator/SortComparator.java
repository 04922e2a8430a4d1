package com.renrevik.video.qdd_video_c.utils.comparator;

import com.dallalor.mclibrary.bean.UserFriendModel;

import java.util.Comparator;

/**
 * 好友按首字母排序：A-Z 在前，"#"（非字母开头）排在最后。同一字母内保持原有顺序，
 * 侧边栏按字母找第一条时即为该组的开头。
 */
public class SortComparator implements Comparator<UserFriendModel.ListBean> {

    @Override
    public int compare(UserFriendModel.ListBean o1, UserFriendModel.ListBean o2) {
        return compareLetter(o1.getFirst_nickname_pinyin(), o2.getFirst_nickname_pinyin());
    }

    /**
     * A letter sorts by its upper-case form; anything else (blank, "#", a digit) counts as "#" and
     * goes after "Z".
     */
    static int compareLetter(String l1, String l2) {
        return Integer.compare(rank(l1), rank(l2));
    }

    private static int rank(String letter) {
        if (letter == null || letter.isEmpty()) {
            return 'Z' + 1;
        }
        char c = Character.toUpperCase(letter.charAt(0));
        return c >= 'A' && c <= 'Z' ? c : 'Z' + 1;
    }
}
