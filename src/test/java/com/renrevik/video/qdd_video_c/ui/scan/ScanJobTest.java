package com.renrevik.video.qdd_video_c.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/**
 * Job: the scanner's gallery entry picks a picture and reads the code in it; a picture without a
 * code is refused with a message and the scanner stays open for another try (no text goes back to
 * the home page).
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {

    @Test
    public void aPictureWithoutACodeIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)).setup().get();
        assertEquals("扫码", scan.tvTitle.getText().toString());

        scan.tvRight.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        HomeTestViews.waitFor("the answer on the picture", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未识别到有效二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
    }
}
