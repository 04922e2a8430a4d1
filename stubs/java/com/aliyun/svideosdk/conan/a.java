/*
 * Stand-in for the Aliyun short-video SDK's event reporting (com.aliyun.svideosdk.conan, not
 * served): the business an event reporter reports for.
 */
package com.aliyun.svideosdk.conan;

public enum a {
    AlivcConanBusinessSvideo, AlivcConanBusinessPlayer
}
