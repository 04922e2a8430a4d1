/*
 * Stand-in for the Aliyun short-video SDK's event reporting (com.aliyun.svideosdk.conan.event,
 * not served): a reporter's configuration (app name, business, debug flag).
 */
package com.aliyun.svideosdk.conan.event;

public class b {
    String appName;
    com.aliyun.svideosdk.conan.a business;
    boolean debug;

    public void a(String appName) { this.appName = appName; }

    public void a(com.aliyun.svideosdk.conan.a business) { this.business = business; }

    public void a(boolean debug) { this.debug = debug; }
}
