/*
 * A centred, fixed-width dialog fragment for unbinding that always offers a close button. Only
 * when the status string passed in is "200" does it also show an unbind button and its
 * description. Tapping unbind calls the registered listener but does not dismiss, so the listener
 * decides whether to close. The binding is built in onCreateView, configured by initView and
 * released in onDestroyView, while the window size and background are set in onStart, once the
 * window exists.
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

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogUnbindingBinding;

public class UnbindingDialog extends DialogFragment {
    private Context mContext;
    private DialogUnbindingBinding mBinding = null;
    private onUnBindingKsListener mUnBingdingListener  = null;
    private String states;

    /**
     * This constructor leaves states null, which initView treats like any value other than "200",
     * so the unbind controls are hidden.
     */
    public UnbindingDialog() {
    }

    public UnbindingDialog(Context mContext,String s) {
        this.mContext = mContext;
        this.states = s;
    }

    public void setmUnBingdingListener(onUnBindingKsListener mUnBingdingListener) {
        this.mUnBingdingListener = mUnBingdingListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Asking for no title has to come before the fragment attaches the returned view as the
        // dialog's content, so it runs first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (null == mBinding) {
            mBinding = DialogUnbindingBinding.inflate(inflater, container, false);
        }
        View view = mBinding.getRoot();
        // A binding kept from an earlier pass may still be attached to an old parent. Detaching it
        // avoids the exception Android raises when a view that already has a parent is added
        // again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (null != parent) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView(){
        if("200".equals(states)){
            mBinding.btUnbinding.setVisibility(View.VISIBLE);
            mBinding.tvDesc.setVisibility(View.VISIBLE);
        }else{
            mBinding.btUnbinding.setVisibility(View.GONE);
            mBinding.tvDesc.setVisibility(View.GONE);
        }
        mBinding.btnDiss.setOnClickListener(v->dismiss());
        mBinding.btUnbinding.setOnClickListener(v->{
            if(mUnBingdingListener != null) mUnBingdingListener.onUnBindingKsData();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes the next onCreateView inflate a fresh layout instead of
        // reusing views from the destroyed one.
        mBinding = null;
    }

    public interface onUnBindingKsListener{
        void onUnBindingKsData();
    }
}
