/*
 * Drives one live-cart journey against the test backend: an anchor's running room adds a named
 * product from the goods library, a second user entering the same room reads it from the cart, and
 * the anchor's explain tap then brings up the goods card in the viewer's room. Each step clicks
 * real views, then waits for a shown dialog, a filled list or a row in the server's database
 * before going on. The order of steps matters: the viewer's cart is read only after the live_goods
 * row exists, and the card check uses the viewer's activity that is still open. The helpers shown,
 * list and row find dialogs by tag, pick the resumed page's rv_list, and force a layout so a row's
 * view holder exists.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.bean.Live.CartGoodsModel;
import com.dallalor.mclibrary.bean.Live.LiveGoodsSquareModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveOpenActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePlayActivity;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.CartGoodsMangerFragment;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.MangerLittleYellowCartDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.selectproductslibrary.LiveSelectProductsLibraryDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.selectproductslibrary.LiveSelectProductsLibraryFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job: the anchor adds goods from the library to the room's little yellow cart; a viewer opens
 * the cart and finds them; the anchor explains them and the viewer's room shows the goods card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveCartJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    /**
     * Name of the library product the test adds; if no library row carries it, the search loop
     * below ends with an IndexOutOfBoundsException from rows.get.
     */
    private static final String TEA = "明前龙井 250g";

    /**
     * Runs once before the test, so the backend is up before users and rooms are created.
     */
    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anchorAddsAndExplainsGoodsTheViewerSees() {
        JsonObject anchor = TestBackend.newUser();
        String[] live = LiveRooms.runningLive(anchor);
        // live[0] is the scene_sn used for the room calls; the numeric id is read from the live
        // table because live_goods rows are matched by live_id in the waits below.
        String liveId = TestBackend.server().db().first("live", "scene_sn", live[0]).get("id").getAsString();
        LiveOpenActivity room = LiveRooms.anchorRoom(anchor, live[0]);

        Screens.assertSeen(room.findViewById(R.id.img_live_buy));
        // the cart → 添加商品 → the library: 加入直播间 on the tea
        room.findViewById(R.id.img_live_buy).performClick();
        // shown waits until the dialog tagged with its class name has a view, so the requireView
        // calls below do not throw.
        DialogFragment cart = shown(room.getSupportFragmentManager(), MangerLittleYellowCartDialog.class.getName());
        Screens.assertSeen(cart.requireView().findViewById(R.id.tv_title), cart.requireView().findViewById(R.id.magic_indicator),
                cart.requireView().findViewById(R.id.bt_add_goods));
        cart.requireView().findViewById(R.id.bt_add_goods).performClick();
        // The library is opened from inside the cart dialog, so it is looked up in the cart's
        // child fragment manager, not the activity's.
        DialogFragment library = shown(cart.getChildFragmentManager(), LiveSelectProductsLibraryDialog.class.getName());
        // Waits for both a resumed library page and a non-empty adapter, because the list fills
        // only after the server answers.
        TestBackend.waitFor("the library", () -> list(library.getChildFragmentManager(), LiveSelectProductsLibraryFragment.class) != null
                && list(library.getChildFragmentManager(), LiveSelectProductsLibraryFragment.class).getAdapter().getItemCount() > 0);
        RecyclerView goods = list(library.getChildFragmentManager(), LiveSelectProductsLibraryFragment.class);
        List<LiveGoodsSquareModel.ListBean> rows = ((BaseQuickAdapter<LiveGoodsSquareModel.ListBean, ?>) goods.getAdapter()).getData();
        // Linear search for the tea's index; for example, with three library rows and the tea
        // third, tea ends at 2.
        int tea = 0;
        while (!TEA.equals(rows.get(tea).getName())) tea++;
        // Lets layout run so the first row has a view holder; findViewHolderForAdapterPosition
        // returns null for rows not laid out.
        Screens.settle();
        View first = goods.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(first.findViewById(R.id.item_pic), first.findViewById(R.id.item_goods_name), first.findViewById(R.id.item_price),
                first.findViewById(R.id.join_live));
        // row measures, lays out and scrolls to the tea's position, so its join button exists even
        // when that row is off screen.
        row(goods, tea).findViewById(R.id.join_live).performClick();
        // The click is confirmed on the server rather than on screen: the test continues once any
        // live_goods row exists for this live.
        TestBackend.waitFor("the goods in the room", () -> TestBackend.server().db().first("live_goods", "live_id", liveId) != null);
        library.dismiss();
        cart.dismiss();
        // Gives the two dismissals main-looper time to finish before the viewer's activity starts.
        TestBackend.idleFor(100);

        // a viewer comes in and opens the cart
        LivePlayActivity play = LiveRooms.enter(TestBackend.newUser(), live[0], live[1]);
        Screens.assertSeen(play.findViewById(R.id.img_live_buy));
        play.findViewById(R.id.img_live_buy).performClick();
        DialogFragment viewerCart = shown(play.getSupportFragmentManager(), MangerLittleYellowCartDialog.class.getName());
        TestBackend.waitFor("the viewer's cart", () -> list(viewerCart.getChildFragmentManager(), CartGoodsMangerFragment.class) != null
                && list(viewerCart.getChildFragmentManager(), CartGoodsMangerFragment.class).getAdapter().getItemCount() > 0);
        RecyclerView seen = list(viewerCart.getChildFragmentManager(), CartGoodsMangerFragment.class);
        // The viewer's list is expected to hold the tea as its first row, checked by name from the
        // adapter data.
        assertEquals(TEA, ((BaseQuickAdapter<CartGoodsModel.ListBean, ?>) seen.getAdapter()).getData().get(0).getName());
        Screens.settle();
        View shown = seen.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(shown.findViewById(R.id.item_pic), shown.findViewById(R.id.item_goods_name), shown.findViewById(R.id.item_price),
                shown.findViewById(R.id.item_buy));
        viewerCart.dismiss();

        // back in the anchor's cart: 去讲解 on it, and the viewer's room shows the card
        TestBackend.useInApp(anchor);
        // After the app user is switched back to the anchor, the cart is opened again; it is a new
        // dialog instance, found again by its tag.
        room.findViewById(R.id.img_live_buy).performClick();
        DialogFragment again = shown(room.getSupportFragmentManager(), MangerLittleYellowCartDialog.class.getName());
        TestBackend.waitFor("the anchor's cart", () -> list(again.getChildFragmentManager(), CartGoodsMangerFragment.class) != null
                && list(again.getChildFragmentManager(), CartGoodsMangerFragment.class).getAdapter().getItemCount() > 0);
        Screens.settle();
        View anchorRow = list(again.getChildFragmentManager(), CartGoodsMangerFragment.class).findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(anchorRow.findViewById(R.id.item_pic), anchorRow.findViewById(R.id.item_goods_name), anchorRow.findViewById(R.id.item_price),
                anchorRow.findViewById(R.id.item_explain));
        // goods the room may sell (live_sale_status "10") carry no "商品未报备" strip
        assertEquals(View.GONE, anchorRow.findViewById(R.id.view_report).getVisibility());
        row(list(again.getChildFragmentManager(), CartGoodsMangerFragment.class), 0).findViewById(R.id.item_explain).performClick();
        // The explain tap is confirmed by is_explain on the live_goods row reading the string "1"
        // before the viewer's screen is checked.
        TestBackend.waitFor("the explaining stored", () -> "1".equals(TestBackend.server().db().first("live_goods", "live_id", liveId).get("is_explain").getAsString()));
        View card = play.findViewById(R.id.ll_live_goods_explain);
        // The viewer's card view is taken once and polled until it is visible; the name is then
        // read from the same play activity.
        LiveRooms.waitTicking("the goods card", () -> card.getVisibility() == View.VISIBLE);
        assertEquals(TEA, ((TextView) play.findViewById(R.id.tv_live_goods_name)).getText().toString().trim());
        Screens.assertSeen(card, play.findViewById(R.id.tv_live_goods_name), play.findViewById(R.id.iv_live_goods_image));
    }

    /**
     * Waits until a fragment with this tag is attached and has created its view, then returns it
     * cast to DialogFragment; a fragment of another type under the tag fails with
     * ClassCastException.
     */
    private static DialogFragment shown(FragmentManager fm, String tag) {
        TestBackend.waitFor(tag, () -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return (DialogFragment) fm.findFragmentByTag(tag);
    }

    /** The list of the shown page of the given kind. */
    private static RecyclerView list(FragmentManager fm, Class<? extends Fragment> page) {
        // Only a resumed page with a view counts, so a page of the right class that is not resumed
        // is skipped; null means none is ready yet, which the callers' waits retry on.
        for (Fragment f : fm.getFragments()) {
            if (page.isInstance(f) && f.isResumed() && f.getView() != null) return f.getView().findViewById(R.id.rv_list);
        }
        return null;
    }

    private static View row(RecyclerView list, int at) {
        // Measures at exactly 1080 wide and at most 1920 tall, then lays out, giving the list
        // bounds to place rows in without a real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // The scroll takes effect only after a second measure and layout pass; without it an
        // off-screen position still has no view holder and findViewHolderForAdapterPosition
        // returns null.
        list.scrollToPosition(at);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }
}
