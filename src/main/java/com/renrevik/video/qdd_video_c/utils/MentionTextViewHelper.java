package com.renrevik.video.qdd_video_c.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrevik.video.qdd_video_c.bean.AtUserBean;

import java.util.List;

/**
 * Shows a profile text whose @mentions open the mentioned user's page (the given screen, with the
 * user's id as "userId").
 */
public class MentionTextViewHelper {

    public static void processMentions(TextView textView, String text, List<AtUserBean> mentions, Context context, Class<?> userPage) {
        String content = text == null ? "" : text;
        SpannableString spannable = new SpannableString(content);
        if (mentions != null) {
            for (AtUserBean mention : mentions) {
                int start = mention.getStart();
                int end = mention.getEnd();
                if (start < 0 || end > content.length() || start >= end) {
                    continue;
                }
                final String userId = mention.getUserId();
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        context.startActivity(new Intent(context, userPage).putExtra("userId", userId));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#C4944E"));
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
