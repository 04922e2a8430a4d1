/*
 * Sets CENTER gravity right after the attributes are applied, so a gravity given in XML is
 * replaced, while a later setGravity call can still change it.
 */
package com.renrevik.video.qdd_video_c.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text whose lines are centred both ways.
 */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        this(context, null);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
