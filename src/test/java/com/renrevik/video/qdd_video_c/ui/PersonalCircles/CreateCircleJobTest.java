/*
 * Holds two scenarios, both run through the main screen's circles tab against the test back-end.
 * The first reads the member limit from the circle settings and creates a circle from the tab's
 * create button. It checks the picture bottom sheet, the stored founder and the invite page
 * started next. With the free circle used, it then reaches the manage page and the purchase dialog
 * shown to a user with no yudou. The second creates two circles whose names carry a numeric tag
 * and checks that the square's search returns only the hiking one. Private helpers find the nested
 * fragments: the circles home under the activity, and my circles and the square inside it.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.circle.CirclePlazaModel;
import com.dallalor.mclibrary.dialog.BottomSelectDialog;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.dialog.circle.CircleEquityDialog;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle.CreateCircleActivity;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle.InviteJoinCircleActivity;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleSquareAdapter;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Job: a new user taps 创建圈子 on the circles tab and, within the free first circle, creates one
 * (member limit from the circle settings); the back-end keeps it with the user as founder and the
 * page goes on to inviting members. On 圈子广场 a search lists only the circles whose name has the words.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateCircleJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void createdCircleIsStoredAndInvitingFollows() {
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        // The limit is read from the server first, so the create page's member count can be
        // compared with it.
        String limit = TestBackend.call(user, "UsersCircle/getCircleConf").get("max_user_num").getAsString();
        // 创建圈子 on the circles tab: a new user's free first circle opens the create page
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        // llTab2 switches to the circles tab; the fragments looked up below are searched for only
        // after this.
        main.getBinding().llTab2.performClick();
        // Each part is checked in turn, because the fragment and its binding can be null until the
        // tab is built.
        HomeTestViews.waitFor("my circles", () -> myCircles(main) != null && myCircles(main).getBinding() != null
                && "创建圈子".contentEquals(myCircles(main).getBinding().isCreate.getText()));
        Screens.assertSeen(myCircles(main).getBinding().btCreate, myCircles(main).getBinding().isCreate);
        myCircles(main).getBinding().btCreate.performClick();
        Intent start = HomeTestViews.startedPage(CreateCircleActivity.class);
        CreateCircleActivity page = Robolectric.buildActivity(CreateCircleActivity.class, start).setup().get();
        // The page shows the limit once its answer arrives; contentEquals compares the view's
        // CharSequence with the string directly.
        TestBackend.waitFor("the equity", () -> limit.contentEquals(page.getBinding().tvUserNum.getText()));
        Screens.assertSeen(page.getBinding().btBack, page.getBinding().tvTitle, page.getBinding().ivCirclePic, page.getBinding().circleEtName,
                page.getBinding().rbOpen, page.getBinding().tvUserNum, page.getBinding().btNext);

        // the circle's picture offers the album or the camera in a bottom sheet; 取消 closes it
        page.getBinding().ivCirclePic.performClick();
        // The latest dialog is the sheet that the picture click opened; rows 0 and 1 of its list
        // are its two options.
        BottomSelectDialog pick = (BottomSelectDialog) ShadowDialog.getLatestDialog();
        RecyclerView options = pick.findViewById(R.id.recy_view);
        Screens.settle();
        Screens.assertSeen(options.getChildAt(0).findViewById(R.id.tv_content), options.getChildAt(1).findViewById(R.id.tv_content),
                pick.findViewById(R.id.tv_cancel));
        pick.findViewById(R.id.tv_cancel).performClick();
        // Cancel must dismiss the sheet before the name is typed.
        assertFalse(pick.isShowing());

        page.getBinding().circleEtName.setText("徒步俱乐部");
        page.getBinding().btNext.performClick();
        // The page finishing is used as the sign that the create call is done, before the database
        // is read.
        TestBackend.waitFor("the page to close", page::isFinishing);

        JsonObject circle = TestBackend.server().db().first("circle", "name", "徒步俱乐部");
        assertEquals(user.get("user_id").getAsString(), circle.get("owner_id").getAsString());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The invite page must be the next one started, and it must carry the new circle's
        // room_no.
        assertEquals(InviteJoinCircleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(circle.get("room_no").getAsString(), next.getStringExtra("room_no"));
        // the invite page: title, search and 邀请加入 over the friends
        InviteJoinCircleActivity invite = Robolectric.buildActivity(InviteJoinCircleActivity.class, next).setup().get();
        Screens.assertSeen(invite.getBinding().btBack, invite.getBinding().tvTitle, invite.getBinding().etSeach, invite.getBinding().btJoin);

        // with the free circle used, 我的圈子 opens the manage page, whose 创建圈子 shows the purchase dialog
        myCircles(main).getBinding().btCreate.performClick();
        CircleManageActivity manage = Robolectric.buildActivity(CircleManageActivity.class,
                HomeTestViews.startedPage(CircleManageActivity.class)).setup().get();
        // At least one row must be laid out, so that getChildAt(0) below is not null.
        TestBackend.waitFor("the managed circle", () -> manage.getBinding().rvList.getChildCount() > 0);
        Screens.assertSeen(manage.getBinding().btBack, manage.getBinding().tvTitle, manage.getBinding().rvList.getChildAt(0),
                manage.getBinding().btCreate);
        manage.getBinding().btCreate.performClick();
        // The dialog may appear after the click returns, so the type of the latest dialog is
        // polled.
        TestBackend.waitFor("the purchase dialog", () -> ShadowDialog.getLatestDialog() instanceof CircleEquityDialog);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.assertSeen(dialog.findViewById(R.id.tv_title), dialog.findViewById(R.id.iv_pic), dialog.findViewById(R.id.tv_user_yudou),
                dialog.findViewById(R.id.bt_equity), dialog.findViewById(R.id.bt_close));
        // a new user has no yudou for the equity: the dialog says so and how to get them
        assertEquals("鱼豆数量不足", ((android.widget.TextView) dialog.findViewById(R.id.bt_white)).getText().toString());
        // For a user without enough yudou, the action button reads 如何获取鱼豆？; its click opens the
        // explanation dialog checked below.
        assertEquals("如何获取鱼豆？", ((android.widget.TextView) dialog.findViewById(R.id.bt_equity)).getText().toString());
        // which tells how, in the operator's words
        dialog.findViewById(R.id.bt_equity).performClick();
        Screens.assertSeen(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content), ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        // The right button's text must fit on a single line.
        assertEquals(1, ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_right)).getLineCount());
    }

    /**
     * Returns null while the circles home is not added or has no MyCircleFragment child, so the
     * waits above can keep polling.
     */
    private static MyCircleFragment myCircles(MainProgramActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a CircleHomeFragment that is currently added is searched.
            if (f instanceof CircleHomeFragment && f.isAdded()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof MyCircleFragment) return (MyCircleFragment) c;
            }
        }
        return null;
    }

    @Test
    public void searchListsTheCirclesNamedSo() {
        // A nanoTime remainder below 100000 tags both names, so only circles carrying the tag
        // match the search; for example, 12345 gives 山野徒步12345.
        String mark = String.valueOf(System.nanoTime() % 100000);
        TestBackend.call(TestBackend.newUser(), "UsersBossCircle/createCircle", "name", "山野徒步" + mark);
        // This circle has the tag but not 徒步, so the search must leave it out.
        TestBackend.call(TestBackend.newUser(), "UsersBossCircle/createCircle", "name", "城市读书" + mark);
        TestBackend.useInApp(TestBackend.newUser());
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab2.performClick();
        HomeTestViews.waitFor("the circles tab", () -> home(main) != null && home(main).getBinding() != null);
        // the 圈子广场 tab, as its title's tap turns to it
        home(main).getBinding().viewPager.setCurrentItem(1, false);
        // The square counts as ready once its search field has a visible rect on screen.
        HomeTestViews.waitFor("the square", () -> square(main) != null && square(main).getBinding() != null
                && square(main).getBinding().etSeach.getGlobalVisibleRect(new Rect()));
        CircleSquareFragment square = square(main);
        Screens.assertSeen(square.getBinding().etSeach, square.getBinding().btSeach);

        // Waits for outstanding back-end answers before the search text is typed.
        TestBackend.waitForAnswers();
        square.getBinding().etSeach.setText("徒步" + mark);
        square.getBinding().btSeach.performClick();
        // The result must be a list holding exactly the one tagged hiking circle.
        HomeTestViews.waitFor("the found circles", () -> List.of("山野徒步" + mark).equals(names(square)));
    }

    private static List<String> names(CircleSquareFragment square) {
        List<String> out = new ArrayList<>();
        for (CirclePlazaModel.ListBean row : ((CircleSquareAdapter) square.getBinding().rvList.getAdapter()).getData()) out.add(row.getName());
        return out;
    }

    private static CircleHomeFragment home(MainProgramActivity main) {
        // Null until the circles home fragment is added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof CircleHomeFragment && f.isAdded()) return (CircleHomeFragment) f;
        return null;
    }

    private static CircleSquareFragment square(MainProgramActivity main) {
        // Calls home(main) without a null check, so callers wait for the circles home first.
        for (Fragment c : home(main).getChildFragmentManager().getFragments()) if (c instanceof CircleSquareFragment) return (CircleSquareFragment) c;
        return null;
    }
}
