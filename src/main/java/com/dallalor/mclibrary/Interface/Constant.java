package com.dallalor.mclibrary.Interface;

import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.consts.W_SDK;

/**
 * Addresses of the back end, read once (at first use) from what SPUtils.saveAndroidLiveHttp
 * saved: HTTP the main API, LIVE_HTTP the live API, IM_HTTP the customer/IM API and ws the
 * websocket address (ending where the user key goes).
 */
public interface Constant {
    String HTTP = SPUtils.getAndroidLiveHttp(W_SDK.getContext(), "androidHttp");
    String LIVE_HTTP = SPUtils.getAndroidLiveHttp(W_SDK.getContext(), "androidLiveHttp");
    String IM_HTTP = SPUtils.getAndroidLiveHttp(W_SDK.getContext(), "androidImHttp");
    String ws = SPUtils.getAndroidLiveHttp(W_SDK.getContext(), "androidWS");
}
