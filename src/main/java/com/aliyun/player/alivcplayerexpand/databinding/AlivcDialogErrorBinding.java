/*
 * View binding for the error dialog: bind pulls the code and message texts, back icon, retry
 * container and retry button out of alivc_dialog_error and stores them with the RelativeLayout
 * root. A single missing id stops binding with a NullPointerException naming that id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

/**
 * <pre>
 * Layout: alivc_dialog_error.xml
 * </pre>
 */
public final class AlivcDialogErrorBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView code;

    public final ImageView ivBack;

    public final TextView msg;

    /**
     * The retry container is a RelativeLayout distinct from the retryBtn TextView, and bind
     * requires both.
     */
    public final RelativeLayout retry;

    public final TextView retryBtn;

    private AlivcDialogErrorBinding(RelativeLayout rootView, TextView code,
            ImageView ivBack, TextView msg, RelativeLayout retry,
            TextView retryBtn) {
        this.rootView = rootView;
        this.code = code;
        this.ivBack = ivBack;
        this.msg = msg;
        this.retry = retry;
        this.retryBtn = retryBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root stays detached.
     */
    public static AlivcDialogErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlivcDialogErrorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is always false; addView below attaches instead, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.alivc_dialog_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlivcDialogErrorBinding bind(View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        missingId: {
            // Lookup order is code, iv_back, msg, retry, retry_btn, and the first absent one is
            // the one reported.
            id = R.id.code;
            TextView code = rootView.findViewById(id);
            if (code == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = rootView.findViewById(id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.retry;
            RelativeLayout retry = rootView.findViewById(id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            TextView retryBtn = rootView.findViewById(id);
            if (retryBtn == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout's root is not a
            // RelativeLayout.
            return new AlivcDialogErrorBinding((RelativeLayout) rootView, code, ivBack, msg, retry,
                    retryBtn);
        }
        // For example, a tree with code and iv_back but no msg breaks with id set to R.id.msg, and
        // the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
