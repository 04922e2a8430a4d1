/*
 * Shows a circle's muted-member list and a switch for its speaking restriction, and sends all
 * network work through GroupAdminPreSenter, which answers through the GroupAdminView callbacks
 * below. initView reads the room number, wires the switch, the add button and the list, and
 * initData then loads the circle info and the muted list. Flipping the switch sends
 * apiApprovalDate with "2" for on or "1" for off, and the reply sets the switch again. Tapping a
 * row's relieve button sends apiCircleUserProhibition with "1" and removes that row on success.
 * After members are added in NoTalkCircleMemberActivity, that screen posts an event that
 * onMessageEvent turns into a list reload.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.nospeck;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.widget.SwitchButton;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.circle.CircleBasicInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityCircleNoSpeckBinding;
import com.renrevik.video.qdd_video_c.presenter.circle.GroupAdminPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.NoSpeckAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleNoSpeckActivity extends BaseBindingPresenActivity<ActivityCircleNoSpeckBinding, GroupAdminPreSenter>
        implements GroupAdminPreSenter.GroupAdminView {

    /**
     * Defaults to "" and initView turns a blank or missing extra into "", so the presenter calls
     * never receive null here.
     */
    private String roomNo = "";

    private NoSpeckAdapter mNoSpeckAdapter = null;

    @Override
    protected GroupAdminPreSenter createPresenter() {
        return new GroupAdminPreSenter(this, mContext);
    }

    /**
     * The "room_no" key must match the one initView reads back.
     */
    public static void start(Context mContext, String roomNo) {
        Intent intent = new Intent(mContext, CircleNoSpeckActivity.class);
        intent.putExtra("room_no", roomNo);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).init();

        roomNo = StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? "" : getIntent().getStringExtra("room_no");
        getBinding().btBack.setOnClickListener(view -> finish());

        // The listener only sends the request; the visible state is set again from the server
        // reply in apiApprovalDate.
        getBinding().switchSpeak.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButton view) {
                //开启
                mPresenter.apiApprovalDate(roomNo, "", "2", "", "");

            }

            @Override
            public void toggleToOff(SwitchButton view) {
                //关闭
                mPresenter.apiApprovalDate(roomNo, "", "1", "", "");


            }
        });

        getBinding().btAdd.setOnClickListener(view -> {
            NoTalkCircleMemberActivity.start(mContext, roomNo);

        });

        mNoSpeckAdapter = new NoSpeckAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mNoSpeckAdapter);

        // The row's user id is looked up by the clicked position in the adapter's current data.
        mNoSpeckAdapter.setOnItemClickListener((adapter, view, i) -> {

            JumpUtil.userMainActivity(mContext, mNoSpeckAdapter.getData().get(i).getUser_id(), "");


        });

        mNoSpeckAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // The prohibition API takes a list of ids, so one id is wrapped. The position i goes
            // with it so the success callback knows which row to remove.
            if (view.getId() == R.id.item_relieve) {//点击解除
                List<String> list = new ArrayList<>();
                list.add(mNoSpeckAdapter.getData().get(i).getUser_id());
                mPresenter.apiCircleUserProhibition(i, roomNo, list, "1");

            }
        });

    }

    @Override
    protected void initData() {

        // The two requests are independent: the info reply sets the switch and the list reply
        // fills the adapter.
        mPresenter.apiCircleInfo(roomNo);
        mPresenter.apiCircleUserProhibitList(roomNo, "2", "", true);
    }

    @Override
    public void apiCircleInfo(CircleInfoModel mInfoModel) {
        // A value other than "1" or "2" leaves the switch as it is.
        switch (mInfoModel.getNotice_status()) {//1不限制2 限制
            case "1": {
                getBinding().switchSpeak.setOpened(false);
                break;
            }
            case "2": {
                getBinding().switchSpeak.setOpened(true);
                break;
            }
        }
    }


    @Override
    public void apiApprovalDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live) {
        // Guarding blank first matters because a string switch on null throws; a blank status
        // leaves the switch untouched.
        if (!StringUtils.isBlank(notice_status)) {
            switch (notice_status) {//1不限制2 限制
                case "1": {
                    getBinding().switchSpeak.setOpened(false);
                    break;
                }
                case "2": {
                    getBinding().switchSpeak.setOpened(true);
                    break;
                }
            }
        }

    }

    @Override
    public void apiCircleBasicInfo(CircleBasicInfoModel mInfoModel) {

    }

    @Override
    public void apiApprovalErroDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live) {

    }

    @Override
    public void apiCircleUserProhibitList(CircleUserModel mCircleUserModel) {
        // The whole adapter data set is replaced rather than merged.
        mNoSpeckAdapter.setNewData(mCircleUserModel.getList());
    }

    @Override
    public void apiCircleUserProhibition(int postion, String notice_status) {
        // The row is removed locally by its click-time position instead of reloading the list from
        // the server.
        mNoSpeckAdapter.remove(postion);
        toastMsg("解除成功");
    }

    @Override
    public void apiCircleRemoveUser() {

    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // Posted by NoTalkCircleMemberActivity after members are muted, so this list shows the
        // newly added users.
        if (mEntity.id == R.id.refrsh_no_talk_list) {
            //刷新禁言列表
            mPresenter.apiCircleUserProhibitList(roomNo, "2", "", true);

        }

    }
}
