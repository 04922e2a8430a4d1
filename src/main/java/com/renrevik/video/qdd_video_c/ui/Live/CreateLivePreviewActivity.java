/*
 * Builds the screen for creating or editing a live preview, with a title, a live type, a start
 * time, a visibility choice, and one optional picture and one optional video. The launch intent
 * supplies source ("1" for create, "2" for edit) and livePreviewId. initData asks the presenter
 * for the type list and, in edit mode, for the existing preview, and the presenter callbacks fill
 * the fields. Picked media are uploaded first, and only the returned URLs are kept. The create
 * button packs those URLs into content entries and submits everything through the presenter. On
 * success the screen notifies Flutter, opens the preview view screen and finishes.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.dallalor.mclibrary.bean.Live.LivePreviewInfoModel;
import com.dallalor.mclibrary.bean.LivePreviewTypeModel;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.utils.PickerViewUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.VideoCoverUtil;
import com.idlefish.flutterboost.FlutterBoost;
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
import com.renrevik.video.qdd_video_c.databinding.ActivityLivePreviewBinding;
import com.renrevik.video.qdd_video_c.dialog.PermissionDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.util.GlideEngine;
import com.renrevik.video.qdd_video_c.im.util.OssUpLoadUitll;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LivePreviewPreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.LivePreviewTypeAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 直播预告-创建直播预告界面
 */
public class CreateLivePreviewActivity extends BaseBindingPresenActivity<ActivityLivePreviewBinding, LivePreviewPreSenter> implements LivePreviewPreSenter.LivePreviewView, View.OnClickListener {
    /**
     * Type string of the selected live type. It is set from the entry marked is_default "1" when
     * the types load, and replaced on tap in create mode. It stays empty if no entry is marked.
     */
    private String liveType = "";
    private LivePreviewTypeAdapter mTypeAdapter = null;
    private PictureSelectorStyle selectorStyle;
    /**
     * Start time text, either as "yyyy-MM-dd HH:mm:ss" from the picker or as the server's
     * live_time_text in edit mode. It is sent to the presenter unchanged.
     */
    private String liveTime = "";
    /**
     * Remote URL of the preview picture, set after a successful upload or from the loaded preview.
     * A blank value means no image entry is added at submit.
     */
    private String previewPic = "";
    /**
     * Remote URL of the preview video, filled the same way as previewPic. A blank value means no
     * video entry is added at submit.
     */
    private String previewVideo = "";
    /**
     * Content entries sent on submit. They are rebuilt on each create tap, and in edit mode the
     * server's list replaces this reference.
     */
    private List<LivePreviewInfoModel.InfoBean.ContentBean> mContentList = new ArrayList<>();
    private String source = "";  // 1  创建跳转过来的    2  编辑跳转过去的
    private String livePreviewId = "";
    /**
     * Visibility flag, "1" for shown and "2" otherwise. It defaults to "1" and is overwritten by
     * the loaded preview in edit mode.
     */
    private String is_show = "1";

    @Override
    protected LivePreviewPreSenter createPresenter() {
        return new LivePreviewPreSenter(this, mContext);
    }

    /**
     * Starts this screen with the source and livePreviewId extras, using the same keys that
     * handleIntent reads.
     */
    public static void startLivePreView(Context mContext, String source, String livePreviewId) {
        Intent intent = new Intent(mContext, CreateLivePreviewActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("livePreviewId", livePreviewId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent. handleIntent only resets
        // the fields; it does not reload data or redraw views.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        mContentList.clear();
        // A blank or missing extra becomes "", so the later equals checks and presenter calls
        // never receive null.
        source = StringUtils.isBlank(intent.getStringExtra("source")) ? "" : intent.getStringExtra("source");
        livePreviewId = StringUtils.isBlank(intent.getStringExtra("livePreviewId")) ? "" : intent.getStringExtra("livePreviewId");
    }

    @Override
    protected void initView() {
        setStatusBar();
        handleIntent(getIntent());
        setSelectorStyle();
        initOnClick();
        mTypeAdapter = new LivePreviewTypeAdapter(mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        getBinding().rvType.setLayoutManager(manager);
        getBinding().rvType.setAdapter(mTypeAdapter);
        // Taps change the type only in create mode; in edit mode the grid just displays the types.
        if ("1".equals(source)) {
            mTypeAdapter.setOnItemClickListener((adapter, view, i) -> {
                // Clears every item's default flag and then marks the tapped one, so exactly one
                // item is highlighted. For example, tapping index 1 of three items leaves the
                // flags as "0","1","0" and sets liveType to that item's type.
                for (LivePreviewTypeModel.ListBean listBean : mTypeAdapter.getData()) {
                    listBean.setIs_default("0");
                }
                mTypeAdapter.getData().get(i).setIs_default("1");
                liveType = mTypeAdapter.getData().get(i).getType();
                mTypeAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Builds the picture-selector theme once; both the image picker and the video picker reuse it.
     */
    private void setSelectorStyle() {
        selectorStyle = new PictureSelectorStyle();
        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        numberTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        numberTitleBarStyle.setTitleDrawableRightResource(R.drawable.ic_orange_arrow_down);
        numberTitleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        numberTitleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.ps_color_black));
        numberTitleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberTitleBarStyle.setDisplayTitleBarLine(true);

        BottomNavBarStyle numberBottomNavBarStyle = new BottomNavBarStyle();
        numberBottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        numberBottomNavBarStyle.setCompleteCountTips(false);
        numberBottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));

        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        selectMainStyle.setSelectText(R.string.uplod_done_front_num_normal);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectorStyle.setTitleBarStyle(numberTitleBarStyle);
        selectorStyle.setBottomBarStyle(numberBottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }

    private void initOnClick() {
        getBinding().btBack.setOnClickListener(this);
        getBinding().btUploadPic.setOnClickListener(this);
        getBinding().btUploadVideo.setOnClickListener(this);
        getBinding().tvTime.setOnClickListener(this);
        getBinding().btCreate.setOnClickListener(this);
        getBinding().etTitle.addTextChangedListener(mTextWatcher);
        // Maps the checked button by its label text: "展示" gives is_show "1", and any other label
        // gives "2".
        getBinding().rgIsShow.setOnCheckedChangeListener((radioGroup, id) -> {
            RadioButton radioButton = findViewById(getBinding().rgIsShow.getCheckedRadioButtonId());
            String selectText = radioButton.getText().toString();
            if ("展示".equals(selectText)) {
                is_show = "1";
            } else {
                is_show = "2";
            }
        });
    }

    @Override
    protected void initData() {
        // In create mode the type request carries an empty id. The details request is only made in
        // edit mode.
        mPresenter.ApiLivePreviewType("2".equals(source) ? livePreviewId : "");
        if ("2".equals(source)) {
            mPresenter.ApiLivePreviewInfo(livePreviewId);
        }
    }

    //标题最多15个字符
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Updates the counter with the length and trims anything past 15 characters. For
            // example, 18 characters first shows "18/15", then delete(15, 18) trims the text. That
            // edit fires afterTextChanged again, which shows "15/15".
            String str = s.toString();
            int num = str.length();
            getBinding().tvDesNum.setText(num + "/15");
            if (num > 15) {
                s.delete(15, num);
                toastMsg("最多输入15个字符。");
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back://返回
                finish();
                break;
            case R.id.bt_upload_pic: //预览图
                // Without the album permissions, this shows a dialog instead of the picker and
                // returns, so the user must tap again after granting. The first confirmation
                // requests the permissions with request code 102 and records in the cache that it
                // asked; later confirmations open the app's settings page instead.
                if (!PermissionUtils.checkPermissionsGroup(this, mPermissionAlbumList)) {
                    PermissionDialog mPermission = new PermissionDialog(this, 0);
                    mPermission.show(getSupportFragmentManager(), mPermission.getClass().getName());
                    mPermission.setOnListener(() -> {
                        if (!TuoYuCache.getAlbumPermission(mContext)) {
                            TuoYuCache.saveAlbumPermission(mContext, true);
                            PermissionUtils.requestPermissions(this, mPermissionAlbumList, 102);

                        } else {
                            PermissionUtils.getAppDetailSettingIntent(this);
                        }
                        mPermission.dismiss();
                    });
                    return;
                }
                // 进入相册
                PictureSelector.create(CreateLivePreviewActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(selectorStyle)
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Uploads the real path of the first picked file; the picker
                                // allows one selection at most.
                                ossUpLoad("image", result.get(0).getRealPath(), "");
                            }

                            @Override
                            public void onCancel() {
                                Log.i(TAG, "PictureSelector image Cancel");
                            }
                        });
                break;
            case R.id.bt_upload_video: //预览视频
                // Same permission gate as the picture button, using the same permission list and
                // request code.
                if (!PermissionUtils.checkPermissionsGroup(this, mPermissionAlbumList)) {
                    PermissionDialog mPermission = new PermissionDialog(this, 0);
                    mPermission.show(getSupportFragmentManager(), mPermission.getClass().getName());
                    mPermission.setOnListener(() -> {
                        if (!TuoYuCache.getAlbumPermission(mContext)) {
                            TuoYuCache.saveAlbumPermission(mContext, true);
                            PermissionUtils.requestPermissions(this, mPermissionAlbumList, 102);

                        } else {
                            PermissionUtils.getAppDetailSettingIntent(this);
                        }
                        mPermission.dismiss();
                    });
                    return;
                }
                // 进入相册
                PictureSelector.create(CreateLivePreviewActivity.this)
                        .openGallery(SelectMimeType.ofVideo())
                        .setSelectorUIStyle(selectorStyle)
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Uploads the single picked video, tagged "video" so the success
                                // callback stores it in previewVideo.
                                ossUpLoad("video", result.get(0).getRealPath(), "");
                            }

                            @Override
                            public void onCancel() {
                                Log.i(TAG, "PictureSelector video Cancel");
                            }
                        });
                break;
            case R.id.tv_time://获取直播开始时间
                // The picker shows all six date and time fields and starts at the current time.
                // The chosen text is stored and displayed.
                PickerViewUtil.timePickerDia(mContext, "yyyy-MM-dd HH:mm:ss", new boolean[]{true, true, true, true, true, true}, Calendar.getInstance(), liveTime -> {
                    this.liveTime = liveTime;
                    getBinding().tvTime.setText(liveTime);
                });
                break;
            case R.id.bt_create: //确定创建
                // Rebuilds the content from the current URLs, image first and then video, giving
                // zero to two entries.
                mContentList.clear();
                if (!StringUtils.isBlank(previewPic)) {
                    LivePreviewInfoModel.InfoBean.ContentBean contentBean = new LivePreviewInfoModel.InfoBean.ContentBean();
                    contentBean.setType("image");
                    contentBean.setUrl(previewPic);
                    mContentList.add(contentBean);
                }
                if (!StringUtils.isBlank(previewVideo)) {
                    LivePreviewInfoModel.InfoBean.ContentBean contentBean = new LivePreviewInfoModel.InfoBean.ContentBean();
                    contentBean.setType("video");
                    contentBean.setUrl(previewVideo);
                    mContentList.add(contentBean);
                }
                // The title is read at submit time. livePreviewId is empty in create mode.
                mPresenter.ApiCreateLivePreview(getBinding().etTitle.getText().toString(), livePreviewId, liveType, liveTime, is_show, mContentList);
                break;
        }
    }

    @Override
    public void onApiLivePreviewType(LivePreviewTypeModel mTypeModel) {
        // Checks every type; if several are marked default, the last one wins. The adapter data is
        // replaced either way.
        if (!mTypeModel.getList().isEmpty()) {
            for (LivePreviewTypeModel.ListBean listBean : mTypeModel.getList()) {
                if ("1".equals(listBean.getIs_default())) {
                    liveType = listBean.getType();
                }
            }
        }
        mTypeAdapter.setNewData(mTypeModel.getList());
    }

    @Override
    public void onApiLivePreviewInfo(LivePreviewInfoModel mInfoModel) {
        // Replaces the list with the server's content and picks URLs by type, with the last entry
        // of each type winning. Types other than "image" and "video" are ignored.
        mContentList = mInfoModel.getInfo().getContent();
        is_show = mInfoModel.getInfo().getIs_show();
        // Any value other than "1" checks the hide button.
        if ("1".equals(is_show)) {
            getBinding().rbYesShow.setChecked(true);
            getBinding().rbNoShow.setChecked(false);
        } else {
            getBinding().rbYesShow.setChecked(false);
            getBinding().rbNoShow.setChecked(true);
        }
        if (!mContentList.isEmpty()) {
            for (int i = 0; i < mContentList.size(); i++) {
                switch (mContentList.get(i).getType()) {
                    case "image": //图片
                        previewPic = mContentList.get(i).getUrl();
                        break;
                    case "video": //视频
                        previewVideo = mContentList.get(i).getUrl();
                        break;
                }

            }
        }
        // The picture is loaded even when the URL is blank, with R.mipmap.icon_live_bac passed as
        // the fallback. A video thumbnail is only requested when a video URL exists.
        LoadImageApi.getInstance().loadPicture(mContext, getBinding().ivPicture, previewPic, R.mipmap.icon_live_bac);
        if (!StringUtils.isBlank(previewVideo)) {
            VideoCoverUtil.getVideoThumbnail(mContext, getBinding().ivVideoPicture, previewVideo, 1);
        }
        liveTime = mInfoModel.getInfo().getLive_time_text();
        getBinding().tvTime.setText(liveTime);
        getBinding().etTitle.setText(mInfoModel.getInfo().getTitle());
    }

    @Override
    public void onApiCreateLivePreview(String advance_id) {
        // The toast text depends on source: create mode and edit mode show different messages.
        toastMsg("1".equals(source) ? "创建成功" : "编辑成功");
        HashMap<String, Object> map = new HashMap<>();
        // Sends the "refreshPreData" event with an empty map to Flutter, then opens the view
        // screen for the returned advance_id.
        FlutterBoost.instance().sendEventToFlutter("refreshPreData", map);  // 参数1：任务名   参数2：传递进去的参数
        LivePreviewViewActivity.startLivePreView(mContext, advance_id, "");
        finish();
    }

    /**
     * @param pathStr 文件类型
     * @param path    路径
     */
    private void ossUpLoad(String pathStr, String path, String time) {
        // The loading dialog stays up until the success or failure callback runs. On success, the
        // URL goes into the field for its type and that preview view is refreshed. On failure, the
        // previous URL is kept.
        showLoading("上传中...");
        new OssUpLoadUitll(new OssUpLoadUitll.ImageInfoClick() {
            @Override
            public void imageUpSuccess(String url) {
                dismissLoading();
                switch (pathStr) {
                    case "image": //图片
                        previewPic = url;
                        LoadImageApi.getInstance().loadPicture(mContext, getBinding().ivPicture, url, R.mipmap.icon_live_bac);
                        break;
                    case "video": //视频
                        previewVideo = url;
                        VideoCoverUtil.getVideoThumbnail(mContext, getBinding().ivVideoPicture, url, 1);
                        break;
                }

            }

            @Override
            public void imageUpFailure() {
                dismissLoading();
                toastMsg("上传失败，请重试。");
            }
        }).apiOssLiveInfoData(CreateLivePreviewActivity.this, true, pathStr, "", path);
    }

    /**
     * Storage read and write permissions, used both for the check and for the request.
     */
    String[] mPermissionAlbumList = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
