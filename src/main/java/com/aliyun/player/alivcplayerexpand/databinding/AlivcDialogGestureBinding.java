/*
 * View binding for the gesture dialog: bind finds an ImageView and a TextView in
 * alivc_dialog_gesture and pairs them with the LinearLayout root, throwing a NullPointerException
 * that names whichever is missing first.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

/**
 * <pre>
 * Layout: alivc_dialog_gesture.xml
 * </pre>
 */
public final class AlivcDialogGestureBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView gestureImage;

    public final TextView gestureText;

    private AlivcDialogGestureBinding(LinearLayout rootView,
            ImageView gestureImage, TextView gestureText) {
        this.rootView = rootView;
        this.gestureImage = gestureImage;
        this.gestureText = gestureText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflate without a parent.
     */
    public static AlivcDialogGestureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlivcDialogGestureBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.alivc_dialog_gesture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlivcDialogGestureBinding bind(View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        missingId: {
            // The image is checked before the text, so when both are missing only gesture_image is
            // named.
            id = R.id.gesture_image;
            ImageView gestureImage = rootView.findViewById(id);
            if (gestureImage == null) {
                break missingId;
            }

            id = R.id.gesture_text;
            TextView gestureText = rootView.findViewById(id);
            if (gestureText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new AlivcDialogGestureBinding((LinearLayout) rootView, gestureImage, gestureText);
        }
        // Reached only by a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
