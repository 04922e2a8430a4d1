/*
 * Button that draws its own rounded background from a StateListDrawable with three colours for
 * disabled, pressed and normal, plus white centred text, so layouts need no selector resource.
 */
package com.renrevik.video.qdd_video_c.im.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 发送按钮：圆角背景，按下和不可用时换色，不需要另配 selector。
 */
public class StateButton extends AppCompatButton {

    private static final int COLOR_NORMAL = Color.parseColor("#FA632D");
    private static final int COLOR_PRESSED = Color.parseColor("#D9501F");
    private static final int COLOR_UNABLE = Color.parseColor("#CCCCCC");

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        // Defaults to the platform button style, so the one- and two-argument constructors behave
        // like a plain Button apart from the background.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 4 dp corner radius converted to pixels, for example 12 px at density 3.0.
        float radius = 4 * context.getResources().getDisplayMetrics().density;
        StateListDrawable background = new StateListDrawable();
        // StateListDrawable picks the first entry that matches, so the disabled state comes first
        // and wins over pressed, and the empty state set, which matches everything, must come
        // last.
        background.addState(new int[]{-android.R.attr.state_enabled}, shape(COLOR_UNABLE, radius));
        background.addState(new int[]{android.R.attr.state_pressed}, shape(COLOR_PRESSED, radius));
        background.addState(new int[]{}, shape(COLOR_NORMAL, radius));
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setAllCaps(false);
    }

    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
