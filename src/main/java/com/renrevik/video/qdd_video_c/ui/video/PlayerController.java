/*
 * Manages one shared Aliyun player view that moves between list rows: `player()` sets the row's
 * stream URL, moves the view into that row's FrameLayout and keeps it hidden until the prepared
 * callback shows it and starts playback. The view persists across calls, so `initPlayer()` builds
 * it at most once until `release()` clears it. `currentPlayingPosition` holds the row now playing,
 * or -1 after `resetPlayingPosition()`, `stop()` or `release()`. `stop()` shows the last row's
 * cover through a weak reference. `pause()` and `resume()` change only the flag that `isPlaying()`
 * reports.
 */
package com.renrevik.video.qdd_video_c.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.dallalor.mclibrary.bean.Live.LiveDataModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.AliyunVodPlayerView;

import java.lang.ref.WeakReference;

  public  class PlayerController {


    public AliyunVodPlayerView mPlayerView;

    // 静态实例

    private static volatile PlayerController instance;

    private Context mApplicationContext;

    // 当前播放位置
    private int currentPlayingPosition = -1;
    // 当前封面引用（防止内存泄漏）
    private WeakReference<ImageView> currentCoverRef;
    // 播放状态标志
    private boolean isPlaying = false;
    // 切换动画状态
    private boolean isTransitioning = false;

    /**
     * Only the application context is kept, so the player view built from it later is tied to the
     * application, not to the Activity that created the controller.
     */
    public PlayerController(Context context) {

        mApplicationContext = context.getApplicationContext();
    }

    /**
     * Creates the view lazily with looping on. Repeated calls return the same instance until
     * `release()` sets it to null.
     */
    public AliyunVodPlayerView initPlayer() {

        if (mPlayerView == null) {
            mPlayerView = new AliyunVodPlayerView(mApplicationContext);
            mPlayerView.setLoop(true);
        }

        return mPlayerView;
    }


    /**
     * -1 means no row owns the player, so a caller comparing an adapter position against
     * `getCurrentPlayingPosition()` never matches.
     */
    public void resetPlayingPosition(){
        currentPlayingPosition = -1;
    }


    /**
     *  播放视频
     * @param videoBean     播放视频Bean
     * @param container     FrameLayout容器（播放器视频父布局）
     * @param coverView     封面View
     * @param position      播放Position
     */
    public void player(LiveDataModel.ListBean videoBean , FrameLayout container, ImageView coverView, int position) {
        try {

            // A blank pull URL returns before any state changes, so the player stays in whatever
            // row it was in and the recorded position is not updated.
            if (StringUtils.isBlank(videoBean.getPull_url())) {
                return;
            }
            isTransitioning = true;

            if (mPlayerView == null) {
                initPlayer();
            }
            // 设置新的播放地址
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoBean.getPull_url());

            mPlayerView.setLocalSource(urlSource);

            // Black fills the container until the first frame is ready. The view is then detached
            // from its previous row, because a View can have only one parent and `addView` would
            // throw otherwise.
            container.setBackgroundColor(Color.BLACK);

            // 检查父布局引用
            if (mPlayerView.getParent() != null) {
                ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
            }
            // 插入播放器到新布局
            container.addView(mPlayerView);

            mPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);

            // Kept invisible so the previous stream's last frame or an empty surface is not shown
            // before the new source is prepared.
            mPlayerView.setVisibility(View.INVISIBLE); // 确保播放器在布局中保持不可见状态

            // 设置播放准备就绪的监听
            mPlayerView.setOnPreparedListener(() -> {
                // 首帧就绪后立即处理显示逻辑
                mPlayerView.setVisibility(View.VISIBLE);// 显示视频区域
                // Clearing the black background only here means the container stays black for the
                // whole load.
                container.setBackgroundColor(Color.TRANSPARENT);
                mPlayerView.start(); // 开始播放
                isPlaying = true;
            });

            // 记录当前播放位置与封面
            currentPlayingPosition = position;
            // Held weakly so a recycled or destroyed row's ImageView is not kept alive. `stop()`
            // reads it to restore the cover.
            currentCoverRef = new WeakReference<>(coverView); // 防止内存泄漏

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing if no row has played yet or the cover view has already been collected.
     */
    private void showCurrentCover() {
        if (currentCoverRef != null && currentCoverRef.get() != null) {
            // 显示封面图（如果当前播放的封面存在）
            ImageView cover = currentCoverRef.get();
            cover.setVisibility(View.VISIBLE);
        }
    }

    // 暂停播放
    public void pause() {
        if (mPlayerView != null) {
            mPlayerView.onPause(); // 暂停播放器
            isPlaying = false;
        }
    }

    /**
     * Reaches into the render view directly; both null checks are needed because the view and its
     * render view may not exist yet.
     */
    public void setMute(boolean mute){
        if (mPlayerView!=null && mPlayerView.mAliyunRenderView!=null){
            mPlayerView.mAliyunRenderView.setMute(mute);
        }
    }



    // 恢复播放
    public void resume() {
        if (mPlayerView != null) {
            mPlayerView.onResume(); // 恢复播放器
            isPlaying = true;
        }
    }

    // 获取播放状态
    public boolean isPlaying() {
        // Reflects only the last `player()` prepared callback, `pause()` or `resume()`, not a
        // state queried from the player itself.
        return isPlaying;
    }

    // 停止播放
    public void stop() {
        // The cover is shown before the player stops so the row never shows a blank frame. The
        // position is reset so that row is no longer treated as playing.
        try {
            showCurrentCover(); // 显示当前封面
            currentPlayingPosition = -1;
            if (mPlayerView != null) {
                mPlayerView.onStop(); // 停止播放器
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // 销毁播放器（释放资源）
    public void release() {
        // After this the next `player()` or `initPlayer()` call builds a new view, because
        // `mPlayerView` is null.
        currentPlayingPosition = -1;
        if (mPlayerView != null) {
            mPlayerView.onDestroy(); // 销毁播放器
            mPlayerView = null; // 置空引用
        }
        instance = null; // 销毁单例的引用
    }

    // 获取当前播放视频的位置
    public int getCurrentPlayingPosition() {
        return currentPlayingPosition;
    }
}
