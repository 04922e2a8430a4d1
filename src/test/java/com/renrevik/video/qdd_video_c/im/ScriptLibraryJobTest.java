/*
 * A single test checks that the script library sends a prepared answer into a private chat. Two
 * new users share a private room; the app's socket runs as the first user, and a Peer socket logs
 * the frames the friend receives. The library screen opens with the friend's key and the room, and
 * a tap on the first script's send button must bring that script's answer into the peer's frames.
 */
package com.renrevik.video.qdd_video_c.im;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.activity.ScriptLibraryActivity;
import com.renrevik.video.qdd_video_c.im.adapter.ScriptListAdapter;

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
 * Job: from the script library a prepared answer is sent into the chat with one tap, and the other
 * side receives it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScriptLibraryJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void sentScriptReachesTheOtherSide() throws Exception {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        // The private room's number is both the room the library sends into and the room the
        // friend's peer listens on.
        String roomNo = ChatSockets.privateRoom(me, friend);
        ChatSockets.useInApp(me);
        ChatSockets.startAppSocket();
        ChatSockets.Peer peer = ChatSockets.peer(friend);

        ScriptLibraryActivity page = Robolectric.buildActivity(ScriptLibraryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScriptLibraryActivity.class).putExtra("strType", "1")
                        .putExtra("strReceiveUserKey", ChatSockets.key(friend)).putExtra("roomNo", roomNo)).setup().get();
        RecyclerView scripts = page.findViewById(R.id.rv_script_list);
        TestBackend.waitFor("the scripts", () -> scripts.getAdapter().getItemCount() > 0 && scripts.findViewHolderForAdapterPosition(0) != null);
        View row = scripts.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(page.findViewById(R.id.bt_back), page.findViewById(R.id.tv_title), page.findViewById(R.id.rv_script_list_group),
                page.findViewById(R.id.et_script_input), page.findViewById(R.id.tv_script_search), scripts,
                row.findViewById(R.id.tv_content_title), row.findViewById(R.id.tv_send));
        Screens.png(page, "script_library");
        // The answer is read from the adapter's data before the tap, so the wait below looks for
        // that exact text.
        String answer = ((ScriptListAdapter) scripts.getAdapter()).getData().get(0).getAnswer();
        scripts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_send).performClick();

        // Any received frame whose text contains the answer counts as delivered.
        TestBackend.waitFor("the answer at the friend", () -> peer.received.stream().anyMatch(f -> f.toString().contains(answer)));
        // Closed at the end, so the friend's socket does not stay open after the test.
        peer.close();
    }
}
