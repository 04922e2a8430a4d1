/*
 * Shows a full-width bottom sheet with a user's name and ID, plus one button that blocks or
 * unblocks that user and reports the tap to a caller-supplied listener. onCreate copies the
 * "isBlackList", "nickName" and "userId" arguments into fields. onCreateView inflates or reuses
 * the binding and calls initView, which fills the views from those fields. onStart then sizes and
 * positions the window. The button tap is only reported if a listener was set through
 * setOnBlackListener, and the dialog does not dismiss itself on that tap.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogBlackListBinding;

public class BlacklistDialog extends DialogFragment {

    private DialogBlackListBinding binding = null;
    private Context mContext;
    private onBlackListener mOnBlackListener;
    /**
     * Blocked-state flag read from the arguments. "1" is the only value initView treats as already
     * blocked, and a blank argument keeps the empty default.
     */
    private String isBlackList = "";
    private String name = "";
    private String userId = "";


    public BlacklistDialog() {
    }

    public BlacklistDialog(Context context) {
        this.mContext = context;
    }

    /**
     * 设置回调
     *
     * @param onBlackListener 监听
     */
    public void setOnBlackListener(onBlackListener onBlackListener) {
        mOnBlackListener = onBlackListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Window attributes are changed after super.onStart because the dialog's window is
            // ready by then. Full width, wrapped height and bottom gravity together give a bottom
            // sheet.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The blank check keeps the empty default when the argument is missing or blank.
            // nickName and userId are copied as-is, so a missing key leaves them null.
            if (!StringUtils.isBlank(getArguments().getString("isBlackList"))) {
                isBlackList = getArguments().getString("isBlackList");
            }
            name = getArguments().getString("nickName");
            userId = getArguments().getString("userId");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding is reused while the view lives and is cleared in onDestroyView, so it is
        // inflated again whenever the view is recreated. Detaching the root from any old parent
        // lets it be returned as a fresh view.
        if (binding == null) {
            binding = DialogBlackListBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView() {
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.tvName.setText(name);
        binding.tvUserId.setText("驼鱼ID：" + userId);
        // Example: isBlackList "1" labels the button 解除拉黑 (unblock), while "" or "0" labels it 拉黑
        // (block). The unchanged flag is passed to the listener, so the receiver picks the action.
        if ("1".equals(isBlackList)) {
            binding.tvStats.setText("解除拉黑");
        } else {
            binding.tvStats.setText("拉黑");
        }
        binding.btnBlackList.setOnClickListener(v -> {
            if (null != mOnBlackListener) {
                mOnBlackListener.onBlackData(isBlackList, name, userId);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    /**
     * 自定义接口，用于回调
     */
    public interface onBlackListener {
        void onBlackData(String isBlackList, String name, String userId);
    }


}
