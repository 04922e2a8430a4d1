/*
 * Orders circle members by the first letter of their nickname pinyin through
 * SortComparator.compareLetter. Entries of equal rank compare as equal, so a stable sort keeps
 * their incoming order.
 */
package com.renrevik.video.qdd_video_c.utils.comparator;

import com.dallalor.mclibrary.bean.circle.CircleUserModel;

import java.util.Comparator;

/**
 * 圈子成员按首字母排序，规则同 SortComparator：A-Z 在前，"#" 在后，同组保持原顺序。
 */
public class SortCircleComparator implements Comparator<CircleUserModel.ListBean> {

    @Override
    public int compare(CircleUserModel.ListBean o1, CircleUserModel.ListBean o2) {
        return SortComparator.compareLetter(o1.getFirst_nickname_pinyin(), o2.getFirst_nickname_pinyin());
    }
}
