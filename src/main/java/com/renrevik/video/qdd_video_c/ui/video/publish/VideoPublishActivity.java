/*
 * Publishes a short video. It gathers a title with inline #topic and @user spans, a cover, a
 * place, attached goods or an applet, and the view, comment, download, reship and Ks-sync options,
 * then uploads the media and posts everything to UsersVideo/createVideo. jumpSource picks the
 * path. For "1" the screen composes the project config into an mp4 and derives a cover, then
 * uploads the cover to OSS and the video by VOD (media_type "0") or plain OSS. For "2" and "3"
 * only a remote cover image exists, so no video is uploaded. Every successful upload path ends in
 * setImageCanvas, which stamps an icon on the cover, uploads it and then calls saveVideoPublish.
 * The server permission config is kept in manageBean, which many handlers consult.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.base.utils.VideoInfoUtils;
import com.aliyun.svideo.recorder.AUIVideoRecorderActivity;
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.project.Source;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;
import com.aliyun.svideosdk.editor.ComposeAndUploadCallBack;
import com.aliyun.svideosdk.editor.draft.AliyunDraft;
import com.aliyun.svideosdk.editor.draft.AliyunDraftManager;
import com.aliyun.svideosdk.editor.impl.AliyunComposeFactory;
import com.aliyun.ugsv.common.utils.DateTimeUtils;
import com.aliyun.ugsv.common.utils.ThreadUtils;
import com.aliyun.ugsv.common.utils.UriUtils;
import com.aliyun.ugsv.common.widget.SwitchButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.dialog.BottomSelectDialog;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.ImageSaver;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.DataUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.JsonPraise;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.kwai.opensdk.sdk.utils.AppPackageUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.MyFlutterActivity;
import com.renrevik.video.qdd_video_c.base.BaseActivity;
import com.renrevik.video.qdd_video_c.bean.AtUserBean;
import com.renrevik.video.qdd_video_c.bean.LocationPoiAddressBean;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;
import com.renrevik.video.qdd_video_c.bean.ManageBean;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.bean.TopicBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.bean.VIdeoCheckGoodsBean;
import com.renrevik.video.qdd_video_c.bean.VideoTokenBean;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.CheckGoodsDialog;
import com.renrevik.video.qdd_video_c.dialog.KsBindingDialog;
import com.renrevik.video.qdd_video_c.dialog.PublishVideoLabelDialog;
import com.renrevik.video.qdd_video_c.dialog.UnbindingDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;
import com.renrevik.video.qdd_video_c.im.util.GlideEngine;
import com.renrevik.video.qdd_video_c.im.util.OssUpLoadUitll;
import com.renrevik.video.qdd_video_c.interfacecallback.OnVideoLabelClickListener;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.DigitalHumanVideoActivity;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.DigitalManMainActivity;
import com.renrevik.video.qdd_video_c.ui.adapter.AddressLocationSelectAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.TopicHorizontalAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.TopicVertivalAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.UserAtAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.view.MsgEditText;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPublishActivity extends BaseActivity {

    TextView tvTitle;

    TextView tvSelectGoods;
    LinearLayout btCheckLabel;
    ImageView ivCover;
    TextView tvAddress;
    MsgEditText etContent; //标题
    TextView tvRelationCard;
    TextView tvManageView;
    TextView tvManageComment;
    LinearLayout btCheckGoods;
    SwitchButton switchReprint;
    SwitchButton switchDownload;
    ShapeTextView tvBianji;
    ShapeTextView tvPublish;
    ShapeTextView tvSave;

    /**
     * Request codes matched in onActivityResult: the address picker, the Flutter goods window and
     * the cover editor.
     */
    public static final int REQUEST_CODE_ADDRESS = 1;
    public static final int REQUEST_CODE_CHOOSEGOODS = 3;
    public static final int COVER_CHOOSE_CODE = 1003;
    /**
     * Local cover file used when jumpSource is "1". It is filled from the intent, the thumbnail
     * fetcher, the draft cover or CoverEditActivity, and startImageUpload uploads it; while it is
     * empty, tv_publish returns without doing anything.
     */
    private String mThumbnailPath = "";
    //工程配置路径
    private String config;
    /**
     * Intent extra keys that initView reads only when jumpSource is neither "2" nor "3".
     */
    public static final String KEY_PARAM_CONFIG = "project_json_path";
    public static final String KEY_PARAM_VIDEO_WIDTH = "key_param_video_width";
    public static final String KEY_PARAM_VIDEO_HEIGHT = "key_param_video_height";
    public static final String KEY_COVER_PATH = "cover_path";
    //是否合成并上传
    private boolean isComposeAndUpload = false;

    RecyclerView recyclerViewTopic;
    RecyclerView recyclerViewAddress;
    TopicHorizontalAdapter topicAdapter;
    AddressLocationSelectAdapter locationAdapter;
    RelativeLayout viewZhuanZai;
    ImageView tab_divideraaaa;

    public static final String INTENT_KEY_MUSIC_ID = "musicId";
    /**
     * Background music id from the intent, or "" when blank; saveVideoPublish sends it as music_id
     * only when it is non-empty.
     */
    private String musicId;
    /**
     * 草稿
     */
    AliyunDraft aliyunDraft;
    /**
     * VOD video id returned by getAliVideoToken. It is sent as oss_video_id and passed back by
     * refreshVideoUpload when the upload auth expires; the OSS path never sets it.
     */
    private String videoId;
    private String media_type = "0";//0 点播上传,其他走OSS上传
    /**
     * Public URL of the video uploaded by startVideoUpload2. On the VOD path it stays "" but is
     * still sent as play_url.
     */
    private String playOssUrl = "";
    NestedScrollView ll_viewww;

    //跳转来源 1 普通上传  2搬运  3 图文搬运
    private String jumpSource = "1";
    /**
     * Reship inputs from the intent: a prefilled title, the source video id for jumpSource "2",
     * and the remote media URL for jumpSource "3".
     */
    private String videotTitle = "";
    private String reship_video_id = "";
    private String other_oss_url = "";

    /**
     * Cover URL sent as thumb. For "1" it is set after the OSS cover upload; for "2" and "3" it
     * comes from the intent or an album upload, and setImageCanvas also loads from it.
     */
    String mImageUrl = "";
    /**
     * URL of the icon-stamped cover produced by startImageIconUpload, sent as share_thumb.
     */
    String mImageIconUrl = "";
    /**
     * Byte sizes of the composed video and the cover, measured when publishing. onUploadProgress
     * uses them to merge the two upload phases into one percentage.
     */
    private long videoSize;
    private long imageSize;
    /**
     * Goods selection from the goods picker, or an applet selection from the event bus. Both write
     * goodType, and choosing one clears the other's fields, so at most one of the two is attached.
     */
    private String goodType = "";
    private String goodId = "";
    private String goodName = "";
    private String appLetName = "";
    private String appLetPath = "";
    private String xcxID = "";

    /**
     * Ids of the chosen view, comment and download options. They start at "0"/0, may be replaced
     * by draft data, and are then matched against the config lists; isDownload holds the parsed
     * integer form of an id.
     */
    private String canViewType = "0";
    private String canInformationType = "0";
    private int isDownload = 0;
    /**
     * 1 when the video should also be synced to the bound Ks account; sent as is_sync_ks and also
     * stored in drafts.
     */
    private int isSendKs = 0;
    private String is_boss_scope = "0";

    //是否允许搬用 1是 0否
    private String is_allow_reship = "1";

    /**
     * Receives the result of the Kwai auth started by authKsLogin. On success the auth code is
     * exchanged on a new thread by getBingKsData, which binds the account and turns btKs on;
     * failure and cancel only toast.
     */
    final ILoginListener loginListener = new ILoginListener() {
        @Override
        public void onSuccess(InternalResponse response) {
            Log.i("kuaishouonSuccess->", "login is succeeded");
            new Thread(() -> {
                getBingKsData(response.getCode());
            }).start();
        }

        @Override
        public void onFailed(String state, int errCode, String errMsg) {
            Log.i("kuaishouonFailed->", "code error is " + errCode + " and msg is " + errMsg);
            toastMsg(errMsg);
        }

        @Override
        public void onCancel() {
            toastMsg("取消授权。");
            Log.i("kuaishouonCancel->", "login is canceled");
        }
    };

    /**
     * Permission and option config from getConfigData. It is null until that request succeeds, and
     * several handlers return early while it is null.
     */
    ManageBean manageBean;
    /**
     * Composed video file: the SDK's SD card dir, then a formatted current time, then
     * "-compose.mp4". It is set only when jumpSource is "1".
     */
    private String mOutputPath;

    /**
     * Reads the launch extras, and which ones depends on jumpSource, which falls back to "1" when
     * blank. The event bus registration here is undone in onDestroy. The adapters start empty so
     * setListener can bind them, and the picker style is built before any picker can open.
     */
    @Override
    public void initView() {
        setContentView(com.renrevik.video.qdd_video_c.R.layout.activity_video_publish2);
        EventBusManager.getInstance().registerEvent(this);
        setSelectorStyle();

        //1 来自于视频录制页面 2 搬运跳转过来    3 图文搬运
        jumpSource = StringUtils.isBlank(getIntent().getStringExtra("jumpSource")) ? "1" : getIntent().getStringExtra("jumpSource");

        if ("2".equals(jumpSource)) {
            mImageUrl = StringUtils.isBlank(getIntent().getStringExtra("mImageUrl")) ? "" : getIntent().getStringExtra("mImageUrl");
            videotTitle = StringUtils.isBlank(getIntent().getStringExtra("videotTitle")) ? "" : getIntent().getStringExtra("videotTitle");
            reship_video_id = StringUtils.isBlank(getIntent().getStringExtra("reship_video_id")) ? "" : getIntent().getStringExtra("reship_video_id");
        } else if ("3".equals(jumpSource)) {
            mImageUrl = StringUtils.isBlank(getIntent().getStringExtra("mImageUrl")) ? "" : getIntent().getStringExtra("mImageUrl");
            videotTitle = StringUtils.isBlank(getIntent().getStringExtra("videotTitle")) ? "" : getIntent().getStringExtra("videotTitle");
            other_oss_url = StringUtils.isBlank(getIntent().getStringExtra("other_oss_url")) ? "" : getIntent().getStringExtra("other_oss_url");
        } else {
            // Any jumpSource other than "2" or "3" reads the compose config, the cover path and
            // the video size. Width and height default to 0 and are later handed to the thumbnail
            // fetcher.
            config = getIntent().getStringExtra(KEY_PARAM_CONFIG);
            mThumbnailPath = getIntent().getStringExtra(KEY_COVER_PATH);
            videoWidth = getIntent().getIntExtra(KEY_PARAM_VIDEO_WIDTH, 0);
            videoHeight = getIntent().getIntExtra(KEY_PARAM_VIDEO_HEIGHT, 0);
        }
        musicId = StringUtils.isBlank(getIntent().getStringExtra(INTENT_KEY_MUSIC_ID)) ?
                "" : getIntent().getStringExtra(INTENT_KEY_MUSIC_ID);

        topicAdapter = new TopicHorizontalAdapter(null);
        topicSearchAdapter = new TopicVertivalAdapter(null);
        userAtAdapter = new UserAtAdapter(null);
        locationAdapter = new AddressLocationSelectAdapter(null);
    }

    /**
     * Wires the views and listeners. For jumpSource "1" it also starts composing at once, and the
     * rest of the publish flow waits on the compose callbacks. It also looks up the draft whose
     * path equals config.
     */
    @Override
    public void setListener() {
        // Reship screens prefill the title and cover, show tvBianji and hide the draft button, so
        // drafts can only be saved for recorded videos.
        if ("2".equals(jumpSource) || "3".equals(jumpSource)) {
            etContent.setText(videotTitle);
            tvBianji.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.GONE);
            LoadImageApi.getInstance().loadPicture(this, ivCover, mImageUrl, com.renrevik.video.qdd_video_c.R.color.gray_999999);
        }

        // While a finger is on the title field, the parent is told not to intercept, so the text
        // can scroll inside the scrolling page; ACTION_UP hands touches back. Returning false lets
        // the field still handle the event itself.
        etContent.setOnTouchListener((v, event) -> {
            if (v.getId() == com.renrevik.video.qdd_video_c.R.id.et_content) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });

        recyclerViewAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewAddress.setAdapter(locationAdapter);
        // Tapping a nearby place copies its name into tvAddress and its coordinates into lat and
        // lng, the same fields the address picker sets.
        locationAdapter.setOnItemClickListener((adapter, view, position) -> {
            tvAddress.setText(locationAdapter.getData().get(position).getName());
            lng = locationAdapter.getData().get(position).getLng();
            lat = locationAdapter.getData().get(position).getLat();
        });

        // Only recorded videos are composed. mCallback shows the progress and on completion picks
        // a cover; isComposeAndUpload is reset to false first so that cover step runs.
        if ("1".equals(jumpSource)) {
            aliyunIThumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
            mComposeCompletedTime = System.currentTimeMillis();
            mCompose = AliyunComposeFactory.createAliyunVodCompose();
            mCompose.init(getApplicationContext());
            String outputName = DateTimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis()) + "-compose.mp4";
            mOutputPath = Constants.SDCardConstants.getDir(this) + outputName;
            isComposeAndUpload = false;
            mCompose.compose(config, mOutputPath, mCallback);
        }

        //标签选择
        recyclerViewTopic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTopic.setAdapter(topicAdapter);
        // A topic chip inserts a # span with the topic's id. The selection listener is detached
        // during the insert so the new text does not fire onSelectAt again. Unlike addTopicSpan,
        // nothing typed is removed first.
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            etContent.setOnSelectionChangedListener(null);
            String text = topicAdapter.getData().get(position).getTitle();
            String id = topicAdapter.getData().get(position).getId();
            etContent.addAtSpan("#", text, id);
            etContent.setOnSelectionChangedListener(onSelectionChangedListener);
        });

        //话题搜索
        topicSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            addTopicSpan(topicSearchAdapter.getData().get(position));
        });

        //@人
        userAtAdapter.setOnItemClickListener((adapter, view, position) -> {
            addAtSpan(userAtAdapter.getData().get(position));
        });

        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        etContent.setOnSelectionChangedListener(onSelectionChangedListener);

        // For reship launches config is never read from the intent, so the lookup is given null.
        aliyunDraft = AliyunDraftManager.getInstance(this).getDraftByPath(config);

        // Entry 0 of the download_status list is treated as the "on" option and entry 1 as "off".
        // setManageData then sets isDownload and re-derives the switch from the chosen id.
        switchDownload.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButton view) {
                if (manageBean == null) return;
                setManageData(manageBean.getDownload_status().getType(), manageBean.getDownload_status().getList().get(0));
            }

            @Override
            public void toggleToOff(SwitchButton view) {
                if (manageBean == null) return;
                setManageData(manageBean.getDownload_status().getType(), manageBean.getDownload_status().getList().get(1));
            }
        });

        switchReprint.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButton view) {
                switchReprint.setOpened(true);
                is_allow_reship = "1";
            }

            @Override
            public void toggleToOff(SwitchButton view) {
                switchReprint.setOpened(false);
                is_allow_reship = "0";
            }
        });

        // Status "200" of is_ks_send means bound, so sync turns on. "500" forces the switch off
        // and offers binding, which leads to authKsLogin. Any other status only toasts. Status
        // "400" hides the whole row in getConfigData.
        btKs.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButton view) {
                if (manageBean == null) return;
                switch (manageBean.getIs_ks_send().getStatus()) {
                    case "200":
                        isSendKs = 1;
                        btKs.setOpened(true);
                        break;
                    case "500":
                        //未授权
                        btKs.setOpened(false);
                        isSendKs = 0;
                        KsBindingDialog mKsBindingDialog = new KsBindingDialog(getApplicationContext(), "500");
                        mKsBindingDialog.show(getSupportFragmentManager(), mKsBindingDialog.getClass().getName());
                        mKsBindingDialog.setBingksListener(() -> {
                            mKsBindingDialog.dismiss();
                            authKsLogin();
                        });
                        break;
                    default:
                        toastMsg("未能判断快手是否授权");
                        break;
                }
            }

            @Override
            public void toggleToOff(SwitchButton view) {
                if (manageBean == null) return;
                btKs.setOpened(false);
                isSendKs = 0;
            }
        });
    }

    /**
     * Runs after setListener. initDraftData sets canViewType, canInformationType and isDownload
     * synchronously, before the async getConfigData response matches its option lists against
     * them, so restored choices show up as selected.
     */
    @Override
    public void setOthers() {
        tvTitle.setText("发布");
        getTopicList(false, null);
        // A zero latitude on the app object is taken as "no location yet", so no nearby places are
        // searched.
        if (App.getInstance().latitude != 0) {
            lat = App.getInstance().latitude;
            lng = App.getInstance().longitude;
            loadLocalPoi();
        }
        initDraftData();
        getConfigData();
    }

    /**
     * Starts Kwai code-mode authorisation for both app platforms, with the current user id as
     * state. The list is cleared first so repeated taps do not add duplicates. If neither of the
     * two checked packages is installed, it only toasts and returns.
     */
    private void authKsLogin() {
        platformList.clear();
        platformList.add("nebula_app");
        platformList.add("kwai_app");

        KwaiAuthRequest kwaiAuthRequest = null;
        if (!AppPackageUtil.isAppPackageInstalled(getApplicationContext(), "com.smile.gifmaker") &&
                !AppPackageUtil.isAppPackageInstalled(getApplicationContext(), "com.kuaishou.nebula")) {
            toastMsg("手机未安装快手或者快手极速版，无法授权。。。");
            return;
        } else {
            kwaiAuthRequest = new KwaiAuthRequest.Builder()
                    .setState(TuoYuCache.getUserInfoData(this).getUser_id())
                    .setPlatformArray(platformList.toArray(new String[platformList.size()]))
                    .setAuthMode("code")
                    .setLoginType(1).build();
        }
        KwaiAuthAPI.getInstance().sendRequest(this, kwaiAuthRequest, loginListener);
    }

    /**
     * Exchanges the auth code at BaseCommunal/quickLoginOtherUser. On status "200" it turns sync
     * on and marks manageBean's Ks status as "200", so a later toggle takes the bound branch and
     * skips the binding dialog.
     */
    private void getBingKsData(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("from", "ksCreatorAuth");
        Observable<BaseModel> ob = RtRxOkHttp.getApiService().apiModel(RequestBodyUtil.createRequestBody("BaseCommunal/quickLoginOtherUser", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    toastMsg("绑定快手成功。");
                    isSendKs = 1;
                    btKs.setOpened(true);
                    manageBean.getIs_ks_send().setStatus("200");
                } else {
                    toastMsg(model.msg);
                }
            }
        });
    }

    /**
     * Unbinds at UsersApi/unbindOtherCreator. On "200" it turns sync off and marks the status as
     * "500", so turning the switch on again asks to bind.
     */
    private void getUnBingKsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("from", "ksCreatorAuth");
        Observable<BaseModel> ob = RtRxOkHttp.getApiService().apiModel(RequestBodyUtil.createRequestBody("UsersApi/unbindOtherCreator", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    isSendKs = 0;
                    btKs.setOpened(false);
                    manageBean.getIs_ks_send().setStatus("500");
                } else {
                    toastMsg(model.msg);
                }
            }
        });
    }

    /**
     * 添加话题 内容
     *
     * @param bean 选中的话题
     */
    private void addTopicSpan(TopicBean bean) {
        try {
            etContent.setOnSelectionChangedListener(null);
            String text = bean.getTitle();
            String id = bean.getId();
            etContent.getText().replace(mAtStart, mAtEnd, "");
            etContent.addAtSpan("#", text, id);
            recyclerViewSearch.setVisibility(View.GONE);
            etContent.setOnSelectionChangedListener(onSelectionChangedListener);
        } catch (Exception e) {
            Log.i("tuoyuha", "哈哈哈不知道为啥出问题了");
        }
    }

    /**
     * 添加@内容
     *
     * @param bean 选中的用户
     */
    private void addAtSpan(UserBean bean) {
        try {
            etContent.setOnSelectionChangedListener(null);
            String text = bean.getNickname();
            String id = bean.getUser_id();
            etContent.getText().replace(mAtStart, mAtEnd, "");
            etContent.addAtSpan("@", text, id);
            recyclerViewSearch.setVisibility(View.GONE);
            etContent.setOnSelectionChangedListener(onSelectionChangedListener);
        } catch (Exception e) {
            Log.i("tuoyuha", "哈哈哈不知道为啥出问题了");
        }
    }

    /**
     * Picks one image from the album and uploads it through OssUpLoadUitll under "video". It is
     * only reached from the cover tap for jumpSource "2" or "3", where the returned URL becomes
     * mImageUrl and is shown as the cover.
     */
    private void openAlbumGallery() {
        PictureSelector.create(VideoPublishActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String imagePath = result.get(0).getRealPath();
                        new OssUpLoadUitll(new OssUpLoadUitll.ImageInfoClick() {
                            @Override
                            public void imageUpSuccess(String ossUrl) {
                                if ("2".equals(jumpSource) || "3".equals(jumpSource)) {
                                    mImageUrl = ossUrl;
                                    LoadImageApi.getInstance().loadPicture(VideoPublishActivity.this, ivCover, mImageUrl, com.renrevik.video.qdd_video_c.R.color.gray_999999);
                                }
                            }

                            @Override
                            public void imageUpFailure() {
                                toastMsg("图片获取失败...请重试");
                            }
                        }).apiOssMerchantInfoData(VideoPublishActivity.this, true, "video", imagePath);
                    }

                    @Override
                    public void onCancel() {
                        Log.i("McBaseActivity", "PictureSelector image Cancel");
                    }
                });
    }

    /**
     * Dispatches every tap by view id. Most branches only start another screen or a request, and
     * the results come back through onActivityResult, the event bus or network callbacks.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            //添加关联卡片
            case com.renrevik.video.qdd_video_c.R.id.tv_relation_card:
                toastMsg("功能开发中。。。");
                break;
            //添加商品
            case com.renrevik.video.qdd_video_c.R.id.bt_check_goods:
                // The goods window opens on a cached Flutter engine that outlives this activity,
                // and its selection returns through REQUEST_CODE_CHOOSEGOODS. If mounting goods is
                // not allowed, the server's tip is shown instead.
                if (manageBean == null) break;
                if ("1".equals(manageBean.getCan_mount_goods())) {
                    Intent cartIntent = new FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterActivity.class)
                            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                            .destroyEngineWithActivity(false)
                            .url("video_window/video_window_main_page.dart")
                            .urlParams(new HashMap<>())
                            .build(this);
                    startActivityForResult(cartIntent, REQUEST_CODE_CHOOSEGOODS);
                } else {
                    BaseTipsDialog dialog = new BaseTipsDialog(this);
                    dialog.show();
                    dialog.setRightText("确定")
                            .setContent(manageBean.getMount_goods_tip());
                }
                break;
            //视频标签，挂载小程序
            case com.renrevik.video.qdd_video_c.R.id.bt_check_label:
                // The label dialog gets the whole config plus either the goods name, when a goods
                // id is set, or the applet name. An applet picked through JumpUtil comes back
                // later as an xcx_callback event.
                PublishVideoLabelDialog mLabelDialog = new PublishVideoLabelDialog(this);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mManageBean", manageBean);

                if (!StringUtils.isBlank(goodId)) {
                    bundle.putString("goodsName", goodName);

                } else {
                    bundle.putString("appletName", appLetName);
                }
                mLabelDialog.setArguments(bundle);
                mLabelDialog.show(getSupportFragmentManager(), mLabelDialog.getClass().getName());
                mLabelDialog.setmClickLister(new OnVideoLabelClickListener() {
                    @Override
                    public void onGoodsClick() {
                        if ("1".equals(manageBean.getCan_mount_goods())) {
                            Intent cartIntent = new FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterActivity.class)
                                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                    .destroyEngineWithActivity(false)
                                    .url("video_window/video_window_main_page.dart")
                                    .urlParams(new HashMap<>())
                                    .build(getApplicationContext());
                            VideoPublishActivity.this.startActivityForResult(cartIntent, REQUEST_CODE_CHOOSEGOODS);
                        }
                    }

                    @Override
                    public void onAppLetClick() {
                        JumpUtil.jumCreateXCX(getApplicationContext(), "", "2");
                        mLabelDialog.dismiss();
                    }
                });
                break;
            //@好友
            case com.renrevik.video.qdd_video_c.R.id.tv_friend:
                // Inserting the trigger character at the cursor lets MsgEditText report the
                // following keyword through onSelectAt, which then searches users or topics.
                etContent.getText().insert(etContent.getSelectionStart(), "@");
                break;
            //话题
            case com.renrevik.video.qdd_video_c.R.id.tv_topic:
                etContent.getText().insert(etContent.getSelectionStart(), "#");
                break;
            //地址
            case com.renrevik.video.qdd_video_c.R.id.rl_address:
                Intent intent = new Intent(this, AddressSelectActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ADDRESS);
                break;
            //谁可以看
            case com.renrevik.video.qdd_video_c.R.id.tv_manage_view:
                if (manageBean != null && manageBean.getCan_view_list() != null) {
                    showSelectDialog(manageBean.getCan_view_list());
                } else {
                    toastMsg("数据异常");
                }
                break;
            //是否允许评论
            case com.renrevik.video.qdd_video_c.R.id.tv_manage_comment:
                if (manageBean != null && manageBean.getCan_information_list() != null) {
                    showSelectDialog(manageBean.getCan_information_list());
                } else {
                    toastMsg("数据异常");
                }
                break;
            case com.renrevik.video.qdd_video_c.R.id.iv_cover:
                // Recorded videos edit the cover from frames of the composed file. Reship screens
                // pick from the album, which needs read permission; request code 1111 is answered
                // in onRequestPermissionsResult.
                if ("1".equals(jumpSource)) {
                    Intent coverLIntent = new Intent(this, CoverEditActivity.class);
                    coverLIntent.putExtra(CoverEditActivity.KEY_VIDEO_PATH, mOutputPath);
                    startActivityForResult(coverLIntent, COVER_CHOOSE_CODE);
                } else if ("2".equals(jumpSource)) {
                    //从相册中选择
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1111);
                    } else {
                        openAlbumGallery();
                    }
                } else if ("3".equals(jumpSource)) {
                    //从相册中选择
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1111);
                    } else {
                        openAlbumGallery();
                    }
                }
                break;
            case com.renrevik.video.qdd_video_c.R.id.tv_select_xcx:
                // Opens the applet when either its id or its path is present.
                if (!StringUtils.isBlank(xcxID) || !StringUtils.isBlank(appLetPath)) {
                    JumpUtil.loadMainProgram(this, appLetPath, xcxID);
                } else {
                    toastMsg("小程序地址或者id不正确");
                }
                break;
            //一键发布
            case com.renrevik.video.qdd_video_c.R.id.tv_publish:
                // The title is required. For recorded videos, both the output file and the cover
                // must exist, or it returns without disabling the button; their sizes feed the
                // progress math. Reship screens leave the button enabled.
                if (EmptyUtil.isEmpty(etContent)) {
                    toastMsg("请输入标题");
                    return;
                }
                if ("1".equals(jumpSource)) {
                    if (EmptyUtil.isEmpty(mOutputPath) || EmptyUtil.isEmpty(mThumbnailPath))
                        return;
                    videoSize = new File(mOutputPath).length();
                    imageSize = new File(mThumbnailPath).length();
                    tvPublish.setEnabled(false);
                }
                getBaseSetting();
                break;
            //草稿箱
            case com.renrevik.video.qdd_video_c.R.id.tv_save:
                // Stores the title, the span list as JSON, the location, the goods and the options
                // under the draft id, with the same keys initDraftData reads back. It then updates
                // the draft cover, posts video_public_caogao, and closes the recorder and this
                // screen.
                if (aliyunDraft == null)
                    return;
                //将标题和内容保存到本地
                Map<String, Object> data = new HashMap<>();
                data.put("id", aliyunDraft.getId());
                data.put("content", etContent.getText().toString());
                data.put("content_at", JsonPraise.objToJson(etContent.getAtUserList()));
                // Location is stored only when both coordinates are non-zero, the same rule
                // saveVideoPublish applies.
                if (lat != 0 && lng != 0) {
                    data.put("lat", lat);
                    data.put("lng", lng);
                }

                if (!EmptyUtil.isEmpty(tvAddress)) {
                    data.put("address", Utils.getText(tvAddress));
                }

                if (!EmptyUtil.isEmpty(goodType) && !EmptyUtil.isEmpty(goodId)) {
                    data.put("goods_type", goodType);
                    data.put("goods_id", goodId);
                }
                if (!EmptyUtil.isEmpty(goodName)) {
                    data.put("goods_name", goodName);
                }

                data.put("is_download", isDownload);

                data.put("is_allow_reship", is_allow_reship);

                data.put("is_sync_ks", isSendKs);
                data.put("can_view_type", canViewType);
                data.put("can_information_type", canInformationType);

                SPUtils.saveDraftData(this, aliyunDraft.getId(), JsonPraise.objToJson(data));
                if (!EmptyUtil.isEmpty(mThumbnailPath)) {
                    AliyunDraftManager.getInstance(getApplication()).updateCover(aliyunDraft, new Source(mThumbnailPath));
                }

                EventInfEntity event = new EventInfEntity();
                event.id = com.renrevik.video.qdd_video_c.R.id.video_public_caogao;
                EventBusManager.getInstance().postEvent(event);
                toastMsg("已保存到草稿箱");
                setResult(RESULT_OK);
                AppManager.finishActivity(AUIVideoRecorderActivity.class);
                finish();
                break;

            //解绑快手等信息
            case com.renrevik.video.qdd_video_c.R.id.tv_ks_info:
                UnbindingDialog unbindDialog = new UnbindingDialog(getApplicationContext(), manageBean.getIs_ks_send().getStatus());
                unbindDialog.show(getSupportFragmentManager(), unbindDialog.getClass().getName());
                unbindDialog.setmUnBingdingListener(() -> {
                    KsBindingDialog mksDialog = new KsBindingDialog(getApplicationContext(), "200");
                    mksDialog.show(getSupportFragmentManager(), mksDialog.getClass().getName());
                    mksDialog.setBingksListener(() -> {
                        //解绑定
                        getUnBingKsData();
                        mksDialog.dismiss();
                    });

                    unbindDialog.dismiss();
                });
                break;

            case com.renrevik.video.qdd_video_c.R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 在封面上叠加图标并上传
     */
    private void setImageCanvas() {
        String imageStr = "1".equals(jumpSource) ? mThumbnailPath : mImageUrl;
        // 加载图片并调整大小
        Glide.with(VideoPublishActivity.this).asBitmap().load(imageStr).override(380, 380).apply(new RequestOptions().fitCenter()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // 加载另一张图片并调整大小
                Bitmap overlayBitmap = BitmapFactory.decodeResource(getResources(), com.renrevik.video.qdd_video_c.R.mipmap.up_cover_video);
                int targetWidth = 110; // 目标宽度
                int targetHeight = 110; // 目标高度
                Bitmap resizedOverlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, targetWidth, targetHeight, false);
                // 覆盖图片
                resource = overlayImages(resource, resizedOverlayBitmap);
                // 将覆盖后的Bitmap对象保存为本地图片
                mThumbnailIconPath = ImageSaver.saveImageToGallery(VideoPublishActivity.this, resource);
                startImageIconUpload(mThumbnailIconPath);

            }
        });


    }

    /**
     * Returns a new bitmap with the base's size and config, holding the base with the overlay
     * centred on it; neither input is recycled. For a 214x380 base and a 110x110 overlay, the
     * overlay is drawn at (52, 135).
     */
    public static Bitmap overlayImages(Bitmap baseBitmap, Bitmap overlayBitmap) {
        // 创建一个新的位图
        Bitmap result = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());
        // 创建一个画布
        Canvas canvas = new Canvas(result);
        // 绘制原始图片
        canvas.drawBitmap(baseBitmap, 0, 0, null);
        // 绘制覆盖的图片在中心
        canvas.drawBitmap(overlayBitmap, (baseBitmap.getWidth() - overlayBitmap.getWidth()) / 2f, (baseBitmap.getHeight() - overlayBitmap.getHeight()) / 2f, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * 压缩图片
     */
    private static Bitmap zoomImg2(Bitmap bm, int w, int h) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float sx = ((float) w / width);
        float sy = ((float) h / height);
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy, 0, 0);
        // 得到新的图片
        Bitmap newbmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);// 创建一个目标宽高的位图
        Canvas cv = new Canvas(newbmp);
        // 根据缩放比例matrix绘制原图
        cv.drawBitmap(bm, matrix, new Paint());
        return newbmp;
    }

    /**
     * First step of every publish. It refreshes media_type, then re-checks the goods when a goods
     * id is set and mounting is allowed. Otherwise reship screens go straight to setImageCanvas,
     * and recorded videos start with the cover upload.
     */
    private void getBaseSetting() {
        Map<String, Object> map = new HashMap<>();
        Observable<BaseModel<JsonObject>> ob = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("BaseCommunal/getBaseSettings", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    media_type = ((MallBaseSettings) model.getData(MallBaseSettings.class)).getVideo().getMedia_type();
                    if (!StringUtils.isEmpty(goodId) && manageBean != null && "1".equals(manageBean.getCan_mount_goods())) {
                        videoPublishIsCheckGoods();
                    } else {
                        if ("2".equals(jumpSource) || "3".equals(jumpSource)) {
                            setImageCanvas();
                        } else {
                            startImageUpload();
                        }
                    }
                } else {
                    toastMsg(model.msg);
                    tvPublish.setEnabled(true);
                }
            } else {
                tvPublish.setEnabled(true);
            }
        });
    }

    /**
     * Loads the ManageBean, passing parent_video_id when reshipping, and shapes the screen from
     * it: the goods row or the label row, the reprint row, the goods tip, the labels for the
     * current choices, and the Ks row.
     */
    private void getConfigData() {
        Map<String, Object> map = new HashMap<>();
        if ("2".equals(jumpSource)) {
            map.put("parent_video_id", reship_video_id);
        }
        Observable<BaseModel<JsonObject>> ob = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/getVideoPowerConfig", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    manageBean = (ManageBean) model.getData(ManageBean.class);

                    //售前售后视频挂载小程序
                    if ("1".equals(manageBean.getCan_mount_xcx())) {
                        btCheckGoods.setVisibility(View.GONE);
                        btCheckLabel.setVisibility(View.VISIBLE);

                    } else {
                        btCheckGoods.setVisibility(View.VISIBLE);
                        btCheckLabel.setVisibility(View.GONE);
                    }

                    //是否允许转载
                    if ("1".equals(manageBean.getIs_video_reship())) {
                        viewZhuanZai.setVisibility(View.VISIBLE);
                    } else {
                        viewZhuanZai.setVisibility(View.GONE);
                    }

                    //是否允许选择商品
                    if ("1".equals(manageBean.getCan_mount_goods())) {
                        tvSelectGoods.setText("");
                    } else {
                        tvSelectGoods.setText(manageBean.getMount_goods_tip());
                    }

                    // Each loop shows the option whose id matches the current choice. With the
                    // default "0", the option with id "0" is applied; if no id matches, the label
                    // keeps its layout text.
                    if (!EmptyUtil.isEmpty(manageBean.getCan_view_list().getList())) {
                        for (ManageBean.ManageListBean.ListBean listBean : manageBean.getCan_view_list().getList()) {
                            if (listBean.getId().equals(canViewType)) {
                                //保存选择的id
                                setManageData(manageBean.getCan_view_list().getType(), listBean);
                            }
                        }
                    }
                    if (!EmptyUtil.isEmpty(manageBean.getCan_information_list().getList())) {
                        for (ManageBean.ManageListBean.ListBean listBean : manageBean.getCan_information_list().getList()) {
                            if (listBean.getId().equals(canInformationType)) {
                                //保存选择的id
                                setManageData(manageBean.getCan_information_list().getType(), listBean);
                            }
                        }
                    }
                    if (!EmptyUtil.isEmpty(manageBean.getDownload_status().getList())) {
                        for (ManageBean.ManageListBean.ListBean listBean : manageBean.getDownload_status().getList()) {
                            // isDownload is matched as a string, so 0 matches the option with id
                            // "0".
                            if (listBean.getId().equals(String.valueOf(isDownload))) {
                                //保存选择的id
                                setManageData(manageBean.getDownload_status().getType(), listBean);
                            }
                        }
                    }

                    //是否绑定快手
                    if (manageBean.getIs_ks_send() != null) {
                        // Status "400" hides the Ks row and forces sync off, even if a draft had
                        // turned it on.
                        if ("400".equals(manageBean.getIs_ks_send().getStatus())) {
                            viewKs.setVisibility(View.GONE);
                            isSendKs = 0;
                        } else {
                            viewKs.setVisibility(View.VISIBLE);
                        }
                    }


                }
            }
        });
    }

    /**
     * 底部弹窗选择权限项
     */
    private void showSelectDialog(ManageBean.ManageListBean listBean) {
        if (manageBean == null) return;
        List<String> strings = new ArrayList<>();
        for (ManageBean.ManageListBean.ListBean bean : listBean.getList()) {
            strings.add(bean.getName());
        }

        BottomSelectDialog customDialog = new BottomSelectDialog(this, strings, position -> {
            ManageBean.ManageListBean.ListBean bean = listBean.getList().get(position);
            setManageData(listBean.getType(), bean);
        });
        customDialog.show();
    }

    //谁可以看、评论、下载
    private void setManageData(String type, ManageBean.ManageListBean.ListBean bean) {
        if (type.equals(manageBean.getCan_view_list().getType())) {
            canViewType = bean.getId();
            tvManageView.setText(bean.getName());
        } else if (type.equals(manageBean.getCan_information_list().getType())) {
            canInformationType = bean.getId();
            tvManageComment.setText(bean.getName());
        } else if (type.equals(manageBean.getDownload_status().getType())) {
            isDownload = Integer.parseInt(bean.getId());
            switchDownload.setOpened(isDownload == Integer.parseInt(manageBean.getDownload_status().getList().get(0).getId()));
        }
    }

    /**
     * 初始化草稿
     */
    private void initDraftData() {
        if (aliyunDraft == null) return;
        String config = SPUtils.getDraftData(this, aliyunDraft.getId());
        if (!EmptyUtil.isEmpty(config)) {
            Map<String, Object> map = JsonPraise.jsonToMapObj(config);
            List<AtUserBean> data = null;
            try {
                data = (List<AtUserBean>) JsonPraise.opt001ListData(map.get("content_at").toString(), new TypeToken<List<AtUserBean>>() {
                }.getType());
            } catch (Exception e) {

            }
            etContent.setText(map.get("content").toString());
            if (!EmptyUtil.isEmpty(data)) {
                for (AtUserBean b : data) {
                    etContent.updateAtSpan(b);
                }
            }
            // Only lat is checked because tv_save writes lat and lng together.
            if (map.get("lat") != null) {
                lat = Double.parseDouble(map.get("lat").toString());
                lng = Double.parseDouble(map.get("lng").toString());
            }

            if (map.get("address") != null) {
                tvAddress.setText(map.get("address").toString());
            }

            if (map.get("goods_name") != null) {
                tvSelectGoods.setText(map.get("goods_name").toString());
            }
            if (map.get("goods_type") != null && map.get("goods_id") != null) {
                goodType = map.get("goods_type").toString();
                goodId = map.get("goods_id").toString();
            }
            if (map.get("is_download") != null) {
                isDownload = (int) Double.parseDouble(map.get("is_download").toString());
            }

            if (map.get("is_sync_ks") != null) {
                isSendKs = (int) Double.parseDouble(map.get("is_sync_ks").toString());
            }
            if (map.get("can_view_type") != null) {
                canViewType = map.get("can_view_type").toString();
            }
            if (map.get("can_information_type") != null) {
                canInformationType = map.get("can_information_type").toString();
            }
        }
    }

    /**
     * 0 means "no location"; publish and draft saving skip location when either value is 0.
     */
    double lat;
    double lng;

    /**
     * Reverse-geocodes the app's last location with Tencent search and asks for places within 1000
     * m, page 1, 20 per page, policy 4. The places become a horizontal list, hidden when empty. A
     * null result or a failure leaves the list as it was.
     */
    private void loadLocalPoi() {
        // 当前定位的经纬度
        LatLng location = new LatLng(App.getInstance().latitude, App.getInstance().longitude);
        TencentSearch tencentSearch = new TencentSearch(this);
        // 创建逆地址请求参数对象
        Geo2AddressParam param = new Geo2AddressParam(location).getPoi(true)
                .setPoiOptions(new Geo2AddressParam.PoiOptions().setRadius(1000).setPageIndex(1).setPageSize(20).setPolicy(4));

        tencentSearch.geo2address(param, new HttpResponseListener<BaseObject>() {
            // 请求成功回调
            @Override
            public void onSuccess(int code, BaseObject baseObject) {
                if (baseObject == null) {
                    return;
                }
                Geo2AddressResultObject obj = (Geo2AddressResultObject) baseObject;
                List<LocationPoiAddressBean> list = new ArrayList<>();
                for (Poi poi : obj.result.pois) {
                    LocationPoiAddressBean bean = new LocationPoiAddressBean();
                    bean.setName(poi.title);
                    bean.setAddress(poi.address);
                    // The distance is truncated to a whole number before formatting.
                    bean.setDistance(DataUtils.getDistanceStr((int) poi._distance));
                    bean.setLat(poi.latLng.latitude);
                    bean.setLng(poi.latLng.longitude);
                    list.add(bean);
                }
                if (!list.isEmpty()) {
                    recyclerViewAddress.setVisibility(View.VISIBLE);
                    locationAdapter.setNewData(list);
                } else {
                    recyclerViewAddress.setVisibility(View.GONE);
                }
                Log.i("wwwwwwww===>", list.toString());
            }

            // 请求失败回调
            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
            }
        });
    }

    /**
     * 获取话题
     */
    private void getTopicList(boolean isQuery, String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", key);
        Observable<BaseModel<JsonObject>> ob = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/getTopicList", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    List<TopicBean> data_list = (List<TopicBean>) model.getListData("list", new TypeToken<List<TopicBean>>() {
                    }.getType());
                    if (isQuery) {
                        recyclerViewSearch.setVisibility(EmptyUtil.isEmpty(data_list) ? View.GONE : View.VISIBLE);
                        topicSearchAdapter.setNewData(data_list);
                    } else {
                        topicAdapter.setNewData(data_list);
                    }

                }
            }
        });
    }

    /**
     * Searches users for the @ keyword on the first page only and shows the shared search list
     * only when results exist.
     */
    private void getUserList(String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("type", 3);
        map.put("keywords", key);
        Observable<BaseModel<JsonObject>> ob = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersSearch/search", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    List<UserBean> data_list = (List<UserBean>) model.getListData("list", new TypeToken<List<UserBean>>() {
                    }.getType());
                    recyclerViewSearch.setVisibility(EmptyUtil.isEmpty(data_list) ? View.GONE : View.VISIBLE);
                    userAtAdapter.setNewData(data_list);
                }
            }
        });
    }

    //视频宽高
    private int videoWidth;
    private int videoHeight;

    /**
     * Runs after composing. If the draft already has a cover, that file is decoded in the
     * background and shown. Otherwise a frame is fetched from the composed video, starting at time
     * 0. aliyunDraft is dereferenced here, so this path expects the draft lookup to have found a
     * draft.
     */
    private void releaseAndShowTemplate() {
        if (!EmptyUtil.isEmpty(aliyunDraft.getCoverPath())) {
            mThumbnailPath = aliyunDraft.getCoverPath();
            mAsyncTaskResult = new MyAsyncTask(this).execute(mThumbnailPath);
            // The loading dialog closes right away on this branch; MyAsyncTask shows the cover
            // when decoding finishes.
            dismissLoading();
        } else {
            // The source spans the whole file (0 to Integer.MAX_VALUE), and frames are cropped to
            // the video's own width and height.
            aliyunIThumbnailFetcher.addVideoSource(mOutputPath, 0, Integer.MAX_VALUE, 0);
            aliyunIThumbnailFetcher.setParameters(videoWidth, videoHeight, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 8);
            requestThumbnailImage(0);
        }

    }

    private AliyunIThumbnailFetcher aliyunIThumbnailFetcher;
    //封面
    private void requestThumbnailImage(int time) {
        Log.e("frameBitmap", "requestThumbnailImage" + time);
        aliyunIThumbnailFetcher.requestThumbnailImage(new long[]{time,}, mThumbnailCallback);
    }

    private AsyncTask<String, Void, Bitmap> mAsyncTaskResult;
    /**
     * A null or recycled frame triggers another request further in: vecIndex starts at 1 and grows
     * by 100, so a failure at time 0 asks for 101, then 201, and so on. A good frame is shown and
     * written as JPEG quality 100 to a file named with the current millis plus "tyth.jpg". Its
     * path becomes mThumbnailPath, which unblocks publishing.
     */
    private final AliyunIThumbnailFetcher.OnThumbnailCompletion mThumbnailCallback = new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
        private int vecIndex = 1;
        private int mInterval = 100;

        @Override
        public void onThumbnailReady(Bitmap bitmap, long time, int index) {
            if (bitmap == null || bitmap.isRecycled()) {
                vecIndex += mInterval;
                requestThumbnailImage(vecIndex);
                return;
            }
            Log.e("frameBitmap", "isRecycled");
            ivCover.setImageBitmap(bitmap);
            //保存缩略图
            String thumbPath = null;
            FileOutputStream out = null;
            try {
                File file = new File(Constants.SDCardConstants.getDir(getApplicationContext()) + System.currentTimeMillis() + "tyth.jpg");
                thumbPath = file.getPath();
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            mThumbnailPath = thumbPath;
            dismissLoading();
        }

        //当失败的时候回调
        @Override
        public void onError(int code) {
            Log.d("McBaseActivity", "fetcher onError " + code);
            toastMsg("获取封面图失败，请重新选择");
        }
    };


    //压缩bitmap
    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        Matrix matrix = new Matrix();
        matrix.setScale(1 / ratio, 1 / ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, false);
        origin.recycle();
        return newBM;
    }

    /**
     * 初始化bitmap
     */
    private void initThumbnail(Bitmap bitmap) {
        ivCover.setImageBitmap(bitmap);
    }

    /**
     * 异步压缩并绘制bitmap
     */
    static class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {

        private float maxWidth;
        private WeakReference<VideoPublishActivity> ref;

        MyAsyncTask(VideoPublishActivity activity) {
            ref = new WeakReference<>(activity);
            // The pixel width is truncated to an int before being stored as a float.
            maxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, activity.getResources().getDisplayMetrics());
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            if (ref != null && ref.get() != null) {
                VideoPublishActivity act = ref.get();
                final String filePath = params[0];
                if (TextUtils.isEmpty(filePath)) {
                    return null;
                }

                File file = new File(filePath);
                if (!file.exists()) {
                    return null;
                }
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode reads the image size without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                final float height = options.outHeight;
                final float width = options.outWidth;
                boolean needScale = false;
                float ratio;
                if (width > height) {
                    ratio = width / maxWidth;
                } else {
                    ratio = height / maxWidth;
                }
                // Any ratio other than exactly 1 rescales, so images smaller than 240dp are scaled
                // up as well.
                if (ratio != 1.0f) {
                    needScale = true;
                }
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
                if (bitmap != null && needScale) {
                    bitmap = act.scaleBitmap(bitmap, ratio);
                }
                return bitmap;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null && ref != null && ref.get() != null) {
                ref.get().initThumbnail(bitmap);
            }
        }
    }

    /**
     * 根据token上传图片
     */
    private void startImageUpload() {
        Log.e("McBaseActivity", "startImageUpload");
        showLoading("上传中");
        Map<String, Object> map = new HashMap<>();
        map.put("path", "video");//视频
        Observable<BaseModel<JsonObject>> ob = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("MerchantAccount/getOssInfo", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    OSSBean ossBean = (OSSBean) model.getData(OSSBean.class);
                    String path = ossBean.getPath() + System.currentTimeMillis() + getSuffixFromUrl(mThumbnailPath);
                    OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ossBean.getAccess_key_id(), ossBean.getAccess_key_secret());
                    OSSClient oss = new OSSClient(getApplicationContext(), ossBean.getEndpoint(), credentialProvider);
                    PutObjectRequest put = new PutObjectRequest(ossBean.getBucket(), path, mThumbnailPath);
                    oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            mImageUrl = ossBean.getImg_url() + "/" + path;
                            uploadVideo();
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toastMsg("上传失败.请重新上传视频");
                                    tvPublish.setEnabled(true);
                                    dismissLoading();
                                }
                            });
                        }
                    });

                } else {
                    toastMsg(model.msg);
                    tvPublish.setEnabled(true);
                    dismissLoading();
                }
            } else {
                tvPublish.setEnabled(true);
                dismissLoading();
            }
        });
    }

    /**
     * 上传带图标的封面,成功后发布视频
     */
    private void startImageIconUpload(String path) {
        Log.e("McBaseActivity", "startImageUploadIcon");
        showLoading("封面图标上传中");

        Map<String, Object> map = new HashMap<>();
        map.put("path", "video");//视频
        Observable<BaseModel<JsonObject>> ob = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("MerchantAccount/getOssInfo", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    OSSBean ossBean = (OSSBean) model.getData(OSSBean.class);
                    String objectName = ossBean.getPath() + System.currentTimeMillis() + getSuffixFromUrl(path);
                    OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ossBean.getAccess_key_id(), ossBean.getAccess_key_secret());
                    OSSClient oss = new OSSClient(getApplicationContext(), ossBean.getEndpoint(), credentialProvider);
                    PutObjectRequest put = new PutObjectRequest(ossBean.getBucket(), objectName, path);
                    oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            dismissLoading();
                            mImageIconUrl = ossBean.getImg_url() + "/" + objectName;
                            saveVideoPublish();
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            runOnUiThread(() -> {
                                toastMsg("上传失败.请重新上传视频");
                                tvPublish.setEnabled(true);
                                dismissLoading();
                            });
                        }
                    });
                } else {
                    toastMsg(model.msg);
                    dismissLoading();
                }
            } else {

                dismissLoading();
            }
        });
    }

    /**
     * Returns everything from the last dot on: "/a/b/cover.jpg" gives ".jpg", and a path with no
     * dot gives "". The dot search covers the whole string, so "/a.b/c" gives ".b/c". A null url
     * throws.
     */
    public String getSuffixFromUrl(String url) {
        int lastDotIndex = url.lastIndexOf(".");
        if (lastDotIndex != -1) {
            return url.substring(lastDotIndex);
        }
        return "";
    }

    /**
     * 上传视频
     */

    final void uploadVideo() {
        if ("0".equals(media_type)) {
            startVideoUpload();
        } else {
            startVideoUpload2();
        }
    }

    /**
     * Requests a VOD upload address and auth (scene 0) for the composed file and hands them to
     * uploadVideoWithVod. Progress, success and token expiry then arrive in mUploadCallback. A
     * negative return is treated as bad parameters and ends the publish. mIsUpload lets onPause
     * and onResume pause and resume the upload.
     */
    private void startVideoUpload() {
        Map<String, Object> map = new HashMap<>();
        map.put("title", Utils.getText(etContent));
        map.put("file_name", mOutputPath);
        map.put("cover_img", mImageUrl == null ? "" : mImageUrl);
        map.put("scene", 0);
        Observable<BaseModel<JsonObject>> ob = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersApi/getAliVideoToken", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    VideoTokenBean ossBean = (VideoTokenBean) model.getData(VideoTokenBean.class);
                    videoId = ossBean.getOss_video_id();
                    int ret = mCompose.uploadVideoWithVod(mOutputPath, ossBean.getAccess().getUploadAddress(), ossBean.getAccess().getUploadAuth(), mUploadCallback);
                    if (ret < 0) {
                        Log.d("AliyunTag.TAG", "上传参数错误 video path : " + mOutputPath + " thumbnailk : " + mThumbnailPath);
                        tvPublish.setEnabled(true);
                        dismissLoading();
                        toastMsg("上传参数错误");
                        return;
                    }
                    mIsUpload = true;
                } else {
                    tvPublish.setEnabled(true);
                    toastMsg(model.msg);
                    dismissLoading();
                }
            } else {
                tvPublish.setEnabled(true);
                dismissLoading();
            }
        });
    }

    /**
     * Uploads the composed file under the "media" path. On success it sets playOssUrl and
     * continues to setImageCanvas on the UI thread; videoId is not set on this route.
     */
    private void startVideoUpload2() {
        Map<String, Object> map = new HashMap<>();
        map.put("path", "media");
        Observable<BaseModel<JsonObject>> ob = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("MerchantAccount/getOssInfo", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    OSSBean ossBean = (OSSBean) model.getData(OSSBean.class);
                    String objectName = ossBean.getPath() + System.currentTimeMillis() + getSuffixFromUrl(mOutputPath);
                    OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ossBean.getAccess_key_id(), ossBean.getAccess_key_secret());
                    OSSClient oss = new OSSClient(getApplicationContext(), ossBean.getEndpoint(), credentialProvider);
                    PutObjectRequest put = new PutObjectRequest(ossBean.getBucket(), objectName, mOutputPath);
                    oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            dismissLoading();
                            ThreadUtils.runOnUiThread(() -> {
                                playOssUrl = ossBean.getImg_url() + "/" + objectName;
                                setImageCanvas();
                            });
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            ThreadUtils.runOnUiThread(() -> {
                                toastMsg("上传失败.请重新上传视频");
                                tvPublish.setEnabled(true);
                                dismissLoading();
                            });
                        }
                    });
                } else {
                    toastMsg(model.msg);
                    tvPublish.setEnabled(true);
                    dismissLoading();
                }
            } else {
                tvPublish.setEnabled(true);
                dismissLoading();
            }
        });
    }


    /**
     * Asks the server whether the chosen goods can still be mounted. If it answers "1", publishing
     * continues. Otherwise the new flag and tip are copied into manageBean and shown, and
     * confirming the CheckGoodsDialog continues the same publish step.
     */
    private void videoPublishIsCheckGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodId);
        Observable<BaseModel<JsonObject>> ob = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/checkVideoCreate", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    VIdeoCheckGoodsBean bean = (VIdeoCheckGoodsBean) model.getData(VIdeoCheckGoodsBean.class);
                    if ("1".equals(bean.getCan_mount_goods())) {
                        if ("2".equals(jumpSource) || "3".equals(jumpSource)) {
                            setImageCanvas();
                        } else {
                            startImageUpload();
                        }
                    } else {
                        manageBean.setCan_mount_goods(bean.getCan_mount_goods());
                        manageBean.setMount_goods_tip(bean.getMount_goods_tip());
                        tvSelectGoods.setText(bean.getMount_goods_tip());
                        CheckGoodsDialog checkGoodsDialog = new CheckGoodsDialog(this, bean.getCan_mount_goods(), bean.getMount_goods_tip());
                        checkGoodsDialog.show(getSupportFragmentManager(), checkGoodsDialog.getClass().getName());
                        checkGoodsDialog.setOnConfirmListener(() -> {
                            if ("2".equals(jumpSource) || "3".equals(jumpSource)) {
                                setImageCanvas();
                            } else {
                                startImageUpload();
                            }

                            checkGoodsDialog.dismiss();
                        });
                    }
                } else {
                    dismissLoading();
                    toastMsg(model.msg);
                }
            }
        });
    }

    /**
     * 保存视频
     */

    final void saveVideoPublish() {
        Map<String, Object> map = new HashMap<>();
        map.put("title", etContent.getText().toString());
        if ("2".equals(jumpSource)) {
            map.put("reship_video_id", reship_video_id);
        } else if ("3".equals(jumpSource)) {
            map.put("other_oss_url", other_oss_url);
        } else {
            map.put("oss_video_id", videoId);
            map.put("play_url", playOssUrl);
        }
        map.put("share_thumb", mImageIconUrl);
        map.put("thumb", mImageUrl == null ? "" : mImageUrl);
        map.put("is_allow_reship", is_allow_reship);
        if (App.getInstance().cityBean != null) {
            map.put("province_id", App.getInstance().cityBean.getProvince_id());
            map.put("city_id", App.getInstance().cityBean.getCity_id());
            map.put("area_id", App.getInstance().cityBean.getArea_id());
        }
        if (lat != 0 && lng != 0) {
            map.put("lat", lat);
            map.put("lng", lng);
        }
        if (!EmptyUtil.isEmpty(tvAddress)) {
            map.put("address", Utils.getText(tvAddress));
        }
        // Only spans whose trimmed text starts with # and is longer than "#" become topics:
        // "#travel " gives the title "travel" and the span's id as topic_id. @ spans are skipped.
        List<Map<String, String>> topic = new ArrayList<>();
        for (AtUserBean b : etContent.getAtUserList()) {
            String text = b.getShowText().trim();
            if (text.startsWith("#") && text.length() > 1) {
                //加入话题
                Map<String, String> m = new HashMap<>();
                m.put("title", text.substring(1));
                m.put("topic_id", b.getUserId());
                topic.add(m);
            }
        }
        if (!EmptyUtil.isEmpty(topic)) {
            map.put("topic", topic);
        }

        if (!EmptyUtil.isEmpty(goodType) && !EmptyUtil.isEmpty(goodId)) {
            map.put("goods_type", goodType);
            map.put("goods_id", goodId);
        }
        // When an applet is set, goods_type is written again along with the applet's title and
        // path. The event bus handler sets goodType to "5" in that case.
        if (!EmptyUtil.isEmpty(goodType) && !EmptyUtil.isEmpty(appLetPath)) {
            map.put("goods_type", goodType);
            map.put("xcx_title", appLetName);
            map.put("xcx_path", appLetPath);
        }

        map.put("is_download", isDownload);

        map.put("is_sync_ks", isSendKs);

        map.put("can_view_type", canViewType);
        map.put("can_information_type", canInformationType);

        if (!EmptyUtil.isEmpty(musicId)) {
            map.put("music_id", musicId);
        }
        Observable<BaseModel<JsonObject>> ob = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/createVideo", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            // The button and loading dialog are reset whatever the outcome, before the status is
            // checked.
            tvPublish.setEnabled(true);
            dismissLoading();
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    if (aliyunDraft != null) {
                        AliyunDraftManager.getInstance(this)
                                .deleteDraft(aliyunDraft.getId());
                        SPUtils.saveDraftData(getApplicationContext(), aliyunDraft.getId(), "");
                    }
                    toastMsg("发布成功");
                    this.setResult(RESULT_OK);
                    EventInfEntity event = new EventInfEntity();
                    event.id = com.renrevik.video.qdd_video_c.R.id.refrch_mine_video;
                    EventBusManager.getInstance().postEvent(event);
                    AppManager.finishActivity(AUIVideoRecorderActivity.class);
                    AppManager.finishActivity(DigitalHumanVideoActivity.class);
                    AppManager.finishActivity(DigitalManMainActivity.class);
                    finish();
                } else {
                    toastMsg(model.msg);
                }
            }
        });
    }

    /**
     * Answers the storage request made from the cover tap (code 1111) by opening the album when it
     * is granted and toasting otherwise.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAlbumGallery();
            } else {
                toastMsg("文件读取权限被拒绝");
            }
        }
    }

    /**
     * Non-OK results are ignored, so data is non-null in the cases below. A new cover is decoded
     * in the background, and an address sets its name and coordinates (0 when missing).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case COVER_CHOOSE_CODE:
                mThumbnailPath = data.getStringExtra(CoverEditActivity.KEY_THUMBNAIL);
                mAsyncTaskResult = new MyAsyncTask(this).execute(mThumbnailPath);
                break;
            case REQUEST_CODE_ADDRESS:
                String address = data.getStringExtra("addressName");
                lng = data.getDoubleExtra("lng", 0);
                lat = data.getDoubleExtra("lat", 0);
                tvAddress.setText(address);
                break;
            //商品挂载
            case REQUEST_CODE_CHOOSEGOODS:
                appLetName = "";
                appLetPath = "";
                xcxID = "";
                tvSelectXcx.setVisibility(View.GONE);
                tvSelectLabel.setVisibility(View.VISIBLE);
                Map map = (Map) data.getSerializableExtra("ActivityResult");
                goodType = (String) map.get("goodsType");
                goodId = (String) map.get("goodsId");
                goodName = (String) map.get("goodsName");

                if ("6".equals(goodType)) {
                    tvSelectGoods.setText("红包");
                }

                if (!StringUtils.isBlank(manageBean.getCan_mount_xcx())) {
                    if ("1".equals(manageBean.getCan_mount_xcx())) {
                        tvSelectLabel.setText(goodName);
                    } else {
                        tvSelectGoods.setText(goodName);
                    }
                } else {
                    tvSelectGoods.setText(goodName);
                    Log.i("发布视频异常", "");
                }
                break;

        }
    }

    /**
     * The applet flow posts xcx_callback with the applet's name, path and id. Taking it clears the
     * goods fields and sets goodType to "5", which saveVideoPublish checks before sending the
     * applet fields.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void EventBus(EventInfEntity eventInfEntity) {
        //监听小程序
        if (eventInfEntity.id == com.renrevik.video.qdd_video_c.R.id.xcx_callback) {
            goodId = "";
            goodName = "";
            tvSelectXcx.setVisibility(View.VISIBLE);
            tvSelectLabel.setVisibility(View.GONE);
            goodType = "5";
            appLetName = eventInfEntity.name;
            appLetPath = eventInfEntity.xcx_path;
            xcxID = eventInfEntity.xcx_id;
            tvSelectXcx.setText(appLetName);
            Log.e("ceshihha===22》", "xcxID:" + xcxID + "appLetPath:" + appLetPath + "appLetName:" + appLetName);
        }
    }

    /**
     * Pairs with onPause: composing resumes on return, and so does a started VOD upload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mCompose != null) {
            mCompose.resumeCompose();
            if (mIsUpload) {
                mCompose.resumeUpload();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mCompose != null) {
            mCompose.pauseCompose();
            if (mIsUpload) {
                mCompose.pauseUpload();
            }
        }
    }

    /**
     * Releases the fetcher, cancels any cover decode and releases the composer. mCompose is nulled
     * so upload callbacks arriving later stop at their null checks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusManager.getInstance().unRegisterEvent(this);

        if (aliyunIThumbnailFetcher != null) {
            aliyunIThumbnailFetcher.release();
        }
        if (mAsyncTaskResult != null) {
            mAsyncTaskResult.cancel(true);
            mAsyncTaskResult = null;
        }

        if (mCompose != null) {
            mCompose.release();
            mCompose = null;
        }
    }

    /**
     * Platform names for the Kwai auth request; authKsLogin refills this list on every call.
     */
    private final ArrayList<String> platformList = new ArrayList<>(2);
    /**
     * Range of the trigger and keyword text last reported by onSelectAt; addTopicSpan and
     * addAtSpan delete this range before inserting a span.
     */
    int mAtStart;
    int mAtEnd;
    String atKeyword;
    /**
     * MsgEditText reports the keyword at the cursor. Text containing @ is a user lookup, and
     * anything else is treated as a topic. A keyword ending in a space is committed as a free span
     * with id "", so "#food " becomes topic "food". Otherwise the search runs, and the shared
     * recyclerViewSearch switches to the matching adapter.
     */
    MsgEditText.OnSelectionChangedListener onSelectionChangedListener = new MsgEditText.OnSelectionChangedListener() {

        @Override
        public void onSelectAt(int atStart, int atEnd, String atStr) {
            mAtStart = atStart;
            mAtEnd = atEnd;
            if (atStr.contains("@")) {
                atKeyword = atStr.replace("@", "");
                if (atStr.endsWith(" ")) {
                    UserBean bean = new UserBean();
                    bean.setNickname(atKeyword.trim());
                    bean.setUser_id("");
                    addAtSpan(bean);
                } else {
                    recyclerViewSearch.setAdapter(userAtAdapter);
                    getUserList(atKeyword);
                }
            } else {
                atKeyword = atStr.replace("#", "");
                if (atStr.endsWith(" ")) {
                    TopicBean bean = new TopicBean();
                    bean.setTitle(atKeyword.trim());
                    bean.setId("");
                    addTopicSpan(bean);
                } else {
                    recyclerViewSearch.setAdapter(topicSearchAdapter);
                    getTopicList(true, atKeyword);
                }
            }
        }

        // Leaving the keyword hides the search list and clears both result sets so stale hits are
        // not shown next time.
        @Override
        public void onCancelSelectAt() {
            recyclerViewSearch.setVisibility(View.GONE);
            topicSearchAdapter.setNewData(null);
            userAtAdapter.setNewData(null);
        }

    };


    /**
     * One list serves both @ and # suggestions; onSelectAt swaps in the matching adapter before
     * each search.
     */
    TopicVertivalAdapter topicSearchAdapter;
    UserAtAdapter userAtAdapter;
    RecyclerView recyclerViewSearch;

    private String mThumbnailIconPath;
    TextView tvSelectLabel;
    TextView tvSelectXcx;
    SwitchButton btKs;
    TextView tvKsInfo;
    RelativeLayout viewKs;

    /**
     * Built by setSelectorStyle in initView and used by openAlbumGallery.
     */
    private PictureSelectorStyle selectorStyle;

    private void setSelectorStyle() {
        selectorStyle = new PictureSelectorStyle();
        // 标题栏样式 TitleBar Style
        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        numberTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_white));
        numberTitleBarStyle.setTitleDrawableRightResource(com.renrevik.video.qdd_video_c.R.drawable.ic_orange_arrow_down);
        numberTitleBarStyle.setTitleLeftBackResource(com.renrevik.video.qdd_video_c.R.drawable.ps_ic_black_back);
        numberTitleBarStyle.setTitleTextColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_black));
        numberTitleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_53575e));
        numberTitleBarStyle.setDisplayTitleBarLine(true);

        // 底部栏样式 BottomNavBar Style
        BottomNavBarStyle numberBottomNavBarStyle = new BottomNavBarStyle();
        numberBottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_9b));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_fa632d));
        numberBottomNavBarStyle.setCompleteCountTips(false);
        numberBottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_53575e));

        // 图片列表样式 SelectMainStyle
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_fa632d));
        selectMainStyle.setPreviewSelectBackground(com.renrevik.video.qdd_video_c.R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(com.renrevik.video.qdd_video_c.R.drawable.ps_checkbox_selector);
        selectMainStyle.setSelectText(com.renrevik.video.qdd_video_c.R.string.uplod_done_front_num_normal);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, com.renrevik.video.qdd_video_c.R.color.ps_color_white));

        selectorStyle.setTitleBarStyle(numberTitleBarStyle);
        selectorStyle.setBottomBarStyle(numberBottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }

    private AliyunIVodCompose mCompose;
    private long mComposeCompletedTime;
    /**
     * True once a VOD upload has started, so the lifecycle methods also pause and resume the
     * upload.
     */
    private boolean mIsUpload;
    private int mComposeProgress;
    private int mUploadProgress;

    /**
     * 合成或者上传回调
     */
    private final ComposeAndUploadCallBack mCallback = new ComposeAndUploadCallBack() {
        @Override
        public void onUploadFailed(String code, String message) {
            Log.d("PublishActivity", "VideoUpload onUploadFailed code:" + code + " message:" + message);
        }

        @Override
        public void onUploadRetry(String code, String message) {
            Log.d("PublishActivity", "VideoUpload onUploadRetry");
        }

        @Override
        public void onUploadRetryResume() {
            Log.d("PublishActivity", "VideoUpload onUploadRetryResume");
        }

        @Override
        public void onUploadSucceed() {
            Log.d("PublishActivity", "VideoUpload onUploadSucceed costTime:" + (System.currentTimeMillis() - mComposeCompletedTime));
        }

        @Override
        public void onUploadTokenExpired() {
            Log.d("PublishActivity", "VideoUpload onUploadTokenExpired");
        }

        @Override
        public void getVideoUploadAuth(final VideoUploadAuthCallBack callBack) {
        }

        @Override
        public void onUploadProgress(long uploadedSize, long totalSize) {
        }


        @Override
        public void onComposeError(int errorCode) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toastMsg("合成失败");
                }
            });
        }

        @Override
        public void onComposeProgress(final int progress) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoading("合成中" + progress + "%");
                }
            });
        }

        // Makes the composed file visible in the media library, on a background thread through
        // MediaStore on Android Q and later and with the media scanner before that. It then toasts
        // and, since isComposeAndUpload is false, goes on to pick a cover.
        @Override
        public void onComposeCompleted() {
            mComposeCompletedTime = System.currentTimeMillis();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThreadUtils.runOnSubThread(new Runnable() {
                    @Override
                    public void run() {
                        UriUtils.saveVideoToMediaStore(VideoPublishActivity.this, mOutputPath);
                    }
                });
            } else {
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{mOutputPath}, new String[]{"video/mp4"}, null);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toastMsg("合成成功");
                }
            });

            if (!isComposeAndUpload) {
                releaseAndShowTemplate();
            }
            VideoInfoUtils.printVideoInfo(mOutputPath);
        }
    };

    /**
     * When the composer reports success while still in STATE_IMAGE_UPLOADING, only the image part
     * has finished, so uploadVideo is called again. Any other state means the video has finished,
     * and publishing moves to setImageCanvas.
     */
    private final AliyunIVodCompose.AliyunIVodUploadCallBack mUploadCallback = new AliyunIVodCompose.AliyunIVodUploadCallBack() {

        @Override
        public void onUploadSucceed() {
            Log.d("UploadActivity", "Upload  time:" + System.currentTimeMillis());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mCompose != null && mCompose.getState() == AliyunIVodCompose.AliyunComposeState.STATE_IMAGE_UPLOADING) {
                        uploadVideo();
                        return;
                    }
                    mUploadProgress = 100;
                    setImageCanvas();
                }
            });
        }

        @Override
        public void onUploadFailed(String code, String message) {
            Log.e("AliyunTag.TAG", "onUploadFailed, errorCode:" + code + ", msg:" + message);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toastMsg("上传失败" + message);
                    tvPublish.setEnabled(true);
                    dismissLoading();
                }
            });
        }

        @Override
        public void onUploadProgress(final long uploadedSize, final long totalSize) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mCompose == null) {
                        return;
                    }
                    int progress = 0;
                    // Both phases share one 0-100 scale. With imageSize 500 and videoSize 9500,
                    // the image phase at 250 of 500 shows 250*100/10000 = 2. The video phase at
                    // 4750 of 9500 shows (4750+500)*100/10000 = 52.
                    if (mCompose.getState() == AliyunIVodCompose.AliyunComposeState.STATE_IMAGE_UPLOADING) {
                        progress = (int) (uploadedSize * 100 / (totalSize + videoSize));
                    } else if (mCompose.getState() == AliyunIVodCompose.AliyunComposeState.STATE_VIDEO_UPLOADING) {
                        progress = (int) ((uploadedSize + imageSize) * 100 / (totalSize + imageSize));
                    }
                    mUploadProgress = progress;
                    showLoading(String.format(VideoPublishActivity.this.getString(com.renrevik.video.qdd_video_c.R.string.publish_uploading),
                            mUploadProgress));
                }
            });


        }

        // Renews the expired credential for the current phase: the image phase restarts the cover
        // upload, and the video phase fetches new auth for the same videoId.
        @Override
        public void onUploadTokenExpired() {
            if (mCompose == null) {
                return;
            }
            if (mCompose.getState() == AliyunIVodCompose.AliyunComposeState.STATE_IMAGE_UPLOADING) {
                startImageUpload();
            } else if (mCompose.getState() == AliyunIVodCompose.AliyunComposeState.STATE_VIDEO_UPLOADING) {
                refreshVideoUpload(videoId);
            }
        }

        @Override
        public void onUploadRetry(String code, String message) {
        }

        @Override
        public void onUploadRetryResume() {
        }

    };

    /**
     * Requests a fresh upload auth for an existing VOD video (scene 1, with oss_video_id) and
     * hands it to refreshWithUploadAuth so the interrupted upload can go on. A negative return
     * only toasts.
     */
    private void refreshVideoUpload(String videoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", Utils.getText(etContent));
        map.put("file_name", mOutputPath);
        map.put("cover_img", mImageUrl == null ? "" : mImageUrl);
        map.put("scene", 1);
        map.put("oss_video_id", videoId);

        Observable<BaseModel<JsonObject>> ob = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersApi/getAliVideoToken", map));
        RtRxOkHttp.getInstance().createRtRx(ob, (data, isOk, msg) -> {
            if (isOk) {
                BaseModel model = (BaseModel) data;
                if ("200".equals(model.status)) {
                    VideoTokenBean ossBean = (VideoTokenBean) model.getData(VideoTokenBean.class);
                    int ret = mCompose.refreshWithUploadAuth(ossBean.getAccess().getUploadAuth());
                    if (ret < 0) {
                        Log.d("AliyunTag.TAG", "上传参数错误 video path : " + mOutputPath + " thumbnailk : " + mThumbnailPath);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toastMsg("上传参数错误");
                            }
                        });
                        return;
                    }
                    mIsUpload = true;
                } else {
                    toastMsg(model.msg);
                    tvPublish.setEnabled(true);
                    dismissLoading();
                }
            } else {
                tvPublish.setEnabled(true);
                dismissLoading();
            }
        });
    }

}
