/*
 * Uses Robolectric's application context to check two things: that TuoYuCache stores the logged-in
 * user where UserInfoManager and the Flutter preferences file can read it, and how
 * DateUtils.getTimeStringAutoShort labels message times. Each test starts by destroying
 * SharedPreferencesUtil and cleaning the user data. forgetInMemory nulls TuoYuCache's static
 * mUserInfoMode by reflection, so the reads after it must come from storage, as on a new start.
 */
package com.dallalor.mclibrary.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dallalor.mclibrary.utils.DateUtils;
import com.dallalor.mclibrary.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The logged-in user kept by TuoYuCache (read by every request and by the Flutter side), and the
 * chat time labels of DateUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCacheAndDateRulesTest {
    private Context app;

    @Before
    public void freshStore() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.destroy();
        TuoYuCache.cleanUserInfoData(app);
    }

    private static void forgetInMemory() throws Exception {
        Field f = TuoYuCache.class.getDeclaredField("mUserInfoMode");
        f.setAccessible(true);
        // The first null stands for the instance, which a static field ignores.
        f.set(null, null);
    }

    @Test
    public void loggedInUserIsStoredForTheNextStartAndClearedOnLogout() throws Exception {
        TuoYuCache.setUserInfoData(new Gson().fromJson(
                "{\"user_token\":\"tok-9\",\"user_id\":\"42\",\"user_type\":\"1\"}", UserInfoBean.class), app);
        assertEquals("tok-9", UserInfoManager.getToken());
        assertTrue(UserInfoManager.isLogin());
        String stored = app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                .getString("flutter.userInfo", "");
        assertTrue(stored, stored.contains("\"user_token\":\"tok-9\""));

        forgetInMemory();   // as after a restart
        assertEquals("42", UserInfoManager.getUserId());
        assertEquals("1", UserInfoManager.getUserType());

        TuoYuCache.cleanUserInfoData(app);
        assertNull(UserInfoManager.getToken());
        forgetInMemory();
        // After logout and a cleared memory copy, getUserInfoData still returns an object, only
        // without a token.
        assertNull(TuoYuCache.getUserInfoData(app).getUser_token());
        assertFalse(app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).contains("flutter.userInfo"));
    }

    private static String at(Calendar c) {
        return String.valueOf(c.getTimeInMillis());
    }

    @Test
    public void chatTimesReadAsRecentDayOrDate() {
        Calendar now = Calendar.getInstance();
        // An empty time string gives an empty label.
        assertEquals("", DateUtils.getTimeStringAutoShort("", true));

        Calendar lastYear = (Calendar) now.clone();
        lastYear.add(Calendar.YEAR, -1);
        Date d = lastYear.getTime();
        // A time a year back gets the full date, with HH:mm when the flag is true and without it
        // when false.
        assertEquals(new SimpleDateFormat("yyyy/M/d HH:mm").format(d), DateUtils.getTimeStringAutoShort(at(lastYear), true));
        assertEquals(new SimpleDateFormat("yyyy/M/d").format(d), DateUtils.getTimeStringAutoShort(at(lastYear), false));

        // In the first hour, a time 12 minutes earlier can fall on the previous day, so the rest
        // of the test is skipped rather than failed.
        Assume.assumeTrue("not just after midnight", now.get(Calendar.HOUR_OF_DAY) > 0);
        Calendar seconds = (Calendar) now.clone();
        seconds.add(Calendar.SECOND, -20);
        Calendar minutesAgo = (Calendar) now.clone();
        // 12 min 34 s back is 754,000 ms; the label shows 12 minutes, so the 34 seconds are
        // dropped.
        minutesAgo.add(Calendar.MILLISECOND, -(12 * 60 * 1000 + 34_000));
        assertEquals("刚刚", DateUtils.getTimeStringAutoShort(at(seconds), true));
        assertEquals("12分钟前", DateUtils.getTimeStringAutoShort(at(minutesAgo), true));

        // On the first day of the year, yesterday is in the previous year and would be labelled
        // with its date.
        Assume.assumeTrue("yesterday is in this year", now.get(Calendar.DAY_OF_YEAR) > 1);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals("昨天 " + new SimpleDateFormat("HH:mm").format(yesterday.getTime()),
                DateUtils.getTimeStringAutoShort(at(yesterday), true));
    }
}
