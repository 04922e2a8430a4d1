/*
 * Holds direct references to the root LinearLayout of the chat_item_card_receive layout and to
 * seventeen of its descendant views, so callers can fill a row without repeated lookups. Both
 * inflate overloads end in bind. bind looks up each id in a fixed order and calls the private
 * constructor only when every lookup succeeds. If any id is not found, bind throws a
 * NullPointerException that names the first missing id. All references are final and set once, so
 * a binding stays tied to the tree it was built from.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the same view
 * that bind received.
 */
public final class ChatItemCardReceiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView chatItemHeader;

    @NonNull
    public final TextView itemTvIsRevocation;

    @NonNull
    public final TextView itemTvTime;

    @NonNull
    public final ImageView ivSelectCheck;

    @NonNull
    public final LinearLayout llCirclePersonInfo;

    /**
     * Not looked up by id: bind casts the root to LinearLayout and stores it here, so this field
     * and getRoot() return the same object.
     */
    @NonNull
    public final LinearLayout llTextReceiveCard;

    @NonNull
    public final BLLinearLayout rcMessageCallingCard;

    @NonNull
    public final ImageView rcMsgIvCardTypeImage;

    @NonNull
    public final RelativeLayout rlViewCard;

    @NonNull
    public final BLTextView tvCirclePersonCreate;

    @NonNull
    public final BLTextView tvCirclePersonMall;

    @NonNull
    public final BLTextView tvCirclePersonMessage;

    @NonNull
    public final TextView tvCirclePersonNickname;

    @NonNull
    public final TextView tvMargerTime;

    @NonNull
    public final TextView txtChatCardCompanyName;

    @NonNull
    public final TextView txtChatCardJob;

    @NonNull
    public final TextView txtChatCardName;

    @NonNull
    public final TextView txtChatItemSpace;

    /**
     * Only stores references and does no checks of its own; the non-null guarantee comes from
     * bind, its sole caller.
     */
    private ChatItemCardReceiveBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView chatItemHeader,
            @NonNull TextView itemTvIsRevocation, @NonNull TextView itemTvTime, @NonNull ImageView ivSelectCheck,
            @NonNull LinearLayout llCirclePersonInfo, @NonNull LinearLayout llTextReceiveCard,
            @NonNull BLLinearLayout rcMessageCallingCard, @NonNull ImageView rcMsgIvCardTypeImage,
            @NonNull RelativeLayout rlViewCard, @NonNull BLTextView tvCirclePersonCreate,
            @NonNull BLTextView tvCirclePersonMall, @NonNull BLTextView tvCirclePersonMessage,
            @NonNull TextView tvCirclePersonNickname, @NonNull TextView tvMargerTime,
            @NonNull TextView txtChatCardCompanyName, @NonNull TextView txtChatCardJob,
            @NonNull TextView txtChatCardName, @NonNull TextView txtChatItemSpace) {
        this.rootView = rootView;
        this.chatItemHeader = chatItemHeader;
        this.itemTvIsRevocation = itemTvIsRevocation;
        this.itemTvTime = itemTvTime;
        this.ivSelectCheck = ivSelectCheck;
        this.llCirclePersonInfo = llCirclePersonInfo;
        this.llTextReceiveCard = llTextReceiveCard;
        this.rcMessageCallingCard = rcMessageCallingCard;
        this.rcMsgIvCardTypeImage = rcMsgIvCardTypeImage;
        this.rlViewCard = rlViewCard;
        this.tvCirclePersonCreate = tvCirclePersonCreate;
        this.tvCirclePersonMall = tvCirclePersonMall;
        this.tvCirclePersonMessage = tvCirclePersonMessage;
        this.tvCirclePersonNickname = tvCirclePersonNickname;
        this.tvMargerTime = tvMargerTime;
        this.txtChatCardCompanyName = txtChatCardCompanyName;
        this.txtChatCardJob = txtChatCardJob;
        this.txtChatCardName = txtChatCardName;
        this.txtChatItemSpace = txtChatItemSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemCardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent-derived layout params and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemCardReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false for attaching, so the parent only supplies layout params.
        // Attaching is done separately below, which keeps the inflated root, not the parent, as
        // the view handed to bind.
        View root = inflater.inflate(R.layout.chat_item_card_receive, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attaching, so if a view is missing, the exception is thrown with the row
        // already added to the parent.
        return bind(root);
    }

    /**
     * Works on any view tree that holds these ids, such as a recycled row, not only one from
     * inflate. The root must be a LinearLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static ChatItemCardReceiveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id into id before searching, so when a break leaves this block, id
        // still holds the id that was not found. Example: chat_item_header resolves but
        // item_tv_is_revocation does not, so the block exits with id equal to
        // R.id.item_tv_is_revocation, and no later lookups run.
        missingId: {
            id = R.id.chat_item_header;
            // findViewById checks the root and all its descendants at any depth, and returns null
            // when nothing matches.
            CircleImageView chatItemHeader = rootView.findViewById(id);
            if (chatItemHeader == null) {
                break missingId;
            }

            id = R.id.item_tv_is_revocation;
            TextView itemTvIsRevocation = rootView.findViewById(id);
            if (itemTvIsRevocation == null) {
                break missingId;
            }

            id = R.id.item_tv_time;
            TextView itemTvTime = rootView.findViewById(id);
            if (itemTvTime == null) {
                break missingId;
            }

            id = R.id.iv_select_check;
            ImageView ivSelectCheck = rootView.findViewById(id);
            if (ivSelectCheck == null) {
                break missingId;
            }

            id = R.id.ll_circle_person_info;
            LinearLayout llCirclePersonInfo = rootView.findViewById(id);
            if (llCirclePersonInfo == null) {
                break missingId;
            }

            // The root itself serves as this container, so this step can never trigger the
            // missing-id exit.
            LinearLayout llTextReceiveCard = (LinearLayout) rootView;

            id = R.id.rc_message_calling_card;
            BLLinearLayout rcMessageCallingCard = rootView.findViewById(id);
            if (rcMessageCallingCard == null) {
                break missingId;
            }

            id = R.id.rc_msg_iv_card_type_image;
            ImageView rcMsgIvCardTypeImage = rootView.findViewById(id);
            if (rcMsgIvCardTypeImage == null) {
                break missingId;
            }

            id = R.id.rl_view_card;
            RelativeLayout rlViewCard = rootView.findViewById(id);
            if (rlViewCard == null) {
                break missingId;
            }

            id = R.id.tv_circle_person_create;
            BLTextView tvCirclePersonCreate = rootView.findViewById(id);
            if (tvCirclePersonCreate == null) {
                break missingId;
            }

            id = R.id.tv_circle_person_mall;
            BLTextView tvCirclePersonMall = rootView.findViewById(id);
            if (tvCirclePersonMall == null) {
                break missingId;
            }

            id = R.id.tv_circle_person_message;
            BLTextView tvCirclePersonMessage = rootView.findViewById(id);
            if (tvCirclePersonMessage == null) {
                break missingId;
            }

            id = R.id.tv_circle_person_nickname;
            TextView tvCirclePersonNickname = rootView.findViewById(id);
            if (tvCirclePersonNickname == null) {
                break missingId;
            }

            id = R.id.tv_marger_time;
            TextView tvMargerTime = rootView.findViewById(id);
            if (tvMargerTime == null) {
                break missingId;
            }

            id = R.id.txt_chat_card_company_name;
            TextView txtChatCardCompanyName = rootView.findViewById(id);
            if (txtChatCardCompanyName == null) {
                break missingId;
            }

            id = R.id.txt_chat_card_job;
            TextView txtChatCardJob = rootView.findViewById(id);
            if (txtChatCardJob == null) {
                break missingId;
            }

            id = R.id.txt_chat_card_name;
            TextView txtChatCardName = rootView.findViewById(id);
            if (txtChatCardName == null) {
                break missingId;
            }

            id = R.id.txt_chat_item_space;
            TextView txtChatItemSpace = rootView.findViewById(id);
            if (txtChatItemSpace == null) {
                break missingId;
            }

            return new ChatItemCardReceiveBinding((LinearLayout) rootView, chatItemHeader, itemTvIsRevocation,
                    itemTvTime, ivSelectCheck, llCirclePersonInfo, llTextReceiveCard, rcMessageCallingCard,
                    rcMsgIvCardTypeImage, rlViewCard, tvCirclePersonCreate, tvCirclePersonMall, tvCirclePersonMessage,
                    tvCirclePersonNickname, tvMargerTime, txtChatCardCompanyName, txtChatCardJob, txtChatCardName,
                    txtChatItemSpace);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message; it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so bind never yields a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
