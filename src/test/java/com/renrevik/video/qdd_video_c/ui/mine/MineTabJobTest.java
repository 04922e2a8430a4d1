/*
 * Drives the main screen's me tab through its home page, drawer menu, banner and own-video data
 * dialog, all against the test back-end. Each test makes users through TestBackend, sets one as
 * the app's user and builds MainProgramActivity; after llTab4 is clicked, home finds the
 * UserHomeFragment held in MineFragment's containersss slot. tile finds the first video cell with
 * a cover in the home page's video list, dialog finds the UserGiveDialog inside the player's
 * content fragment, and viewers reads the nicknames of the browse list in order.
 * EditProfileJobTest reuses home to reach the same home page.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.home.mall.MallActivity;
import com.renrevik.video.qdd_video_c.ui.mine.SharingOfficer.SharingOfficerActivity;
import com.renrevik.video.qdd_video_c.ui.mine.comment.UserGiveDialog;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeFragment;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserVideoListFragment;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.ListPlayerView;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the "me" tab of the main screen shows the user's home page with their name (from the
 * encrypted personal center), their yudou balance and the five order entries; the settings icon's
 * drawer menu shows the user and the shop rows, and its 商城 opens the mall.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTabJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void meTabShowsTheHomePage() {
        JsonObject user = TestBackend.newUser();
        // The balance is written straight into the user's back-end row before the app reads it, so
        // the 120 the page must show comes from that row.
        TestBackend.server().db().get("user", user.get("user_id").getAsString()).addProperty("yudou", "120");
        TestBackend.useInApp(user);
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab4.performClick();

        // home is null until MineFragment is added and holds a UserHomeFragment, and that
        // fragment's view is null until it is created, so both are checked.
        TestBackend.waitFor("the home page", () -> home(main) != null && home(main).getView() != null);
        String name = TestBackend.server().db().get("user", user.get("user_id").getAsString()).get("nickname").getAsString();
        TextView nickname = home(main).getView().findViewById(R.id.tv_nick_name);
        TestBackend.waitFor("the user's name", () -> name.contentEquals(nickname.getText()));
        // a new user is no 推荐官 (recommendation officer) yet: no badge
        assertEquals(View.GONE, home(main).getView().findViewById(R.id.iv_tuijianguan).getVisibility());
        TextView yudou = home(main).getView().findViewById(R.id.tv_yd_num);
        TestBackend.waitFor("the yudou balance", () -> "120".contentEquals(yudou.getText()));
        RecyclerView orders = home(main).getView().findViewById(R.id.rv_order);
        // The five order entries are counted in the adapter's data, not among the drawn children,
        // so rows off screen still count.
        TestBackend.waitFor("the order entries", () -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 5);
        assertEquals(5, ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size());
        View page = home(main).getView();
        Screens.assertSeen(page.findViewById(R.id.iv_setting), page.findViewById(R.id.iv_header), page.findViewById(R.id.iv_introduce_edit),
                page.findViewById(R.id.ll_follow), page.findViewById(R.id.ll_fans), yudou, orders.getChildAt(0));

        // the settings icon opens the drawer once the profile (personalCenter) has loaded
        page.findViewById(R.id.iv_setting).performClick();
        // The idle second lets the click's work run before a frame is drawn.
        TestBackend.idleFor(1000);
        Screens.png(main, "me-drawer"); // a drawn frame moves the drawer's slide to its end
        // The drawer's content sits inside shadowLayout; until its header is inflated,
        // findViewById there returns null.
        TestBackend.waitFor("the drawer's header", () -> main.getBinding().shadowLayout.findViewById(R.id.tv_hb_shop) != null);
        View drawer = main.getBinding().shadowLayout;
        Screens.assertSeen(drawer.findViewById(R.id.tv_menu_name), drawer.findViewById(R.id.tv_hb_shop),
                drawer.findViewById(R.id.tv_gwq_shop), drawer.findViewById(R.id.tv_b2b_shop), drawer.findViewById(R.id.tv_ty_shop));

        // the drawer's banner (open a store) shows what opening that equity gives, in the store's words
        RecyclerView slides = (RecyclerView) ((com.youth.banner.Banner) drawer.findViewById(R.id.top_banner)).getViewPager2().getChildAt(0);
        TestBackend.waitFor("the banner's slide", () -> slides.getChildCount() > 0);
        // Clicking the first slide is expected to open a dialog whose tv_equity_desc holds the
        // store equity text.
        slides.getChildAt(0).performClick();
        TestBackend.waitFor("the equity dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_equity_desc) != null);
        TextView equity = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_equity_desc);
        assertEquals("开通后可在名片中开设自己的店铺", equity.getText().toString());
        drawer.findViewById(R.id.tv_ty_shop).performClick();
        // Robolectric records the started intent instead of opening the mall, so the recorded
        // intent's class name is compared.
        assertEquals(MallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    // the banner on the home page opens the 推荐官 page: for a new user its pictures, the agreement and the buy bar
    public void bannerOpensTheOfficerPage() {
        TestBackend.useInApp(TestBackend.newUser());
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab4.performClick();
        TestBackend.waitFor("the home page", () -> home(main) != null && home(main).getView() != null);
        Banner banner = home(main).getView().findViewById(R.id.view_adv_banner);
        // isShown together with a child in the pager's RecyclerView means a slide is laid out and
        // can take the click.
        TestBackend.waitFor("the banner", () -> banner.isShown() && ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildCount() > 0);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();

        Intent start = shadowOf(main).getNextStartedActivity();
        // The banner's intent carries source "0", and the officer page is built from that same
        // recorded intent.
        assertEquals("0", start.getStringExtra("source"));
        SharingOfficerActivity officer = Robolectric.buildActivity(SharingOfficerActivity.class, start).setup().get();
        // Only the ending 元, is matched, so any price number before it passes; the text ending
        // this way shows the price has arrived.
        TestBackend.waitFor("the price", () -> officer.getBinding().tvPrice.getText().toString().endsWith("元,"));
        TestBackend.waitFor("the agreement's name", () -> "《推荐官协议》".contentEquals(officer.getBinding().tvXieyi.getText()));
        Screens.assertSeen(officer.getBinding().btBack, officer.getBinding().tvTitle, officer.getBinding().rvIm,
                officer.getBinding().isCheck, officer.getBinding().tvXieyi, officer.getBinding().tvPrice, officer.getBinding().btKt);
    }

    @Test
    // the me tab's own video: its comment button opens the work's data dialog with its close, tabs,
    // comment bar, and under 浏览 the time chips and the filter, which leave out the viewers who don't match
    public void ownVideoOpensItsDataDialog() {
        JsonObject user = TestBackend.newUser();
        // The play URL is built from the test server's base URL, so the video's file is served by
        // the same back-end.
        String video = TestBackend.call(user, "UsersVideo/createVideo", "title", "mine1", "play_url", TestBackend.server().baseUrl() + "oss/qdd/mine1.mp4")
                .get("video_id").getAsString();
        // viewers: a fan who watched twice long ago, a fan who watched once, someone else who watched twice
        JsonObject early = TestBackend.newUser(), fan = TestBackend.newUser(), other = TestBackend.newUser();
        // Only early and fan follow the author; other does not, which is what the follow filter
        // later tells apart.
        for (JsonObject u : new JsonObject[]{early, fan}) TestBackend.call(u, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", user.get("user_id").getAsString());
        // Each call is one view: early and other view twice, fan once, which gives early the two
        // views the last query checks for.
        for (JsonObject u : new JsonObject[]{early, early, fan, other, other}) TestBackend.call(u, "UsersVideo/videoDetail", "video_id", video);
        // Every view row of early is moved back to one fixed older time, in both create_time and
        // time_stamp, so the three-day chip leaves early out while the other views keep the time
        // of their calls.
        for (JsonObject w : TestBackend.server().db().find("view", "user_id", early.get("user_id").getAsString())) {
            w.addProperty("create_time", "2024-05-01 10:00:00");
            w.addProperty("time_stamp", 1714528800L);
        }
        // someone else opens it by its id (as ListPlayerActivity.start does) and leaves after 45 s: the player reports the watch time
        JsonObject watcher = TestBackend.newUser();
        // The watcher, not the author, is the app's user while watching, so the reported watch
        // time belongs to a viewer other than the author.
        TestBackend.useInApp(watcher);
        ListPlayerActivity watching = Robolectric.buildActivity(ListPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListPlayerActivity.class).putExtra("type", 8).putExtra("videoId", video)).setup().get();
        ListPlayerView watched = watching.getSupportFragmentManager().findFragmentById(R.id.content).getView().findViewById(R.id.list_player_view);
        // The wait needs the single item's details loaded, so the 45 seconds below pass with the
        // video's details in place.
        TestBackend.waitFor("the watched video", () -> watched.getList().size() == 1 && watched.getList().get(0).isLoadDetails());
        // Forty-five seconds of idle time matches the 45 the watched-seconds query asks for later.
        TestBackend.idleFor(45_000);
        watching.getBinding().ivBack.performClick();
        // waitForAnswers lets the report sent on leaving reach the back-end before the author's
        // screens are built.
        TestBackend.waitForAnswers();
        // Switching back to the author makes the me tab show the author's own video.
        TestBackend.useInApp(user);
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab4.performClick();
        // tile is null until the home page's video list has a cell with a cover, so this wait
        // covers both the fragment and the list's load.
        TestBackend.waitFor("the own tile", () -> home(main) != null && tile(home(main)) != null);
        tile(home(main)).performClick();
        // The player is built from the intent the tile click recorded, so it opens the author's
        // video the way the app would.
        ListPlayerActivity player = Robolectric.buildActivity(ListPlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListPlayerView list = player.getSupportFragmentManager().findFragmentById(R.id.content).getView().findViewById(R.id.list_player_view);
        // The view holder for position 0 must exist before its comment button can be clicked.
        TestBackend.waitFor("the video", () -> list.getList().size() == 1 && list.getList().get(0).isLoadDetails()
                && list.getRecycler().findViewHolderForLayoutPosition(0) != null);
        list.getRecycler().findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.ll_comment).performClick();
        TestBackend.waitFor("the data dialog", () -> dialog(player) != null && dialog(player).getView() != null);
        View sheet = dialog(player).getView();
        Screens.assertSeen(sheet.findViewById(R.id.btn_close), sheet.findViewById(R.id.magic_indicator), sheet.findViewById(R.id.tv_comment),
                sheet.findViewById(R.id.tv_at_user));
        ((androidx.viewpager.widget.ViewPager) sheet.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        // The browse page is a child fragment of the dialog, found by its class.
        View browse = dialog(player).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.renrevik.video.qdd_video_c.ui.mine.comment.BrowseFragment).findFirst().get().getView();
        // The four time chips being laid out marks the browse page as ready.
        TestBackend.waitFor("the 浏览 page", () -> ((RecyclerView) browse.findViewById(R.id.tab_screen)).getChildCount() == 4);
        Screens.assertSeen(browse.findViewById(R.id.bt_screen), ((RecyclerView) browse.findViewById(R.id.tab_screen)).getChildAt(0));
        // the chosen span (全部) stands out: its white rim shows against the chip's fill
        View chosen = ((RecyclerView) browse.findViewById(R.id.tab_screen)).getChildAt(0);
        // The chosen chip's background is drawn into an off-screen bitmap of the chip's own size,
        // so its pixels can be read without the rest of the screen.
        android.graphics.Bitmap chip = android.graphics.Bitmap.createBitmap(chosen.getWidth(), chosen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        chosen.getBackground().setBounds(0, 0, chosen.getWidth(), chosen.getHeight());
        chosen.getBackground().draw(new android.graphics.Canvas(chip));
        // The top-centre pixel (the rim) must be more than 64 red levels above the pixel three
        // rows down (the fill): a rim with red 255 over a fill with red 150 gives 105 and passes,
        // while a rim matching the fill gives 0 and fails.
        org.junit.Assert.assertTrue("the chosen chip's rim blends into its fill", android.graphics.Color.red(chip.getPixel(chosen.getWidth() / 2, 0)) - android.graphics.Color.red(chip.getPixel(chosen.getWidth() / 2, 3)) > 64);
        // 近三天 leaves out the early viewer; 已关注我 with two views or more (as the filter's results ask) leaves only that one, at the last view's time
        com.renrevik.video.qdd_video_c.ui.mine.comment.BrowseFragment page = (com.renrevik.video.qdd_video_c.ui.mine.comment.BrowseFragment) dialog(player)
                .getChildFragmentManager().getFragments().stream().filter(f -> f.getView() == browse).findFirst().get();
        RecyclerView rows = browse.findViewById(R.id.recycler_view);
        // Waiting for early first makes sure the unfiltered list has loaded before the chip is
        // clicked, so a later absence of early comes from the filter.
        TestBackend.waitFor("all viewers", () -> viewers(rows).contains(early.get("nickname").getAsString()));
        ((RecyclerView) browse.findViewById(R.id.tab_screen)).getChildAt(1).performClick();
        TestBackend.waitFor("the last three days' viewers", () -> viewers(rows).contains(fan.get("nickname").getAsString()) && viewers(rows).contains(other.get("nickname").getAsString())
                && !viewers(rows).contains(early.get("nickname").getAsString()));
        // 45 s or more watched: the watcher alone, with one view (the open, at its time) that carries those seconds
        page.mPresenter.getVideoBrowseData(1, video, "0", null, null, "45", null, null, null, "0", false);
        TestBackend.waitFor("the watcher", () -> viewers(rows).equals(java.util.List.of(watcher.get("nickname").getAsString())));
        // The data holds one viewer yet its row is read at adapter position 1, so position 0 holds
        // something placed before the data rows.
        TestBackend.waitFor("the watcher's row", () -> rows.findViewHolderForAdapterPosition(1) != null);
        Screens.settle();
        // The watcher's first stored view row gives the time that the row's text must match
        // exactly.
        String opened = TestBackend.server().db().first("view", "user_id", watcher.get("user_id").getAsString()).get("create_time").getAsString();
        // The line reads 浏览, the view count, 次, a bar and the time, so one view gives 浏览1次
        // followed by that time.
        assertEquals("浏览1次 | " + opened, ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_introduce)).getText().toString());
        // This query passes "2" and "1" where the previous one passed null and "0"; of the four
        // viewers only early both follows the author and has two views, so it is the single
        // expected row.
        page.mPresenter.getVideoBrowseData(1, video, "0", null, null, null, null, "2", null, "1", false);
        TestBackend.waitFor("the fan who watched twice", () -> viewers(rows).equals(java.util.List.of(early.get("nickname").getAsString())));
        TestBackend.waitFor("the row", () -> rows.findViewHolderForAdapterPosition(1) != null);
        // The time shown is the older one set on early's view rows at the start, not the time of
        // the calls.
        assertEquals("浏览2次 | 2024-05-01 10:00:00", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_introduce)).getText().toString());
        sheet.findViewById(R.id.btn_close).performClick();
        // dialog returns null once the UserGiveDialog is gone from the content fragment's child
        // fragments.
        TestBackend.waitFor("the dialog closed", () -> dialog(player) == null);
    }

    /**
     * Nicknames are listed in the adapter's data order; the callers compare with contains, or with
     * equals on a one-name list.
     */
    private static java.util.List<String> viewers(RecyclerView rows) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (com.dallalor.mclibrary.bean.BrowseDataModel.ListBean row : ((com.renrevik.video.qdd_video_c.ui.adapter.VideoViewsUserAdapter) rows.getAdapter()).getData()) names.add(row.getNickname());
        return names;
    }

    /**
     * Searches the child fragments of the fragment in R.id.content, where the player's dialog is
     * added, and returns null when none is there.
     */
    private static UserGiveDialog dialog(ListPlayerActivity player) {
        for (Fragment f : player.getSupportFragmentManager().findFragmentById(R.id.content).getChildFragmentManager().getFragments()) {
            if (f instanceof UserGiveDialog) return (UserGiveDialog) f;
        }
        return null;
    }

    /**
     * Returns the first child of the first UserVideoListFragment grid that has a view and whose
     * first child has a cover; null while no such list has loaded.
     */
    private static View tile(UserHomeFragment page) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof UserVideoListFragment && f.getView() != null) {
                RecyclerView grid = f.getView().findViewById(R.id.recycler_view);
                // A first child without iv_cover is not taken as a tile, so the wait goes on until
                // a video cell is laid out.
                if (grid.getChildCount() > 0 && grid.getChildAt(0).findViewById(R.id.iv_cover) != null) return grid.getChildAt(0);
            }
        }
        return null;
    }

    /**
     * Package-private so other tests in this package can use it; the isAdded check skips a
     * MineFragment that is not attached, and null comes back until its containersss slot holds a
     * UserHomeFragment.
     */
    static UserHomeFragment home(MainProgramActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isAdded()) {
                Fragment child = f.getChildFragmentManager().findFragmentById(R.id.containersss);
                if (child instanceof UserHomeFragment) return (UserHomeFragment) child;
            }
        }
        return null;
    }
}
