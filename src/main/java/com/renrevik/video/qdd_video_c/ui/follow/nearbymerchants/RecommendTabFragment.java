/*
 * Shows a tab row tied to a view pager whose pages follow the user's saved categories, plus a
 * popup where a logged-in user moves categories between a "my" grid and an "all" grid. initData
 * requests the user's tabs. onMyTabData gives the pager a synthetic leading tab plus the saved
 * tabs, and keeps a copy without the synthetic tab for the popup. Opening the popup builds both
 * grids and requests every category. Add and delete taps go to the presenter, and
 * onZcTabAddAndDelData then moves the item between grids and edits the pager list to match.
 */
package com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.dialog.CommonPopupWindow;
import com.dallalor.mclibrary.utils.function.StatusbarUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenFragment;
import com.renrevik.video.qdd_video_c.bean.RecomVideoListModel;
import com.renrevik.video.qdd_video_c.bean.RecommendTabModel;
import com.renrevik.video.qdd_video_c.databinding.FragmentRecommendTabBinding;
import com.renrevik.video.qdd_video_c.presenter.RecommendVideoPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.ItemTabAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.RecommendTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendTabFragment extends BaseBindingPresenFragment<FragmentRecommendTabBinding,RecommendVideoPresenter>
        implements RecommendVideoPresenter.RecommendVideoView {
    /**
     * Holds the user's tabs as the server returned them, without the synthetic leading tab, so
     * index i here maps to pager index i+1.
     */
    private List<RecommendTabModel.ListBean> mTabList = new ArrayList<>();
    private CommonPopupWindow mPopWindow;
    private ItemTabAdapter mMyAdapter;
    private ItemTabAdapter mAllAdapter;
    private RecommendTabAdapter mPagerAdapter;
    /**
     * Read in initEvent from the arguments that getInstance writes under the same "isHome" key.
     */
    private boolean isHome;
    @Override
    protected RecommendVideoPresenter createPresenter() {
        return new RecommendVideoPresenter(this,mContext);
    }
    public static RecommendTabFragment getInstance(boolean isHome){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome",isHome);
        RecommendTabFragment fragment = new RecommendTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initEvent() {
        if (getArguments()!=null){
           isHome = getArguments().getBoolean("isHome");
        }
        if (isHome){
            // Only the home variant enlarges the top spacer, to half the status bar height plus
            // 60dp; for example, a 48px bar gives 24px + dp(60).
            int statusbarHeight = StatusbarUtil.getStatusBarHeight(mContext)/2;
            getBinding().viewTop.getLayoutParams().height = statusbarHeight+dp(60);
        }
        getBinding().tvMoreTab.setOnClickListener(view -> {
            // Tab editing requires a login and is debounced; each accepted click builds a new
            // full-width, 300dp popup with new grid adapters.
            if(!UserInfoManager.isLogin()){
                return;
            }
            if (FastClickUtil.isFastClick()){
                return;
            }
            mPopWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(getTabPopView())
                    .setAnimationStyle(R.style.pop_anim)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,dp(300))
                    .create();
            mPopWindow.showPopupWindow(view);
        });
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state.
        mPagerAdapter = new RecommendTabAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        getBinding().viewpager.setAdapter(mPagerAdapter);
        // With setupWithViewPager the tab row mirrors the pager adapter, so later edits to its
        // list plus notifyDataSetChanged redraw the tabs.
        getBinding().tabView.setupWithViewPager(getBinding().viewpager);
    }

    private View getTabPopView(){
        View view = View.inflate(getActivity(), R.layout.item_tab_zhongcao, null);
        RecyclerView rvMyTab = view.findViewById(R.id.rv_my_tab);
        RecyclerView rvAllTab = view.findViewById(R.id.rv_all_tab);
        //我的标签
        mMyAdapter = new ItemTabAdapter(mContext,"1");
        rvMyTab.setLayoutManager(new GridLayoutManager(mContext,3));
        rvMyTab.setAdapter(mMyAdapter);
        // The "my" grid starts from mTabList, so it lists the saved tabs without the synthetic
        // leading one.
        mMyAdapter.setNewData(mTabList);
        mMyAdapter.setOnItemClickListener((adapter, view1, i) -> {
            if(!UserInfoManager.isLogin()){
                return;
            }
            if (FastClickUtil.isFastClick()){
                return;
            }
            // Sends the grid position with the tag "delTab", which is the case
            // onZcTabAddAndDelData matches to move the item into the "all" grid.
            mPresenter.getMyTabDelData(i,"delTab"
                    ,mMyAdapter.getData().get(i).getCate_id()
                    ,mMyAdapter.getData().get(i).getCate_type());
        });
        //全部标签
        mAllAdapter = new ItemTabAdapter(mContext,"2");
        rvAllTab.setLayoutManager(new GridLayoutManager(mContext,3));
        rvAllTab.setAdapter(mAllAdapter);
        mAllAdapter.setOnItemClickListener((adapter, view12, i) -> {
            if(!UserInfoManager.isLogin()){
                return;
            }
            if (FastClickUtil.isFastClick()){
                return;
            }
            // Sends the position with the tag "addTab", matched in onZcTabAddAndDelData to move
            // the item into the "my" grid.
            mPresenter.getMyTabAddData(i,"addTab"
                    ,mAllAdapter.getData().get(i).getCate_id()
                    ,mAllAdapter.getData().get(i).getCate_type());
        });
        // The "all" grid stays empty until onAllTabData answers this request, and it also stays
        // empty if the answer is an empty list.
        mPresenter.getALlTabData();
        return view;
    }

    @Override
    protected void initData() {
        // "1" is passed as the source type, but onMyTabData does not read sourceType.
        mPresenter.getMyTabData("1");
    }

    @Override
    public void onMyTabData(RecommendTabModel mBean,String sourceType) {
        // mTabList receives its copy of the server tabs before the synthetic tab is inserted into
        // mBean's list, so only the pager list contains the synthetic tab.
        mTabList.clear();
        mTabList.addAll(mBean.getList());
        RecommendTabModel.ListBean bean = new RecommendTabModel.ListBean();
        bean.setCate_id("0");
        bean.setCate_name("全部");
        bean.setId("-1");
        bean.setCate_type("0");
        // Both branches put the synthetic tab first, because add() on an empty list is the same as
        // add(0, ...); for example, server [A,B] gives pager [synthetic,A,B] and mTabList [A,B].
        if (!mBean.getList().isEmpty()){
            mBean.getList().add(0,bean);
        }else{
            mBean.getList().add(bean);
        }
        // The pager adapter receives mBean's own list, which onZcTabAddAndDelData later edits in
        // place through getmModelList().
        mPagerAdapter.setmModelList(mBean.getList());
    }

    @Override
    public void onAllTabData(RecommendTabModel mBean) {
        if (!mBean.getList().isEmpty()){
            mAllAdapter.setNewData(mBean.getList());
        }
    }

    @Override
    public void onZcVideoListData(RecomVideoListModel mMdoel) {

    }

    @Override
    public void onZcTabAddAndDelData(String isAdd, int checkPostion) {
        switch (isAdd){
            case "delTab":
                // For delTab, the item at checkPostion in the "my" grid is appended to the "all"
                // grid. Its pager index is checkPostion+1 because of the synthetic tab, so
                // removing my tab 0 removes pager entry 1.
                mAllAdapter.addData(mMyAdapter.getData().get(checkPostion));
                mPagerAdapter.getmModelList().remove(checkPostion+1);
                if (mMyAdapter.getData().size()>0) {
                    mMyAdapter.remove(checkPostion);
                }else{
                    mMyAdapter.setNewData(new ArrayList<>());
                }
                mPagerAdapter.notifyDataSetChanged();
                // After each change the first tab, which is the synthetic one, is selected.
                getBinding().tabView.getTabAt(0).select();
                break;
            case "addTab":
                // For addTab, the chosen item is read from the "all" grid before it is removed
                // there. It goes first in the "my" grid and at pager index 1, just after the
                // synthetic tab, which keeps the i to i+1 mapping intact.
                mMyAdapter.addData(0,mAllAdapter.getData().get(checkPostion));
                mPagerAdapter.getmModelList().add(1,mAllAdapter.getData().get(checkPostion));
                if (mAllAdapter.getData().size()>0) {
                    mAllAdapter.remove(checkPostion);
                }else{
                    mAllAdapter.setNewData(new ArrayList<>());
                }
                mPagerAdapter.notifyDataSetChanged();
                getBinding().tabView.getTabAt(0).select();
                break;
        }
    }
}
