/*
 * View binding for one check-list row: inflate builds the alivc_check_list_item tree, and bind
 * resolves its type and value TextViews, throwing if either is absent. The root LinearLayout
 * serves both as getRoot and as bottomDialogListItem, so both refer to the same view.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

/**
 * <pre>
 * Layout: alivc_check_list_item.xml
 * </pre>
 */
public final class AlivcCheckListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout bottomDialogListItem;

    public final TextView bottomDialogListItemType;

    public final TextView bottomDialogListItemValue;

    private AlivcCheckListItemBinding(LinearLayout rootView,
            LinearLayout bottomDialogListItem,
            TextView bottomDialogListItemType,
            TextView bottomDialogListItemValue) {
        this.rootView = rootView;
        this.bottomDialogListItem = bottomDialogListItem;
        this.bottomDialogListItemType = bottomDialogListItemType;
        this.bottomDialogListItemValue = bottomDialogListItemValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching.
     */
    public static AlivcCheckListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlivcCheckListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the inflater as false and applied through addView instead,
        // so the parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.alivc_check_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlivcCheckListItemBinding bind(View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with the missing-view error.
            LinearLayout bottomDialogListItem = (LinearLayout) rootView;

            id = R.id.bottom_dialog_list_item_type;
            TextView bottomDialogListItemType = rootView.findViewById(id);
            if (bottomDialogListItemType == null) {
                break missingId;
            }

            id = R.id.bottom_dialog_list_item_value;
            TextView bottomDialogListItemValue = rootView.findViewById(id);
            if (bottomDialogListItemValue == null) {
                break missingId;
            }

            return new AlivcCheckListItemBinding((LinearLayout) rootView, bottomDialogListItem,
                    bottomDialogListItemType, bottomDialogListItemValue);
        }
        // Lookups run type first, then value, so if both are missing only the type view's resource
        // name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
