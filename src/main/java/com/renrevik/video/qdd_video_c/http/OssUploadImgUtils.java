/*
 * Uploads local files to OSS through one static OSSClient, which initOss builds from an access key
 * pair, an endpoint and fixed timeout, concurrency and retry settings. initOss must run before
 * either upload overload, because both use that shared client. An upload names a bucket, an object
 * key and a local path, logs its progress and runs asynchronously. The callback overload posts its
 * outcome through ThreadUtils.runOnUiThread and reports success as host joined to the object key.
 */
package com.renrevik.video.qdd_video_c.http;

import android.content.Context;
import android.util.Log;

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

/**
 * Oss工具类，初始化 和 调用主要上传方法
 */
public class OssUploadImgUtils {
    private static Context mContext;
    /**
     * Shared by every upload; null until initOss has run, and replaced each time it runs.
     */
    private static OSSClient mOSSClient;
    private static OnUploadCallback mOnUploadCallback;

    /**
     * 初始化Oss配置
     */
    public static OSSClient initOss(Context context,
                              String assKeyId,
                              String accessKeySecret,
                              String endpoint) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(assKeyId, accessKeySecret);//明文设置secret的方式建议只在测试时使用
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // Turns on the OSS SDK's own logging for the whole process, not just for this client.
        OSSLog.enableLog();
        mContext = context;
        // Any client built by an earlier call is dropped in favour of this one.
        mOSSClient = new OSSClient(context, endpoint, credentialProvider, conf);
        return mOSSClient;
    }

    /**
     * Oss上传文件方法，结果通过传入的回调返回
     */
    public static void asyncPutObjectFromLocalFile(final String host,final String mTestBucket, final String directory,final String locationPath,  OnUploadCallback onUploadCallback) {
        // directory is passed as the object key, so it carries the file name as well, for example
        // img/a.jpg.
        PutObjectRequest put = new PutObjectRequest(mTestBucket, directory, locationPath);//三个参数：（bucket名称，上传到Oss的名字，需要上传的文件路径）
        // Progress is only logged; currentSize over totalSize gives the fraction sent, so 512 of
        // 2048 bytes is a quarter.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
        });//上传进度回调

        // asyncPutObject returns at once, and the SDK calls onSuccess or onFailure later from a
        // background thread, which is why both bodies post through ThreadUtils.runOnUiThread.
        mOSSClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                ThreadUtils.runOnUiThread(() -> {
                    Log.i("oss====>", "UploadSuccess");
                    Log.i("oss====>", "上传图片成功");
                    Log.i("oss====>", result.getETag());
                    Log.i("oss====>", result.getRequestId());
                    Log.i("oss====>", directory);
                    // The URL is built by plain concatenation: host H and key img/a.jpg yield
                    // H/img/a.jpg, so a host ending in a slash gives a doubled slash.
                    if (onUploadCallback != null)
                        onUploadCallback.onUploadSuc(host+"/"+directory);
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ThreadUtils.runOnUiThread(() -> {
                    // Either exception may be null, so each is checked on its own before logging.
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("err_ErrorCode", String.valueOf(serviceException.getErrorCode()));
                        Log.e("err_RequestId", String.valueOf(serviceException.getRequestId()));
                        Log.e("err_HostId", String.valueOf(serviceException.getHostId()));
                        Log.e("err_RawMessage", String.valueOf(serviceException.getRawMessage()));
                    }

                    // The caller learns only that the upload failed; the details go to the log
                    // above.
                    if (onUploadCallback != null)
                        onUploadCallback.onUploadFai();
                });

            }
        });
    }
    /**
     * Oss上传文件方法，不回调结果
     */
    public static void asyncPutObjectFromLocalFile(final String host, final String mTestBucket, final String directory, final String locationPath, String successImgPath) {
        // Same request and progress logging as the callback overload, but the completion handlers
        // post empty tasks, so the caller gets no result.
        PutObjectRequest put = new PutObjectRequest(mTestBucket, directory, locationPath);//三个参数：（bucket名称，上传到Oss的名字，需要上传的文件路径）
        put.setProgressCallback((request, currentSize, totalSize) -> {
            Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
        });//上传进度回调
        mOSSClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                ThreadUtils.runOnUiThread(() -> {
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ThreadUtils.runOnUiThread(() -> {

                });

            }
        });
    }


    /**
     * 接口回调，提供给外部调用
     */
    public interface OnUploadCallback {
        void onUploadSuc(String url);

        void onUploadFai();
    }

    public static void setOnUploadCallback(OnUploadCallback onUploadCallback) {
        // Stores into the static field only; the upload overload above reports to the callback
        // passed as its own argument.
        mOnUploadCallback = onUploadCallback;
    }
}
