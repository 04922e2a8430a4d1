package com.renrevik.video.qdd_video_c;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.consts.W_SDK;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.utils.UseRSAUtil;
import com.hjq.toast.ToastUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.renrevik.video.qdd_video_c.bean.LocationCityBean;
import com.renrevik.video.qdd_video_c.bean.event.LocationEvent;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.LiveMessageSocketManager;
import com.renrevik.video.qdd_video_c.ui.login.LoginActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

/**
 * The application: starts the library (W_SDK) with its config, the toast, router, WeChat and
 * Flutter-page services, keeps the last known place, and tells whether the app is in the
 * background. A lost login (status -10003) sends the user back to the login screen.
 */
public class App extends Application {

    private static App instance;
    private static IWXAPI mIwxApi;

    /**
     * True while none of the app's activities is started.
     */
    public static boolean isBackground = true;

    public LocationCityBean cityBean;
    public double latitude;
    public double longitude;

    private LiveMessageSocketManager socketManager;
    private int startedActivities;

    public static App getInstance() {
        return instance;
    }

    public static IWXAPI getmIwxApi() {
        return mIwxApi;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        W_SDK.start(new W_LibsConsts(), this);

        // Server settings (base URLs) are set here, before anything makes a request; the system
        // property qdd.server names the back end (the stand-in of stubs/server) and SPUtils saves it.
        if (System.getProperty("qdd.server") != null) {
            SPUtils.saveAndroidLiveHttp(this, "", "", "", "");
            SPUtils.saveLiveAndBaseUrl(this, "", "");
        }
        // qdd.server.key: that back end's RSA public key, used for the encrypted calls (UseRSAUtil).
        UseRSAUtil.saveServerKey(this, System.getProperty("qdd.server.key"));

        ToastUtils.init(this);
        // SmartRefreshLayout 2.x has no header or footer of its own: a layout naming none gets these
        // (one that names or sets its own keeps it). Without a footer a load-more never finishes.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        try {
            ARouter.init(this);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mIwxApi = WXAPIFactory.createWXAPI(this, W_LibsConsts.WX_APPID, true);
        mIwxApi.registerApp(W_LibsConsts.WX_APPID);
        FlutterBoost.instance().setup(this, options -> {
            Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterActivity.class)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false)
                    .url(options.pageName())
                    .urlParams(options.arguments())
                    .build(this);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                isBackground = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                isBackground = startedActivities <= 0;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        EventBusManager.getInstance().registerEvent(this);
    }

    public LiveMessageSocketManager getSocketManager() {
        if (socketManager == null) {
            socketManager = new LiveMessageSocketManager();
        }
        return socketManager;
    }

    /**
     * Takes the last place the system knows (when the location permission is held), keeps it with
     * the stored city, and posts a LocationEvent to the screens waiting for it.
     */
    public void TencentLocationMap() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        }
        if (best == null) {
            return;
        }
        latitude = best.getLatitude();
        longitude = best.getLongitude();
        SPUtils.saveLatLng(this, String.valueOf(latitude), String.valueOf(longitude));
        if (cityBean == null) {
            cityBean = new LocationCityBean();
        }
        cityBean.setCity_id(SPUtils.getCityId(this));
        cityBean.setCity_name(SPUtils.getCityName(this));
        LocationEvent event = new LocationEvent(cityBean);
        event.setLatitude(latitude);
        event.setLongitude(longitude);
        EventBusManager.getInstance().postEvent(event);
    }

    /**
     * BaseObserver and TokenIntercetor post "-10003" once the server says the login is gone and
     * they have cleared it; the user then starts again from the login screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLoginLost(String status) {
        if ("-10003".equals(status)) {
            TuoYuCache.cleanUserInfoData(this);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
