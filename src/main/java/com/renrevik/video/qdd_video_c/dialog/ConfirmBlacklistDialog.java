/*
 * Asks the user to confirm blocking or unblocking another user, choosing the title, text and
 * button label from the isBlackList and isCheckFollow arguments. The fragment arguments are read
 * in onCreate, so they survive recreation without a saved-state bundle. The confirm button hands
 * isBlackList, name and userId unchanged to an optional onConfirmListener, which decides the
 * action. Only the cancel button dismisses the dialog.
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
import com.renrevik.video.qdd_video_c.databinding.DialogConfirmBinding;

public class ConfirmBlacklistDialog extends DialogFragment {

    private DialogConfirmBinding mBinding;
    private onConfirmListener mOnConfirmListener;
    private Context mContext;
    private String isBlackList = "";
    private String name = "";
    private String userId = "";
    private String isCheckFollow = "";

    public ConfirmBlacklistDialog() {
    }

    public ConfirmBlacklistDialog(Context context) {
        this.mContext = context;

    }

    public void setOnConfirmListener(onConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public interface onConfirmListener {

        void onConfirmData(String value, String name, String userId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all four fields keep their empty defaults. With arguments, a missing
        // key yields null, which the "1".equals checks below treat like any value other than "1".
        // The nickname is read from the key "nickName".
        if (getArguments() != null) {
            isBlackList = getArguments().getString("isBlackList");
            name = getArguments().getString("nickName");
            userId = getArguments().getString("userId");
            isCheckFollow = getArguments().getString("isCheckFollow");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置布局大小
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width comes from the dp_280 dimension resource and height wraps the content, so the
            // centered dialog is a fixed width.
            attributes.width = getResources().getDimensionPixelOffset(R.dimen.dp_280);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉标题布局
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mBinding == null) {
            mBinding = DialogConfirmBinding.inflate(inflater, container, false);
        }
        //根布局可能仍挂在旧的父布局上，先移除
        View view = mBinding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView() {
        // isBlackList "1" means the user is already blocked, so the unblock text is shown, and
        // with isCheckFollow also "1" the text adds following them. Any other value, empty
        // included, shows the block text and ignores isCheckFollow.
        if ("1".equals(isBlackList)) {

            mBinding.tvTitle.setText("确认解除拉黑");
            if ("1".equals(isCheckFollow)) {
                mBinding.tvDesc.setText("您确定要解除拉黑该用户，并关注TA吗？");
            } else {
                mBinding.tvDesc.setText("您确定要解除拉黑该用户");
            }
            mBinding.tvOk.setText("确认");

        } else {
            mBinding.tvTitle.setText("确认拉黑？");
            mBinding.tvDesc.setText("拉黑后，你将无法看到对方的作品和信息");
            mBinding.tvOk.setText("确认拉黑");
        }
        mBinding.tvDismiss.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.tvOk.setOnClickListener(view -> {
            if (mOnConfirmListener != null) {
                // isBlackList is passed back as it came in, not flipped, so the listener sees the
                // state before the action.
                mOnConfirmListener.onConfirmData(isBlackList, name, userId);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
