/*
 * Shows a bottom sheet that sets who may watch a live scene: everyone, or only chosen viewer
 * identities. It marks the current mode from qstViewAuth, where "0" marks everyone and "1" marks
 * the partial option. The everyone row calls LiveDeviceSettingPreSender.apiLiveViewAuth with "0"
 * and no identities. The partial row opens a nested LivePersonQSTSelectDialog and sends "1" with
 * the identity string that dialog returns. The presenter's apiLiveViewAuth callback stores the new
 * mode, updates the marks, shows a toast and closes the sheet. Both the mode and the scene id are
 * saved and restored across re-creation.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.content.Context;
import android.content.DialogInterface;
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

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveQstShowBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveDeviceSettingPreSender;

public class LivePersonQSTShowPermissionDialog extends DialogFragment implements LiveDeviceSettingPreSender.LiveDeviceSettingView {

    private DialogLiveQstShowBinding binding = null;
    private DialogInterface.OnDismissListener mOnClickListener;
    private LiveDeviceSettingPreSender mPreSender = null;
    private String scene_sn = "";
    private Context mContext;
    /**
     * Current mode. "0" shows the everyone mark and "1" shows the partial mark; any other value
     * leaves both marks as the layout defines them.
     */
    private String qstViewAuth;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnClickListener = onDismissListener;
    }

    public LivePersonQSTShowPermissionDialog() {
    }

    /**
     * The mode comes before the scene id here, the reverse of the argument order used by the other
     * dialogs.
     */
    public LivePersonQSTShowPermissionDialog(Context context, String qstViewAuth, String scene_sn) {
        this.mContext = context;
        this.qstViewAuth = qstViewAuth;
        this.scene_sn = scene_sn;
    }

    /**
     * Prefers the constructor context and falls back to the attached one. The nested select dialog
     * is built with this context.
     */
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
        if (savedInstanceState != null) {
            // qstViewAuth comes back null if it was never set, and in that case setViewAuth
            // changes neither mark.
            qstViewAuth = savedInstanceState.getString("qstViewAuth");
            scene_sn = savedInstanceState.getString("scene_sn", "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("qstViewAuth", qstViewAuth);
        outState.putString("scene_sn", scene_sn);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DialogLiveQstShowBinding.inflate(inflater, container, false);
        }

        View mRootView = binding.getRoot();
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        mPreSender = new LiveDeviceSettingPreSender(this, getActivity());

        initView();
        initDate();

        return mRootView;
    }

    private void initView() {
        // Runs after binding exists, so the marks show the mode passed in or restored before any
        // tap.
        setViewAuth(qstViewAuth, binding.ivLiveShowAll, binding.ivLivePortionShow);

        binding.btCenter.setOnClickListener(v -> {
            dismiss();
        });

        binding.rlLiveShowAll.setOnClickListener(v -> {
            // The fifth argument "0" matches the everyone mode, so the identity string is left
            // empty. The other arguments are passed exactly as written.
            mPreSender.apiLiveViewAuth("2", scene_sn, "", "", "0", "");
        });

        binding.rlLivePortionPerson.setOnClickListener(v -> {
            // Shown through the child fragment manager, so the select dialog belongs to this
            // sheet.
            LivePersonQSTSelectDialog dialog = new LivePersonQSTSelectDialog(mContext, scene_sn);
            dialog.show(getChildFragmentManager(), dialog.getClass().getName());
            dialog.setOnDismissListener(dialog1 -> {
            });

            // The listener is set after show(). This works because the select dialog reads it only
            // on commit, which sends the chosen identities with mode "1".
            dialog.setLiveQSTSelectListener(new LivePersonQSTSelectDialog.LiveQSTSelectListener() {
                @Override
                public void onSelectData(String str) {

                    mPreSender.apiLiveViewAuth("2", scene_sn, "", "", "1", str);

                }
            });

        });
    }

    /**
     * Shows exactly one of the two marks for "0" or "1". TextUtils.equals accepts null without
     * throwing, so a null mode leaves both views untouched.
     */
    private void setViewAuth(String qstViewAuth, View view_all, View view_bh) {
        if (TextUtils.equals(qstViewAuth, "0")) {
            view_all.setVisibility(View.VISIBLE);
            view_bh.setVisibility(View.GONE);
        } else if (TextUtils.equals(qstViewAuth, "1")) {
            view_all.setVisibility(View.GONE);
            view_bh.setVisibility(View.VISIBLE);
        }
    }

    private void initDate() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    /**
     * Drops the binding with the view and detaches this fragment from its presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (mPreSender != null) {
            mPreSender.detachView();
        }
    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onErrorCode(BaseModel mBaseModel) {

    }

    @Override
    public void apiLiveAnonymity() {

    }

    @Override
    public void apiLivePassword() {

    }

    @Override
    public void apiLiveSceneGoods() {

    }

    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel model) {

    }

    @Override
    public void apiLiveViewAuth(String qst_view_auth) {

        // The returned mode is stored first. The "1" branch and the toast read it through the
        // field, so they see the new value.
        this.qstViewAuth = qst_view_auth;
        if ("0".equals(qst_view_auth)) {
            binding.ivLiveShowAll.setVisibility(View.VISIBLE);
            binding.ivLivePortionShow.setVisibility(View.GONE);
        } else if ("1".equals(qstViewAuth)) {
            binding.ivLiveShowAll.setVisibility(View.GONE);
            binding.ivLivePortionShow.setVisibility(View.VISIBLE);
        }
        // Any mode other than "0", including null, gets the specified-users toast. The sheet
        // closes after either result.
        ToastUtils.showShort("0".equals(qstViewAuth) ? "已设为所有人可见" : "已设定指定用户可见");
        dismiss();
    }
}
