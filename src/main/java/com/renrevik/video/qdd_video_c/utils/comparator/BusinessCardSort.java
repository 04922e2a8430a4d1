/*
 * Orders business-card entries by the first letter of their nickname pinyin through
 * SortComparator.compareLetter, so this list ranks letters exactly as the friend list does.
 */
package com.renrevik.video.qdd_video_c.utils.comparator;

import com.dallalor.mclibrary.bean.BusinessCardModel;

import java.util.Comparator;

/**
 * 名片夹按首字母排序，规则同 SortComparator：A-Z 在前，"#" 在后，同组保持原顺序。
 */
public class BusinessCardSort implements Comparator<BusinessCardModel.ListBean> {

    @Override
    public int compare(BusinessCardModel.ListBean o1, BusinessCardModel.ListBean o2) {
        return SortComparator.compareLetter(o1.getFirst_nickname_pinyin(), o2.getFirst_nickname_pinyin());
    }
}
