package com.renrevik.video.qdd_video_c.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the "me" tab of the main screen shows the user's home page with their name (from the
 * encrypted personal center), their yudou balance and the five order entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void meTabShowsTheHomePage() {
        JsonObject user = TestBackend.newUser();
        TestBackend.server().db().get("user", user.get("user_id").getAsString()).addProperty("yudou", "120");
        TestBackend.useInApp(user);
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab4.performClick();

        TestBackend.waitFor("the home page", () -> home(main) != null && home(main).getView() != null);
        String name = TestBackend.server().db().get("user", user.get("user_id").getAsString()).get("nickname").getAsString();
        TextView nickname = home(main).getView().findViewById(R.id.tv_nick_name);
        TestBackend.waitFor("the user's name", () -> name.contentEquals(nickname.getText()));
        TextView yudou = home(main).getView().findViewById(R.id.tv_yd_num);
        TestBackend.waitFor("the yudou balance", () -> "120".contentEquals(yudou.getText()));
        RecyclerView orders = home(main).getView().findViewById(R.id.rv_order);
        TestBackend.waitFor("the order entries", () -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 5);
        assertEquals(5, ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size());
    }

    private static UserHomeFragment home(MainProgramActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isAdded()) {
                Fragment child = f.getChildFragmentManager().findFragmentById(R.id.containersss);
                if (child instanceof UserHomeFragment) return (UserHomeFragment) child;
            }
        }
        return null;
    }
}
