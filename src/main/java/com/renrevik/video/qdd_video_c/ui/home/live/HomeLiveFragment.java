/*
 * Runs the live home screen: a horizontal recommended list at the top with one shared inline
 * player, and below it three tabbed LiveBroadcastListFragment pages. Pull-to-refresh and the
 * refresh_home_live event both reload recommendations through the presenter and refresh the child
 * pages. App bar expand and collapse states from SmartAppBarStateTracker set isExpand, which
 * decides whether swipe refresh is enabled, whether the top list plays and what state the children
 * get. Playback always goes through stopCurrentPlayback before a new row starts, so at most one
 * container of the top list holds the player.
 */
package com.renrevik.video.qdd_video_c.ui.home.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveDataModel;
import com.dallalor.mclibrary.bean.Live.LiveListModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.StatusbarUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.FragmentLiveHomeBinding;
import com.renrevik.video.qdd_video_c.presenter.livehome.LiveHomePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.LivePreviewViewActivity;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MyPageAdapter;
import com.renrevik.video.qdd_video_c.ui.home.live.adapter.HomeLiveRecommendAdapter;
import com.renrevik.video.qdd_video_c.ui.video.PlayerController;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.utils.SmartAppBarStateTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Presenter results come back through apiLiveRecommendData and the two error callbacks, and all
 * three end the refresh spinner.
 */
public class HomeLiveFragment extends BaseBindingLazyPresenFragment<FragmentLiveHomeBinding, LiveHomePreSenter> implements LiveHomePreSenter.LiveHomeView {

    /**
     * Built in initEvent; the click handler and playFirstVisibleItem read rows from it by adapter
     * position.
     */
    private HomeLiveRecommendAdapter mRecAdapter = null;
    private List<Fragment> viewList;
    private MyPageAdapter mPageAdapter;
    /**
     * Index of the selected tab. getTitleView reads it to pick colours, and onPageSelected updates
     * it before redrawing the navigator.
     */
    private int currentPositionViewPage = 0;
    /**
     * One player shared by every row of the recommended list. The code treats a current playing
     * position of NO_POSITION as nothing playing.
     */
    protected PlayerController mPlayerControllerLive;
    /**
     * 1 while the app bar is expanded and 0 once it collapses. It is also forced to 0 when the
     * recommendation list comes back empty. It starts at 1.
     */
    private int isExpand = 1;
    private boolean isHome;

    @Override
    protected LiveHomePreSenter createPresenter() {
        // The presenter gets this fragment as its view and reports results back to it.
        return new LiveHomePreSenter(this, mContext);
    }

    /**
     * The flag is stored in the arguments bundle so it is still there when the system recreates
     * the fragment from its arguments.
     */
    public static HomeLiveFragment getInstance(boolean isHome) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome", isHome);
        HomeLiveFragment liveChildFragment = new HomeLiveFragment();
        liveChildFragment.setArguments(bundle);
        return liveChildFragment;
    }

    @Override
    protected void initEvent() {
        // With no arguments, isHome keeps its default of false.
        if (getArguments() != null) {
            isHome = getArguments().getBoolean("isHome");
        }

        // Top spacer height is half the status bar plus 60dp. For example, a 48px status bar and
        // dp(60)=120px give 24+120=144px.
        if (isHome) {
            int statusBarHeight = StatusbarUtil.getStatusBarHeight(mContext);
            ViewGroup.LayoutParams layoutParams = getBinding().viewTop.getLayoutParams();

            layoutParams.height = (statusBarHeight / 2) + dp(60);
        }

        // The player must exist before the adapter, which receives it, and before any scroll or
        // refresh handler can call it.
        mPlayerControllerLive = new PlayerController(mContext);
        mPlayerControllerLive.initPlayer();

        scorlrvRecommend();

        // Keeps up to 20 off-screen row views for reuse without rebinding them.
        getBinding().rvRecommend.setItemViewCacheSize(20);
        mRecAdapter = new HomeLiveRecommendAdapter(mContext, mPlayerControllerLive);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().rvRecommend.setLayoutManager(linearLayoutManager);
        getBinding().rvRecommend.setAdapter(mRecAdapter);
        // Clicks are ignored when the user is not logged in. Otherwise the row type picks the
        // target: "live" opens the play view by scene_sn, "advance" opens the preview by id, and
        // any other type only shows a toast.
        mRecAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!UserInfoManager.isLogin()) {
                return;
            }

            String livingLiveType = mRecAdapter.getData().get(position).getType();

            if ("live".equals(livingLiveType)) {
                JumpUtil.jumpLivePlayView(
                        mContext,
                        mRecAdapter.getData().get(position).getScene_sn(),
                        "1",
                        ""
                );
            } else if ("advance".equals(livingLiveType)) {
                ///跳转直播间预览
                LivePreviewViewActivity.startLivePreView(mContext, mRecAdapter.getData().get(position).getId(), "");
            } else {
                toastMsg("数据异常");
            }
        });

        // The pager and tab indicator are set up last, after the player and the top list exist.
        setMigicIndicator();
    }

    /**
     * Touch-down coordinates, used to tell a sideways drag from a vertical one.
     */
    private float initialX = 0;
    private float initialY = 0;

    /**
     * Wires swipe refresh and the gesture handling of the horizontal list so that a sideways swipe
     * on the list does not start a refresh.
     */
    private void scorlrvRecommend() {
        getBinding().swipeRefresh.setNestedScrollingEnabled(true);
        // The trigger distance is converted from 120dp to pixels, while the slingshot distance of
        // 80 is passed in as is.
        getBinding().swipeRefresh.setDistanceToTriggerSync(dpToPx(120));
        getBinding().swipeRefresh.setSlingshotDistance(80);
        // 配置SwipeRefreshLayout
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            pauseMainplay();
            ///滚动到顶部
            getBinding().rvRecommend.scrollToPosition(0);

            pauseViewPagerPlayback(1);
            mPresenter.apiLiveRecommendData(false);
        });

        // 计算AppBarLayout的折叠比例
        Function<AppBarLayout, Float> appBarFraction = layout -> {
            int totalScrollRange = layout.getTotalScrollRange();
            if (totalScrollRange == 0) {
                return 0.0F;
            }
            return (float) Math.abs(layout.getTop() - layout.getTotalScrollRange()) / totalScrollRange;
        };

        ///横向滑动时禁用下拉刷新
        getBinding().rvRecommend.setOnTouchListener((v1, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    initialX = event.getX();
                    initialY = event.getY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    float deltaX = Math.abs(event.getX() - initialX);
                    float deltaY = Math.abs(event.getY() - initialY);
                    // Example: a move of 40px sideways and 10px down, while the list can still
                    // scroll right, disables refresh. At the right end canScrollHorizontally(1) is
                    // false, so refresh stays enabled.
                    if (
                            deltaX > deltaY &&
                                    getBinding().rvRecommend.canScrollHorizontally(1)
                    ) {
                        isRecyclerViewScrolling = true;
                        getBinding().swipeRefresh.setEnabled(false);
                    }
                    break;

                // Up or cancel re-enables refresh without checking isExpand. The idle branch of
                // the scroll listener does check it.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isRecyclerViewScrolling = false;
                    getBinding().swipeRefresh.setEnabled(true);
                    break;
            }
            return false;
        });

        getBinding().rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Dragging stops the playing row right away, so a row being swiped off screen
                    // does not keep playing.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        stopCurrentPlayback(layoutManager);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:

                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isRecyclerViewScrolling = false;

                        if (isExpand == 1) {
                            getBinding().swipeRefresh.setEnabled(true);
                        }

                        // Waits 100ms and checks for idle again, so a fling started in the
                        // meantime does not trigger playback.
                        getBinding().rvRecommend.postDelayed(() -> {
                            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                playFirstVisibleItem();
                            }
                        }, 100);

                        break;

                }
            }
        });

    }

    private boolean isRecyclerViewScrolling = false;

    ///正在播放时停止推荐列表的播放
    private void pauseMainplay() {
        // Stops the top list only when the player exists and is playing; otherwise nothing
        // happens.
        boolean isPlaying = mPlayerControllerLive != null && mPlayerControllerLive.isPlaying();

        // 立即停止当前播放
        if (isPlaying) {
            stopCurrentPlayback(
                    (LinearLayoutManager) getBinding().rvRecommend.getLayoutManager()
            );
        }
    }


    /**
     * isReshon is passed unchanged to each child's refreshLiveDate.
     */
    private void pauseViewPagerPlayback(int isReshon) {
        if (viewList == null || viewList.isEmpty()) return;

        // 确保在主线程执行
        getBinding().getRoot().post(() -> {
            for (Fragment fragment : viewList) {
                if (fragment instanceof LiveBroadcastListFragment) {
                    LiveBroadcastListFragment lf = (LiveBroadcastListFragment) fragment;
                    // Children the pager has not added yet are skipped, since their views and
                    // binding are not available.
                    if (fragment.isAdded()) {
                        // 先停止播放
                        lf.pausePlay();

                        // 再停止列表中当前的播放
                        getBinding().getRoot().postDelayed(() -> {
                            // 获取 RecyclerView 的 LayoutManager
                            RecyclerView.LayoutManager layoutManager = lf.getBinding().rvList.getLayoutManager();
                            if (layoutManager instanceof LinearLayoutManager) {
                                lf.stopCurrentPlayback((LinearLayoutManager) layoutManager);
                            }
                        }, 50);

                        lf.refreshLiveDate(isReshon);
                    }
                }
            }
        });
    }

    private void setMigicIndicator() {
        ///放入list滑动
        viewList = new ArrayList<>();
        viewList.add(LiveBroadcastListFragment.getInstance(0));
        viewList.add(LiveBroadcastListFragment.getInstance(1));
        viewList.add(LiveBroadcastListFragment.getInstance(2));

        ///设置ViewPager
        currentPositionViewPage = 0;
        // With this behaviour only the current page reaches RESUMED. An off-screen limit of 2
        // keeps all three pages alive, because each is at most two steps from the current one.
        mPageAdapter = new MyPageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, viewList);
        getBinding().viewPager.setAdapter(mPageAdapter);
        getBinding().viewPager.setOffscreenPageLimit(2);
        mPageAdapter.setModelList(DataBean.getLiveTab());

        ///设置Indicator
        initMagicIndicator();
        getBinding().viewPager.setCurrentItem(0);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPositionViewPage = position;
                // Rebuilds the title views so getTitleView recolours them from the new
                // currentPositionViewPage.
                getBinding().indicator.getNavigator().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly across the indicator width.
        commonNavigator.setAdjustMode(Boolean.TRUE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return DataBean.getLiveTab().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(mContext);
                simplePagerTitleView.setContentView(R.layout.item_live_tab);
                simplePagerTitleView.setPadding(0, 0, dp(10), 0);
                simplePagerTitleView.getContentRight();
                TextView textView = simplePagerTitleView.findViewById(R.id.item_name);
                textView.setText(DataBean.getLiveTab().get(index).title);

                // A click only changes the pager page; the colour change follows through
                // onPageSelected.
                simplePagerTitleView.setOnClickListener(view1 -> getBinding().viewPager.setCurrentItem(index));

                int colorId;
                int bg;
                // The selected tab gets dark text on a bordered background, and the others get
                // grey text on a light grey background.
                if (currentPositionViewPage == index) {
                    colorId = R.color.color_333333;
                    bg = R.drawable.bac_bian_333333;
                } else {
                    colorId = R.color.gray_999999;
                    bg = R.drawable.bac_ebebeb;
                }
                textView.setTextColor(mContext.getResources().getColor(colorId));
                textView.setBackgroundResource(bg);

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, so the selected tab is shown only by its
                // title style.
                return null;
            }
        });
        getBinding().indicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so it follows swipes.
        ViewPagerHelper.bind(getBinding().indicator, getBinding().viewPager);
    }

    @Override
    protected void initData() {
        mPresenter.apiLiveRecommendData(true);

    }


    @Override
    public void apiLiveRecommendData(LiveDataModel mListDataModel) {
        LiveHomePreSenter.LiveHomeView.super.apiLiveRecommendData(mListDataModel);
        // The spinner is stopped whatever the result is.
        getBinding().swipeRefresh.setRefreshing(false);
        // A non-empty list is shown and played 100ms later, after rows are laid out. An empty list
        // hides the top list and sets isExpand to 0, so the top player is kept from resuming.
        if (!mListDataModel.getList().isEmpty()) {
            getBinding().rvRecommend.setVisibility(View.VISIBLE);
            mRecAdapter.setNewData(mListDataModel.getList());
            this.getBinding().rvRecommend.postDelayed(this::playFirstVisibleItem, 100);
        } else {
            isExpand = 0;
            getBinding().rvRecommend.setVisibility(View.GONE);
            mRecAdapter.setNewData(new ArrayList<>());
        }

        // Children are told the current isExpand in both cases.
        updateChildFragmentsState(isExpand);
    }


    @Override
    public void apiLiveHomeList(LiveDataModel mLiveHomeModel) {
        LiveHomePreSenter.LiveHomeView.super.apiLiveHomeList(mLiveHomeModel);
    }


    /**
     * Chooses the first completely visible row, or the first partly visible one if none is fully
     * shown, and starts the shared player in that row's fl_video container.
     */
    private void playFirstVisibleItem() {
        if (!isVisibleToUser() || mPlayerControllerLive == null) return;

        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getBinding().rvRecommend.getLayoutManager();
            // Returns early if the layout manager or adapter is missing or the adapter has no
            // rows.
            if (layoutManager == null || mRecAdapter == null || mRecAdapter.getData().isEmpty()) return;

            // 获取完全可见的第一个item位置
            int firstVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstVisiblePos == RecyclerView.NO_POSITION) {
                firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
            }


            // No item, a blank pull URL or a view_pwd of "1" means the row is not played, and any
            // current playback stops.
            LiveDataModel.ListBean itemData = mRecAdapter.getItem(firstVisiblePos);
            if (null == itemData || StringUtils.isBlank(itemData.getPull_url()) || "1".equals(itemData.getView_pwd())) {
                stopCurrentPlayback(layoutManager);
                return;
            }

            // 如果已经有播放且是当前位置，直接返回
            if (firstVisiblePos == mPlayerControllerLive.getCurrentPlayingPosition() && mPlayerControllerLive.isPlaying()) {
                return;
            }


            // The old row is stopped before the new one starts, so only one container holds the
            // player.
            stopCurrentPlayback(layoutManager);

            // 获取目标item的视图
            View targetView = layoutManager.findViewByPosition(firstVisiblePos);
            // A row without an attached view cannot host the player, so nothing starts.
            if (targetView == null) return;

            FrameLayout videoContainer = targetView.findViewById(R.id.fl_video);
            ImageView imgBg = targetView.findViewById(R.id.iv_backdrop);
            if (videoContainer != null) {
                // The container is cleared to transparent so the video shows through it.
                videoContainer.setBackgroundColor(Color.TRANSPARENT);
                // 启动播放
                mPlayerControllerLive.player(itemData, videoContainer, imgBg, firstVisiblePos);
            }
        } catch (Exception e) {
            // Exceptions from view lookup or player start are printed and not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * The player is stopped only while the playing row's view is still attached to the given
     * layout manager. If that view is gone, this method returns without calling stop.
     */
    public void stopCurrentPlayback(LinearLayoutManager layoutManager) {
        if (mPlayerControllerLive == null || mPlayerControllerLive.getCurrentPlayingPosition() == RecyclerView.NO_POSITION)
            return;

        View currentView = layoutManager.findViewByPosition(mPlayerControllerLive.getCurrentPlayingPosition());
        if (currentView != null) {
            FrameLayout container = currentView.findViewById(R.id.fl_video);
            mPlayerControllerLive.stop();

            if (container != null) {
                // The container goes black for one frame, then on the next post it turns clear and
                // the player view is removed, unless a row has started playing by then, as the
                // player may have been put back into this same container.
                container.setBackgroundColor(Color.BLACK);
                container.post(() -> {
                    container.setBackgroundColor(Color.TRANSPARENT);
                    if (container.getChildCount() > 0 && mPlayerControllerLive.getCurrentPlayingPosition() == RecyclerView.NO_POSITION) {
                        container.removeView(mPlayerControllerLive.mPlayerView);
                    }

                });
            }
        }
    }

    private boolean isVisibleToUser() {
        // True only when the fragment is added, visible, not hidden or detached, and its root view
        // exists and is VISIBLE.
        return isVisible() && !isHidden() && !isDetached() && getView() != null && getView().getVisibility() == View.VISIBLE && isAdded();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        getBinding().swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        getBinding().swipeRefresh.setRefreshing(false);
    }


    @Override
    public void onApiLiveList(int itemPostion, LiveListModel listModel) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Binding happens on each resume, and the tracker reports app bar state changes to
        // mStateListener.
        SmartAppBarStateTracker.bind(getBinding().appBarLayout, mStateListener);
        resumePlay();
    }

    /**
     * Resumes the top player only while expanded and not hidden, and only when a row still holds
     * the player.
     */
    public void resumePlay() {
        ///首页展开执行
        if (1 == isExpand && !isHidden()) {
            if (mPlayerControllerLive.getCurrentPlayingPosition() != RecyclerView.NO_POSITION) {
                mPlayerControllerLive.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    public void pausePlay() {
        // Pauses only when a row currently holds the player.
        if (mPlayerControllerLive.getCurrentPlayingPosition() != RecyclerView.NO_POSITION) {
            mPlayerControllerLive.pause();
        }
    }

    private int dpToPx(int dp) {
        // Adds 0.5 before truncating, so the value is rounded. For example, 10dp at density 1.75
        // is 17.5+0.5=18, where truncation would give 17.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        getBinding().getRoot().removeCallbacks(null);

        // The shared player is released once the fragment's view is destroyed.
        mPlayerControllerLive.release();
    }

    /**
     * Forwards each tracker callback to handleAppBarStateChange.
     */
    private SmartAppBarStateTracker.StateListener mStateListener = new SmartAppBarStateTracker.StateListener() {
        @Override
        public void onStateChanged(int state, float fraction) {
            handleAppBarStateChange(state, fraction);
        }
    };


    /**
     * Posted to the root view. The isExpand checks mean each branch acts only on a real change
     * between expanded and collapsed, not on repeated reports of the same state.
     */
    private void handleAppBarStateChange(int state, float fraction) {
        // 在主线程更新UI
        getBinding().getRoot().post(() -> {
            // 更新展开状态
            switch (state) {
                // On expand: children learn the new state, are paused and refreshed with 1, are
                // scrolled to the top, and the top list plays again after 300ms.
                case SmartAppBarStateTracker.STATE_EXPANDED: ///展开
                    if (isExpand != 1) {
                        isExpand = 1;
                        updateChildFragmentsState(isExpand);
                        pauseViewPagerPlayback(isExpand);

                        getBinding().rvRecommend.postDelayed(() -> {
                            playFirstVisibleItem();
                        }, 300);

                        scrollViewPagerListsToTop();
                    }
                    break;
                // On collapse: children learn the new state and the top list stops playing.
                case SmartAppBarStateTracker.STATE_COLLAPSED: ///收起
                    if (isExpand != 0) {
                        isExpand = 0;
                        updateChildFragmentsState(isExpand);
                        pauseMainplay();
                    }
                    break;
                default: ///滚动中
                    break;
            }

            // Runs for every state, including mid-scroll states, so swipe refresh follows the
            // latest isExpand.
            updateSwipeRefreshState();
        });
    }


    /**
     * 仅在展开且推荐列表静止时启用下拉刷新
     */
    private void updateSwipeRefreshState() {
        boolean isRecommendListIdle = getBinding().rvRecommend.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
        getBinding().swipeRefresh.setEnabled(isExpand == 1 && isRecommendListIdle);
    }


    /**
     * Only children the pager has already added are scrolled.
     */
    private void scrollViewPagerListsToTop() {
        if (viewList == null || viewList.isEmpty()) return;

        for (Fragment fragment : viewList) {
            if (fragment instanceof LiveBroadcastListFragment && fragment.isAdded()) {
                LiveBroadcastListFragment lf = (LiveBroadcastListFragment) fragment;
                lf.scrollToTop();
            }
        }
    }

    /**
     * Expects viewList to be built by setMigicIndicator, as the loop does not check it for null.
     */
    private void updateChildFragmentsState(int isExpand) {
        for (Fragment fragment : viewList) {
            if (fragment instanceof LiveBroadcastListFragment) {
                ((LiveBroadcastListFragment) fragment).setExpandedState(isExpand);
            }
        }
    }


    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);

        // Does the same work as a swipe refresh, and also reapplies the refresh settings and
        // expands the app bar with animation. The spinner itself is not started here.
        if (mEntity.id == R.id.refresh_home_live) {
            getBinding().swipeRefresh.setNestedScrollingEnabled(true);
            getBinding().swipeRefresh.setDistanceToTriggerSync(dpToPx(120));
            getBinding().swipeRefresh.setSlingshotDistance(80);
            getBinding().appBarLayout.setExpanded(true, true);

            pauseMainplay();
            ///滚动到顶部
            getBinding().rvRecommend.scrollToPosition(0);

            pauseViewPagerPlayback(1);
            mPresenter.apiLiveRecommendData(false);

        }
    }
}
