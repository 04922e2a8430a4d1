package com.renrevik.video.qdd_video_c.ui.DigitalMan;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: a digital person the user submitted shows under "all" and "being made", and not yet under
 * "finished".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DigitalManJobTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void submittedWorkIsListedByStatus() {
        JsonObject user = TestBackend.newUser();
        String media = TestBackend.call(user, "UsersHuman/submitHumanMedia", "type", "1", "media_url", "https://example.com/me.mp4")
                .get("media_id").getAsString();
        TestBackend.call(user, "UsersHuman/submitHuman", "video_id", media, "human_content", "大家好，欢迎来到我的小店。");
        TestBackend.useInApp(user);

        DigitalManMainActivity page = Robolectric.buildActivity(DigitalManMainActivity.class).setup().get();
        TestBackend.waitFor("all works", () -> rows(page, 0) != null && rows(page, 0).getData().size() == 1);
        Screens.settle();
        android.view.View row = rows(page, 0).getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(page.getBinding().btBack, page.getBinding().ivAdv, page.getBinding().magicIndicator,
                row.findViewById(R.id.item_pic), row.findViewById(R.id.item_title), row.findViewById(R.id.state_in_formation));
        page.getBinding().viewPager.setCurrentItem(1, false);
        TestBackend.waitFor("works being made", () -> rows(page, 2) != null && rows(page, 2).getData().size() == 1);
        page.getBinding().viewPager.setCurrentItem(2, false);
        TestBackend.waitFor("the finished tab", () -> rows(page, 10) != null && rows(page, 10).getItemCount() == 1);
        assertEquals(0, rows(page, 10).getData().size());
    }

    /** The list of the tab asking for this status, once its page exists. */
    private static BaseQuickAdapter<?, ?> rows(DigitalManMainActivity page, int status) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DigitalManDateFragment && f.getView() != null && f.getArguments().getInt("fragmentPostion") == status) {
                RecyclerView list = f.getView().findViewById(R.id.recy_list);
                return (BaseQuickAdapter<?, ?>) list.getAdapter();
            }
        }
        return null;
    }
}
