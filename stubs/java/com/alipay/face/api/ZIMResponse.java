/*
 * Stand-in for the Alipay face verification SDK (com.alipay.face, not served): the result of one
 * verification, a code and its reason.
 */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
