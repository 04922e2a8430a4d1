/*
 * Shows the signed-in user's circle chats in a pull-to-refresh list and handles the button that
 * creates a circle or opens its management. onResume asks the presenter for equity info and, when
 * both a token and an IM user key exist, for the circle list. The presenter answers through the
 * CircleHomeView callbacks. The clickType flag tells apiCircleEquityInfo whether an equity answer
 * should only relabel the button or should navigate. isVisible limits list reloads on incoming IM
 * messages to the time between onResume and onPause/onStop. An empty result shows an inflated view
 * whose button posts an event to jump to the circle plaza.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.dallalor.mclibrary.bean.CityModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.bean.circle.CirclePlazaModel;
import com.dallalor.mclibrary.bean.im.ImMessageListModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentMyCircleBinding;
import com.renrevik.video.qdd_video_c.dialog.circle.CircleEquityDialog;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.presenter.circle.CircleHomePreSenter;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle.CreateCircleActivity;
import com.renrevik.video.qdd_video_c.ui.adapter.msg.ImAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的圈子
 */
public class MyCircleFragment extends BaseBindingLazyPresenFragment<FragmentMyCircleBinding, CircleHomePreSenter> implements CircleHomePreSenter.CircleHomeView {
    /**
     * Created in initEvent and then filled by the refresh handler, onResume and apiOnMyCircleList.
     */
    private ImAdapter mCircleAdapter;
    /**
     * Set just before each equity request: true from the create button, false from onResume.
     * apiCircleEquityInfo reads it to choose between relabelling and navigating.
     */
    private boolean clickType ;
    /**
     * "1" while resumed and "0" after onPause or onStop; onMessageEvent reloads the list only
     * while it is "1".
     */
    protected String isVisible = "0";

    @Override
    protected CircleHomePreSenter createPresenter() {
        return new CircleHomePreSenter(this, mContext);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Only pull-down refresh is used, because each request replaces the whole list rather than
        // appending a page.
        getBinding().swipeRefresh.setEnableLoadMore(false);
        getBinding().swipeRefresh.setOnRefreshListener(refreshLayout -> {
            // The circle list is keyed by the IM user key. Without one the spinner is stopped at
            // once and the list is cleared to the empty view, because no request will call
            // finishRefresh.
            if (!StringUtils.isBlank(IMBaseUtil.getInstance().USER_KEY)) {
                //登陆
                mPresenter.apiOnMyCircleList(IMBaseUtil.getInstance().USER_KEY);
            } else {
                getBinding().swipeRefresh.finishRefresh();
                mCircleAdapter.setNewData(new ArrayList<>());
                mCircleAdapter.setEmptyView(getAdapterEmptyView());
            }

        });
        mCircleAdapter = new ImAdapter(mContext);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvCircle.setLayoutManager(layoutManager1);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_inset));
        getBinding().rvCircle.addItemDecoration(divider);
        getBinding().rvCircle.setHasFixedSize(true);
        getBinding().rvCircle.setAdapter(mCircleAdapter);
        // A row tap opens that circle's group chat with its room number, logo and name; taps are
        // ignored when not logged in.
        mCircleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!UserInfoManager.isLogin()) return;
            JumpUtil.jumpChatGroupActivity(mContext,"",mCircleAdapter.getData().get(position).getRoom_no()
                    ,mCircleAdapter.getData().get(position).getLogo(),mCircleAdapter.getData().get(position).getName());
        });
        getBinding().btCreate.setOnClickListener(v -> {
            if (!UserInfoManager.isLogin()) return;
            // Marks the coming equity response as a tap, so apiCircleEquityInfo navigates instead
            // of only relabelling.
            clickType = true;
            mPresenter.apiCircleEquityInfo("create_circle",true);

        });
    }


    @Override
    public void onResume() {
        super.onResume();
        isVisible = "1";
        // Equity info needs only the token, but the circle list below also needs the IM user key.
        // Otherwise the list is cleared to the empty view.
        if (!StringUtils.isBlank(UserInfoManager.getToken())) {
            clickType = false;
            mPresenter.apiCircleEquityInfo("create_circle",false);
        }
        if (!StringUtils.isBlank(UserInfoManager.getToken()) && !StringUtils.isBlank(IMBaseUtil.getInstance().USER_KEY)) {
            mPresenter.apiOnMyCircleList(IMBaseUtil.getInstance().USER_KEY);
        }else {
            mCircleAdapter.setNewData(new ArrayList<>());
            mCircleAdapter.setEmptyView(getAdapterEmptyView());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = "0";

    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = "0";
    }

    /**
     * Inflates a new empty view on every call. Its go button posts an event with id
     * jump_circle_plaza through EventBusManager instead of navigating itself.
     */
    private View getAdapterEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view_circle, getBinding().rvCircle, false);
        ShapeTextView btGo = view.findViewById(R.id.bt_go);
        btGo.setOnClickListener(v -> {
            EventInfEntity event = new EventInfEntity();
            event.id = R.id.jump_circle_plaza;
            EventBusManager.getInstance().postEvent(event);
        });
        return view;
    }


    @Override
    public void apiCircleEquityInfo(CircleEquityInfoBean mEquityInfoModel) {
        // Background path: Is_has_circle "1" labels the button "我的圈子", and any other value labels
        // it "创建圈子".
        if(!clickType){//没有点击创建圈子
            getBinding().isCreate.setText("1".equals(mEquityInfoModel.getIs_has_circle())?"我的圈子":"创建圈子");
        }else{
            // Tap path: Is_has_circle "1" opens CircleManageActivity. Otherwise, with
            // Open_scope_status "1", a Status of "1" opens CreateCircleActivity with an empty room
            // number and "0", and any other Status shows CircleEquityDialog. When
            // Open_scope_status is not "1", the server's Open_scope_msg is toasted.
            switch (mEquityInfoModel.getIs_has_circle()){
                case "1":
                    startActivity(new Intent(mContext, CircleManageActivity.class));
                    break;
                default:
                    if("1".equals(mEquityInfoModel.getOpen_scope_status())){
                        if("1".equals(mEquityInfoModel.getStatus())){ //正常服务
                            CreateCircleActivity.start(mContext,"","0");
                            return;
                        }
                        new CircleEquityDialog(mContext,mEquityInfoModel,"create_circle").show();
                    }else {
                        toastMsg(mEquityInfoModel.getOpen_scope_msg());
                    }
                    break;
            }
        }


    }

    @Override
    public void apiCirclePlazaList(CirclePlazaModel mCirclePlazaModel) {

    }

    @Override
    public void apiIndustryList(String type, BossCateModel mBossCateModel) {

    }

    @Override
    public void apiProvinceAndCityList(List<CityModel> mProvinceAndCityList, String type) {

    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // Only im_receive_im is handled here; other ids are left to the base class.
        switch (mEntity.id) {
            case R.id.im_receive_im: {
                // A new IM message reloads the list only while the fragment is resumed.
                if ("1".equals(isVisible)) {
                    mPresenter.apiOnMyCircleList(IMBaseUtil.getInstance().USER_KEY);
                }
                break;
            }
        }
    }

    @Override
    public void apiOnMyCircleList(ImMessageListModel mImMessageListModel) {
        // Stops the refresh spinner on every successful response, whether the list is empty or
        // not.
        getBinding().swipeRefresh.finishRefresh();
       // A non-empty list replaces the adapter data; an empty one clears it and shows the plaza
       // empty view.
       if(!mImMessageListModel.getList().isEmpty()){
           mCircleAdapter.setNewData(mImMessageListModel.getList());
       }else {
           mCircleAdapter.setNewData(new ArrayList<>());
           mCircleAdapter.setEmptyView(getAdapterEmptyView());
       }

    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // On failure the spinner is stopped here, because apiOnMyCircleList is not called to do
        // it.
        getBinding().swipeRefresh.finishRefresh();
    }

    @Override
    public void apiJoinCircle(int position, String isJoin, String join_verify) {

    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Error-code responses stop the spinner the same way as thrown errors.
        getBinding().swipeRefresh.finishRefresh();

    }
}
