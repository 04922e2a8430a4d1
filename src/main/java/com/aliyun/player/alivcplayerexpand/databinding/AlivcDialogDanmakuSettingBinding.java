/*
 * View binding for the danmaku settings dialog: bind looks up three seek bars and eight text views
 * in alivc_dialog_danmaku_setting and stores them with the ScrollView root. Lookups run in a fixed
 * order and stop at the first missing id, so one exception names only the earliest absent view.
 * Both inflate forms pass through bind, so the same check guards every entry point.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

/**
 * <pre>
 * Layout: alivc_dialog_danmaku_setting.xml
 * </pre>
 */
public final class AlivcDialogDanmakuSettingBinding implements ViewBinding {
    private final ScrollView rootView;

    public final AppCompatSeekBar seekAlpha;

    public final AppCompatSeekBar seekRegion;

    public final AppCompatSeekBar seekSpeed;

    public final TextView tvActionTitle;

    public final TextView tvAlpha;

    public final TextView tvAlphaValue;

    public final TextView tvDefault;

    public final TextView tvRegion;

    public final TextView tvRegionValue;

    public final TextView tvSpeed;

    public final TextView tvSpeedValue;

    /**
     * Private, so instances come only from bind, which has already checked that no view is null.
     */
    private AlivcDialogDanmakuSettingBinding(ScrollView rootView,
            AppCompatSeekBar seekAlpha, AppCompatSeekBar seekRegion,
            AppCompatSeekBar seekSpeed, TextView tvActionTitle,
            TextView tvAlpha, TextView tvAlphaValue, TextView tvDefault,
            TextView tvRegion, TextView tvRegionValue, TextView tvSpeed,
            TextView tvSpeedValue) {
        this.rootView = rootView;
        this.seekAlpha = seekAlpha;
        this.seekRegion = seekRegion;
        this.seekSpeed = seekSpeed;
        this.tvActionTitle = tvActionTitle;
        this.tvAlpha = tvAlpha;
        this.tvAlphaValue = tvAlphaValue;
        this.tvDefault = tvDefault;
        this.tvRegion = tvRegion;
        this.tvRegionValue = tvRegionValue;
        this.tvSpeed = tvSpeed;
        this.tvSpeedValue = tvSpeedValue;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Detached inflate: there is no parent and nothing is attached.
     */
    public static AlivcDialogDanmakuSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlivcDialogDanmakuSettingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does so below when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.alivc_dialog_danmaku_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the root's subtree with findViewById, so every one of the eleven ids must be
     * present somewhere in the inflated tree.
     */
    public static AlivcDialogDanmakuSettingBinding bind(View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        missingId: {
            // Seek bars are resolved first, then the text views, in the same order as the
            // constructor's parameters.
            id = R.id.seek_alpha;
            AppCompatSeekBar seekAlpha = rootView.findViewById(id);
            if (seekAlpha == null) {
                break missingId;
            }

            id = R.id.seek_region;
            AppCompatSeekBar seekRegion = rootView.findViewById(id);
            if (seekRegion == null) {
                break missingId;
            }

            id = R.id.seek_speed;
            AppCompatSeekBar seekSpeed = rootView.findViewById(id);
            if (seekSpeed == null) {
                break missingId;
            }

            id = R.id.tv_action_title;
            TextView tvActionTitle = rootView.findViewById(id);
            if (tvActionTitle == null) {
                break missingId;
            }

            id = R.id.tv_alpha;
            TextView tvAlpha = rootView.findViewById(id);
            if (tvAlpha == null) {
                break missingId;
            }

            id = R.id.tv_alpha_value;
            TextView tvAlphaValue = rootView.findViewById(id);
            if (tvAlphaValue == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = rootView.findViewById(id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_region_value;
            TextView tvRegionValue = rootView.findViewById(id);
            if (tvRegionValue == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_speed_value;
            TextView tvSpeedValue = rootView.findViewById(id);
            if (tvSpeedValue == null) {
                break missingId;
            }

            // All eleven lookups have succeeded by this point; the cast throws ClassCastException
            // if the root is not a ScrollView.
            return new AlivcDialogDanmakuSettingBinding((ScrollView) rootView, seekAlpha, seekRegion,
                    seekSpeed, tvActionTitle, tvAlpha, tvAlphaValue, tvDefault, tvRegion,
                    tvRegionValue, tvSpeed, tvSpeedValue);
        }
        // For example, if seek_alpha, seek_region and seek_speed exist but tv_action_title is
        // missing, id equals R.id.tv_action_title at the break, and getResourceName turns it into
        // the package:type/name string used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
