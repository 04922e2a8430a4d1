package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadshowListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the road shows of a circle, as its founder sees them from the chat: a road show created for
 * the circle is listed, not yet started, with delete and edit.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadshowJobTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void createdRoadshowIsListed() {
        JsonObject me = TestBackend.newUser();
        String roomNo = TestBackend.call(me, "UsersBossCircle/createCircle", "name", "新品圈", "desc", "新品")
                .get("room_no").getAsString();
        TestBackend.call(me, "UsersRoadshow/createRoadshow", "room_no", roomNo, "title", "春季新品路演", "start_time", "2030-03-01 10:00");
        ChatSockets.useInApp(me);

        RoadshowListActivity list = Robolectric.buildActivity(RoadshowListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoadshowListActivity.class).putExtra("room_no", roomNo)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_lsit);
        TestBackend.waitFor("the road show", () -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("春季新品路演", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("未开始", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("删除", ((TextView) row.findViewById(R.id.bt_left)).getText().toString());
    }
}
