/*
 * Stand-in for Mp4Composer-android (com.daasuu.mp4compose, not served): how a video is fitted into
 * the output size.
 */
package com.daasuu.mp4compose;

public enum FillMode {
    PRESERVE_ASPECT_CROP
}
