/*
 * Holds typed references to the dialog_ok layout: its LinearLayout root, one ImageView and four
 * TextViews. Both inflate overloads end in bind, which finds every child by id before the private
 * constructor stores them. An instance only exists once all five views were found; a missing child
 * stops bind with an exception instead.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;

public final class DialogOkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private DialogOkBinding(@NonNull LinearLayout rootView, @NonNull ImageView btClose,
            @NonNull TextView tvContent, @NonNull TextView tvDismiss, @NonNull TextView tvOk,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.tvContent = tvContent;
        this.tvDismiss = tvDismiss;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose: with true, inflate would return parent instead of the
        // layout's own root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.dialog_ok, parent, false);
        // Attaching is done here instead; attachToParent true needs a non-null parent, or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first miss; id is set before each one, so
        // after a break it holds the id that failed.
        missingId: {
            id = R.id.bt_close;
            ImageView btClose = rootView.findViewById(id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_dismiss;
            TextView tvDismiss = rootView.findViewById(id);
            if (tvDismiss == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogOkBinding((LinearLayout) rootView, btClose, tvContent, tvDismiss, tvOk,
                    tvTitle);
        }
        // Example: with tv_content absent, the message ends in that id's resource name, of the
        // form package:id/tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
