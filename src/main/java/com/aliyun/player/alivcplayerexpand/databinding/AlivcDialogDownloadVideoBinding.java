/*
 * View binding for the download dialog: bind finds a LinearLayout and a DownloadView by id inside
 * alivc_dialog_download_video and keeps them with the FrameLayout root. Both lookups must succeed,
 * or a NullPointerException names the first missing id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.view.download.DownloadView;

/**
 * <pre>
 * Layout: alivc_dialog_download_video.xml
 * </pre>
 */
public final class AlivcDialogDownloadVideoBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Resolved by id beneath the root rather than taken from the root itself.
     */
    public final LinearLayout checkListViewLayout;

    public final DownloadView downloadView;

    private AlivcDialogDownloadVideoBinding(FrameLayout rootView,
            LinearLayout checkListViewLayout, DownloadView downloadView) {
        this.rootView = rootView;
        this.checkListViewLayout = checkListViewLayout;
        this.downloadView = downloadView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with a null parent.
     */
    public static AlivcDialogDownloadVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlivcDialogDownloadVideoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The addView below does any attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.alivc_dialog_download_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlivcDialogDownloadVideoBinding bind(View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        missingId: {
            id = R.id.check_list_view_layout;
            LinearLayout checkListViewLayout = rootView.findViewById(id);
            if (checkListViewLayout == null) {
                break missingId;
            }

            id = R.id.download_view;
            // The generic lookup result is assigned as a DownloadView, so a view of another class
            // under this id throws ClassCastException.
            DownloadView downloadView = rootView.findViewById(id);
            if (downloadView == null) {
                break missingId;
            }

            return new AlivcDialogDownloadVideoBinding((FrameLayout) rootView, checkListViewLayout,
                    downloadView);
        }
        // Reached only after a break. For example, if download_view is absent, id still holds
        // R.id.download_view and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
