/*
 * Wraps a layout whose root is itself a RecyclerView and which has no child views to look up, so
 * the binding holds only that root. inflate builds the view from chat_item_emoji_vprecy and passes
 * it to bind.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ChatItemEmojiVprecyBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    private ChatItemEmojiVprecyBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemEmojiVprecyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemEmojiVprecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind receives the RecyclerView itself; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.chat_item_emoji_vprecy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemEmojiVprecyBinding bind(@NonNull View rootView) {
        // With no lookups to fail, this explicit check is the only way a null root is reported
        // here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a RecyclerView, or the cast throws ClassCastException.
        return new ChatItemEmojiVprecyBinding((RecyclerView) rootView);
    }
}
