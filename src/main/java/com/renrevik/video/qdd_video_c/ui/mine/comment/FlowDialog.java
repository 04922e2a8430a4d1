/*
 * Shows a bottom dialog with three follow-filter rows and a close button. Tapping a row sends a
 * code to the optional listener and then dismisses; close only dismisses. After any of these taps
 * the binding is set to null, and it is inflated again in onCreate.
 */
package com.renrevik.video.qdd_video_c.ui.mine.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.ItemIsFlowBinding;

public class FlowDialog extends BaseDialog {
    private Context mContext;
    private String is_follow_me = "0";
    private OnIsFlowListener mIsFLowListener = null;
    /**
     * Inflated in onCreate and set to null after each button dismissal.
     */
    private ItemIsFlowBinding binding = null;

    public FlowDialog(Context context, String is_follow_me) {
        super(context);
        this.mContext = context;
        this.is_follow_me = is_follow_me;
    }

    public void setIsFLowListener(OnIsFlowListener mIsFLowListener) {
        this.mIsFLowListener = mIsFLowListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemIsFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.BOTTOM, true);
        // A tap outside also dismisses, without calling the listener or clearing the binding.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {

        binding.btClose.setOnClickListener(view -> {
            dismiss();
            binding = null;
        });

        binding.itemAll.setOnClickListener(view -> {
            // With no listener set, choosing a row only closes the dialog.
            if (mIsFLowListener != null) {
                mIsFLowListener.onIsFlow("0");
            }
            dismiss();
            binding = null;
        });

        binding.itemYesFlow.setOnClickListener(view -> {
            if (mIsFLowListener != null) {
                mIsFLowListener.onIsFlow("1");
            }
            dismiss();
            binding = null;
        });

        binding.itemNoFlow.setOnClickListener(view -> {
            if (mIsFLowListener != null) {
                mIsFLowListener.onIsFlow("2");
            }
            dismiss();
            binding = null;
        });
    }

    /**
     * Receives the code of the tapped row: "0" for itemAll, "1" for itemYesFlow, "2" for
     * itemNoFlow.
     */
    public interface OnIsFlowListener {
        void onIsFlow(String is_follow_me);
    }
}
