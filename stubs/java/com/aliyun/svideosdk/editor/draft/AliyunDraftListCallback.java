/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.editor.draft, not served): the
 * answer of an asynchronous draft list read, given on the main thread.
 */
package com.aliyun.svideosdk.editor.draft;

import java.util.List;

public interface AliyunDraftListCallback {
    void onSuccess(List<AliyunDraft> list);

    void onFailure(String message);
}
