/*
 * Shows a full-width, fixed-height dialog anchored at the bottom of the screen that displays a
 * customer-service phone number and offers close, call and consult buttons. onCreate reads the
 * number from the "phoneNum" argument, onCreateView inflates the binding and wires the buttons
 * through initView, and onStart sizes and positions the window. The call button dials through
 * PhoneUtil with the stored context, while the consult button hands control to an optional
 * OnConsultListener.
 */
package com.renrevik.video.qdd_video_c.ui.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.dallalor.mclibrary.utils.PhoneUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogCustomerServiceBinding;

public class CustomerServiceDialog extends DialogFragment {

    /**
     * Set by the one-argument constructor or, failing that, by onAttach; it is the context passed
     * to PhoneUtil.callPhone.
     */
    private Context mContext = null;
    private DialogCustomerServiceBinding binding = null;
    /**
     * Stays "" when there are no arguments or the argument is blank, so the label never shows
     * "null".
     */
    private String phoneNum = "";
    private OnConsultListener mOnConsultListener = null;

    public CustomerServiceDialog() {
    }

    public CustomerServiceDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to the constructor takes priority over the attached one.
        if (mContext == null) {
            mContext = context;
        }
    }

    public void setOnConsultListener(OnConsultListener consultListener) {
        this.mOnConsultListener = consultListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != getDialog()) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_240);
            dialogWindow.setAttributes(layoutParams);
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            // A blank or missing argument becomes "", which also makes the call button only
            // dismiss.
            this.phoneNum = StringUtils.isBlank(getArguments().getString("phoneNum")) ? "" : getArguments().getString("phoneNum");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (null == binding) {
            binding = DialogCustomerServiceBinding.inflate(inflater, viewGroup, false);
        }
        View root = binding.getRoot();
        // A view can have only one parent, so a reused root is detached before being returned.
        ViewGroup parent = (ViewGroup) root.getParent();
        if (null != parent) {
            parent.removeView(root);
        }
        initView();
        return root;
    }

    private void initView() {
        binding.tvPhoneNum.setText(String.format("客服热线 %s", phoneNum));
        binding.btClose.setOnClickListener(v -> dismiss());
        binding.btPhoneCall.setOnClickListener(v -> {
            // The dialog closes before dialing, whether or not a call is placed.
            dismiss();
            if (!StringUtils.isBlank(phoneNum)) {
                PhoneUtil.callPhone(mContext, phoneNum);
            }
        });
        binding.btConsult.setOnClickListener(v -> {
            // The listener runs before dismiss, while the dialog is still showing.
            if (null != mOnConsultListener){
                mOnConsultListener.onClickConsultListener();
            }
            dismiss();
        });
    }

    public interface OnConsultListener {
        void onClickConsultListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes the next onCreateView inflate a fresh layout.
        binding = null;
    }
}
