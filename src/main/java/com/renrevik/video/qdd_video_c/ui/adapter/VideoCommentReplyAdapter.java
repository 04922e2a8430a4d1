/*
 * Binds replies under one comment: location, like and tread icons, avatar, time, and a single line
 * joining the author's name, an optional reply target and the text. Taps on reply, avatar, like
 * and tread are registered as child clicks, which VideoCommentAdapter turns into OnReplyListener
 * calls. topId and posTion together decide whether the first reply gets the highlight colour.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.CommentBean;

public class VideoCommentReplyAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    private Context mContext;
    private String topId = "";
    //  消息id
    private String messageId = "";
    //  父评论的位置
    int posTion = 0;

    /**
     * Leaves topId empty, so convert never sets the view_reply background.
     */
    public VideoCommentReplyAdapter(Context mContext) {
        super(R.layout.recy_video_comment_reply);
        this.mContext = mContext;
    }

    public VideoCommentReplyAdapter(Context mContext, String topId, String messageId, int posTion) {
        super(R.layout.recy_video_comment_reply);
        this.mContext = mContext;
        this.topId = topId;
        this.messageId = messageId;
        this.posTion = posTion;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // Applies only under parent row 0 with a non-empty topId other than "0": the first reply
        // gets bac313137, the rest gray_202025; in every other case the background is not set
        // here.
        if (!TextUtils.isEmpty(topId) && !"0".equals(topId) && posTion == 0) {
            if (helper.getLayoutPosition() == 0) {
                helper.setBackgroundColor(R.id.view_reply, mContext.getResources().getColor(R.color.bac313137));
            } else {
                helper.setBackgroundColor(R.id.view_reply, mContext.getResources().getColor(R.color.gray_202025));
            }
        }

        if (!StringUtils.isEmpty(item.getProvince_name())) {
            helper.setText(R.id.tv_reply_city, item.getProvince_name());
        } else {
            helper.setText(R.id.tv_reply_city, "IP未知");
        }

        TextView tvLike = helper.getView(R.id.tv_reply_like);
        // Like text is blank for "0"; the like and tread icons switch on is_like and is_tread
        // being exactly "1".
        if (!"0".equals(item.getOrigin_like_num())) {
            tvLike.setText(item.getOrigin_like_num());
        } else {
            tvLike.setText("");
        }

        tvLike.setCompoundDrawablesWithIntrinsicBounds("1".equals(item.getIs_like()) ? R.mipmap.like : R.mipmap.no_like
                , 0, 0, 0);

        TextView tvTread = helper.getView(R.id.tv_reply_tread);

        tvTread.setCompoundDrawablesWithIntrinsicBounds("1".equals(item.getIs_tread()) ? R.mipmap.cai : R.mipmap.no_cai
                , 0, 0, 0);

        new ImageLoaderImpl().loadImage(mContext, item.getAvatar())
                .into((ImageView) helper.getView(R.id.iv_header));

        helper.setText(R.id.tv_time, item.getTime_text());


        TextView textView = helper.getView(R.id.tv_username);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // With a passive_user_id the line reads e.g. "Ann 回复 Bo : hi", without one "Ann : hi";
        // either way characters 0 to 3, the nickname's length, turn white and the rest keeps the
        // TextView colour.
        if (!EmptyUtil.isEmpty(item.getPassive_user_id())) {
            ssb.append(item.getNickname())
                    .append(" 回复 ")
                    .append(item.getPassive_nickname())
                    .append(" : ")
                    .append(item.getContent());
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)), 0, item.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {

            ssb.append(item.getNickname())
                    .append(" : ")
                    .append(item.getContent());
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)), 0, item.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        textView.setText(ssb);
        helper.addOnClickListener(R.id.tv_reply)
                .addOnClickListener(R.id.iv_header)
                .addOnClickListener(R.id.tv_reply_like)
                .addOnClickListener(R.id.tv_reply_tread);
    }
}
