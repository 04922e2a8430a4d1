/*
 * Renders boss assistant chat messages. Each row holds text, image, video and voice layouts, and
 * only the one matching the notice type is made visible, although all four are bound on every
 * pass. Taps open a video player, open a full-size image screen, or play the voice URL through
 * MediaManager. Voice playback swaps the row's icon for an animated drawable and restores the
 * static icon on completion. The last started animation is kept in one adapter-wide field, so
 * starting playback anywhere first stops whichever animation was stored before.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossAssistantChatListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatBigImgActivity;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatVideoPlayActivity;
import com.renrevik.video.qdd_video_c.utils.GlideUtil;
import com.renrevik.video.qdd_video_c.utils.GlideUtils;
import com.renrevik.video.qdd_video_c.utils.MediaManager;

public class AssistantChatListAdapter extends BaseQuickAdapter<BossAssistantChatListModel.ListBean, BaseViewHolder> {


    /**
     * Holds only the most recently started animation and is shared by all rows. It is replaced on
     * each start, so a stop always targets the last one started, whichever row that was.
     */
    private AnimationDrawable voiceAnimation;

    private Context mContext;

    public AssistantChatListAdapter(Context context) {
        super(R.layout.item_assistant_chat);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BossAssistantChatListModel.ListBean listBean) {
        GlideUtil.loadAvatar(mContext, listBean.getAvatar(), (ImageView) helper.getView(R.id.img_promotion_item_head));
        helper.setText(R.id.txt_name, listBean.getNickname());
        helper.setText(R.id.txt_time, listBean.getSendAmicableTimeText());

        // 1.文字2.图片3.视频4.语音（1/2/3/4）
        if ("1".equals(listBean.getNoticeType())) {
            // Type 1 shows the text block only. Each branch sets all four visibilities because
            // rows are recycled and would otherwise keep a previous item's layout.
            helper.setGone(R.id.ll_assistant_text, true);
            helper.setGone(R.id.ll_assistant_img, false);
            helper.setGone(R.id.ll_assistant_video, false);
            helper.setGone(R.id.ll_assistant_voice, false);
        } else {
            if ("2".equals(listBean.getNoticeType())) {
                helper.setGone(R.id.ll_assistant_img, true);
                helper.setGone(R.id.ll_assistant_text, false);
                helper.setGone(R.id.ll_assistant_video, false);
                helper.setGone(R.id.ll_assistant_voice, false);
            } else {
                if ("3".equals(listBean.getNoticeType())) {
                    helper.setGone(R.id.ll_assistant_video, true);
                    helper.setGone(R.id.ll_assistant_text, false);
                    helper.setGone(R.id.ll_assistant_img, false);
                    helper.setGone(R.id.ll_assistant_voice, false);
                } else {
                    // A notice type outside 1 to 4 matches no branch and leaves the visibilities
                    // from the row's previous item.
                    if ("4".equals(listBean.getNoticeType())) {
                        helper.setGone(R.id.ll_assistant_voice, true);
                        helper.setGone(R.id.ll_assistant_text, false);
                        helper.setGone(R.id.ll_assistant_img, false);
                        helper.setGone(R.id.ll_assistant_video, false);
                    }
                }
            }
        }

        // 文字
        helper.setText(R.id.txt_text_content, listBean.getContent().getText());

        // 图片
        GlideUtils.normalLoad(mContext, listBean.getContent().getUrl(), R.mipmap.chat_img_defult, (ImageView) helper.getView(R.id.img_src_pic));

        // 视频
        GlideUtils.normalLoad(mContext, listBean.getContent().getThumb(), R.mipmap.chat_img_defult, (ImageView) helper.getView(R.id.img_video_cover));

        //音频
        if (TextUtils.isEmpty(listBean.getContent().getDuration())) {
            // A null or empty duration marks the voice as unplayable and greys the label. The
            // click handler below applies the same check and also rejects "0".
            helper.setText(R.id.txt_voice_time, "语音无法播放");
            helper.setTextColor(R.id.txt_voice_time, mContext.getResources().getColor(R.color.color_A1A6AC));
        } else {
            // The duration gets a double-prime seconds sign appended, so "12" shows as 12″.
            helper.setText(R.id.txt_voice_time, listBean.getContent().getDuration() + "″");
            helper.setTextColor(R.id.txt_voice_time, mContext.getResources().getColor(R.color.black));
        }


        // 视频播放
        helper.getView(R.id.img_video_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BossChatVideoPlayActivity.start(mContext, listBean.getContent().getUrl(), listBean.getContent().getThumb());
            }
        });
        // 图片预览
        helper.getView(R.id.img_src_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BossChatBigImgActivity.start(mContext, listBean.getContent().getUrl(), "chat");
            }
        });
        //语音
        helper.getView(R.id.ll_assistant_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback needs a duration that is neither empty nor "0"; otherwise the tap does
                // nothing.
                if (!TextUtils.isEmpty(listBean.getContent().getDuration()) && !"0".equals(listBean.getContent().getDuration())) {
                    // Stopping first halts any animation still running, including one started in
                    // another row, before this row's animation starts.
                    stopVoicePlayAnimation((ImageView) helper.getView(R.id.img_voice_time));
                    startVoicePlayAnimation((ImageView) helper.getView(R.id.img_voice_time));
                    // The completion callback resets the icon through the holder captured at bind
                    // time.
                    MediaManager.playSound(listBean.getContent().getUrl(), new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            stopVoicePlayAnimation((ImageView) helper.getView(R.id.img_voice_time));
                        }

                    });
                }
            }
        });
    }


    /**
     * 播放动画
     */
    public void startVoicePlayAnimation(ImageView voiceIconView) {
        // The resource's drawable is cast to AnimationDrawable, so voice_from_icon must be an
        // animation list. The shared field is then overwritten with this new instance.
        voiceIconView.setImageResource(R.drawable.voice_from_icon);
        voiceAnimation = (AnimationDrawable) voiceIconView.getDrawable();
        voiceAnimation.start();
    }

    /**
     * 停止播放动画
     */
    public void stopVoicePlayAnimation(ImageView voiceIconView) {
        // The field is null only until an animation has been started.
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        // The static icon is set even when no animation is stored, so calling this alone resets a
        // row's icon.
        voiceIconView.setImageResource(R.drawable.ease_chatfrom_voice_playing);
    }
}
