/*
 * Binds the mount applet info layout, whose root is a RelativeLayout, exposing two ShapeEditText
 * inputs, three TextViews, a back ImageView and a title bar. Instances are built only through
 * bind, which both inflate overloads call after inflating R.layout.activity_mount_applet_info.
 * bind checks eight IDs in order and reports the first missing one in a NullPointerException.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityMountAppletInfoBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings in this
     * package; getRoot returns this type and bind casts to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btOk;

    @NonNull
    public final TextView btTips;

    /**
     * The layout must declare ShapeEditText or a subclass under R.id.et_applet_path for the typed
     * lookup in bind to succeed.
     */
    @NonNull
    public final ShapeEditText etAppletPath;

    @NonNull
    public final ShapeEditText etTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order must match the call at the end of bind; btOk and btTips, and tvTip and
     * tvTitle, share types and would still compile if swapped.
     */
    private ActivityMountAppletInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btOk,
            @NonNull TextView btTips, @NonNull ShapeEditText etAppletPath,
            @NonNull ShapeEditText etTitle, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.btTips = btTips;
        this.etAppletPath = etAppletPath;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMountAppletInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMountAppletInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mount_applet_info, parent, false);
        // The root is added only after inflation, so the value passed to bind stays the layout
        // root; a null parent with attachToParent true fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMountAppletInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Lookups proceed in declaration order, so a layout missing both et_title and tv_tip
        // reports et_title, the earlier one.
        missingId: {
            id = R.id.bt_ok;
            TextView btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.bt_tips;
            TextView btTips = rootView.findViewById(id);
            if (btTips == null) {
                break missingId;
            }

            id = R.id.et_applet_path;
            ShapeEditText etAppletPath = rootView.findViewById(id);
            if (etAppletPath == null) {
                break missingId;
            }

            id = R.id.et_title;
            ShapeEditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups have found a view.
            return new ActivityMountAppletInfoBinding((RelativeLayout) rootView, btOk, btTips,
                    etAppletPath, etTitle, ivBack, rlTitle, tvTip, tvTitle);
        }
        // Runs only after a break; getResourceName gives the package:type/entry name of the
        // failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
