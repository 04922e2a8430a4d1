/*
 * Checks the request and answer rules under Robolectric, with a user stored as token tok-1 and id
 * 7 before each test and cleaned away after. Request tests write a RequestBodyUtil body out, parse
 * it back as JSON and inspect its envelope: either content.base and content.data with sign_type
 * and signature, or cipher text with a lock. Observer tests build BaseObservers whose view and
 * callbacks append to the shared calls list, so the order of callbacks is compared as one list.
 * The last test reads an answer through the app's Gson and BaseModel's helpers.
 */
package com.dallalor.mclibrary.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.VersionBean;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Rules every request and answer passes through: the body RequestBodyUtil builds and signs, how
 * BaseObserver sorts answers by status, and how an answer's JSON is read (JsonPraise via
 * BaseModel).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {
    /**
     * Prefixed to both halves of the expected signature.
     */
    private static final String SALT = "YOUR_SIGN_SALT";
    private Context app;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void loggedIn() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.destroy();
        TuoYuCache.setUserInfoData(new Gson().fromJson("{\"user_token\":\"tok-1\",\"user_id\":\"7\"}", UserInfoBean.class), app);
    }

    @After
    public void loggedOut() {
        TuoYuCache.cleanUserInfoData(app);
    }

    private static JsonObject json(RequestBody body) throws Exception {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zeros, so %032x pads the digest back to 32 hex digits.
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void bodyNamesTheActionAndUserAndIsSigned() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 2);
        params.put("skip", null);
        JsonObject root = json(RequestBodyUtil.createRequestBody("UsersApi/getInfo", params));

        JsonObject base = root.getAsJsonObject("content").getAsJsonObject("base");
        JsonObject data = root.getAsJsonObject("content").getAsJsonObject("data");
        assertEquals("UsersApi/getInfo", data.get("method").getAsString());
        assertEquals(2, data.get("page").getAsInt());
        // The skip entry, mapped to null, does not appear in data.
        assertFalse("null values are left out", data.has("skip"));
        assertEquals("tok-1", base.get("token").getAsString());
        assertEquals(2, base.get("source").getAsInt());
        // Signed bodies carry sign_type 6; the unsigned ones in the next test carry 1.
        assertEquals(6, root.get("sign_type").getAsInt());

        // The base text is the base fields sorted by name as key=value pairs joined by &; time,
        // equipment, equipment_code and version are taken from the body itself, since the test
        // does not fix them.
        String baseText = "equipment=" + base.get("equipment").getAsString()
                + "&equipment_code=" + base.get("equipment_code").getAsString()
                + "&source=2&time=" + base.get("time").getAsLong()
                + "&token=tok-1&version=" + base.get("version").getAsString();
        // The signature is two MD5 hex digests concatenated into 64 characters: salt plus base
        // text, then salt plus the data text, where skip, being null, is absent.
        String expected = md5(SALT + baseText) + md5(SALT + "method=UsersApi/getInfo&page=2");
        assertEquals(expected, root.get("signature").getAsString());
    }

    @Test
    public void listsAndTheAddressLookupAreSentUnsigned() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", Arrays.asList("1", "2"));
        JsonObject withList = json(RequestBodyUtil.createRequestBody("UsersApi/delete", params));
        // A list among the parameters turns signing off: sign_type 1 and no signature field.
        assertEquals(1, withList.get("sign_type").getAsInt());
        assertFalse(withList.has("signature"));

        // This method is sent unsigned even with no parameters.
        JsonObject address = json(RequestBodyUtil.createRequestBody("BaseCommunal/getAddressByLngLat", new HashMap<>()));
        assertEquals(1, address.get("sign_type").getAsInt());
        assertFalse(address.has("signature"));
    }

    @Test
    public void personalCenterIsEncryptedWithAKeyLockedByRsa() throws Exception {
        JsonObject root = json(RequestBodyUtil.createRequestBody("UsersVideo/personalCenter", new HashMap<>()));
        // Encrypted bodies carry content as a string instead of an object, and the token does not
        // show in it.
        assertTrue("content is cipher text", root.get("content").isJsonPrimitive());
        assertFalse(root.get("content").getAsString().contains("tok-1"));
        // the 16-digit AES key encrypted with the 1024-bit public key: 128 bytes
        assertEquals(128, android.util.Base64.decode(root.get("lock").getAsString(), android.util.Base64.NO_WRAP).length);
    }

    /**
     * Every outcome is logged in calls: the view's error hooks as view:..., and the observer's
     * success and error callbacks as ok:... and err:status:msg.
     */
    private BaseObserver<String> observer() {
        BaseView view = new BaseView() {
            @Override
            public void onErrorCode(BaseModel model) {
                calls.add("view:" + model.status);
            }

            @Override
            public void onErrorThrowable() {
                calls.add("view:throwable");
            }
        };
        return new BaseObserver<String>(app, view) {
            @Override
            public void onSuccess(BaseModel<String> t) {
                // Content boom makes onSuccess throw, to show where an exception thrown during
                // success handling ends up.
                if ("boom".equals(t.content)) {
                    throw new IllegalStateException("boom");
                }
                calls.add("ok:" + t.content);
            }

            @Override
            public void onError(BaseModel baseModel, String msg) {
                calls.add("err:" + baseModel.status + ":" + msg);
            }
        };
    }

    public static class LogoutListener {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    @Test
    public void observerSortsAnswersByStatus() {
        observer().onNext(new BaseModel<>("200", "ok", "data", null));
        observer().onNext(new BaseModel<>("500", "参数错误", null, null));
        observer().onNext(new BaseModel<>("200", "ok", "boom", null));
        // A 200 reaches onSuccess; a 500 goes to the view, then to onError with its msg; the
        // exception from onSuccess reaches onError with an empty status, as err:: shows, and the
        // exception text as msg.
        assertEquals(Arrays.asList("ok:data", "view:500", "err:500:参数错误",
                "err::java.lang.IllegalStateException: boom"), calls);
    }

    @Test
    public void expiredLoginClearsTheUserAndTellsTheApp() {
        LogoutListener listener = new LogoutListener();
        EventBus.getDefault().register(listener);
        try {
            // -10003 counts as an expired login: the string -10003 is posted on EventBus, the
            // stored user and the SPUtils preferences are cleared, and the view and onError still
            // hear of it.
            observer().onNext(new BaseModel<>("-10003", "登录过期", null, null));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(Arrays.asList("-10003"), listener.events);
        assertNull(TuoYuCache.getUserInfoData(app).getUser_token());
        assertTrue(SPUtils.getSharedPreferences(app).getAll().isEmpty());
        assertEquals(Arrays.asList("view:-10003", "err:-10003:登录过期"), calls);
    }

    @Test
    public void failuresToastAndOnlyUnknownOnesReachOnError() {
        observer().onError(new SocketTimeoutException());
        // A timeout shows its own toast and notifies only the view; onError is not called.
        assertEquals("请求超时.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("view:throwable"), calls);

        calls.clear();
        observer().onError(new RuntimeException("x"));
        // An unrecognised exception shows the general toast and also reaches onError, with an
        // empty status and the exception text.
        assertEquals("系统异常,请稍后再试.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("view:throwable", "err::java.lang.RuntimeException: x"), calls);
    }

    public static class Item {
        String id;
        String name;
    }

    @Test
    public void answersAreReadByKey() {
        // The app's own Gson, so answers parse as they do for real requests.
        Gson gson = RetrofitUtil.getInstance().getGson();
        String answer = "{\"status\":200,\"msg\":\"ok\",\"content\":{\"count\":\"2\",\"video_key\":\"vk\","
                + "\"list\":[{\"id\":\"1\",\"name\":\"a\"},{\"id\":\"2\",\"name\":\"b\"}]}}";
        BaseModel model = gson.fromJson(answer, BaseModel.class);
        // A numeric status of 200 is read as the string 200.
        assertEquals("200", model.status);
        // getCount turns the count, given as the string 2, into the number 2.
        assertEquals(2, model.getCount());
        assertEquals("vk", model.getVideoKey());
        @SuppressWarnings("unchecked")
        List<Item> items = (List<Item>) model.getListData("list", new TypeToken<List<Item>>() {
        }.getType());
        assertEquals("b", items.get(1).name);
        // A key absent from content gives an empty list, not null, and getShareUrl gives an empty
        // string when there is no share URL.
        assertTrue(((List<?>) model.getListData("goods", new TypeToken<List<Item>>() {
        }.getType())).isEmpty());
        assertEquals("", model.getShareUrl());

        BaseModel<VersionBean> typed = gson.fromJson("{\"status\":\"200\",\"content\":{\"upgrade\":\"2\",\"download_url\":\"u\"}}",
                new TypeToken<BaseModel<VersionBean>>() {
                }.getType());
        // With a typed BaseModel, content is read straight into a VersionBean.
        assertEquals("2", typed.content.getUpgrade());
        assertEquals("u", typed.content.getDownload_url());
    }
}
