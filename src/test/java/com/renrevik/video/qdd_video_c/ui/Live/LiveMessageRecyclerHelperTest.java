/*
 * Unit-tests LiveMessageRecyclerHelper with no list view attached. Each test gets a fresh helper
 * with a 100 ms diff refresh and a listener that records the thread each message is parsed on and
 * each unread count reported, and the helper is destroyed afterwards. The settle loop drains the
 * pending list by alternating short real sleeps, which give background parsing time, with
 * advancing the paused main looper, which runs the refresh. The tests cover arrival order with
 * parsing off the main thread, the unread count without a list view, and destroy dropping waiting
 * and later messages.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renrevik.video.qdd_video_c.ui.Live.livemessage.LiveMessageRecyclerHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The live chat feed: messages are parsed off the main thread, shown in arrival order at the next
 * refresh, and counted as unread while the reader is away from the bottom.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveMessageRecyclerHelperTest {
    private LiveMessageRecyclerHelper<String> helper;
    /**
     * Filled from parsing threads, so every access is synchronized on the list itself.
     */
    private final List<String> parsedOn = new ArrayList<>();
    private final List<Integer> unreadUpdates = new ArrayList<>();

    @Before
    public void setUp() {
        helper = new LiveMessageRecyclerHelper<>(RuntimeEnvironment.getApplication());
        // 100 ms is less than the 200 ms the main looper is advanced in each settle round, so one
        // round can reach a refresh.
        helper.setDiffRefreshDuration(100);
        helper.setMessageRecyclerHelperListener(new LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<String>() {
            @Override
            public void unreadMessageCountUpdate(int unreadCount) {
                unreadUpdates.add(unreadCount);
            }

            @Override
            public void asyncParseSpannableString(String item) {
                synchronized (parsedOn) {
                    parsedOn.add(Thread.currentThread().getName());
                }
            }
        });
    }

    @After
    public void tearDown() {
        helper.destroy();
    }

    private void settle() throws InterruptedException {
        // Stops as soon as nothing waits to be inserted, or after 50 rounds: at most 50 real
        // sleeps of 20 ms plus 50 looper advances of 200 ms.
        for (int i = 0; i < 50 && !helper.getWillInsertList().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void messagesAreParsedOffTheMainThreadAndShownInArrivalOrder() throws Exception {
        helper.prepareAsyncParseSpannable("a");
        helper.prepareAsyncParseSpannable("b");
        helper.prepareAsyncParseSpannable("c");
        // Right after queueing, all three messages wait and none is in the shown list, so
        // insertion happens only at a refresh.
        assertEquals(3, helper.getWillInsertList().size());
        assertTrue(helper.getList().isEmpty());

        settle();

        assertEquals(List.of("a", "b", "c"), helper.getList());
        assertTrue(helper.getWillInsertList().isEmpty());
        synchronized (parsedOn) {
            assertEquals(3, parsedOn.size());
            // Each recorded thread name must differ from the main looper's thread name; the name
            // itself is the failure message.
            for (String t : parsedOn) assertTrue(t, !t.equals(Looper.getMainLooper().getThread().getName()));
        }
    }

    @Test
    public void withoutAListViewEveryLineCountsAsReadAndJumpingToTheEndClearsUnread() throws Exception {
        TextView tips = new TextView(RuntimeEnvironment.getApplication());
        tips.setVisibility(View.VISIBLE);
        helper.setUnreadTipsView(tips);
        helper.prepareAsyncParseSpannable("x");
        settle();
        // With no list view attached the line counts as read, so unread stays 0.
        assertEquals(0, helper.getUnreadCount());

        helper.scrollToBottom();
        assertEquals(View.GONE, tips.getVisibility());
    }

    @Test
    public void destroyDropsWaitingMessages() throws Exception {
        helper.prepareAsyncParseSpannable("late");
        helper.destroy();
        // A real sleep and a long looper advance give any background parse and refresh time to
        // run; nothing may appear afterwards.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertTrue(helper.getList().isEmpty());
        assertTrue(helper.getWillInsertList().isEmpty());
        // A message queued after destroy is not kept either.
        helper.prepareAsyncParseSpannable("after");
        assertTrue(helper.getWillInsertList().isEmpty());
    }
}
