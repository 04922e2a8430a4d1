/*
 * Makes the app look like version 0.9 is installed, then asks the back end for its upgrade offer
 * directly, to learn the description it should show. Next it runs VersionUpdateUtil.updateApp on a
 * bare activity and waits for the dialog. It checks the dialog's text and its visible not-now
 * button, and that the is_update flag is true while the dialog is open. A click on not-now must
 * close the dialog and leave the flag false.
 */
package com.dallalor.mclibrary.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: checking for an update (BaseCommunal/getUpgrade) when the back end has a newer version than
 * the installed app offers it in the update dialog with its description; "not now" closes it and
 * drops the flag.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VersionUpdateJobTest {

    /**
     * After the test, the rule pauses, stops and destroys the activity, so its pending requests
     * cannot answer into a later test.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void backend() {
        // The returned server is not needed here; the call starts it and sets the app's address
        // properties before any screen is built.
        TestBackend.server();
    }

    @Test
    public void newerVersionIsOfferedAndCanBePutOff() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Robolectric's package manager hands back its own mutable PackageInfo, so this edit is
        // what the app later reads as its installed version.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = "0.9";
        // This request is made outside the app, only to get the expected description; the test
        // assumes the app's own check receives the same offer.
        JsonObject offer = TestBackend.server().call("BaseCommunal/getUpgrade", null,
                TestBackend.fields("app_version", "v0.9", "type", "customer")).getAsJsonObject("content");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VersionUpdateUtil.updateApp(activity, false, true);
        // getLatestDialog() stays null until some dialog has been shown, so it is checked before
        // isShowing().
        TestBackend.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(offer.get("version_desc").getAsString(), ((TextView) dialog.findViewById(R.id.tv_context)).getText().toString());
        View notNow = dialog.findViewById(R.id.bt_no);
        assertNotNull(notNow);
        assertEquals("an optional update can be put off", View.VISIBLE, notNow.getVisibility());
        Screens.assertSeen(dialog.findViewById(R.id.tv_context), notNow, dialog.findViewById(R.id.bt_yes));
        // The flag is already set while the dialog is open, before any button is pressed.
        assertTrue(LocalConfig.getInstance().getBoolean("is_update", false));

        notNow.performClick();
        assertFalse(dialog.isShowing());
        // The default here is true, so a missing key would fail the check; it passes only if the
        // flag is stored as false.
        assertFalse(LocalConfig.getInstance().getBoolean("is_update", true));
    }
}
