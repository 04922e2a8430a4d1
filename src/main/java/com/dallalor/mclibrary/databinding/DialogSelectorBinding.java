/*
 * Gives typed access to the dialog_selector layout: a LinearLayout root, four Buttons and two
 * TextViews. All creation runs through bind, which resolves the six children by id in the order
 * the fields are declared, throwing on the first one absent. The inflate overloads only inflate,
 * optionally attach, and forward the root to bind.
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

public final class DialogSelectorBinding implements ViewBinding {
    /**
     * Root of the layout; the constructor stores the same view bind was given, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogSelect1;

    @NonNull
    public final Button btnDialogSelect2;

    @NonNull
    public final Button btnDialogSelect3;

    @NonNull
    public final Button btnSelectCancel;

    /**
     * Typed as TextView; the view with id tv_select_line2 must be a TextView or subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final TextView tvSelectLine2;

    @NonNull
    public final TextView tvSelectLine3;

    private DialogSelectorBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogSelect1,
            @NonNull Button btnDialogSelect2, @NonNull Button btnDialogSelect3,
            @NonNull Button btnSelectCancel, @NonNull TextView tvSelectLine2,
            @NonNull TextView tvSelectLine3) {
        this.rootView = rootView;
        this.btnDialogSelect1 = btnDialogSelect1;
        this.btnDialogSelect2 = btnDialogSelect2;
        this.btnDialogSelect3 = btnDialogSelect3;
        this.btnSelectCancel = btnSelectCancel;
        this.tvSelectLine2 = tvSelectLine2;
        this.tvSelectLine3 = tvSelectLine3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached, ignoring its XML layout params, and must be added by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which is what bind
        // needs; with true it would return parent.
        View root = inflater.inflate(R.layout.dialog_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id first, then checks the lookup; a null result breaks straight to the
        // throw, skipping every later lookup.
        missingId: {
            id = R.id.btn_dialog_select1;
            Button btnDialogSelect1 = rootView.findViewById(id);
            if (btnDialogSelect1 == null) {
                break missingId;
            }

            id = R.id.btn_dialog_select2;
            Button btnDialogSelect2 = rootView.findViewById(id);
            if (btnDialogSelect2 == null) {
                break missingId;
            }

            id = R.id.btn_dialog_select3;
            Button btnDialogSelect3 = rootView.findViewById(id);
            if (btnDialogSelect3 == null) {
                break missingId;
            }

            id = R.id.btn_select_cancel;
            Button btnSelectCancel = rootView.findViewById(id);
            if (btnSelectCancel == null) {
                break missingId;
            }

            id = R.id.tv_select_line2;
            TextView tvSelectLine2 = rootView.findViewById(id);
            if (tvSelectLine2 == null) {
                break missingId;
            }

            id = R.id.tv_select_line3;
            TextView tvSelectLine3 = rootView.findViewById(id);
            if (tvSelectLine3 == null) {
                break missingId;
            }

            // All six lookups found a view; the root cast still throws if it is not a
            // LinearLayout.
            return new DialogSelectorBinding((LinearLayout) rootView, btnDialogSelect1,
                    btnDialogSelect2, btnDialogSelect3, btnSelectCancel, tvSelectLine2,
                    tvSelectLine3);
        }
        // Example: if btn_dialog_select3 is absent, the first two buttons are found, the third
        // lookup breaks, and the message names btn_dialog_select3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
