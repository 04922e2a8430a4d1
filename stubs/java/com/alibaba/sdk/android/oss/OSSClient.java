/* Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss, not served): stores an object by
   an HTTP PUT of its bytes to <endpoint>/<bucket>/<key>, signed in the OSS header form
   (Authorization: OSS keyId:HMAC-SHA1), on a background thread; the callback gets the outcome. */
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Uploads each asyncPutObject request on one shared background thread. The whole source is read
 * into memory first, then sent as one signed HTTP PUT. The PUT is tried up to maxErrorRetry + 1
 * times on IO failure, but an HTTP error status is not retried. The callback receives the outcome.
 */
public class OSSClient {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final Context context;
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration conf;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this(context, endpoint, credentialProvider, new ClientConfiguration());
    }

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String e = endpoint == null ? "" : endpoint.trim();
        if (!e.startsWith("http://") && !e.startsWith("https://")) e = "https://" + e;
        while (e.endsWith("/")) e = e.substring(0, e.length() - 1);
        this.endpoint = e;
        this.credentialProvider = credentialProvider;
        this.conf = conf == null ? new ClientConfiguration() : conf;
    }

    /**
     * Returns nothing here, unlike the SDK, whose call returns a task handle that can cancel or
     * wait on the upload, so an upload queued here cannot be cancelled.
     */
    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        EXECUTOR.execute(() -> {
            byte[] body;
            try {
                body = readBody(request);
            } catch (IOException e) {
                if (callback != null) callback.onFailure(request, new ClientException("cannot read the upload source", e), null);
                return;
            }
            ClientException lastClient = null;
            for (int attempt = 0; attempt <= conf.maxErrorRetry; attempt++) {
                try {
                    PutObjectResult result = put(request, body);
                    if (callback != null) callback.onSuccess(request, result);
                    return;
                } catch (ServiceException e) {
                    if (callback != null) callback.onFailure(request, null, e);
                    return;
                } catch (IOException e) {
                    lastClient = new ClientException("upload failed: " + e.getMessage(), e);
                }
            }
            if (callback != null) callback.onFailure(request, lastClient, null);
        });
    }

    private byte[] readBody(PutObjectRequest request) throws IOException {
        InputStream in;
        if (request.getUploadUri() != null) {
            in = context.getContentResolver().openInputStream(request.getUploadUri());
            if (in == null) throw new IOException("no stream for " + request.getUploadUri());
        } else {
            in = new FileInputStream(request.getUploadFilePath());
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private PutObjectResult put(PutObjectRequest request, byte[] body) throws IOException, ServiceException {
        // Builds a path-style address, endpoint/bucket/key, whereas the SDK addresses the bucket
        // as a host name (bucket.endpoint) for an ordinary endpoint, and the signed resource is
        // /bucket/key either way.
        String resource = "/" + request.getBucketName() + "/" + request.getObjectKey();
        SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = fmt.format(new Date());
        String contentType = "application/octet-stream";
        HttpURLConnection c = (HttpURLConnection) new URL(endpoint + resource).openConnection();
        try {
            c.setConnectTimeout(conf.connectionTimeout);
            c.setReadTimeout(conf.socketTimeout);
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(body.length);
            c.setRequestProperty("Content-Type", contentType);
            c.setRequestProperty("Date", date);
            c.setRequestProperty("Authorization", "OSS " + credentialProvider.getAccessKeyId() + ":"
                    + sign("PUT\n\n" + contentType + "\n" + date + "\n" + resource));
            try (OutputStream out = c.getOutputStream()) {
                int sent = 0;
                while (sent < body.length) {
                    int n = Math.min(8192, body.length - sent);
                    out.write(body, sent, n);
                    sent += n;
                    if (request.getProgressCallback() != null) {
                        request.getProgressCallback().onProgress(request, sent, body.length);
                    }
                }
            }
            int code = c.getResponseCode();
            String requestId = c.getHeaderField("x-oss-request-id");
            if (OSSLog.isEnableLog()) Log.d("OSS", "PUT " + resource + " -> " + code);
            if (code / 100 != 2) {
                InputStream err = c.getErrorStream();
                String raw = "";
                if (err != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = err.read(buf)) > 0; ) out.write(buf, 0, n);
                    raw = out.toString("UTF-8");
                }
                throw new ServiceException(code, "HTTP " + code, String.valueOf(code), requestId, c.getURL().getHost(), raw);
            }
            return new PutObjectResult(code, c.getHeaderField("ETag"), requestId);
        } finally {
            c.disconnect();
        }
    }

    private String sign(String text) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(credentialProvider.getAccessKeySecret().getBytes("UTF-8"), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
