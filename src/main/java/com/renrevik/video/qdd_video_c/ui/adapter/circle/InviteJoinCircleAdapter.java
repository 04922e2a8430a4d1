/*
 * Binds a friend list for inviting people into a circle: a letter header on the first row of each
 * initial, a checkbox from isCheck, the avatar, the nickname with the search text highlighted, and
 * a description. The header check pairs getSectionForPosition with getPositionForSection. Both
 * read getFirst_nickname_pinyin, so every item needs a non-empty value there, and rows sharing an
 * initial must sit together. The highlight text is kept in seachStr through its setter and applied
 * at bind time.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.circle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class InviteJoinCircleAdapter extends BaseQuickAdapter<UserFriendModel.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * This is the text highlighted in nicknames. Changing it affects a row only when that row is
     * next bound.
     */
    private String seachStr = "";

    public String getSeachStr() {
        return seachStr;
    }

    public void setSeachStr(String seachStr) {
        this.seachStr = seachStr;
    }

    public InviteJoinCircleAdapter(Context context) {
        super(R.layout.adapter_my_friends);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriendModel.ListBean item) {
        if (0 == helper.getLayoutPosition()) {//第一个肯定放字母标签
            helper.getView(R.id.tv_first_zi).setVisibility(View.VISIBLE);
        } else {
            //当前位置是该首字母的第一条时显示字母标签
            int currenetSection = getSectionForPosition(helper.getLayoutPosition());
            // For initials A, A, B: position 1 has section 'A', and the first 'A' is at index 0,
            // so its header is hidden. Position 2 maps back to index 2, so it shows "B".
            if (helper.getLayoutPosition() == getPositionForSection(currenetSection)) {
                helper.getView(R.id.tv_first_zi).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_first_zi).setVisibility(View.GONE);
            }
        }

        helper.setText(R.id.tv_first_zi, item.getFirst_nickname_pinyin());
        if (1 == item.isCheck) {
            helper.setBackgroundRes(R.id.iv_check, R.drawable.join_check);
        } else {
            helper.setBackgroundRes(R.id.iv_check, R.drawable.join_no_check);
        }
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(), R.drawable.erro_head);
        // findSearch receives the highlight colour C4944E, the nickname and the current seachStr,
        // and its result is set as the name text.
        helper.setText(R.id.item_name, StringUtils.findSearch(mContext.getResources().getColor(R.color.color_C4944E),
                item.getNickname(), getSeachStr()));
        helper.setText(R.id.item_des, item.getDesc());
    }

    /**
     * Uses the character code of the item's initial as the section number, so 'B' gives 66.
     */
    public int getSectionForPosition(int position) {
        return getData().get(position).getFirst_nickname_pinyin().charAt(0);
    }

    /**
     * A linear scan that returns the first index whose uppercased initial equals section, or -1 if
     * none matches. It runs on every bind after the first row, so its cost grows with the list
     * size.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getData().size(); i++) {
            UserFriendModel.ListBean bean = getData().get(i);
            String sortStr = bean.getFirst_nickname_pinyin().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
