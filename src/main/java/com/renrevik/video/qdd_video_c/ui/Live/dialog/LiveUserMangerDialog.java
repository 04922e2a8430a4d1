/*
 * Shows a bottom-docked list of per-user management switches (assistant, admin, block, mute) for
 * one live scene and sends a change request when an item is tapped. onCreate reads the scene
 * number, user identity, user key and the current flag strings from the arguments, and
 * onCreateView builds the menu from those flags. A tap passes a management type and the item
 * position to LiveAudiencePreSenter. The presenter calls back onApiLiveUserManagement with the
 * same type and position; that method flips the item's state, updates the matching flag, shows a
 * toast, notifies the listener and dismisses the dialog.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveBaseListBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveAudiencePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.LiveBaseListAdapter;

public class LiveUserMangerDialog extends DialogFragment implements LiveAudiencePreSenter.LiveAudienceView {
    private Context mContext;
    /**
     * Optional; while it is null, a successful change updates only this dialog and no caller is
     * told.
     */
    private LiveUserMangerDialog.onLiveMangerListener mLiveMangerListener = null;
    private DialogLiveBaseListBinding binding = null;
    private LiveBaseListAdapter mAdapter = null;
    private LiveAudiencePreSenter mPreSenter = null;

    /**
     * The flags below keep these defaults unless onCreate finds non-blank arguments for them.
     */
    private String userIdentity = "";
    private String scene_sn = "";//直播场次号
    private String isAssist = "0";//助播状态 0=未设置,1=已设置
    private String isAdmin = "0";//管理员状态0=未设置,1=已设置
    private String isBlack = "0";//拉黑状态0=未设置,1=已设置
    private String isNoSpeck = "0";//禁言状态0=未设置,1=已设置
    private String userKey = "";
    private String notice_status = "";

    public LiveUserMangerDialog() {
    }

    /**
     * The no-argument constructor leaves mContext null, so onAttach fills it in when the framework
     * recreates the fragment.
     */
    public LiveUserMangerDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed through the constructor takes priority over the attached one.
        if (mContext == null) {
            mContext = context;
        }
    }

    public void setLiveMangerListener(LiveUserMangerDialog.onLiveMangerListener mLiveMangerListener) {
        this.mLiveMangerListener = mLiveMangerListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing or blank arguments become "" here, while the flag arguments below fall back
            // to "0".
            scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn")) ? "" : getArguments().getString("scene_sn");
            userIdentity = StringUtils.isBlank(getArguments().getString("userIdentity")) ? "" : getArguments().getString("userIdentity");
            userKey = StringUtils.isBlank(getArguments().getString("userKey")) ? "" : getArguments().getString("userKey");
            // When userIdentity is "4", the flags stay "0" and notice_status stays "", so the menu
            // is built from unset states.
            if (!"4".equals(userIdentity)) {
                isAssist = StringUtils.isBlank(getArguments().getString("isAssist")) ? "0" : getArguments().getString("isAssist");
                isAdmin = StringUtils.isBlank(getArguments().getString("isAdmin")) ? "0" : getArguments().getString("isAdmin");
                isBlack = StringUtils.isBlank(getArguments().getString("isBlack")) ? "0" : getArguments().getString("isBlack");
                isNoSpeck = StringUtils.isBlank(getArguments().getString("isNoSpeck")) ? "0" : getArguments().getString("isNoSpeck");
                notice_status = StringUtils.isBlank(getArguments().getString("notice_status")) ? "" : getArguments().getString("notice_status");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has started, so sizing is done here: full width,
        // content height, docked at the bottom, with a transparent background.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onDestroyView clears binding, so a new view is inflated after each destroy.
        if (binding == null) {
            binding = DialogLiveBaseListBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        // Detaches a root view that still has a parent, so the returned view can be attached again
        // without an exception.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // A new presenter is created for each view, with this fragment receiving its callbacks.
        mPreSenter = new LiveAudiencePreSenter(this, mContext);
        initView();
        initDate();
        return view;
    }

    private void initView() {
        binding.btDiss.setOnClickListener(v -> dismiss());
        mAdapter = new LiveBaseListAdapter(mContext);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(mLayoutManager);
        binding.rvList.setAdapter(mAdapter);
        // The menu reflects the flags read in onCreate, so a later flag change only shows up in
        // the item states that the callback edits.
        mAdapter.setNewData(DataBean.setMangerMenu(userIdentity, isAssist, isAdmin, isBlack, isNoSpeck));
        // menu item ids map to management types: 1 -> 4, 2 -> 3, 3 -> 2, 4 -> 1
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The request value is "2" when the item is currently set ("1") and "1" otherwise; for
            // example, state "1" sends "2".
            DataBean Bean = mAdapter.getData().get(position);
            switch (Bean.id) {
                case 1:
                    mPreSenter.ApiLiveUserManagement(4, position, scene_sn, userKey, "1".equals(Bean.state) ? "2" : "1");
                    break;
                case 2:
                    mPreSenter.ApiLiveUserManagement(3, position, scene_sn, userKey, "1".equals(Bean.state) ? "2" : "1");
                    break;
                case 3:
                    mPreSenter.ApiLiveUserManagement(2, position, scene_sn, userKey, "1".equals(Bean.state) ? "2" : "1");
                    break;
                case 4:
                    // When notice_status is "2", the type-1 request is not sent and only a toast
                    // is shown.
                    if ("2".equals(notice_status)) {
                        ToastUtils.showShort(mContext, "请先解除全部禁言");
                    } else {
                        mPreSenter.ApiLiveUserManagement(1, position, scene_sn, userKey, "1".equals(Bean.state) ? "2" : "1");
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onApiLiveUserManagement(int mType, int itemPosttion, String nickname) {
        switch (mType) {
            case 1://禁言
                if ("1".equals(mAdapter.getData().get(itemPosttion).state)) {
                    mAdapter.getData().get(itemPosttion).state = "0";
                    isNoSpeck = "0";
                    ToastUtils.showShort(mContext, String.format("%s已被解除禁言", nickname));
                } else {
                    mAdapter.getData().get(itemPosttion).state = "1";
                    isNoSpeck = "1";
                    ToastUtils.showShort(mContext, String.format("%s已被禁言", nickname));
                }
                if (mLiveMangerListener != null) {
                    mLiveMangerListener.settingNoSpeckCallback(isNoSpeck);
                }
                break;
            case 2://拉黑踢出直播间
                if ("1".equals(mAdapter.getData().get(itemPosttion).state)) {
                    mAdapter.getData().get(itemPosttion).state = "0";
                    isBlack = "0";
                    ToastUtils.showShort(mContext, String.format("%s已被解除拉黑", nickname));
                } else {
                    mAdapter.getData().get(itemPosttion).state = "1";
                    isBlack = "1";
                    ToastUtils.showShort(mContext, String.format("%s已被拉黑踢出直播间", nickname));
                }
                if (mLiveMangerListener != null) {
                    mLiveMangerListener.settingBlackCallback(isBlack);
                }
                break;
            case 3://设置管理员
                if ("1".equals(mAdapter.getData().get(itemPosttion).state)) {
                    mAdapter.getData().get(itemPosttion).state = "0";
                    isAdmin = "0";
                    ToastUtils.showShort(mContext, "取消管理员成功");
                } else {
                    mAdapter.getData().get(itemPosttion).state = "1";
                    isAdmin = "1";
                    ToastUtils.showShort(mContext, "设置管理员成功");
                }
                if (mLiveMangerListener != null) {
                    mLiveMangerListener.settingMangerCallback(isAdmin);
                }
                break;
            case 4://助播
                if ("1".equals(mAdapter.getData().get(itemPosttion).state)) {
                    mAdapter.getData().get(itemPosttion).state = "0";
                    isAssist = "0";
                    ToastUtils.showShort(mContext, "取消助播成功");
                } else {
                    mAdapter.getData().get(itemPosttion).state = "1";
                    isAssist = "1";
                    ToastUtils.showShort(mContext, "设置助播成功");
                }
                if (mLiveMangerListener != null) {
                    mLiveMangerListener.settingAssistCallback(isAssist);
                }
                break;
        }
        // Runs for every mType, including values no case matches, so a successful callback always
        // closes the dialog.
        dismiss();
    }

    private void initDate() {
    }

    /**
     * Each method receives the updated flag, "0" or "1", for one management type.
     */
    public interface onLiveMangerListener {
        void settingNoSpeckCallback(String isNoSpeck);

        void settingBlackCallback(String isBlack);

        void settingMangerCallback(String isAdmin);

        void settingAssistCallback(String isAssist);
    }

    /**
     * The list, user info and error callbacks are empty, so a failed request shows nothing here
     * and leaves the dialog open.
     */
    @Override
    public void onApiLiveUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveOnlineUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveUserInfoDate(LiveUserInfoModel mUserInfoModel) {

    }

    @Override
    public void onErrorThrowable() {
    }

    @Override
    public void onErrorCode(BaseModel model) {
    }
}
