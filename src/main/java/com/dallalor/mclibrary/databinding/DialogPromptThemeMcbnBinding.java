/*
 * Holds typed references into the dialog_prompt_theme_mcbn layout: a LinearLayout root, two
 * Buttons, three TextViews and one plain View. Construction only happens inside bind, after all
 * six children are found by id. Both inflate overloads funnel into bind, so every instance,
 * however created, has the same non-null fields.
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

public final class DialogPromptThemeMcbnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogCancel;

    @NonNull
    public final Button btnDialogSubmit;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any widget with id view_line is accepted; the other fields make bind
     * throw ClassCastException if the found view is not of their declared class.
     */
    @NonNull
    public final View viewLine;

    private DialogPromptThemeMcbnBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDialogCancel, @NonNull Button btnDialogSubmit,
            @NonNull TextView tvDialogContent, @NonNull TextView tvDialogMessage,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnDialogCancel = btnDialogCancel;
        this.btnDialogSubmit = btnDialogSubmit;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogMessage = tvDialogMessage;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same root passed to the constructor; repeated calls give the same object.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPromptThemeMcbnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root comes back detached and without container layout params; placing
        // it is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPromptThemeMcbnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than parent; that
        // root is what bind must search.
        View root = inflater.inflate(R.layout.dialog_prompt_theme_mcbn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPromptThemeMcbnBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go in field order: cancel, submit, content, message, title, line. id is
        // reassigned before each, so on a break it names the first one not found.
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

            id = R.id.tv_dialog_message;
            TextView tvDialogMessage = rootView.findViewById(id);
            if (tvDialogMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new DialogPromptThemeMcbnBinding((LinearLayout) rootView, btnDialogCancel,
                    btnDialogSubmit, tvDialogContent, tvDialogMessage, tvTitle, viewLine);
        }
        // Example: if only view_line is absent, the five earlier lookups pass and the exception
        // carries view_line's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
