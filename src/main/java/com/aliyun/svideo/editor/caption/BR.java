package com.aliyun.svideo.editor.caption;

/**
 * Ids of the bindable properties of this module's data-binding layouts (what the data-binding
 * compiler writes as BR): _all stands for every property.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
