/*
 * Holds typed references to the dialog_transparent layout: a LinearLayout root, one ShapeTextView
 * and two TextViews. Instances come only from bind, which finds each child by id in field order
 * and throws on the first absent one. The inflate overloads inflate the layout, optionally attach
 * it, and defer to bind.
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
import com.dallalor.mclibrary.views.shape.ShapeTextView;

public final class DialogTransparentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView btOk;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTips;

    private DialogTransparentBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btOk,
            @NonNull TextView tvContent, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.tvContent = tvContent;
        this.tvTips = tvTips;
    }

    /**
     * Returns the root as a LinearLayout, narrowing ViewBinding's View return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTransparentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params only; with attachToRoot false inflate returns
        // the layout root.
        View root = inflater.inflate(R.layout.dialog_transparent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTransparentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // findViewById searches rootView and its descendants; each lookup sets id first, so a
        // break leaves the missing one in id.
        missingId: {
            id = R.id.bt_ok;
            ShapeTextView btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            return new DialogTransparentBinding((LinearLayout) rootView, btOk, tvContent, tvTips);
        }
        // Example: if tv_tips is absent, bt_ok and tv_content are found, the third lookup breaks,
        // and the message names tv_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
