/*
 * Binds the mobile permissions screen layout, giving typed access to two LinearLayout containers,
 * a title bar RelativeLayout, two ImageViews and three TextViews. Callers use either inflate
 * overload or call bind on an existing tree. Both paths end in bind, which checks all eight IDs in
 * order and throws on the first one absent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * Instances exist only with every field non-null, since the private constructor is reached only
 * from the success path of bind.
 */
public final class ActivityMobilepermissionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as LinearLayout, so the view carrying R.id.bt_phone_permiss must be a LinearLayout
     * or a subclass; a view of an unrelated class with this ID would fail the cast in bind.
     */
    @NonNull
    public final LinearLayout btPhonePermiss;

    @NonNull
    public final LinearLayout btSynchronizePhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvPer;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private ActivityMobilepermissionsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btPhonePermiss, @NonNull LinearLayout btSynchronizePhone,
            @NonNull ImageView ivBack, @NonNull ImageView ivRight,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvPer, @NonNull TextView tvRight,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btPhonePermiss = btPhonePermiss;
        this.btSynchronizePhone = btSynchronizePhone;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.rlTitle = rlTitle;
        this.tvPer = tvPer;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMobilepermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, the only usable combination without a parent,
        // since true would call addView on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMobilepermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is this layout's root, which bind
        // then searches.
        View root = inflater.inflate(R.layout.activity_mobilepermissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMobilepermissionsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Each break exits this block with id set to the failing lookup; a full pass returns from
        // inside the block, so the lines after it run only on failure.
        missingId: {
            // There are no nested bindings here: iv_back, rl_title and the other title views are
            // looked up directly under the root, so they must be descendants of it.
            id = R.id.bt_phone_permiss;
            LinearLayout btPhonePermiss = rootView.findViewById(id);
            if (btPhonePermiss == null) {
                break missingId;
            }

            id = R.id.bt_synchronize_phone;
            LinearLayout btSynchronizePhone = rootView.findViewById(id);
            if (btSynchronizePhone == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_per;
            TextView tvPer = rootView.findViewById(id);
            if (tvPer == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; bind called on a view of
            // another type would pass every lookup and then throw ClassCastException.
            return new ActivityMobilepermissionsBinding((LinearLayout) rootView, btPhonePermiss,
                    btSynchronizePhone, ivBack, ivRight, rlTitle, tvPer, tvRight, tvTitle);
        }
        // Resolves the integer ID to its resource name for the message, so a missing tv_per is
        // reported by that name rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
