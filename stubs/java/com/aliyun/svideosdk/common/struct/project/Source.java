/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.project, not
 * served): a file a project refers to (a clip, a cover, a music file).
 */
package com.aliyun.svideosdk.common.struct.project;

public class Source {
    private String path;

    public Source(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
