/*
 * Turns name and letter pairs into friend, circle-member and business-card rows through Gson,
 * sorts each list with the comparator for that row type, and compares the sorted names with a
 * fixed expected order.
 */
package com.renrevik.video.qdd_video_c.utils.comparator;

import static org.junit.Assert.assertEquals;

import com.dallalor.mclibrary.bean.BusinessCardModel;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The letter order the side bars rely on: A to Z (case ignored), then everything that is not a
 * letter as "#", and rows of one letter keep the order the server gave them.
 */
public class LetterSortRulesTest {
    private static final Gson GSON = new Gson();

    /**
     * Arguments come in pairs of display text and letter; an odd count throws
     * ArrayIndexOutOfBoundsException at namesAndLetters[i + 1]. The text fills both nickname and
     * name, so the same rows serve models read through getNickname or getName. It is pasted into
     * the JSON unescaped, so it must not contain quotes or backslashes.
     */
    private static <T> List<T> rows(Class<T> type, String... namesAndLetters) {
        List<T> out = new ArrayList<>();
        for (int i = 0; i < namesAndLetters.length; i += 2) {
            out.add(GSON.fromJson("{\"nickname\":\"" + namesAndLetters[i] + "\",\"name\":\"" + namesAndLetters[i]
                    + "\",\"first_nickname_pinyin\":\"" + namesAndLetters[i + 1] + "\"}", type));
        }
        return out;
    }

    @Test
    public void friendsGoAToZThenHash() {
        List<UserFriendModel.ListBean> friends = rows(UserFriendModel.ListBean.class,
                "张三", "Z", "123", "#", "安安", "A", "bob", "b", "阿卡", "A", "", "");
        // Collections.sort is stable, so 安安 ahead of 阿卡 (both letter A) is their input order kept.
        // The empty pair, which has no letter at all, is expected last, after 123 with letter #.
        Collections.sort(friends, new SortComparator());
        List<String> names = new ArrayList<>();
        for (UserFriendModel.ListBean f : friends) names.add(f.getNickname());
        assertEquals(Arrays.asList("安安", "阿卡", "bob", "张三", "123", ""), names);
    }

    @Test
    public void circleMembersUseTheSameOrder() {
        List<CircleUserModel.ListBean> members = rows(CircleUserModel.ListBean.class,
                "#1", "#", "李四", "L", "刘", "L", "艾", "A");
        Collections.sort(members, new SortCircleComparator());
        List<String> names = new ArrayList<>();
        for (CircleUserModel.ListBean m : members) names.add(m.getNickname());
        assertEquals(Arrays.asList("艾", "李四", "刘", "#1"), names);
    }

    @Test
    public void businessCardsUseTheSameOrder() {
        List<BusinessCardModel.ListBean> cards = rows(BusinessCardModel.ListBean.class,
                "王总", "W", "9号", "#", "陈总", "C");
        Collections.sort(cards, new BusinessCardSort());
        List<String> names = new ArrayList<>();
        for (BusinessCardModel.ListBean c : cards) names.add(c.getName());
        assertEquals(Arrays.asList("陈总", "王总", "9号"), names);
    }
}
