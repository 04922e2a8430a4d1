/*
 * Callback reporting whether a request succeeded, its text result, and a mode number.
 */
package com.dallalor.mclibrary.port;

public interface InternetCallBack {

    public void onGetting(Boolean success, String result, int reMode);
}
