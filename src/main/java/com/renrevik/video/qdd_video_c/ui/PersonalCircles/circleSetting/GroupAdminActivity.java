/*
 * Management home screen for one circle, identified by the room_no extra. It sends taps to
 * sub-screens and sends setting changes to the presenter. Every change goes through
 * apiApprovalDate with five arguments, and only one of them is non-empty: join approval, dissolve
 * or live-share permission. The success and failure callbacks check which argument is non-blank to
 * decide what to update. initData loads circle info once for the switch and the share label.
 * onResume reloads basic info, so the welcome text is refreshed each time the screen returns to
 * the front.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aliyun.ugsv.common.widget.SwitchButton;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.circle.CircleBasicInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityGroupAdmBinding;
import com.renrevik.video.qdd_video_c.im.activity.ChatGroupActivity;
import com.renrevik.video.qdd_video_c.im.activity.CircleGroupInfoActivity;
import com.renrevik.video.qdd_video_c.im.dialog.LiveSharingPermissionDialog;
import com.renrevik.video.qdd_video_c.presenter.circle.GroupAdminPreSenter;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.CircleSensWordSettingActivity;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.administrator.CricleAdministratorActivity;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.nospeck.CircleNoSpeckActivity;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle.CreateCircleActivity;

import java.util.HashMap;

/**
 * 圈子管理首页
 */
public class GroupAdminActivity extends BaseBindingPresenActivity<ActivityGroupAdmBinding, GroupAdminPreSenter> implements GroupAdminPreSenter.GroupAdminView, View.OnClickListener {
    /**
     * Room number passed to every sub-screen and request; it is "" when the extra is blank.
     */
    private String roomNo = "";
    /**
     * Share permission code: "1" anyone, "2" creator only, "3" creator and admins. It is
     * overwritten by apiCircleInfo and by the dialog's choice.
     */
    private String liveSharingPermission = "1";

    public static void start(Context mContext, String roomNum) {
        Intent in = new Intent(mContext, GroupAdminActivity.class);
        in.putExtra("room_no", roomNum);
        mContext.startActivity(in);
    }

    @Override
    protected GroupAdminPreSenter createPresenter() {
        return new GroupAdminPreSenter(this, mContext);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_prohibition: {
                CircleNoSpeckActivity.start(mContext, roomNo);
                break;
            }
            case R.id.bt_admin: {
                CricleAdministratorActivity.start(mContext, roomNo);
                break;
            }
            case R.id.bt_dissolution: {
                // Dissolving needs confirmation in a countdown dialog with a 10000 countdown
                // value. Confirming sends "1" as the fourth argument and leaves the others empty.
                DialogUtils.showCountDownDialog(mContext, "解散后无法恢复，是否确认解散！"
                        , "取消", "确认解散", 10000, v1 -> DialogUtils.dismissDialog(mContext), v1 -> mPresenter.apiApprovalDate(roomNo, "", "","1",""));
                break;
            }
            case R.id.bt_remove_members: {
                RemoveMemberActivity.start(mContext, roomNo);
                break;
            }
            case R.id.bt_brief_introduction: {
                CreateCircleActivity.start(mContext, roomNo,"1");
                break;
            }
            case R.id.bt_share_permission:
                // The dialog opens on the current code. Its callback stores the new choice in the
                // field before sending it as the fifth argument.
                LiveSharingPermissionDialog liveSharingPermissionDialog = new LiveSharingPermissionDialog(liveSharingPermission,mContext);
                liveSharingPermissionDialog.show(getSupportFragmentManager(),liveSharingPermissionDialog.getClass().getName());
                liveSharingPermissionDialog.setDataCallback(liveSharingPermission -> {
                    this.liveSharingPermission = liveSharingPermission;
                    mPresenter.apiApprovalDate(roomNo, "", "","",liveSharingPermission);

                });
                break;
            case R.id.ll_sensitive_words_setting: {
                Intent intent = new Intent(mContext, CircleSensWordSettingActivity.class);
                intent.putExtra("room_no", roomNo);
                mContext.startActivity(intent);
                break;
            }
            case R.id.ll_join_welcome_setting:{
                // The welcome-message setting is a Flutter page opened through FlutterBoost, with
                // the room number in the roomNo argument.
                final FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                HashMap<String,Object> map = new HashMap<>();
                map.put("roomNo",roomNo);
                builder.pageName("circle/circle_welcome_msg_page.dart")
                        .arguments(map);
                FlutterBoost.instance().open(builder.build());
                break;
            }
        }
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f).init();
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? "" : getIntent().getStringExtra("room_no");
        getBinding().btBack.setOnClickListener(v -> finish());
        getBinding().btBriefIntroduction.setOnClickListener(this);
        getBinding().btProhibition.setOnClickListener(this);
        getBinding().btAdmin.setOnClickListener(this);
        getBinding().btDissolution.setOnClickListener(this);
        getBinding().btRemoveMembers.setOnClickListener(this);
        getBinding().btSharePermission.setOnClickListener(this);
        getBinding().llSensitiveWordsSetting.setOnClickListener(this);
        getBinding().llJoinWelcomeSetting.setOnClickListener(this);
        // Toggling on sends join_verify "1" and toggling off sends "2"; the callbacks below map
        // these back to the switch.
        getBinding().switchApproval.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOn(com.aliyun.ugsv.common.widget.SwitchButton view) {
                mPresenter.apiApprovalDate(roomNo, "1", "","","");
            }

            @Override
            public void toggleToOff(com.aliyun.ugsv.common.widget.SwitchButton view) {
                mPresenter.apiApprovalDate(roomNo, "2", "","","");
            }
        });

    }

    @Override
    protected void initData() {
        // Circle info is read once per creation and sets both the share label and the approval
        // switch.
        mPresenter.apiCircleInfo(roomNo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Basic info is read on every resume, so a welcome message edited on the Flutter page
        // appears when the user comes back.
        mPresenter.apiCircleBasicInfo(roomNo);
    }

    @Override
    public void apiApprovalDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live) {
        // Checked in this order: join_verify, then dissolve, then is_permit_share_live. Only the
        // first non-blank one acts, and notice_status is not used here.
        if (!StringUtils.isBlank(join_verify)) {
            switch (join_verify) {
                case "1":
                    getBinding().switchApproval.setOpened(true);

                    break;
                case "2":
                    getBinding().switchApproval.setOpened(false);
                    break;
            }

        } else if (!StringUtils.isBlank(dissolve)) {
            //解散
            AppManager.finishActivity(CircleGroupInfoActivity.class);
            AppManager.finishActivity(ChatGroupActivity.class);
            toastMsg("圈子已解散");
            finish();

        }else if(!StringUtils.isBlank(is_permit_share_live)){
            shareLivePer(is_permit_share_live);
        }

    }

    @Override
    public void apiApprovalErroDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live) {
        // Failure puts the switch back: a failed "1" (turn on) closes it again, and a failed "2"
        // opens it.
        if (!StringUtils.isBlank(join_verify)) {
            switch (join_verify) {
                case "1":
                    getBinding().switchApproval.setOpened(false);
                    break;
                case "2":
                    getBinding().switchApproval.setOpened(true);
                    break;
            }

        }else if(!StringUtils.isBlank(is_permit_share_live)){
            toastMsg("设置失败");
        }

    }

    @Override
    public void apiCircleBasicInfo(CircleBasicInfoModel mInfoModel) {
        if (mInfoModel != null){
            getBinding().txtJoinWelcome.setText(mInfoModel.getWelcomeMsg());
        }
    }

    @Override
    public void apiCircleInfo(CircleInfoModel mInfoModel) {
        // Stores the server's share code in the field and shows its label in one step.
        shareLivePer(liveSharingPermission = mInfoModel.getIs_permit_share_live());
        // Here "1" opens the switch and "0" closes it; any other value leaves the switch as it is.
        switch (mInfoModel.getJoin_verify()) {
            case "0":
                getBinding().switchApproval.setOpened(false);
                break;
            case "1":
                getBinding().switchApproval.setOpened(true);
                break;
        }
    }

    @Override
    public void apiCircleRemoveUser() {

    }

    @Override
    public void apiCircleUserProhibitList(CircleUserModel mCircleUserModel) {

    }

    @Override
    public void apiCircleUserProhibition(int postion, String notice_status) {


    }

    /**
     * Only codes "1", "2" and "3" change the button text; any other code leaves the previous text.
     */
    private void shareLivePer(String share){
        switch (share) {
            case "1":
                getBinding().btSharePermission.setText("所有人可分享进来");
                break;
            case "2":
                getBinding().btSharePermission.setText("仅创建人可分享");
                break;
            case "3":
                getBinding().btSharePermission.setText("仅创建人和管理员可分享");
                break;
        }
    }


}
