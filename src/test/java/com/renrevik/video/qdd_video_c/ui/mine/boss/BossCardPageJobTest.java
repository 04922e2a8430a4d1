package com.renrevik.video.qdd_video_c.ui.mine.boss;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.mine.MineFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import com.renrevik.video.qdd_video_c.Screens;

/**
 * Job: a user who has opened a boss card finds the card page on the "me" tab (the encrypted
 * personal center names the card), with the card's name and their own settings button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BossCardPageJobTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void cardOwnerSeesTheCardPage() {
        JsonObject user = TestBackend.newUser();
        String phone = user.get("mobile").getAsString();
        TestBackend.server().call("BaseCommunal/sendMobileSms", null, TestBackend.fields("mobile", phone));
        TestBackend.call(user, "UsersApi/openBoss", "name", "李老板", "mobile", phone, "verify_code", TestBackend.server().lastCode(phone));
        TestBackend.useInApp(user);

        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab4.performClick();

        TestBackend.waitFor("the card page", () -> card(main) != null && card(main).getView() != null);
        TextView name = card(main).getView().findViewById(R.id.boss_tv_name);
        TestBackend.waitFor("the card's name", () -> "李老板".contentEquals(name.getText()));
        View page = card(main).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.bt_user_setting).getVisibility());
        Screens.assertSeen(name, page.findViewById(R.id.bt_user_setting), page.findViewById(R.id.iv_boss_pic));
        // a new card offers its introductions to fill in, before the video tabs
        androidx.viewpager.widget.PagerAdapter tabs = ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.view_pager)).getAdapter();
        assertEquals("个人介绍", String.valueOf(tabs.getPageTitle(0)));
        assertEquals("企业介绍", String.valueOf(tabs.getPageTitle(1)));
        // the card scrolls away under the title bar; the tabs stay and the pager fills the rest
        ((com.google.android.material.appbar.AppBarLayout) page.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        Screens.assertSeen(page.findViewById(R.id.bt_user_setting), page.findViewById(R.id.magic_indicator), page.findViewById(R.id.view_pager));
    }

    private static CardUserFragment card(MainProgramActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isAdded()) {
                Fragment child = f.getChildFragmentManager().findFragmentById(R.id.containersss);
                if (child instanceof CardUserFragment) return (CardUserFragment) child;
            }
        }
        return null;
    }
}
