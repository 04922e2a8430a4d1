/*
 * Hosts ListPlayBaseFragment full-screen as a video list player. The static starters only differ
 * in which intent extras they set, such as type, videoId, list, position, page, userId or ids for
 * meetings, rooms and messages. initView hands the whole extras bundle to the fragment, so the
 * fragment alone interprets those keys. The back button first calls the fragment's
 * addVideoShangBao, then finishes and sends a "refreshData" event to Flutter through FlutterBoost.
 * No presenter is used, and initData does nothing.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.idlefish.flutterboost.FlutterBoost;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityListPlayerBinding;
import com.renrevik.video.qdd_video_c.ui.video.ListPlayBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListPlayerActivity extends BaseBindingPresenActivity<ActivityListPlayerBinding, BasePresenter> {


    ListPlayBaseFragment listPlayerFragment;

    /**
     * Single-video entry: type 8 with only a video id.
     */
    public static void start(Context mContext, String videoId) {
        Intent intent = new Intent(mContext, ListPlayerActivity.class);
        intent.putExtra("type", 8);
        intent.putExtra("videoId", videoId);
        mContext.startActivity(intent);
    }

    /**
     * Type 9, adding topic and message ids to the video id.
     */
    public static void startInteract(Context mContext, String videoId, String topId, String messageId) {
        Intent intent = new Intent(mContext, ListPlayerActivity.class);
        intent.putExtra("type", 9);
        intent.putExtra("videoId", videoId);
        intent.putExtra("topId", topId);
        intent.putExtra("messageId", messageId);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, String videoId, int position, List<VideoListBean> mZcBeanList, int type, boolean isEnd) {
        Intent intent = new Intent(mContext, ListPlayerActivity.class);
        intent.putExtra("position", position);
        // The ArrayList cast sends the list through the Serializable overload of putExtra; a List
        // that is not an ArrayList fails with ClassCastException. This starter uses the key
        // "mZcBeanList", while the others use "list".
        intent.putExtra("mZcBeanList", (ArrayList) mZcBeanList);
        intent.putExtra("videoId", videoId);
        intent.putExtra("type", type);
        intent.putExtra("isEnd", isEnd);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, String userId, int page, List<VideoListBean> list, int position, int type, boolean isEnd) {
        // Same as the overload below, with no extra bundle.
        start(mContext, userId, page, list, position, type, isEnd, null);
    }

    public static void start(Context mContext, String userId, int page, List<VideoListBean> list, int position, int type, boolean isEnd, Bundle bundle) {
        Intent intent = new Intent(mContext, ListPlayerActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("page", page);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        intent.putExtra("isEnd", isEnd);
        intent.putExtra("list", (ArrayList) list);
        // Merged last, so any key in the bundle overwrites the value set above.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * Forwards to start1, which fixes isEnd to false and adds video_key.
     */
    public static void start(Context mContext, String userId, int page, List<VideoListBean> list, int position, int type, String video_key) {
        start1(mContext, userId, page, list, position, type, video_key);
    }

    public static void start1(Context mContext, String userId, int page, List<VideoListBean> list, int position, int type, String video_key) {
        Intent intent = new Intent(mContext, ListPlayerActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("page", page);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        intent.putExtra("isEnd", false);
        intent.putExtra("video_key", video_key);
        intent.putExtra("list", (ArrayList) list);
        mContext.startActivity(intent);
    }

    /**
     * Like the list starter, but with a meetingId extra and no bundle merge.
     */
    public static void startMeet(Context mContext, String userId, String meetingId, int page, int position, List<VideoListBean> list, int type, boolean isEnd) {
        Intent intent = new Intent(mContext, ListPlayerActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("meetingId", meetingId);
        intent.putExtra("page", page);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        intent.putExtra("list", (ArrayList) list);
        intent.putExtra("isEnd", isEnd);
        mContext.startActivity(intent);
    }

    /**
     * Passes no video list; only the type and the room number.
     */
    public static void startCircleVideo(Context mContext, int type, String room_no) {
        Intent intent = new Intent(mContext, ListPlayerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("room_no", room_no);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(false)
                    .init();
        // Pan mode keeps the layout size when the keyboard opens, and the keep-on flag stops the
        // screen dimming during playback.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The fragment gets every extra the starter set.
        listPlayerFragment = ListPlayBaseFragment.getInstance(getIntent().getExtras());
        listPlayerFragment.setUserVisibleHint(true);
        getSupportFragmentManager().beginTransaction()
                                   .replace(R.id.content, listPlayerFragment)
                                   .commitAllowingStateLoss();
        getBinding().ivBack.setOnClickListener(view -> {
            // Runs before finish, while the fragment is still attached.
            listPlayerFragment.addVideoShangBao();
            finish();
            Map<String,Object> data = new HashMap<>();
            // Sent with an empty payload; only the event name carries meaning.
            FlutterBoost.instance().sendEventToFlutter("refreshData",data);
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the newest intent; the fragment created in initView is not
        // rebuilt here.
        setIntent(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, so the base class receives null.
        return null;
    }

    @Override
    protected void initData() {

    }
}
