/*
 * Robolectric tests for DWebViewActivity, the bridge page reached from the card template list. The
 * first test opens BossTemplateActivity and clicks the sample button of row 0. It builds the web
 * page from the recorded intent, then checks the title, the hidden open-web button, the visible
 * bar views, and that back finishes the page. The second test drives the page's _dsbridge
 * JavaScript interface by reflection: it calls _dsb.dsinit, reads the callbackId of the
 * _hasJavascriptMethod request, answers true through _dsb.returnValue, and expects a setRefresh
 * call. After each call the main looper is idled so that posted work runs before the evaluated
 * script is read.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.dsbridge.DWebView;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.base.DWebViewActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityDwebviewBinding;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Job: in the list of card templates, 样例 opens the template's sample on the bridge page, under
 * a title bar with its name, a back and the way to the templates.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BossTemplateSampleJobTest {

    /**
     * JUnit wraps each test in this rule.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void sampleOpensOnTheBridgePage() {
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);

        // Opens the list with jumpSource "1", the same extra the fill-in test uses.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BossTemplateActivity.class).putExtra("jumpSource", "1");
        BossTemplateActivity list = Robolectric.buildActivity(BossTemplateActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // A non-null holder at position 0 means that row is laid out, so its buttons can be found
        // and clicked.
        TestBackend.waitFor("the templates", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_yangli).performClick();

        // getNextStartedActivity removes and returns the recorded intent, and the component check
        // confirms it targets the bridge page.
        Intent sample = shadowOf(list).getNextStartedActivity();
        assertEquals(DWebViewActivity.class.getName(), sample.getComponent().getClassName());
        // Building from that intent passes on its extras, which supply the title asserted next.
        DWebViewActivity page = Robolectric.buildActivity(DWebViewActivity.class, sample).setup().get();
        ActivityDwebviewBinding b = page.getBinding();
        // The first template on this server is expected to be titled 简约名片.
        assertEquals("简约名片", b.tvTitle.getText().toString());
        assertEquals(View.GONE, b.btOpenWeb.getVisibility());
        // the page itself is a web view, which has no size under the test runner
        Screens.assertSeen(b.back, b.tvTitle, b.tvRightMenu);

        b.back.performClick();
        // The back button finishes the page rather than navigating within the web view.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageWithSetRefreshIsRefreshedOnResume() throws Exception {
        TestBackend.useInApp(TestBackend.newUser());
        // Only a title extra is given, since this test exercises the bridge and not page loading.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DWebViewActivity.class).putExtra("title", "样例");
        DWebView web = Robolectric.buildActivity(DWebViewActivity.class, open).setup().get().getBinding().webview;
        // This is the object the web view registered under the name _dsbridge. Its call method is
        // looked up by reflection, and setAccessible lets the call work even when the object's
        // class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // the page's bridge is ready, and the page answers that it has setRefresh
        call.invoke(bridge, "_dsb.dsinit", "{}");
        // Idling runs the work the bridge posted to the main thread, so the evaluated script is in
        // place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The regex captures the numeric callbackId of the _hasJavascriptMethod request. For
        // example, ..."callbackId":3 gives "3", which must be echoed back as the answer's id.
        Matcher asked = Pattern.compile("\"method\":\"_hasJavascriptMethod\",\"callbackId\":(\\d+)")
                .matcher(shadowOf(web).getLastEvaluatedJavascript());
        // find must succeed before group(1) can be read.
        assertTrue(asked.find());
        // Answers that request as complete with data true, meaning the page has the method.
        call.invoke(bridge, "_dsb.returnValue", "{\"data\":{\"id\":" + asked.group(1) + ",\"data\":true,\"complete\":true}}");
        shadowOf(Looper.getMainLooper()).idle();
        String sent = shadowOf(web).getLastEvaluatedJavascript();
        // The sent script is the failure message, so a failing run shows what was evaluated
        // instead.
        assertTrue(sent, sent.contains("\"method\":\"setRefresh\""));
    }
}
