/*
 * Plays the page's side of DWebView's bridge under Robolectric. The shadow web view hands back the
 * object registered as _dsbridge, and its call method, given a method name and an argument JSON,
 * is invoked by reflection as page script would. Direct answers are JSON with code and data.
 * Callbacks and calls from native to the page show up as the view's last evaluated script, read
 * after the main looper is idled so that posted work has run.
 */
package com.dallalor.mclibrary.dsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import com.renrevik.video.qdd_video_c.TestBackend;

/**
 * The dsbridge protocol pages use with DWebView: the page calls native methods (answered at once
 * or later through CompletionHandler), native calls to the page wait until the page's bridge is
 * ready, and the page's answers come back to OnReturnValue.
 */
@RunWith(RobolectricTestRunner.class)
public class DWebViewBridgeTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    private DWebView web;
    private Object bridge;
    private Method call;

    public static class PageApi {
        @JavascriptInterface
        public Object echo(Object msg) {
            return "re:" + msg;
        }

        @JavascriptInterface
        public void later(Object msg, CompletionHandler<String> handler) {
            handler.complete("done:" + msg);
        }
    }

    @Before
    public void page() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        web = new DWebView(activity);
        // Registered with a null namespace, so the page reaches its methods by bare name, such as
        // echo.
        web.addJavascriptObject(new PageApi(), null);
        bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
    }

    private JsonObject fromPage(String method, String arg) throws Exception {
        return JsonParser.parseString((String) call.invoke(bridge, method, arg)).getAsJsonObject();
    }

    @Test
    public void pageCallsNativeMethods() throws Exception {
        JsonObject sync = fromPage("echo", "{\"data\":\"hi\"}");
        assertEquals(0, sync.get("code").getAsInt());
        assertEquals("re:hi", sync.get("data").getAsString());
        // An unknown method answers with code -1.
        assertEquals(-1, fromPage("missing", "{\"data\":1}").get("code").getAsInt());

        // _dscbstub names the page callback: the call answers code 0 at once, and the handler's
        // result arrives later as script that calls dscb7 with done:x and then deletes
        // window.dscb7.
        assertEquals(0, fromPage("later", "{\"data\":\"x\",\"_dscbstub\":\"dscb7\"}").get("code").getAsInt());
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("dscb7(") && script.contains("done:x") && script.contains("delete window.dscb7"));
    }

    @Test
    public void nativeCallsWaitForThePageAndGetItsAnswer() throws Exception {
        web.callHandler("setRefresh", new Object[]{"1"});
        String before = shadowOf(web).getLastEvaluatedJavascript();
        // Before the page reports ready, nothing naming setRefresh has been evaluated; the last
        // script may be null.
        assertFalse(before != null && before.contains("setRefresh"));

        // Once the page sends _dsb.dsinit, the waiting call goes out through
        // _handleMessageFromNative.
        fromPage("_dsb.dsinit", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        String sent = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(sent, sent.contains("_handleMessageFromNative") && sent.contains("setRefresh"));

        final Boolean[] exists = {null};
        web.hasJavascriptMethod("setRefresh", value -> exists[0] = value);
        // The page's answer with id 2 and complete true delivers true to the hasJavascriptMethod
        // callback once the looper runs.
        fromPage("_dsb.returnValue", "{\"data\":{\"id\":2,\"data\":true,\"complete\":true}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, exists[0]);
    }
}
