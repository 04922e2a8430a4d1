/*
 * Lets a TextView marquee run without real focus by always reporting itself focused and selected,
 * which TextView checks before it starts a marquee scroll.
 */
package com.dallalor.mclibrary.views.marque;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueTextView extends AppCompatTextView {
    private static final String empty_char = "         ";

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public MarqueTextView(Context context) {
        this(context, null);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Concatenation turns the text into a plain String, dropping any spans, and the trailing
        // spaces separate the end of one marquee pass from the start of the next.
        super.setText(text + empty_char, type);
    }

    @Override
    public boolean isFocused() {
        return true;
    }


    @Override
    public boolean isSelected() {
        return true;
    }

}
