/*
 * Sets a device location and a city, opens the place picker, and waits for the nearby places. It
 * then types two keywords in quick succession and checks that a matching place is listed only
 * once. The location comes from the LocationManager shadow: permission is granted, GPS is enabled
 * and a last known position is set. The city name and code are saved through SPUtils, and the
 * app's location routine runs before the activity is built. Keyword results are told from nearby
 * rows by an empty distance on the second row.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.cache.SPUtils;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.bean.LocationPoiAddressBean;
import com.renrevik.video.qdd_video_c.ui.adapter.AddressSelectAdapter;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the place picker of the publish screen lists the places near the user and, once a keyword is
 * typed, the places of the user's city that match it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressSelectJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void quickTypingListsEachPlaceOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // Permission is granted before the app reads the location, so the location request is not
        // refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.903179);
        here.setLongitude(116.397755);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        SPUtils.saveCityName(app, "北京", "110100");
        // Run after the fake position and city are in place, so the routine reads them rather than
        // empty values.
        App.getInstance().TencentLocationMap();

        AddressSelectActivity page = Robolectric.buildActivity(AddressSelectActivity.class).setup().get();
        AddressSelectAdapter adapter = (AddressSelectAdapter) ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter();
        // More than one row means the nearby answer has arrived.
        TestBackend.waitFor("the places nearby", () -> adapter.getData().size() > 1);

        // two characters typed before the first answer comes back
        EditText search = page.findViewById(R.id.et_content);
        search.setText("天");
        // The second keyword follows the first with no idle between them, so both searches are
        // pending at once.
        search.setText("天安");
        TestBackend.waitFor("the places found", () -> adapter.getData().size() > 1 && adapter.getData().get(1).getDistance().isEmpty());
        // Another 500 ms of idling lets a late answer to the first keyword land, so any duplicate
        // rows it adds are counted too.
        TestBackend.idleFor(500);
        int found = 0;
        for (LocationPoiAddressBean place : adapter.getData()) {
            if ("天安门广场".equals(place.getName())) found++;
        }
        // The message gives the row total, so a failure shows how many rows were listed.
        assertEquals("天安门广场 rows in " + adapter.getData().size(), 1, found);
    }
}
