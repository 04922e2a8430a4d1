/*
 * Stand-in for the Alipay face verification SDK (com.alipay.face, not served). The real SDK opens a
 * camera liveness check and asks Alipay's service whether the face matches the certifyId. Neither
 * is available here, so install only records that it ran, getMetaInfos describes this device, and
 * verify always reports that verification could not be done: it never answers "verified".
 */
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    /**
     * Code reported when no verification can run (the real success code is never produced here).
     */
    public static final int CODE_NOT_AVAILABLE = 1001;

    private static boolean installed = false;

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
        installed = true;
    }

    /**
     * Device description sent to the server with the verification request.
     */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            meta.put("bioMetaInfo", "stand-in");
        } catch (JSONException ignored) {
        }
        return meta.toString();
    }

    /**
     * Reports, on the main thread, that this build cannot verify a face.
     */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        String reason = installed ? "face verification is not available in this build"
                : "face verification SDK not installed";
        new Handler(Looper.getMainLooper()).post(() -> callback.response(new ZIMResponse(CODE_NOT_AVAILABLE, reason)));
    }
}
