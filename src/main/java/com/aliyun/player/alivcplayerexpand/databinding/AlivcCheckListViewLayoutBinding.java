/*
 * View binding for the check-list panel: bind finds the RecyclerView and the close TextView inside
 * alivc_check_list_view_layout and pairs them with the root RelativeLayout, which is also exposed
 * as checkListViewLayout. Both inflate forms go through bind, so a tree lacking either view fails
 * at inflation with a NullPointerException naming that view.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

/**
 * <pre>
 * Layout: alivc_check_list_view_layout.xml
 * </pre>
 */
public final class AlivcCheckListViewLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView checkListView;

    public final RelativeLayout checkListViewLayout;

    public final TextView tvCloseBottomCheck;

    private AlivcCheckListViewLayoutBinding(RelativeLayout rootView,
            RecyclerView checkListView, RelativeLayout checkListViewLayout,
            TextView tvCloseBottomCheck) {
        this.rootView = rootView;
        this.checkListView = checkListView;
        this.checkListViewLayout = checkListViewLayout;
        this.tvCloseBottomCheck = tvCloseBottomCheck;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    public static AlivcCheckListViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlivcCheckListViewLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView so the same bind path runs either way; a null parent
        // with attachToParent true throws.
        View root = inflater.inflate(R.layout.alivc_check_list_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlivcCheckListViewLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        missingId: {
            id = R.id.check_list_view;
            RecyclerView checkListView = rootView.findViewById(id);
            if (checkListView == null) {
                break missingId;
            }

            // The root is reused rather than looked up, and it must be a RelativeLayout or the
            // cast throws.
            RelativeLayout checkListViewLayout = (RelativeLayout) rootView;

            id = R.id.tv_close_bottom_check;
            TextView tvCloseBottomCheck = rootView.findViewById(id);
            if (tvCloseBottomCheck == null) {
                break missingId;
            }

            return new AlivcCheckListViewLayoutBinding((RelativeLayout) rootView, checkListView,
                    checkListViewLayout, tvCloseBottomCheck);
        }
        // Reachable only through a break. For example, when check_list_view exists but
        // tv_close_bottom_check is absent, id holds R.id.tv_close_bottom_check and that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
