/*
 * Shows a roadshow event screen for one venue: it reads IDs from the launching intent, asks the
 * presenter for event info on every resume, and renders either a video player or a poster image,
 * plus a subscribe button and either a countdown or an ended banner. The presenter answers through
 * apiRoadInfo and apiRoadSub, and apiRoadSub asks for the info again so the screen redraws. The
 * countdown runs on an RxJava interval whose Disposable is kept in a field. That Disposable is
 * disposed before each new countdown and in onDestroy. When the countdown completes, the screen
 * opens RoadVideoActivity with the latest field values and finishes. Membership and status checks
 * can close the screen through dialogs.
 */
package com.renrevik.video.qdd_video_c.im.RoadshowVideo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.Jzvd;

import com.aliyun.aio.utils.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.noober.background.drawable.DrawableCreator;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityImRoadEndBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.activity.CircleGroupInfoActivity;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.presenter.RoadEndPresenter;
import com.renrevik.video.qdd_video_c.utils.GlideUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RoadEndActivity extends BaseBindingPresenActivity<ActivityImRoadEndBinding, RoadEndPresenter> implements RoadEndPresenter.RoadEndView {
    /**
     * Starts as the intent extra and is overwritten by each info response, so later info requests,
     * subscriptions and the hand-off to RoadVideoActivity use the server's value.
     */
    private String venue_id;
    private String venue_title;
    /**
     * roomNo and roadRoomNo come only from the intent and are forwarded unchanged when the
     * countdown completes.
     */
    private String roomNo;
    private String roadRoomNo;
    /**
     * poster_img, play_url, status and roleType are copied from the latest RoadInfoModel and read
     * when the countdown completes.
     */
    private String poster_img;
    /**
     * "0" means not subscribed. It stays null until the first info response, so taps on the
     * subscribe button before then do nothing.
     */
    private String is_subscribed;
    /**
     * Null until the first info response that is not the error code; the share button is ignored
     * while it is null.
     */
    private RoadInfoModel mRoadInfoModel = null;
    private String play_url;// 播放地址
    private String roleType;
    private String status;
    /**
     * Held so an earlier countdown can be stopped before a new one starts, and stopped on destroy
     * so its completion cannot launch another screen afterwards.
     */
    private Disposable mCountDisposable;

    @Override
    protected RoadEndPresenter createPresenter() {
        // Passes this activity as the view, so presenter results come back through apiRoadInfo and
        // apiRoadSub.
        return new RoadEndPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        // Any extra that StringUtils.isBlank reports as blank becomes an empty string; otherwise
        // the extra is read a second time and used.
        venue_id = StringUtils.isBlank(getIntent().getStringExtra("venue_id")) ? "" : getIntent().getStringExtra("venue_id");
        venue_title = StringUtils.isBlank(getIntent().getStringExtra("venue_title")) ? "" : getIntent().getStringExtra("venue_title");
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? "" : getIntent().getStringExtra("room_no");
        roadRoomNo = StringUtils.isBlank(getIntent().getStringExtra("road_room_no")) ? "" : getIntent().getStringExtra("road_room_no");
        getBinding().tvTitle.setText(venue_title);
        setStatusBar();
        // Paired with the unregister in onDestroy.
        EventBusManager.getInstance().registerEvent(this);
        initListener();
    }

    @Override
    protected void initData() {
    }

    private void initListener() {
        getBinding().btBack.setOnClickListener(v -> finish());

        getBinding().tvRoadSubscribe.setOnClickListener(v -> {
            // Only the unsubscribed state opens the reminder dialog; once subscribed, the tap has
            // no effect.
            if ("0".equals(is_subscribed)) {
                BaseTipsDialog baseTipsDialog = new BaseTipsDialog(mContext);
                baseTipsDialog.show();
                baseTipsDialog.setContent("订阅一次活动提醒\n\n活动前10分钟提醒")
                        .setRightText("订阅")
                        .setLeftText("取消")
                        .setOnConfirmSelectListener(select -> {
                            if (select) {
                                // On confirm the presenter subscribes, and its apiRoadSub callback
                                // toasts and reloads the info so the button switches to its
                                // subscribed look.
                                mPresenter.apiRoadSub(venue_id);
                            }
                        });
            }
        });

        getBinding().tvShareRoad.setOnClickListener(v -> {
            if (mRoadInfoModel != null) {
                // The same value 8 is given to the fragment and as the first argument of
                // SendShareModel.
                ShareDialogFragment mShareDialogFragment = new ShareDialogFragment(mContext, 8);
                Bundle bundle = new Bundle();
                bundle.putString(W_LibsConsts.SHARE_TITLE, mRoadInfoModel.getShare_poster_title());
                bundle.putString(W_LibsConsts.SHARE_DESC, mRoadInfoModel.getShare_desc());
                bundle.putString(W_LibsConsts.SHARE_IMAGER, mRoadInfoModel.getShare_thumb());
                bundle.putString(W_LibsConsts.SHARE_URL, mRoadInfoModel.getShare_url());
                // Packs the room number, type, roadshow and venue IDs, message title, thumbnail
                // and play URL into a serializable model alongside the plain share fields.
                bundle.putSerializable(W_LibsConsts.SEND_SHAER, new SendShareModel(8, mRoadInfoModel.getP_room_no(), mRoadInfoModel.getType(), mRoadInfoModel.getRoadshowId(), mRoadInfoModel.getVenueId(), mRoadInfoModel.getShare_message_title(), mRoadInfoModel.getShare_thumb(), mRoadInfoModel.getPlayUrl()));
                mShareDialogFragment.setArguments(bundle);
                mShareDialogFragment.show(getSupportFragmentManager(), mShareDialogFragment.getClass().getName());
            }

        });

    }

    /**
     * 视频解析
     *
     * @param strUrl
     * @param strVideoCover
     */
    private void initVideoPlay(String strUrl, String strVideoCover) {
        // Sets the player up with an empty title before any poster is loaded into its
        // posterImageView.
        getBinding().videoplayer.setUp(strUrl, "", 0);
        if (TextUtils.isEmpty(strVideoCover)) {
            // With no cover, Glide decodes the video URL itself and takes the frame at 4,000,000
            // microseconds, which is 4 seconds, as the poster.
            Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(4000000).centerCrop()).load(strUrl).into(getBinding().videoplayer.posterImageView);
        } else {
            GlideUtils.normalLoad(this, strVideoCover, R.mipmap.chat_img_defult, getBinding().videoplayer.posterImageView);
        }
        // Playback starts as soon as the poster request is issued; it does not wait for the
        // poster.
        getBinding().videoplayer.startVideo();
    }

    /**
     * time is in milliseconds. take(time) lets through one value per millisecond, 0 to time-1, and
     * then completes. With time 0 it completes at once, so onComplete opens RoadVideoActivity
     * straight away.
     */
    private void countTime(long time) {
        // apiRoadInfo runs on every resume and after subscribing, so without this, earlier
        // countdowns would keep running and each would launch RoadVideoActivity.
        if (mCountDisposable != null) {
            mCountDisposable.dispose();
        }
        Observable.interval(1, TimeUnit.MILLISECONDS)//每毫秒发布一个递增的整数
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored here so both the next countdown and onDestroy can stop it.
                        mCountDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        //最大的值减去计时的值
                        long remainTime = time - aLong;
                        // Example: time 5000 gives 5000 ms (05 seconds) on the first tick, and 1
                        // ms, shown as 00 seconds, on the last tick before completion.
                        liveDescCountTime(Math.abs(remainTime));

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Uses the field values from the most recent info response, then finishes
                        // so Back does not return to this countdown.
                        startActivity(new Intent(RoadEndActivity.this, RoadVideoActivity.class)
                                .putExtra("venue_id", venue_id)
                                .putExtra("venue_title", venue_title)
                                .putExtra("video_cover", poster_img)
                                .putExtra("video_url", play_url)
                                .putExtra("room_no", roomNo)
                                .putExtra("road_room_no", roadRoomNo)
                                .putExtra("is_role_type", roleType));
                        finish();
                    }

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, which also redraws the subscribe state and
        // restarts the countdown.
        mPresenter.apiRoadInfo(venue_id);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes Back, for example to leave fullscreen, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current player while the screen is not in the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unRegisterEvent(this);
        // Disposing here keeps onComplete from starting RoadVideoActivity after this screen is
        // gone.
        if (mCountDisposable != null) {
            mCountDisposable.dispose();
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
    }

    @Override
    public void apiRoadInfo(RoadInfoModel model, String erroCode, String erroMsg) {
        // This specific code shows the server message in a one-button dialog that closes the
        // screen. Every other code falls through and uses the model.
        if ("20000000".equals(erroCode)) {
            DialogUtils.showDialog3(RoadEndActivity.this, erroMsg, "", "确定", v1 -> {
                DialogUtils.dismissDialog(RoadEndActivity.this);
                finish();
            });
        } else {
            // Kept for the share button.
            mRoadInfoModel = model;
            // Not joined: type "1" with join_verify "1" asks the user to apply, and type "1"
            // otherwise joins directly. Any other type is refused and the screen closes. The code
            // after this block runs only when joining directly.
            if ("0".equals(model.getIs_join())) {  //未加入圈子
                if ("1".equals(model.getType())) {
                    if ("1".equals(model.getJoin_verify())) {
                        DialogUtils.showDialog(mContext, "加入圈子可观看，是否申请加入", "取消", "申请加入", v -> {
                            DialogUtils.dismissDialog(mContext);
                            finish();
                        }, v -> {
                            // Opens the circle page with the user key, the model's parent room
                            // number and source "1", then closes this screen.
                            startActivity(new Intent(mContext, CircleGroupInfoActivity.class).putExtra(W_LibsConsts.USER_KEY, IMBaseUtil.getInstance().USER_KEY).putExtra(W_LibsConsts.ROOM_NO, model.getP_room_no()).putExtra("source", "1"));
                            finish();
                        });
                        return;
                    } else {
                        // The join request is sent without waiting for its result, and rendering
                        // below continues in the same call.
                        mPresenter.apiJoinCircle(model.getP_room_no());
                    }
                } else {
                    DialogUtils.showDialog3(RoadEndActivity.this, "私密圈子活动，不可观看！", "", "确定", v -> {
                        DialogUtils.dismissDialog(RoadEndActivity.this);
                        finish();
                    });
                    return;
                }
            }
            // Stops video and shows a closing dialog, but does not return, so the fields and the
            // ended banner below are still set behind the dialog.
            if ("2".equals(model.getStatus())) { //路演已结束
                Jzvd.releaseAllVideos();
                DialogUtils.showDialog3(RoadEndActivity.this, "路演活动已结束", "", "确定", v -> {
                    DialogUtils.dismissDialog(RoadEndActivity.this);
                    finish();
                });
            }

            // Response values replace the intent values from here on.
            venue_id = model.getVenueId();
            venue_title = model.getTitle();
            poster_img = model.getPosterImg();
            play_url = model.getPlayUrl();
            status = model.getStatus();
            is_subscribed = model.getIsSubscribed();
            roleType = model.getRoleType();
            // The button look follows is_subscribed: a 20dp rounded background, with one colour
            // and "订阅通知" for "0" and another colour and "已订阅" otherwise.
            if ("0".equals(is_subscribed)) {
                Drawable resBackgroud = new DrawableCreator.Builder().setCornersRadius(DeviceUtils.dip2px(this, 20)).setSolidColor(Color.parseColor("#C4944E")).build();
                getBinding().llRoadSubscribe.setBackground(resBackgroud);
                getBinding().tvRoadSubscribe.setText("订阅通知");
            } else {
                Drawable resBackgroud = new DrawableCreator.Builder().setCornersRadius(DeviceUtils.dip2px(this, 20)).setSolidColor(Color.parseColor("#717579")).build();
                getBinding().llRoadSubscribe.setBackground(resBackgroud);
                getBinding().tvRoadSubscribe.setText("已订阅");
            }
            if ("2".equals(status)) {//已结束
                getBinding().llRoadEnd.setVisibility(View.VISIBLE);
                getBinding().llRoadCountDownBottom.setVisibility(View.GONE);
                getBinding().tvRoadEnd.setText(model.getStatusText());
            } else {
                getBinding().llRoadEnd.setVisibility(View.GONE);
                getBinding().llRoadCountDownBottom.setVisibility(View.VISIBLE);
                // startTime is parsed as seconds and scaled to milliseconds; a non-numeric value
                // throws. Example: a start 90 s away gives 90000, which shows 01 minute 30
                // seconds. A start in the past gives a negative number, which is clamped to 0.
                long countTime = (Long.parseLong(model.getStartTime()) * 1000) - System.currentTimeMillis();
                countTime(Math.max(countTime, 0));
            }

            // Without a play URL, the poster is shown in the scroll view instead of the player.
            if (TextUtils.isEmpty(model.getPlayUrl())) {
                getBinding().videoplayer.setVisibility(View.GONE);
                getBinding().viewScroll.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .asBitmap()
                        .load(model.getPosterImg())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The bitmap is loaded only to learn its size. The image view is
                                // then sized to the screen width, keeping the bitmap's aspect
                                // ratio, before LoadImageApi loads the picture itself.
                                int w = resource.getWidth();
                                int h = resource.getHeight();
                                ViewGroup.LayoutParams params = binding.imgRoadEnd.getLayoutParams();
                                float screenWidth = UIUtil.getScreenWidth(mContext) + 0.0f;
                                params.width = UIUtil.getScreenWidth(mContext);
                                // The float width avoids integer division. Example: a 1080 px
                                // screen and a 750x1500 bitmap give 1080 / 750 * 1500 = 2160 px.
                                params.height = (int) (screenWidth / w * h);
                                binding.imgRoadEnd.setLayoutParams(params);
                                LoadImageApi.getInstance().setPicture(mContext, getBinding().imgRoadEnd, model.getPosterImg(), 15, R.color.white);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                getBinding().videoplayer.setVisibility(View.VISIBLE);
                getBinding().viewScroll.setVisibility(View.GONE);
                initVideoPlay(model.getPlayUrl(), model.getPosterImg());
            }

        }
    }

    @Override
    public void apiRoadSub(String id) {
        // Reloads with the ID the presenter returns, which refreshes the button and restarts the
        // countdown.
        ToastUtils.showShort("订阅成功");
        mPresenter.apiRoadInfo(id);
    }

    @SuppressLint("SetTextI18n")
    public void liveDescCountTime(long remainTime) {
        // Splits milliseconds into days, hours, minutes and seconds. Example: 90061000 ms is 90061
        // s, which is 1 day, 1 hour, 1 minute and 1 second, shown as 01天01时01分01秒.
        long sec = remainTime / 1000;
        long second = sec % 60;
        long minute = (sec / 60) % 60;
        long hours = ((sec / 60) / 60) % 24;
        long day = ((sec / 60) / 60) / 24;

        String dayStr = "00";
        String hourStr = "00";
        String minuteStr = "00";
        String secondStr = "00";
        // A zero day or hour keeps its "00" default, a single digit gets a leading zero, and days
        // above 99 print in full.
        if (day > 0) {
            if (day > 9) {
                dayStr = day + "";
            } else if (day <= 0) {
                dayStr = "00";
            } else {
                dayStr = "0" + day;
            }
        }
        if (hours > 0) {
            if (hours > 9) {
                hourStr = hours + "";
            } else if (hours <= 0) {
                hourStr = "00";
            } else {
                hourStr = "0" + hours;
            }
        }
        // Minutes and seconds follow the same padding as days and hours; a zero value becomes
        // "00".
        if (minute > 9) {
            minuteStr = minute + "";
        } else if (minute <= 0) {
            minuteStr = "00";
        } else {
            minuteStr = "0" + minute;
        }
        if (second > 9) {
            secondStr = second + "";
        } else if (second <= 0) {
            secondStr = "00";
        } else {
            secondStr = "0" + second;
        }
        getBinding().tvRoadCountDown.setText("倒计时：" + dayStr + "天" + hourStr + "时" + minuteStr + "分" + secondStr + "秒");
    }
}
