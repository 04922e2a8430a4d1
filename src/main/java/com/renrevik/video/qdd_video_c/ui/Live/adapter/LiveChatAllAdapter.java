/*
 * Renders live chat messages as one line of "nickname message" text, with an optional role badge
 * in front. A tap on the nickname span goes through the listener set by setLiveClickListener, and
 * taps on the whole content view go through the adapter's child-click handling.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.bean.LiveTextMsgBody;

public class LiveChatAllAdapter extends BaseQuickAdapter<LiveTextMsgBody, BaseViewHolder> {
    private Context mContext;
    private onLiveChatListener mLiveClickListener = null;

    public LiveChatAllAdapter(Context context) {
        super(R.layout.item_live_chat_all);
        mContext = context;
    }

    public void setLiveClickListener(onLiveChatListener clickListener) {
        this.mLiveClickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTextMsgBody item) {
        TextView tv_content = helper.getView(R.id.tv_road_item_content);
        // userIsOwner "0" hides the badge. "1", "2" and "3" show the anchor, manager and deputy
        // icons. Any other value shows the badge view without setting an image, so the image from
        // a recycled row stays.
        if (item.getUserIsOwner().equals("0")) {
            helper.setGone(R.id.iv_road_item_icon, false);
        } else {
            helper.setGone(R.id.iv_road_item_icon, true);
            if (item.getUserIsOwner().equals("1")) {
                helper.setImageResource(R.id.iv_road_item_icon, R.mipmap.live_chat_anchor_icon);
            } else if (item.getUserIsOwner().equals("2")) {
                helper.setImageResource(R.id.iv_road_item_icon, R.mipmap.live_chat_manage_icon);
            } else if (item.getUserIsOwner().equals("3")) {
                helper.setImageResource(R.id.iv_road_item_icon, R.mipmap.live_chat_deputy_icon);
            }
        }

        // A new StringUtils is built for each bind so its callback captures this row's item. The
        // nickname click then reports that message's user key, and only if a listener has been set
        // at that moment.
        StringUtils stringUtils = new StringUtils(() -> {
            if (null != mLiveClickListener) {
                mLiveClickListener.onClickNickName(item.getUserKey());
            }
        });
        // Tip messages (isTipMessage 1) differ only in the second color, color_ACF2FF instead of
        // white. The nickname color and the text, nickname plus U+2000 plus message, are the same.
        if (item.getIsTipMessage()==1){
            tv_content.setText(stringUtils.findSearch(mContext, mContext.getResources().getColor(R.color.color_E0BC96), mContext.getResources().getColor(R.color.color_ACF2FF), item.getNickName() + "\u2000" + item.getMessage(), item.getNickName(), item.getMessage()));
        }else {
            tv_content.setText(stringUtils.findSearch(mContext, mContext.getResources().getColor(R.color.color_E0BC96), mContext.getResources().getColor(R.color.white), item.getNickName() + "\u2000" + item.getMessage(), item.getNickName(), item.getMessage()));
        }

        helper.addOnClickListener(R.id.tv_road_item_content);
        // LinkMovementMethod is what lets clickable spans inside the TextView receive taps, so
        // removing it would stop the nickname callback from firing.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Receives the user key of the message whose nickname was tapped.
     */
    public interface onLiveChatListener {
        void onClickNickName(String cmd);
    }
}
