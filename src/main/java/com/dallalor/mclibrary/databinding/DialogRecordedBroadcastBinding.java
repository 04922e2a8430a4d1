/*
 * Binds the dialog_recorded_broadcast layout: a LinearLayout root and nine children, namely two
 * ImageViews, one ShapeTextView from the library's own views package and six TextViews. bind is
 * the single place where views are looked up; it checks the nine ids one by one and only then runs
 * the private constructor. Both inflate overloads return whatever bind returns, so a layout change
 * that drops or renames any of these ids fails at bind time rather than later.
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
import com.dallalor.mclibrary.views.shape.ShapeTextView;

public final class DialogRecordedBroadcastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btClose;

    @NonNull
    public final TextView btLeft;

    /**
     * Declared as ShapeTextView, so the view with id bt_open_live must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeTextView btOpenLive;

    @NonNull
    public final TextView btRight;

    @NonNull
    public final ImageView ivLivePic;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTipsBroadcast;

    @NonNull
    public final TextView tvTipsUnder;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: instances come only from bind, which has already confirmed every argument is
     * non-null.
     */
    private DialogRecordedBroadcastBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btClose, @NonNull TextView btLeft,
            @NonNull ShapeTextView btOpenLive, @NonNull TextView btRight,
            @NonNull ImageView ivLivePic, @NonNull TextView tvTime,
            @NonNull TextView tvTipsBroadcast, @NonNull TextView tvTipsUnder,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.btLeft = btLeft;
        this.btOpenLive = btOpenLive;
        this.btRight = btRight;
        this.ivLivePic = ivLivePic;
        this.tvTime = tvTime;
        this.tvTipsBroadcast = tvTipsBroadcast;
        this.tvTipsUnder = tvTipsUnder;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecordedBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params from its XML are not applied and it is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordedBroadcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, not parent, because attachToRoot is false; attaching, if asked
        // for, happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_recorded_broadcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecordedBroadcastBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Nine lookups in field order; the first null breaks to the throw below, so with two
        // children missing only the earlier one is reported.
        missingId: {
            id = R.id.bt_close;
            ImageView btClose = rootView.findViewById(id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.bt_left;
            TextView btLeft = rootView.findViewById(id);
            if (btLeft == null) {
                break missingId;
            }

            id = R.id.bt_open_live;
            ShapeTextView btOpenLive = rootView.findViewById(id);
            if (btOpenLive == null) {
                break missingId;
            }

            id = R.id.bt_right;
            TextView btRight = rootView.findViewById(id);
            if (btRight == null) {
                break missingId;
            }

            id = R.id.iv_live_pic;
            ImageView ivLivePic = rootView.findViewById(id);
            if (ivLivePic == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tips_broadcast;
            TextView tvTipsBroadcast = rootView.findViewById(id);
            if (tvTipsBroadcast == null) {
                break missingId;
            }

            id = R.id.tv_tips_under;
            TextView tvTipsUnder = rootView.findViewById(id);
            if (tvTipsUnder == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast still fails if the root is
            // not a LinearLayout.
            return new DialogRecordedBroadcastBinding((LinearLayout) rootView, btClose, btLeft,
                    btOpenLive, btRight, ivLivePic, tvTime, tvTipsBroadcast, tvTipsUnder, tvTitle);
        }
        // Example: a layout without tv_tips_under passes seven lookups, breaks on the eighth, and
        // the message carries tv_tips_under's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
