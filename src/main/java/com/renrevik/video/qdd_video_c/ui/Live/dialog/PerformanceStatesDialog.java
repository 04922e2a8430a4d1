/*
 * Shows a bottom-docked status panel with two rows, device temperature and network stability. Each
 * row is drawn as normal (black text, normal icon) or abnormal (red text, abnormal icon). The
 * state comes from the Boolean arguments "isNormalTemp" and "isNormalNet" read in onCreate. Close
 * dismisses the dialog.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogPerformanceStatesBinding;

public class PerformanceStatesDialog extends DialogFragment {
    private Context mContext;
    private DialogPerformanceStatesBinding binding = null;
    /**
     * Both states default to normal when the fragment has no arguments.
     */
    private Boolean isNormalTemp = true;
    private Boolean isNormalNet = true;

    public PerformanceStatesDialog() {
    }

    /**
     * The no-argument constructor leaves mContext null; onAttach then supplies the attached
     * context.
     */
    public PerformanceStatesDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The values are read with getSerializable and cast, so callers must store them as
            // Boolean serializables.
            isNormalTemp = (Boolean) getArguments().getSerializable("isNormalTemp");
            isNormalNet = (Boolean) getArguments().getSerializable("isNormalNet");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be requested before the dialog's content is set; it removes the title area.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogPerformanceStatesBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        // The colours are resolved through mContext, which onAttach guarantees is set before this
        // runs.
        if (isNormalTemp) {
            binding.tvTemp.setText("设备温度正常");
            binding.tvTemp.setTextColor(mContext.getResources().getColor(R.color.black));
            binding.ivTemp.setImageResource(R.mipmap.normal_temp);
        } else {
            binding.tvTemp.setText("设备温度异常");
            binding.tvTemp.setTextColor(mContext.getResources().getColor(R.color.red));
            binding.ivTemp.setImageResource(R.mipmap.abnormal_temp);
        }
        if (isNormalNet) {
            binding.tvNet.setText("WIFI/移动网络稳定");
            binding.tvNet.setTextColor(mContext.getResources().getColor(R.color.black));
            binding.ivNet.setImageResource(R.mipmap.normal_net);
        } else {
            binding.tvNet.setText("WIFI/移动网络不稳定");
            binding.tvNet.setTextColor(mContext.getResources().getColor(R.color.red));
            binding.ivNet.setImageResource(R.mipmap.abnormal_net);
        }

        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes the next onCreateView inflate a fresh layout and keeps the
        // old views from being retained.
        binding = null;
    }
}
