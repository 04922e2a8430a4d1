/*
 * Paged, searchable pick list that adds or removes circle administrators, in the mode given by the
 * "states" extra. Mode "1" lists users fetched with role "2" and mode "2" lists those with role
 * "1", at 20 per page. The page number is held in pageInfo, which is advanced by load-more and
 * reset by search. The results callback re-ticks ids already in mCheckList, then replaces the list
 * on the first page or appends to it on later ones. Confirm sends the joined ids and the mode to
 * apiSettingAdmin; on success the screen returns result 200 to its caller and closes.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.administrator;

import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityListAdministratorBinding;
import com.renrevik.video.qdd_video_c.presenter.circle.CricleAdministratorPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleMenberAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdministratorListActivity extends BaseBindingPresenActivity<ActivityListAdministratorBinding, CricleAdministratorPreSenter> implements CricleAdministratorPreSenter.CricleAdministratorView {
    /**
     * Mode from the "states" extra. Any value other than "1" or "2" leaves the layout's own
     * titles, and initData, search, load-more and confirm then send nothing.
     */
    private String states = "";
    private String roomNo = "";
    private CircleMenberAdapter mAdministratorAdapter = null;
    /**
     * Current page. Its first-page check decides whether results replace or extend the list, and
     * which refresh indicator to stop.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * User ids ticked across all pages and searches; it is kept apart from the rows, which are
     * rebuilt on every reply.
     */
    private List<String> mCheckList = new ArrayList<>();

    @Override
    protected CricleAdministratorPreSenter createPresenter() {
        return new CricleAdministratorPreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .init();
        roomNo =  StringUtils.isBlank(getIntent().getStringExtra("room_no"))?"":getIntent().getStringExtra("room_no");
        states = StringUtils.isBlank(getIntent().getStringExtra("states"))?"":getIntent().getStringExtra("states");
        switch (states) {
            case "1":
                getBinding().tvTitle.setText("添加管理员");
                getBinding().tvTips.setText("群成员");
                break;
            case "2":
                getBinding().tvTitle.setText("移除管理员");
                getBinding().tvTips.setText("管理员");
                break;
        }
        getBinding().btBack.setOnClickListener(view -> {
            finish();
        });
        getBinding().btRight.setOnClickListener(view->{
            if (mCheckList.isEmpty()){
                toastMsg("请选择成员");
                return;
            }
            switch (states){
                case "1":
                    // StringUtils.listToString packs the ids into the single string the presenter
                    // takes; the last argument repeats the mode.
                    mPresenter.apiSettingAdmin(roomNo, StringUtils.listToString(mCheckList),"1");
                    break;
                case "2":
                    mPresenter.apiSettingAdmin(roomNo, StringUtils.listToString(mCheckList),"2");
                    break;
            }

        });
        getBinding().etSeach.setOnKeyListener((view, i, keyEvent) -> {
            if(i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                KeyBoardUtils.hideSoftInputMethod(this);
                // A search restarts paging: it clears the no-more-data flag and resets the page,
                // so the callback treats the reply as a first page and replaces the list.
                getBinding().refresh.setNoMoreData(false);
                pageInfo.reset();
                getBinding().rvList.scrollTo(0, 0);
                switch (states){
                    case "1":
                        mPresenter.apiCircleUserProhibitList(pageInfo.page,20, roomNo, "2", getBinding().etSeach.getText().toString(),false);
                        break;
                    case "2":
                        mPresenter.apiCircleUserProhibitList(pageInfo.page,20, roomNo, "1", getBinding().etSeach.getText().toString(),false);
                        break;
                }
            }
            return false;
        });
        // Pull-down refresh is off; only load-more is enabled.
        getBinding().refresh.setEnableRefresh(false);
        getBinding().refresh.setOnLoadMoreListener(refreshLayout-> {
            // The page is advanced before the request, so the callback sees a non-first page and
            // appends.
            pageInfo.nextPage();
            switch (states){
                case "1":
                    mPresenter.apiCircleUserProhibitList(pageInfo.page,20, roomNo, "2", getBinding().etSeach.getText().toString(),false);
                    break;
                case "2":
                    mPresenter.apiCircleUserProhibitList(pageInfo.page,20, roomNo, "1", getBinding().etSeach.getText().toString(),false);
                    break;
            }
        });
        mAdministratorAdapter = new CircleMenberAdapter(mContext,1);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mAdministratorAdapter);
        // Same tick toggle as the member screen, but with no founder check; every row can be
        // ticked.
        mAdministratorAdapter.setOnItemClickListener((adapter, view, i) -> {
            switch (mAdministratorAdapter.getData().get(i).isCheck){
                case 0:
                    mAdministratorAdapter.getData().get(i).isCheck = 1;
                    mCheckList.add(mAdministratorAdapter.getData().get(i).getUser_id());
                    break;
                case 1:
                    mAdministratorAdapter.getData().get(i).isCheck = 0;
                    mCheckList.remove(mAdministratorAdapter.getData().get(i).getUser_id());
                    break;
            }
            mAdministratorAdapter.notifyItemChanged(i);
        });
    }

    @Override
    protected void initData() {
        switch (states){
            case "1":
                mPresenter.apiCircleUserProhibitList(pageInfo.page,20, roomNo, "2", getBinding().etSeach.getText().toString(),true);
                break;
            case "2":
                mPresenter.apiCircleUserProhibitList(pageInfo.page,20, roomNo, "1", getBinding().etSeach.getText().toString(),true);
                break;
        }
    }
    @Override
    public void apiCircleUserProhibitList(CircleUserModel mCircleUserModel, String role_type) {

        // Rows in each reply are re-ticked from mCheckList, so a user ticked before searching or
        // paging stays ticked when shown again.
        for (int j = 0; j < mCircleUserModel.getList().size(); j++) {
            if (mCheckList.contains(mCircleUserModel.getList().get(j).getUser_id())) {
                mCircleUserModel.getList().get(j).isCheck = 1;
            }
        }
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mCircleUserModel.getList().isEmpty()) {
                mAdministratorAdapter.setNewData(mCircleUserModel.getList());
            } else {
                // An empty first page clears old rows and shows an empty view in their place.
                mAdministratorAdapter.setNewData(new ArrayList<>());
                EmptyView view = new EmptyView(this);
                view.setEmptyPic(R.mipmap.empty_circle);
                mAdministratorAdapter.setEmptyView(view);
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mCircleUserModel.getList().isEmpty()) {
                mAdministratorAdapter.addData(mCircleUserModel.getList());
            } else {
                // Only an empty later page stops load-more. A short but non-empty page still lets
                // one more request run, and that request comes back empty.
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void apiSettingAdmin(String status) {
        // Result code 200 is what CricleAdministratorActivity waits for before reloading its
        // administrator grid.
        setResult(200);
        finish();
    }
    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // On a failed request, the indicator for the current page kind is stopped so it does not
        // keep spinning.
        if (pageInfo.isFirstPage()){
            getBinding().refresh.finishRefresh();
        }else {
            getBinding().refresh.finishLoadMore();
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()){
            getBinding().refresh.finishRefresh();
        }else {
            getBinding().refresh.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same indicator stop is repeated when the screen is destroyed.
        if (pageInfo.isFirstPage()){
            getBinding().refresh.finishRefresh();
        }else {
            getBinding().refresh.finishLoadMore();
        }
    }
}
