/*
 * Binds the chat_item_emoji layout, whose RelativeLayout root holds a single TextView found by id.
 * inflate builds the tree and passes it to bind, which either returns a binding with both
 * references or throws a NullPointerException naming the missing id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ChatItemEmojiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView etEmoji;

    private ChatItemEmojiBinding(@NonNull RelativeLayout rootView, @NonNull TextView etEmoji) {
        this.rootView = rootView;
        this.etEmoji = etEmoji;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done below rather than by the inflater, so the inflated root, not the
        // parent, reaches bind; a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.chat_item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemEmojiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On a break, id still holds R.id.et_emoji, the only id searched.
        missingId: {
            id = R.id.et_emoji;
            TextView etEmoji = rootView.findViewById(id);
            if (etEmoji == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
            return new ChatItemEmojiBinding((RelativeLayout) rootView, etEmoji);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
