/*
 * Wraps the dialog_right_view layout as a LinearLayout root with one ImageView and two TextViews.
 * bind looks the three children up by id and builds the object only if all are present; the
 * inflate overloads inflate the layout, optionally attach it, and hand the root to bind.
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

public final class DialogRightViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btClose;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvHead;

    private DialogRightViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btClose,
            @NonNull TextView tvDes, @NonNull TextView tvHead) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.tvDes = tvDes;
        this.tvHead = tvHead;
    }

    /**
     * Always the view bind received, now typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRightViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRightViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root; passing parent
        // still lets its layout params apply.
        View root = inflater.inflate(R.layout.dialog_right_view, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRightViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order is bt_close, tv_des, tv_head; id tracks the lookup in progress, so on a miss it is
        // the one reported below.
        missingId: {
            id = R.id.bt_close;
            ImageView btClose = rootView.findViewById(id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = rootView.findViewById(id);
            if (tvHead == null) {
                break missingId;
            }

            return new DialogRightViewBinding((LinearLayout) rootView, btClose, tvDes, tvHead);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
