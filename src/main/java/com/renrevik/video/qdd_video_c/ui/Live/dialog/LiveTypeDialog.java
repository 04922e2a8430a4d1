/*
 * Shows a bottom-anchored sheet that lists ways to go live, taken from a serialized LiveTypeModel
 * passed in the arguments, and routes each tapped entry to its next screen. A tap first checks the
 * model's banned, auth and live status strings. Live entries then go through liveState, which
 * sends sub-types 1 and 3 straight to flowTips and gates sub-type 2 on the is_bind_qst and
 * is_qst_anchor flags. flowTips and guanLianyugao read the same flow_status and storage_status
 * values and choose between recharge prompts and LiveBeginSettingActivity, sometimes with the
 * first advance item's id. The video entry asks LiveTypePreSenter for a maximum recording time,
 * which comes back through onApiVideoTime.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveTypeModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveTypeBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.DigitalManMainActivity;
import com.renrevik.video.qdd_video_c.ui.Live.CreateLivePreviewActivity;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveTypePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveBeginSettingActivity;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.LiveTypeAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.flowrate.DataRechargeDialog;
import com.renrevik.video.qdd_video_c.ui.video.shortvideo.AUIVideoRecorderEntrance;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

/**
 * Serves as its presenter's LiveTypeView, so presenter results come back through the callbacks at
 * the end of the class; of these, only onApiVideoTime has a body.
 */
public class LiveTypeDialog extends DialogFragment implements LiveTypePreSenter.LiveTypeView {

    private DialogLiveTypeBinding binding = null;
    private LiveTypeAdapter mAdapter = null;
    private LiveTypePreSenter mPreSenter = null;
    /**
     * Starts as a fresh model and is replaced in onCreate when arguments are present; every
     * routing decision below reads its status strings.
     */
    private LiveTypeModel mLiveModel = new LiveTypeModel();
    /**
     * Used for the adapter, toasts, DialogUtils and starting activities; set by the second
     * constructor or, failing that, in onAttach.
     */
    private Context mContext =null;
    public LiveTypeDialog() {
    }

    /**
     * When Android recreates a fragment it uses the no-argument constructor, so in that case
     * mContext is filled from onAttach instead.
     */
    public LiveTypeDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only fills the field when the constructor did not, so a context passed explicitly wins
        // over the attached one.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            // Reads the model stored under the key mLiveTypeModel; the cast throws
            // ClassCastException if that value is not a LiveTypeModel.
            mLiveModel = (LiveTypeModel) getArguments().getSerializable("mLiveTypeModel");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog exists, so these window settings override its defaults: full width,
        // height fitted to the content, transparent background and pinned to the bottom edge.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, which
        // DialogFragment does after this method returns, so this cannot move to onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflates only when no binding is held; when a held root is reused, detaching it from a
        // previous parent avoids the error Android raises when adding a view that already has one.
        if (binding==null){
            binding = DialogLiveTypeBinding.inflate(inflater,container,false);
        }
        View view = binding.getRoot();
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        // A new presenter is built on each view creation and dropped again in onDestroyView.
        mPreSenter = new LiveTypePreSenter(this,mContext);
        initView();
        initDate();
        return view;
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v-> dismiss());
        mAdapter = new LiveTypeAdapter(mContext);
        @SuppressLint("WrongConstant")
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setNewData(mLiveModel.getList());
        // Each click reads the item back from the adapter's data at the tapped position.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            LiveTypeModel.ListBean mItemBean = mAdapter.getData().get(i);
            // Read once per click; banned_status "1" replaces every further step with a tip dialog
            // that shows banned_status_text.
            String bannedS = mLiveModel.getBanned_status();
            String bannedM =  mLiveModel.getBanned_status_text();
            // live and advance share the ban and auth checks; live then goes to liveState, while
            // advance opens the preview screen with "1". video asks the presenter for the
            // recording limit, ai_human opens DigitalManMainActivity, and any other type only
            // shows a toast.
            switch (mItemBean.getType()) {
                //直播
                case "live":
                    if ("1".equals(bannedS)) {
                        dismiss();
                        // The sheet is dismissed first and the tip dialog is built on the host
                        // activity, so the tip does not depend on this fragment staying shown.
                        BaseTipsDialog baseTipsDialog = new BaseTipsDialog(getActivity());
                        baseTipsDialog.show();
                        baseTipsDialog.setRightText("确定").setContent(bannedM);
                    } else {
                        if ("1".equals(mLiveModel.getAuth_status())) {
                            // live_status is only checked once auth_status is "1"; a user who is
                            // not banned and lacks auth_status "1" gets authIdentity whatever the
                            // live_status.
                            if ("5".equals(mLiveModel.getLive_status())) {
                                ToastUtils.showShort(mContext, "您已被禁播，请联系官方客服。");
                                dismiss();
                            } else {
                                liveState(mItemBean);
                            }
                        } else {
                            authIdentity();
                        }
                    }
                    break;
                case "advance":
                    if ("1".equals(bannedS)) {
                        dismiss();
                        BaseTipsDialog baseTipsDialog1 = new BaseTipsDialog(getActivity());
                        baseTipsDialog1.show();
                        baseTipsDialog1.setRightText("确定").setContent(bannedM);
                    } else {
                        if ("1".equals(mLiveModel.getAuth_status())) {
                            if ("5".equals(mLiveModel.getLive_status())) {
                                ToastUtils.showShort(mContext, "您已被禁播，请联系官方客服。");
                            } else {
                                CreateLivePreviewActivity.startLivePreView(mContext, "1", "");
                                dismiss();
                            }
                        } else {
                            authIdentity();
                        }
                    }
                    break;
                case "video":
                    // The result arrives later through onApiVideoTime; the sheet is dismissed
                    // right after the request is sent.
                    mPreSenter.ApiVideoTime();
                    dismiss();
                    break;
                case "ai_human":
                    startActivity(new Intent(mContext, DigitalManMainActivity.class));
                    dismiss();
                    break;
                default:
                    ToastUtils.showShort(mContext,"异常类型～～～");
                    break;
            }
        });
    }

    /**
     * 前去认证
     */
    private void authIdentity() {
        // Shows a confirm dialog on the host activity and then dismisses the sheet; only the
        // confirm button calls JumpUtil.jumpLiveAuthentication.
        BaseTipsDialog baseTipsDialog = new BaseTipsDialog(getActivity());
        baseTipsDialog.show();
        baseTipsDialog.setContent("暂未实名认证，无法开播！").setRightText("去认证").setLeftText("取消").setOnConfirmSelectListener(isConfirm -> {
            if (isConfirm) {
                JumpUtil.jumpLiveAuthentication(getActivity());
            }
        });
        dismiss();
    }


    /**
     * 根据直播子类型处理开播
     *
     * @param mItemBean
     */
    private void liveState(LiveTypeModel.ListBean mItemBean) {
        // Sub-types "1" and "3" go straight to flowTips. "2" reaches flowTips only when
        // is_bind_qst and is_qst_anchor are both "1"; otherwise it shows a setup dialog or an
        // activation prompt. Any other sub-type leaves the sheet open and does nothing.
        switch (mItemBean.getSub_type()) {
            case "1":
            case "3":
                dismiss();
                flowTips(mItemBean);
                break;
            case "2":
                dismiss();
                if ("1".equals(mLiveModel.getIs_bind_qst())) {
                    if ("1".equals(mLiveModel.getIs_qst_anchor())) {
                        flowTips(mItemBean);
                    } else {
                        // Bound but not an anchor: opens QStSettingMainLiveRoomDialog with the
                        // model's original id and path. It uses the activity's fragment manager
                        // because this sheet has just been dismissed.
                        QStSettingMainLiveRoomDialog qStSettingMainLiveRoomDialog = new QStSettingMainLiveRoomDialog(getActivity(),
                                mLiveModel.getQst_original_id(),mLiveModel.getQst_path());
                        qStSettingMainLiveRoomDialog.show(getActivity().getSupportFragmentManager(),qStSettingMainLiveRoomDialog.getClass().getName());
                    }
                } else {
                    BaseTipsDialog baseTipsDialog = new BaseTipsDialog(getActivity());
                    baseTipsDialog.show();
                    baseTipsDialog.setContent("暂未关联激活企商通小程序").setRightText("去激活").setLeftText("取消").setOnConfirmSelectListener(isConfirm -> {
                        if (isConfirm) {
                            JumpUtil.jumpKTXCC(getActivity());
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    /**
     * 流量提示
     *
     * @param mItemBean
     */
    private void flowTips(LiveTypeModel.ListBean mItemBean) {
        // A non-empty advance list first asks whether to link an advance item. Otherwise
        // flow_status is checked before storage_status. For example, flow "1" with storage "2"
        // skips both flow prompts and calls showStorageInsufficientDialog with flag 0. The
        // activity opens directly only when both values are "1", so a pair such as flow "3" with
        // storage "1" does nothing.
        String flowStatus = mLiveModel.getFlow_status();
        String storageStatus = mLiveModel.getStorage_status();
        // getAdvance_list must not return null here, since isEmpty is called on it directly.
        if (!mItemBean.getAdvance_list().isEmpty()) {
            showLiveLinkDialog(mItemBean);
        } else {
            if ("0".equals(flowStatus)) {
                showFlowInsufficientDialog(mItemBean);
            } else if ("2".equals(flowStatus)) {
                showFlowAndStorageInsufficientDialog(mItemBean, 0);
            } else {
                if ("0".equals(storageStatus)) {
                    showStorageLowDialog(mItemBean);
                } else if ("2".equals(storageStatus)) {
                    showStorageInsufficientDialog(mItemBean, 0);
                } else {
                    if ("1".equals(flowStatus) && "1".equals(storageStatus)) {
                        mContext.startActivity(new Intent(mContext, LiveBeginSettingActivity.class)
                                .putExtra("live_type", mItemBean.getSub_type()));
                    }
                }
            }
        }
    }

    /**
     * 开播弹窗：是否关联预告
     *
     * @param mItemBean
     */
    private void showLiveLinkDialog(LiveTypeModel.ListBean mItemBean) {
        // The two callbacks differ only in the flag they pass, 0 for the first and 1 for the
        // second; guanLianyugao uses that flag to decide whether advanceId is attached.
        DialogUtils.showLiveLinkDialog(mContext, mItemBean, view -> guanLianyugao(mItemBean, 0), view -> guanLianyugao(mItemBean, 1));
    }

    /**
     * 是否关联预告
     *
     * @param mItemBean
     * @param isGuanLina 0：不关联预告  1：关联预告
     */
    private void guanLianyugao(LiveTypeModel.ListBean mItemBean, int isGuanLina) {
        // Repeats the flow-then-storage checks of flowTips but carries the link flag. Its final
        // branch starts the activity for any pair not matched above, e.g. flow "1" with storage
        // "3". Using get(0) relies on the advance list being non-empty, which holds because this
        // path is only reached from showLiveLinkDialog.
        DialogUtils.dismissDialog(mContext);
        String flowStatus = mLiveModel.getFlow_status();
        String storageStatus = mLiveModel.getStorage_status();

        if ("0".equals(flowStatus)) {
            showFlowInsufficientDialog(mItemBean);
        } else if ("2".equals(flowStatus)) {
            showFlowAndStorageInsufficientDialog(mItemBean, isGuanLina);
        } else {
            if ("0".equals(storageStatus)) {
                showStorageLowDialog(mItemBean);
            } else if ("2".equals(storageStatus)) {
                showStorageInsufficientDialog(mItemBean, isGuanLina);
            } else {
                if (isGuanLina == 0) {
                    mContext.startActivity(new Intent(mContext, LiveBeginSettingActivity.class)
                            .putExtra("live_type", mItemBean.getSub_type()));
                } else {
                    mContext.startActivity(new Intent(mContext, LiveBeginSettingActivity.class)
                            .putExtra("live_type", mItemBean.getSub_type())
                            .putExtra("advanceId", mItemBean.getAdvance_list().get(0).getId()));
                }
            }
        }
    }

    /**
     * 流量不足
     *
     * @param mItemBean
     */
    private void showFlowInsufficientDialog(LiveTypeModel.ListBean mItemBean) {
        // flow_status "0": the left action only calls dismissDialog, and the right opens
        // DataRechargeDialog with 1, where the storage prompts below pass 2.
        DialogUtils.showDialogRightClose(mContext, mLiveModel.getFlow_msg(), "", "", "去充值",
                view -> DialogUtils.dismissDialog(mContext), view -> {
                    new DataRechargeDialog(mContext, 1).show();
                    DialogUtils.dismissDialog(mContext);
                });
    }


    /**
     * 流量动态存储不足
     *
     * @param mItemBean
     * @param isGuanLina
     */
    private void showFlowAndStorageInsufficientDialog(LiveTypeModel.ListBean mItemBean, int isGuanLina) {
        // flow_status "2": the left action opens the flow recharge. The right action rechecks
        // storage_status so that a storage prompt still comes before LiveBeginSettingActivity
        // starts, and adds the first advance item's id as advanceId when isGuanLina is 1.
        DialogUtils.showDialogRightClose(mContext, mLiveModel.getFlow_msg(), "", "去充值", "继续直播",
                view -> {
                    new DataRechargeDialog(mContext, 1).show();
                    DialogUtils.dismissDialog(mContext);
                }, view -> {
                    if ("2".equals(mLiveModel.getStorage_status())) {//storage_status		存储状态
                        DialogUtils.dismissDialog(mContext);
                        showStorageInsufficientDialog(mItemBean,isGuanLina);
                    } else if ("0".equals(mLiveModel.getStorage_status())) {
                        DialogUtils.dismissDialog(mContext);
                        showStorageLowDialog(mItemBean);
                    } else {
                        if (1 == isGuanLina) {
                            mContext.startActivity(new Intent(mContext, LiveBeginSettingActivity.class)
                                    .putExtra("live_type", mItemBean.getSub_type())
                                    .putExtra("advanceId", mItemBean.getAdvance_list().get(0).getId()));
                        }else {
                            mContext.startActivity(new Intent(mContext, LiveBeginSettingActivity.class)
                                    .putExtra("live_type", mItemBean.getSub_type()));
                            DialogUtils.dismissDialog(mContext);
                        }
                    }

                });
    }

    /**
     * 动态储存不足
     *
     * @param mItemBean
     * @param isGuanLina
     */
    private void showStorageInsufficientDialog(LiveTypeModel.ListBean mItemBean, int isGuanLina) {
        // storage_status "2": recharge opens DataRechargeDialog with 2; continue starts
        // LiveBeginSettingActivity and adds advanceId only when isGuanLina is 1.
        DialogUtils.showDialogRightClose(mContext, mLiveModel.getStorage_msg(), mLiveModel.getStorage_tip(), "去充值", "继续直播", view -> {
            new DataRechargeDialog(mContext, 2).show();
            DialogUtils.dismissDialog(mContext);
        }, view -> {
            if (1 == isGuanLina) {
                mContext.startActivity(new Intent(mContext, LiveBeginSettingActivity.class)
                        .putExtra("live_type", mItemBean.getSub_type())
                        .putExtra("advanceId", mItemBean.getAdvance_list().get(0).getId()));
            }else {
                mContext.startActivity(new Intent(mContext, LiveBeginSettingActivity.class)
                        .putExtra("live_type", mItemBean.getSub_type()));
                DialogUtils.dismissDialog(mContext);
            }
        });

    }

    /**
     * 动态存储不足但流量正常
     *
     * @param mItemBean
     */
    private void showStorageLowDialog(LiveTypeModel.ListBean mItemBean) {
        // storage_status "0": no continue action is offered. The left button calls
        // JumpUtil.jumpLiveHuiFangView and the right one opens DataRechargeDialog with 2.
        DialogUtils.showDialogRightClose(mContext, mLiveModel.getStorage_msg(), mLiveModel.getStorage_tip(), "清理历史记录", "去充值", view -> {
            JumpUtil.jumpLiveHuiFangView(mContext);
            DialogUtils.dismissDialog(mContext);
        }, view -> {
            new DataRechargeDialog(mContext, 2).show();
            DialogUtils.dismissDialog(mContext);
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding and presenter along with the view, so both are rebuilt on the next
        // onCreateView.
        if (binding!=null){
            binding = null;
        }
        if (null!=mPreSenter){
            mPreSenter = null;
        }
    }

    private void initDate() {
    }

    @Override
    public void onApiLiveTypeDate(LiveTypeModel mLiveTypeModel) {
    }

    @Override
    public void onErrorCode(BaseModel model) {
    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onApiVideoTime(MallBaseSettings mVideoBean) {
        // A null or empty video_max_time falls back to 180, while a non-numeric value makes
        // Integer.parseInt throw NumberFormatException. For example, "60" starts the recorder with
        // 60.
        if (!TextUtils.isEmpty(mVideoBean.getVideo().getVideo_max_time())) {
            AUIVideoRecorderEntrance.startRecord(mContext, Integer.parseInt(mVideoBean.getVideo().getVideo_max_time()));
        } else {
            AUIVideoRecorderEntrance.startRecord(mContext, 180);
        }
    }
}
