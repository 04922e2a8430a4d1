package com.renrevik.video.qdd_video_c.ui.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.ListPlayerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules of the full-screen list: it starts at the first item, asks for the next page a few items
 * before the end (once until the page arrives, never after the end), and a new list starts over
 * from its first item.
 */
@RunWith(RobolectricTestRunner.class)
public class ListPlayerViewPagingTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    private ListPlayerView view;
    private int loadMore, refresh;
    private final List<Integer> played = new ArrayList<>();

    /** The list reports watch time to the back end as it plays. */
    @BeforeClass
    public static void startServer() {
        VideoServerSupport.server();
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ListPlayerView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnRefreshDataListener(new ListPlayerView.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                refresh++;
            }

            @Override
            public void onLoadMore() {
                loadMore++;
            }
        });
        view.setOnPlayerListener(played::add);
    }

    private static List<VideoListBean> videos(String prefix, int n) {
        List<VideoListBean> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            VideoListBean bean = new VideoListBean();
            bean.setId(prefix + i);
            bean.setPlay_url("http://127.0.0.1/" + prefix + i + ".mp4");
            list.add(bean);
        }
        return list;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesNearTheEndAndStartsOverOnNewData() {
        view.setData(videos("a", 8));
        idle();
        assertEquals(0, view.getCurrentPosition());
        assertEquals(Integer.valueOf(0), played.get(0));
        assertEquals(0, loadMore);

        view.scrollToPosition(5);
        idle();
        assertEquals(5, view.getCurrentPosition());
        assertEquals(1, loadMore);

        // still waiting for that page: no second request
        view.scrollToPosition(6);
        idle();
        assertEquals(1, loadMore);

        view.addMoreData(videos("b", 4));
        assertEquals(12, view.getList().size());
        view.scrollToPosition(9);
        idle();
        assertEquals(2, loadMore);

        // a failed page may be asked for again, but not after the end
        view.setIsLoadingData(false);
        view.setEnd(true);
        view.scrollToPosition(10);
        idle();
        assertEquals(2, loadMore);

        view.setData(videos("c", 2));
        idle();
        assertEquals(0, view.getCurrentPosition());
        assertEquals("c0", view.getList().get(view.getCurrentPosition()).getId());
    }

    @Test
    public void removingThePlayingItemPlaysTheNextOne() {
        view.setData(videos("d", 3));
        idle();
        view.scrollToPosition(2);
        idle();
        view.removeCurrentPlayVideo();
        idle();
        // the last one went, so the one before it plays
        assertEquals(2, view.getList().size());
        assertEquals(1, view.getCurrentPosition());
        assertEquals(Integer.valueOf(1), played.get(played.size() - 1));
    }
}
