/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.common, not
 * served): how a frame is fitted to the requested size.
 */
package com.aliyun.svideosdk.common.struct.common;

public enum VideoDisplayMode { SCALE, FILL }
