/* Stand-in for the Kwai open SDK (com.kwai, not served): hears how a Kwai sign-in ended. */
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String key, int errorCode, String errorMsg);

    void onCancel();
}
