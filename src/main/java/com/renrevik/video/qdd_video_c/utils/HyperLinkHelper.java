package com.renrevik.video.qdd_video_c.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes the web addresses in a chat text tappable, drawn in the given colour.
 */
public class HyperLinkHelper {

    private static final Pattern URL = Pattern.compile("(https?://|www\\.)[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+",
            Pattern.CASE_INSENSITIVE);

    public static void setTextViewClickable(TextView textView, CharSequence text, int color, UrlLinkSpan.OnClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = URL.matcher(builder);
        while (matcher.find()) {
            builder.setSpan(new UrlLinkSpan(matcher.group(), color, listener),
                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class UrlLinkSpan extends ClickableSpan {
        private final String url;
        private final int color;
        private final OnClickListener listener;

        public UrlLinkSpan(String url, int color, OnClickListener listener) {
            this.url = url;
            this.color = color;
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onUrlLinkClick(widget, url.startsWith("www.") ? "http://" + url : url);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }

        public interface OnClickListener {
            void onUrlLinkClick(View v, String url);
        }
    }
}
