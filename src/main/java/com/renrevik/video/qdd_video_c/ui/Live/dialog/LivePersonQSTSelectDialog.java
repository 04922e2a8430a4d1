/*
 * Shows a bottom sheet where the user picks which viewer identities may watch a live scene. On
 * opening it requests the scene's identity list through
 * LiveDeviceSettingPreSender.apiLiveSceneViewAuthInfo, and the apiLiveSceneViewAuthInfo callback
 * fills the list adapter. Tapping a row flips that row's isSelected flag between "1" and "0".
 * Commit gathers the identity of each selected row, joins them with StringUtils.listToString and
 * hands the string to LiveQSTSelectListener.onSelectData before closing. This dialog sends no save
 * request itself; the listener decides what to do with the selection.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.content.Context;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveQstSelectShowBinding;
import com.renrevik.video.qdd_video_c.im.adapter.LiveQSTSelectListAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveDeviceSettingPreSender;

import java.util.ArrayList;
import java.util.List;

public class LivePersonQSTSelectDialog extends DialogFragment implements LiveDeviceSettingPreSender.LiveDeviceSettingView {

    private DialogLiveQstSelectShowBinding binding = null;
    private DialogInterface.OnDismissListener mOnClickListener;
    private LiveDeviceSettingPreSender mPreSender = null;
    private String scene_sn = "";
    private Context mContext;
    /**
     * Row flags are changed in place by taps and read back from getData() on commit, so the
     * adapter's list is the single record of the selection.
     */
    private LiveQSTSelectListAdapter qstSelectListAdapter = null;
    /**
     * When null, tapping commit does nothing at all, not even close the dialog.
     */
    private LiveQSTSelectListener liveQSTSelectListener = null;
    /**
     * Scratch list that is cleared before each commit, so repeated taps on commit never collect an
     * identity twice.
     */
    private List<String> checkUserType = new ArrayList<>();

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnClickListener = onDismissListener;
    }

    /**
     * The listener is read only when commit is tapped, so it can be set after show().
     */
    public void setLiveQSTSelectListener(LiveQSTSelectListener liveQSTSelectListener) {

        this.liveQSTSelectListener = liveQSTSelectListener;
    }

    public LivePersonQSTSelectDialog() {
    }

    /**
     * Only the scene id is needed. The identity list comes from the presenter once the view is
     * built.
     */
    public LivePersonQSTSelectDialog(Context context, String scene_sn) {
        this.mContext = context;
        this.scene_sn = scene_sn;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context passed to the constructor. A fragment re-created through the no-argument
        // constructor uses the attached context instead, so the adapter and layout manager still
        // get one.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the scene id so initDate asks for the same scene's list after re-creation.
        if (savedInstanceState != null) {
            scene_sn = savedInstanceState.getString("scene_sn", "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("scene_sn", scene_sn);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window full width and as tall as its content, pinned to the bottom. The
        // dialog's window exists by onStart, so its attributes can be set here.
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
            binding = DialogLiveQstSelectShowBinding.inflate(inflater, container, false);
        }

        View mRootView = binding.getRoot();
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        // A new presenter is created for each view and detached again in onDestroyView.
        mPreSender = new LiveDeviceSettingPreSender(this, getActivity());

        // initView must run before initDate, because the request's callback writes into the
        // adapter that initView creates.
        initView();
        initDate();

        return mRootView;
    }

    private void initView() {

        qstSelectListAdapter = new LiveQSTSelectListAdapter(mContext);
        LinearLayoutManager playSetLinear = new LinearLayoutManager(mContext);
        playSetLinear.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(playSetLinear);
        binding.rvList.setAdapter(qstSelectListAdapter);
        // Any flag other than "1", including null, becomes "1", and a "1" becomes "0". Only the
        // tapped row is redrawn.
        qstSelectListAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveSceneViewAuthInfoModel.QstViewIdentityListBean bean = qstSelectListAdapter.getData().get(position);
            if ("1".equals(bean.getIsSelected())) {
                bean.setIsSelected("0");
            } else {
                bean.setIsSelected("1");
            }
            qstSelectListAdapter.notifyItemChanged(position);
        });

        // Cancel closes the dialog without calling the listener, so the caller keeps its previous
        // setting.
        binding.btCenter.setOnClickListener(v -> {
            checkUserType.clear();
            dismiss();
        });

        binding.txtCommit.setOnClickListener(v -> {

            checkUserType.clear();
            if (liveQSTSelectListener != null) {
                // For example, rows flagged "1", "0", "1" with identities A, B and C give [A, C],
                // which is then passed to listToString.
                for (int i = 0; i < qstSelectListAdapter.getData().size(); i++) {
                    LiveSceneViewAuthInfoModel.QstViewIdentityListBean bean = qstSelectListAdapter.getData().get(i);
                    if ("1".equals(bean.getIsSelected())) {
                        checkUserType.add(bean.getIdentity());
                    }
                }
                // With nothing selected, the dialog stays open and shows a toast.
                if (checkUserType.isEmpty()) {
                    ToastUtils.showShort(mContext, "请选择用户类型。");
                    return;
                }
                liveQSTSelectListener.onSelectData(StringUtils.listToString(checkUserType));
                dismiss();
            }
        });
    }

    private void initDate() {
        // The result arrives in apiLiveSceneViewAuthInfo.
        mPreSender.apiLiveSceneViewAuthInfo(scene_sn);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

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
        // A null model or an empty list leaves the adapter's current rows. Otherwise the server
        // list goes to setNewData, and each row's isSelected value as received is what commit
        // reads unless the user taps the row.
        if (model != null) {
            if (model.getQstViewIdentityList().size() > 0) {
                qstSelectListAdapter.setNewData(model.getQstViewIdentityList());
            }
        }
    }

    @Override
    public void apiLiveViewAuth(String qst_view_auth) {

    }

    /**
     * Receives the committed choice as one joined identity string. That string is never built from
     * an empty selection.
     */
    public interface LiveQSTSelectListener {
        void onSelectData(String str);
    }
}
