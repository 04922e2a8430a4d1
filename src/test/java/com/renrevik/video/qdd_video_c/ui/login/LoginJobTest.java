/*
 * Exercises the login screens against the test back-end's Server. Its lastCode and userByToken let
 * the test read the code it sent and the account behind the cached token. The cached user is
 * cleared before each test, so every login starts logged out. One test logs in by phone code and
 * lands on the main screen. Another gives a phone two accounts and picks the second on the account
 * choice screen. The third checks the toasts for an empty phone or code.
 */
package com.renrevik.video.qdd_video_c.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dallalor.mclibrary.cache.TuoYuCache;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityLoginBinding;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

/**
 * Job: from the login screen, agree to the terms, get a code sent to a phone and log in with it;
 * the main screen opens and the user is stored. Rule under it: an empty phone or code is refused
 * with the screen's own message and nothing is sent. The fields and buttons are in view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Before
    public void loggedOut() {
        // Clearing the cache keeps a token stored by an earlier test from deciding which account
        // the assertions read.
        TuoYuCache.cleanUserInfoData(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds an 11-character number: 136 followed by the last eight decimal digits of
     * System.nanoTime, zero-padded. For example, nanoTime 123456789012 gives 13656789012. A
     * different phone per call keeps lastCode and the user lookups apart between tests.
     */
    private static String newPhone() {
        return String.format("136%08d", (int) (System.nanoTime() % 100_000_000L));
    }

    @Test
    public void phoneCodeLoginOpensMainScreen() {
        Server server = TestBackend.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.getBinding();
        // The agreement view becomes visible after loading, so it is awaited before the fields are
        // checked.
        TestBackend.waitFor("the agreements", () -> b.viewXieyi.getVisibility() == View.VISIBLE);
        Screens.assertSeen(b.etPhone, b.etCode, b.btCode, b.btLogin, b.isCheck, b.btUserAgreement);

        String phone = newPhone();
        b.etPhone.setText(phone);
        b.etCode.setText("000000");
        b.btLogin.performClick();
        // The box is still unchecked, so login is refused with the agreement toast before any code
        // exists.
        assertEquals("您必须同意《用户协议》才能进行下一步操作", ShadowToast.getTextOfLatestToast());

        b.isCheck.setChecked(true);
        b.btCode.performClick();
        // Done once the server holds a code for this phone and the code button has been disabled.
        TestBackend.waitFor("the code to be sent", () -> server.lastCode(phone) != null && !b.btCode.isEnabled());

        // The code is read back from the server, so the login uses exactly what the back-end
        // issued.
        b.etCode.setText(server.lastCode(phone));
        b.btLogin.performClick();
        // A successful login finishes the screen; the recorded start is then the main screen.
        TestBackend.waitFor("the login", login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainProgramActivity.class.getName(), next.getComponent().getClassName());
        // The token cached by the login must map back to a user whose mobile is this phone.
        JsonObject user = server.userByToken(TuoYuCache.getUserInfoData(login).getUser_token());
        assertNotNull(user);
        assertEquals(phone, user.get("mobile").getAsString());
    }

    @Test
    public void aPhoneWithTwoAccountsChoosesOne() {
        Server server = TestBackend.server();
        String phone = newPhone();
        // The first account is made by calling the server directly, sending a code and logging in
        // with it. The second is then written straight into the user table.
        server.call("BaseCommunal/sendMobileSms", null, TestBackend.fields("mobile", phone));
        server.call("BaseCommunal/mobileLogin", null, TestBackend.fields("mobile", phone, "verify_code", server.lastCode(phone)));
        // The second account shares the mobile but has its own nickname and open_id, giving two
        // accounts for one phone.
        JsonObject second = server.db().add("user", TestBackend.fields("mobile", phone, "nickname", "第二个号", "user_type", "1", "open_id", phone + "b"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.getBinding();
        Screens.png(login, "login");
        // each sign-in button has its word under it
        for (View button : new View[]{b.btLoginWx, b.btLoginQq, b.btLoginSina, b.btLoginKs, b.btLoginDouyin, b.btLoginToutiao}) {
            // Each button's parent must hold a TextView label at child index 1.
            View word = ((android.view.ViewGroup) button.getParent()).getChildAt(1);
            assertTrue(word instanceof android.widget.TextView);
            Screens.assertSeen(button, word);
        }
        b.etPhone.setText(phone);
        b.isCheck.setChecked(true);
        b.btCode.performClick();
        // Only the button's disabled state is awaited here; lastCode is read on the next line.
        TestBackend.waitFor("the code to be sent", () -> !b.btCode.isEnabled());
        b.etCode.setText(server.lastCode(phone));
        b.btLogin.performClick();

        // the account choice: back and title on top, the two accounts below; a tap logs in as that one
        TestBackend.waitFor("the account choice", () -> shadowOf(login).peekNextStartedActivity() != null);
        // The choice screen is built from the intent the login screen recorded.
        LoginSelectAccountActivity choice = Robolectric.buildActivity(LoginSelectAccountActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = choice.getBinding().rclLoginSelectView;
        // Two laid-out children mean both accounts are bound, so getChildAt(1) is valid.
        TestBackend.waitFor("both accounts", () -> grid.getChildCount() == 2);
        Screens.png(choice, "login-select");
        Screens.assertSeen(choice.getBinding().imgLoginSelectBack, choice.getBinding().tvLoginSelectTitle, grid.getChildAt(1));
        java.util.ArrayList<View> named = new java.util.ArrayList<>();
        grid.findViewsWithText(named, "第二个号", View.FIND_VIEWS_WITH_TEXT);
        ((View) named.get(0).getParent()).performClick();
        TestBackend.waitFor("the switch", choice::isFinishing);
        // The token cached after the choice must belong to the second account's id.
        assertEquals(second.get("id").getAsString(), server.userByToken(TuoYuCache.getUserInfoData(choice).getUser_token()).get("id").getAsString());
    }

    @Test
    public void emptyPhoneOrCodeIsRefused() {
        Server server = TestBackend.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.getBinding();
        b.isCheck.setChecked(true);

        // With an empty phone, both the code button and the login button toast 请输入手机号.
        b.btCode.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        b.btLogin.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        String phone = newPhone();
        b.etPhone.setText(phone);
        // With a phone but an empty code, the login asks for the code instead.
        b.btLogin.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // No code was recorded for this phone, and the screen stays open.
        assertNull(server.lastCode(phone));
        assertFalse(login.isFinishing());
    }
}
