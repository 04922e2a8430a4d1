/*
 * Robolectric tests that drive the course details screen against the shared test back-end. Each
 * test signs in a new user, builds the activity from an intent carrying a source and a course id,
 * and polls with HomeTestViews.waitFor until the asynchronous answers fill the views. The private
 * helpers search the activity's fragments and views for the chapter list, the first chapter's
 * section list and the player's tips view. Each returns null until its target exists, so a waitFor
 * condition can keep polling on it. The second test opens a course whose details never arrive and
 * checks that the page's buttons can still be tapped and that back still closes it.
 */
package com.renrevik.video.qdd_video_c.ui.home.curriculum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dallalor.mclibrary.bean.CourseDetailModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.adapter.course.CourseChapterTitleAdapter;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Job: a course's page shows its name, price and chapters; playing starts with the free first
 * section, whose play auth the back-end gives, and the player takes the place of the cover.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseJobTest {

    /**
     * Rule supplied by TestBackend and applied around every test in this class.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        // Called once for the class, before any test, so the back-end the screens call is in place
        // before the first test signs a user in.
        TestBackend.server();
    }

    @Test
    public void detailsChaptersAndFreeSection() {
        // A newly made user is put in the app, so this test does not depend on another test's
        // account.
        TestBackend.useInApp(TestBackend.newUser());
        // Course id "1" is the course whose name, price and chapters are asserted below.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class)
                .putExtra("source", "0").putExtra("courseId", "1");
        // Robolectric's setup() runs create, start, postCreate, resume and visible, so the page's
        // requests are already sent when this returns.
        CourseDetailsActivity page = Robolectric.buildActivity(CourseDetailsActivity.class, open).setup().get();
        // The name stays empty until the details answer is shown, so the test polls for non-empty
        // text before asserting.
        HomeTestViews.waitFor("the course", () -> page.getBinding().tvCourseName.getText().length() > 0);
        assertEquals("茶艺入门十讲", page.getBinding().tvCourseName.getText().toString());
        // The button joins the price and the buy words with three spaces, and the match is exact,
        // so that spacing is part of what is checked.
        assertEquals("¥99.00   立即购买", page.getBinding().btBuy.getText().toString());

        // chapters() returns null until the chapter fragment has a binding and its list has an
        // adapter.
        HomeTestViews.waitFor("the chapters", () -> chapters(page) != null);
        List<CourseDetailModel.CourseInfoBean.ChapterListBean> chapters = chapters(page);
        assertEquals(1, chapters.size());
        // Two sections in the one chapter, which is the child count the section wait below
        // expects.
        assertEquals(2, chapters.get(0).getVideo_list().size());
        page.getBinding().viewPager.setCurrentItem(1, false);   // the chapters tab
        Screens.assertSeen(page.getBinding().btBack, page.getBinding().tvTitle, page.getBinding().tvCourseName,
                page.getBinding().tvPartNum, page.getBinding().tvViewNum,
                page.getBinding().btBuy, page.getBinding().btVideoPlay, page.getBinding().magicIndicator,
                chapterList(page));

        // a paid section asks to enrol first: the box shows its words and both buttons
        View chapter = ((androidx.recyclerview.widget.RecyclerView) chapterList(page)).getChildAt(0);
        // The arrow expands the first chapter; until then its section list is not shown, and
        // sections() returns null.
        chapter.findViewById(R.id.bt_arrow).performClick();
        // Both conditions are needed: the list must be shown and must already hold both section
        // rows, or the next line's getChildAt(1) finds nothing.
        HomeTestViews.waitFor("the sections", () -> sections(page) != null && sections(page).getChildCount() == 2);
        // Index 1 is the second section, a paid one, so a tap shows the enrol box rather than
        // playing it.
        sections(page).getChildAt(1).performClick();
        // getLatestDialog gives the most recently shown dialog, which is the enrol box just
        // opened.
        Dialog enrol = ShadowDialog.getLatestDialog();
        assertEquals("请报名后开始学习", ((TextView) enrol.findViewById(R.id.tv_des)).getText().toString());
        assertEquals("购买并报名", ((TextView) enrol.findViewById(R.id.tv_ok)).getText().toString());
        Screens.assertSeen(enrol.findViewById(R.id.tv_des), enrol.findViewById(R.id.tv_dismiss), enrol.findViewById(R.id.tv_ok));
        enrol.findViewById(R.id.tv_dismiss).performClick();
        // The dismiss button must close the box, so the page is back in front for the play step.
        assertFalse(enrol.isShowing());

        // Playing needs a play auth from the back-end, so the cover only goes away once that
        // answer arrives.
        page.getBinding().btVideoPlay.performClick();
        HomeTestViews.waitFor("the play auth", () -> page.getBinding().ivVideoPic.getVisibility() == View.GONE);
        // The play button is hidden together with the cover.
        assertEquals(View.GONE, page.getBinding().btVideoPlay.getVisibility());
        // the free section's address plays: the player shows no error
        com.aliyun.player.alivcplayerexpand.view.tips.TipsView tips = tips(page.getBinding().playerView);
        // The tips view shows LOADING while the section loads; the test waits for it to leave that
        // state before judging the result.
        HomeTestViews.waitFor("the section loaded", () -> tips.getTip() != com.aliyun.player.alivcplayerexpand.view.tips.TipsView.Tip.LOADING);
        // On failure the assert message carries the tips view's text, so the player's error shows
        // in the report.
        assertEquals(String.valueOf(tips.getMessage()), com.aliyun.player.alivcplayerexpand.view.tips.TipsView.Tip.NONE, tips.getTip());
    }

    @Test
    public void buttonsWaitForTheCourse() {
        // A fresh user again, so nothing from the first test's session carries over.
        TestBackend.useInApp(TestBackend.newUser());
        // a course taken down (an old card): its details never come, as on a slow network before they do
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class)
                .putExtra("source", "0").putExtra("courseId", "99");
        CourseDetailsActivity page = Robolectric.buildActivity(CourseDetailsActivity.class, open).setup().get();
        // Lets the pending back-end answers be delivered, so the taps below happen after the
        // request for course 99 has finished without details.
        TestBackend.waitForAnswers();
        // None of these taps may crash while the page has no course data.
        page.getBinding().btVideoPlay.performClick();
        page.getBinding().btBuy.performClick();
        page.getBinding().btCollect.performClick();
        page.getBinding().btBack.performClick();
        // Back must still close the page even though the details never loaded.
        assertTrue(page.isFinishing());
    }

    /**
     * Depth-first search through the view tree: it returns the view itself if it is a TipsView,
     * else the first match among its children in order, else null.
     */
    private static com.aliyun.player.alivcplayerexpand.view.tips.TipsView tips(View v) {
        if (v instanceof com.aliyun.player.alivcplayerexpand.view.tips.TipsView) return (com.aliyun.player.alivcplayerexpand.view.tips.TipsView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                com.aliyun.player.alivcplayerexpand.view.tips.TipsView t = tips(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Returns the list of the first CourseChapterFragment whose view exists; a fragment before
     * onCreateView has no binding and is skipped.
     */
    private static View chapterList(CourseDetailsActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseChapterFragment && ((CourseChapterFragment) f).getBinding() != null) {
                return ((CourseChapterFragment) f).getBinding().rvList;
            }
        }
        return null;
    }

    private static androidx.recyclerview.widget.RecyclerView sections(CourseDetailsActivity page) {
        // Called only after chapters() has found the list, so chapterList here is not null; the
        // first child row is the first chapter.
        View chapter = ((androidx.recyclerview.widget.RecyclerView) chapterList(page)).getChildAt(0);
        View list = chapter == null ? null : chapter.findViewById(R.id.rv_video_list);
        // A section list that exists but is not shown counts as absent, so a wait on it holds
        // until the arrow has expanded the chapter.
        return list != null && list.isShown() ? (androidx.recyclerview.widget.RecyclerView) list : null;
    }

    private static List<CourseDetailModel.CourseInfoBean.ChapterListBean> chapters(CourseDetailsActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseChapterFragment && ((CourseChapterFragment) f).getBinding() != null
                    && ((CourseChapterFragment) f).getBinding().rvList.getAdapter() != null) {
                // The chapter list's adapter is a CourseChapterTitleAdapter, and its data is the
                // chapter beans from the details answer.
                return ((CourseChapterTitleAdapter) ((CourseChapterFragment) f).getBinding().rvList.getAdapter()).getData();
            }
        }
        return null;
    }
}
