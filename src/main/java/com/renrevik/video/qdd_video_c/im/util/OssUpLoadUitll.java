/*
 * Uploads a local file to Alibaba Cloud OSS in two stages. First a backend request returns the
 * bucket, endpoint, access keys, directory path and public base URL; only then is an OSS client
 * built from those values and an asynchronous put started. The three public methods differ in
 * which API server and action they call, and the live variant also reports progress. Results reach
 * the ImageInfoClick passed to the constructor, on the UI thread, as either the public URL or a
 * failure call. getSuffixFromUrl supplies the file extension for the object key.
 */
package com.renrevik.video.qdd_video_c.im.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.ugsv.common.utils.ThreadUtils;
import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.OSSInfoModel;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class OssUpLoadUitll {

    /**
     * Set once in the constructor; all three upload methods report to it.
     */
    private ImageInfoClick mImageInfo;

    public OssUpLoadUitll(ImageInfoClick mImageInfo) {
        this.mImageInfo = mImageInfo;
    }

    /**
     * Fetches upload settings from the IM API server with the action BaseCommunal/getOssInfo and
     * the given path, then uploads imagePath. isLoad is passed to BaseObserver along with the
     * Context.
     */
    public void apiOssInfoData(Context mContext, boolean isLoad, String path, String type, final String imagePath) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", path);
        // The request runs on an io thread and its result is delivered on the main thread, so
        // onSuccess and onError run on the main thread while the OSS put itself runs
        // asynchronously in the SDK.
        RetrofitUtil.getInstance().getImApiServer()
                .apiOssInfoData(RequestBodyUtil.createRequestBody("BaseCommunal/getOssInfo", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OSSInfoModel>(mContext, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<OSSInfoModel> mBaseModel) throws Exception {
                        //目录
                        String Directory = mBaseModel.content.getPath() + System.currentTimeMillis() + getSuffixFromUrl(imagePath);
                        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(mBaseModel.content.getAccess_key_id(), mBaseModel.content.getAccess_key_secret());
                        //创建OOS配置
                        ClientConfiguration conf = new ClientConfiguration();
                        // Sets 15-second connect and socket timeouts, at most 5 concurrent
                        // requests and 2 retries on error for this client.
                        conf.setConnectionTimeout(15 * 1000);
                        conf.setSocketTimeout(15 * 1000);
                        conf.setMaxConcurrentRequest(5);
                        conf.setMaxErrorRetry(2);
                        // Turns on OSS SDK logging; it is called again on every upload.
                        OSSLog.enableLog();
                        // The client is built per call from that response's endpoint and keys;
                        // nothing is cached between uploads.
                        OSSClient oss = new OSSClient(mContext, mBaseModel.content.getEndpoint(), credentialProvider, conf);
                        PutObjectRequest put = new PutObjectRequest(mBaseModel.content.getBucket(), Directory, imagePath);
                        // The SDK invokes these callbacks on its own worker thread, so each result
                        // is posted to the UI thread before it reaches the listener.
                        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                ThreadUtils.runOnUiThread(()->{
                                    // The public URL is img_url, a slash and the object key; with
                                    // img_url X and key im/chat/123456.jpg, the listener gets
                                    // X/im/chat/123456.jpg.
                                    mImageInfo.imageUpSuccess(mBaseModel.content.getImg_url() + "/" + Directory);
                                });
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                // Client and service errors both collapse into the same
                                // no-argument failure call.
                                ThreadUtils.runOnUiThread(()->{
                                    mImageInfo.imageUpFailure();
                                });
                            }
                        });
                    }

                    // Only a toast is shown when the settings request fails; in that case the
                    // listener gets neither imageUpSuccess nor imageUpFailure.
                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Same flow as apiOssInfoData, but the settings come from the live API server and upload
     * progress is forwarded to the listener.
     */
    public void apiOssLiveInfoData(Context mContext, boolean isLoad, String path, String type, final String imagePath) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", path);

        RetrofitUtil.getInstance().getLiveApiServer()
                .apiOssLiveInfoData(RequestBodyUtil.createRequestBody("BaseCommunal/getOssInfo", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OSSInfoModel>(mContext, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<OSSInfoModel> mBaseModel) throws Exception {
                        //目录
                        String Directory = mBaseModel.content.getPath() + System.currentTimeMillis() + getSuffixFromUrl(imagePath);
                        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(mBaseModel.content.getAccess_key_id(), mBaseModel.content.getAccess_key_secret());
                        //创建OOS配置
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000);
                        conf.setSocketTimeout(15 * 1000);
                        conf.setMaxConcurrentRequest(5);
                        conf.setMaxErrorRetry(2);
                        OSSLog.enableLog();
                        OSSClient oss = new OSSClient(mContext, mBaseModel.content.getEndpoint(), credentialProvider, conf);
                        PutObjectRequest put = new PutObjectRequest(mBaseModel.content.getBucket(), Directory, imagePath);
                        // Progress callbacks arrive on the SDK thread with the bytes sent so far
                        // and the total bytes. Each is posted to the UI thread, and listeners that
                        // don't override imageUpProgress ignore them.
                        put.setProgressCallback((request, currentSize, totalSize) -> {
                            ThreadUtils.runOnUiThread(()->{
                                mImageInfo.imageUpProgress(currentSize, totalSize);
                            });
                        });
                        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                ThreadUtils.runOnUiThread(()->{
                                    mImageInfo.imageUpSuccess(mBaseModel.content.getImg_url() + "/" + Directory);
                                });
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                ThreadUtils.runOnUiThread(()->{
                                    mImageInfo.imageUpFailure();
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Same flow as apiOssInfoData, but using the main API server and the
     * MerchantAccount/getOssInfo action; no progress is reported.
     */
    public void apiOssMerchantInfoData(Context mContext, boolean isLoad, String path, final String imagePath) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", path);
        RetrofitUtil.getInstance().getApiServer()
                .apiOssInfoData(RequestBodyUtil.createRequestBody("MerchantAccount/getOssInfo", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OSSInfoModel>(mContext, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<OSSInfoModel> mBaseModel) throws Exception {
                        //目录
                        String Directory = mBaseModel.content.getPath() + System.currentTimeMillis() + getSuffixFromUrl(imagePath);
                        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(mBaseModel.content.getAccess_key_id(), mBaseModel.content.getAccess_key_secret());
                        //创建OOS配置
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000);
                        conf.setSocketTimeout(15 * 1000);
                        conf.setMaxConcurrentRequest(5);
                        conf.setMaxErrorRetry(2);
                        OSSLog.enableLog();
                        OSSClient oss = new OSSClient(mContext, mBaseModel.content.getEndpoint(), credentialProvider, conf);
                        PutObjectRequest put = new PutObjectRequest(mBaseModel.content.getBucket(), Directory, imagePath);
                        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                ThreadUtils.runOnUiThread(()->{
                                    mImageInfo.imageUpSuccess(mBaseModel.content.getImg_url() + "/" + Directory);
                                });
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                ThreadUtils.runOnUiThread(()->{
                                    mImageInfo.imageUpFailure();
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Returns the text from the last dot to the end, dot included: a/b.c.png gives .png, a path
     * with no dot gives an empty string, and a null url throws NullPointerException.
     */
    public String getSuffixFromUrl(String url) {
        if (url.contains(".")) {
            return url.substring(url.lastIndexOf("."));
        }
        return "";
    }

    /**
     * Listener for upload results. imageUpSuccess receives the public URL, and imageUpFailure gets
     * no details of the error.
     */
    public interface ImageInfoClick {
        void imageUpSuccess(String url);

        /**
         * The default does nothing, so only callers of apiOssLiveInfoData need to override it.
         */
        default void imageUpProgress(long current, long total) {

        }

        void imageUpFailure();
    }
}
