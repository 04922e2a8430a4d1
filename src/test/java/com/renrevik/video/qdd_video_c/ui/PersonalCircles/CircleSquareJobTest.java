package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import androidx.fragment.app.Fragment;

import com.dallalor.mclibrary.bean.circle.CirclePlazaModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleSquareAdapter;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: on the circles tab's 圈子广场 the user searches, and only the circles whose name has the
 * words are listed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleSquareJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void searchListsTheCirclesNamedSo() {
        String mark = String.valueOf(System.nanoTime() % 100000);
        TestBackend.call(TestBackend.newUser(), "UsersBossCircle/createCircle", "name", "山野徒步" + mark);
        TestBackend.call(TestBackend.newUser(), "UsersBossCircle/createCircle", "name", "城市读书" + mark);
        TestBackend.useInApp(TestBackend.newUser());
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab2.performClick();
        HomeTestViews.waitFor("the circles tab", () -> home(main) != null && home(main).getBinding() != null);
        // the 圈子广场 tab, as its title's tap turns to it
        home(main).getBinding().viewPager.setCurrentItem(1, false);
        HomeTestViews.waitFor("the square", () -> square(main) != null && square(main).getBinding() != null
                && square(main).getBinding().etSeach.getGlobalVisibleRect(new Rect()));
        CircleSquareFragment square = square(main);
        Screens.assertSeen(square.getBinding().etSeach, square.getBinding().btSeach);

        TestBackend.waitForAnswers();
        square.getBinding().etSeach.setText("徒步" + mark);
        square.getBinding().btSeach.performClick();
        List<String> want = new ArrayList<>();
        want.add("山野徒步" + mark);
        HomeTestViews.waitFor("the found circles", () -> want.equals(names(square)));
    }

    private static List<String> names(CircleSquareFragment square) {
        List<String> out = new ArrayList<>();
        for (CirclePlazaModel.ListBean row : ((CircleSquareAdapter) square.getBinding().rvList.getAdapter()).getData()) out.add(row.getName());
        return out;
    }

    private static CircleHomeFragment home(MainProgramActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof CircleHomeFragment && f.isAdded()) return (CircleHomeFragment) f;
        return null;
    }

    private static CircleSquareFragment square(MainProgramActivity main) {
        for (Fragment c : home(main).getChildFragmentManager().getFragments()) if (c instanceof CircleSquareFragment) return (CircleSquareFragment) c;
        return null;
    }
}
