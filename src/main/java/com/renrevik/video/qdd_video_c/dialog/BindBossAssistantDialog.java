/*
 * Shows a centred dialog that collects an assistant nickname for the boss whose ID was passed in,
 * and submits it through BossAssistantePreSenter, which answers through the BossAssistantView
 * callbacks below. The boss ID survives recreation through the saved-instance Bundle, while the
 * context falls back to the one given in onAttach. onCreateView builds the view and wires both
 * buttons. A successful reply or an error code from the presenter closes the dialog.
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

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogBossAssistantBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.BossAssistantePreSenter;

public class BindBossAssistantDialog extends DialogFragment implements BossAssistantePreSenter.BossAssistantView {
    private DialogBossAssistantBinding binding = null;
    private BossAssistantePreSenter mPreSenter = null;
    private Context mContext;
    private String strBossId;

    /**
     * Used when the framework recreates the fragment; the boss ID then comes from onCreate's saved
     * state and the context from onAttach.
     */
    public BindBossAssistantDialog() {
    }

    public BindBossAssistantDialog(Context context, String boss_id) {
        mContext = context;
        strBossId = boss_id;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Fixed width from a dimension resource and a height that follows the content; the
            // transparent window background leaves only the inflated layout visible.
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_311);// 宽度
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState, or the ID is lost after
            // recreation.
            strBossId = savedInstanceState.getString("strBossId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("strBossId", strBossId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogBossAssistantBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        // The reused root may still be attached to an earlier container, and adding a view that
        // already has a parent fails, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView(){
        // A new presenter is made every time the view is built, since onDestroyView sets it to
        // null.
        mPreSenter = new BossAssistantePreSenter(this, mContext);
        binding.btClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.btOk.setOnClickListener(v -> {
            // A blank nickname stops here with a toast, so no request is sent for it.
            if (StringUtils.isBlank(binding.etBossAssistant.getText().toString())) {
                ToastUtils.showShort(mContext, "请输入助理昵称...");
                return;
            }
            mPreSenter.onApiCreateBossAssistant(strBossId, binding.etBossAssistant.getText().toString());
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mPreSenter = null;
    }

    @Override
    public void onErrorCode(BaseModel mBaseModel) {
      dismiss();
    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onApiCreateBossAssistant(BaseModel mBaseModel) {
        // A null model leaves the dialog open; otherwise the server message is shown before
        // closing.
        if (mBaseModel != null) {
            com.blankj.utilcode.util.ToastUtils.showShort(mBaseModel.msg);
            dismiss();
        }
    }
}
