/*
 * View binding for action_top_bar: inflate builds the view tree and hands it to bind, which finds
 * the back icon and title by id and wraps them with the root. The root FrameLayout doubles as
 * layoutTop, so no separate lookup is made for it.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

/**
 * <pre>
 * Layout: action_top_bar.xml
 * </pre>
 */
public final class ActionTopBarBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivBack;

    public final FrameLayout layoutTop;

    public final TextView tvTitle;

    private ActionTopBarBinding(FrameLayout rootView, ImageView ivBack,
            FrameLayout layoutTop, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree; with a null parent, the inflater does not generate layout params
     * from a parent.
     */
    public static ActionTopBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionTopBarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does, so a true attachToParent with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.action_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionTopBarBinding bind(View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // No lookup is done here because the root itself is layoutTop; the cast throws
            // ClassCastException if the layout's root is not a FrameLayout.
            FrameLayout layoutTop = (FrameLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActionTopBarBinding((FrameLayout) rootView, ivBack, layoutTop, tvTitle);
        }
        // Reached only by a break. For example, a missing tv_title leaves id at R.id.tv_title, and
        // its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
