package com.renrevik.video.qdd_video_c.ui.mine.face;

/**
 * Success receives the body as a string. Failure receives the response code and the raw body
 * bytes.
 */
public interface HttpRequestCallBack {
    /**
     * 成功回调
     *
     * @param responseString 成功的返回内容
     */
    public void onSuccess(String responseString);

    /**
     * 失败回调
     *
     * @param errorCode          失败时的响应码
     * @param responseErrorBytes 失败时的内容
     */
    public void onFailure(int errorCode, byte[] responseErrorBytes);
}
