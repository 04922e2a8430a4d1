/*
 * Lets the user build a digital person from one video and one dubbing voice, then submits both
 * through DigitalManPresenter. initData requests the introduction info that the video requirements
 * dialog is built from. That dialog returns either a video that already has an ID or a local file;
 * a local file is uploaded to OSS, measured and registered, and the presenter then calls back with
 * its ID. The dubbing choice comes back from SetDubbingActivity as result extras. videoId and
 * audioId are the shared state, and isCheck is re-run after each change to them so the create
 * button is enabled only when both are non-blank.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan.creativedigitalperson;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dallalor.mclibrary.bean.digitalman.HumanIntroductionInfoModel;
import com.dallalor.mclibrary.bean.digitalman.SubmintHumanBean;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.VideoInfoExtractor;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityCreativeDigitalPersonBinding;
import com.renrevik.video.qdd_video_c.im.util.OssUpLoadUitll;
import com.renrevik.video.qdd_video_c.presenter.digitalman.DigitalManPresenter;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog.VideoRequirementsDialog;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePlaybackActivity;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.flowrate.DataRechargeDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class CreativeDigitalPersonActivity extends BaseBindingPresenActivity<ActivityCreativeDigitalPersonBinding,DigitalManPresenter> implements DigitalManPresenter.DigitalManView {
    private int state = 0;
    private HumanIntroductionInfoModel mIntroductionInfoModel = null;
    /**
     * Remote URL of the chosen video once it is known; during a local-file upload it holds the
     * local path passed from the dialog until imageUpSuccess replaces it.
     */
    private String upLoadVideoUrl="";
    /**
     * Server-side video ID; it stays blank while an upload is pending or after it fails, which
     * keeps the create button disabled.
     */
    private String videoId ="";
    private String audioId ="";
    private String audioName ="";
    private String dubbingContent ="";
    /**
     * Time of the last progress text update, used to redraw at most once per 500 ms; it is not
     * reset between uploads.
     */
    private long lastUpdateTime = 0;
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected DigitalManPresenter createPresenter() {
        return new DigitalManPresenter(this,mContext);
    }

    @Override
    protected void initView() {
        // Runs once before any selection so the create button starts disabled, since both IDs
        // begin empty.
        isCheck();
        // Each blank or missing extra is stored as an empty string, so a result without audioId
        // clears the dubbing, and the isCheck call that follows disables creation again.
        activityResultLauncher =   registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    // 处理返回结果
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            if(!StringUtils.isBlank(data.getStringExtra("audioId"))){
                                audioId = data.getStringExtra("audioId") ;
                            }else {
                                audioId = "";
                            }
                            if(!StringUtils.isBlank(data.getStringExtra("audioName"))){
                                audioName = data.getStringExtra("audioName") ;
                            }else {
                                audioName = "";
                            }
                            if(!StringUtils.isBlank(data.getStringExtra("dubbingContent"))){
                                dubbingContent = data.getStringExtra("dubbingContent") ;
                            }else {
                                dubbingContent = "";
                            }

                            getBinding().tvTimbreDes.setText(audioName);
                            getBinding().btEdit.setVisibility(View.VISIBLE);
                            getBinding().btCloneTimbre.setBackgroundResource(R.drawable.bac_ba_1e1f24_bian);
                            isCheck();
                        }
                    }
                });
        getBinding().btBack.setOnClickListener(view -> finish());
        getBinding().btCheckVideo.setOnClickListener(view -> checkVideo());
        // Playback is gated on videoId rather than on the URL, so a video that is still uploading
        // cannot be opened.
        getBinding().btVideoPlay.setOnClickListener(view -> {
            if(StringUtils.isBlank(videoId)){
                toastMsg("视频ID为空...");
                return;
            }
            LivePlaybackActivity.startLivePlayback(mContext, upLoadVideoUrl,"2");
        });

        getBinding().btSwitchVideo.setOnClickListener(view -> checkVideo());

        // With an existing dubbing, source "2" passes its ID and text so SetDubbingActivity can
        // edit them; otherwise source "1" is sent on its own.
        getBinding().btCloneTimbre.setOnClickListener(view -> {
            Intent intent = new Intent(mContext,SetDubbingActivity.class);
            if(!StringUtils.isBlank(audioId)){
                intent.putExtra("source","2");
                intent.putExtra("audioId",audioId);
                intent.putExtra("dubbingContent",dubbingContent);
            }else {
                intent.putExtra("source","1");
            }
            activityResultLauncher.launch(intent);
        });
        // Repeats the rule isCheck enforces on the button, and tells the user which of the two
        // selections is missing.
        getBinding().btCreate.setOnClickListener(view -> {
            if(StringUtils.isBlank(videoId)){
                toastMsg("请选择视频...");
                return;
            }
            if(StringUtils.isBlank(audioId)){
                toastMsg("请选择配音...");
                return;
            }
            mPresenter.apiSubmintHuman(videoId,audioId,dubbingContent);
        });
    }
    /**
     * Enables the create button with the gradient background only when both videoId and audioId
     * are non-blank; otherwise it disables the button and uses the flat background.
     */
    private void isCheck() {
        if(StringUtils.isBlank(videoId) || StringUtils.isBlank(audioId)){
            getBinding().btCreate.setEnabled(false);
            getBinding().btCreate.setBackgroundResource(R.drawable.bac_ba_1e1f24);
        }else {
            getBinding().btCreate.setEnabled(true);
            getBinding().btCreate.setBackgroundResource(R.drawable.bac_ba_jianbian);
        }
    }

    @Override
    public void apiSubmintHuman(SubmintHumanBean mSubmintHumanBean) {
        DigitalManPresenter.DigitalManView.super.apiSubmintHuman(mSubmintHumanBean);
        if("1".equals(mSubmintHumanBean.getIs_created())){
            EventInfEntity entity = new EventInfEntity();
            entity.id = R.id.refrch_digtalman_list;
            EventBusManager.getInstance().postEvent(entity);
            finish();
        }else if("2".equals(mSubmintHumanBean.getIs_created())){
            toastMsg(mSubmintHumanBean.getIs_created_msg());
            DataRechargeDialog mDataRechargeDialog = new DataRechargeDialog(mContext,1);
            mDataRechargeDialog.show();
        }
    }

    @Override
    protected void initData() {
        // Until this info arrives, checkVideo returns without doing anything, because the
        // requirements dialog needs the model.
        mPresenter.apiCreateDigitalManInfo();
    }

    /**
     * Opens the requirements dialog and handles its callback, where s is "1" for a video that
     * already has an ID and "2" for a local file that still has to be uploaded.
     */
    private void checkVideo() {
        if(mIntroductionInfoModel==null){
            return;
        }
        VideoRequirementsDialog mVideoRequirementsDialog = new VideoRequirementsDialog(mContext);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mIntroductionInfoModel", mIntroductionInfoModel);
        mVideoRequirementsDialog.setArguments(bundle);
        mVideoRequirementsDialog.show(getSupportFragmentManager(),mVideoRequirementsDialog.getClass().getName());
        // The URL is stored first in both cases; in case "2" it is a local path that a successful
        // upload later overwrites.
        mVideoRequirementsDialog.setOnUploadListener((s, videoId, upLoadVideoUrl) -> {
            this.upLoadVideoUrl = upLoadVideoUrl;
            getBinding().viewPicBac.setVisibility(View.VISIBLE);
            if("1".equals(s)){
                //拿到第一帧显示到页面上
                getBinding().tvUplodNum.setVisibility(View.GONE);
                getBinding().btSwitchVideo.setVisibility(View.VISIBLE);
                loadNetworkVideoThumbnail(this.upLoadVideoUrl);
                this.videoId = videoId;
                isCheck();
            }else if("2".equals(s)){
                //选择视频后没有视频ID需要先上传到OSS获取到VIDEOID 然后接口提交  然后拿到第一帧显示到页面上
                this.videoId = "";
                // Disables create while the new file uploads, since the previous ID was just
                // cleared and must not be submitted.
                isCheck();
                // The thumbnail is read from the local file before the upload starts, because a
                // successful upload deletes that file.
                loadVideoThumbnail(upLoadVideoUrl);
                ossVideoUpLoad(upLoadVideoUrl);
            }else {
                toastMsg("异常,请重试...");
            }
        });


    }

    @Override
    public void apiCreateDigitalManInfo(HumanIntroductionInfoModel mInfoModel) {
        DigitalManPresenter.DigitalManView.super.apiCreateDigitalManInfo(mInfoModel);
        mIntroductionInfoModel = mInfoModel;
        getBinding().tvUtilizableFlow.setText(mInfoModel.getDec_flow_desc());
    }


    /**
     * Uploads a local video to OSS and shows throttled progress in tvUplodNum. It then registers
     * the remote URL with the presenter. videoId is filled in only when apiSubmitHumanMedia calls
     * back with type "1".
     */
    private void ossVideoUpLoad(String realPath) {
        getBinding().tvUplodNum.setVisibility(View.VISIBLE);
        OssUpLoadUitll mOssUpLoadUitll = new OssUpLoadUitll(new OssUpLoadUitll.ImageInfoClick() {
            @Override
            public void imageUpSuccess(String videoUrl) {
                upLoadVideoUrl = videoUrl;
                getBinding().tvUplodNum.setVisibility(View.GONE);
                getBinding().btSwitchVideo.setVisibility(View.VISIBLE);
                VideoInfoExtractor.getVideoWidthAndHeightAsync(upLoadVideoUrl, new VideoInfoExtractor.VideoInfoListener() {
                    @Override
                    public void onVideoInfoReceived(int width, int height) {
                        // A width of 0 is treated as unknown and replaced by 720x1280, the same
                        // size that is sent when extraction fails.
                        if(width==0){
                            width = 720;
                            height = 1280;
                        }
                        mPresenter.apiSubmitHumanMedia("1",upLoadVideoUrl,"",""+width,""+height,true);
                    }
                    @Override
                    public void onError(Exception e) {
                        mPresenter.apiSubmitHumanMedia("1",upLoadVideoUrl,"","720","1280",true);
                    }
                });
                // Deletion follows right after the async size lookup starts; that lookup reads the
                // remote URL, not this file.
                deleteVideoFile(realPath);
            }
            @Override
            public void imageUpFailure() {
                // Clears both video fields so isCheck disables create, and shows the switch button
                // again so the user can pick another video.
                upLoadVideoUrl = "";
                videoId = "";
                toastMsg("上传失败，请重试。");
                getBinding().tvUplodNum.setVisibility(View.GONE);
                getBinding().btSwitchVideo.setVisibility(View.VISIBLE);
                isCheck();
            }

            @Override
            public void imageUpProgress(long currentSize, long totalSize) {
                OssUpLoadUitll.ImageInfoClick.super.imageUpProgress(currentSize, totalSize);
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastUpdateTime >= 500) { // 500ms刷新一次
                    lastUpdateTime = currentTime;
                    // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                    // 51200 / 2048 = 25.
                    int progress = (int) (100 * currentSize / totalSize);
                    getBinding().tvUplodNum.setText("上传中~ " + progress + "%");
                }
            }
        });
        mOssUpLoadUitll.apiOssLiveInfoData(CreativeDigitalPersonActivity.this, false,"video","",realPath);
    }



    @Override
    public void apiSubmitHumanMedia(String type, String id,String url) {
        DigitalManPresenter.DigitalManView.super.apiSubmitHumanMedia(type, id,url);
        if("1".equals(type)){
            videoId = id;
            isCheck();
        }else if("2".equals(type)){
        }
    }

    /**
     * Removes the local copy after its upload; a failed delete or a missing file is only logged
     * and is never shown to the user.
     */
    private void deleteVideoFile(String realPath) {
        // 使用 Java 删除文件
        File videoFile = new File(realPath);
        if (videoFile.exists()) {
            if (videoFile.delete()) {
                Log.i("VideoDelete", "Video file deleted: " + realPath);
            } else {
                Log.e("VideoDelete", "Failed to delete video file: " + realPath);
            }
        } else {
            Log.e("VideoDelete", "Video file does not exist: " + realPath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Reads the first frame of a local file synchronously on the calling thread, unlike
     * loadNetworkVideoThumbnail. Each outcome of the frame read calls dismissLoading, which closes
     * the loading state opened by showLoading.
     */
    private void loadVideoThumbnail(String videoPath) {
        showLoading("加载封面图中...");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap bitmap = retriever.getFrameAtTime(0);
            if (bitmap != null) {
                runOnUiThread(() -> {
                    getBinding().ivCheckBac.setImageBitmap(bitmap);
                    dismissLoading();
                });
            } else {
                runOnUiThread(() -> {
                    toastMsg("视频缩略图加载失败..");
                    dismissLoading();
                });
            }
        } catch (Exception e) {
            Log.e("VideoThumbnail", "Failed to load video thumbnail", e);
            runOnUiThread(() -> {
                toastMsg("视频缩略图加载失败..");
                dismissLoading();
            });
        } finally {
            // Releasing in finally frees the retriever on success and on failure alike.
            try {
                retriever.release();
            } catch (IOException e) {
                Log.e("VideoThumbnail", "Failed to release MediaMetadataRetriever", e);
            }
        }
    }

    /**
     * Fetches the first frame of a remote video on a new thread, so the network read stays off the
     * calling thread. Results and errors are posted back with runOnUiThread, and each outcome ends
     * with dismissLoading.
     */
    private void loadNetworkVideoThumbnail(String videoUrl) {
        showLoading("加载封面图中...");
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // Set the data source as a network URL
                retriever.setDataSource(videoUrl, new HashMap<String, String>());

                // Get a frame at time 0 (beginning of the video)
                Bitmap bitmap = retriever.getFrameAtTime(0);

                if (bitmap != null) {
                    // Update the UI thread with the bitmap
                    runOnUiThread(() -> {
                        // Guards against a null binding or image view when the frame is posted
                        // back.
                        if (getBinding() != null && getBinding().ivCheckBac != null) {
                            getBinding().ivCheckBac.setImageBitmap(bitmap);
                        } else {
                            Log.e("VideoThumbnail", "Binding or ivCheckBac is null");
                        }
                        dismissLoading();
                    });
                } else {
                    runOnUiThread(() -> {
                        toastMsg("视频缩略图加载失败..");
                        dismissLoading();
                    });
                }
            } catch (Exception e) {
                Log.e("VideoThumbnail", "Failed to load video thumbnail from URL: " + videoUrl, e);
                runOnUiThread(() -> {
                    toastMsg("视频缩略图加载失败..");
                    dismissLoading();
                });
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    Log.e("VideoThumbnail", "Failed to release MediaMetadataRetriever", e);
                }
            }
        }).start();
    }

}
