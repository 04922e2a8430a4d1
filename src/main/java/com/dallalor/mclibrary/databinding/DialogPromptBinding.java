/*
 * Gives typed access to the dialog_prompt layout: a LinearLayout root, two Buttons and two
 * TextViews. Callers either inflate the layout here or pass an already inflated view to bind. Both
 * routes check all four children by id, in field order, before any instance is made, and fail with
 * a NullPointerException naming the first absent id.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;

public final class DialogPromptBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot; the child fields are public and final.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogCancel;

    @NonNull
    public final Button btnDialogSubmit;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvTitle;

    private DialogPromptBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancel,
            @NonNull Button btnDialogSubmit, @NonNull TextView tvDialogContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDialogCancel = btnDialogCancel;
        this.btnDialogSubmit = btnDialogSubmit;
        this.tvDialogContent = tvDialogContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params declared on the root element are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
        // The root is added only when attachToParent is true; parent must then be non-null,
        // otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPromptBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup overwrites id before the null check, so breaking out leaves id at the
        // failing lookup; later lookups are skipped.
        missingId: {
            id = R.id.btn_dialog_cancel;
            Button btnDialogCancel = rootView.findViewById(id);
            if (btnDialogCancel == null) {
                break missingId;
            }

            id = R.id.btn_dialog_submit;
            Button btnDialogSubmit = rootView.findViewById(id);
            if (btnDialogSubmit == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = rootView.findViewById(id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogPromptBinding((LinearLayout) rootView, btnDialogCancel, btnDialogSubmit,
                    tvDialogContent, tvTitle);
        }
        // Example: a layout lacking btn_dialog_submit passes the cancel lookup, breaks on the
        // submit one, and reports btn_dialog_submit's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
