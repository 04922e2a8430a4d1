/*
 * Clears any stored login before each test, then builds whatever activity the manifest's launcher
 * intent names. It advances the main clock three seconds so that activity's delayed work runs. It
 * then checks that the next started screen is LoginActivity and that the login layout has the
 * et_phone field. The rule closes every opened screen afterwards.
 */
package com.renrevik.video.qdd_video_c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dallalor.mclibrary.cache.TuoYuCache;
import com.renrevik.video.qdd_video_c.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app starts from the manifest's launcher and shows the login screen when nobody is logged in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void backEnd() {
        TestBackend.server();
    }

    @Before
    public void nobodyLoggedIn() {
        // Runs before each test because the tests share one process; a login stored by an earlier
        // test would send the launcher somewhere else.
        TuoYuCache.cleanUserInfoData(RuntimeEnvironment.getApplication());
    }

    @Test
    public void launcherLeadsToLoginWhenNobodyIsLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms that Robolectric created the manifest's application class, so the app's real
        // start-up has run.
        assertEquals(App.class, app.getClass());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launcher intent, so the test follows the manifest; asSubclass
        // throws if that class is not an Activity.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // A launcher that waits longer than these three seconds before moving on would leave next
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the launcher opened no screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.getWindow().getDecorView().findViewById(R.id.et_phone));
    }
}
