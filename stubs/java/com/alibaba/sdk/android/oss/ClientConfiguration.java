/* Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss, not served): client timeouts and retries. */
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    int connectionTimeout = 15 * 1000;
    int socketTimeout = 15 * 1000;
    int maxErrorRetry = 2;

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    /**
     * Uploads run one at a time here, so the limit is accepted and has nothing to bound.
     */
    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }
}
