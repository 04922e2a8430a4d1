/*
 * Seeds two drafts through the video SDK's draft manager and checks what the drafts box shows and
 * how its title-bar button toggles. One draft gets a JSON text as its saved draft data and the
 * other an empty string; the box is expected to list only the first, so its title reads 草稿箱(1).
 * Clicking the right button enters select mode with the label 删除, and clicking again with nothing
 * chosen shows a toast and puts the label back to 选择.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.aliyun.svideosdk.editor.draft.AliyunDraft;
import com.aliyun.svideosdk.editor.draft.AliyunDraftManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.cache.SPUtils;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import com.renrevik.video.qdd_video_c.Screens;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the drafts box shows the drafts the publish page kept (not those it dropped), and deleting
 * with nothing selected only leaves the select mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineDraftJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void keptDraftsAreShown() {
        TestBackend.useInApp(TestBackend.newUser());
        Context app = RuntimeEnvironment.getApplication();
        AliyunDraftManager drafts = AliyunDraftManager.getInstance(app);
        // The two drafts differ only in path and in their last argument; the ids the manager
        // returns are what tie each draft to its saved data below.
        AliyunDraft kept = drafts.saveDraft("/sdcard/project1.json", null, 5000);
        AliyunDraft dropped = drafts.saveDraft("/sdcard/project2.json", null, 3000);
        SPUtils.saveDraftData(app, kept.getId(), "{\"title\":\"草稿一\"}");
        // An empty data string marks this draft as one the publish page dropped.
        SPUtils.saveDraftData(app, dropped.getId(), "");

        MineDraftActivity page = Robolectric.buildActivity(MineDraftActivity.class).setup().get();
        TestBackend.waitFor("the drafts", () -> "草稿箱(1)".contentEquals(page.getBinding().llTitle.tvTitle.getText()));
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) page.getBinding().recyclerView.getAdapter();
        // Row 0 must be the kept draft, so the dropped one was left out of the list rather than
        // listed after it.
        assertEquals(kept.getId(), ((AliyunDraft) list.getData().get(0)).getId());
        Screens.assertSeen(page.getBinding().llTitle.ivBack, page.getBinding().llTitle.tvTitle, page.getBinding().llTitle.tvRight,
                page.getBinding().recyclerView.getChildAt(0));

        page.getBinding().llTitle.tvRight.performClick();
        assertEquals("删除", page.getBinding().llTitle.tvRight.getText().toString());
        page.getBinding().llTitle.tvRight.performClick();
        // The toast is the sign the delete was refused, and the label going back to 选择 shows
        // select mode was left.
        assertEquals("请选择要删除的视频", ShadowToast.getTextOfLatestToast());
        assertEquals("选择", page.getBinding().llTitle.tvRight.getText().toString());
    }
}
