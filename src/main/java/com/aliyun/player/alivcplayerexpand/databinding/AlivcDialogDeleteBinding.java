/*
 * View binding for the delete dialog: bind resolves the icon, inner LinearLayout, yes and no
 * Buttons and the message text from alivc_dialog_delete, then wraps them with the RelativeLayout
 * root. The root is not reused as a field here; llDialogParent is a separate view found by id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

/**
 * <pre>
 * Layout: alivc_dialog_delete.xml
 * </pre>
 */
public final class AlivcDialogDeleteBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivDialogIcon;

    public final LinearLayout llDialogParent;

    public final Button no;

    public final TextView tvMessage;

    public final Button yes;

    /**
     * Only bind calls this, after confirming each view is non-null.
     */
    private AlivcDialogDeleteBinding(RelativeLayout rootView,
            ImageView ivDialogIcon, LinearLayout llDialogParent,
            Button no, TextView tvMessage, Button yes) {
        this.rootView = rootView;
        this.ivDialogIcon = ivDialogIcon;
        this.llDialogParent = llDialogParent;
        this.no = no;
        this.tvMessage = tvMessage;
        this.yes = yes;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Detached variant with no parent view.
     */
    public static AlivcDialogDeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlivcDialogDeleteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView afterwards, so a true attachToParent with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.alivc_dialog_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in the order icon, parent layout, no, message, yes; the first one
     * findViewById cannot find ends the search.
     */
    public static AlivcDialogDeleteBinding bind(View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        missingId: {
            id = R.id.iv_dialog_icon;
            ImageView ivDialogIcon = rootView.findViewById(id);
            if (ivDialogIcon == null) {
                break missingId;
            }

            id = R.id.ll_dialog_parent;
            LinearLayout llDialogParent = rootView.findViewById(id);
            if (llDialogParent == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = rootView.findViewById(id);
            if (no == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = rootView.findViewById(id);
            if (yes == null) {
                break missingId;
            }

            // All five views exist here; the cast throws ClassCastException if the root is not a
            // RelativeLayout.
            return new AlivcDialogDeleteBinding((RelativeLayout) rootView, ivDialogIcon,
                    llDialogParent, no, tvMessage, yes);
        }
        // For example, a layout missing both no and yes reports only no, because that id is
        // assigned and checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
