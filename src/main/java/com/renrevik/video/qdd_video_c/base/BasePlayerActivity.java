/*
 * Activity base that owns one looping AliyunVodPlayerView and moves it between container layouts
 * to play a list item's URL. initSuperPlayerView must be called before player, which reads the
 * field without a null check. The player follows the activity lifecycle: it is resumed in onStart,
 * paused in onStop, and destroyed and cleared in onDestroy.
 */
package com.renrevik.video.qdd_video_c.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.player.source.UrlSource;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.AliyunVodPlayerView;

public abstract class BasePlayerActivity extends BaseActivity {
    public AliyunVodPlayerView mAliyunVodPlayerView;
    public AliyunVodPlayerView initSuperPlayerView(){
        if (mAliyunVodPlayerView == null) {
            mAliyunVodPlayerView = new AliyunVodPlayerView(this);
            mAliyunVodPlayerView.setLoop(true);

        }
        return mAliyunVodPlayerView;
    }



    public void player(VideoListBean bean, FrameLayout flVideo){
        // The view must leave its old parent first, since adding a view that still has a parent
        // throws IllegalStateException. Playback in the old container is stopped before the move.
        if(mAliyunVodPlayerView.getParent()!=null) {
            mAliyunVodPlayerView.onStop();
            ((ViewGroup) mAliyunVodPlayerView.getParent()).removeView(mAliyunVodPlayerView);
        }
        flVideo.addView(mAliyunVodPlayerView);
        UrlSource source = new UrlSource();
        source.setUri(bean.getPlay_url());
        mAliyunVodPlayerView.setLocalSource(source);

    }

    @Override
    protected void onStart() {
        super.onStart();
        if(mAliyunVodPlayerView != null){
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(mAliyunVodPlayerView != null){
            mAliyunVodPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if(mAliyunVodPlayerView != null){
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }
}
