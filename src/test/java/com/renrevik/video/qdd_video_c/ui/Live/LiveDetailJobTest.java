/*
 * Checks the ended-live record screen against server figures and chart data. The first test builds
 * a live with two entering users and one follow, opens the ended record through
 * LiveRooms.endedRecord, and reads the summary grid's adapter data by position and by title. The
 * second test hands the record screen a chart line whose only point has a decimal value, and
 * checks that both the data set and the left axis take that value. Both start from a new anchor
 * with a running live and wait for the screen's asynchronous loads before asserting.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.bean.Live.LiveSceneLineModel;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveDetailActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: after a live with two viewers has ended, the anchor opens its record and sees the live's
 * title and its figures (viewers counted, likes, follows made during the live) in the summary grid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveDetailJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void endedLiveShowsItsData() {
        JsonObject anchor = TestBackend.newUser();
        String[] live = LiveRooms.runningLive(anchor);
        // Two separate new users each call initLiveRoom once for the room, so both viewer figures
        // below are expected to be 2.
        for (int i = 0; i < 2; i++) {
            TestBackend.call(TestBackend.newUser(), "ClientLive/initLiveRoom", "scene_sn", live[0]);
        }
        // A third user follows the anchor during the live; it makes no initLiveRoom call, and this
        // follow is what the expected 1 under the follow figure counts.
        TestBackend.call(TestBackend.newUser(), "ClientLive/followAnchor", "scene_sn", live[0]);
        LiveDetailActivity detail = LiveRooms.endedRecord(anchor, live[0]);
        RecyclerView summary = detail.findViewById(R.id.rv_summary);
        // The grid is taken as complete once it holds eight figures; asserting earlier could read
        // an adapter that is still empty.
        TestBackend.waitFor("the figures", () -> summary.getAdapter().getItemCount() == 8);

        assertEquals("开播了", ((TextView) detail.findViewById(R.id.tv_live_name)).getText().toString());
        // the record's head, its figures and the chart's name below them
        Screens.assertSeen(detail.findViewById(R.id.tv_live_name), detail.findViewById(R.id.tv_statrt_time), detail.findViewById(R.id.tv_pay_order),
                summary, summary.getChildAt(0).findViewById(R.id.item_name), summary.getChildAt(0).findViewById(R.id.tv_num),
                detail.findViewById(R.id.tv_line_chart_name));
        // The first two figures are checked by position and the follow count by title, so the
        // follow check does not depend on its place in the grid; findFirst().get() throws if no
        // figure has that title.
        BaseQuickAdapter<DataBean, ?> figures = (BaseQuickAdapter<DataBean, ?>) summary.getAdapter();
        assertEquals("累计观看", figures.getData().get(0).title);
        assertEquals("2", figures.getData().get(0).state);
        assertEquals("累计人数", figures.getData().get(1).title);
        assertEquals("2", figures.getData().get(1).state);
        // the user who followed the anchor during the live
        DataBean follows = figures.getData().stream().filter(f -> "新增关注".equals(f.title)).findFirst().get();
        assertEquals("1", follows.state);
    }

    @Test
    public void theRecordsChartTakesAFractionalPeak() {
        JsonObject anchor = TestBackend.newUser();
        String[] live = LiveRooms.runningLive(anchor);
        LiveDetailActivity detail = LiveRooms.endedRecord(anchor, live[0]);
        LineChart chart = detail.findViewById(R.id.line_chart);
        // Waits for the screen's own first chart load, so the line passed in below is applied
        // after it.
        TestBackend.waitFor("the record's chart", () -> chart.getData() != null);
        // a line whose peak is a decimal above the axis floor of 30
        LiveSceneLineModel line = new Gson().fromJson("{\"data\":[{\"x\":\"20:00\",\"y\":\"30.5\"}]}", LiveSceneLineModel.class);
        // The line goes straight to the screen's statistics callback, with no network request in
        // between.
        TestBackend.within(10, "drawing the line", () -> detail.onApiLiveSceneStatisticsLine(line, "1"));
        // The data set's maximum must be exactly 30.5 (delta 0), and the left axis must reach at
        // least that value; an axis that stops at 30 would fail the second check.
        assertEquals(30.5f, chart.getData().getDataSets().get(0).getYMax(), 0f);
        assertTrue(chart.getAxisLeft().getAxisMaximum() >= 30.5f);
    }
}
