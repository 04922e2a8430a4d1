/*
 * Shows a room's header background, either as a video in the Jzvd player or as a full-width image,
 * using URLs taken from the launch Intent, and lets users whose role type is "1" or "2" replace
 * it. There are two ways to replace it. Picking an existing video from a dialog sends that URL to
 * the presenter's apiApprovalDate as type 0. Picking and cropping an image, after a
 * storage-permission check, hands the image Uri to the presenter's uploadImageOssData;
 * onUploadImageOssData then uploads it to OSS with the settings it receives and sends the
 * resulting URL as type 1. The apiApprovalDate view callback switches the display between the
 * player and the image, and lifecycle overrides pause and release the player.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.aliyun.ugsv.common.utils.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.dialog.BottomSelectDialog;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.dallalor.mclibrary.utils.function.PicSelectUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityCircleBackgroundBinding;
import com.renrevik.video.qdd_video_c.dialog.merchant.GoodsCheckVideoDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.CircleGroupInfoPresenter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.Arrays;

public class CircleBackgroundActivity extends BaseBindingPresenActivity<ActivityCircleBackgroundBinding, CircleGroupInfoPresenter> implements CircleGroupInfoPresenter.CircleGroupInfoView {
    /**
     * Storage permissions checked together before the image option; if any is missing, an
     * explanation dialog is shown before the runtime request.
     */
    String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private PicSelectUtils picSelectUtils;
    /**
     * These fields start as empty strings, and initView also turns null extras into "", so later
     * isBlank and equals checks always get a non-null string.
     */
    private String videoUrl = "";
    private String picUrl = "";
    /**
     * Only "1" or "2" lets the user change the background; any other value, including "", hides
     * the submit button.
     */
    private String role_type;
    private String roomNo = "";

    /**
     * The four extra keys must match the ones initView reads, so renaming a key on one side breaks
     * the other. Null arguments are allowed and become empty strings there.
     */
    public static void startCirclBackGround(Context mContext, String videoUrl, String picUrl, String role_type, String roomNo) {
        Intent mIntent = new Intent(mContext, CircleBackgroundActivity.class);
        mIntent.putExtra("videoUrl", videoUrl);
        mIntent.putExtra("picUrl", picUrl);
        mIntent.putExtra("role_type", role_type);
        mIntent.putExtra("roomNo", roomNo);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected CircleGroupInfoPresenter createPresenter() {
        return new CircleGroupInfoPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .init();

        picSelectUtils = new PicSelectUtils(this);
        // Each extra is read twice: once for the blank test and once for the value.
        videoUrl = StringUtils.isBlank(getIntent().getStringExtra("videoUrl")) ? "" : getIntent().getStringExtra("videoUrl");
        picUrl = StringUtils.isBlank(getIntent().getStringExtra("picUrl")) ? "" : getIntent().getStringExtra("picUrl");
        role_type = StringUtils.isBlank(getIntent().getStringExtra("role_type")) ? "" : getIntent().getStringExtra("role_type");
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("roomNo")) ? "" : getIntent().getStringExtra("roomNo");
        // The same role test is repeated in the click handler.
        if ("1".equals(role_type) || "2".equals(role_type)) {
            getBinding().btSubmit.setVisibility(View.VISIBLE);
        } else {
            getBinding().btSubmit.setVisibility(View.GONE);
        }

        // A video wins: when videoUrl is non-blank, picUrl is ignored even if both were passed.
        if (!StringUtils.isBlank(videoUrl)) {
            getBinding().videoplayer.setUp(videoUrl, "", 0);
            // frame(1000000) asks Glide for the video frame at 1,000,000 microseconds, one second
            // in, and uses it as the poster shown over the player.
            Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop()).load(videoUrl).into(getBinding().videoplayer.posterImageView);
            getBinding().ivPic.setVisibility(View.GONE);
            getBinding().videoplayer.setVisibility(View.VISIBLE);
            getBinding().videoplayer.startVideo();
        } else {
            getBinding().ivPic.setVisibility(View.VISIBLE);
            getBinding().videoplayer.setVisibility(View.GONE);
            // The image is first loaded as a Bitmap only to learn its size, so the view can be
            // given the image's aspect ratio before the picture itself is shown.
            Glide.with(mContext)
                    .asBitmap()
                    .load(picUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            ViewGroup.LayoutParams layoutParams = getBinding().ivPic.getLayoutParams();
                            layoutParams.width = UIUtil.getScreenWidth(mContext);
                            float bitmapWidth = (float) width;
                            // The height is scaled by screen width over bitmap width. For example,
                            // a 600x400 bitmap on a 1080-pixel-wide screen gives 400 * (1080 /
                            // 600) = 720.
                            layoutParams.height = (int) (height * (((float) layoutParams.width) / bitmapWidth));
                            getBinding().ivPic.setLayoutParams(layoutParams);
                            // A second load puts the picture into the resized view.
                            LoadImageApi.getInstance().loadPicture2(mContext, getBinding().ivPic, picUrl, R.color.gray_f7f8fa);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
        // Listeners are attached only after role_type and roomNo are set, because the handlers
        // read them.
        initOnClick();

    }

    private void initOnClick() {
        getBinding().btBack.setOnClickListener(v -> {
            finish();
        });

        getBinding().btSubmit.setOnClickListener(v -> {
            if ("1".equals(role_type) || "2".equals(role_type)) {
                // Index 0 of the two options opens the video picker dialog; index 1 starts image
                // selection.
                BottomSelectDialog mBottomSelectDialog = new BottomSelectDialog(mContext, Arrays.asList(new String[]{"作品", "相册"}), type -> {
                    switch (type) {
                        case 0:
                            GoodsCheckVideoDialog checkVideoDialog = new GoodsCheckVideoDialog(CircleBackgroundActivity.this);
                            checkVideoDialog.show();
                            checkVideoDialog.setOnListener((id, video_url) -> {
                                // Type 0 sends only a video URL, with an empty image argument, for
                                // this room.
                                mPresenter.apiApprovalDate(0, roomNo, "", video_url);
                                checkVideoDialog.dismiss();
                            });
                            break;
                        case 1:
                            // When any storage permission is missing, the user must confirm the
                            // explanation dialog before the request runs. Cancelling only closes
                            // the dialog.
                            if (!PermissionUtils.checkPermissionsGroup(mContext, permission)) {
                                DialogUtils.showDialog2(mContext, "相机存储权限使用说明",
                                        "为用于更换背景等场景，需要您授权开启相机存储权限!",
                                        "取消", "确定",
                                        cancelClick -> {
                                            DialogUtils.dismissDialog(mContext);
                                        },
                                        confirmClick -> {
                                            DialogUtils.dismissDialog(mContext);
                                            // Cropping is turned on with the same arguments on
                                            // both paths; 3, 2 and 1200, 800 are in the same 3:2
                                            // proportion.
                                            picSelectUtils.setCrop(true, 3, 2, 1200, 800);
                                            // Request id 1 is carried through selection into
                                            // uploadImageOssData and back to onUploadImageOssData.
                                            baseCheckPermission(1);
                                        });
                            } else {
                                picSelectUtils.setCrop(true, 3, 2, 1200, 800);
                                baseCheckPermission(1);
                            }

                            break;
                    }
                });
                mBottomSelectDialog.show();
            }
        });
    }


    @Override
    public void apiCircleInfo(CircleInfoModel mInfoModel) {

    }

    @Override
    public void apiJoinCircle(String join_verify) {

    }

    @Override
    public void apiSettingDisturb(String room_disturb) {

    }

    @Override
    public void apiCircleUserProhibitList(CircleUserModel mCircleUserModel) {

    }

    @Override
    public void ApiCircleFreeExpand(BuyCircleEquityModel mModel) {

    }

    /**
     * The view callback for both background kinds: type 0 shows head_video in the player, type 1
     * shows head_bg_img as an image. Any other type changes nothing.
     */
    @Override
    public void apiApprovalDate(int type, String head_bg_img, String head_video) {
        if (type == 0) {
            // Records the new URL so the activity's state matches what is shown.
            videoUrl = head_video;
            getBinding().ivPic.setVisibility(View.GONE);
            getBinding().videoplayer.setVisibility(View.VISIBLE);
            // The same setup as initView: the player gets the URL and a one-second poster frame,
            // then starts playing.
            getBinding().videoplayer.setUp(head_video, "", 0);
            Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop()).load(head_video).into(getBinding().videoplayer.posterImageView);
            getBinding().videoplayer.startVideo();
        } else if (type == 1) {
            picUrl = head_bg_img;
            Glide.with(mContext)
                    .asBitmap()
                    .load(head_bg_img)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            ViewGroup.LayoutParams layoutParams = getBinding().ivPic.getLayoutParams();
                            layoutParams.width = UIUtil.getScreenWidth(mContext);
                            float bitmapWidth = (float) width;
                            // The same aspect-ratio sizing as in initView, applied to the new
                            // image.
                            layoutParams.height = (int) (height * (((float) layoutParams.width) / bitmapWidth));
                            getBinding().ivPic.setLayoutParams(layoutParams);
                            LoadImageApi.getInstance().loadPicture2(mContext, getBinding().ivPic, head_bg_img, R.color.gray_f7f8fa);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });

            getBinding().ivPic.setVisibility(View.VISIBLE);
            getBinding().videoplayer.setVisibility(View.GONE);
            // Stops and releases any player still running, since the video view is now hidden.
            Jzvd.releaseAllVideos();
        }
    }


    @Override
    public void onUploadImageOssData(OSSBean ossBean, int requestId, Uri imageUri) {
        // The loading indicator stays up until the upload callback finishes, on success or
        // failure.
        showLoading("上传中...");
        // The object key is the configured path followed by the current millisecond count and
        // ".jpg", so repeated uploads get distinct names.
        String objectName = ossBean.getPath() + System.currentTimeMillis() + ".jpg";
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ossBean.getAccess_key_id(), ossBean.getAccess_key_secret());

        OSSClient oss = new OSSClient(mContext, ossBean.getEndpoint(), credentialProvider);

        PutObjectRequest putObjectRequest = new PutObjectRequest(ossBean.getBucket(), objectName, imageUri);

        // The upload runs asynchronously; both callbacks may arrive off the UI thread, so work
        // that touches views is posted back with ThreadUtils.
        oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissLoading();
                // The public URL is img_url, then "/", then the object key. It is sent as type 1
                // with an empty video argument.
                ThreadUtils.runOnUiThread(() -> mPresenter.apiApprovalDate(1, roomNo, ossBean.getImg_url() + "/" + objectName, ""));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                ThreadUtils.runOnUiThread(() -> {
                    toastMsg("上传失败");
                    dismissLoading();
                });
            }

        });
    }

    @Override
    protected void baseCheckPermission(int requestId) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one combined result for the requested permission, which the
        // three branches below handle.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // Selection is started only when permission is granted. The id passed in
                        // is reused when the upload is requested.
                        picSelectUtils.startSelect(false, requestId,
                                (selectType, objs) -> {
                                    // Assumes the first selection result is a Uri, as requested
                                    // with PicType.FilePath.
                                    Uri uri = (Uri) objs[0];
                                    mPresenter.uploadImageOssData(requestId, uri);
                                }, PicSelectUtils.PicType.FilePath);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        toastMsg(getString(R.string.permissions_hint));
                    } else {
                        toastMsg(getString(R.string.permissions_hint));
                        JumpUtil.systemSetting(mContext);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When Jzvd handles the back press, for example while it is fullscreen, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is in the background.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players when the activity is destroyed so no video keeps playing.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the picker helper, which owns the selection and
        // crop flow.
        picSelectUtils.onActivityResult(requestCode, resultCode, data);
    }
}
