/*
 * Dialog fragment pinned to the bottom edge at full width. onCreate reads the number from the
 * arguments, onCreateView shows it and wires both taps, and onStart resizes the window each time
 * the dialog starts. The context used to launch the dialer comes from the constructor or, when
 * none was given, from onAttach.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogCallPhoneBinding;

/**
 * 底部致电弹窗：显示参数 "phone" 中的号码，点号码打开拨号盘（不直接拨出），点取消关闭。
 */
public class CallsPhoneDialog extends DialogFragment {
    private Context mContext;
    private DialogCallPhoneBinding binding = null;
    /**
     * Empty by default, so a missing argument shows nothing and a tap on the number only closes
     * the dialog.
     */
    private String phone = "";

    public CallsPhoneDialog() {
    }

    public CallsPhoneDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getString("phone") != null) {
            phone = getArguments().getString("phone");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the window is touched
        // only when one exists.
        if (null != getDialog()) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogCallPhoneBinding.inflate(inflater, container, false);
        binding.tvPhone.setText(phone);
        binding.tvPhone.setOnClickListener(view -> {
            // An empty number skips the dialer; the dialog closes in both cases.
            if (!TextUtils.isEmpty(phone)) {
                // ACTION_DIAL with a tel: URI fills in the dialer without placing the call, so no
                // call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // NEW_TASK is set because mContext can be any Context passed to the constructor,
                // not necessarily an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
            dismiss();
        });
        binding.tvDiss.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
