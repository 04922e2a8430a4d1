/*
 * Binds a list of chat Message items into RecyclerView rows. The constructor installs a multi-type
 * delegate that picks a layout from each message's type. convert then runs three steps per row in
 * a fixed order: setContent hands the row to one per-type binder, setOnClick registers tap ids and
 * setOnLongClick registers long-press ids, while listeners attached to the adapter do the actual
 * handling. Binders read a weakly held context for image loading. The static colorizeHashTags
 * relies on the static application context that the constructor stores, so an adapter must be
 * constructed before that method is called.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.gson.Gson;
import com.dallalor.mclibrary.utils.StringUtils;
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
import com.renrevik.video.qdd_video_c.im.bean.MsgType;
import com.renrevik.video.qdd_video_c.im.bean.SolitaireMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.TextMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.VideoMsgBody;
import com.renrevik.video.qdd_video_c.im.util.GlideUtils;
import com.renrevik.video.qdd_video_c.utils.HyperLinkHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every row is bound as a received message, because the delegate never returns a send-side type;
 * each row shows the sender's avatar and nickname. In BaseViewHolder, setGone(id, true) makes a
 * view visible and setGone(id, false) hides it, and every binder below uses this to toggle
 * optional parts of a row.
 */
public class ChatMergeAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    /**
     * Layout resources for each row kind, named by the comment after each. RECEIVE_FILE and
     * RECEIVE_CARD_GOODS point at the same goods layout, so file/goods rows and card-goods rows
     * share one view structure and the same view ids.
     */
    private static final int RECEIVE_TEXT = R.layout.chat_item_text_receive;//左文字
    private static final int SEND_TEXT = R.layout.chat_item_text_send;//右文字
    private static final int RECEIVE_IMAGE = R.layout.chat_item_image_receive;//左图片
    private static final int SEND_IMAGE = R.layout.chat_item_image_send;//右图片
    private static final int RECEIVE_VIDEO = R.layout.chat_item_video_receive;//左视频、名片分享、发布作品
    private static final int SEND_VIDEO = R.layout.chat_item_video_send;//右视频、名片分享、发布作品
    private static final int RECEIVE_FILE = R.layout.chat_item_goods_receive;//左商品、课程
    private static final int SEND_FILE = R.layout.chat_item_goods_send;//右商品、课程
    private static final int RECEIVE_CARD_GOODS = R.layout.chat_item_goods_receive;//左商品、员工卡、卡券、路演、联盟
    private static final int SEND_CARD__GOODS = R.layout.chat_item_goods_send;//右商品、员工卡、卡券、路演、联盟
    private static final int RECEIVE_AUDIO = R.layout.chat_item_audio_receive;//左语音
    private static final int SEND_AUDIO = R.layout.chat_item_audio_send;//右语音
    private static final int SEND_CARD = R.layout.chat_item_card_send;//发名片
    private static final int RECEIVE_CARD = R.layout.chat_item_card_receive;//收名片
    private static final int SEND_SOLITAIRE = R.layout.chat_item_solitaire_send;//发接龙
    private static final int RECEIVE_SOLITAIRE = R.layout.chat_item_solitaire_receive;//收接龙
    private static final int SEND_MERGE = R.layout.chat_item_merge_send;//发合并消息
    private static final int RECEIVE_MERGE = R.layout.chat_item_merge_receive;//收合并消息
    private static final int SEND_RECEIVE_ERROR = R.layout.chat_item_error_msg;//错误消息

    /**
     * 文字消息（包含是否@了相关人、语音转换后的文字）
     */
    private static final int TYPE_SEND_TEXT = 1;
    private static final int TYPE_RECEIVE_TEXT = 2;

    /**
     * 图片消息
     */
    private static final int TYPE_SEND_IMAGE = 3;
    private static final int TYPE_RECEIVE_IMAGE = 4;

    /**
     * 视频消息、名片分享、发布作品
     */
    private static final int TYPE_SEND_VIDEO = 5;
    private static final int TYPE_RECEIVE_VIDEO = 6;

    /**
     * 商品、文件
     */
    private static final int TYPE_SEND_FILE = 7;
    private static final int TYPE_RECEIVE_FILE = 8;

    /**
     * 语音消息
     */
    private static final int TYPE_SEND_AUDIO = 9;
    private static final int TYPE_RECEIVE_AUDIO = 10;

    /**
     * 发送名片消息
     */
    private static final int TYPE_SEND_CARD = 11;

    /**
     * 收到的名片消息
     */
    private static final int TYPE_RECEIVE_CARD = 12;

    /**
     * 发送的商品名片（商品、卡卷）
     */
    private static final int TYPE_SEND_CARD_GOODS = 13;

    /**
     * 收到的商品名片（商品、卡卷）
     */
    private static final int TYPE_RECEIVE_CARD_GOODS = 14;

    /**
     * 发送接龙
     */
    private static final int TYPE_SEND_SOLITAIRE = 15;

    /**
     * 收到接龙
     */
    private static final int TYPE_RECEIVE_SOLITAIRE = 16;

    /**
     * 合并消息发送和接收
     */
    private static final int TYPE_SEND_MERGE = 17;
    /**
     * Type ids 1 to 18 come in send/receive pairs, but only the receive ids and TYPE_ERROR are
     * registered with a layout below.
     */
    private static final int TYPE_RECEIVE_MERGE = 18;

    /**
     * 错误消息
     */
    private static final int TYPE_ERROR = 114;
    /**
     * Holds the application context rather than the context passed in, so this static field does
     * not keep an Activity reachable. Each new adapter overwrites it.
     */
    private static Context mContext;
    private AvatarManager avatarManager;
    /**
     * This field is static, so the constructor's assignment through this replaces the room number
     * for every instance, not just the new one.
     */
    private static String strRoomNo;
    /**
     * Weak reference to the context passed in, read again on every bind. It returns null once that
     * context has been collected, which is why the binders test for null before loading images.
     */
    private WeakReference<Context> contextRef;

    /**
     * The context must not be null, since getApplicationContext is called on it at once; data
     * becomes BaseQuickAdapter's backing list.
     */
    public ChatMergeAdapter(Context context, String strRoomNo, List<Message> data) {
        super(data);
        mContext = context.getApplicationContext();
        this.strRoomNo = strRoomNo;
        avatarManager = new AvatarManager();
        contextRef = new WeakReference<>(context);

        // The layout is chosen only from getMsgType and, for CARD messages, from
        // getStrContentType. The returned id must be one registered below for the row to find a
        // layout.
        setMultiTypeDelegate(new MultiTypeDelegate<Message>() {
            @Override
            protected int getItemType(Message entity) {
                if (MsgType.TEXT == entity.getMsgType()) {
                    return TYPE_RECEIVE_TEXT;
                } else if (MsgType.IMAGE == entity.getMsgType()) {
                    return TYPE_RECEIVE_IMAGE;
                } else if (MsgType.VIDEO == entity.getMsgType()) {
                    return TYPE_RECEIVE_VIDEO;
                } else if (MsgType.FILE_GOODS == entity.getMsgType()) {
                    return TYPE_RECEIVE_FILE;

                } else if (MsgType.AUDIO == entity.getMsgType()) {
                    return TYPE_RECEIVE_AUDIO;
                } else if (MsgType.CARD == entity.getMsgType()) {
                    // Card subtypes split three ways: a card_video share reuses the video layout,
                    // the six commerce-style types use the goods layout, and any other subtype,
                    // such as card_calling, falls to the plain card layout.
                    if (entity.getStrContentType().equals("card_video")) {
                        return TYPE_RECEIVE_VIDEO;
                    } else if (entity.getStrContentType().equals("course") || entity.getStrContentType().equals("miniprogram") || entity.getStrContentType().equals("goods") || entity.getStrContentType().equals("card") || entity.getStrContentType().equals("card_union") || entity.getStrContentType().equals("roadshow")) {
                        return TYPE_RECEIVE_CARD_GOODS;
                    } else {
                        return TYPE_RECEIVE_CARD;
                    }
                }
                else if(MsgType.SOLITAIRE == entity.getMsgType()){
                    return TYPE_RECEIVE_SOLITAIRE;

                }else if(MsgType.MERGE == entity.getMsgType()){
                    return TYPE_RECEIVE_MERGE;
                }
                else if(MsgType.SINGLE == entity.getMsgType()){
                    return TYPE_ERROR;

                }else if(MsgType.SYSTEM == entity.getMsgType()){
                    return TYPE_ERROR;
                }
                else {
                    // Any other message type gets 0, and no registerItemType call below maps 0 to
                    // a layout.
                    return 0;
                }
            }
        });


        // Binds each type id to its layout. Every id that getItemType can return, apart from 0, is
        // registered here.
        getMultiTypeDelegate()
                .registerItemType(TYPE_RECEIVE_TEXT, RECEIVE_TEXT)
                .registerItemType(TYPE_RECEIVE_TEXT, RECEIVE_TEXT)
                .registerItemType(TYPE_RECEIVE_IMAGE, RECEIVE_IMAGE)
                .registerItemType(TYPE_RECEIVE_IMAGE, RECEIVE_IMAGE)
                .registerItemType(TYPE_RECEIVE_VIDEO, RECEIVE_VIDEO)
                .registerItemType(TYPE_RECEIVE_VIDEO, RECEIVE_VIDEO)
                .registerItemType(TYPE_RECEIVE_FILE, RECEIVE_FILE)
                .registerItemType(TYPE_RECEIVE_FILE, RECEIVE_FILE)
                .registerItemType(TYPE_RECEIVE_AUDIO, RECEIVE_AUDIO)
                .registerItemType(TYPE_RECEIVE_AUDIO, RECEIVE_AUDIO)
                .registerItemType(TYPE_RECEIVE_CARD, RECEIVE_CARD)
                .registerItemType(TYPE_RECEIVE_CARD, RECEIVE_CARD)
                .registerItemType(TYPE_RECEIVE_CARD_GOODS, RECEIVE_CARD_GOODS)
                .registerItemType(TYPE_RECEIVE_CARD_GOODS, RECEIVE_CARD_GOODS)
                .registerItemType(TYPE_RECEIVE_SOLITAIRE, RECEIVE_SOLITAIRE)
                .registerItemType(TYPE_RECEIVE_SOLITAIRE, RECEIVE_SOLITAIRE)
                .registerItemType(TYPE_RECEIVE_MERGE, RECEIVE_MERGE)
                .registerItemType(TYPE_RECEIVE_MERGE, RECEIVE_MERGE)
                .registerItemType(TYPE_ERROR, SEND_RECEIVE_ERROR);

    }

    /**
     * Runs on every bind, including when a holder is reused for a different message. Any view not
     * set here therefore keeps whatever the previous message left in it.
     */
    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        //设置消息内容
        setContent(helper, item);
        //设置点击事件
        setOnClick(helper, item);
        //设置长按事件
        setOnLongClick(helper, item);
    }

    /**
     * 设置内容
     *
     * @param helper
     * @param item
     */
    private void setContent(BaseViewHolder helper, Message item) {
        // This local mContext shadows the static field. Binders get the weakly held original
        // context, which may be an Activity or null, not the application context. Dispatch follows
        // getMsgType in the same order as the delegate.
        Context mContext = contextRef.get();
        if (item.getMsgType().equals(MsgType.TEXT)) {
            textMessage(mContext, helper, item);

        } else if (item.getMsgType().equals(MsgType.IMAGE)) {
            imageMessage(mContext, helper, item);
        } else if (item.getMsgType().equals(MsgType.VIDEO)) {
            videoMessage(mContext, helper, item);

        } else if (item.getMsgType().equals(MsgType.AUDIO)) {
            audioMessage(mContext, helper, item);
        } else if (item.getMsgType().equals(MsgType.CARD)) {
            cardMessage(mContext, helper, item);
        } else if (item.getMsgType().equals(MsgType.SOLITAIRE)) {
            solitaireMessage(mContext, helper, item);
        } else if (item.getMsgType().equals(MsgType.MERGE)) {
            mergeMessage(mContext, helper, item);

        } else if (item.getMsgType().equals(MsgType.SINGLE) || item.getMsgType().equals(MsgType.SYSTEM)) {
            // The cast assumes SINGLE and SYSTEM messages carry an ErrorMsgBody; any other body
            // class would throw ClassCastException here.
            ErrorMsgBody errorMsgBody = (ErrorMsgBody) item.getBody();
            helper.setText(R.id.item_tv_error_msg, errorMsgBody.getMessage());
        }


    }

    /**
     * 设置点击事件
     *
     * @param helper
     * @param item
     */
    private void setOnClick(BaseViewHolder helper, Message item) {
        // The audio bubble is registered by body class, so only audio bodies make it tappable.
        if (item.getBody() instanceof AudioMsgBody) {
            //语音消息点击播放
            helper.addOnClickListener(R.id.chat_item_layout_content_audio);
        }
        // These ids are registered for every row whatever its type, so a single child-click
        // listener on the adapter can tell by view id which control was tapped. The targets are
        // the header, video parts, calling card, goods card, reply quote, read marker, solitaire
        // join button and merge card.
        helper.addOnClickListener(R.id.chat_item_header);
        helper.addOnClickListener(R.id.ivPlay);
        helper.addOnClickListener(R.id.chat_item_layout_content_video);
        helper.addOnClickListener(R.id.bivPic_video);
        helper.addOnClickListener(R.id.rc_message_calling_card);
        helper.addOnClickListener(R.id.rc_message_goods);
        //语音转文字
        helper.addOnClickListener(R.id.chat_item_layout_audio_switch);
        helper.addOnClickListener(R.id.rl_item_text_reply);
        helper.addOnClickListener(R.id.tv_circle_person_mall);
        helper.addOnClickListener(R.id.txt_item_is_read);
        helper.addOnClickListener(R.id.txt_message_solitaire_join);
        helper.addOnClickListener(R.id.rc_message_merge);


        // The picture is tappable only when the content type string is exactly "image". Putting
        // the literal first means a null content type just skips this step.
        if ("image".equals(item.getStrContentType())) {
            helper.addOnClickListener(R.id.bivPic);
        }
    }

    /**
     * 设置长按事件
     *
     * @param helper
     * @param item
     */
    private void setOnLongClick(BaseViewHolder helper, Message item) {
        // Long-press targets follow the body class rather than getMsgType, so they match whatever
        // body object the message actually holds. The header is long-pressable on every row.
        MsgBody body = item.getBody();
        helper.addOnLongClickListener(R.id.chat_item_header);

        if (body instanceof TextMsgBody) {
            //长按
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
            CardMsgBody cardMsgBody = (CardMsgBody) item.getBody();
            // Card long-press targets mirror the layout choice: goods, card, card_union and
            // roadshow use the goods bubble, card_calling uses the calling-card bubble and
            // card_video uses the video views. Other card types, such as miniprogram or course,
            // get only the header long-press.
            if (cardMsgBody.getType().equals("goods") || cardMsgBody.getType().equals("card") || cardMsgBody.getType().equals("card_union") || cardMsgBody.getType().equals("roadshow")) {
                helper.addOnLongClickListener(R.id.rc_message_goods);
            } else if (cardMsgBody.getType().equals("card_calling")) {
                helper.addOnLongClickListener(R.id.rc_message_calling_card);
            } else if (cardMsgBody.getType().equals("card_video")) {
                helper.addOnLongClickListener(R.id.bivPic_video);
                helper.addOnLongClickListener(R.id.ivPlay);
                helper.addOnLongClickListener(R.id.chat_item_layout_content_video);
            }
        }else if(body instanceof SolitaireMsgBody){
            helper.addOnLongClickListener(R.id.rc_message_solitaire);
        }else if(body instanceof MergeMsgBody){
            helper.addOnLongClickListener(R.id.rc_message_merge);
        }else if(body instanceof ErrorMsgBody){
            helper.addOnLongClickListener(R.id.ll_text_error);
        }
    }

    /**
     * 文字消息
     *
     * @param helper
     * @param item
     */
    private void textMessage(Context mContext, BaseViewHolder helper, Message item) {
        // Unconditional cast: this binder is reached only for TEXT messages, whose body must be a
        // TextMsgBody.
        TextMsgBody msgBody = (TextMsgBody) item.getBody();
        TextView textView = helper.getView(R.id.chat_item_content_text);
        // The time row is shown for every text message and filled from the body's time value.
        helper.setGone(R.id.tv_marger_time, true);
        helper.setText(R.id.tv_marger_time, msgBody.getTime());

        // The plain path runs when there are no mentions, meaning the list is null or empty. The
        // raw message goes to HyperLinkHelper together with the link color and a click callback.
        if(msgBody.getAtUserData()==null || msgBody.getAtUserData()!=null && msgBody.getAtUserData().size()<=0){
            HyperLinkHelper.setTextViewClickable(
                    textView,
                    msgBody.getMessage(),
                    mContext.getResources().getColor(R.color.color_284FFF),
                    new HyperLinkHelper.UrlLinkSpan.OnClickListener() {
                        @Override
                        public void onUrlLinkClick(View widget, String url) {
                            // A tapped link opens DWebViewActivity with the url, an empty title
                            // and jumpSource 3. It is started from the bind-time context, which is
                            // the weakly held original context, not the application context.
                            Intent intent = new Intent(mContext, DWebViewActivity.class);
                            intent.putExtra("title", "");
                            intent.putExtra("jumpSource", "3");
                            intent.putExtra("url", url);
                            mContext.startActivity(intent);
                        }
                    });
        }else{
            // Mention path: builds one search key per mentioned user. Each key is an at sign, the
            // user's display name and the character StringUtils produces from the escape, so a
            // user shown as Lin yields a key that begins with @Lin.
            String[] key_strings = new String[msgBody.getAtUserData().size()];
            for (int i = 0; i < msgBody.getAtUserData().size(); i++) {
                key_strings[i] = "@" + msgBody.getAtUserData().get(i).getShowName()+ StringUtils.unicodeToStringCode("\\u2005")  ;}
            // The keys, the message and the highlight color go to StringUtils.findSearch. Its
            // CharSequence result, not the raw message, is what gets made clickable next.
            CharSequence text = StringUtils.findSearch(mContext.getResources().getColor(R.color.color_C4944E),msgBody.getMessage(), key_strings);

            HyperLinkHelper.setTextViewClickable(
                    textView,
                    text,
                    mContext.getResources().getColor(R.color.color_284FFF),
                    new HyperLinkHelper.UrlLinkSpan.OnClickListener() {
                        @Override
                        public void onUrlLinkClick(View widget, String url) {
                            Intent intent = new Intent(mContext, DWebViewActivity.class);
                            intent.putExtra("title", "");
                            intent.putExtra("jumpSource", "3");
                            intent.putExtra("url", url);
                            mContext.startActivity(intent);
                        }
                    });
        }


        //设置头像
        if (mContext != null && isContextValid(mContext)) {
            // Avatar loading is skipped when the context is gone or its Activity is finishing or
            // destroyed; erro_head is passed as the fallback image.
            LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), msgBody.getAvatar(), R.drawable.erro_head);
        }

        // Shows the sender row and nickname on each bind, whatever state a reused holder left them
        // in.
        helper.setGone(R.id.ll_circle_person_info, true);
        helper.setText(R.id.tv_circle_person_nickname, msgBody.getNickName());

        // The quote block is hidden when there is no referenced message id. Otherwise its look
        // depends on the referenced message's content type. A content type not listed below leaves
        // the quote views as the previous bind set them.
        if (TextUtils.isEmpty(msgBody.getRefMsgId())) {
            //引用消息没有
            helper.setGone(R.id.rl_item_text_reply, false);
        } else {
            //判断引用消息类型
            if (msgBody.getRefMsgContentType().equals("text")) {
                // refMsgData arrives as an arbitrary object. It is turned into a string by
                // StringUtils.Object2String and parsed by Gson into the model for that content
                // type, and each branch below repeats this with its own model class.
                Gson gson = new Gson();
                IMReceiveTextModel model = gson.fromJson(StringUtils.Object2String(msgBody.getRefMsgData()), IMReceiveTextModel.class);
                helper.setGone(R.id.rl_item_text_reply, true);
                // Text quotes show neither a thumbnail nor the audio strip, only the sender and
                // the quoted text.
                helper.setGone(R.id.chat_right_img_cite, false);
                helper.setGone(R.id.chat_item_layout_content_audio_text, false);

                // An isRevocation value equal to the string "1" means the quoted message was
                // withdrawn, and its description replaces the sender and content. Any other value,
                // including null, shows the quote normally; every branch below follows the same
                // rule.
                if ("1".equals(model.getIsRevocation())) {
                    //判断是否撤回消息  1是
                    helper.setText(R.id.txt_item_text_cite, model.getIsRevocationDesc());
                } else {
                    // Formats the quote as nickname, a full-width colon, then the quoted text, for
                    // example Lin：hello.
                    helper.setText(R.id.txt_item_text_cite, model.getSenderUserNickname() + "：" + model.getContent().getText());
                }

            } else if (msgBody.getRefMsgContentType().equals("image")) {
                Gson gson = new Gson();
                IMReceiveImageModel model = gson.fromJson(StringUtils.Object2String(msgBody.getRefMsgData()), IMReceiveImageModel.class);
                helper.setGone(R.id.rl_item_text_reply, true);
                helper.setGone(R.id.chat_item_layout_content_audio_text, false);

                if ("1".equals(model.getIsRevocation())) {
                    //判断是否撤回消息  1是
                    helper.setGone(R.id.chat_right_img_cite, false);
                    helper.setText(R.id.txt_item_text_cite, model.getIsRevocationDesc());
                } else {
                    helper.setGone(R.id.chat_right_img_cite, true);
                    helper.setText(R.id.txt_item_text_cite, model.getSenderUserNickname() + "：");
                    if (mContext != null && isContextValid(mContext)) {
                        // Image quotes show the sender plus a thumbnail from the quoted image's
                        // thumb URL. The dp_8 dimension is passed in pixels, with logo_normal as
                        // the fallback.
                        LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.chat_right_img_cite), model.getContent().getThumb(),
                                (int) mContext.getResources().getDimension(R.dimen.dp_8), R.mipmap.logo_normal);
                    }
                }

            } else if (msgBody.getRefMsgContentType().equals("video")) {
                Gson gson = new Gson();
                IMReceiveVideoModel model = gson.fromJson(StringUtils.Object2String(msgBody.getRefMsgData()), IMReceiveVideoModel.class);
                helper.setGone(R.id.rl_item_text_reply, true);
                helper.setGone(R.id.chat_item_layout_content_audio_text, false);

                if ("1".equals(model.getIsRevocation())) {
                    //判断是否撤回消息  1是
                    helper.setGone(R.id.chat_right_img_cite, false);
                    helper.setText(R.id.txt_item_text_cite, model.getIsRevocationDesc());
                } else {
                    helper.setGone(R.id.chat_right_img_cite, true);
                    helper.setText(R.id.txt_item_text_cite, model.getSenderUserNickname() + "：");
                    if (mContext != null && isContextValid(mContext)) {
                        // Video quotes load the cover URL, with a video placeholder instead of the
                        // logo.
                        LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.chat_right_img_cite), model.getContent().getCoverUrl(),
                                (int) mContext.getResources().getDimension(R.dimen.dp_8), R.mipmap.quote_video_normal);
                    }
                }

            } else if (msgBody.getRefMsgContentType().equals("audio")) {
                Gson gson = new Gson();
                IMReceiveAudioModel model = gson.fromJson(StringUtils.Object2String(msgBody.getRefMsgData()), IMReceiveAudioModel.class);
                helper.setGone(R.id.rl_item_text_reply, true);
                helper.setGone(R.id.chat_right_img_cite, false);
                // Audio quotes show the small duration strip instead of a thumbnail; the
                // revocation check below hides the strip again when the audio was withdrawn.
                helper.setGone(R.id.chat_item_layout_content_audio_text, true);


                if ("1".equals(model.getIsRevocation())) {
                    //判断是否撤回消息  1是
                    helper.setGone(R.id.chat_item_layout_content_audio_text, false);
                    helper.setText(R.id.txt_item_text_cite, model.getIsRevocationDesc());
                } else {
                    helper.setGone(R.id.chat_item_layout_content_audio_text, true);
                    helper.setText(R.id.txt_item_text_cite, model.getSenderUserNickname() + "：");
                    // The duration is followed by a double quote character, so a duration of 12
                    // reads 12".
                    helper.setText(R.id.tvDurationText, model.getContent().getDuration() + "\"");
                }

            } else if (msgBody.getRefMsgContentType().equals("card_video") || msgBody.getRefMsgContentType().equals("goods") || msgBody.getRefMsgContentType().equals("card") || msgBody.getRefMsgContentType().equals("card_union") || msgBody.getRefMsgContentType().equals("roadshow")) {
                // Video shares, goods, cards, union cards and roadshows are all read as
                // IMReceiveCardModel and quoted as sender plus title, with the card's thumbnail.
                Gson gson = new Gson();
                IMReceiveCardModel model = gson.fromJson(StringUtils.Object2String(msgBody.getRefMsgData()), IMReceiveCardModel.class);
                helper.setGone(R.id.rl_item_text_reply, true);
                helper.setGone(R.id.chat_item_layout_content_audio_text, false);

                if ("1".equals(model.getIsRevocation())) {
                    //判断是否撤回消息  1是
                    helper.setGone(R.id.chat_right_img_cite, false);
                    helper.setText(R.id.txt_item_text_cite, model.getIsRevocationDesc());
                } else {
                    helper.setGone(R.id.chat_right_img_cite, true);
                    helper.setText(R.id.txt_item_text_cite, model.getSenderUserNickname() + "：" + model.getContent().getTitle());
                    if (mContext != null && isContextValid(mContext)) {
                        LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.chat_right_img_cite), model.getContent().getThumb(),
                                (int) mContext.getResources().getDimension(R.dimen.dp_8), R.mipmap.logo_normal);
                    }
                }

            } else if (msgBody.getRefMsgContentType().equals("card_calling")) {
                Gson gson = new Gson();
                IMReceiveCardModel model = gson.fromJson(StringUtils.Object2String(msgBody.getRefMsgData()), IMReceiveCardModel.class);
                helper.setGone(R.id.rl_item_text_reply, true);
                helper.setGone(R.id.chat_item_layout_content_audio_text, false);

                if ("1".equals(model.getIsRevocation())) {
                    //判断是否撤回消息  1是
                    helper.setGone(R.id.chat_right_img_cite, false);
                    helper.setText(R.id.txt_item_text_cite, model.getIsRevocationDesc());
                } else {
                    helper.setGone(R.id.chat_right_img_cite, true);
                    // Calling-card quotes join title, url and custom with hyphens after the
                    // sender. A sender S with title A, url B and custom C reads S：A-B-C.
                    helper.setText(R.id.txt_item_text_cite, model.getSenderUserNickname() + "："
                            + model.getContent().getTitle() + "-"
                            + model.getContent().getUrl() + "-"
                            + model.getContent().getCustom());
                    if (mContext != null && isContextValid(mContext)) {
                        LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.chat_right_img_cite), model.getContent().getThumb(),
                                (int) mContext.getResources().getDimension(R.dimen.dp_8), R.mipmap.logo_normal);
                    }
                }
            }
        }
    }

    /**
     * 图片消息
     *
     * @param helper
     * @param item
     */
    private void imageMessage(Context mContext, BaseViewHolder helper, Message item) {
        // Image rows load the avatar and the chat image, taken from the thumbnail URL, only when
        // the context is usable.
        ImageMsgBody msgBody = (ImageMsgBody) item.getBody();
        helper.setGone(R.id.tv_marger_time, true);
        helper.setText(R.id.tv_marger_time, msgBody.getTime());

        //设置头像
        if (mContext != null && isContextValid(mContext)) {
            LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), msgBody.getAvatar(), R.drawable.erro_head);
            GlideUtils.loadChatImage(mContext, msgBody.getThumbUrl(), (ImageView) helper.getView(R.id.bivPic));//消息图片
        }

        // Sets the same time view a second time, now from getCurrentTime, so this value replaces
        // getTime and is what the row finally shows.
        helper.setGone(R.id.tv_marger_time, true);
        helper.setText(R.id.tv_marger_time, msgBody.getCurrentTime());

        helper.setGone(R.id.ll_circle_person_info, true);
        helper.setText(R.id.tv_circle_person_nickname, msgBody.getNickName());

    }

    /**
     * 视频消息
     *
     * @param helper
     * @param item
     */
    private void videoMessage(Context mContext, BaseViewHolder helper, Message item) {
        VideoMsgBody msgBody = (VideoMsgBody) item.getBody();
        helper.setGone(R.id.tv_marger_time, true);
        helper.setText(R.id.tv_marger_time, msgBody.getTime());

        //设置头像
        if (mContext != null && isContextValid(mContext)) {
            LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), msgBody.getAvatar(), R.drawable.erro_head);
        }

        helper.setGone(R.id.ll_circle_person_info, true);
        helper.setText(R.id.tv_circle_person_nickname, msgBody.getNickName());

        // Plain video messages have no caption. Clearing the caption stops a holder last used for
        // a card_video share from showing that share's title.
        helper.setText(R.id.chat_item_video_content, "");
        if (mContext != null && isContextValid(mContext)) {
            if (!TextUtils.isEmpty(msgBody.getVideoUrl())) {
                // Glide extracts a still frame from the video URL itself. frame takes
                // microseconds, so 1000000 picks the frame at one second, cropped to fill the
                // view.
                Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop()).load(msgBody.getVideoUrl()).into((ImageView) helper.getView(R.id.bivPic_video));
            } else {
                // With no video URL, LoadImageApi gets an empty source, so im_video_normal is what
                // appears.
                LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.bivPic_video), "",
                        (int) mContext.getResources().getDimension(R.dimen.dp_8), R.mipmap.im_video_normal);
            }
        }

        // Hides the author bar that card_video shares show in this same layout.
        helper.setGone(R.id.chat_item_video_bottom, false);
    }

    /**
     * 语音消息
     *
     * @param helper
     * @param item
     */
    private void audioMessage(Context mContext, BaseViewHolder helper, Message item) {
        AudioMsgBody msgBody = (AudioMsgBody) item.getBody();
        helper.setGone(R.id.tv_marger_time, true);
        helper.setText(R.id.tv_marger_time, msgBody.getTime());

        //设置头像
        if (mContext != null && isContextValid(mContext)) {
            LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), msgBody.getAvatar(), R.drawable.erro_head);
        }

        helper.setGone(R.id.ll_circle_person_info, true);
        helper.setText(R.id.tv_circle_person_nickname, msgBody.getNickName());

        // An empty URL means nothing can be played, so the duration is replaced by a notice in
        // gray. Otherwise the duration shows in black with a trailing double quote, so 8 becomes
        // 8". Both branches set the color because holders are reused.
        if (TextUtils.isEmpty(msgBody.getUrl())) {
            helper.setText(R.id.tvDuration, "语言无法播放");
            helper.setTextColor(R.id.tvDuration, mContext.getResources().getColor(R.color.hui_A1A6AC));
        } else {
            helper.setText(R.id.tvDuration, msgBody.getDuration() + "\"");
            helper.setTextColor(R.id.tvDuration, mContext.getResources().getColor(R.color.black));
        }

        //语音转文字view处理
        if (TextUtils.isEmpty(msgBody.getMsgContent())) {
            //如果语音转换的文字为空，则不需要显示此view
            helper.setGone(R.id.chat_item_audio_switch, false);
        } else {
            // Transcribed text, when present, is shown under the bubble.
            helper.setGone(R.id.chat_item_audio_switch, true);
            helper.setText(R.id.textAudioSwitch, msgBody.getMsgContent());
        }

        //根据is_listen控制语音转文字入口，红点始终隐藏
        if (msgBody.getIs_listen() == 1) {
            // An is_listen value of 1 hides the speech-to-text entry; any other value shows it.
            helper.setGone(R.id.chat_item_layout_audio_switch, false);
            helper.setGone(R.id.txt_red_dot, false);

        } else {
            helper.setGone(R.id.chat_item_layout_audio_switch, true);
            helper.setGone(R.id.txt_red_dot, false);
        }

    }

    /**
     * 名片消息
     *
     * @param helper
     * @param item
     */
    private void cardMessage(Context mContext, BaseViewHolder helper, Message item) {
        // Branches on the card's own getType, which decides which views in the chosen layout are
        // filled.
        CardMsgBody msgBody = (CardMsgBody) item.getBody();
        helper.setGone(R.id.tv_marger_time, true);
        helper.setText(R.id.tv_marger_time, msgBody.getTime());

        helper.setGone(R.id.ll_circle_person_info, true);
        helper.setText(R.id.tv_circle_person_nickname, msgBody.getNickName());

        if (msgBody.getType().equals("card_video")) {
            // Video shares turn on the author bar. The thumb fills the video frame, the url field
            // is loaded as the author's round avatar, the title becomes the caption and custom the
            // author's name.
            helper.setGone(R.id.chat_item_video_bottom, true);

            if (mContext != null && isContextValid(mContext)) {
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), msgBody.getAvatar(), R.drawable.erro_head);
                GlideUtils.loadChatImage(mContext, msgBody.getThumb(), (ImageView) helper.getView(R.id.bivPic_video));
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_video_person_header), msgBody.getUrl(), R.drawable.erro_head);
            }
            helper.setText(R.id.chat_item_video_content, msgBody.getTitle());
            helper.setText(R.id.chat_item_video_person_name, msgBody.getCustom());

        } else if (msgBody.getType().equals("goods") || msgBody.getType().equals("card") || msgBody.getType().equals("card_union") || msgBody.getType().equals("miniprogram") || msgBody.getType().equals("course")) {
            //设置头像
            if (mContext != null && isContextValid(mContext)) {
                // Goods-style cards load the thumb into the goods image; 15 and a gray color are
                // passed to LoadImageApi with it.
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), msgBody.getAvatar(), R.drawable.erro_head);
                LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.rc_msg_iv_goods_type_image), msgBody.getThumb(), 15, R.color.gray_dddddd);
            }
            helper.setText(R.id.msg_tv_goods_name, msgBody.getTitle());
            // The kind label comes from the type string, and any unmatched type gets an empty
            // label.
            if (msgBody.getType().equals("miniprogram")) {
                helper.setText(R.id.msg_tv_type, "小程序");
            } else if (msgBody.getType().equals("course")) {
                helper.setText(R.id.msg_tv_type, "课程");
            } else if (msgBody.getType().equals("roadshow")) {
                helper.setText(R.id.msg_tv_type, "路演");
            } else if (msgBody.getType().equals("card_union")) {
                helper.setText(R.id.msg_tv_type, "联盟卡");
            } else if (msgBody.getType().equals("card_calling")) {
                helper.setText(R.id.msg_tv_type, "名片");
            } else if (msgBody.getType().equals("card_video")) {
                helper.setText(R.id.msg_tv_type, "作品");
            } else if (msgBody.getType().equals("card")) {
                helper.setText(R.id.msg_tv_type, "卡券");
            } else if (msgBody.getType().equals("goods")) {
                helper.setText(R.id.msg_tv_type, "商品");
            } else {
                helper.setText(R.id.msg_tv_type, "");
            }

            // In this branch url feeds the price view and custom feeds the struck-through price
            // view. Each gets a yuan sign unless it is empty or the card is a miniprogram, so url
            // 99 shows ¥99 and an empty url shows nothing.
            String strPrice = "";
            if (msgBody.getType().equals("miniprogram") || TextUtils.isEmpty(msgBody.getUrl())) {
                strPrice = "";
            } else {
                strPrice = "¥" + msgBody.getUrl();
            }
            helper.setText(R.id.msg_tv_goods_price, strPrice);

            TextView price = helper.getView(R.id.msg_canceled_goods_price);
            String strDiscountPrice = "";
            if (msgBody.getType().equals("miniprogram") || TextUtils.isEmpty(msgBody.getCustom())) {
                strDiscountPrice = "";
            } else {
                strDiscountPrice = "¥" + msgBody.getCustom();
            }
            price.setText(strDiscountPrice);
            // setFlags replaces the paint's whole flag set with strike-through, which drops
            // anti-aliasing, so the next line turns anti-aliasing back on.
            price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            price.getPaint().setAntiAlias(true);//抗锯齿

        } else if (msgBody.getType().equals("card_calling")) {
            //设置头像
            if (mContext != null && isContextValid(mContext)) {
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), msgBody.getAvatar(), R.drawable.erro_head);
                LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.rc_msg_iv_card_type_image), msgBody.getThumb(), 15, R.color.gray_dddddd);
            }
            // Calling cards reuse the generic fields: title is the name, url the job line and
            // custom the company line.
            helper.setText(R.id.txt_chat_card_name, msgBody.getTitle());
            helper.setText(R.id.txt_chat_card_job, msgBody.getUrl());
            helper.setText(R.id.txt_chat_card_company_name, msgBody.getCustom());

        } else if (msgBody.getType().equals("roadshow")) {
            //设置头像
            if (mContext != null && isContextValid(mContext)) {
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), msgBody.getAvatar(), R.drawable.erro_head);
                LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.rc_msg_iv_goods_type_image), msgBody.getThumb(), 15, R.color.gray_dddddd);
            }
            helper.setText(R.id.msg_tv_goods_name, msgBody.getTitle());

            // Roadshows show only the title and thumbnail. Both price views are blanked, and
            // unlike the goods branch no strike-through flag is set.
            helper.setText(R.id.msg_tv_goods_price, "");
            TextView price = helper.getView(R.id.msg_canceled_goods_price);
            String strDiscountPrice = "";
            price.setText(strDiscountPrice);

        }
    }

    /**
     * 接龙消息消息
     * @param mContext
     * @param helper
     * @param item
     */
    private void solitaireMessage(Context mContext, BaseViewHolder helper, Message item) {
        SolitaireMsgBody msgBody = (SolitaireMsgBody) item.getBody();
        helper.setGone(R.id.tv_marger_time, true);
        helper.setText(R.id.tv_marger_time, msgBody.getTime());

        //设置头像
        if (mContext != null && isContextValid(mContext)) {
            LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), msgBody.getAvatar(), R.drawable.erro_head);
        }

        //接龙标题
        helper.setText(R.id.tv_solitaire_title, colorizeHashTags(msgBody.getContent()));

        //例子
        if(TextUtils.isEmpty(msgBody.getExp())){
            // The example line appears only when there is example text, prefixed with 例 and a
            // space.
            helper.setGone(R.id.tv_solitaire_give,false);
        }else {
            helper.setGone(R.id.tv_solitaire_give,true);
            helper.setText(R.id.tv_solitaire_give,"例 "+ msgBody.getExp());
        }

        // The join button is hidden in every solitaire row.
        helper.setGone(R.id.txt_message_solitaire_join,false);//是否显示“我要接龙”


        //接龙内容列表
        if(msgBody.getUserData()!=null && msgBody.getUserData().size()>0){
            // More than five entries collapse to the last entry plus an expand link; five or fewer
            // are listed in full. With seven entries the collapsed line reads "7." followed by the
            // seventh entry's content. A null or empty list leaves these views as the previous
            // bind set them.
            if(msgBody.getUserData().size()>5){//超过5条记录
                helper.setGone(R.id.tv_solitaire_content_all,false);
                helper.setGone(R.id.tv_solitaire_open_click,true);
                helper.setGone(R.id.tv_solitaire_content_last,true);
                helper.setText(R.id.tv_solitaire_content_last,msgBody.getUserData().size()+"."+msgBody.getUserData().get(msgBody.getUserData().size()-1).getContent());

                // Set on every bind, replacing any earlier listener. The click captures this
                // holder and body, then expands in place by swapping view visibility and building
                // the full list, without notifying the adapter. A later rebind collapses the row
                // again.
                helper.setOnClickListener(R.id.tv_solitaire_open_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看展开更多
                        helper.setGone(R.id.tv_solitaire_content_all,true);
                        helper.setGone(R.id.tv_solitaire_open_click,false);
                        helper.setGone(R.id.tv_solitaire_content_last,false);

                        // Numbers entries from 1 with a newline between them but none after the
                        // last, so three entries give 1.a, 2.b and 3.c on three lines.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < msgBody.getUserData().size(); i++) {
                            stringBuffer.append((i + 1) + "."
                                    + msgBody.getUserData().get(i).getContent()
                                    + ((i == msgBody.getUserData().size() - 1) ?
                                    "" : "\n"));
                        }
                        helper.setText(R.id.tv_solitaire_content_all,stringBuffer.toString());
                    }
                });

            }else {
                // Same numbered listing as the expand handler, built at bind time because nothing
                // is collapsed.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < msgBody.getUserData().size(); i++) {
                    stringBuffer.append((i + 1) + "."
                            + msgBody.getUserData().get(i).getContent()
                            + ((i == msgBody.getUserData().size() - 1) ?
                            "" : "\n"));
                }
                helper.setGone(R.id.tv_solitaire_content_all,true);
                helper.setText(R.id.tv_solitaire_content_all,stringBuffer.toString());

                helper.setGone(R.id.tv_solitaire_open_click,false);
                helper.setGone(R.id.tv_solitaire_content_last,false);
            }
        }


        helper.setGone(R.id.ll_circle_person_info, true);
        helper.setText(R.id.tv_circle_person_nickname, msgBody.getNickName());
    }

    /**
     * 将带有#话题标记的文本转换成特定颜色的SpannableString。
     *
     * @param text 要转换的原始文本
     * @return 转换后的SpannableString对象
     */
    public static SpannableString colorizeHashTags(String text) {
        // Static, so colors come through the static application context. That field is set only in
        // the constructor, so an adapter must exist first.
        SpannableString spannableString = new SpannableString(text);
        // 使用正则表达式来匹配所有的 #标记 的词汇，例如 #标记、#apple 等。
        Pattern pattern = Pattern.compile("(^|\\s)#\\w+");
        // 使用 Matcher 对象来在 SpannableString 中查找并设置 #标记 的样式。
        Matcher matcher = pattern.matcher(spannableString);

        // A match starts at the text start or at one whitespace character, and that character is
        // included in the colored range: in "hi #apple pie" the span covers indices 2 to 9, the
        // space plus #apple. In Java, \w without UNICODE_CHARACTER_CLASS matches only ASCII
        // letters, digits and underscore, so a tag of Chinese characters is not colored. A hash
        // directly after a word, as in a#b, is skipped.
        while (matcher.find()) {
            // 获取匹配到的文本的开始和结束位置。
            int start = matcher.start();
            int end = matcher.end();

            // 创建一个自定义的 ForegroundColorSpan，用于设置文本颜色。
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_1365E0));

            // 应用颜色到找到的 #标记 的文本范围。
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Text with no tags comes back as a SpannableString with no spans.
        return spannableString;
    }


    /**
     * 处理接收到的合并消息并将其映射到 ChatMergeAdapter 进行展示。
     * @param mContext 当前上下文
     * @param helper BaseViewHolder 对象
     * @param item 包含 MergeMsgBody 的消息项
     */
    private void mergeMessage(Context mContext, BaseViewHolder helper, Message item) {
        // Cast assumes a MERGE message always holds a MergeMsgBody.
        MergeMsgBody msgBody = (MergeMsgBody) item.getBody();
        helper.setGone(R.id.tv_marger_time, true);
        helper.setText(R.id.tv_marger_time, msgBody.getTime());

        //设置头像
        if (mContext != null && isContextValid(mContext)) {
            LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.chat_item_header), msgBody.getAvatar(), R.drawable.erro_head);
        }

        // The title row appears only when there is a title, and reads as the title followed by
        // 的聊天记录.
        if(TextUtils.isEmpty(msgBody.getTitle())){
            helper.setGone(R.id.tv_merge_title,false);

        }else {
            helper.setGone(R.id.tv_merge_title,true);
            helper.setText(R.id.tv_merge_title,msgBody.getTitle()+"的聊天记录");
        }

        //合并消息内容列表
        if(msgBody.getUserData()!=null && msgBody.getUserData().size()>0){
            // More than three records print exactly the first four, each as nickname, full-width
            // colon, content, with no newline after the fourth. Four records therefore show in
            // full, and six show only the first four. A null or empty list leaves the content view
            // as the previous bind set it.
            if(msgBody.getUserData().size()>3){//超过3条记录
                StringBuffer stringBuffer = new StringBuffer();

                for (int i = 0; i < 4; i++) {
                    stringBuffer.append(  msgBody.getUserData().get(i).getNickname()+
                            "："+
                            msgBody.getUserData().get(i).getContent()+
                            ((i == 3) ?
                            "" : "\n"));
                }
                helper.setText(R.id.tv_merge_content_all,stringBuffer.toString());

            }else {
                // Three or fewer records are all printed in the same nickname：content format, one
                // per line.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < msgBody.getUserData().size(); i++) {
                    stringBuffer.append( msgBody.getUserData().get(i).getNickname()+
                            "："+
                            msgBody.getUserData().get(i).getContent()+
                            ((i == msgBody.getUserData().size() - 1) ?
                            "" : "\n"));
                }
                helper.setText(R.id.tv_merge_content_all,stringBuffer.toString());

            }
        }
        // Sender row and nickname are shown last, as in the other binders.
        helper.setGone(R.id.ll_circle_person_info, true);
        helper.setText(R.id.tv_circle_person_nickname, msgBody.getNickName());

    }


    /**
     * 验证 Context 是否有效。
     */
    private boolean isContextValid(Context context) {
        // Only an Activity can be finishing or destroyed; any other context, such as the
        // application context, counts as usable. Glide.with throws for a destroyed Activity, so
        // the Glide load in videoMessage and the other image loads above run only after this check
        // passes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

}
