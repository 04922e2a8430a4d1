/*
 * A centred dialog fragment that asks for a code, plus a code kind chosen with two radio buttons,
 * and hands both to a listener. The type field starts at "1", and the radio group switches it
 * between "1" and "2". The verify button rejects blank input with a toast; otherwise it passes the
 * type and the raw text to the listener and leaves the dialog open. The views come from a binding
 * built in onCreateView and released in onDestroyView, and the window is sized in onStart.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogVerifyCodeBinding;

public class VerifyCodeDialog extends DialogFragment {
    private Context mContext;
    private DialogVerifyCodeBinding binding = null;
    private VerifyCodeListener mVerifyCodeListener;
    /**
     * This is held outside the binding, so the last chosen type survives onDestroyView. "1"
     * matches btn_order and "2" matches btn_card.
     */
    private String type = "1";

    public VerifyCodeDialog() {
    }

    public VerifyCodeDialog(Context mContext) {
        this.mContext = mContext;
    }

    public void setVerifyCodeListener(VerifyCodeListener mVerifyCodeListener) {
        this.mVerifyCodeListener = mVerifyCodeListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the framework recreates the fragment through the no-argument constructor, the
        // host's context is used instead, so the blank-input toast still has a context to show in.
        if (mContext == null) {
            mContext = getContext();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = getResources().getDimensionPixelOffset(R.dimen.dp_311);
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (null == binding) {
            binding = DialogVerifyCodeBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (null != parent) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView(){
        // Making the field focusable in touch mode and requesting focus puts the cursor in the
        // code field as soon as the view appears.
        binding.etVerifyCode.setFocusable(true);
        binding.etVerifyCode.setFocusableInTouchMode(true);
        binding.etVerifyCode.requestFocus();
        binding.btClose.setOnClickListener(v->dismiss());
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // A checked id that matches neither button leaves type unchanged.
            if (checkedId == R.id.btn_order) {
                type = "1";
            }else if(checkedId == R.id.btn_card){
                type = "2";
            }
        });
        binding.btVerify.setOnClickListener(v->{
            // Input that StringUtils.isBlank rejects stops here with a toast, so the listener is
            // not called. Accepted text is passed exactly as typed, without trimming.
            if (StringUtils.isBlank(binding.etVerifyCode.getText().toString())){
                ToastUtils.showShort(mContext,"请输入核销码");
                return;
            }
            if(mVerifyCodeListener != null){
                mVerifyCodeListener.onVerifyCodeListener(type,binding.etVerifyCode.getText().toString());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public interface VerifyCodeListener{
        void onVerifyCodeListener(String type,String code);
    }
}
