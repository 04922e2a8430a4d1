/*
 * Builds a bare Robolectric activity, shows the promotion filter dialog over it with an empty
 * first argument and the given begin and end dates, clicks the confirm view and treats "still
 * showing" as refused and "closed" as applied.
 */
package com.renrevik.video.qdd_video_c.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The promotion filter's date rule: a start date after the end date is refused and the filter
 * stays open; a start on or before the end is applied and the filter closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionDateRulesTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    /**
     * Each call sets up its own host activity, so the dialogs of one test are independent. The
     * dialog is shown before it is returned because the tests click its views and then read
     * isShowing.
     */
    private static PromotionScreenNewDialog filter(String begin, String end) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PromotionScreenNewDialog dialog = new PromotionScreenNewDialog(activity, "", begin, end);
        dialog.show();
        return dialog;
    }

    @Test
    public void startAfterEndIsRefused() {
        // The start is nine days after the end, so the click has to leave the dialog open.
        PromotionScreenNewDialog dialog = filter("2024-05-10", "2024-05-01");
        dialog.findViewById(R.id.txt_screen_check).performClick();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void sameDayAndOrderedRangesApply() {
        PromotionScreenNewDialog sameDay = filter("2024-05-01", "2024-05-01");
        sameDay.findViewById(R.id.txt_screen_check).performClick();
        assertFalse(sameDay.isShowing());

        // Day 30 is numerically greater than day 1, so this range passes only if whole dates are
        // compared. Filling in the person field shows that a non-empty field does not block
        // applying.
        PromotionScreenNewDialog acrossMonths = filter("2024-04-30", "2024-05-01");
        ((TextView) acrossMonths.findViewById(R.id.et_person)).setText("小王");
        acrossMonths.findViewById(R.id.txt_screen_check).performClick();
        assertFalse(acrossMonths.isShowing());
    }
}
