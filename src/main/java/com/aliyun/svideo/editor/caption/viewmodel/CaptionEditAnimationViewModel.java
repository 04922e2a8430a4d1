package com.aliyun.svideo.editor.caption.viewmodel;

/**
 * The caption animation tab. Its layout binds no property of it: the animations list is filled
 * by the panel that owns the tab.
 */
public class CaptionEditAnimationViewModel {
}
