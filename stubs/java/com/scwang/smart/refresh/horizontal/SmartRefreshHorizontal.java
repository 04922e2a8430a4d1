/*
 * Stand-in for SmartRefreshHorizontal (com.scwang.smart.refresh.horizontal, not served): the
 * refresh layout of the boss cards. It is the served SmartRefreshLayout (refresh and load more with
 * the same header, footer and listeners), pulled vertically rather than sideways.
 */
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
