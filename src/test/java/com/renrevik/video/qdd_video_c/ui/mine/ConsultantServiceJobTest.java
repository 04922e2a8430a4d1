/*
 * Checks that a load-more on the consultant service screen that fails is asked for again, so no
 * card of the contract is lost. The test seeds a contract tied to the app's user and fifteen cards
 * in the contract's store, opens the screen with the contract id and type "1", and waits for a
 * first page of ten rows. It then changes the contract's user so the next load-more fails, pulls
 * up, restores the user and pulls up again, expecting all fifteen rows. pullUp fakes the finger
 * gesture that starts each load-more.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.mine.consultant.ConsultantServiceActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: a counselor opens a contract's service information and pages through its cards.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultantServiceJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    // a load-more that fails is asked for again by the next pull, so none of the contract's cards goes missing
    public void aFailedPageIsLoadedAgain() {
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        // The store id is what links the contract to the cards; any value works as long as the
        // contract and every card share it.
        String store = "service-job-store";
        JsonObject contract = TestBackend.server().db().add("contract", TestBackend.fields("user_id", user.get("user_id").getAsString(),
                "store_id", store, "rate", "0.1", "status", "1", "owner_name", "城南茶馆"));
        // Fifteen cards with a first page of ten leave five for the second page, so a lost page
        // shows up as a count stuck at 10.
        for (int i = 0; i < 15; i++) {
            TestBackend.server().db().add("card", TestBackend.fields("store_id", store, "name", "卡" + i, "type", "1",
                    "market_price", "20", "sell_price", "10", "thumb", ""));
        }
        ConsultantServiceActivity service = Robolectric.buildActivity(ConsultantServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsultantServiceActivity.class)
                        .putExtra("contract_id", contract.get("id").getAsString()).putExtra("type", "1")).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) service.getBinding().rvPromotionList.getAdapter();
        TestBackend.waitFor("the first page", () -> rows.getData().size() == 10);
        // the user has scrolled to the list's end
        service.getBinding().rvPromotionList.scrollToPosition(9);
        // Settling lets the scroll's layout finish before the gesture begins.
        Screens.settle();

        // the second page fails once: the server refuses the contract for a moment
        contract.addProperty("user_id", "0");
        pullUp(service, service.getBinding().smartRefreshLayout);
        // The idle time and waitForAnswers let the failing request be answered and handled before
        // the user id is put back; restoring it earlier could let this first pull succeed and the
        // failure would never be tested.
        TestBackend.idleFor(1000);
        TestBackend.waitForAnswers();
        TestBackend.idleFor(1000);
        // With the user id restored the contract belongs to the app's user again, so the second
        // pull's request can succeed.
        contract.addProperty("user_id", user.get("user_id").getAsString());

        pullUp(service, service.getBinding().smartRefreshLayout);
        TestBackend.idleFor(1000);
        // Reaching 15 means the second pull asked again for the page that failed and appended its
        // five cards.
        TestBackend.waitFor("the last five cards", () -> rows.getData().size() == 15);
    }

    /** A finger pulling up over the refresh layout, from near its bottom to near its top. */
    private static void pullUp(Activity screen, View layout) {
        // at holds the layout's top-left corner in window coordinates, which is what
        // dispatchTouchEvent on the activity expects.
        int[] at = new int[2];
        layout.getLocationInWindow(at);
        float x = at[0] + layout.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 20; i++) {
            // Twenty-one points step evenly from 20 px above the bottom to 20 px below the top:
            // for a 1000 px high layout, i = 0 gives at[1] + 980, i = 10 gives at[1] + 500 and i =
            // 20 gives at[1] + 20.
            float y = at[1] + layout.getHeight() - 20 - (layout.getHeight() - 40) * i / 20f;
            screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            // Idling 16 ms between events spaces them like frames, so the layout sees a drag over
            // time rather than one jump.
            TestBackend.idleFor(16);
        }
        // The finger lifts at the last move's point, 20 px below the layout's top.
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, at[1] + 20, 0));
    }
}
