/*
 * Checks that a notice left for a boss by a visitor shows in the boss assistant chat as a text
 * row. The row must carry the visitor's nickname and the notice's desc. The test writes the notice
 * straight into the back end's notice table rather than going through any endpoint. It then opens
 * the chat as the boss, with the visitor as friendId. The row is read only after the list has both
 * one item and a bound view holder.
 */
package com.renrevik.video.qdd_video_c.ui.msg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.ChatSockets;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossAssistantChatActivity;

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
 * Job: the boss assistant chat shows what a visitor left for the boss, as a text from them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BossAssistantJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void visitorsTextShows() {
        JsonObject boss = TestBackend.newUser();
        // Two separate users are needed: the notice belongs to the boss, and its sender is the
        // visitor.
        JsonObject visitor = TestBackend.newUser();
        // what the back-end records when a visitor leaves the boss a word
        JsonObject notice = new JsonObject();
        // The notice's user_id is the boss, so only the boss's assistant view should list it.
        notice.addProperty("user_id", boss.get("user_id").getAsString());
        notice.addProperty("kind", "boss");
        notice.addProperty("type", "7");
        notice.addProperty("send_user_id", visitor.get("user_id").getAsString());
        notice.addProperty("desc", "想了解你的产品");
        // The row is added directly to the notice table, so the test doesn't depend on whichever
        // endpoint would normally create it.
        TestBackend.server().db().add("notice", notice);

        // The boss is the app's user here, through ChatSockets rather than TestBackend.
        ChatSockets.useInApp(boss);
        // The friendId extra is the visitor, the same id stored as send_user_id in the notice.
        BossAssistantChatActivity page = Robolectric.buildActivity(BossAssistantChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BossAssistantChatActivity.class)
                        .putExtra("nickName", "老板助理").putExtra("friendId", visitor.get("user_id").getAsString())).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The adapter can report one item before the row is laid out, and until then
        // findViewHolderForAdapterPosition returns null. The test therefore waits for both.
        TestBackend.waitFor("the visitor's text", () -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(page.findViewById(R.id.iv_back), page.findViewById(R.id.tv_title), list, row.findViewById(R.id.img_promotion_item_head),
                row.findViewById(R.id.txt_name), row.findViewById(R.id.txt_time), row.findViewById(R.id.txt_text_content), page.findViewById(R.id.txt_jump_chat));
        // Saves a picture of the screen under the name boss_assistant.
        Screens.png(page, "boss_assistant");
        // The name comes from the visitor's user record, not from the notice, which holds only the
        // visitor's id.
        assertEquals(visitor.get("nickname").getAsString(), ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        // The text block of the row must be visible for a notice of this kind.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_assistant_text).getVisibility());
        assertEquals("想了解你的产品", ((TextView) row.findViewById(R.id.txt_text_content)).getText().toString());
    }
}
