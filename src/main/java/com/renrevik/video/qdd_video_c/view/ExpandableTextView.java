/*
 * Measures the whole text with a StaticLayout that uses the view's own paint and spacing, against
 * initWidth minus the side paddings, and chooses what to show from the line count. Folded, it cuts
 * the text at the end of line maxLines and then trims one character at a time until the cut text,
 * the ellipsis and the link fit. Expanded, it shows all of the text with the fold link. The links
 * flip expanded and call render again. The other setters do not re-render, so initWidth,
 * setMaxLines and the colours must be set before setOriginalText to count for the first display.
 */
package com.renrevik.video.qdd_video_c.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows at most maxLines lines with an "展开" link when it is longer; the link shows
 * the whole text followed by "收起", which folds it again. initWidth gives the width the text is
 * measured against before the view is laid out.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String OPEN = "展开";
    private static final String CLOSE = "收起";

    private CharSequence originalText = "";
    private int initWidth;
    private int maxLines = 2;
    private boolean expanded;
    private boolean hasAnimation;
    private boolean closeInNewLine;
    private int openSuffixColor = Color.parseColor("#0066FE");
    private int closeSuffixColor = Color.parseColor("#0066FE");

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        // The TextView's own line limit is lifted because this class folds the text itself; the
        // stored count only drives render.
        super.setMaxLines(Integer.MAX_VALUE);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        expanded = false;
        // LinkMovementMethod is what makes the ClickableSpan links respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        render();
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        // The width is kept at 1 or more, so an unset initWidth still gives a layout of one very
        // narrow column instead of a non-positive width.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private void render() {
        int width = initWidth - getPaddingLeft() - getPaddingRight();
        StaticLayout full = layoutOf(originalText, width);
        // Text that already fits gets no link, whether expanded is set or not.
        if (full.getLineCount() <= maxLines) {
            setText(originalText);
            return;
        }
        if (expanded) {
            SpannableStringBuilder text = new SpannableStringBuilder(originalText);
            text.append(closeInNewLine ? "\n" : " ");
            appendLink(text, CLOSE, closeSuffixColor);
            setText(text);
        } else {
            // getLineEnd of the last allowed line is the character offset just past it; e.g. with
            // maxLines 2 it is the end of the second line.
            int end = full.getLineEnd(maxLines - 1);
            CharSequence head = originalText.subSequence(0, end);
            SpannableStringBuilder text = new SpannableStringBuilder(head).append(ELLIPSIS).append(OPEN);
            // Drop characters until the text and the link fit in maxLines.
            while (end > 0 && layoutOf(text, width).getLineCount() > maxLines) {
                end--;
                // The builder is rebuilt from the original text on each pass, so the ellipsis and
                // link word always follow the current cut directly.
                text = new SpannableStringBuilder(originalText.subSequence(0, end)).append(ELLIPSIS).append(OPEN);
            }
            // The plain link word was there only for measuring; it is replaced by the same word
            // carrying the clickable span, so the length and line count stay as measured.
            text.delete(text.length() - OPEN.length(), text.length());
            appendLink(text, OPEN, openSuffixColor);
            setText(text);
        }
    }

    private void appendLink(SpannableStringBuilder text, String link, int color) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Flipping the flag and rendering again rebuilds the text from originalText, so
                // the other link takes this one's place.
                expanded = !expanded;
                if (hasAnimation) {
                    // With animation the text dims, is swapped at the low point and fades back,
                    // 100 ms each way.
                    animate().alpha(0.6f).setDuration(100).withEndAction(() -> {
                        render();
                        animate().alpha(1f).setDuration(100);
                    });
                } else {
                    render();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Colours the link text and turns off the default underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
