/*
 * Lists circle members grouped by the first letter of their nickname pinyin, with an optional
 * checkbox and a nickname rendered through StringUtils.findSearch together with the search string.
 * convert shows a row's letter heading only when that row is the first of its letter, which it
 * finds with getSectionForPosition and getPositionForSection. setIsShowLetter and setIsCheck
 * redraw the list straight away, while setSeachStr only stores the text, so the caller must
 * refresh the list after changing it.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class CircleUserAdapter extends BaseQuickAdapter<CircleUserModel.ListBean, BaseViewHolder> {
    private Context mContext;
    private String seachStr = "";
    private String isCheck = "0";
    private String isShowLetter = "1";

    public CircleUserAdapter(Context mContext) {
        super(R.layout.item_cricle_user);
        this.mContext = mContext;
    }

    public void setSeachStr(String seachStr) {
        this.seachStr = seachStr;
    }

    public void setIsShowLetter(String isShowLetter) {
        this.isShowLetter = isShowLetter;
        notifyDataSetChanged();
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }

    public String getIsCheck() {
        return isCheck;
    }

    public String getIsShowLetter() {
        return isShowLetter;
    }

    public String getSeachStr() {
        return seachStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleUserModel.ListBean item) {
        // The heading shows only when isShowLetter is "1"; row 0 always shows it, so the first
        // group is labelled without a lookup.
        if ("1".equals(getIsShowLetter())) {
            if (helper.getLayoutPosition() == 0) {
                helper.getView(R.id.tv_first_zi).setVisibility(View.VISIBLE);
            } else {
                int section = getSectionForPosition(helper.getLayoutPosition());
                // With pinyin "A", "A", "B": row 1 has section 'A', whose first index is 0, so it
                // is hidden; row 2 has section 'B', first index 2, so it is shown.
                if (helper.getLayoutPosition() == getPositionForSection(section)) {
                    helper.getView(R.id.tv_first_zi).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_first_zi).setVisibility(View.GONE);
                }
            }
        } else {
            helper.getView(R.id.tv_first_zi).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_first_zi, item.getFirst_nickname_pinyin());
        //判断是否支持多选
        helper.setGone(R.id.iv_check, "1".equals(getIsCheck()));
        helper.setBackgroundRes(R.id.iv_check, 1 == item.isCheck ? R.drawable.join_check : R.drawable.join_no_check);
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(), R.drawable.erro_head);

        helper.setText(R.id.item_name, StringUtils.findSearch(mContext.getResources().getColor(R.color.color_C4944E),
                item.getNickname(), getSeachStr()));

    }


    /**
     * Returns the first pinyin character as its char code, taken as stored, with no case change; a
     * row with empty pinyin would throw here.
     */
    public int getSectionForPosition(int position) {
        //当前位置的实体
        CircleUserModel.ListBean flag = getData().get(position);
        return flag.getFirst_nickname_pinyin().charAt(0);
    }

    /**
     * Scans from the top and returns the first index whose upper-cased first pinyin character
     * equals section, or -1 when none does.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getData().size(); i++) {
            CircleUserModel.ListBean flag = getData().get(i);
            String first = flag.getFirst_nickname_pinyin().toUpperCase();
            char firstChar = first.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
