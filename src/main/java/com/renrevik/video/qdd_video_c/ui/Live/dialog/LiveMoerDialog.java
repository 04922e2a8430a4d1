/*
 * Shows the bottom "more" panel for a live scene, as a five-column grid of operations fetched from
 * the server. onCreate reads from the arguments the role (userIdentity, where "1" is the anchor),
 * scene_sn, the live status, the viewer's chosen stream and the selected circle. initDate then
 * calls LiveAudiencePreSenter.onApiOperationList, whose callback fills the adapter. A tap
 * dispatches on the item's type: camera flip and resolution go up through onLiveMoerListener, mute
 * and blacklist open LiveAudienceMangerDialog, and mute-all calls the presenter and toasts on
 * success. Report opens the report screen, and join circle opens LiveCircleListDialog and keeps
 * the circle it returns.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.bean.Live.OperationModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveMoreBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveAudiencePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.LiveMoeAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

public class LiveMoerDialog extends DialogFragment implements LiveAudiencePreSenter.LiveAudienceView {
    private DialogLiveMoreBinding binding;
    private Context mContext;
    /**
     * Receives camera flips and resolution choices. Each call checks it for null first, so without
     * it these taps only close the panel.
     */
    onLiveMoerListener mLiveMoerListener = null;
    LiveMoerListener mLiveMoerCallback = null;
    private LiveMoeAdapter mLiveMoreAdapter = null;
    private LiveAudiencePreSenter mPreSenter = null;

    /**
     * Read from the arguments only for non-anchors and passed on to LiveResolutionDialog; it stays
     * null for the anchor.
     */
    private LiveInitInfoModel.PullUrlListBean mItemSpectatorResolution; //观众端直播已选择的分辨率
    private String userIdentity = "4";// 用户身份，"1" 为主播
    private String isAnchorOpen = "0";// 直播状态，"1" 为正在直播
    private String scene_sn = "";

    /**
     * Replaced by LiveCircleListDialog's callback, so the next circle list opened from this panel
     * receives the last choice.
     */
    private String checkCircleNo = "";//默认选中圈子编号


    public LiveMoerDialog() {
        binding = null;
    }

    public LiveMoerDialog(Context mContext) {
        binding = null;
        this.mContext = mContext;
    }

    public void setLiveMoerListener(onLiveMoerListener mLiveMoerListener) {
        this.mLiveMoerListener = mLiveMoerListener;
    }

    /**
     * Set beside onLiveMoerListener by the anchor's screen. The panel's entries are all handled
     * above, none of them a goods entry, so livegoods is not called from here.
     */
    public void setLiveMoerListener(LiveMoerListener mLiveMoerCallback) {
        this.mLiveMoerCallback = mLiveMoerCallback;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A panel built with no context, as on recreation, takes it here, before onCreateView
        // gives mContext to the presenter and the adapter.
        if (mContext == null) {
            mContext = getContext();
        }
        if (getArguments() != null) {
            // Blank values fall back to defaults: role "4", an empty scene and live status "0".
            userIdentity = StringUtils.isBlank(getArguments().getString("userIdentity")) ? "4" : getArguments().getString("userIdentity");
            scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn")) ? "" : getArguments().getString("scene_sn");
            isAnchorOpen = StringUtils.isBlank(getArguments().getString("isAnchorOpen")) ? "0" : getArguments().getString("isAnchorOpen");
            // 设置观众页选择的分辨率
            if (!"1".equals(userIdentity)) {
                // Only a viewer has a chosen stream to carry.
                mItemSpectatorResolution = (LiveInitInfoModel.PullUrlListBean) getArguments().getSerializable("mItemSpectatorResolution");
            }
            // A blank circle number becomes an empty string.
            checkCircleNo = StringUtils.isBlanks(getArguments().getString("checkCircleNo")) ? "" : getArguments().getString("checkCircleNo");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only while binding is null and detaches a root that still has a parent, so
        // returning it does not fail.
        if (binding == null) {
            binding = DialogLiveMoreBinding.inflate(inflater, container, false);
        }
        View rootView = binding.getRoot();
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeView(rootView);
        }

        // Built with mContext, which is set either by the constructor or in onCreate.
        mPreSenter = new LiveAudiencePreSenter(this, mContext);

        initView();

        initDate();
        return rootView;
    }

    private void initDate() {

        // The second argument is "1" for the anchor and "0" for others. The anchor's third
        // argument follows the live status, while a viewer always sends "1". Example: an anchor
        // not yet live sends (scene_sn, "1", "0"); a viewer sends (scene_sn, "0", "1").
        if (userIdentity.equals("1")) {
            mPreSenter.onApiOperationList(scene_sn, "1", isAnchorOpen.equals("1") ? "1" : "0");

        } else {
            mPreSenter.onApiOperationList(scene_sn, "0", "1");
        }


    }


    @Override
    public void onApiOperationList(OperationModel mOperationModel) {
        // Runs the interface's default method first, then replaces the grid items with the
        // returned list.
        LiveAudiencePreSenter.LiveAudienceView.super.onApiOperationList(mOperationModel);
        mLiveMoreAdapter.setNewData(mOperationModel.getList());


    }

    private void initView() {

        binding.btDiss.setOnClickListener(v -> dismiss());

        mLiveMoreAdapter = new LiveMoeAdapter(mContext);
        // Five columns, matching the span count of 5 given to SpaceItemDecoration with 15dp
        // spacing.
        binding.rvList.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.rvList.addItemDecoration(new SpaceItemDecoration(dp(15), 5, false));
        binding.rvList.setAdapter(mLiveMoreAdapter);
        mLiveMoreAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Dispatches on the type the server gave the item; a type with no case does nothing
            // and leaves the panel open.
            String type = mLiveMoreAdapter.getData().get(position).getType();
            switch (type) {
                case "flip_camera"://"翻转摄像头"
                    if (mLiveMoerListener != null) {
                        mLiveMoerListener.onReverseCamera();
                    }
                    dismiss();
                    break;
                case "resolution":// 分辨率
                    // The panel closes first. The resolution dialog is shown on the activity's
                    // fragment manager, not this panel's child manager, so it is not removed with
                    // the panel; its listener forwards to mLiveMoerListener.
                    dismiss();
                    LiveResolutionDialog mLiveResolutionDialog = new LiveResolutionDialog(getContext());
                    Bundle mBundle = new Bundle();
                    mBundle.putString("scene_sn", scene_sn);
                    mBundle.putString("userIdentity", userIdentity);
                    mBundle.putString("isAnchorOpen", isAnchorOpen);
                    // A viewer also passes the current stream when there is one; the anchor never
                    // does.
                    if (!"1".equals(userIdentity)) {
                        if (mItemSpectatorResolution != null) {
                            mBundle.putSerializable("mItemSpectatorResolution", mItemSpectatorResolution);
                        }
                    }
                    mLiveResolutionDialog.setArguments(mBundle);
                    mLiveResolutionDialog.show(getActivity().getSupportFragmentManager(), mLiveResolutionDialog.getClass().getName());

                    mLiveResolutionDialog.setResolutionListener(new LiveResolutionDialog.onResolutionListener() {

                        @Override
                        public void onAnchorReverseCamera(AnchorLiveInfoModel.ResolutionListBean mItemResolution) {
                            if (mLiveMoerListener != null) {
                                mLiveMoerListener.onAnchorReverseCamera(mItemResolution);
                            }

                        }

                        @Override
                        public void onOtherReverseCamera(LiveInitInfoModel.PullUrlListBean mItemResolution) {
                            if (mLiveMoerListener != null) {
                                mLiveMoerListener.onOtherReverseCamera(mItemResolution);
                            }

                        }
                    });
                    break;
                case "banned"://禁言
                case "black_list":// "黑名单"
                    // Both types take one path, which maps them to stateManger "2" and "3"; the
                    // panel stays open underneath.
                    showLiveAudienceManagerDialog(type, scene_sn, userIdentity);
                    break;
                case "all_banned":// "全体禁言",
                    // The item's name picks the direction: when it equals the label in the case
                    // comment, isOpen is "1", otherwise "2". The position is sent along so the
                    // success callback can find this item again.
                    String isOpen = "2";
                    if ("全体禁言".equals(mLiveMoreAdapter.getData().get(position).getName())) {
                        isOpen = "1";
                    } else {
                        isOpen = "2";
                    }
                    mPreSenter.ApiLiveUserManagement(5, position, scene_sn, "", isOpen);
                    break;
                case "report"://举报",
                    // When the user is not logged in, the handler returns and the panel stays
                    // open. Otherwise the report screen gets scene_sn with the code "9" and the
                    // panel closes.
                    if (!UserInfoManager.isLogin()) {
                        return;
                    }
                    JumpUtil.jumpReport(mContext, scene_sn, "9");
                    dismiss();
                    break;

                case "quick_join_circle"://quick_join_circle" : "加入圈子",

                    // Shown on the child fragment manager, so it belongs to this panel, which
                    // stays open; the chosen circle comes back through CallbacCircleNo.
                    LiveCircleListDialog mLiveCircleListDialog = new LiveCircleListDialog(mContext);
                    Bundle mLiveCircleBundle = new Bundle();
                    mLiveCircleBundle.putString("checkCircleNo", checkCircleNo);
                    mLiveCircleBundle.putString("scene_sn", scene_sn);
                    mLiveCircleListDialog.setArguments(mLiveCircleBundle);
                    mLiveCircleListDialog.show(getChildFragmentManager(), mLiveCircleListDialog.getClass().getName());
                    mLiveCircleListDialog.setLiveCircleCallbac(new LiveCircleListDialog.LiveCircleCallbac() {
                        @Override
                        public void CallbacCircleNo(String checkCircleNo) {
                            // Qualified with LiveMoerDialog.this because the parameter shadows the
                            // field.
                            LiveMoerDialog.this.checkCircleNo =checkCircleNo;
                        }
                    });
                    break;
            }

        });
    }

    /**
     * 批量禁言/  黑名单
     */
    private void showLiveAudienceManagerDialog(String type, String scene_sn, String userIdentity) {
        // The click handler calls this only for "banned" and "black_list", so stateManger is
        // always set on that path.
        LiveAudienceMangerDialog mLiveAudienceDialog = new LiveAudienceMangerDialog(getContext());
        Bundle mBundle = new Bundle();
        if ("banned".equals(type)) {
            mBundle.putString("stateManger", "2");
        } else if ("black_list".equals(type)) {
            mBundle.putString("stateManger", "3");
        }
        mBundle.putString("scene_sn", scene_sn);
        mBundle.putString("userIdentity", userIdentity);
        mLiveAudienceDialog.setArguments(mBundle);
        mLiveAudienceDialog.show(getChildFragmentManager(), mLiveAudienceDialog.getClass().getName());
    }


    @Override
    public void onDestroyView() {
        // Only the binding is cleared; a new view builds a new adapter and presenter and asks for
        // the list again.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onApiLiveOnlineUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveUserInfoDate(LiveUserInfoModel mUserInfoModel) {
    }

    @Override
    public void onApiLiveUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveUserManagement(int type, int itemPosttion,String nickname) {
        // Closes first; the adapter field is still set, so the lookup below works. It reads the
        // item at itemPosttion: a name equal to the mute-all label means muting everyone
        // succeeded, and any other name means unmuting succeeded.
        dismiss();
        if("全体禁言".equals(mLiveMoreAdapter.getData().get(itemPosttion).getName())){
            ToastUtils.showShort(mContext, "全体禁言成功");
        }else{
            ToastUtils.showShort(mContext, "全体解除禁言成功");
        }
    }

    /**
     * Implemented by the screen that opens the panel; every call from this file checks the field
     * for null first.
     */
    public interface onLiveMoerListener {
        void onReverseCamera();//翻转摄像头

        void onOtherReverseCamera(LiveInitInfoModel.PullUrlListBean mItemResolution);//其他观众切换分辨率

        void onAnchorReverseCamera(AnchorLiveInfoModel.ResolutionListBean mItemResolution);//主播端转换分辨率
    }

    /**
     * The goods entry's callback (message type and task id), set by the anchor's screen.
     */
    public interface LiveMoerListener {
        void livegoods(String messageType, int taskId);
    }

    /**
     * Converts dp to pixels against the hosting activity, so it needs the fragment attached;
     * dp(15) gives the grid spacing.
     */
    public int dp(int value) {
        return Utils.dp2Px(getActivity(), value);
    }
}
