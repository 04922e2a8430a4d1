/* Stand-in for the Kwai open SDK (com.kwai, not served): the sign-in needs the Kwai app to answer, and
   there is none here, so a request is reported failed and never succeeds by itself. */
package com.kwai.auth;

import android.app.Activity;

import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

public class KwaiAuthAPI {
    public static final int ERR_NO_APP = -1005;
    private static final KwaiAuthAPI INSTANCE = new KwaiAuthAPI();

    public static KwaiAuthAPI getInstance() {
        return INSTANCE;
    }

    /**
     * Returns false for a missing request, as nothing could be sent.
     */
    public boolean sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        if (request == null || activity == null) {
            return false;
        }
        if (listener != null) {
            listener.onFailed("kwai_login", ERR_NO_APP, "快手授权不可用");
        }
        return false;
    }
}
