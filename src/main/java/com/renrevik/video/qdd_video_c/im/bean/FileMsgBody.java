/*
 * Describes a file message by where the file sits on the device, the name to show and its size in
 * bytes.
 */
package com.renrevik.video.qdd_video_c.im.bean;

/**
 * 文件消息体：本地路径、文件名和大小。
 */
public class FileMsgBody extends MsgBody {

    private String localPath;
    private String displayName;
    /**
     * A long, so sizes past int's 2,147,483,647 bytes fit; it is 0 until set.
     */
    private long size;//字节数

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
