/*
 * Stand-in for the Alipay face verification SDK (com.alipay.face, not served): the callback a
 * verification reports its result to.
 */
package com.alipay.face.api;

public interface ZIMCallback {
    /**
     * Returns true when the caller has handled the result.
     */
    boolean response(ZIMResponse response);
}
