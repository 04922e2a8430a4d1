/*
 * Renders a list of chat Message items as RecyclerView rows through BaseQuickAdapter. A delegate
 * maps each message to a view type from its message type, its content-type string and its sender
 * id ("right" for the local user), and maps each view type to a layout. convert then fills the
 * row, sets delivery indicators, registers click and long-click child ids, and shows selection
 * boxes. The per-type fill methods share one pattern: a highlight tint on received rows, avatar
 * loading only while the activity is alive, revocation swapping the bubble for a notice, a
 * timestamp, read receipts on sent rows and group member labels on received rows. setIsMultiple
 * and setIsHighlight change adapter state and rebind every row.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.gson.Gson;
import com.dallalor.mclibrary.utils.DateUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.LogUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.DWebViewActivity;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.bean.AudioMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.CardMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.ErrorMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveAudioModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveCardModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveImageModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveTextModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveVideoModel;
import com.renrevik.video.qdd_video_c.im.bean.ImageMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.MergeMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.Message;
import com.renrevik.video.qdd_video_c.im.bean.MsgBody;
import com.renrevik.video.qdd_video_c.im.bean.MsgSendStatus;
import com.renrevik.video.qdd_video_c.im.bean.MsgType;
import com.renrevik.video.qdd_video_c.im.bean.SolitaireMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.TextMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.VideoMsgBody;
import com.renrevik.video.qdd_video_c.im.util.GlideUtils;
import com.renrevik.video.qdd_video_c.utils.HyperLinkHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows are recycled per view type, so every fill method sets both the shown and the hidden state
 * of a view instead of relying on the inflated defaults.
 */
public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    //文本消息
    private static final int SEND_TEXT = R.layout.chat_item_text_send;
    private static final int RECEIVE_TEXT = R.layout.chat_item_text_receive;
    //图片消息
    private static final int SEND_IMAGE = R.layout.chat_item_image_send;
    private static final int RECEIVE_IMAGE = R.layout.chat_item_image_receive;
    //视频消息
    private static final int SEND_VIDEO = R.layout.chat_item_video_send;
    private static final int RECEIVE_VIDEO = R.layout.chat_item_video_receive;
    //文件消息
    private static final int SEND_FILE = R.layout.chat_item_goods_send;
    private static final int RECEIVE_FILE = R.layout.chat_item_goods_receive;
    //语音消息
    private static final int SEND_AUDIO = R.layout.chat_item_audio_send;
    private static final int RECEIVE_AUDIO = R.layout.chat_item_audio_receive;
    //名片消息
    private static final int SEND_CARD = R.layout.chat_item_card_send;
    private static final int RECEIVE_CARD = R.layout.chat_item_card_receive;
    //商品消息
    private static final int SEND_CARD__GOODS = R.layout.chat_item_goods_send;
    private static final int RECEIVE_CARD_GOODS = R.layout.chat_item_goods_receive;
    //接龙消息
    private static final int SEND_SOLITAIRE = R.layout.chat_item_solitaire_send;
    private static final int RECEIVE_SOLITAIRE = R.layout.chat_item_solitaire_receive;
    //合并消息
    private static final int SEND_MERGE = R.layout.chat_item_merge_send;
    private static final int RECEIVE_MERGE = R.layout.chat_item_merge_receive;
    /**
     * One layout serves SINGLE and SYSTEM rows in both directions, since getItemType returns
     * TYPE_ERROR for them without checking the sender.
     */
    private static final int SEND_RECEIVE_ERROR = R.layout.chat_item_error_msg;

    /**
     * Odd ids are sent rows and the next even id is the received counterpart. Each id must stay
     * unique because registerItemType maps an id to one layout.
     */
    private static final int TYPE_SEND_TEXT = 1; // 发送文本
    private static final int TYPE_RECEIVE_TEXT = 2; // 接收文本
    private static final int TYPE_SEND_IMAGE = 3; // 发送图片
    private static final int TYPE_RECEIVE_IMAGE = 4; // 接收图片
    private static final int TYPE_SEND_VIDEO = 5; // 发送视频
    private static final int TYPE_RECEIVE_VIDEO = 6; // 接收视频
    private static final int TYPE_SEND_FILE = 7; // 发送文件
    private static final int TYPE_RECEIVE_FILE = 8; // 接收文件
    private static final int TYPE_SEND_AUDIO = 9; // 发送语音
    private static final int TYPE_RECEIVE_AUDIO = 10; // 接收语音
    private static final int TYPE_SEND_CARD = 11; // 发送名片
    private static final int TYPE_RECEIVE_CARD = 12; // 接收名片
    private static final int TYPE_SEND_CARD_GOODS = 13; // 发送商品
    private static final int TYPE_RECEIVE_CARD_GOODS = 14; // 接收商品
    private static final int TYPE_SEND_SOLITAIRE = 15; // 发送接龙
    private static final int TYPE_RECEIVE_SOLITAIRE = 16; // 接收接龙
    private static final int TYPE_SEND_MERGE = 17; // 发送合并
    private static final int TYPE_RECEIVE_MERGE = 18; // 接收合并
    /**
     * TYPE_ERROR only has to differ from the paired ids above; its value carries no other meaning
     * in this class.
     */
    private static final int TYPE_ERROR = 114; // 消息错误
    /**
     * Each ChatAdapter keeps its own context and room number. The static colorizeHashTags reads
     * the colour taken from the context at construction. The code casts the context to Activity
     * in many places, so it must be one.
     */
    private Context mContext;
    /**
     * Room number of the open conversation. solitaireMessage compares it with each solitaire
     * body's room to show or hide the join button.
     */
    private String strRoomNo;
    private static int hashTagColor;
    /**
     * Set by setIsHighlight. The tint of each row is read from the Message's own isHighlight, not
     * from this field.
     */
    private int isHighlight = 0;
    /**
     * Read by convert through getIsMultiple. A value of 1 shows the selection box on every row
     * except SINGLE and SYSTEM rows, and any other value hides it.
     */
    private int isMultiple = 0;//1 编辑状态

    /**
     * notifyDataSetChanged rebinds every row, so the selection boxes follow the new mode at once;
     * the value is also logged at error level.
     */
    public void setIsMultiple(int isMultiple) {
        this.isMultiple = isMultiple;
        Log.e("wqcssss-->", isMultiple+"");
        notifyDataSetChanged();
    }

    public int getIsMultiple() {
        return isMultiple;
    }

    /**
     * The context must be an Activity and the room number non-null, because later binding casts
     * the one and calls equals on the other. Type resolution and layout registration are both set
     * up here, before the first bind.
     */
    public ChatAdapter(Context context,String roomNo, List<Message> data) {
        // Hands the message list to BaseQuickAdapter, which reads items from it on every bind.
        super(data);
        this.mContext = context;
        this.strRoomNo=roomNo;
        // Every new adapter overwrites the shared static colour, so colorizeHashTags uses the
        // colour of the most recently constructed adapter.
        hashTagColor = context.getResources().getColor(R.color.color_1365E0);
        // The delegate runs for each item before a holder is chosen. A null sender id, message
        // type or content type would throw at the equals calls. For example, a CARD message with
        // content type "live" from another user yields TYPE_RECEIVE_CARD_GOODS.
        setMultiTypeDelegate(new MultiTypeDelegate<Message>() {
            @Override
            protected int getItemType(Message message) {
                //根据你的实体类来判断布局类型
                boolean isMeSend = message.getSenderId().equals("right");
                /**
                 * 需要知道
                 * 1、消息类型
                 * 2、消息发送方向
                 */
                if (MsgType.TEXT == message.getMsgType()) {
                    //文本消息
                    return isMeSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                } else if (MsgType.IMAGE == message.getMsgType()) {
                    //图片消息
                    return isMeSend ? TYPE_SEND_IMAGE : TYPE_RECEIVE_IMAGE;
                } else if (MsgType.VIDEO == message.getMsgType()) {
                    //视频消息
                    return isMeSend ? TYPE_SEND_VIDEO : TYPE_RECEIVE_VIDEO;
                } else if (MsgType.FILE_GOODS == message.getMsgType()) {
                    //商品消息
                    return isMeSend ? TYPE_SEND_FILE : TYPE_RECEIVE_FILE;
                } else if (MsgType.AUDIO == message.getMsgType()) {
                    //语音消息
                    return isMeSend ? TYPE_SEND_AUDIO : TYPE_RECEIVE_AUDIO;
                } else if (MsgType.CARD == message.getMsgType()) {
                    /**
                     * 自定义消息类型
                     */
                    if (message.getStrContentType().equals("card_video")) {
                        // Video cards reuse the plain video layouts. cardMessage then fills the
                        // caption strip that videoMessage hides.
                        return isMeSend ? TYPE_SEND_VIDEO : TYPE_RECEIVE_VIDEO;
                    } else if ((message.getStrContentType().equals("course")) || (message.getStrContentType().equals("miniprogram")) || (message.getStrContentType().equals("goods")) || (message.getStrContentType().equals("card"))|| (message.getStrContentType().equals("card_union")) || (message.getStrContentType().equals("roadshow")) || (message.getStrContentType().equals("live")) || (message.getStrContentType().equals("live_preview")) || (message.getStrContentType().equals("recommendation_officer")) || (message.getStrContentType().equals("shopping_mall"))) {
                        return isMeSend ? TYPE_SEND_CARD_GOODS : TYPE_RECEIVE_CARD_GOODS;
                    } else {
                        // Any other card content type, such as "card_calling", gets the
                        // business-card layout.
                        return isMeSend ? TYPE_SEND_CARD : TYPE_RECEIVE_CARD;
                    }
                } else if (MsgType.SOLITAIRE == message.getMsgType()) {
                    /**
                     * 接龙
                     */
                    return isMeSend ? TYPE_SEND_SOLITAIRE : TYPE_RECEIVE_SOLITAIRE;
                } else if (MsgType.MERGE == message.getMsgType()) {
                    /**
                     * 合并
                     */
                    return isMeSend ? TYPE_SEND_MERGE : TYPE_RECEIVE_MERGE;
                } else if (MsgType.SINGLE == message.getMsgType()) {
                    /**
                     * 通知
                     */
                    return TYPE_ERROR;
                } else if (MsgType.SYSTEM == message.getMsgType()) {
                    /**
                     * 通知
                     */
                    return TYPE_ERROR;
                }

                // Types not matched above fall through to 0, which has no layout registered below.
                return 0;
            }
        });

        //绑定布局

        getMultiTypeDelegate()
                .registerItemType(TYPE_SEND_TEXT, SEND_TEXT)
                .registerItemType(TYPE_RECEIVE_TEXT, RECEIVE_TEXT)
                .registerItemType(TYPE_SEND_IMAGE, SEND_IMAGE)
                .registerItemType(TYPE_RECEIVE_IMAGE, RECEIVE_IMAGE)
                .registerItemType(TYPE_SEND_VIDEO, SEND_VIDEO)
                .registerItemType(TYPE_RECEIVE_VIDEO, RECEIVE_VIDEO)
                .registerItemType(TYPE_SEND_FILE, SEND_FILE)
                .registerItemType(TYPE_RECEIVE_FILE, RECEIVE_FILE)
                .registerItemType(TYPE_SEND_AUDIO, SEND_AUDIO)
                .registerItemType(TYPE_RECEIVE_AUDIO, RECEIVE_AUDIO)
                .registerItemType(TYPE_SEND_CARD, SEND_CARD)
                .registerItemType(TYPE_RECEIVE_CARD, RECEIVE_CARD)
                .registerItemType(TYPE_SEND_CARD_GOODS, SEND_CARD__GOODS)
                .registerItemType(TYPE_RECEIVE_CARD_GOODS, RECEIVE_CARD_GOODS)
                .registerItemType(TYPE_SEND_SOLITAIRE, SEND_SOLITAIRE)
                .registerItemType(TYPE_RECEIVE_SOLITAIRE, RECEIVE_SOLITAIRE)
                .registerItemType(TYPE_SEND_MERGE, SEND_MERGE)
                .registerItemType(TYPE_RECEIVE_MERGE, RECEIVE_MERGE)
                .registerItemType(TYPE_ERROR, SEND_RECEIVE_ERROR);


    }


    /**
     * Stores the flag and rebinds every row with notifyDataSetChanged.
     */
    public void setIsHighlight(int isHighlight) {
        this.isHighlight = isHighlight;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // Content is bound first, then the delivery status and the listeners, and the selection
        // box last. BaseViewHolder.setGone(id, true) makes a view VISIBLE and false makes it GONE;
        // this class uses that convention throughout.
        setContent(helper, item);
        setStatus(helper, item);
        setOnClick(helper, item);
        setOnLongClick(helper, item);
        // SINGLE and SYSTEM rows use the notice layout and skip the selection box calls. The
        // message type must be non-null for equals.
        if (!item.getMsgType().equals(MsgType.SINGLE) && !item.getMsgType().equals(MsgType.SYSTEM)) {
            // Visibility follows the adapter-wide mode, while the icon below follows the item's
            // own isCheck.
            helper.setGone(R.id.iv_select_check, (1 == getIsMultiple()));
            // An isCheck of 1 shows the checked icon; 0 or any other value shows the empty box.
            helper.setBackgroundRes(R.id.iv_select_check, (1 == item.isCheck) ? R.mipmap.is_check_huang : R.mipmap.is_no_check);
        }

    }

    /**
     * Delivery state applies only to the local user's text, audio, video, image and card bodies.
     * SENDING shows only the spinner. FAILED shows only the failure icon and text. SENT hides all
     * three. Any other status sets nothing here.
     */
    private void setStatus(BaseViewHolder helper, Message message) {
        MsgBody body = message.getBody();
        // Solitaire, merge and error bodies skip this method's visibility changes entirely.
        if (body instanceof TextMsgBody || body instanceof AudioMsgBody || body instanceof VideoMsgBody || body instanceof ImageMsgBody || body instanceof CardMsgBody) {
            MsgSendStatus status = message.getSentStatus();
            // Received rows are skipped, so only sent rows reach the lookups of the three
            // indicator ids.
            if (message.getSenderId().equals("right")) {
                if (status == MsgSendStatus.SENDING) {
                    helper.setGone(R.id.chat_item_progress, true)
                            .setGone(R.id.chat_item_fail, false)
                            .setGone(R.id.txt_item_fail, false);
                } else if (status == MsgSendStatus.FAILED) {
                    helper.setGone(R.id.chat_item_progress, false)
                            .setGone(R.id.chat_item_fail, true)
                            .setGone(R.id.txt_item_fail, true);
                } else if (status == MsgSendStatus.SENT) {
                    helper.setGone(R.id.chat_item_progress, false)
                            .setGone(R.id.chat_item_fail, false)
                            .setGone(R.id.txt_item_fail, false);
                }
            }
        }

    }

    /**
     * Dispatches on the message type. Each fill method casts the body to its matching class, so a
     * body of another class throws ClassCastException.
     */
    private void setContent(BaseViewHolder helper, Message message) {
        if (message.getMsgType().equals(MsgType.TEXT)) {
            //文本消息内容显示
            textMessage(helper, message);
        } else if (message.getMsgType().equals(MsgType.IMAGE)) {
            //图片
            imageMessage(helper, message);
        } else if (message.getMsgType().equals(MsgType.VIDEO)) {
            //视频
            videoMessage(helper, message);
        } else if (message.getMsgType().equals(MsgType.AUDIO)) {
            //语音
            audioMessage(helper, message);
        } else if (message.getMsgType().equals(MsgType.CARD)) {
            //名片
            cardMessage(helper, message);
        } else if (message.getMsgType().equals(MsgType.SOLITAIRE)) {
            //接龙
            solitaireMessage(helper, message);
        } else if (message.getMsgType().equals(MsgType.MERGE)) {
            //合并
            mergeMessage(helper, message);
        } else if (message.getMsgType().equals(MsgType.SINGLE)) {
            //错误消息
            ErrorMsgBody errorMsgBody = (ErrorMsgBody) message.getBody();
            // SINGLE and SYSTEM bodies must be ErrorMsgBody. Only the message text is shown, in
            // the shared notice layout.
            helper.setText(R.id.item_tv_error_msg, errorMsgBody.getMessage());
        } else if (message.getMsgType().equals(MsgType.SYSTEM)) {
            //错误消息
            ErrorMsgBody errorMsgBody = (ErrorMsgBody) message.getBody();
            helper.setText(R.id.item_tv_error_msg, errorMsgBody.getMessage());
        }
    }


    /**
     * 设置点击事件
     */
    private void setOnClick(BaseViewHolder helper, Message message) {
        // addOnClickListener only registers ids. Taps are delivered to BaseQuickAdapter's
        // item-child click listener, if one is set, which tells rows apart by view id and
        // position. The audio content id is registered only for audio bodies.
        if (message.getBody() instanceof AudioMsgBody) {
            helper.addOnClickListener(R.id.chat_item_layout_content_audio);
        }
        helper.addOnClickListener(R.id.iv_select_check);
        helper.addOnClickListener(R.id.chat_item_header);
        helper.addOnClickListener(R.id.ivPlay);
        helper.addOnClickListener(R.id.chat_item_layout_content_video);
        helper.addOnClickListener(R.id.bivPic_video);
        helper.addOnClickListener(R.id.rc_message_calling_card);
        helper.addOnClickListener(R.id.rc_message_goods);//商品卡片
        helper.addOnClickListener(R.id.chat_item_layout_audio_switch);
        helper.addOnClickListener(R.id.rl_item_text_reply);//引用消息
        helper.addOnClickListener(R.id.tv_circle_person_mall);//群圈子名称---精选商城
        helper.addOnClickListener(R.id.txt_item_is_read);
        helper.addOnClickListener(R.id.txt_message_solitaire_join);//接龙加入
        helper.addOnClickListener(R.id.rc_message_merge);//合并消息
        helper.addOnClickListener(R.id.iv_select_check);
        helper.addOnClickListener(R.id.rl_view_text);
        helper.addOnClickListener(R.id.chat_item_content_text);

        helper.addOnClickListener(R.id.rl_text_audio_ui);
        helper.addOnClickListener(R.id.rc_message_solitaire);//接龙

        // The picture becomes tappable only when the content-type string is "image", not by
        // checking the body class.
        if ("image".equals(message.getStrContentType())) {
            helper.addOnClickListener(R.id.bivPic);
        }
    }

    /**
     * 设置长点击事件
     */
    private void setOnLongClick(BaseViewHolder helper, Message message) {
        //长按响应事件
        MsgBody body = message.getBody();
        // 不管什么消息，长按事件，头像是一致的
        helper.addOnLongClickListener(R.id.chat_item_header);
        // The avatar long-press above applies to every row. Each branch adds the ids of the bubble
        // parts for one body class.
        if (body instanceof TextMsgBody) {
            helper.addOnLongClickListener(R.id.rl_view_text);
            helper.addOnLongClickListener(R.id.chat_item_content_text);
        } else if (body instanceof ImageMsgBody) {
            helper.addOnLongClickListener(R.id.bivPic);
        } else if (body instanceof VideoMsgBody) {
            helper.addOnLongClickListener(R.id.bivPic_video);
            helper.addOnLongClickListener(R.id.ivPlay);
            helper.addOnLongClickListener(R.id.chat_item_layout_content_video);
        } else if (body instanceof AudioMsgBody) {
            helper.addOnLongClickListener(R.id.rl_text_audio_ui);
            helper.addOnLongClickListener(R.id.chat_item_layout_content_audio);
        } else if (body instanceof CardMsgBody) {
            CardMsgBody cardMsgBody = (CardMsgBody) message.getBody();
            // The single | operator evaluates every equals call but yields the same result as ||
            // would; the card type must be non-null.
            if ((cardMsgBody.getType().equals("goods")) | (cardMsgBody.getType().equals("card")) | (cardMsgBody.getType().equals("card_union")) | (cardMsgBody.getType().equals("roadshow")) | (cardMsgBody.getType().equals("miniprogram")) | (cardMsgBody.getType().equals("course")) | (cardMsgBody.getType().equals("live")) | (cardMsgBody.getType().equals("live_preview")) | (cardMsgBody.getType().equals("recommendation_officer")) | (cardMsgBody.getType().equals("shopping_mall"))) {
                helper.addOnLongClickListener(R.id.rc_message_goods);//商品
            } else if (cardMsgBody.getType().equals("card_video")) {
                helper.addOnLongClickListener(R.id.bivPic_video);
                helper.addOnLongClickListener(R.id.ivPlay);
                helper.addOnLongClickListener(R.id.chat_item_layout_content_video);
            } else if (cardMsgBody.getType().equals("card_calling")) {
                // Business cards. A card type outside these three groups registers only the
                // avatar.
                helper.addOnLongClickListener(R.id.rc_message_calling_card);//名片
            }
        } else if (body instanceof SolitaireMsgBody) {
            helper.addOnLongClickListener(R.id.rc_message_solitaire);//接龙
        } else if (body instanceof MergeMsgBody) {
            helper.addOnLongClickListener(R.id.rc_message_merge); // 合并
        } else if (body instanceof ErrorMsgBody) {
            // Notice rows take the long-press on their text container.
            helper.addOnLongClickListener(R.id.ll_text_error); // 错误
        }
    }

    /**
     * 文本消息内容显示
     */
    private void textMessage(BaseViewHolder helper, Message message) {
        // Text rows first choose the highlight tint and style the text. They then handle
        // revocation, time, read receipts, avatar, group labels and the quoted message, in that
        // order.
        boolean isMeSend = message.getSenderId().equals("right");
        TextMsgBody textMsgBody = (TextMsgBody) message.getBody();
        if (!isMeSend) {
            // Received rows are tinted when the message's isHighlight is non-zero and reset to
            // transparent otherwise, because a recycled holder may still carry the last tint.
            if (message.isHighlight == 0) {
                helper.setBackgroundColor(R.id.ll_text_receive_text, mContext.getResources().getColor(R.color.transparent));
            } else {
                helper.setBackgroundColor(R.id.ll_text_receive_text, mContext.getResources().getColor(R.color.color_FFECD7));
            }
        }

        TextView tv = (TextView) helper.getView(R.id.chat_item_content_text);
        if ((textMsgBody.getAtUserData() != null) && (textMsgBody.getAtUserData().size() > 0)) {
            String message_text[] = new String[textMsgBody.getAtUserData().size()];
            for (int i = 0; i < textMsgBody.getAtUserData().size(); i++) {
                message_text[i] = "@" + textMsgBody.getAtUserData().get(i).getShowName() + StringUtils.unicodeToStringCode("\\u2005");
            }
            //设置@谁的样式
            Resources res = mContext.getResources();
            int color;
            if (isMeSend) {
                color = res.getColor(R.color.white);
            } else {
                color = res.getColor(R.color.color_C4944E);
            }

            // findSearch receives the colour, the full text and the mention strings and returns
            // the styled text, which then gets the link styling.
            CharSequence charSequence = StringUtils.findSearch(color, textMsgBody.getMessage(), message_text);
            int linkColor = mContext.getResources().getColor(R.color.color_284FFF);
            // URLs in the text become clickable in color_284FFF. A tap opens DWebViewActivity with
            // an empty title, jump source "3" and the tapped URL.
            HyperLinkHelper.setTextViewClickable(tv, charSequence, linkColor, new HyperLinkHelper.UrlLinkSpan.OnClickListener() {
                @Override
                public void onUrlLinkClick(View v, String url) {
                    Intent intent = new Intent(mContext, DWebViewActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("jumpSource", "3");
                    intent.putExtra("url", url);
                    // Starting an activity from an Activity context needs no
                    // FLAG_ACTIVITY_NEW_TASK.
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Without mentions, the raw message gets only the link styling, with the same click
            // handling.
            HyperLinkHelper.setTextViewClickable(tv, textMsgBody.getMessage(), mContext.getResources().getColor(R.color.color_284FFF), new HyperLinkHelper.UrlLinkSpan.OnClickListener() {
                @Override
                public void onUrlLinkClick(View v, String url) {
                    Intent intent = new Intent(mContext, DWebViewActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("jumpSource", "3");
                    intent.putExtra("url", url);
                    mContext.startActivity(intent);
                }
            });

        }


        //撤回了消息
        if ("1".equals(textMsgBody.getIsRevocation())) {
            // A revoked message shows only the revocation notice: the bubble, the time and, on
            // sent rows, the read line are hidden. The else branch restores them, since a recycled
            // holder may have shown a revoked message before.
            helper.setGone(R.id.item_tv_is_revocation, true);
            helper.setGone(R.id.rl_view_text, false);
            helper.setGone(R.id.item_tv_time, false);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, false);
            }
            helper.setText(R.id.item_tv_is_revocation, textMsgBody.getIsRevocationDesc());
        } else {
            helper.setGone(R.id.item_tv_is_revocation, false);
            helper.setGone(R.id.rl_view_text, true);
            helper.setGone(R.id.item_tv_time, true);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, true);
            }
        }

        // This block sets the final visibility of item_tv_time, after the revocation block. A
        // blank time hides the label and shows txt_chat_item_space in its place.
        if (!StringUtils.isBlank(textMsgBody.getCurrentTime())) {
            helper.setGone(R.id.item_tv_time, true);
            // DateUtils formats the stored time for display. Every message type in this class
            // passes true as the second argument.
            helper.setText(R.id.item_tv_time, DateUtils.getTimeStringAutoShort(textMsgBody.getCurrentTime(), true));

            //占位 不显示
            helper.setGone(R.id.txt_chat_item_space, false);
        } else {
            helper.setGone(R.id.item_tv_time, false);
            helper.setGone(R.id.txt_chat_item_space, true);
        }

        if (isMeSend) {
            /**
             * 消息设置已读未读
             */
            if ("1".equals(message.getGroupType())) {
                /**
                 * 1为单聊
                 */

                if (message.getIsRead() == 1) {
                    //更新的已读时间
                    helper.setText(R.id.txt_item_is_read, TextUtils.isEmpty(message.getReadTimeUpdate()) ? "已读" : (message.getReadTimeUpdate() + "　已读"));
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, "未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.color_C4944E));
                }
            } else {
                /**
                 * 群聊
                 */

                if (message.getIsAllRead() == 1) {
                    helper.setText(R.id.txt_item_is_read, "全部已读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, message.getUnReadUserNum() + "人未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.black));
                }

            }


        }


        // The avatar is loaded only while the hosting activity is not finishing, and the cast
        // requires mContext to be an Activity.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), textMsgBody.getAvatar(), R.drawable.erro_head);
        }
        if (!isMeSend) {
            // Group labels appear only on received rows whose body marks isGroup as "1"; otherwise
            // the whole info block is hidden.
            if ("1".equals(textMsgBody.getIsGroup())) {
                helper.setGone(R.id.ll_circle_person_info, true);
                helper.setText(R.id.tv_circle_person_nickname, textMsgBody.getNickName());

                // A store id greater than zero shows the mall label: "12" shows it, while "0" or
                // an empty id hides it. A non-numeric id makes Integer.parseInt throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(textMsgBody.getStoreId()) && Integer.parseInt(textMsgBody.getStoreId()) > 0) {
                    helper.setGone(R.id.tv_circle_person_mall, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_mall, false);
                }
                // userIsOwner "1" shows the creator tag, "2" shows the other tag, and any other
                // value hides both. Both views are set in every case, so recycled rows stay
                // correct.
                if ("1".equals(textMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, true);
                    helper.setGone(R.id.tv_circle_person_message, false);
                } else if ("2".equals(textMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, false);
                }
            } else {
                helper.setGone(R.id.ll_circle_person_info, false);
            }
        }

        /**
         * textMsgBody.getRefMsgContentType()     1、text  2、image    3、video    4、goods      5、card_calling
         *
         *                                       6、card   7、audio    8、merge    9、solitaire
         *
         * */
        if (TextUtils.isEmpty(textMsgBody.getRefMsgId())) {
            //无引用消息
            helper.setGone(R.id.rl_item_text_reply, false);
        } else {
            // A quoted message exists when refMsgId is non-empty. Object2String turns its data
            // into a JSON string, and Gson parses it into the model picked by refMsgContentType.
            // Text, merge and solitaire quotes all parse as IMReceiveTextModel. The content type
            // must be non-null here.
            if (textMsgBody.getRefMsgContentType().equals("text") || textMsgBody.getRefMsgContentType().equals("merge") || textMsgBody.getRefMsgContentType().equals("solitaire")) {
                // text merge solitaire
                IMReceiveTextModel imReceiveTextModel = new Gson().fromJson(StringUtils.Object2String(textMsgBody.getRefMsgData()), IMReceiveTextModel.class);
                // Text-like quotes show neither the thumbnail nor the audio duration view.
                helper.setGone(R.id.rl_item_text_reply, true);
                helper.setGone(R.id.chat_right_img_cite, false);
                helper.setGone(R.id.chat_item_layout_content_audio_text, false);
                // A revoked quote shows its revocation text instead of the content.
                if ("1".equals(imReceiveTextModel.getIsRevocation())) {
                    helper.setText(R.id.txt_item_text_cite, imReceiveTextModel.getIsRevocationDesc());
                } else {
                    // A merge quote reads the nickname, "：[聊天记录]", the title and "的聊天记录", so
                    // nickname A and title B give "A：[聊天记录]B的聊天记录". Solitaire quotes put "[接龙]"
                    // before the content, and plain text shows the text after the nickname.
                    if (textMsgBody.getRefMsgContentType().equals("merge")) {
                        //合并
                        helper.setText(R.id.txt_item_text_cite, imReceiveTextModel.getSenderUserNickname() + "：" + "[聊天记录]" + imReceiveTextModel.getContent().getTitle() + "的聊天记录");
                    } else if (textMsgBody.getRefMsgContentType().equals("solitaire")) {
                        // 接龙
                        helper.setText(R.id.txt_item_text_cite, imReceiveTextModel.getSenderUserNickname() + "：" + "[接龙]" + imReceiveTextModel.getContent().getContent());
                    } else {
                        // 文本
                        helper.setText(R.id.txt_item_text_cite, imReceiveTextModel.getSenderUserNickname() + "：" + imReceiveTextModel.getContent().getText());
                    }
                }

            } else if (textMsgBody.getRefMsgContentType().equals("image")) {
                //image
                IMReceiveImageModel imReceiveImageModel = new Gson().fromJson(StringUtils.Object2String(textMsgBody.getRefMsgData()), IMReceiveImageModel.class);
                // Image quotes show the nickname and the image thumbnail; when the quote was
                // revoked, the thumbnail view is hidden.
                helper.setGone(R.id.rl_item_text_reply, true);
                helper.setGone(R.id.chat_item_layout_content_audio_text, false);
                if ("1".equals(imReceiveImageModel.getIsRevocation())) {
                    helper.setGone(R.id.chat_right_img_cite, false);
                    helper.setText(R.id.txt_item_text_cite, imReceiveImageModel.getIsRevocationDesc());
                } else {
                    helper.setGone(R.id.chat_right_img_cite, true);
                    helper.setText(R.id.txt_item_text_cite, imReceiveImageModel.getSenderUserNickname() + "：");
                    // The dp_8 dimension is read in pixels and truncated to int before it is
                    // passed.
                    LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.chat_right_img_cite), imReceiveImageModel.getContent().getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.mipmap.logo_normal);
                }
            } else if (textMsgBody.getRefMsgContentType().equals("video")) {
                //video
                IMReceiveVideoModel imReceiveVideoModel = new Gson().fromJson(StringUtils.Object2String(textMsgBody.getRefMsgData()), IMReceiveVideoModel.class);
                // Video quotes load the cover URL, with quote_video_normal passed in place of
                // logo_normal.
                helper.setGone(R.id.rl_item_text_reply, true);
                helper.setGone(R.id.chat_item_layout_content_audio_text, false);
                if ("1".equals(imReceiveVideoModel.getIsRevocation())) {
                    helper.setGone(R.id.chat_right_img_cite, false);
                    helper.setText(R.id.txt_item_text_cite, imReceiveVideoModel.getIsRevocationDesc());
                } else {
                    helper.setGone(R.id.chat_right_img_cite, true);
                    helper.setText(R.id.txt_item_text_cite, imReceiveVideoModel.getSenderUserNickname() + "：");
                    LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.chat_right_img_cite), imReceiveVideoModel.getContent().getCoverUrl(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.mipmap.quote_video_normal);
                }
            } else if (textMsgBody.getRefMsgContentType().equals("audio")) {
                //audio
                IMReceiveAudioModel imReceiveAudioModel = new Gson().fromJson(StringUtils.Object2String(textMsgBody.getRefMsgData()), IMReceiveAudioModel.class);
                // Audio quotes hide the thumbnail and show the duration view. The branch below
                // sets the view's final visibility and hides it again when the quote was revoked.
                helper.setGone(R.id.rl_item_text_reply, true);
                helper.setGone(R.id.chat_right_img_cite, false);
                helper.setGone(R.id.chat_item_layout_content_audio_text, true);
                if ("1".equals(imReceiveAudioModel.getIsRevocation())) {
                    helper.setGone(R.id.chat_item_layout_content_audio_text, false);
                    helper.setText(R.id.txt_item_text_cite, imReceiveAudioModel.getIsRevocationDesc());
                } else {
                    helper.setGone(R.id.chat_item_layout_content_audio_text, true);
                    helper.setText(R.id.txt_item_text_cite, imReceiveAudioModel.getSenderUserNickname() + "：");
                    // The duration is followed by a double-quote mark, so 5 becomes 5".
                    helper.setText(R.id.tvDurationText, imReceiveAudioModel.getContent().getDuration() + "\"");
                }
            } else if ((textMsgBody.getRefMsgContentType().equals("card_video")) | (textMsgBody.getRefMsgContentType().equals("goods")) | (textMsgBody.getRefMsgContentType().equals("card")) | (textMsgBody.getRefMsgContentType().equals("card_union")) | (textMsgBody.getRefMsgContentType().equals("roadshow")) | (textMsgBody.getRefMsgContentType().equals("miniprogram")) | (textMsgBody.getRefMsgContentType().equals("course")) | (textMsgBody.getRefMsgContentType().equals("live")) | (textMsgBody.getRefMsgContentType().equals("live_preview")) | (textMsgBody.getRefMsgContentType().equals("recommendation_officer")) | (textMsgBody.getRefMsgContentType().equals("shopping_mall"))) {
                // Card quotes, video cards included, show the nickname, the card title and its
                // thumbnail.
                IMReceiveCardModel imReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(textMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                helper.setGone(R.id.rl_item_text_reply, true);
                helper.setGone(R.id.chat_item_layout_content_audio_text, false);
                if ("1".equals(imReceiveCardModel.getIsRevocation())) {
                    helper.setGone(R.id.chat_right_img_cite, false);
                    helper.setText(R.id.txt_item_text_cite, imReceiveCardModel.getIsRevocationDesc());
                } else {
                    helper.setGone(R.id.chat_right_img_cite, true);
                    helper.setText(R.id.txt_item_text_cite, imReceiveCardModel.getSenderUserNickname() + "：" + imReceiveCardModel.getContent().getTitle());
                    LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.chat_right_img_cite), imReceiveCardModel.getContent().getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.mipmap.logo_normal);
                }
            } else if (textMsgBody.getRefMsgContentType().equals("card_calling")) {
                //card_calling
                IMReceiveCardModel imReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(textMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                helper.setGone(R.id.rl_item_text_reply, true);
                helper.setGone(R.id.chat_item_layout_content_audio_text, false);
                if ("1".equals(imReceiveCardModel.getIsRevocation())) {
                    helper.setGone(R.id.chat_right_img_cite, false);
                    helper.setText(R.id.txt_item_text_cite, imReceiveCardModel.getIsRevocationDesc());
                } else {
                    helper.setGone(R.id.chat_right_img_cite, true);
                    // Business-card quotes join title, url and custom with hyphens, so title T,
                    // url U and custom C from sender A give "A：T-U-C".
                    helper.setText(R.id.txt_item_text_cite, imReceiveCardModel.getSenderUserNickname() + "：" + imReceiveCardModel.getContent().getTitle() + "-" + imReceiveCardModel.getContent().getUrl() + "-" + imReceiveCardModel.getContent().getCustom());
                    LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.chat_right_img_cite), imReceiveCardModel.getContent().getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.mipmap.logo_normal);
                }
            }

        }

    }

    /**
     * 图片消息内容显示
     */
    private void imageMessage(BaseViewHolder helper, Message imgMessage) {
        // Image rows follow the same steps as textMessage, tinting ll_text_receive_img and hiding
        // rl_view_image on revocation.
        ImageMsgBody imgMsgBody = (ImageMsgBody) imgMessage.getBody();
        boolean isMeSend = imgMessage.getSenderId().equals("right");

        if (!isMeSend) {
            if (imgMessage.isHighlight == 0) {
                helper.setBackgroundColor(R.id.ll_text_receive_img, mContext.getResources().getColor(R.color.transparent));
            } else {
                helper.setBackgroundColor(R.id.ll_text_receive_img, mContext.getResources().getColor(R.color.color_FFECD7));
            }
        }

        // Only the avatar and picture loads are guarded. A BadTokenException from them is logged
        // at debug level under the tag "dialog", and binding continues.
        try {
            if (mContext != null && !((Activity) mContext).isFinishing()) {
                // Both images load only while the activity is alive. The picture uses the
                // thumbnail URL, passed through GlideUtils.
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), imgMsgBody.getAvatar(), R.drawable.erro_head);

                //图片
                GlideUtils.loadChatImage(mContext, imgMsgBody.getThumbUrl(), (ImageView) helper.getView(R.id.bivPic));
            }

        } catch (WindowManager.BadTokenException e) {
            LogUtil.d("dialog", e.toString());
        }


        //撤回了消息
        if ("1".equals(imgMsgBody.getIsRevocation())) {
            helper.setGone(R.id.item_tv_is_revocation, true);
            helper.setGone(R.id.rl_view_image, false);
            helper.setGone(R.id.item_tv_time, false);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, false);
            }
            helper.setText(R.id.item_tv_is_revocation, imgMsgBody.getIsRevocationDesc());
        } else {
            helper.setGone(R.id.item_tv_is_revocation, false);
            helper.setGone(R.id.rl_view_image, true);
            helper.setGone(R.id.item_tv_time, true);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, true);
            }
        }


        if (!StringUtils.isBlank(imgMsgBody.getCurrentTime())) {
            helper.setGone(R.id.item_tv_time, true);
            helper.setText(R.id.item_tv_time, DateUtils.getTimeStringAutoShort(imgMsgBody.getCurrentTime(), true));

            //占位 不显示
            helper.setGone(R.id.txt_chat_item_space, false);
        } else {
            helper.setGone(R.id.item_tv_time, false);
            helper.setGone(R.id.txt_chat_item_space, true);
        }

        // Uses the same read-receipt texts and colours as textMessage.
        if (isMeSend) {
            /**
             * 消息设置已读未读
             */
            if ("1".equals(imgMessage.getGroupType())) {
                /**
                 * 1为单聊
                 */

                if (imgMessage.getIsRead() == 1) {
                    helper.setText(R.id.txt_item_is_read, TextUtils.isEmpty(imgMessage.getReadTimeUpdate()) ? "已读" : (imgMessage.getReadTimeUpdate() + "　已读"));
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, "未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.color_C4944E));
                }
            } else {
                /**
                 * 群聊
                 */

                if (imgMessage.getIsAllRead() == 1) {
                    helper.setText(R.id.txt_item_is_read, "全部已读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, imgMessage.getUnReadUserNum() + "人未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.black));
                }

            }


        }


        if (!isMeSend) {
            if ("1".equals(imgMsgBody.getIsGroup())) {
                helper.setGone(R.id.ll_circle_person_info, true);
                helper.setText(R.id.tv_circle_person_nickname, imgMsgBody.getNickName());

                if (!TextUtils.isEmpty(imgMsgBody.getStoreId()) && Integer.parseInt(imgMsgBody.getStoreId()) > 0) {
                    helper.setGone(R.id.tv_circle_person_mall, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_mall, false);
                }
                if ("1".equals(imgMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, true);
                    helper.setGone(R.id.tv_circle_person_message, false);
                } else if ("2".equals(imgMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, false);
                }
            } else {
                helper.setGone(R.id.ll_circle_person_info, false);
            }
        }

    }

    /**
     * 视频消息内容显示
     */
    private void videoMessage(BaseViewHolder helper, Message videoMessage) {
        // Video rows follow the textMessage steps with rl_view_video as the bubble, then load the
        // preview and hide the caption strip.
        VideoMsgBody videoMsgBody = (VideoMsgBody) videoMessage.getBody();
        boolean isMeSend = videoMessage.getSenderId().equals("right");

        if (!isMeSend) {
            if (videoMessage.isHighlight == 0) {
                helper.setBackgroundColor(R.id.ll_text_receive_video, mContext.getResources().getColor(R.color.transparent));

            } else {
                helper.setBackgroundColor(R.id.ll_text_receive_video, mContext.getResources().getColor(R.color.color_FFECD7));
            }

        }

        //撤回了消息
        if ("1".equals(videoMsgBody.getIsRevocation())) {
            helper.setGone(R.id.item_tv_is_revocation, true);
            helper.setGone(R.id.rl_view_video, false);
            helper.setGone(R.id.item_tv_time, false);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, false);
            }
            helper.setText(R.id.item_tv_is_revocation, videoMsgBody.getIsRevocationDesc());
        } else {
            helper.setGone(R.id.item_tv_is_revocation, false);
            helper.setGone(R.id.rl_view_video, true);
            helper.setGone(R.id.item_tv_time, true);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, true);
            }
        }

        if (!StringUtils.isBlank(videoMsgBody.getCurrentTime())) {
            helper.setGone(R.id.item_tv_time, true);
            helper.setText(R.id.item_tv_time, DateUtils.getTimeStringAutoShort(videoMsgBody.getCurrentTime(), true));

            //占位 不显示
            helper.setGone(R.id.txt_chat_item_space, false);
        } else {
            helper.setGone(R.id.item_tv_time, false);
            helper.setGone(R.id.txt_chat_item_space, true);
        }

        if (isMeSend) {
            /**
             * 消息设置已读未读
             */
            if ("1".equals(videoMessage.getGroupType())) {
                /**
                 * 1为单聊
                 */

                if (videoMessage.getIsRead() == 1) {
                    helper.setText(R.id.txt_item_is_read, TextUtils.isEmpty(videoMessage.getReadTimeUpdate()) ? "已读" : (videoMessage.getReadTimeUpdate() + "　已读"));
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, "未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.color_C4944E));
                }
            } else {
                /**
                 * 群聊
                 */

                if (videoMessage.getIsAllRead() == 1) {
                    helper.setText(R.id.txt_item_is_read, "全部已读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, videoMessage.getUnReadUserNum() + "人未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.black));
                }

            }


        }


        if (mContext != null && !((Activity) mContext).isFinishing()) {
            LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), videoMsgBody.getAvatar(), R.drawable.erro_head);
        }
        if (!isMeSend) {
            if ("1".equals(videoMsgBody.getIsGroup())) {
                helper.setGone(R.id.ll_circle_person_info, true);
                helper.setText(R.id.tv_circle_person_nickname, videoMsgBody.getNickName());

                if (!TextUtils.isEmpty(videoMsgBody.getStoreId()) && Integer.parseInt(videoMsgBody.getStoreId()) > 0) {
                    helper.setGone(R.id.tv_circle_person_mall, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_mall, false);
                }
                if ("1".equals(videoMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, true);
                    helper.setGone(R.id.tv_circle_person_message, false);
                } else if ("2".equals(videoMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, false);
                }
            } else {
                helper.setGone(R.id.ll_circle_person_info, false);
            }
        }

        // The caption is cleared because card_video messages fill the same view in this layout,
        // and holders of the two kinds are recycled together.
        helper.setText(R.id.chat_item_video_content, "");
        // With a video URL, Glide decodes the frame at 1,000,000 microseconds, one second into the
        // video, center-cropped. setDefaultRequestOptions replaces the defaults of the
        // RequestManager that Glide.with returns, so later loads through that manager start from
        // these options. Without a URL, the cover image is loaded instead.
        if (!TextUtils.isEmpty(videoMsgBody.getVideoUrl())) {
            Glide.with(mContext).setDefaultRequestOptions(new
                    RequestOptions()
                    .frame(1000000)
                    .centerCrop())
                    .load(videoMsgBody.getVideoUrl())
                    .into((ImageView) helper.getView(R.id.bivPic_video));
        } else {
            if (mContext != null && !((Activity) mContext).isFinishing()) {
                LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.bivPic_video), videoMsgBody.getCoverUrl(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.mipmap.im_video_normal);
            }
        }
        // Plain videos hide the bottom strip; cardMessage shows it for video cards.
        helper.setGone(R.id.chat_item_video_bottom, false);
    }

    /**
     * 语音消息内容显示
     */
    private void audioMessage(BaseViewHolder helper, Message audioMessage) {
        // Audio rows follow the textMessage steps with rl_view_audio as the bubble, then set the
        // duration, the transcript and the unlistened marker.
        AudioMsgBody audioMsgBody = (AudioMsgBody) audioMessage.getBody();
        boolean isMeSend = audioMessage.getSenderId().equals("right");

        if (!isMeSend) {
            if (audioMessage.isHighlight == 0) {
                helper.setBackgroundColor(R.id.ll_text_receive_audio, mContext.getResources().getColor(R.color.transparent));
            } else {
                helper.setBackgroundColor(R.id.ll_text_receive_audio, mContext.getResources().getColor(R.color.color_FFECD7));
            }
        }

        //撤回了消息
        if ("1".equals(audioMsgBody.getIsRevocation())) {
            helper.setGone(R.id.item_tv_is_revocation, true);
            helper.setGone(R.id.rl_view_audio, false);
            helper.setGone(R.id.item_tv_time, false);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, false);
            }
            helper.setText(R.id.item_tv_is_revocation, audioMsgBody.getIsRevocationDesc());
        } else {
            helper.setGone(R.id.item_tv_is_revocation, false);
            helper.setGone(R.id.rl_view_audio, true);
            helper.setGone(R.id.item_tv_time, true);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, true);
            }
        }

        if (!StringUtils.isBlank(audioMsgBody.getCurrentTime())) {
            helper.setGone(R.id.item_tv_time, true);
            helper.setText(R.id.item_tv_time, DateUtils.getTimeStringAutoShort(audioMsgBody.getCurrentTime(), true));

            //占位 不显示
            helper.setGone(R.id.txt_chat_item_space, false);
        } else {
            helper.setGone(R.id.item_tv_time, false);
            helper.setGone(R.id.txt_chat_item_space, true);
        }

        if (isMeSend) {
            /**
             * 消息设置已读未读
             */
            if ("1".equals(audioMessage.getGroupType())) {
                /**
                 * 1为单聊
                 */

                if (audioMessage.getIsRead() == 1) {
                    helper.setText(R.id.txt_item_is_read, TextUtils.isEmpty(audioMessage.getReadTimeUpdate()) ? "已读" : (audioMessage.getReadTimeUpdate() + "　已读"));
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, "未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.color_C4944E));
                }
            } else {
                /**
                 * 群聊
                 */

                if (audioMessage.getIsAllRead() == 1) {
                    helper.setText(R.id.txt_item_is_read, "全部已读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, audioMessage.getUnReadUserNum() + "人未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.black));
                }

            }


        }


        if (mContext != null && !((Activity) mContext).isFinishing()) {
            LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), audioMsgBody.getAvatar(), R.drawable.erro_head);
        }
        if (!isMeSend) {
            if ("1".equals(audioMsgBody.getIsGroup())) {
                helper.setGone(R.id.ll_circle_person_info, true);
                helper.setText(R.id.tv_circle_person_nickname, audioMsgBody.getNickName());

                if (!TextUtils.isEmpty(audioMsgBody.getStoreId()) && Integer.parseInt(audioMsgBody.getStoreId()) > 0) {
                    helper.setGone(R.id.tv_circle_person_mall, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_mall, false);
                }
                if ("1".equals(audioMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, true);
                    helper.setGone(R.id.tv_circle_person_message, false);
                } else if ("2".equals(audioMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, false);
                }
            } else {
                helper.setGone(R.id.ll_circle_person_info, false);
            }
        }

        // An empty audio URL replaces the duration with a notice in hui_A1A6AC. Otherwise the
        // duration gets a double-quote mark, so 12 shows 12", in white on sent rows and black on
        // received ones.
        if (TextUtils.isEmpty(audioMsgBody.getUrl())) {
            helper.setText(R.id.tvDuration, "语言无法播放");
            helper.setTextColor(R.id.tvDuration, mContext.getResources().getColor(R.color.hui_A1A6AC));
        } else {
            helper.setText(R.id.tvDuration, audioMsgBody.getDuration() + "\"");
            if (isMeSend) {
                helper.setTextColor(R.id.tvDuration, mContext.getResources().getColor(R.color.white));

            } else {
                helper.setTextColor(R.id.tvDuration, mContext.getResources().getColor(R.color.black));
            }

        }

        // The transcript block is shown only when msgContent is non-empty.
        if (TextUtils.isEmpty(audioMsgBody.getMsgContent())) {
            helper.setGone(R.id.chat_item_audio_switch, false);
        } else {
            helper.setGone(R.id.chat_item_audio_switch, true);
            helper.setText(R.id.textAudioSwitch, audioMsgBody.getMsgContent());
        }

        // Only received rows track listening. is_listen 1 hides the switch layout and the red dot,
        // and any other value shows both.
        if (!isMeSend) {
            if (audioMsgBody.getIs_listen() == 1) {
                //已读
                helper.setGone(R.id.chat_item_layout_audio_switch, false);
                helper.setGone(R.id.txt_red_dot, false);
            } else {
                //未读
                helper.setGone(R.id.chat_item_layout_audio_switch, true);
                helper.setGone(R.id.txt_red_dot, true);
            }
        }


    }

    /**
     * 名片消息内容显示
     */
    private void cardMessage(BaseViewHolder helper, Message cardMessage) {
        // Card rows set read receipts and group labels first. Then a branch per card type fills
        // the layout chosen by getItemType, and the timestamp is set last.
        CardMsgBody cardMsgBody = (CardMsgBody) cardMessage.getBody();
        boolean isMeSend = cardMessage.getSenderId().equals("right");


        // Uses the same read-receipt texts and colours as textMessage.
        if (isMeSend) {
            /**
             * 消息设置已读未读
             */
            if ("1".equals(cardMessage.getGroupType())) {
                /**
                 * 1为单聊
                 */

                if (cardMessage.getIsRead() == 1) {
                    helper.setText(R.id.txt_item_is_read, TextUtils.isEmpty(cardMessage.getReadTimeUpdate()) ? "已读" : (cardMessage.getReadTimeUpdate() + "　已读"));
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, "未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.color_C4944E));
                }
            } else {
                /**
                 * 群聊
                 */

                if (cardMessage.getIsAllRead() == 1) {
                    helper.setText(R.id.txt_item_is_read, "全部已读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, cardMessage.getUnReadUserNum() + "人未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.black));
                }

            }


        }


        if (!isMeSend) {
            if ("1".equals(cardMsgBody.getIsGroup())) {
                helper.setGone(R.id.ll_circle_person_info, true);
                helper.setText(R.id.tv_circle_person_nickname, cardMsgBody.getNickName());

                if (!TextUtils.isEmpty(cardMsgBody.getStoreId()) && Integer.parseInt(cardMsgBody.getStoreId()) > 0) {
                    helper.setGone(R.id.tv_circle_person_mall, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_mall, false);
                }
                if ("1".equals(cardMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, true);
                    helper.setGone(R.id.tv_circle_person_message, false);
                } else if ("2".equals(cardMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, false);
                }
            } else {
                helper.setGone(R.id.ll_circle_person_info, false);
            }
        }

        // Video cards were given the video layouts, so this branch uses the video view ids and
        // tints ll_text_receive_video.
        if (cardMsgBody.getType().equals("card_video")) {
            //卡券是视频的样式
            if (!isMeSend) {
                if (cardMessage.isHighlight == 0) {
                    helper.setBackgroundColor(R.id.ll_text_receive_video, mContext.getResources().getColor(R.color.transparent));
                } else {
                    helper.setBackgroundColor(R.id.ll_text_receive_video, mContext.getResources().getColor(R.color.color_FFECD7));
                }

            }

            // Unlike plain videos, video cards show the bottom strip with a caption and a person
            // line.
            helper.setGone(R.id.chat_item_video_bottom, true);
            //视频
            helper.setText(R.id.chat_item_video_content, cardMsgBody.getTitle());
            // The card's custom field is shown as the person name, and its url field is loaded
            // below as that person's avatar.
            helper.setText(R.id.chat_item_video_person_name, cardMsgBody.getCustom());
            if (mContext != null && !((Activity) mContext).isFinishing()) {
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), cardMsgBody.getAvatar(), R.drawable.erro_head);
                // ObjectKey(msgId) becomes part of Glide's cache key, so each message keeps its
                // own cached thumbnail even when URLs repeat.
                Glide
                        .with(mContext)
                        .load(cardMsgBody.getThumb())
                        .signature(new ObjectKey(cardMsgBody.getMsgId()))
                        .into((ImageView) helper.getView(R.id.bivPic_video));
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_video_person_header), cardMsgBody.getUrl(), R.drawable.erro_head);
            }

            //撤回了消息
            if ("1".equals(cardMsgBody.getIsRevocation())) {
                helper.setGone(R.id.item_tv_is_revocation, true);
                helper.setGone(R.id.rl_view_video, false);
                helper.setGone(R.id.item_tv_time, false);
                if (isMeSend) {
                    helper.setGone(R.id.ll_item_text_read, false);
                }
                helper.setText(R.id.item_tv_is_revocation, cardMsgBody.getIsRevocationDesc());
            } else {
                helper.setGone(R.id.item_tv_is_revocation, false);
                helper.setGone(R.id.rl_view_video, true);
                helper.setGone(R.id.item_tv_time, true);
                if (isMeSend) {
                    helper.setGone(R.id.ll_item_text_read, true);
                }
            }

        } else if ((cardMsgBody.getType().equals("goods")) | (cardMsgBody.getType().equals("card")) | (cardMsgBody.getType().equals("card_union")) | (cardMsgBody.getType().equals("miniprogram")) | (cardMsgBody.getType().equals("course")) | (cardMsgBody.getType().equals("roadshow")) | (cardMsgBody.getType().equals("live")) | (cardMsgBody.getType().equals("live_preview")) | (cardMsgBody.getType().equals("recommendation_officer")) | (cardMsgBody.getType().equals("shopping_mall"))) {
            //商品
            if (!isMeSend) {
                if (cardMessage.isHighlight == 0) {
                    helper.setBackgroundColor(R.id.ll_text_receive_file, mContext.getResources().getColor(R.color.transparent));
                } else {
                    helper.setBackgroundColor(R.id.ll_text_receive_file, mContext.getResources().getColor(R.color.color_FFECD7));
                }

            }

            // Goods-style cards load the avatar and thumbnail while the activity is alive, passing
            // the literal 15 where other calls pass the dp_8 size. They then set the title and a
            // type label.
            if (mContext != null && !((Activity) mContext).isFinishing()) {
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), cardMsgBody.getAvatar(), R.drawable.erro_head);
                LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.rc_msg_iv_goods_type_image), cardMsgBody.getThumb(), 15, R.color.gray_dddddd);
            }
            helper.setText(R.id.msg_tv_goods_name, cardMsgBody.getTitle());
            if (cardMsgBody.getType().equals("miniprogram")) {
                helper.setText(R.id.msg_tv_type, "小程序");
            } else if (cardMsgBody.getType().equals("live")) {
                helper.setText(R.id.msg_tv_type, "直播");
            } else if (cardMsgBody.getType().equals("live_preview")) {
                helper.setText(R.id.msg_tv_type, "直播预告");
            } else if (cardMsgBody.getType().equals("recommendation_officer")) {
                helper.setText(R.id.msg_tv_type, "金牌体验官");
            } else if (cardMsgBody.getType().equals("shopping_mall")) {
                helper.setText(R.id.msg_tv_type, "精选商城");
            } else if (cardMsgBody.getType().equals("course")) {
                helper.setText(R.id.msg_tv_type, "课程");
            } else if (cardMsgBody.getType().equals("roadshow")) {
                helper.setText(R.id.msg_tv_type, "路演");
            } else if (cardMsgBody.getType().equals("card_union")) {
                helper.setText(R.id.msg_tv_type, "联盟卡");
            } else if (cardMsgBody.getType().equals("card")) {
                helper.setText(R.id.msg_tv_type, "卡券");
            } else if (cardMsgBody.getType().equals("goods")) {
                helper.setText(R.id.msg_tv_type, "商品");
            } else {
                helper.setText(R.id.msg_tv_type, "");
            }
            //卡片显示价格
            helper.setText(R.id.msg_tv_goods_price, (cardMsgBody.getType().equals("miniprogram"))
                    | cardMsgBody.getType().equals("live")
                    | cardMsgBody.getType().equals("live_preview")
                    | cardMsgBody.getType().equals("recommendation_officer")
                    | cardMsgBody.getType().equals("shopping_mall") | TextUtils.isEmpty(cardMsgBody.getUrl()) ? "" : ("¥" + cardMsgBody.getUrl()));
            //拿不到价格不显示   删除
            TextView tvPrice = (TextView) helper.getView(R.id.msg_canceled_goods_price);
            //不显示的时候自动删除
            tvPrice.setText((cardMsgBody.getType().equals("miniprogram"))
                    | cardMsgBody.getType().equals("live")
                    | cardMsgBody.getType().equals("live_preview")
                    | cardMsgBody.getType().equals("recommendation_officer")
                    | cardMsgBody.getType().equals("shopping_mall") | TextUtils.isEmpty(cardMsgBody.getCustom()) ? "" : ("¥" + cardMsgBody.getCustom()));
            //删除线
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //抗锯齿
            tvPrice.getPaint().setAntiAlias(true);


            // In both price texts above, | binds tighter than ?:, so the whole OR chain is the
            // condition. miniprogram, live, live_preview, recommendation_officer, shopping_mall or
            // an empty value give "". For a goods card with url "99" and custom "129", the price
            // reads "¥99" and the struck-through original reads "¥129". setFlags replaces every
            // paint flag, which is why anti-aliasing is switched on again. Roadshow cards then
            // hide both prices.
            if (cardMsgBody.getType().equals("roadshow")) {
                //路演需要隐藏价格
                helper.setGone(R.id.msg_tv_goods_price, false);
                helper.setGone(R.id.msg_canceled_goods_price, false);
            } else {
                helper.setGone(R.id.msg_tv_goods_price, true);
                helper.setGone(R.id.msg_canceled_goods_price, true);
            }

            //撤回了消息
            if ("1".equals(cardMsgBody.getIsRevocation())) {
                helper.setGone(R.id.item_tv_is_revocation, true);
                helper.setGone(R.id.rl_view_goods, false);
                helper.setGone(R.id.item_tv_time, false);
                if (isMeSend) {
                    helper.setGone(R.id.ll_item_text_read, false);
                }
                helper.setText(R.id.item_tv_is_revocation, cardMsgBody.getIsRevocationDesc());
            } else {
                helper.setGone(R.id.item_tv_is_revocation, false);
                helper.setGone(R.id.rl_view_goods, true);
                helper.setGone(R.id.item_tv_time, true);
                if (isMeSend) {
                    helper.setGone(R.id.ll_item_text_read, true);
                }
            }
        } else if (cardMsgBody.getType().equals("card_calling")) {
            //名片
            if (!isMeSend) {
                if (cardMessage.isHighlight == 0) {
                    helper.setBackgroundColor(R.id.ll_text_receive_card, mContext.getResources().getColor(R.color.transparent));
                } else {
                    helper.setBackgroundColor(R.id.ll_text_receive_card, mContext.getResources().getColor(R.color.color_FFECD7));
                }

            }


            if (mContext != null && !((Activity) mContext).isFinishing()) {
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), cardMsgBody.getAvatar(), R.drawable.erro_head);

                LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.rc_msg_iv_card_type_image), cardMsgBody.getThumb(), 15, R.color.gray_dddddd);
            }
            // Title, url and custom fill the name, job and company lines of the business card.
            helper.setText(R.id.txt_chat_card_name, cardMsgBody.getTitle());
            helper.setText(R.id.txt_chat_card_job, cardMsgBody.getUrl());
            helper.setText(R.id.txt_chat_card_company_name, cardMsgBody.getCustom());

            //撤回了消息
            if ("1".equals(cardMsgBody.getIsRevocation())) {
                helper.setGone(R.id.item_tv_is_revocation, true);
                helper.setGone(R.id.rl_view_card, false);
                helper.setGone(R.id.item_tv_time, false);
                if (isMeSend) {
                    helper.setGone(R.id.ll_item_text_read, false);
                }
                helper.setText(R.id.item_tv_is_revocation, cardMsgBody.getIsRevocationDesc());
            } else {
                helper.setGone(R.id.item_tv_is_revocation, false);
                helper.setGone(R.id.rl_view_card, true);
                helper.setGone(R.id.item_tv_time, true);
                if (isMeSend) {
                    helper.setGone(R.id.ll_item_text_read, true);
                }
            }
        } else if (cardMsgBody.getType().equals("roadshow")) {
            //路演
            if (!isMeSend) {
                if (cardMessage.isHighlight == 0) {
                    helper.setBackgroundColor(R.id.ll_text_receive_file, mContext.getResources().getColor(R.color.transparent));
                } else {
                    helper.setBackgroundColor(R.id.ll_text_receive_file, mContext.getResources().getColor(R.color.color_FFECD7));
                }

            }

            if (mContext != null && !((Activity) mContext).isFinishing()) {
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), cardMsgBody.getAvatar(), R.drawable.erro_head);
                LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.rc_msg_iv_goods_type_image), cardMsgBody.getThumb(), 15, R.color.gray_dddddd);
            }
            helper.setText(R.id.msg_tv_goods_name, cardMsgBody.getTitle());
            helper.setText(R.id.msg_tv_goods_price, "");
            ((TextView) helper.getView(R.id.msg_canceled_goods_price)).setText("");

            //撤回了消息
            if ("1".equals(cardMsgBody.getIsRevocation())) {
                helper.setGone(R.id.item_tv_is_revocation, true);
                helper.setGone(R.id.rl_view_goods, false);
                helper.setGone(R.id.item_tv_time, false);
                if (isMeSend) {
                    helper.setGone(R.id.ll_item_text_read, false);
                }
                helper.setText(R.id.item_tv_is_revocation, cardMsgBody.getIsRevocationDesc());
            } else {
                helper.setGone(R.id.item_tv_is_revocation, false);
                helper.setGone(R.id.rl_view_goods, true);
                helper.setGone(R.id.item_tv_time, true);
                if (isMeSend) {
                    helper.setGone(R.id.ll_item_text_read, true);
                }
            }
        }


        // Runs after the type branch for every card type, so it decides the final visibility of
        // item_tv_time and the spacer.
        if (!StringUtils.isBlank(cardMsgBody.getCurrentTime())) {
            helper.setGone(R.id.item_tv_time, true);
            helper.setText(R.id.item_tv_time, DateUtils.getTimeStringAutoShort(cardMsgBody.getCurrentTime(), true));

            //占位 不显示
            helper.setGone(R.id.txt_chat_item_space, false);
        } else {
            helper.setGone(R.id.item_tv_time, false);
            helper.setGone(R.id.txt_chat_item_space, true);
        }


    }

    /**
     * 接龙
     */
    private void solitaireMessage(BaseViewHolder helper, Message solitaireMessage) {
        // Solitaire rows set the tint, avatar and time first, then the content, join button and
        // entry list, then read receipts and group labels, with revocation last.
        SolitaireMsgBody solitaireMsgBody = (SolitaireMsgBody) solitaireMessage.getBody();
        boolean isMeSend = solitaireMessage.getSenderId().equals("right");
        if (!isMeSend) {
            if (solitaireMessage.isHighlight == 0) {
                helper.setBackgroundColor(R.id.ll_text_receive_solitaire, mContext.getResources().getColor(R.color.transparent));
            } else {
                helper.setBackgroundColor(R.id.ll_text_receive_solitaire, mContext.getResources().getColor(R.color.color_FFECD7));
            }
        }
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), solitaireMsgBody.getAvatar(), R.drawable.erro_head);
        }
        if (!StringUtils.isBlank(solitaireMsgBody.getCurrentTime())) {
            helper.setGone(R.id.item_tv_time, true);
            helper.setText(R.id.item_tv_time, DateUtils.getTimeStringAutoShort(solitaireMsgBody.getCurrentTime(), true));
            //占位 不显示
            helper.setGone(R.id.txt_chat_item_space, false);
        } else {
            helper.setGone(R.id.item_tv_time, false);
            helper.setGone(R.id.txt_chat_item_space, true);
        }

        // Hashtags are coloured through the static helper, which uses the colour read at construction.
        helper.setText(R.id.tv_solitaire_title, colorizeHashTags(solitaireMsgBody.getContent()));
        // The example line is hidden when exp is empty and otherwise shown with "例 " in front.
        if (TextUtils.isEmpty(solitaireMsgBody.getExp())) {
            helper.setGone(R.id.tv_solitaire_give, false);
        } else {
            helper.setGone(R.id.tv_solitaire_give, true);
            helper.setText(R.id.tv_solitaire_give, "例 " + solitaireMsgBody.getExp());
        }

        // The join button is shown only when the body's room equals this adapter's room number;
        // strRoomNo must be non-null.
        if (strRoomNo.equals(solitaireMsgBody.getRoomNo())) {
            helper.setGone(R.id.txt_message_solitaire_join, true);
        } else {
            helper.setGone(R.id.txt_message_solitaire_join, false);
        }


        if (solitaireMsgBody.getUserData() != null && solitaireMsgBody.getUserData().size() > 0) {
            // More than five entries collapse to the last one, numbered by the list size, so eight
            // entries show "8." followed by the eighth entry's content. A null or empty list
            // leaves all three entry views untouched.
            if (solitaireMsgBody.getUserData().size() > 5) {
                // 超过5条时先只显示最后一条，点击展开全部
                helper.setGone(R.id.tv_solitaire_content_all, false);
                helper.setGone(R.id.tv_solitaire_open_click, true);
                helper.setGone(R.id.tv_solitaire_content_last, true);
                helper.setText(R.id.tv_solitaire_content_last, solitaireMsgBody.getUserData().size() + "." + solitaireMsgBody.getUserData().get(solitaireMsgBody.getUserData().size() - 1).getContent());

                // The listener expands the bound holder. The expansion is not stored anywhere, so
                // the next bind of this item collapses it again, and each bind replaces the
                // previous listener.
                helper.setOnClickListener(R.id.tv_solitaire_open_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.setGone(R.id.tv_solitaire_content_all, true);
                        helper.setGone(R.id.tv_solitaire_open_click, false);
                        helper.setGone(R.id.tv_solitaire_content_last, false);

                        // Entries are numbered from 1 and joined by line breaks with none after
                        // the last, so a, b and c give three lines: "1.a", "2.b" and "3.c".
                        int i = 0;
                        StringBuffer stb = new StringBuffer();
                        while (i < solitaireMsgBody.getUserData().size()) {
                            stb.append((i + 1) + "." + solitaireMsgBody.getUserData().get(i).getContent() + (i == (solitaireMsgBody.getUserData().size() - 1) ? "" : "\n"));
                            i++;
                        }
                        helper.setText(R.id.tv_solitaire_content_all, stb.toString());
                    }
                });

            } else {
                // Five or fewer entries are shown in full with the same numbering, and the expand
                // control and last-entry view are hidden.
                int i = 0;
                StringBuffer stb = new StringBuffer();
                while (i < solitaireMsgBody.getUserData().size()) {
                    stb.append((i + 1) + "." + solitaireMsgBody.getUserData().get(i).getContent() + (i == (solitaireMsgBody.getUserData().size() - 1) ? "" : "\n"));
                    i++;
                }
                helper.setGone(R.id.tv_solitaire_content_all, true);
                helper.setText(R.id.tv_solitaire_content_all, stb.toString());
                helper.setGone(R.id.tv_solitaire_open_click, false);
                helper.setGone(R.id.tv_solitaire_content_last, false);
            }
        }

        // Uses the same read-receipt texts and colours as textMessage.
        if (isMeSend) {
            /**
             * 消息设置已读未读
             */
            if ("1".equals(solitaireMessage.getGroupType())) {
                /**
                 * 1为单聊
                 */

                if (solitaireMessage.getIsRead() == 1) {
                    //更新的已读时间
                    helper.setText(R.id.txt_item_is_read, TextUtils.isEmpty(solitaireMessage.getReadTimeUpdate()) ? "已读" : (solitaireMessage.getReadTimeUpdate() + "　已读"));
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, "未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.color_C4944E));
                }
            } else {
                /**
                 * 群聊
                 */

                if (solitaireMessage.getIsAllRead() == 1) {
                    helper.setText(R.id.txt_item_is_read, "全部已读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, solitaireMessage.getUnReadUserNum() + "人未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.black));
                }

            }


        }


        if (!isMeSend) {
            if ("1".equals(solitaireMsgBody.getIsGroup())) {
                helper.setGone(R.id.ll_circle_person_info, true);
                helper.setText(R.id.tv_circle_person_nickname, solitaireMsgBody.getNickName());
                if (!TextUtils.isEmpty(solitaireMsgBody.getStoreId()) && Integer.parseInt(solitaireMsgBody.getStoreId()) > 0) {
                    helper.setGone(R.id.tv_circle_person_mall, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_mall, false);
                }
                if ("1".equals(solitaireMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, true);
                    helper.setGone(R.id.tv_circle_person_message, false);
                } else if ("2".equals(solitaireMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, false);
                }
            } else {
                helper.setGone(R.id.ll_circle_person_info, false);
            }
        }
        //撤回了消息
        if ("1".equals(solitaireMsgBody.getIsRevocation())) {
            // Revocation is handled last here, hiding the whole solitaire bubble. Because it runs
            // after the timestamp block, it decides the final visibility of item_tv_time.
            helper.setGone(R.id.item_tv_is_revocation, true);
            helper.setGone(R.id.rl_view_solitaire, false);
            helper.setGone(R.id.item_tv_time, false);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, false);
            }
            helper.setText(R.id.item_tv_is_revocation, solitaireMsgBody.getIsRevocationDesc());
        } else {
            helper.setGone(R.id.item_tv_is_revocation, false);
            helper.setGone(R.id.rl_view_solitaire, true);
            helper.setGone(R.id.item_tv_time, true);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, true);
            }
        }

    }


    /**
     * 识别#号,同时给#号内的文字设置颜色为蓝色
     */
    public static SpannableString colorizeHashTags(String str) {

        // Returns a new spannable of the text in which every hashtag match gets the foreground
        // colour; text without matches comes back unstyled.
        SpannableString spanText = new SpannableString(str);

        // A tag starts at the beginning of the text or after whitespace and runs over word
        // characters. Java's \w covers only ASCII letters, digits and underscore here. So "go #fun
        // now" colours " #fun", leading space included, and "a#b" colours nothing. The pattern is
        // compiled on each call.
        Matcher matcher = Pattern.compile("(^|\\s)#\\w+").matcher(spanText);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end of a match uncoloured.
        while (matcher.find()) {
            // The colour is set when an adapter is constructed, so one must exist before this is called.
            spanText.setSpan(new ForegroundColorSpan(hashTagColor), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanText;
    }

    //==========================合并部分===========================================
    private void mergeMessage(BaseViewHolder helper, Message mergeMessage) {
        // Merge rows set the tint, avatar, time, title and a preview of the forwarded lines, then
        // read receipts, group labels and revocation.
        MergeMsgBody mergeMsgBody = (MergeMsgBody) mergeMessage.getBody();
        boolean isMeSend = mergeMessage.getSenderId().equals("right");
        if (!isMeSend) {
            if (mergeMessage.isHighlight == 0) {
                helper.setBackgroundColor(R.id.ll_text_receive_merge, mContext.getResources().getColor(R.color.transparent));
            } else {
                helper.setBackgroundColor(R.id.ll_text_receive_merge, mContext.getResources().getColor(R.color.color_FFECD7));
            }
        }
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), mergeMsgBody.getAvatar(), R.drawable.erro_head);
        }
        if (!StringUtils.isBlank(mergeMsgBody.getCurrentTime())) {
            helper.setGone(R.id.item_tv_time, true);
            helper.setText(R.id.item_tv_time, DateUtils.getTimeStringAutoShort(mergeMsgBody.getCurrentTime(), true));
            //占位 不显示
            helper.setGone(R.id.txt_chat_item_space, false);
        } else {
            helper.setGone(R.id.item_tv_time, false);
            helper.setGone(R.id.txt_chat_item_space, true);
        }

        // A title A is shown as "A的聊天记录"; an empty title hides the view.
        if (TextUtils.isEmpty(mergeMsgBody.getTitle())) {
            helper.setGone(R.id.tv_merge_title, false);
        } else {
            helper.setGone(R.id.tv_merge_title, true);
            helper.setText(R.id.tv_merge_title, mergeMsgBody.getTitle() + "的聊天记录");
        }
        if (mergeMsgBody.getUserData() != null && mergeMsgBody.getUserData().size() > 0) {
            // Four or more entries preview only the first four, indices 0 to 3, with no line break
            // after the fourth, so six entries preview entries 1 through 4. Each line is the
            // nickname, a full-width colon and the content.
            if (mergeMsgBody.getUserData().size() > 3) {
                // 最多显示前4条
                int i = 0;
                StringBuffer stb = new StringBuffer();
                while (i < 4) {
                    stb.append(mergeMsgBody.getUserData().get(i).getNickname() + "：" + mergeMsgBody.getUserData().get(i).getContent() + (i == 3 ? "" : "\n"));
                    i++;
                }
                helper.setText(R.id.tv_merge_content_all, stb.toString());
            } else {
                int i = 0;
                StringBuffer stb = new StringBuffer();
                // Up to three entries are all shown in the same line format, with no break after
                // the last.
                while (i < mergeMsgBody.getUserData().size()) {
                    stb.append(mergeMsgBody.getUserData().get(i).getNickname() + "：" + mergeMsgBody.getUserData().get(i).getContent() + (i == (mergeMsgBody.getUserData().size() - 1) ? "" : "\n"));
                    i++;
                }
                helper.setText(R.id.tv_merge_content_all, stb.toString());
            }
        }
        // Uses the same read-receipt texts and colours as textMessage.
        if (isMeSend) {
            /**
             * 消息设置已读未读
             */
            if ("1".equals(mergeMessage.getGroupType())) {
                /**
                 * 1为单聊
                 */

                if (mergeMessage.getIsRead() == 1) {
                    //更新的已读时间
                    helper.setText(R.id.txt_item_is_read, TextUtils.isEmpty(mergeMessage.getReadTimeUpdate()) ? "已读" : (mergeMessage.getReadTimeUpdate() + "　已读"));
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, "未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.color_C4944E));
                }
            } else {
                /**
                 * 群聊
                 */

                if (mergeMessage.getIsAllRead() == 1) {
                    helper.setText(R.id.txt_item_is_read, "全部已读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.gray_a1a6ac));
                } else {
                    helper.setText(R.id.txt_item_is_read, mergeMessage.getUnReadUserNum() + "人未读");
                    helper.setTextColor(R.id.txt_item_is_read, mContext.getResources().getColor(R.color.black));
                }

            }


        }


        if (!isMeSend) {
            if ("1".equals(mergeMsgBody.getIsGroup())) {
                helper.setGone(R.id.ll_circle_person_info, true);
                helper.setText(R.id.tv_circle_person_nickname, mergeMsgBody.getNickName());
                if (!TextUtils.isEmpty(mergeMsgBody.getStoreId()) && Integer.parseInt(mergeMsgBody.getStoreId()) > 0) {
                    helper.setGone(R.id.tv_circle_person_mall, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_mall, false);
                }
                if ("1".equals(mergeMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, true);
                    helper.setGone(R.id.tv_circle_person_message, false);
                } else if ("2".equals(mergeMsgBody.getUserIsOwner())) {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, true);
                } else {
                    helper.setGone(R.id.tv_circle_person_create, false);
                    helper.setGone(R.id.tv_circle_person_message, false);
                }
            } else {
                helper.setGone(R.id.ll_circle_person_info, false);
            }
        }
        //撤回了消息
        if ("1".equals(mergeMsgBody.getIsRevocation())) {
            // Revocation hides the merge bubble and, as the last step, overrides the time
            // visibility set above.
            helper.setGone(R.id.item_tv_is_revocation, true);
            helper.setGone(R.id.rl_view_merge, false);
            helper.setGone(R.id.item_tv_time, false);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, false);
            }
            helper.setText(R.id.item_tv_is_revocation, mergeMsgBody.getIsRevocationDesc());
        } else {
            helper.setGone(R.id.item_tv_is_revocation, false);
            helper.setGone(R.id.rl_view_merge, true);
            helper.setGone(R.id.item_tv_time, true);
            if (isMeSend) {
                helper.setGone(R.id.ll_item_text_read, true);
            }
        }

    }


}
