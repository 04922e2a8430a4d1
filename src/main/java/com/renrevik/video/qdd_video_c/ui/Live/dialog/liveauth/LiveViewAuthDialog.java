/*
 * Shows a bottom-sheet list of viewing-permission options and, after a row is tapped, opens the
 * matching follow-up dialog. The child rows come from the "ViewAuthChild" argument. A tap on
 * "is_fish" opens its dialog at once; the other types first ask LivePresenter for live settings,
 * and its getLiveSettingBtn callback picks the next dialog. For "ty_view_auth" there is a second
 * request, and apiLiveSceneViewAuthInfo opens the final dialog. The authType and viewAuth fields
 * carry state between the tap and these later callbacks, so a tap must come before them.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.liveauth;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveCreateModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveSettingBtnListModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.BaseBottonRvlistCloseBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LivePresenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePersonIsShowDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePersonPasswordDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePersonQSTShowPermissionDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePersonTuoyuShowPermissionDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.liveauth.adapter.LiveViewAuthAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveViewAuthDialog extends DialogFragment implements LivePresenter.LiveView {

    /**
     * Kept across onCreateView calls while non-null, and cleared in onDestroy so the next view
     * inflates a fresh layout.
     */
    private BaseBottonRvlistCloseBinding binding = null;
    private Context mContext;
    /**
     * Starts as an empty bean and is replaced in onCreate when arguments are present.
     */
    private LiveSettingBtnListModel.ListBean itemModel = new LiveSettingBtnListModel.ListBean();
    private LiveViewAuthAdapter mAuthAdapter = null;
    private onLiveAuthListener mLiveAuthListener = null;
    private LivePresenter mLivePresenter = null;
    /**
     * Passed to every presenter request and follow-up dialog; a blank or missing argument becomes
     * "".
     */
    private String scene_sn = "";
    /**
     * Read from the "livePhoneType" argument with a default of 1, and sent to the presenter as
     * text, for example "1".
     */
    private int livePhoneType = 1; //手机类型
    /**
     * Type of the most recently tapped row; the presenter callbacks branch on it, so a reply that
     * arrives after a second tap is handled using the newer type.
     */
    private String authType = ""; //判断权限请求
    /**
     * Stays "" until a settings reply arrives, then is kept so the later view-auth callback can
     * hand it to the permission dialog.
     */
    private String viewAuth = ""; //脱鱼权限

    public LiveViewAuthDialog() {
    }

    /**
     * With the no-argument constructor mContext stays null until onCreate fills it from the
     * fragment.
     */
    public LiveViewAuthDialog(Context context) {
        mContext = context;
    }

    public void setLiveAuthListener(onLiveAuthListener listener) {
        this.mLiveAuthListener = listener;
    }

    /**
     * Set from outside and called from onDismiss after the dialog closes.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != getDialog()) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fallback for instances built without a Context.
        if (null == mContext) {
            mContext = getContext();
        }
        if (null != getArguments()) {
            itemModel = (LiveSettingBtnListModel.ListBean) getArguments().getSerializable("ViewAuthChild");
            scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn")) ? "" : getArguments().getString("scene_sn");
            livePhoneType = getArguments().getInt("livePhoneType", 1);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removing the title must happen before the dialog's content is set, which is why it is
        // done while the view is created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (null == binding) {
            binding = BaseBottonRvlistCloseBinding.inflate(inflater, container, false);
        }
        View mView = binding.getRoot();
        // A reused binding root may still be attached to an earlier parent, and returning a view
        // that has a parent makes adding it fail.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Rebuilt with each view; its results return through the LiveView methods of this dialog.
        mLivePresenter = new LivePresenter(this, getActivity());
        initView();
        return mView;
    }


    private void initView() {
        binding.tvClose.setOnClickListener(v -> dismiss());
        mAuthAdapter = new LiveViewAuthAdapter(mContext);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        //rv设置布局管理器
        binding.rvList.setLayoutManager(mLinearLayoutManager);
        binding.rvList.setAdapter(mAuthAdapter);
        // Rows are the children of the bean read from the "ViewAuthChild" argument.
        mAuthAdapter.setNewData(itemModel.getChild());
        mAuthAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored before any request so the asynchronous callbacks know which follow-up to
            // show; "ty_view_auth", "qst_view_auth" and "live_room_pwd" all send the same settings
            // request.
            authType = mAuthAdapter.getData().get(position).getType();
            if ("is_fish".equals(authType)) {
                LivePersonIsShowDialog deviceDialog = new LivePersonIsShowDialog(getActivity());
                deviceDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), deviceDialog.getClass().getName());
            } else if ("ty_view_auth".equals(authType)) {
                //脱鱼权限
                mLivePresenter.getLiveSettingBtn(scene_sn, String.valueOf(livePhoneType));
            } else if ("qst_view_auth".equals(authType)) {
                //抢手厅权限
                mLivePresenter.getLiveSettingBtn(scene_sn, String.valueOf(livePhoneType));
            } else if ("live_room_pwd".equals(authType)) {
                //直播间密码
                mLivePresenter.getLiveSettingBtn(scene_sn, String.valueOf(livePhoneType));
            }

        });
    }

    /**
     * 带参显示Dialog
     *
     * @param liveSettingBtnList
     */
    @Override
    public void getLiveSettingBtn(LiveSettingBtnListModel liveSettingBtnList) {
        // Chooses the follow-up dialog from authType; a null reply or an empty list returns
        // without showing anything.
        if (null != liveSettingBtnList) {
            List<LiveSettingBtnListModel.ListBean> list = liveSettingBtnList.getList();
            if (list.isEmpty()) return;
            // The password and qst values go straight into their dialogs.
            String view_pwd = liveSettingBtnList.getView_pwd();
            // Stored in a field because the "ty_view_auth" dialog opens only in the later
            // apiLiveSceneViewAuthInfo callback.
            viewAuth = liveSettingBtnList.getView_auth();
            String qst_view_auth = liveSettingBtnList.getQst_view_auth();

            if ("is_fish".equals(authType)) {
                LivePersonIsShowDialog deviceDialog = new LivePersonIsShowDialog(getActivity());
                deviceDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), deviceDialog.getClass().getName());
            } else if ("ty_view_auth".equals(authType)) {
                //脱鱼权限
                mLivePresenter.apiLiveSceneViewAuthInfo(scene_sn);
            } else if ("qst_view_auth".equals(authType)) {
                //判断抢手厅权限
                LivePersonQSTShowPermissionDialog deviceDialog = new LivePersonQSTShowPermissionDialog(getActivity(), qst_view_auth, scene_sn);
                // Receives the qst value from this reply together with scene_sn.
                deviceDialog.show(getActivity().getSupportFragmentManager(), deviceDialog.getClass().getName());
            } else if ("live_room_pwd".equals(authType)) {
                //直播间密码
                LivePersonPasswordDialog personPasswordDialog = new LivePersonPasswordDialog(getActivity(), view_pwd, scene_sn);
                // Receives the current room password from this reply together with scene_sn.
                personPasswordDialog.show(getActivity().getSupportFragmentManager(), personPasswordDialog.getClass().getName());
            }
        }
    }

    /**
     * This dialog only uses the settings and view-auth callbacks; the other LiveView methods are
     * left empty.
     */
    @Override
    public void apiAnchorLiveDate(AnchorLiveInfoModel mAnchorLiveModel, @NonNull @NotNull String strLock, int isResh) {

    }

    @Override
    public void apiPreviewLive(LivePreviewModel livePreviewModel) {

    }

    @Override
    public void onApiSetLiveChatSelected(int chatSelected) {
    }

    @Override
    public void apiPreviewStartLive(LivePreviewModel livePreviewModel) {

    }

    @Override
    public void apiStartLive(LivePreviewModel livePreviewModel) {

    }

    @Override
    public void apiLiveCrate(LiveCreateModel mLiveCreateModel) {

    }

    @Override
    public void apiLiveClose(String closeTxt) {
    }

    /**
     * An error reply shows nothing, and this dialog stays open with no follow-up.
     */
    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

    /**
     * 脱鱼可见权限设置窗口
     *
     * @param model
     */
    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel model) {
        // The counts are taken from the lists; for example, three not-visible ids and two visible
        // ids give 3 and 2.
        if (null != model) {
            int nouThordeNum = model.getNotUserId().size(); // 不可见
            int thordeNum = model.getViewUserId().size(); // 可见
            List<String> notUserId = model.getNotUserId(); // 不可见userids
            List<String> viewUserId = model.getViewUserId(); // 可见userids
            // Opens only when the last tap is still the "ty_view_auth" row.
            if ("ty_view_auth".equals(authType)) {
                LivePersonTuoyuShowPermissionDialog tuoyuPermissionDialog1 = new LivePersonTuoyuShowPermissionDialog(getActivity(), viewAuth, scene_sn, nouThordeNum, thordeNum, notUserId, viewUserId);
                Bundle bundle = new Bundle();
                // The cast works only when getViewRoomNo returns an ArrayList instance; the room
                // list reaches the dialog as the "viewRoomNoList" argument rather than through its
                // constructor.
                bundle.putStringArrayList("viewRoomNoList", (ArrayList<String>) model.getViewRoomNo());
                tuoyuPermissionDialog1.setArguments(bundle);
                tuoyuPermissionDialog1.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), tuoyuPermissionDialog1.getClass().getName());
            }
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The outside listener is told first, then the presenter is detached from this view.
        if (null != mOnClickListener)
            mOnClickListener.onDismiss(dialog);
        if (null != mLivePresenter)
            mLivePresenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the next onCreateView inflates a new binding instead of reusing this one.
        binding = null;
    }

    /**
     * Declares one callback for each permission row type.
     */
    public interface onLiveAuthListener {
        void onIsFishListener();

        void onTyAuthListener();

        void onQstAuthListener();

        void onLivePwdListener();
    }
}
