/*
 * Holds direct references to the views of the caption_edit_panel_tab layout, a LinearLayout root
 * with one title TextView, found once by ID in bind.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.svideo.editor.caption.R;

/**
 * This class holds all view bindings in the layout.
 */
public final class CaptionEditPanelTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private CaptionEditPanelTabBinding(@NonNull LinearLayout rootView,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptionEditPanelTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptionEditPanelTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; it is added by hand below, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.caption_edit_panel_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptionEditPanelTabBinding bind(@NonNull View rootView) {
        int id;
        // Finding the view returns from inside the labelled block. A missing view breaks out to
        // the error path, with id still holding the ID that was not found.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout.
            return new CaptionEditPanelTabBinding((LinearLayout) rootView, tvTitle);
        }
        // Turns the missing ID into its resource name, so the exception message names the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
