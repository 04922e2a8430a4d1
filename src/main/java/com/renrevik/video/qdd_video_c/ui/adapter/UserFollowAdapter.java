/*
 * Shows NewFriendEntity users in adapter_fans rows with a round avatar, name, description and a
 * bt_guanzhu button whose label and background follow the follow flags. Taps on bt_guanzhu and
 * tv_status go as child clicks to the adapter's item-child listener. The two section methods map
 * between list positions and the first letter of each user's nickname pinyin.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.NewFriendEntity;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

import java.util.List;

public class UserFollowAdapter extends BaseQuickAdapter<NewFriendEntity, BaseViewHolder> {
    public UserFollowAdapter(List<NewFriendEntity> data) {
        super(R.layout.adapter_fans, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFriendEntity item) {
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_icon), item.getAvatar(), R.drawable.erro_head);
        helper.addOnClickListener(R.id.bt_guanzhu);
        helper.setText(R.id.item_name, item.getNickname())
                .setText(R.id.item_des, item.getDesc());
        // The button is shown for is_self 0 and gone otherwise, but its text and background are
        // still set below in both cases.
        helper.setGone(R.id.bt_guanzhu, item.getIs_self() == 0);
        // The mutual label needs is_mutual "1" and is_follow 1 together; is_mutual "1" with
        // is_follow 0 falls through to the plain "关注" label.
        if ("1".equals(item.getIs_mutual()) && item.getIs_follow() == 1) {
            helper.setText(R.id.bt_guanzhu, "互相关注")
                    .setBackgroundRes(R.id.bt_guanzhu, R.drawable.hui_bac);
        } else if (item.getIs_follow() == 1) {
            helper.setText(R.id.bt_guanzhu, "已关注")
                    .setBackgroundRes(R.id.bt_guanzhu, R.drawable.hui_bac);
        } else {
            helper.setText(R.id.bt_guanzhu, "关注")
                    .setBackgroundRes(R.id.bt_guanzhu, R.drawable.huang_bac);
        }
        helper.addOnClickListener(R.id.tv_status);
    }

    public int getSectionForPosition(int position) {
        //Return the first character of the corresponding string according to the position get,
        // and just return the first letter
        return getData().get(position).getFirst_nickname_pinyin().charAt(0);
    }

    /**
     * Scans from the top and returns the first row whose upper-cased pinyin initial equals
     * section, e.g. section 'B' (66) matches a row starting "bai"; returns -1 if none matches.
     * Each pinyin must be non-empty or charAt(0) throws.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getData().size(); i++) {
            char firstChar = getData().get(i).getFirst_nickname_pinyin().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
