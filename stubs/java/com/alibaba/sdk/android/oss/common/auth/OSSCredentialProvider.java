/* Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss, not served): gives the key pair requests are signed with. */
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
    String getAccessKeyId();

    String getAccessKeySecret();
}
