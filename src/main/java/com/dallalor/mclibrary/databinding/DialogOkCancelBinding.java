/*
 * Binds the dialog_ok_cancel layout to a LinearLayout root and three TextViews. The one-argument
 * inflate delegates to the three-argument one, which delegates to bind; bind resolves the children
 * by id in order and only calls the private constructor when none is missing.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;

public final class DialogOkCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvOk;

    private DialogOkCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
            @NonNull TextView tvDismiss, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvDes = tvDes;
        this.tvDismiss = tvDismiss;
        this.tvOk = tvOk;
    }

    /**
     * Covariant override of ViewBinding.getRoot, returning the LinearLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent shape the root's layout params
        // without adding it yet.
        View root = inflater.inflate(R.layout.dialog_ok_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkCancelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // findViewById also matches rootView itself and searches all its descendants, so a child
        // nested at any depth of the layout is found.
        missingId: {
            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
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

            // Throws ClassCastException if rootView is not a LinearLayout, even when all three
            // children were found.
            return new DialogOkCancelBinding((LinearLayout) rootView, tvDes, tvDismiss, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
