/*
 * Binds pinned top comments in a live room. The name shown depends on the viewer's role and the
 * anonymity flag, and the close button is shown depending on the role. Both settings are plain
 * fields read at bind time, so after changing either one the list must be refreshed for visible
 * rows to update.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;

public class LiveTopMsgAdapter extends BaseQuickAdapter<AnchorLiveInfoModel.TopCommentBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Role code of the current viewer, defaulting to "0".
     */
    private String userRoal = "0";
    private String anonymousStatus = "";

    public String getAnonymousStatus() {
        return anonymousStatus;
    }

    public void setAnonymousStatus(String anonymousStatus) {
        this.anonymousStatus = anonymousStatus;
    }

    public LiveTopMsgAdapter(Context context) {
        super(R.layout.adapter_live_top_msg);
        mContext = context;
    }

    public void setUserRoal(String userRoal) {
        this.userRoal = userRoal;
    }

    public String getUserRoal() {
        return userRoal;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorLiveInfoModel.TopCommentBean item) {

        // Only role "0" with anonymousStatus "1" gets a desensitized nickname. Every other
        // combination shows the raw nickname. A trailing space is always appended to separate it
        // from the message.
        if ("0".equals(userRoal)) {
            if ("1".equals(anonymousStatus)){
                helper.setText(R.id.item_name, StringUtils.desensitizeString(item.getNickname()) + " ");
            }else {
                helper.setText(R.id.item_name, item.getNickname() + " ");
            }

        } else {
            helper.setText(R.id.item_name, item.getNickname() + " ");
        }
        helper.setText(R.id.tv_des, item.getMsg()).addOnClickListener(R.id.bt_close);
        // Roles "0" and "1" hide bt_close, and any other role shows it. Its click is still
        // registered for every row, but a hidden view cannot be tapped.
        if ("0".equals(userRoal) || "1".equals(userRoal)) {
            helper.setGone(R.id.bt_close, false);
        } else {
            helper.setGone(R.id.bt_close, true);
        }
    }
}
