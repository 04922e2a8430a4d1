/* Stand-in for the fluwx Flutter plugin (com.jarvan.fluwx, not served): keeps the WeChat API object the
   Dart side would use. */
package com.jarvan.fluwx.handlers;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WXAPiHandler {
    public static final WXAPiHandler INSTANCE = new WXAPiHandler();
    private IWXAPI wxApi;

    public void setWxApi(IWXAPI wxApi) {
        this.wxApi = wxApi;
    }
}
