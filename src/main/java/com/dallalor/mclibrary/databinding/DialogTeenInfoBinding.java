/*
 * Binds the dialog_teen_info layout to a LinearLayout root, one ShapeTextView and two TextViews.
 * bind resolves the three children by id and only then constructs the object; each inflate
 * overload inflates the layout, optionally attaches it, and returns the result of bind.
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

public final class DialogTeenInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind throws ClassCastException if the view with id bt_know is not a ShapeTextView or
     * subclass.
     */
    @NonNull
    public final ShapeTextView btKnow;

    @NonNull
    public final TextView btOpen;

    @NonNull
    public final TextView tvDes;

    private DialogTeenInfoBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btKnow,
            @NonNull TextView btOpen, @NonNull TextView tvDes) {
        this.rootView = rootView;
        this.btKnow = btKnow;
        this.btOpen = btOpen;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTeenInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeenInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root, so bind searches that root
        // and not parent.
        View root = inflater.inflate(R.layout.dialog_teen_info, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with null, addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTeenInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds whichever lookup ran last, so after a break it is the missing one: bt_know,
        // bt_open or tv_des.
        missingId: {
            id = R.id.bt_know;
            ShapeTextView btKnow = rootView.findViewById(id);
            if (btKnow == null) {
                break missingId;
            }

            id = R.id.bt_open;
            TextView btOpen = rootView.findViewById(id);
            if (btOpen == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            return new DialogTeenInfoBinding((LinearLayout) rootView, btKnow, btOpen, tvDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
