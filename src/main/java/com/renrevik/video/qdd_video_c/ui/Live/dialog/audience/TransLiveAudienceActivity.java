/*
 * Shows a LiveAudienceDialog on top of this activity, which has a transparent window background.
 * The "is_yp" and "scene_sn" intent extras are passed into the dialog, and the activity finishes
 * when the dialog is dismissed, so it stays open only as long as the dialog.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.audience;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrevik.video.qdd_video_c.R;

public class TransLiveAudienceActivity extends AppCompatActivity {
    private String scene_sn;
    private String is_yp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        is_yp = getIntent().getStringExtra("is_yp");
        scene_sn = getIntent().getStringExtra("scene_sn");
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.activity_trans);
        LiveAudienceDialog dialog = new LiveAudienceDialog(this, is_yp, scene_sn, "2", "0","0", "0", "");
        // Without this listener, the emptied activity would stay on the back stack after the
        // dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }
}
