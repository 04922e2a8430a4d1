/*
 * Stand-in for the Alipay face verification SDK (com.alipay.face, not served): hands out the facade
 * a screen verifies through.
 */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
