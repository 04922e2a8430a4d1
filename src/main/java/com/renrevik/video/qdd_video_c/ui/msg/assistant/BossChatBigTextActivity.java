/*
 * Shows a text passed in the Intent as "text_content" in a full-page TextView on a white status
 * bar. Tapping the close icon finishes the activity.
 */
package com.renrevik.video.qdd_video_c.ui.msg.assistant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.renrevik.video.qdd_video_c.R;

public class BossChatBigTextActivity extends FragmentActivity {
    private ImageView img_video_explain_close;
    private TextView txt_big_content;
    private String textContent;

    /**
     * The content travels as an Intent extra, so the whole text must fit in the Intent.
     */
    public static void start(Context context, String content) {
        Intent intent = new Intent(context, BossChatBigTextActivity.class);
        intent.putExtra("text_content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reply_view_text);
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).navigationBarDarkIcon(true).init();
        // A missing extra gives null here, and the TextView then shows no text.
        textContent = getIntent().getStringExtra("text_content");
        img_video_explain_close = (ImageView) findViewById(R.id.img_close);
        img_video_explain_close.setOnClickListener(v -> {
            finish();
        });
        txt_big_content = (TextView) findViewById(R.id.txt_big_content);
        txt_big_content.setText(textContent);
    }
}
