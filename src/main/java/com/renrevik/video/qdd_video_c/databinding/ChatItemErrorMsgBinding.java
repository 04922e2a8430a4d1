/*
 * Binds the chat_item_error_msg layout, keeping its root LinearLayout plus two views found by id.
 * inflate builds the tree and hands it to bind. bind checks item_tv_error_msg, then
 * iv_select_check, and only then constructs the binding. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ChatItemErrorMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTvErrorMsg;

    @NonNull
    public final ImageView ivSelectCheck;

    /**
     * Not looked up: bind stores the root here, so this field and getRoot() return the same
     * object.
     */
    @NonNull
    public final LinearLayout llTextError;

    private ChatItemErrorMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvErrorMsg,
            @NonNull ImageView ivSelectCheck, @NonNull LinearLayout llTextError) {
        this.rootView = rootView;
        this.itemTvErrorMsg = itemTvErrorMsg;
        this.ivSelectCheck = ivSelectCheck;
        this.llTextError = llTextError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemErrorMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemErrorMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is handled below, so the root rather than the parent reaches bind; a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_item_error_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemErrorMsgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each search writes its id to id first, so a break leaves id set to the missing one.
        // Example: if item_tv_error_msg is found but iv_select_check is not, the exception names
        // iv_select_check.
        missingId: {
            id = R.id.item_tv_error_msg;
            TextView itemTvErrorMsg = rootView.findViewById(id);
            if (itemTvErrorMsg == null) {
                break missingId;
            }

            id = R.id.iv_select_check;
            ImageView ivSelectCheck = rootView.findViewById(id);
            if (ivSelectCheck == null) {
                break missingId;
            }

            // The root itself is the container, so this step cannot fail the id check; it throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout llTextError = (LinearLayout) rootView;

            // Reached only when both lookups succeed; the same root object is passed twice.
            return new ChatItemErrorMsgBinding((LinearLayout) rootView, itemTvErrorMsg, ivSelectCheck, llTextError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
