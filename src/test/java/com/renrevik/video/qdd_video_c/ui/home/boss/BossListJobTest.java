/*
 * Opens boss cards for test users on the back end, then checks as other users what each boss page
 * shows. The first case follows one boss through the BossListActivity card deck, the
 * contact-exchange dialogs, the BossCircleActivity rows and its filter popups, and the circles tab
 * of MainProgramActivity. The second case checks that a city filter picked and then unpicked lists
 * every boss again. Users open a boss card through an SMS code read back from the test server.
 * Popups and dialogs are reached through Robolectric shadows, and back-end answers are awaited
 * before any list is read.
 */
package com.renrevik.video.qdd_video_c.ui.home.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dallalor.mclibrary.bean.BossDataModel;
import com.dallalor.mclibrary.bean.BossSlideModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossDataAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossSlideAdapter;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.CircleHomeFragment;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.filter.BossFilterAdapter;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

/**
 * Job: a user who opened a boss card shows up to others, as a card in the boss list and as a row
 * in the boss circle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BossListJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    /**
     * Reads the activity's private mSlideAdapter by reflection. The field stays null until the
     * cards arrive, which is what the wait below polls on; a missing field fails the case as an
     * AssertionError.
     */
    private static BossSlideAdapter slides(BossListActivity page) {
        try {
            Field f = BossListActivity.class.getDeclaredField("mSlideAdapter");
            f.setAccessible(true);
            return (BossSlideAdapter) f.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A view of the popup window shown last, or null while none shows it. */
    private static android.view.View popup(int id) {
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returns null when no popup exists or the latest one is closed. This lets a wait tell a
        // dismissed popup from the next one opened.
        return pop == null || !pop.isShowing() ? null : pop.getContentView().findViewById(id);
    }

    @Test
    public void anOpenedBossCardIsListed() {
        JsonObject boss = TestBackend.newUser();
        String phone = "13611112222";
        // The SMS request makes the test server record a code for this phone, and lastCode reads
        // it back to pass as verify_code.
        TestBackend.server().call("BaseCommunal/sendMobileSms", null, TestBackend.fields("mobile", phone));
        TestBackend.call(boss, "UsersApi/openBoss", "name", "王老板", "mobile", phone,
                "verify_code", TestBackend.server().lastCode(phone));
        String bossUserId = boss.get("user_id").getAsString();

        // A second user views the list, so the boss appears to someone other than themselves.
        JsonObject me = TestBackend.newUser();
        TestBackend.useInApp(me);
        BossListActivity list = Robolectric.buildActivity(BossListActivity.class).setup().get();
        HomeTestViews.waitFor("the boss cards", () -> slides(list) != null);
        boolean carded = false;
        for (BossSlideModel.ListBean card : slides(list).getmDates()) {
            // A card counts only if both the user id and the name match the boss just opened.
            carded |= bossUserId.equals(card.getUser_id()) && "王老板".equals(card.getName());
        }
        assertTrue("the new boss has a card", carded);
        // Settles pending frames so the card deck has laid out before its views are checked as
        // seen.
        Screens.settle();
        // The swipe view's last child is the top card of the deck, the one drawn over the others.
        android.view.View top = list.getBinding().swipCardsView.getChildAt(list.getBinding().swipCardsView.getChildCount() - 1);
        Screens.assertSeen(list.getBinding().btBack, list.getBinding().tvTitle, list.getBinding().btRight,
                list.getBinding().btChange, list.getBinding().rvVideo, top.findViewById(R.id.iv_boss_avter),
                top.findViewById(R.id.iv_boss_name), top.findViewById(R.id.bt_go_follow));
        // before applying, the card's phone offers 申请交换, and applying is stored
        top.findViewById(R.id.bt_phone).performClick();
        // The dialog is polled until it shows and has its confirm button, because it opens only
        // after the tap is handled.
        HomeTestViews.waitFor("the exchange offer", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        android.widget.TextView apply = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok);
        org.junit.Assert.assertEquals("申请交换", apply.getText().toString());
        apply.performClick();
        // Applying is confirmed through the server's boss_contact table, by a row whose user_id is
        // the viewer's.
        HomeTestViews.waitFor("the application stored", () -> TestBackend.server().db().first("boss_contact", "user_id", me.get("user_id").getAsString()) != null);
        // once applied, the phone shows in the contact box, its 保存手机通讯录 on one line
        top.findViewById(R.id.bt_phone).performClick();
        // The second tap on the phone button opens a different dialog. Polling on bt_rights tells
        // it apart from the exchange offer.
        HomeTestViews.waitFor("the contact box", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bt_rights) != null);
        android.app.Dialog box = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView save = box.findViewById(R.id.tv_dismiss);
        Screens.assertSeen(box.findViewById(R.id.tv_des), save, box.findViewById(R.id.bt_rights), box.findViewById(R.id.bt_close));
        assertEquals("保存手机通讯录", save.getText().toString());
        // A line count of 1 checks that the save label fits without wrapping.
        assertEquals(1, save.getLineCount());
        box.dismiss();

        // a woman's card of the 90后 and a man's of the same age, for the circle's 性别/年龄 choice below
        TestBackend.call(boss, "UsersBoss/saveInfoNew", "sex", "2", "age_id", "3", "job_name", "总经理");
        JsonObject man = TestBackend.newUser();
        // The second boss uses the phone stored on the new user, so no number needs to be made up.
        String manPhone = man.get("mobile").getAsString();
        TestBackend.server().call("BaseCommunal/sendMobileSms", null, TestBackend.fields("mobile", manPhone));
        TestBackend.call(man, "UsersApi/openBoss", "name", "孙老板", "mobile", manPhone, "verify_code", TestBackend.server().lastCode(manPhone));
        TestBackend.call(man, "UsersBoss/saveInfoNew", "sex", "1", "age_id", "3");
        BossCircleActivity circle = Robolectric.buildActivity(BossCircleActivity.class).setup().get();
        // The adapter is set only when the first answer arrives, so it is checked for null before
        // its count.
        HomeTestViews.waitFor("the boss circle", () -> circle.getBinding().rvCard.getAdapter() != null
                && circle.getBinding().rvCard.getAdapter().getItemCount() > 0);
        boolean listed = false;
        for (BossDataModel.ListBean row : ((BossDataAdapter) circle.getBinding().rvCard.getAdapter()).getData()) {
            listed |= bossUserId.equals(row.getUser_id()) && "王老板".equals(row.getName());
        }
        assertTrue("the new boss is in the circle", listed);
        Screens.assertSeen(circle.getBinding().btBack, circle.getBinding().etSeach, circle.getBinding().btSeach, circle.getBinding().rvCardScreen,
                circle.getBinding().rvCard.getChildAt(0).findViewById(R.id.iv_picture));
        // the boss's row is drawn as a card (name, job, heat; no play mark), and a tap opens the boss's home page
        int at = 0;
        while (!bossUserId.equals(((BossDataAdapter) circle.getBinding().rvCard.getAdapter()).getData().get(at).getUser_id())) at++;
        android.view.View tile = circle.getBinding().rvCard.findViewHolderForAdapterPosition(at).itemView;
        Screens.assertSeen(tile.findViewById(R.id.tv_name), tile.findViewById(R.id.tv_job), tile.findViewById(R.id.tv_hot_num));
        assertEquals("王老板", ((android.widget.TextView) tile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(android.view.View.GONE, tile.findViewById(R.id.iv_video_bo).getVisibility());
        HomeTestViews.clickItem(circle.getBinding().rvCard, at);
        // The row tap starts the user home page with the boss's id in the "userId" extra.
        assertEquals(bossUserId, HomeTestViews.startedPage(UserHomeActivity.class).getStringExtra("userId"));

        // the circle's 排序 filter pops up its choices; 最新 with 确定 names the chip
        HomeTestViews.clickItem(circle.getBinding().rvCardScreen, 0);
        android.view.View sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.assertSeen(sort.findViewById(R.id.rb_tuijian), sort.findViewById(R.id.rb_new), sort.findViewById(R.id.bt_resetting), sort.findViewById(R.id.bt_ok));
        sort.findViewById(R.id.rb_new).performClick();
        sort.findViewById(R.id.bt_ok).performClick();
        // Confirming the choice renames the first chip's title to the chosen order.
        assertEquals("最新", ((BossFilterAdapter) circle.getBinding().rvCardScreen.getAdapter()).getData().get(0).title);
        // 行业 shows its tabs as chips and the trades as rows; 年均交易额 shows its ranges as chips
        HomeTestViews.clickItem(circle.getBinding().rvCardScreen, 2);
        HomeTestViews.waitFor("the trades", () -> popup(R.id.rv_two) != null && ((androidx.recyclerview.widget.RecyclerView) popup(R.id.rv_two)).getChildCount() > 0);
        Screens.assertSeen(((android.view.ViewGroup) popup(R.id.rv_title)).getChildAt(0), ((android.view.ViewGroup) popup(R.id.rv_two)).getChildAt(0).findViewById(R.id.tv_name));
        // Dismissing makes popup() return null until the next filter's popup shows.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // Chip 3 opens the trade-volume ranges.
        HomeTestViews.clickItem(circle.getBinding().rvCardScreen, 3);
        HomeTestViews.waitFor("the ranges", () -> popup(R.id.rv) != null && ((androidx.recyclerview.widget.RecyclerView) popup(R.id.rv)).getChildCount() > 0);
        Screens.assertSeen(((android.view.ViewGroup) popup(R.id.rv)).getChildAt(0), popup(R.id.bt_ok));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // 性别/年龄: 女 and 90后 leave the man's card out
        HomeTestViews.clickItem(circle.getBinding().rvCardScreen, 4);
        HomeTestViews.waitFor("the ages", () -> popup(R.id.rv_age) != null && ((androidx.recyclerview.widget.RecyclerView) popup(R.id.rv_age)).getChildCount() > 0);
        popup(R.id.rb_girl).performClick();
        // The third age row is the 90后 choice described above.
        HomeTestViews.clickItem((androidx.recyclerview.widget.RecyclerView) popup(R.id.rv_age), 2);
        popup(R.id.bt_ok).performClick();
        // Waits for the filtered list's answer before reading the adapter, which otherwise still
        // holds the unfiltered rows.
        TestBackend.waitForAnswers();
        java.util.List<String> names = new java.util.ArrayList<>();
        for (BossDataModel.ListBean row : ((BossDataAdapter) circle.getBinding().rvCard.getAdapter()).getData()) names.add(row.getName());
        // The second boss shares the age but not the sex, so only the first boss stays.
        assertTrue(names.toString(), names.contains("王老板") && !names.contains("孙老板"));

        // the circles tab's 资源广场 page shows the boss cards too (to a user who has not seen them yet)
        TestBackend.useInApp(TestBackend.newUser());
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        // llTab2 switches the main screen to the circles tab.
        main.getBinding().llTab2.performClick();
        CircleHomeFragment circles = (CircleHomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CircleHomeFragment).findFirst().get();
        java.util.ArrayList<android.view.View> tab = new java.util.ArrayList<>();
        // The indicator's tabs are found by their text, and the first match is tapped.
        circles.getBinding().magicIndicator.findViewsWithText(tab, "资源广场", android.view.View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        BossListFragment bosses = (BossListFragment) circles.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BossListFragment).findFirst().get();
        // The fragment's deck loads asynchronously, so it is polled for cards before settling and
        // checking the top one.
        HomeTestViews.waitFor("the boss cards in the circles tab", () -> bosses.getBinding().swipCardsView.getChildCount() > 0);
        Screens.settle();
        android.view.View card = bosses.getBinding().swipCardsView.getChildAt(bosses.getBinding().swipCardsView.getChildCount() - 1);
        Screens.assertSeen(bosses.getBinding().btChange, bosses.getBinding().rvVideo, card.findViewById(R.id.iv_boss_avter),
                card.findViewById(R.id.iv_boss_name), card.findViewById(R.id.bt_go_follow));
    }

    @Test
    public void aCityTakenOffTheRegionStopsFiltering() {
        // Two bosses are opened with city_id 11 and 21, one each, so the city filter separates
        // them.
        String[] names = {"赵老板", "钱老板"}, cities = {"11", "21"};
        for (int i = 0; i < 2; i++) {
            JsonObject boss = TestBackend.newUser();
            String phone = boss.get("mobile").getAsString();
            TestBackend.server().call("BaseCommunal/sendMobileSms", null, TestBackend.fields("mobile", phone));
            TestBackend.call(boss, "UsersApi/openBoss", "name", names[i], "mobile", phone, "verify_code", TestBackend.server().lastCode(phone));
            TestBackend.call(boss, "UsersBoss/saveInfoNew", "city_id", cities[i]);
        }
        // The try lets the finally block remove both boss rows even when an assertion fails.
        try {
            TestBackend.useInApp(TestBackend.newUser());
            BossCircleActivity circle = Robolectric.buildActivity(BossCircleActivity.class).setup().get();
            HomeTestViews.waitFor("the boss circle", () -> circle.getBinding().rvCard.getAdapter().getItemCount() > 0);
            // 区域: 北京市 alone leaves the Shanghai boss out; taking 北京市 off again lists everyone
            for (int pick = 0; pick < 2; pick++) {
                HomeTestViews.clickItem(circle.getBinding().rvCardScreen, 1);
                HomeTestViews.waitFor("the cities", () -> popup(R.id.rv_shi) != null && ((androidx.recyclerview.widget.RecyclerView) popup(R.id.rv_shi)).getChildCount() > 0);
                HomeTestViews.clickItem((androidx.recyclerview.widget.RecyclerView) popup(R.id.rv_shi), 0);
                popup(R.id.bt_ok).performClick();
                TestBackend.waitForAnswers();
                java.util.List<String> shown = new java.util.ArrayList<>();
                for (BossDataModel.ListBean row : ((BossDataAdapter) circle.getBinding().rvCard.getAdapter()).getData()) shown.add(row.getName());
                // The first boss shows every time. The second shows only on pick 1, once the city
                // is taken off again.
                assertTrue(shown.toString(), shown.contains("赵老板") && shown.contains("钱老板") == (pick == 1));
            }
        } finally {
            // the other case's boss deck holds only its own cards
            for (String name : names) TestBackend.server().db().removeWhere("boss", "name", name);
        }
    }
}
