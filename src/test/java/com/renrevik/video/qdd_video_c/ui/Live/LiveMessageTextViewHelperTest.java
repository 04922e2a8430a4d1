/*
 * Checks how LiveMessageTextViewHelper turns one LiveMessageModel into a SpannableStringBuilder: a
 * role badge image, then the sender's name, then the message text in a colour span. Tips and
 * messages that are not of the "live" type take shorter paths. setUp gives every test a fresh
 * helper with one badge strategy and two text strategies. tearDown empties the shared image-span
 * cache, because badges persist between calls.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageIntrinsicModel;
import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageModel;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.ImageSpanCacheInstance;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.imagespan.LiveMessageImageSpanTitleStrategy;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.textspan.LiveMessageTextSpanMessageStrategy;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.textspan.LiveMessageTextSpanNameStrategy;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.textspan.LiveMessageTextViewHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * How a live chat line is built: role badge, then the sender's name, then the text, with tips
 * shown without a name in the notice colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveMessageTextViewHelperTest {
    private LiveMessageTextViewHelper helper;

    @Before
    public void setUp() {
        // Robolectric's application stands in as the Context that builds badge images and colours.
        helper = new LiveMessageTextViewHelper(RuntimeEnvironment.getApplication());
        helper.setImageSpanStrategyList(new ArrayList<>());
        helper.getImageSpanStrategyList().add(new LiveMessageImageSpanTitleStrategy());
        // The name strategy is added ahead of the message strategy, and every expected string puts
        // the name before the text.
        helper.setTextSpanStrategyList(new ArrayList<>());
        helper.getTextSpanStrategyList().add(new LiveMessageTextSpanNameStrategy());
        helper.getTextSpanStrategyList().add(new LiveMessageTextSpanMessageStrategy());
    }

    @After
    public void tearDown() {
        // The singleton cache keeps badges across calls, and the reuse check depends on that, so
        // it is emptied here to stop one test's badge from reaching the next.
        ImageSpanCacheInstance.getInstance().clearAll();
    }

    /**
     * Every model starts with msg_type "live". Type, role and text go into the content bean, while
     * the nickname stays on the outer model.
     */
    private static LiveMessageModel message(String type, String role, String nickname, String text) {
        LiveMessageModel m = new LiveMessageModel();
        m.setMsg_type("live");
        m.setSender_user_nickname(nickname);
        LiveMessageIntrinsicModel.ContentBean c = new LiveMessageIntrinsicModel.ContentBean();
        c.setType(type);
        c.setRole(role);
        c.setMsg(text);
        m.setContent(c);
        return m;
    }

    @Test
    public void anchorLineHasBadgeNameAndWhiteText() {
        SpannableStringBuilder s = helper.displaySpannableString(message("text_message", "3", "Tom", "hello"));

        ImageSpan[] badges = s.getSpans(0, s.length(), ImageSpan.class);
        assertEquals(1, badges.length);
        assertEquals(0, s.getSpanStart(badges[0]));
        String text = s.toString();
        // The badge takes the first two characters. After it come the name, one space and the
        // text.
        assertEquals("Tom hello", text.substring(2));
        // Only spans that overlap the text part are collected, and the last of them is expected to
        // carry opaque white.
        ForegroundColorSpan[] colours = s.getSpans(text.indexOf("hello"), text.length(), ForegroundColorSpan.class);
        assertEquals(0xFFFFFFFF, colours[colours.length - 1].getForegroundColor());
        // the badge of a role is made once and then reused
        SpannableStringBuilder again = helper.displaySpannableString(message("text_message", "3", "Ann", "hi"));
        // Same role "3" with another name and text: the very same ImageSpan object is returned,
        // not a newly built equal one.
        assertSame(badges[0], again.getSpans(0, again.length(), ImageSpan.class)[0]);
    }

    @Test
    public void tipHasNoNameNoBadgeAndNoticeColour() {
        SpannableStringBuilder s = helper.displaySpannableString(message("tip_message", "", "Tom", "直播间公告"));

        // The nickname "Tom" is passed in but left out entirely, and no badge or leading space
        // comes before the tip text.
        assertEquals("直播间公告", s.toString());
        assertEquals(0, s.getSpans(0, s.length(), ImageSpan.class).length);
        ForegroundColorSpan[] colours = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(0xFFACF2FF, colours[0].getForegroundColor());
    }

    @Test
    public void nonLiveMessageShowsOnlyTheName() {
        LiveMessageModel m = message("text_message", "", "Tom", "hello");
        m.setMsg_type("chat");
        // Without the "live" type, only the name and its trailing space remain, and the text
        // "hello" is dropped.
        assertEquals("Tom ", helper.displaySpannableString(m).toString());
    }
}
