package com.renrevik.video.qdd_video_c.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.ChatSockets;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the interactions list shows who liked the user's work.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InteractionsJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void likeOfMyWorkIsListed() {
        JsonObject me = TestBackend.newUser();
        JsonObject fan = TestBackend.newUser();
        String videoId = TestBackend.call(me, "UsersVideo/createVideo", "title", "我的作品", "thumb", "",
                "play_url", TestBackend.server().baseUrl() + "img/v.mp4").get("video_id").getAsString();
        TestBackend.call(fan, "UsersVideo/videoUserBehavior", "video_id", videoId, "scenes", "like");

        ChatSockets.useInApp(me);
        MsgInteractActivity page = Robolectric.buildActivity(MsgInteractActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MsgInteractActivity.class).putExtra("type", "2")).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        TestBackend.waitFor("the like", () -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_name);
        TextView des = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_des);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(page.findViewById(R.id.iv_back), page.findViewById(R.id.bt_interact), list, row.findViewById(R.id.iv_head_photo),
                name, des, row.findViewById(R.id.item_time));
        Screens.png(page, "interactions");
        assertEquals(fan.get("nickname").getAsString(), name.getText().toString());
        assertTrue(des.getText().toString().contains("赞了你的作品"));
        // the title opens the filter sheet: 全部, 赞, 评论, 收到的 and 取消
        page.findViewById(R.id.bt_interact).performClick();
        android.app.Dialog filter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.assertSeen(filter.findViewById(R.id.item_all), filter.findViewById(R.id.item_zan), filter.findViewById(R.id.item_pl),
                filter.findViewById(R.id.item_shoudao), filter.findViewById(R.id.item_cancle));
    }
}
