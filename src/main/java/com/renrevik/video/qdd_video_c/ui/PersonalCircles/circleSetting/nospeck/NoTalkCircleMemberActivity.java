/*
 * Picker for choosing circle members to mute. It loads candidates with apiCircleUserProhibitList
 * using "1" and reloads them with the search text on every edit and on Enter. A tap toggles a
 * row's isCheck and adds or removes its user id in mCheckList, and the right button shows the
 * count. Because each reload replaces the adapter data, the reply handler marks rows whose ids are
 * in mCheckList again, so choices survive across searches. Submitting sends
 * apiCircleUserProhibition with "2". On success the screen posts a refresh event for
 * CircleNoSpeckActivity and closes.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.nospeck;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.circle.CircleBasicInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityCircleMemberBinding;
import com.renrevik.video.qdd_video_c.presenter.circle.GroupAdminPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleMenberAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言成员
 */
public class NoTalkCircleMemberActivity extends BaseBindingPresenActivity<ActivityCircleMemberBinding, GroupAdminPreSenter>
        implements GroupAdminPreSenter.GroupAdminView {


    private CircleMenberAdapter mCircleMenberAdapter = null;

    private String roomNo = "";

    /**
     * Holds the selection across searches; the adapter rows are replaced on each reload, so only
     * this list keeps which ids were picked.
     */
    private List<String> mCheckList = new ArrayList<>();

    public static void start(Context mContext, String roomNo) {
        Intent intent = new Intent(mContext, NoTalkCircleMemberActivity.class);
        intent.putExtra("room_no", roomNo);
        mContext.startActivity(intent);
    }

    @Override
    protected GroupAdminPreSenter createPresenter() {
        return new GroupAdminPreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).init();
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? "" : getIntent().getStringExtra("room_no");
        getBinding().btBack.setOnClickListener(view -> this.finish());
        getBinding().tvTips.setVisibility(View.VISIBLE);
        // The counter starts at zero and is rewritten at each tap from mCheckList.size().
        getBinding().btRight.setText("添加(0)");
        getBinding().tvTitle.setText("添加禁言成员");
        getBinding().btRight.setOnClickListener(view -> {
            // With nothing selected, only a toast is shown and no request is sent.
            if (mCheckList.isEmpty()) {
                toastMsg("请选择需要禁言成员");
            } else {
                // Position 0 is only a placeholder, because this screen's success callback ignores
                // the position.
                mPresenter.apiCircleUserProhibition(0, roomNo, mCheckList, "2");
            }
        });

        getBinding().etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, sends a new request with the full
                // current text, with false as the last argument.
                mPresenter.apiCircleUserProhibitList(roomNo, "1", s.toString(), false);
            }
        });

        getBinding().etSeach.setOnKeyListener((view, i, keyEvent) -> {
            // Only the key-down half of Enter is handled, so one press sends one request.
            // Returning false still lets the field process the key.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                //隐藏软键盘
                KeyBoardUtils.hideSoftInputMethod(NoTalkCircleMemberActivity.this);
                mPresenter.apiCircleUserProhibitList(roomNo, "1", getBinding().etSeach.getText().toString(), true);
            }
            return false;
        });

        mCircleMenberAdapter = new CircleMenberAdapter(mContext, 1);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mCircleMenberAdapter);

        mCircleMenberAdapter.setOnItemClickListener((adapter, view, i) -> {
            // isCheck toggles between 0 and 1. Any other value changes nothing, but the label and
            // the row are still refreshed.
            switch (mCircleMenberAdapter.getData().get(i).isCheck) {
                case 0: {
                    mCircleMenberAdapter.getData().get(i).isCheck = 1;
                    mCheckList.add(mCircleMenberAdapter.getData().get(i).getUser_id());
                    break;
                }
                case 1: {
                    mCircleMenberAdapter.getData().get(i).isCheck = 0;
                    // remove(Object) drops the first string equal to this user id.
                    mCheckList.remove(mCircleMenberAdapter.getData().get(i).getUser_id());
                    break;
                }
            }
            getBinding().btRight.setText("添加(" + mCheckList.size() + ")");
            // Only the tapped row is rebound, which is enough because just its check mark changed.
            mCircleMenberAdapter.notifyItemChanged(i);
        });


    }

    @Override
    protected void initData() {

        // The first load uses an empty keyword, so the whole candidate list is requested.
        mPresenter.apiCircleUserProhibitList(roomNo, "1", "", true);

    }


    @Override
    public void apiCircleInfo(CircleInfoModel mInfoModel) {

    }

    @Override
    public void apiCircleBasicInfo(CircleBasicInfoModel mInfoModel) {

    }

    @Override
    public void apiApprovalDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live) {

    }

    @Override
    public void apiApprovalErroDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live) {

    }

    @Override
    public void apiCircleUserProhibitList(CircleUserModel mCircleUserModel) {
        //更新状态
        if (!mCheckList.isEmpty()) {
            // Marks picked ids again in the fresh rows. For example, with mCheckList ["a","c"] and
            // rows a, b, c, rows a and c get isCheck 1 and b keeps the server's value. Cost is
            // selections × rows.
            for (int i = 0; i < mCheckList.size(); i++) {

                for (CircleUserModel.ListBean entity : mCircleUserModel.getList()) {
                    if (mCheckList.get(i).equals(entity.getUser_id())) {
                        entity.isCheck = 1;
                    }
                }
            }
        }
        mCircleMenberAdapter.setNewData(mCircleUserModel.getList());
    }

    @Override
    public void apiCircleUserProhibition(int postion, String notice_status) {
        //使用EventBus刷新禁言列表
        EventInfEntity entity = new EventInfEntity();
        // This id is the one CircleNoSpeckActivity.onMessageEvent checks before reloading its
        // muted list.
        entity.id = R.id.refrsh_no_talk_list;
        EventBusManager.getInstance().postEvent(entity);
        // Closing after posting returns the user to the list screen, which reloads from the event.
        this.finish();


    }

    @Override
    public void apiCircleRemoveUser() {

    }
}
