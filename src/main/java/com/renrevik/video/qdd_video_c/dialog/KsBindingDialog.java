/*
 * Asks the user to confirm an action on a Ks account, in one of two modes set by bindingType:
 * "200" unbinds, and "500", the default, binds so that videos can sync. initView fills the title,
 * description and button labels for the chosen mode. The dismiss button closes the dialog, while
 * the confirm button only notifies onBindingKsListener and leaves closing to the caller.
 * bindingType is saved in the instance-state bundle, so the mode survives re-creation through the
 * no-argument constructor.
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

import androidx.fragment.app.DialogFragment;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogKsBinding;

public class KsBindingDialog extends DialogFragment {

    private Context mContext;
    private DialogKsBinding mBinding = null;

    private String bindingType = "500";//弹框类型：200-解绑快手账号,500-绑定快手账号以同步视频

    /**
     * Used when the framework re-creates the dialog; bindingType then comes back from the bundle
     * in onCreate.
     */
    public KsBindingDialog() {
    }

    public KsBindingDialog(Context context, String bindingType) {
        mContext = context;
        this.bindingType = bindingType;
    }

    public interface onBindingKsListener {
        void onBindingKsData();
    }

    private KsBindingDialog.onBindingKsListener mBingksListener;

    public void setBingksListener(KsBindingDialog.onBindingKsListener listener) {
        this.mBingksListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the key is missing, the current value stays, which is either the constructor
            // argument or "500".
            bindingType = savedInstanceState.getString("bindingType", bindingType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("bindingType", bindingType);
    }


    // 设置界面
    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // Runs in onStart, once the window exists. It sets a fixed dp_311 width, wrapped
            // height and a transparent background, and centers the dialog.
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_311);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The title feature has to be requested before the dialog gets its content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (mBinding == null) {
            mBinding = DialogKsBinding.inflate(inflater, container, false);
        }

        View view = mBinding.getRoot();
        // Removes a reused root from any earlier parent before returning it again.
        ViewGroup viewGroup = (ViewGroup) view.getParent();

        if (viewGroup != null) {
            viewGroup.removeView(view);
        }

        initView();
        return view;
    }

    private void initView() {

        // A value other than "200" or "500" matches no case, so the layout's own texts stay.
        switch (bindingType) {
            case "200":
                mBinding.tvTitle.setText("提示");
                mBinding.tvDesc.setText("确定要解除绑定的快手账号吗？");
                mBinding.tvDismiss.setText("取消");
                mBinding.tvOk.setText("确定");
                break;

            case "500":
                mBinding.tvTitle.setText("绑定快手账号");
                mBinding.tvDesc.setText("已选择同步视频到快手，需要绑定快手账号才能同步成功");
                mBinding.tvDismiss.setText("暂不同步");
                mBinding.tvOk.setText("立即绑定");
                break;
        }

        mBinding.tvDismiss.setOnClickListener(view -> {
            dismiss();
        });

        // Confirming does not dismiss. With no listener set, the tap does nothing.
        mBinding.tvOk.setOnClickListener(view -> {
            if (mBingksListener != null) {
                mBingksListener.onBindingKsData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view be freed; the next onCreateView inflates a new
        // one.
        mBinding = null;
    }
}
