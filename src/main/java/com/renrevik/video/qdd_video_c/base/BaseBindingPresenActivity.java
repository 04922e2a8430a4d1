/*
 * Base activity for screens built on a ViewBinding and a presenter. onCreate registers the
 * activity with AppManager, inflates VB by reflection through inflateBinding and resolveBinding,
 * and sets it as the content view. It then creates the presenter, joins the event bus, fits an
 * optional status-bar view, and finally runs initView and initData, which can therefore rely on
 * binding and mPresenter. onDestroy undoes the presenter, bus and AppManager steps. Image picking
 * runs baseCheckPermission, then the permission result, then baseSelectImage, with pendingState
 * carrying the state across that asynchronous gap.
 */
package com.renrevik.video.qdd_video_c.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.basic.McBaseActivity;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.renrevik.video.qdd_video_c.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Activity base of most screens: inflates VB (the first type argument) by reflection and shows it,
 * creates presenter P, joins the event bus, then calls initView and initData once.
 */
public abstract class BaseBindingPresenActivity<VB extends ViewBinding, P extends BasePresenter> extends McBaseActivity implements BaseView {

    public Context mContext;
    public P mPresenter;
    protected VB binding;
    public boolean isDarkFont = false;

    public VB getBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        // Inflation must come before setContentView and before the statusbar lookup below, because
        // both read views from this binding.
        binding = (VB) inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        mPresenter = createPresenter();
        EventBusManager.getInstance().registerEvent(this);
        // Only layouts that contain R.id.statusbar get the ImmersionBar setup. It reads isDarkFont
        // at this point, so a subclass has to set that field before calling super.onCreate;
        // setting it in initView is too late.
        View statusbar = findViewById(R.id.statusbar);
        if (statusbar != null) {
            setStatusBarView(statusbar, false, isDarkFont);
        }
        initView();
        initData();
    }

    /**
     * Finds the ViewBinding class given to this base, also through generic in-between classes, and
     * calls its static inflate(LayoutInflater).
     */
    private Object inflateBinding(LayoutInflater inflater) {
        Class<?> c = getClass();
        // The loop climbs until c is the class that directly extends this base. For example, with
        // Home extends Mid<HomeBinding> and Mid<B> extends BaseBindingPresenActivity<B, P>, it
        // stops at Mid. Mid's generic superclass then yields the variable B, which resolveBinding
        // follows down to HomeBinding.
        while (c != null && c.getSuperclass() != BaseBindingPresenActivity.class) {
            c = c.getSuperclass();
        }
        Type type = c == null ? null : c.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass().getName() + " gives no ViewBinding type");
        }
        Class<?> vb = resolveBinding(((ParameterizedType) type).getActualTypeArguments()[0], getClass(), c);
        try {
            // inflate is static, so the receiver is null. Any reflection failure, such as a
            // missing method or an exception from inflate, is rethrown as IllegalStateException
            // with the cause kept.
            return vb.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (Exception e) {
            throw new IllegalStateException("cannot inflate " + vb.getName(), e);
        }
    }

    /**
     * Follows a type variable down from owner to leaf until it meets the class it stands for.
     */
    private static Class<?> resolveBinding(Type arg, Class<?> leaf, Class<?> owner) {
        // Each round looks up the index of the variable among owner's type parameters and finds
        // the direct subclass of owner on leaf's chain. It then takes that subclass's type
        // argument at the same index and moves owner down to it. The loop ends once arg is no
        // longer a variable or owner reaches leaf.
        while (arg instanceof TypeVariable && owner != leaf) {
            int i = Arrays.asList(owner.getTypeParameters()).indexOf(arg);
            Class<?> sub = leaf;
            // This loop ends because owner was reached by walking leaf's superclasses, so owner is
            // always on that chain.
            while (sub.getSuperclass() != owner) {
                sub = sub.getSuperclass();
            }
            Type st = sub.getGenericSuperclass();
            // The loop breaks if the variable is not one of owner's parameters or if the subclass
            // extends owner raw. A variable left unresolved then fails the Class check below.
            if (i < 0 || !(st instanceof ParameterizedType)) {
                break;
            }
            arg = ((ParameterizedType) st).getActualTypeArguments()[i];
            owner = sub;
        }
        // A generic binding type such as Foo<X> is reduced to its raw class Foo.
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        if (!(arg instanceof Class)) {
            throw new IllegalStateException(leaf.getName() + " gives no ViewBinding type");
        }
        return (Class<?>) arg;
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract P createPresenter();

    @Override
    public void onErrorCode(BaseModel model) {
    }

    @Override
    public void onErrorThrowable() {
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventInfEntity mEntity) {
    }

    public boolean isLogin() {
        return UserInfoManager.isLogin();
    }

    public int dp(int value) {
        // The result is rounded to the nearest pixel. For example, at density 2.75, dp(10) is
        // 27.5, which rounds to 28.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Status bar drawn over by the page, dark or light icons as isDarkFont says.
     */
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(isDarkFont)
                .init();
    }

    /**
     * Phones whose player pages need a layout of their own; none here, player pages list theirs.
     */
    protected boolean isStrangePhone() {
        return false;
    }

    /**
     * Player pages call it when turning to landscape (true) and back (false).
     */
    public void fullScreen(boolean fullScreen) {
        if (fullScreen) {
            hideStatusBar();
        } else {
            showStatusBar();
        }
    }

    protected void hideStatusBar() {
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void showStatusBar() {
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setStatusBarView(View view, boolean isKeyboard, boolean isDark) {
        if (view != null) {
            ImmersionBar.with(this)
                    .keyboardEnable(isKeyboard)
                    .statusBarView(view)
                    .statusBarDarkFont(isDark)
                    .init();
        }
    }

    /**
     * Asks for the storage permission (and the camera one for state 1), then calls
     * baseSelectImage(state).
     */
    protected void baseCheckPermission(int state) {
        // State 1 asks for both camera and storage; any other state asks for storage only.
        String[] perms = state == 1
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The state is kept in a field because the grant arrives later in
        // onRequestPermissionsResult. A second call before that answer overwrites the first state.
        pendingState = state;
        requestPermissions(perms, REQUEST_SELECT_IMAGE);
    }

    private static final int REQUEST_SELECT_IMAGE = 0x5e1;
    private int pendingState;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_SELECT_IMAGE) {
            // A single denied permission shows the toast and stops, so baseSelectImage runs only
            // when every requested permission came back granted.
            for (int r : grantResults) {
                if (r != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    toastMsg(getString(R.string.permissions_write));
                    return;
                }
            }
            baseSelectImage(pendingState);
        }
    }

    /**
     * Called once the permissions asked by baseCheckPermission are held; empty here.
     */
    public void baseSelectImage(int state) {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a createPresenter that returned null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBusManager.getInstance().unRegisterEvent(this);
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * Page counter starting at 1. nextPage advances it, reset returns it to 1, and isFirstPage
     * stays true only until the next nextPage call.
     */
    public static class PageInfo {
        public int page = 1;

        public void nextPage() {
            page++;
        }

        public void reset() {
            page = 1;
        }

        public boolean isFirstPage() {
            return page == 1;
        }
    }
}
