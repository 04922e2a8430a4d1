/*
 * Runs the main tab screen: four fragments in a ViewPager, with every tab change, whether from a
 * click or a page change, going through showTab, where mCurrentTab skips repeats and mWhiteBar
 * picks the bottom bar color. The MainView callbacks from MainPresenter update the unread badge,
 * open the live type dialog or start the recorder. EventBus events refresh the badge, open the
 * mall or recolor the bar. The socket service is started and bound in initData only when a stored
 * user token exists, and it is unbound in onDestroy, which also clears the static references.
 */
package com.renrevik.video.qdd_video_c;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.adapter.MyPagerAdapter;
import com.dallalor.mclibrary.bean.AdviserInfoModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewModel;
import com.dallalor.mclibrary.bean.Live.LiveTypeModel;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;
import com.renrevik.video.qdd_video_c.databinding.ActivityMainPrigramBinding;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClient;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClientService;
import com.renrevik.video.qdd_video_c.presenter.MainPresenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveTypeDialog;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.CircleHomeFragment;
import com.renrevik.video.qdd_video_c.ui.follow.FollowFragment;
import com.renrevik.video.qdd_video_c.ui.home.mall.MallActivity;
import com.renrevik.video.qdd_video_c.ui.mine.MineFragment;
import com.renrevik.video.qdd_video_c.ui.msg.MessageFragment;
import com.renrevik.video.qdd_video_c.ui.video.shortvideo.AUIVideoRecorderEntrance;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * The main screen: four tabs (home videos, circles, messages, me) in a pager that does not swipe,
 * the release button between them that opens the release menu (video, live, preview), and a side
 * drawer that the me tab fills with its menu. While a user is logged in it also holds the chat socket service.
 */
public class MainProgramActivity extends BaseBindingPresenActivity<ActivityMainPrigramBinding, MainPresenter>
        implements MainPresenter.MainView {

    /**
     * The chat socket service and its client, shared with the chat screens; null until bound.
     */
    public static JWebSocketClientService jWebSClientService;
    /**
     * Read from the service once when it connects and cleared on disconnect or destroy.
     */
    public static JWebSocketClient client;

    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Starts at -1 so that the first showTab(0) is not skipped as a repeat.
     */
    private int mCurrentTab = -1;
    /** The first tab's page asks for a white bottom bar (种草) or a dark one (关注, the video feed). */
    private boolean mWhiteBar;
    /**
     * True only when bindService succeeded, so onDestroy unbinds only a connection that exists.
     */
    private boolean mServiceBound;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        mFragments.add(new FollowFragment());
        mFragments.add(new CircleHomeFragment());
        mFragments.add(new MessageFragment());
        mFragments.add(new MineFragment());
        // A limit equal to the page count keeps all four fragments alive; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown one is resumed.
        getBinding().flHomeContainer.setOffscreenPageLimit(mFragments.size());
        getBinding().flHomeContainer.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, null, mFragments));
        // setCurrentItem in selectTab fires this for a real change, so the showTab call that
        // follows in selectTab hits the mCurrentTab guard and returns.
        getBinding().flHomeContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });

        getBinding().llTab1.setOnClickListener(v -> selectTab(0));
        getBinding().llTab2.setOnClickListener(v -> selectTab(1));
        getBinding().llTab3.setOnClickListener(v -> selectTab(2));
        getBinding().llTab4.setOnClickListener(v -> selectTab(3));
        getBinding().btRelease.setOnClickListener(v -> {
            // When the user is not logged in, the button does nothing.
            if (!UserInfoManager.isLogin()) {
                return;
            }
            // The live type list (video, live, preview, ...) opens as LiveTypeDialog; its video
            // entry leads on to the recorder.
            mPresenter.ApiLiveTypeDate();
        });
        // Draws the bottom bar once for tab 0 before any page change event.
        showTab(0);
    }

    @Override
    protected void initData() {
        // Both the badge request and the socket need a stored token; without one neither starts.
        if (!TextUtils.isEmpty(TuoYuCache.getUserInfoData(mContext).getUser_token())) {
            mPresenter.onMsgNun();
            startSocketService();
        }
    }

    private void selectTab(int index) {
        getBinding().flHomeContainer.setCurrentItem(index, false);
        showTab(index);
    }

    /**
     * Marks the tab at index as the selected one in the bottom bar.
     */
    private void showTab(int index) {
        if (index == mCurrentTab) {
            return;
        }
        mCurrentTab = index;
        View[] tabs = {getBinding().llTab1, getBinding().llTab2, getBinding().llTab3, getBinding().llTab4};
        ImageView[] icons = {getBinding().ivTab1, getBinding().ivTab2, getBinding().ivTab3, getBinding().ivTab4};
        TextView[] texts = {getBinding().tvTab1, getBinding().tvTab2, getBinding().tvTab3, getBinding().tvTab4};
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = i == index;
            tabs[i].setSelected(selected);
            icons[i].setSelected(selected);
            texts[i].setSelected(selected);
            texts[i].setTextColor(ContextCompat.getColor(mContext, selected ? R.color.color_C4944E : R.color.color_969799));
        }
        // The bar is black only on tab 0 with mWhiteBar false. For example, tab 0 with mWhiteBar
        // false gives black, tab 0 with mWhiteBar true gives white, and tab 2 always gives white.
        getBinding().llTab.setBackgroundColor(ContextCompat.getColor(mContext, index != 0 || mWhiteBar ? R.color.white : R.color.black));
    }

    public void openDrawerLayout() {
        getBinding().drawerLayout.openDrawer(getBinding().shadowLayout);
    }

    public void closeDrawerLayout() {
        getBinding().drawerLayout.closeDrawer(getBinding().shadowLayout);
    }

    /**
     * Puts the menu the me tab builds into the drawer, in place of the one there before.
     */
    public void addDrawerRightView(View view) {
        // A view can have only one parent, and addView throws if it still has one, so the menu is
        // first detached from its old parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        getBinding().shadowLayout.removeAllViews();
        getBinding().shadowLayout.addView(view);
    }

    private void startSocketService() {
        Intent intent = new Intent(this, JWebSocketClientService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a background-started service must be started this way and must then
            // call startForeground. Binding as well gives the activity the binder, and a started
            // service keeps running after it is unbound.
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        mServiceBound = bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of any other type is ignored, which leaves both statics null.
            if (service instanceof JWebSocketClientService.JWebSocketClientBinder) {
                jWebSClientService = ((JWebSocketClientService.JWebSocketClientBinder) service).getService();
                client = jWebSClientService.client;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process goes away; the statics are cleared so callers see
            // no service.
            jWebSClientService = null;
            client = null;
        }
    };

    @Subscribe(threadMode = ThreadMode.MainThread)
    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        if (mEntity.id == R.id.refresh_home_msg_num) {
            mPresenter.onMsgNun();
        } else if (mEntity.id == R.id.jump_mall_shop) {
            MallActivity.start(mContext);
        } else if (mEntity.id == R.id.refrsh_floww_navigation) {
            // Resetting mCurrentTab bypasses the repeat guard, so the current tab is drawn again
            // with the new bar color.
            mWhiteBar = mEntity.isBoolean;
            int tab = mCurrentTab;
            mCurrentTab = -1;
            showTab(tab);
        }
    }

    @Override
    public void onMsgNun(String data) {
        int num = 0;
        try {
            // A null or non-numeric count raises NumberFormatException and leaves 0, which hides
            // the badge.
            num = Integer.parseInt(data);
        } catch (NumberFormatException ignored) {
        }
        if (num > 0) {
            getBinding().tvMsgNum.setVisibility(View.VISIBLE);
            // Counts above 99 are capped, e.g. 150 shows "99+" and 7 shows "7".
            getBinding().tvMsgNum.setText(num > 99 ? "99+" : String.valueOf(num));
        } else {
            getBinding().tvMsgNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoTimeData(MallBaseSettings data) {
        if (data != null && data.getVideo() != null && !TextUtils.isEmpty(data.getVideo().getVideo_max_time())) {
            // The maximum comes from the server settings when present; otherwise 180 is passed.
            AUIVideoRecorderEntrance.startRecord(mContext, Integer.parseInt(data.getVideo().getVideo_max_time()));
        } else {
            AUIVideoRecorderEntrance.startRecord(mContext, 180);
        }
    }

    @Override
    public void onApiLiveTypeDate(LiveTypeModel data) {
        LiveTypeDialog dialog = new LiveTypeDialog(mContext);
        Bundle bundle = new Bundle();
        // The dialog receives the model under the key "mLiveTypeModel" and is tagged with its
        // class name.
        bundle.putSerializable("mLiveTypeModel", data);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    @Override
    public void onApiLiveCloseDate(String scene_sn) {
    }

    @Override
    public void onApiPreviewStartLive(LivePreviewModel data, String device_type) {
    }

    @Override
    public void onAdviserInfoData(AdviserInfoModel data) {
    }

    @Override
    public void onImUserInfo(ImUserInfoBean data) {
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is already
        // closed.
        if (getBinding().drawerLayout.isDrawerOpen(getBinding().shadowLayout)) {
            closeDrawerLayout();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unbinds only after a successful bind and clears the shared statics so the chat screens
        // stop using them.
        if (mServiceBound) {
            unbindService(serviceConnection);
            mServiceBound = false;
            jWebSClientService = null;
            client = null;
        }
        super.onDestroy();
    }
}
