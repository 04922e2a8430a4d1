/*
 * Shows a circle's current administrators in a six-column grid, fetched in one request with page
 * 1, size 10000 and role "1". The callback adds an add tile (isAdd 1) and, when there is at least
 * one administrator, a remove tile (isAdd 2). Tapping a tile opens AdministratorListActivity in
 * mode "1" or "2" with request code 100. When that screen returns 200, the grid is fetched again.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.administrator;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityManageSettingBinding;
import com.renrevik.video.qdd_video_c.presenter.circle.CricleAdministratorPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.AdministratorAdapter;

import java.util.ArrayList;
import java.util.List;

public class CricleAdministratorActivity  extends BaseBindingPresenActivity<ActivityManageSettingBinding, CricleAdministratorPreSenter> implements CricleAdministratorPreSenter.CricleAdministratorView {
    private String roomNo = "";
    private AdministratorAdapter mAdapter = null;
    /**
     * List behind the grid; each reply replaces the reference with the server list plus the tiles.
     */
    private List<CircleUserModel.ListBean> mCircleUserList = new ArrayList<>();



    @Override
    protected CricleAdministratorPreSenter createPresenter() {
        return new CricleAdministratorPreSenter(this,mContext);
    }

    public static void start(Context mContext, String roomNo) {
        Intent intent = new Intent(mContext, CricleAdministratorActivity.class);
        intent.putExtra("room_no", roomNo);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .init();
        roomNo =  StringUtils.isBlank(getIntent().getStringExtra("room_no"))?"":getIntent().getStringExtra("room_no");
        getBinding().btBack.setOnClickListener(view -> {
            finish();
        });
        mAdapter  = new AdministratorAdapter(mContext);
        getBinding().rvManger.setLayoutManager(new GridLayoutManager(mContext,6));
        getBinding().rvManger.addItemDecoration(new SpaceItemDecoration(dp(10),6,false,false));
        getBinding().rvManger.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext,AdministratorListActivity.class);
            intent.putExtra("room_no",roomNo);
            // Only the two added tiles carry isAdd 1 or 2, and that value decides which mode the
            // list screen opens in.
            switch (mAdapter.getData().get(position).isAdd){
                case 1:  //点击加号
                    intent.putExtra("states","1");
                    break;
                case 2:
                    intent.putExtra("states","2");
                    break;
            }
            startActivityForResult(intent,100);
        });
    }

    @Override
    protected void initData() {
        // A page size of 10000 fetches all administrators in a single page, so the grid needs no
        // paging.
        mPresenter.apiCircleUserProhibitList(1,10000, roomNo, "1", "",true);
    }

    @Override
    public void apiCircleUserProhibitList(CircleUserModel mCircleUserModel, String role_type) {
        // clear empties the previous list before the reference is switched; the tiles are then
        // added straight into the list from the reply.
        mCircleUserList.clear();;
        mCircleUserList = mCircleUserModel.getList();
        CircleUserModel.ListBean addBean = new CircleUserModel.ListBean();
        addBean.isAdd = 1;
        mCircleUserList.add(addBean);//增加添加按钮
        // The size is checked after the add tile is in. For example, 3 administrators give a size
        // of 4, so the remove tile is added for 5 tiles; with no administrators the size is 1 and
        // only the add tile shows.
        if (mCircleUserList.size() > 1){
            CircleUserModel.ListBean delBean = new CircleUserModel.ListBean();
            delBean.isAdd = 2;
            mCircleUserList.add(delBean);//增加移除按钮
        }
        mAdapter.setNewData(mCircleUserList);
    }

    @Override
    public void apiSettingAdmin(String status) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for this screen's own request code and a successful admin change.
        if (requestCode == 100 && resultCode ==200){
            mPresenter.apiCircleUserProhibitList(1,10000, roomNo, "1", "",true);
        }
    }
}
