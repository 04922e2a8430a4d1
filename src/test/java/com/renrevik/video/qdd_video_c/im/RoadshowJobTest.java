package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadshowCreateActivity;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadshowListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the road shows of a circle, by its founder: one created on the create screen is listed as
 * not started; once its video plays it is in progress, and ending it from the list ends it on the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoadshowJobTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void createdRoadshowIsListedAndEnded() {
        JsonObject me = TestBackend.newUser();
        String roomNo = TestBackend.call(me, "UsersBossCircle/createCircle", "name", "新品圈", "desc", "新品").get("room_no").getAsString();
        ChatSockets.useInApp(me);

        RoadshowCreateActivity create = Robolectric.buildActivity(RoadshowCreateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RoadshowCreateActivity.class).putExtra("room_no", roomNo).putExtra("venue_id", "").putExtra("source", "1")).setup().get();
        // the form: title bar, title, time, chat box choice, videos, submit at the bottom
        Screens.assertSeen(create.getBinding().btBack, create.getBinding().tvTitle, create.getBinding().etActivityTitle, create.getBinding().tvTime,
                create.getBinding().rbShow, create.getBinding().rbNoShow, create.getBinding().btCheckRoadVideo, create.getBinding().btSubmit);
        create.getBinding().etActivityTitle.setText("春季新品路演");
        create.getBinding().btSubmit.performClick();
        TestBackend.waitFor("the list to open", () -> shadowOf(create).peekNextStartedActivity() != null);

        Intent listIntent = shadowOf(create).getNextStartedActivity();
        RecyclerView rv = listOf(listIntent);
        assertEquals("春季新品路演", text(rv, R.id.tv_title));
        assertEquals("未开始", text(rv, R.id.tv_status));

        // its video starts playing (as the manage dialog does); the founder opens the list again
        JsonObject road = TestBackend.server().db().first("roadshow", "title", "春季新品路演");
        road.addProperty("status", "10");
        RecyclerView again = listOf(listIntent);
        assertEquals("进行中", text(again, R.id.tv_status));
        assertEquals("结束", text(again, R.id.bt_right));
        View row = again.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(row.findViewById(R.id.tv_title), row.findViewById(R.id.tv_status), row.findViewById(R.id.tv_time),
                row.findViewById(R.id.bt_left), row.findViewById(R.id.bt_right));

        again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_right).performClick();
        Screens.assertSeen(ShadowDialog.getLatestDialog().findViewById(R.id.tv_des),
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_dismiss), ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestBackend.waitFor("ended", () -> "2".equals(road.get("status").getAsString())
                && again.findViewHolderForAdapterPosition(0) != null && "已结束".equals(text(again, R.id.tv_status)));
        assertEquals(View.GONE, again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_botoon).getVisibility());
    }

    private static RecyclerView listOf(Intent intent) {
        RoadshowListActivity list = Robolectric.buildActivity(RoadshowListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_lsit);
        TestBackend.waitFor("the road show", () -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        Screens.assertSeen(list.findViewById(R.id.bt_back), list.findViewById(R.id.tv_title), rv, list.findViewById(R.id.bt_botton));
        return rv;
    }

    private static String text(RecyclerView rv, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }
}
