/*
 * Screen for creating or editing a roadshow. It collects a title of at most ten characters, a
 * start time, a poster image, a preview video, a chat-box visibility flag and a list of attached
 * videos, then passes them all to RoadshowPreSenter.apiCreateRoadShow. The "source" launch extra
 * picks the mode: "2" preloads the existing roadshow and its video list, and the presenter's
 * callbacks fill the form or close the screen. Picked images and videos are uploaded through
 * OssUpLoadUitll, and only the returned URLs are kept in fields that the submit click reads.
 * Attached videos come back from ImSendVideoListDialog through sendShareMsgVideo and are held only
 * in the adapter's data.
 */
package com.renrevik.video.qdd_video_c.im.RoadshowVideo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.dallalor.mclibrary.bean.CheckRoadshowVideoModel;
import com.dallalor.mclibrary.bean.circle.RoadShowListModel;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.bean.im.RoadshowVideoListModel;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.PickerViewUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.VideoCoverUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityRoadshowcreateBinding;
import com.renrevik.video.qdd_video_c.dialog.PermissionDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo.RoadCreateCheckVideoAdapter;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.dialog.share.ImSendVideoListDialog;
import com.renrevik.video.qdd_video_c.im.util.GlideEngine;
import com.renrevik.video.qdd_video_c.im.util.OssUpLoadUitll;
import com.renrevik.video.qdd_video_c.interfacecallback.ImShareSendMsgListener;
import com.renrevik.video.qdd_video_c.presenter.roadshowviedo.RoadshowPreSenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RoadshowCreateActivity extends BaseBindingPresenActivity<ActivityRoadshowcreateBinding, RoadshowPreSenter> implements RoadshowPreSenter.RoadshowView, ImShareSendMsgListener, View.OnClickListener {
    /**
     * Form state read by the submit click. chatBoxStatus is "1" for show and "2" for hide,
     * start_time keeps the picker's "yyyy-MM-dd HH:mm" text, and poster_img and preview_video hold
     * uploaded URLs, not local paths. source defaults to "1", but initView overwrites it with ""
     * when the extra is blank.
     */
    private String roomNo = "", venueId = "", source = "1", chatBoxStatus = "1", start_time = "", poster_img = "", preview_video = "";
    /**
     * Built once in initView by setSelectorStyle, before any click listener is attached, so both
     * gallery pickers always see a non-null style.
     */
    private PictureSelectorStyle selectorStyle;
    /**
     * Kept in a field so sendShareMsgVideo can dismiss the same dialog that the check-video click
     * opened.
     */
    private ImSendVideoListDialog mImVideoDialog;
    private RoadCreateCheckVideoAdapter mVideoAdapter = null;
    /**
     * Rebuilt on every submit click from the adapter's current rows, so rows removed with the
     * delete button are never sent.
     */
    private String videoIds = "";
    /**
     * Pixel size of the uploaded preview video, sent with the create call. Both are reset to 0
     * when a new video is picked and are set again only when its upload succeeds, so a failed
     * upload leaves 0 x 0.
     */
    private int videoWith = 0, videoHight = 0;

    @Override
    protected RoadshowPreSenter createPresenter() {
        return new RoadshowPreSenter(this, mContext);
    }

    /**
     * Starts the screen without expecting a result. With source "1", a successful submit opens
     * RoadshowListActivity for the same room number.
     */
    public static void startRoadshowCreate(Context mContext, String roomNo, String venueId, String source) {
        Intent mIntent = new Intent(mContext, RoadshowCreateActivity.class);
        mIntent.putExtra("room_no", roomNo);
        mIntent.putExtra("venue_id", venueId);
        mIntent.putExtra("source", source);
        mContext.startActivity(mIntent);
    }

    /**
     * Variant for callers that need the result. With source "2" or "3", a successful submit sets
     * result code 200 before finishing, and that is what the caller's onActivityResult sees.
     */
    public static void startRoadshowCreateForResult(FragmentActivity mActivity, String roomNo, String venueId, String source, int requestCode) {
        Intent mIntent = new Intent(mActivity, RoadshowCreateActivity.class);
        mIntent.putExtra("room_no", roomNo);
        mIntent.putExtra("venue_id", venueId);
        mIntent.putExtra("source", source);
        mActivity.startActivityForResult(mIntent, requestCode);
    }

    @Override
    public void onClick(View mView) {
        // Any open soft keyboard is closed first, so pickers and dialogs do not open under it.
        if (KeyBoardUtils.isSHowKeyboard(mContext, getBinding().baseView))
            KeyBoardUtils.hideSoftInputMethod(this);
        switch (mView.getId()) {
            case R.id.bt_check_road_video:
                // A rapid second tap is ignored, so two video-list dialogs are never stacked.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                mImVideoDialog = new ImSendVideoListDialog(mContext);
                Bundle mBundle = new Bundle();
                mBundle.putString("mChatUserKey", "");
                mImVideoDialog.setArguments(mBundle);
                mImVideoDialog.show(getSupportFragmentManager(), mImVideoDialog.getClass().getName());
                break;
            case R.id.bt_submit:
                // Joins the video ids with commas and cuts the trailing comma. For example, rows
                // with ids 5 and 9 give "5,9," and then "5,9". An empty list sends "", because
                // trimming an empty builder would fail.
                if (mVideoAdapter.getData().size() > 0) {
                    StringBuilder mBuilder = new StringBuilder();
                    for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                        CheckRoadshowVideoModel.ListBean mData = mVideoAdapter.getData().get(i);
                        mBuilder.append(mData.getVideo_id());
                        mBuilder.append(",");
                    }
                    videoIds = mBuilder.toString().substring(0, mBuilder.toString().length() - 1);
                } else {
                    videoIds = "";
                }
                // The title is read straight from the field, which the watcher already limits to
                // ten characters. Time, poster and preview values are whatever the pickers,
                // uploads or apiRoadInfo last stored, and may still be "".
                mPresenter.apiCreateRoadShow(venueId, roomNo, getBinding().etActivityTitle.getText().toString(), start_time, poster_img, preview_video, chatBoxStatus, videoIds,videoWith,videoHight);
                break;
            case R.id.bt_upload_pic:
                //判断是否有权限
                if (PermissionUtils.checkPermissionsGroup(this, mPermissionAlbumList)) {
                    // Single-image gallery. The one chosen file's real path is uploaded as "image"
                    // with zero dimensions, and the poster URL is stored only when the upload
                    // succeeds.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(selectorStyle)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    ossUpLoad("image", result.get(0).getRealPath(), "", 0,0);
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "PictureSelector image Cancel");
                                }
                            });
                } else {
                    PermissionDialog mDialog = new PermissionDialog(RoadshowCreateActivity.this,0);
                    mDialog.show(getSupportFragmentManager(), mDialog.getClass().getName());
                    // On confirm, the first attempt (the cached flag is false) records the flag
                    // and asks for the storage permissions at runtime with request code 102. Every
                    // later attempt opens the app's system settings page instead.
                    mDialog.setOnListener(() -> {
                        if (!TuoYuCache.getAlbumPermission(mContext)) {
                            TuoYuCache.saveAlbumPermission(mContext, true);
                            PermissionUtils.requestPermissions(RoadshowCreateActivity.this, mPermissionAlbumList,
                                    102);
                        } else
                            PermissionUtils.getAppDetailSettingIntent(RoadshowCreateActivity.this);
                        mDialog.dismiss();
                    });
                }

                break;
            case R.id.bt_upload_video:
                if (PermissionUtils.checkPermissionsGroup(this, mPermissionAlbumList)) {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofVideo())
                            .setSelectorUIStyle(selectorStyle)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The old dimensions are cleared before the upload starts. The
                                    // new width and height are passed through to ossUpLoad and
                                    // applied only in its success branch.
                                    videoWith = 0;
                                    videoHight = 0;
                                    ossUpLoad("video", result.get(0).getRealPath(), "", result.get(0).getWidth(),result.get(0).getHeight());
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "PictureSelector video Cancel");
                                }
                            });
                } else {
                    PermissionDialog mDialog = new PermissionDialog(RoadshowCreateActivity.this,0);
                    mDialog.show(getSupportFragmentManager(), mDialog.getClass().getName());
                    mDialog.setOnListener(() -> {
                        if (!TuoYuCache.getAlbumPermission(mContext)) {
                            TuoYuCache.saveAlbumPermission(mContext, true);
                            PermissionUtils.requestPermissions(RoadshowCreateActivity.this, mPermissionAlbumList,
                                    102);
                        } else
                            PermissionUtils.getAppDetailSettingIntent(RoadshowCreateActivity.this);
                        mDialog.dismiss();
                    });
                }
                break;
            case R.id.tv_time:
                // The lambda parameter hides the field of the same name, so "this." is needed to
                // store the chosen time. The label shows the same text that is later submitted.
                PickerViewUtil.timePickerDia(mContext, "yyyy-MM-dd HH:mm", new boolean[]{true, true, true, true, true, false}, Calendar.getInstance(), start_time -> {
                    this.start_time = start_time;
                    getBinding().tvTime.setText(start_time);
                });
                break;
        }
    }

    @Override
    protected void initView() {
        setStatusBar();
        // Blank or missing extras become "", so the presenter calls never receive null ids.
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? "" : getIntent().getStringExtra("room_no");
        venueId = StringUtils.isBlank(getIntent().getStringExtra("venue_id")) ? "" : getIntent().getStringExtra("venue_id");
        // Unlike its default field value, source ends up "" when no extra is given, so none of the
        // "1", "2" or "3" branches apply, and a successful submit only finishes the screen.
        source = !StringUtils.isBlank(getIntent().getStringExtra("source")) ? getIntent().getStringExtra("source") : "";
        setSelectorStyle();
        getBinding().btBack.setOnClickListener(mView -> finish());
        getBinding().tvTime.setOnClickListener(this);
        getBinding().btUploadPic.setOnClickListener(this);
        getBinding().btUploadVideo.setOnClickListener(this);
        getBinding().btCheckRoadVideo.setOnClickListener(this);
        getBinding().btSubmit.setOnClickListener(this);
        getBinding().etActivityTitle.addTextChangedListener(mTextWatcher);
        // The status is taken from the checked button's visible label: "显示" maps to "1", and any
        // other label maps to "2". Changing the label text in the layout therefore changes what
        // gets submitted. Calls to setChecked from apiRoadInfo also pass through here.
        getBinding().rgStatus.setOnCheckedChangeListener((mGroup, mIndex) -> {
            RadioButton mRadioButton = findViewById(getBinding().rgStatus.getCheckedRadioButtonId());
            if ("显示".equals(mRadioButton.getText().toString())) {
                chatBoxStatus = "1";
            } else {
                chatBoxStatus = "2";
            }
        });
        mVideoAdapter = new RoadCreateCheckVideoAdapter(mContext);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvVideo.setLayoutManager(mLinearLayoutManager);
        getBinding().rvVideo.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the row's delete button removes the row. The removal touches the adapter's data
            // alone, and submit rebuilds videoIds from that data.
            if (view.getId() == R.id.bt_det) {
                mVideoAdapter.remove(position);
            }
        });
        // In edit mode the list stays empty until apiRoadshowManageVideoList returns the saved
        // videos. Other modes start with an empty list right away.
        if (!"2".equals(source))
            mVideoAdapter.setNewData(new ArrayList<>());
    }

    @Override
    protected void initData() {
        // Edit mode loads the saved form and its attached videos in parallel. Up to 500 videos are
        // fetched as a single page, so the editor shows the whole saved list at once.
        if ("2".equals(source)) {
            mPresenter.apiRoadInfo(venueId);
            mPresenter.apiRoadshowManageVideoList(venueId, 1, 500, true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * Rebuilds the list with the newly picked videos first and the existing rows after them, in
     * insertion order. Rows count as duplicates only as far as ListBean's equals and hashCode
     * treat them as equal. It then closes the dialog, which must have been opened by the
     * check-video click.
     */
    @Override
    public void sendShareMsgVideo(List<SendShareModel> mVideoUrlList) {
        Set<CheckRoadshowVideoModel.ListBean> mListBeanSet = new LinkedHashSet<>();
        for (SendShareModel mData : mVideoUrlList) {
            mListBeanSet.add(convertToCheckRoadshowVideoModel(mData));
        }
        mListBeanSet.addAll(mVideoAdapter.getData());
        List<CheckRoadshowVideoModel.ListBean> mListBeans = new ArrayList<>(mListBeanSet);
        mVideoAdapter.setNewData(mListBeans);
        mImVideoDialog.dismiss();
    }


    /**
     * Copies only the id, play URL, thumbnail and title. Other ListBean fields keep their
     * defaults, so a converted row may not be equal to the same video loaded from the server.
     */
    private CheckRoadshowVideoModel.ListBean convertToCheckRoadshowVideoModel(SendShareModel sendShareModel) {
        CheckRoadshowVideoModel.ListBean listBean = new CheckRoadshowVideoModel.ListBean();
        listBean.setVideo_id(sendShareModel.id);
        listBean.setPlay_url(sendShareModel.videoUrl);
        listBean.setThumb(sendShareModel.thumb);
        listBean.setTitle(sendShareModel.videoTitle);
        return listBean;
    }

    @Override
    public void apiCreateRoadShow() {
        //创建成功
        if ("2".equals(source) || "3".equals(source))
            //编辑保存成功
            setResult(200);
        else if ("1".equals(source)){
            RoadshowListActivity.startRoadshowList(mContext, roomNo);
            toastMsg("提交成功");
        }
        finish();
    }

    @Override
    public void apiRoadShowList(RoadShowListModel mRoadShowList) {

    }

    @Override
    public void apiRoadshowManageVideoList(CheckRoadshowVideoModel mVideoModel) {
        // Replaces the rows completely, so any rows picked before the list arrives are dropped.
        mVideoAdapter.setNewData(mVideoModel.getList());
    }

    @Override
    public void apiRoadshowVideoList(RoadshowVideoListModel mListModel) {

    }

    @Override
    public void apiRoadInfo(RoadInfoModel mRoadInfoModel) {
        // Copies the saved values into the same fields that submit reads, so a save with no
        // changes resends them as they are.
        this.chatBoxStatus = mRoadInfoModel.getChatBoxStatus();
        this.start_time = mRoadInfoModel.getStartTimeText();
        this.poster_img = mRoadInfoModel.getPosterImg();
        this.preview_video = mRoadInfoModel.getPreviewVideo();
        // Setting the title fires mTextWatcher, which trims it to ten characters. The counter line
        // below is then computed from the title as the server sent it, and a blank title shows
        // "0/10".
        getBinding().etActivityTitle.setText(mRoadInfoModel.getTitle());
        getBinding().titleNum.setText(StringUtils.isBlank(mRoadInfoModel.getTitle()) ? "0/10" : mRoadInfoModel.getTitle().length() + "/10");
        getBinding().tvTime.setText(mRoadInfoModel.getStartTimeText());
        // Only "1" and "2" update the radio buttons. Any other status leaves them unchanged, while
        // the field keeps the server value.
        switch (mRoadInfoModel.getChatBoxStatus()) {
            case "1":
                getBinding().rbShow.setChecked(true);
                getBinding().rbNoShow.setChecked(false);
                break;
            case "2":
                getBinding().rbShow.setChecked(false);
                getBinding().rbNoShow.setChecked(true);
                break;
        }
        LoadImageApi.getInstance().loadPicture(mContext, getBinding().ivPicture, poster_img, R.mipmap.icon_road_backdrop);
        //获取视频封面
        VideoCoverUtil.getVideoThumbnail(mContext, getBinding().ivVideoPicture, preview_video, 1);
    }

    @Override
    public void apiCheckRoadshowVideo() {

    }

    @Override
    public void apiRoadShowControls(int position, String key, String status) {

    }

    /**
     * Keeps the title at no more than ten characters. Deleting text inside afterTextChanged fires
     * the watcher again, so the counter ends on the trimmed length.
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // For example, pasting text that brings the field to 12 characters first shows
            // "12/10". delete(10, 12) then trims it, and the nested call rewrites the counter to
            // "10/10", after which the toast is shown.
            int number = editable.toString().length();
            getBinding().titleNum.setText(number + "/10");
            if (number > 10) {
                editable.delete(10, number);
                toastMsg("最多输入10个字符。");
            }
        }
    };

    /**
     * pathStr selects both the upload category passed to apiOssInfoData and which field receives
     * the returned URL. The loading indicator is dismissed on both success and failure. Width and
     * height matter only for "video" and are committed together with the URL.
     */
    private void ossUpLoad(String pathStr, String imagePath, String duration, int with, int hight) {
        showLoading("上传中...");
        OssUpLoadUitll mUploadUitll = new OssUpLoadUitll(new OssUpLoadUitll.ImageInfoClick() {
            @Override
            public void imageUpSuccess(String url) {
                dismissLoading();
                switch (pathStr) {
                    case "image":
                        // The poster URL is saved before the preview loads, so submit uses the
                        // uploaded image even if showing it fails.
                        poster_img = url;
                        LoadImageApi.getInstance().loadPicture(mContext, getBinding().ivPicture, url, R.mipmap.icon_road_backdrop);
                        break;
                    case "video":
                        videoHight = hight;
                        videoWith = with;
                        preview_video = url;
                        VideoCoverUtil.getVideoThumbnail(mContext, getBinding().ivVideoPicture, url, 1);
                        break;
                }
            }

            @Override
            public void imageUpFailure() {
                dismissLoading();
                // On failure no field is changed. The poster keeps its previous URL, while video
                // dimensions stay at the 0 set when the video was picked.
                toastMsg("上传失败，请重试。");
            }
        });
        mUploadUitll.apiOssInfoData(this, true, pathStr, "", imagePath);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Builds the white-title-bar picker theme shared by the image and video galleries. Later
     * setter calls on the same style object replace earlier values for the same property.
     */
    private void setSelectorStyle() {
        selectorStyle = new PictureSelectorStyle();
        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        numberTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_white));
        numberTitleBarStyle.setTitleDrawableRightResource(R.drawable.ic_orange_arrow_down);
        numberTitleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        numberTitleBarStyle.setTitleTextColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_black));
        numberTitleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_53575e));
        numberTitleBarStyle.setDisplayTitleBarLine(true);
        BottomNavBarStyle numberBottomNavBarStyle = new BottomNavBarStyle();
        numberBottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_9b));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_fa632d));
        numberBottomNavBarStyle.setCompleteCountTips(false);
        numberBottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_53575e));
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setStatusBarColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_white));
        mainStyle.setDarkStatusBarBlack(true);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_9b));
        mainStyle.setSelectTextColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_fa632d));
        mainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        mainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        mainStyle.setSelectText(R.string.uplod_done_front_num_normal);
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(RoadshowCreateActivity.this, R.color.ps_color_white));
        selectorStyle.setTitleBarStyle(numberTitleBarStyle);
        selectorStyle.setBottomBarStyle(numberBottomNavBarStyle);
        selectorStyle.setSelectMainStyle(mainStyle);
    }

    /**************************************************权限*******************************************/
    //相册
    String[] mPermissionAlbumList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    String[] mPermissionCameraList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

}
