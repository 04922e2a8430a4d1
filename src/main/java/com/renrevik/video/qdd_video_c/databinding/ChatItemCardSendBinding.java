/*
 * Holds direct references to the root LinearLayout of the chat_item_card_send layout and to
 * eighteen views found inside it, so the sending side of a chat row can be updated without
 * repeated lookups. Both inflate overloads end in bind. bind resolves every id in a fixed order
 * and constructs the binding only when each lookup returns a view. The first id that cannot be
 * found is reported by name in a NullPointerException.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;

/**
 * Only bind creates instances, since the constructor is private.
 */
public final class ChatItemCardSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chatItemFail;

    @NonNull
    public final CircleImageView chatItemHeader;

    @NonNull
    public final ProgressBar chatItemProgress;

    @NonNull
    public final TextView itemTvIsRevocation;

    @NonNull
    public final TextView itemTvTime;

    @NonNull
    public final ImageView ivSelectCheck;

    @NonNull
    public final LinearLayout llItemTextError;

    @NonNull
    public final LinearLayout llItemTextRead;

    /**
     * Unlike the root field, this view is found by id. The ll_text_send_card id must exist in the
     * tree, and it may also be the root itself if the root carries that id.
     */
    @NonNull
    public final LinearLayout llTextSendCard;

    @NonNull
    public final BLLinearLayout rcMessageCallingCard;

    @NonNull
    public final ImageView rcMsgIvCardTypeImage;

    @NonNull
    public final RelativeLayout rlViewCard;

    @NonNull
    public final TextView txtChatCardCompanyName;

    @NonNull
    public final TextView txtChatCardJob;

    @NonNull
    public final TextView txtChatCardName;

    @NonNull
    public final TextView txtChatItemSpace;

    @NonNull
    public final TextView txtItemFail;

    @NonNull
    public final TextView txtItemIsRead;

    /**
     * Assigns the references bind has already checked; the argument order must match the call in
     * bind, because several adjacent parameters share a type and a swap would still compile.
     */
    private ChatItemCardSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatItemFail,
            @NonNull CircleImageView chatItemHeader, @NonNull ProgressBar chatItemProgress,
            @NonNull TextView itemTvIsRevocation, @NonNull TextView itemTvTime, @NonNull ImageView ivSelectCheck,
            @NonNull LinearLayout llItemTextError, @NonNull LinearLayout llItemTextRead,
            @NonNull LinearLayout llTextSendCard, @NonNull BLLinearLayout rcMessageCallingCard,
            @NonNull ImageView rcMsgIvCardTypeImage, @NonNull RelativeLayout rlViewCard,
            @NonNull TextView txtChatCardCompanyName, @NonNull TextView txtChatCardJob,
            @NonNull TextView txtChatCardName, @NonNull TextView txtChatItemSpace, @NonNull TextView txtItemFail,
            @NonNull TextView txtItemIsRead) {
        this.rootView = rootView;
        this.chatItemFail = chatItemFail;
        this.chatItemHeader = chatItemHeader;
        this.chatItemProgress = chatItemProgress;
        this.itemTvIsRevocation = itemTvIsRevocation;
        this.itemTvTime = itemTvTime;
        this.ivSelectCheck = ivSelectCheck;
        this.llItemTextError = llItemTextError;
        this.llItemTextRead = llItemTextRead;
        this.llTextSendCard = llTextSendCard;
        this.rcMessageCallingCard = rcMessageCallingCard;
        this.rcMsgIvCardTypeImage = rcMsgIvCardTypeImage;
        this.rlViewCard = rlViewCard;
        this.txtChatCardCompanyName = txtChatCardCompanyName;
        this.txtChatCardJob = txtChatCardJob;
        this.txtChatCardName = txtChatCardName;
        this.txtChatItemSpace = txtChatItemSpace;
        this.txtItemFail = txtItemFail;
        this.txtItemIsRead = txtItemIsRead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemCardSendBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater applies no parent-derived layout params, and the
        // returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemCardSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never delegated to the inflater, so it returns the new root rather than the
        // parent; the parent, when given, only shapes the layout params.
        View root = inflater.inflate(R.layout.chat_item_card_send, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the root is already in the
        // parent.
        return bind(root);
    }

    /**
     * Accepts any view tree containing these ids, not only one from inflate; the root must be a
     * LinearLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static ChatItemCardSendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is rewritten before each search, so a break leaves it set to the id that failed.
        // Example: if chat_item_fail is found but chat_item_header is not, the block exits with id
        // equal to R.id.chat_item_header, and the remaining sixteen lookups are skipped.
        missingId: {
            id = R.id.chat_item_fail;
            // findViewById searches the root and every descendant, and returns null when no view
            // has the id.
            ImageView chatItemFail = rootView.findViewById(id);
            if (chatItemFail == null) {
                break missingId;
            }

            id = R.id.chat_item_header;
            CircleImageView chatItemHeader = rootView.findViewById(id);
            if (chatItemHeader == null) {
                break missingId;
            }

            id = R.id.chat_item_progress;
            ProgressBar chatItemProgress = rootView.findViewById(id);
            if (chatItemProgress == null) {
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

            id = R.id.ll_item_text_error;
            LinearLayout llItemTextError = rootView.findViewById(id);
            if (llItemTextError == null) {
                break missingId;
            }

            id = R.id.ll_item_text_read;
            LinearLayout llItemTextRead = rootView.findViewById(id);
            if (llItemTextRead == null) {
                break missingId;
            }

            id = R.id.ll_text_send_card;
            LinearLayout llTextSendCard = rootView.findViewById(id);
            if (llTextSendCard == null) {
                break missingId;
            }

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

            id = R.id.txt_item_fail;
            TextView txtItemFail = rootView.findViewById(id);
            if (txtItemFail == null) {
                break missingId;
            }

            id = R.id.txt_item_is_read;
            TextView txtItemIsRead = rootView.findViewById(id);
            if (txtItemIsRead == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null views.
            return new ChatItemCardSendBinding((LinearLayout) rootView, chatItemFail, chatItemHeader, chatItemProgress,
                    itemTvIsRevocation, itemTvTime, ivSelectCheck, llItemTextError, llItemTextRead, llTextSendCard,
                    rcMessageCallingCard, rcMsgIvCardTypeImage, rlViewCard, txtChatCardCompanyName, txtChatCardJob,
                    txtChatCardName, txtChatItemSpace, txtItemFail, txtItemIsRead);
        }
        // getResourceName maps the failing id back to its package:type/entry name; it throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never returned partly filled; a missing view always ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
