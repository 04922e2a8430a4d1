/*
 * Opens the nearby-merchants list for city 11 and the 美食 category and checks the one listed store
 * and the parts in view. It then picks a district from the area sheet. Last, it follows the search
 * box through SearchActivity into the merchant search results. Each screen after the first is
 * built from the intent the one before recorded, and every list filled by the back-end is polled
 * for before it is read.
 */
package com.renrevik.video.qdd_video_c.ui.home.peripherylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dallalor.mclibrary.bean.BusinessBean;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.NearbyMerchantsSearchModel;
import com.google.gson.Gson;
import com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants.FindBusinessAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants.SearchNearbyMerchantsAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.dialog.BusinessCityDialog;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;
import com.renrevik.video.qdd_video_c.ui.seach.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Job: the food merchants of a city are listed (Beijing's tea house, not Shanghai's hot pot); a
 * search from that list finds merchants by name in every city.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NearbyMerchantsJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void merchantsByCityAndBySearch() {
        TestBackend.useInApp(TestBackend.newUser());
        // The same category JSON as the merchant page test: id 1 and name 美食, the name the tab
        // button must show.
        GoodsClassifyModel.ListBean food = new Gson().fromJson("{\"id\":\"1\",\"name\":\"美食\"}", GoodsClassifyModel.ListBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NearbyMerchantsActivity.class)
                .putExtra("cityId", "11").putExtra("mTabModel", food);
        NearbyMerchantsActivity list = Robolectric.buildActivity(NearbyMerchantsActivity.class, open).setup().get();
        // Checked straight after setup, so the label must come from the extra without waiting on
        // the back-end.
        assertEquals("美食", list.getBinding().btTab.getText().toString());
        HomeTestViews.waitFor("Beijing's merchants", () -> list.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        List<BusinessBean.ListBean> shown = ((FindBusinessAdapter) list.getBinding().recyclerView.getAdapter()).getData();
        // One row only, 城南茶馆: no merchant from another city may appear in city 11's list.
        assertEquals(1, shown.size());
        assertEquals("城南茶馆", shown.get(0).getStore_name());
        Screens.settle();
        // getChildAt(0) is the first laid-out row, which exists once the views have settled.
        android.view.View row = list.getBinding().recyclerView.getChildAt(0);
        Screens.assertSeen(list.getBinding().btBack, list.getBinding().tvHintSeach, list.getBinding().btSeach, list.getBinding().btArea,
                list.getBinding().btTab, row.findViewById(R.id.iv_icon), row.findViewById(R.id.item_title),
                row.findViewById(R.id.item_rating), row.findViewById(R.id.item_rating_num), row.findViewById(R.id.view_card_one));

        // 区域 picks a district of the city from a sheet; the bar then names it
        // (the sheet ignores a tap within half a second of another, by the wall clock: tap until it opens)
        HomeTestViews.waitFor("the area sheet", () -> {
            // The click happens only while no BusinessCityDialog is shown, so an open sheet is
            // never tapped again. The condition is rechecked after the click.
            if (org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof BusinessCityDialog)) {
                list.getBinding().btArea.performClick();
            }
            return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BusinessCityDialog);
        });
        // The sheet is picked out of the shown dialogs by its type rather than taken as the latest
        // one.
        BusinessCityDialog areas = (BusinessCityDialog) org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof BusinessCityDialog).findFirst().get();
        RecyclerView districts = areas.findViewById(R.id.rv_list);
        // The districts load after the sheet opens, so the count is polled before row 0 is tapped.
        HomeTestViews.waitFor("the city's districts", () -> districts.getAdapter().getItemCount() > 0);
        Screens.settle();
        Screens.assertSeen(areas.findViewById(R.id.tv_title), areas.findViewById(R.id.bt_cancle), districts.getChildAt(0));
        HomeTestViews.clickItem(districts, 0);
        // Tapping row 0 must set the area button's text to that district, 朝阳区 for city 11.
        assertEquals("朝阳区", list.getBinding().btArea.getText().toString());

        // the search box leads to the search page for nearby merchants, then to the results
        list.getBinding().btSeach.performClick();
        // The intent is read right after the click, so SearchActivity's start must be recorded
        // within it.
        Intent search = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity searchPage = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        searchPage.getBinding().etContent.setText("火锅");
        // The search button must start the results page with the typed text as seachContent and
        // finish the search page.
        searchPage.getBinding().tvSearch.performClick();
        Intent results = shadowOf(searchPage).getNextStartedActivity();
        assertEquals(NearbyMerchantsSeachActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("火锅", results.getStringExtra("seachContent"));
        assertTrue(searchPage.isFinishing());

        NearbyMerchantsSeachActivity found = Robolectric.buildActivity(NearbyMerchantsSeachActivity.class, results).setup().get();
        HomeTestViews.waitFor("the merchants found", () -> found.getBinding().rvList.getAdapter().getItemCount() > 0);
        List<NearbyMerchantsSearchModel.ListBean> hits = ((SearchNearbyMerchantsAdapter) found.getBinding().rvList.getAdapter()).getData();
        // The search ignores the list's city: its single hit is 海边火锅, though the city list showed
        // only 城南茶馆.
        assertEquals(1, hits.size());
        assertEquals("海边火锅", hits.get(0).getStore_name());
        Screens.settle();
        android.view.View hit = found.getBinding().rvList.getChildAt(0);
        // The hit row's rv_goods must be on screen along with its title and rating.
        Screens.assertSeen(found.getBinding().btBack, found.getBinding().etSeach, found.getBinding().btSeach,
                hit.findViewById(R.id.item_title), hit.findViewById(R.id.item_rating), hit.findViewById(R.id.rv_goods));
    }
}
