/*
 * Centered dialog built from the location-tips layout that offers to continue or to select a city,
 * plus a close icon. Either choice first calls the optional OnContinueListener and then dismisses.
 * The close icon only dismisses and does not notify the listener.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;

public class LocationTipsDialog extends BaseDialog {

    OnContinueListener onContinueListener;

    public LocationTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_location_tips);
        setWindowData(Gravity.CENTER,false);

        // Closing this way gives the listener no callback at all.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.tv_continue).setOnClickListener(v -> {
            if (onContinueListener != null) {
                // The listener runs before dismiss(), while the dialog is still showing. With no
                // listener set, the tap just closes.
                onContinueListener.onContinue();
            }
            dismiss();
        });
        findViewById(R.id.tv_select_city).setOnClickListener(v -> {
            if (onContinueListener != null) {
                // The same order applies: onSelectCity runs first, then the dialog closes.
                onContinueListener.onSelectCity();
            }
            dismiss();
        });
    }

    public void setOnContinueListener(OnContinueListener onContinueListener) {
        this.onContinueListener = onContinueListener;
    }

    public interface OnContinueListener {
        void onContinue();
        void onSelectCity();
    }
}
