/*
 * Lists the members of one circle, whose room number arrives in the room_no extra, and lets the
 * user search them. initData loads the list with empty search text. Each text edit and each Enter
 * key press asks the presenter again with the current text. apiCircleUserProhibitList puts the
 * returned count in the title and replaces the adapter data. Tapping a row opens that user's main
 * page. The other GroupAdminView callbacks are left empty on this screen.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.circle.CircleBasicInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityCircleMemberBinding;
import com.renrevik.video.qdd_video_c.presenter.circle.GroupAdminPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleMenberAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

/**
 * 圈子成员
 */
public class CircleMemberActivity extends BaseBindingPresenActivity<ActivityCircleMemberBinding, GroupAdminPreSenter> implements GroupAdminPreSenter.GroupAdminView {
    /**
     * Room number sent with every list request; it is "" when the extra is missing or blank.
     */
    private String roomNo = "";

    /**
     * Puts the room_no extra that initView reads back.
     */
    public static void start(Context mContext, String roomNum) {
        Intent in = new Intent(mContext, CircleMemberActivity.class);
        in.putExtra("room_no", roomNum);
        mContext.startActivity(in);
    }

    @Override
    protected GroupAdminPreSenter createPresenter() {
        return new GroupAdminPreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f).init();
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? "" : getIntent().getStringExtra("room_no");
        // The tips text and right-hand button are hidden on this screen.
        getBinding().tvTips.setVisibility(View.GONE);
        getBinding().btRight.setVisibility(View.GONE);
        getBinding().btBack.setOnClickListener(v -> finish());
        getBinding().etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-queries with the full current text and false as the last argument.
                // The Enter handler and initData pass true.
                mPresenter.apiCircleUserProhibitList(roomNo, "0", s.toString(), false);
            }
        });
        getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
            // Checking ACTION_DOWN makes one Enter press send one query instead of one on key down
            // and another on key up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //隐藏键盘
                KeyBoardUtils.hideSoftInputMethod(this);
                mPresenter.apiCircleUserProhibitList(roomNo, "0", getBinding().etSeach.getText().toString(), true);
            }
            // Returns false so the EditText still handles the key in its usual way.
            return false;
        });
        // The adapter is built here with mode 0, before any callback can fill it.
        mCircleMenberAdapter = new CircleMenberAdapter(mContext, 0);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager1);
        binding.rvList.setAdapter(mCircleMenberAdapter);
        mCircleMenberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the main page of the user in the tapped row by that row's user_id.
            JumpUtil.userMainActivity(mContext,mCircleMenberAdapter.getData().get(position).getUser_id(),"");

        });
    }

    @Override
    protected void initData() {
        // First load uses empty search text and the same trailing true as an Enter search.
        mPresenter.apiCircleUserProhibitList(roomNo, "0", "", true);
    }

    /**
     * Stays null until initView assigns it.
     */
    private CircleMenberAdapter mCircleMenberAdapter = null;

    @Override
    public void apiApprovalDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live) {

    }

    @Override
    public void apiApprovalErroDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live) {

    }

    @Override
    public void apiCircleBasicInfo(CircleBasicInfoModel mInfoModel) {

    }

    @Override
    public void apiCircleRemoveUser() {

    }

    @Override
    public void apiCircleUserProhibitList(CircleUserModel mCircleUserModel) {
        // The count is the size of the returned list, so 12 rows give the title "圈子成员(12)".
        getBinding().tvTitle.setText("圈子成员(" + mCircleUserModel.getList().size() + ")");
        mCircleMenberAdapter.setNewData(mCircleUserModel.getList());
    }

    @Override
    public void apiCircleUserProhibition(int postion, String notice_status) {

    }

    @Override
    public void apiCircleInfo(CircleInfoModel mInfoModel) {

    }

}
