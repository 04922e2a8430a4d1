/*
 * Declares an empty public class with no fields or methods.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

public class LivePreviewViewActivity_$$ExternalSynthetic0 {}
