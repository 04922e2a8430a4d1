/*
 * Opens the next screen after a short wait. onCreate posts one Runnable to a main-thread Handler,
 * goNext picks the screen from the stored user token and closes the splash, and onDestroy removes
 * the Runnable if it has not run yet.
 */
package com.renrevik.video.qdd_video_c;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dallalor.mclibrary.cache.TuoYuCache;
import com.renrevik.video.qdd_video_c.databinding.ActivitySplashBinding;
import com.renrevik.video.qdd_video_c.ui.login.LoginActivity;

/**
 * The launcher: shows the splash for a moment, then the login screen when no user is stored,
 * else the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    private static final long SPLASH_MILLIS = 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so that onDestroy can remove this exact Runnable, because a new lambda would
     * not match it.
     */
    private final Runnable mNext = this::goNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        mHandler.postDelayed(mNext, SPLASH_MILLIS);
    }

    private void goNext() {
        // A null or empty token counts as logged out.
        boolean loggedIn = !TextUtils.isEmpty(TuoYuCache.getUserInfoData(this).getUser_token());
        startActivity(new Intent(this, loggedIn ? MainProgramActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending jump if the user leaves within the 1000 ms, so no screen is opened
        // from a destroyed activity.
        mHandler.removeCallbacks(mNext);
        super.onDestroy();
    }
}
