/*
 * Shows one image full screen from a URL passed in the Intent, under a black status bar. The close
 * icon finishes the activity, and the save icon downloads the same URL through DownFileUtil. The
 * "strType" extra is read into a field, but nothing else in this class uses it.
 */
package com.renrevik.video.qdd_video_c.ui.msg.assistant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.DownFileUtil;

public class BossChatBigImgActivity extends FragmentActivity {
    private ImageView img_big_pic;
    private ImageView img_video_explain_close;
    private ImageView tv_save_pic;
    private String strType = "";
    private String strImageUrl;

    /**
     * imgUrl is stored under "img_url", the key onCreate reads. The same URL is then used both for
     * display and for download.
     */
    public static void start(Context context, String imgUrl, String strType) {
        Intent intent = new Intent(context, BossChatBigImgActivity.class);
        intent.putExtra("img_url", imgUrl);
        intent.putExtra("strType", strType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reply_view_pic);
        ImmersionBar.with(this).reset().statusBarColor(R.color.black).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).navigationBarDarkIcon(true).init();
        strImageUrl = getIntent().getStringExtra("img_url");
        strType = getIntent().getStringExtra("strType");
        img_big_pic = (ImageView) findViewById(R.id.img_big_pic);
        tv_save_pic = (ImageView) findViewById(R.id.tv_save_pic);
        img_video_explain_close = (ImageView) findViewById(R.id.img_close);
        img_video_explain_close.setOnClickListener(v -> {
            finish();
        });
        // If loading fails, Glide shows the bg_60 drawable in place of the picture; the save
        // button still downloads the original URL.
        Glide.with(this).load(strImageUrl).error(R.drawable.bg_60).into(img_big_pic);
        tv_save_pic.setOnClickListener(v -> {
            DownFileUtil.downLoadFile(BossChatBigImgActivity.this, strImageUrl);
        });
    }
}
