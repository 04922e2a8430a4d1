/*
 * Base fragment that builds its view from the ViewBinding type given as its first generic argument
 * and defers data loading to the first resume after the view exists. onCreateView sets the
 * context, asks the subclass for a presenter, registers with the event bus, inflates the binding
 * by reflection, sets up an optional status bar view, then calls initEvent and marks setup as
 * done. onResume calls initData once per created view, guarded by isOk and isDataLoaded, which
 * onDestroyView clears. onDestroy detaches the presenter and unregisters from the event bus, and
 * onStop hides any loading dialog.
 */
package com.dallalor.mclibrary.basic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.dialog.LoadingDialog;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.currency.Utils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingLazyPresenFragment<VB extends ViewBinding, P extends BasePresenter> extends Fragment implements BaseView {

    public Context mContext;
    public P mPresenter;
    public View view;
    private VB binding;
    private LoadingDialog loading = null;
    /**
     * Set at the end of onCreateView and cleared in onDestroyView; onResume loads data only while
     * it is true.
     */
    private boolean isOk = false;//是否初始化完成

    public VB getBinding() {
        return binding;
    }

    /**
     * Keeps initData from running on every resume; reset together with isOk so a recreated view
     * loads its data again.
     */
    private boolean isDataLoaded = false;
    /**
     * Read in onCreateView when the status bar view is set up, so a subclass must set it before
     * then for it to take effect.
     */
    public boolean isDarkFont = false;//状态栏字体颜色是否为深色
    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mPresenter = createPresenter();
        EventBusManager.getInstance().registerEvent(this);
        // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
        Class entityClass = (Class)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = entityClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class,
                    boolean.class);
            // Generated binding classes have a static inflate(inflater, parent, attachToRoot), so
            // the receiver is null; false leaves attaching the view to the fragment manager.
            binding = (VB) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // If reflection fails, binding stays null and the getRoot call below throws a
            // NullPointerException.
            e.printStackTrace();
        }
        // Only layouts that contain a view with id statusbar get the status bar setup; others skip
        // it.
        View statusbar = binding.getRoot().findViewById(R.id.statusbar);
        if(statusbar != null){
            setStatusBarView(statusbar, false, isDarkFont);
        }
        // initEvent runs with the binding ready but before initData, which waits for onResume.
        initEvent();
        isOk = true;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isOk = false;
        // Clearing both flags means a fragment whose view is rebuilt, for example after a pager
        // drops and restores it, runs initData again.
        isDataLoaded = false;
    }

    public void setStatusBarView(View statusbarView,boolean keyboardEnable, boolean fontDark){
        if(statusbarView != null){
            ImmersionBar.with(this)
                    .keyboardEnable(keyboardEnable)
                    .statusBarView(statusbarView)
                    .statusBarDarkFont(fontDark)
                    .init();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: on the first resume after onCreateView, isOk is true and isDataLoaded false, so
        // initData runs; later resumes skip it until onDestroyView resets both flags.
        if (isOk && !isDataLoaded) {
            initData();
            isDataLoaded = true;
        }
    }

    public boolean isLogin(){
        return UserInfoManager.isLogin();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        switch (model.status) {
            default:
                break;
        }
    }

    @Override
    public void onErrorThrowable() {
    }

    public int dp(int dp){
        // Uses the host activity as context, which is null before the fragment is attached or
        // after it is detached.
        return Utils.dp2Px(getActivity(), dp);
    }

    public void toastMsg(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.show(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBusManager.getInstance().unRegisterEvent(this);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }


    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The dialog is only hidden here, not dropped, so showLoading can show the same instance
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (loading != null) {
            dismissLoading();
        }
    }

    /**
     * 显示加载框
     */
    protected void showLoading() {
        try {
            // The first call creates the dialog from mContext and shows it at once, without the
            // isRemoving check that later calls apply.
            if (loading == null) {
                loading = new LoadingDialog(mContext);
                loading.show();
            } else if (loading != null && !isRemoving() && !loading.isShowing()) {
                loading.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消加载框
     */
    protected void dismissLoading() {
        try {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化控件及事件
     */
    protected abstract void initEvent();

    protected abstract void initData();

    protected abstract P createPresenter();

    /**
     * Empty default for EventInfEntity events, run on the main thread; subclasses override it to
     * react.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventInfEntity mEntity) {

    }

    /**
     * Page counter that starts at 1: after reset, two nextPage calls leave page at 3 and
     * isFirstPage returns false.
     */
    public static class PageInfo{
        public int page = 1;
        public void nextPage(){
            page++;
        }
        public void reset(){
            page = 1;
        }
        public boolean isFirstPage(){
            return page == 1;
        }
    }

}
