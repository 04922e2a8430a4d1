/*
 * Lets a circle manager tick members of the circle named by the "room_no" extra and send their
 * user ids for removal. The member list is fetched through the presenter's
 * apiCircleUserProhibitList with role "0" at start, on every edit of the search box and on Enter.
 * Each time, the apiCircleUserProhibitList callback replaces the whole list. Ticked ids live in
 * mCheckList, outside the adapter rows, so the callback re-marks matching rows and selections
 * survive searches. The confirm button sends mCheckList to apiCircleRemoveUser, and the success
 * callback shows a toast and closes the screen.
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

import java.util.ArrayList;
import java.util.List;

public class RemoveMemberActivity extends BaseBindingPresenActivity<ActivityCircleMemberBinding, GroupAdminPreSenter> implements GroupAdminPreSenter.GroupAdminView {
    /**
     * Circle room number, read once in initView and passed unchanged to every presenter call; it
     * is an empty string when the extra is missing or blank.
     */
    private String roomNo = "";
    private CircleMenberAdapter mCircleMenberAdapter = null;
    /**
     * User ids currently ticked, and exactly what confirm sends. An id is added only when its row
     * flips from 0 to 1, so clicks alone never store it twice.
     */
    private List<String> mCheckList = new ArrayList<>();

    /**
     * The extra key must match the "room_no" key that initView reads back.
     */
    public static void start(Context mContext, String roomNo) {
        Intent intent = new Intent(mContext, RemoveMemberActivity.class);
        intent.putExtra("room_no", roomNo);
        mContext.startActivity(intent);
    }

    @Override
    protected GroupAdminPreSenter createPresenter() {
        return new GroupAdminPreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .init();
        roomNo =  StringUtils.isBlank(getIntent().getStringExtra("room_no"))?"":getIntent().getStringExtra("room_no");
        getBinding().tvTips.setVisibility(View.GONE);
        getBinding().btBack.setOnClickListener(view->{
            finish();
        });
        getBinding().btRight.setText("确认移除");
        getBinding().btRight.setOnClickListener(view->{
            // Confirm with nothing ticked only shows a toast and sends no request.
            if (mCheckList.isEmpty()){
                toastMsg("请选择要移除得用户");
                return;
            }
            mPresenter.apiCircleRemoveUser(roomNo,mCheckList);
        });
        getBinding().etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every edit, so each keystroke issues a new list request filtered by the
                // current text.
                mPresenter.apiCircleUserProhibitList(roomNo,"0",editable.toString(),false);
            }
        });
        getBinding().etSeach.setOnKeyListener((view, i, keyEvent) -> {
            // Handling only ACTION_DOWN runs the search once per Enter press rather than also on
            // key up; returning false leaves the key event unconsumed.
            if(i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                KeyBoardUtils.hideSoftInputMethod(this);
                mPresenter.apiCircleUserProhibitList(roomNo,"0",getBinding().etSeach.getText().toString(),true);
            }
            return false;
        });
        mCircleMenberAdapter = new CircleMenberAdapter(mContext,2);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mCircleMenberAdapter);
        mCircleMenberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows whose is_founder is "1" ignore taps, so the founder's id can never enter
            // mCheckList.
            if ("1".equals(mCircleMenberAdapter.getData().get(position).getIs_founder())){
                return;
            }
            // A row whose isCheck is neither 0 nor 1 keeps its state and is only redrawn.
            switch (mCircleMenberAdapter.getData().get(position).isCheck){
                case 0:
                    mCircleMenberAdapter.getData().get(position).isCheck = 1;
                    mCheckList.add(mCircleMenberAdapter.getData().get(position).getUser_id());
                    break;
                case 1:
                    mCircleMenberAdapter.getData().get(position).isCheck = 0;
                    // The id is a String, so this removes the first equal element rather than an
                    // index.
                    mCheckList.remove(mCircleMenberAdapter.getData().get(position).getUser_id());
                    break;
            }
            mCircleMenberAdapter.notifyItemChanged(position);
        });
    }

    @Override
    protected void initData() {
        // The first load uses an empty keyword.
        mPresenter.apiCircleUserProhibitList(roomNo,"0","",true);
    }

    @Override
    public void apiCircleBasicInfo(CircleBasicInfoModel mInfoModel) {

    }

    @Override
    public void apiCircleInfo(CircleInfoModel mInfoModel) {

    }

    @Override
    public void apiCircleUserProhibitList(CircleUserModel mCircleUserModel) {
        // The title count is the size of the returned list, so after a search it shows the number
        // of matches rather than all members.
        getBinding().tvTitle.setText("圈子成员("+mCircleUserModel.getList().size()+")");
        // Each ticked id is compared with every returned row. For example, if "7" is ticked and a
        // search returns rows 7 and 9, row 7 comes back ticked. Ticked ids missing from the result
        // stay in mCheckList and are still sent on confirm.
        if (!mCheckList.isEmpty()){
            for (int i = 0; i < mCheckList.size(); i++) {
               for (CircleUserModel.ListBean bean :mCircleUserModel.getList()){
                  if (mCheckList.get(i).equals(bean.getUser_id())){
                      bean.isCheck = 1;
                  }
               }

            }
        }
        mCircleMenberAdapter.setNewData(mCircleUserModel.getList());

    }

    @Override
    public void apiCircleUserProhibition(int postion, String notice_status) {

    }

    @Override
    public void apiCircleRemoveUser() {
        toastMsg("移除成功");
        finish();
    }

    @Override
    public void apiApprovalDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live) {

    }

    @Override
    public void apiApprovalErroDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live) {

    }
}
