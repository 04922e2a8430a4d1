/*
 * Extends BaseFragment so that a subclass's lazyLoad runs once per created view, and only when the
 * view is built and setUserVisibleHint has reported the fragment visible. It redeclares the
 * view-related fields and replaces BaseFragment's onCreateView without calling super, so no status
 * bar setup happens here. A single LoadingDialog made in onCreateView is shown by showLoading and
 * dismissed on pause, stop and view destruction.
 */
package com.renrevik.video.qdd_video_c.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dallalor.mclibrary.dialog.LoadingDialog;
import com.dallalor.mclibrary.port.BaseUI;

public abstract class BaseLazyFragment extends BaseFragment implements BaseUI {
    protected static final String TAG = "BaseFragment";
   public View layoutView;
    public boolean isPrepared;

    public LayoutInflater inflater;

    public ViewGroup container;
    protected InputMethodManager inputMethodManager;

    Unbinder unbinder;
    private LoadingDialog loading = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        this.inflater = inflater;
        this.container = container;

        // Created once per fragment instance and kept when the view is recreated.
        if (loading == null) {
            loading = new LoadingDialog(getActivity());
        }


        initView();

        if(layoutView != null) {
            unbinder =  ButterKnife.bind(this,layoutView);
        }
        setListener();
        // Set only after the view, bindings and listeners exist, so lazyLoad can rely on all of
        // them.
        isPrepared = true;
        setOthers();
        // Covers the case where the visibility hint arrived before the view existed. For example,
        // setUserVisibleHint(true) called first finds isPrepared false and loads nothing, and this
        // call then runs lazyLoad.
        onVisible();
        return layoutView;
    }
    @Override
    public void openActivity(Context context, Class<?> cls) {
       Intent intent= new Intent(context, cls);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the stored hint back; a hint that arrives after onCreateView triggers the load
        // from here.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
        if (getActivity() == null) {
            return;
        }
    }
    protected abstract void lazyLoad();
    protected boolean isVisible;
    protected void onVisible() {
        // Clearing isPrepared first makes the load one-shot. It becomes true again only when
        // onCreateView runs for a new view.
        if (isPrepared && isVisible) {
            isPrepared = false;
            lazyLoad();
        }
    }
    protected void onInvisible() {
    }

    protected void showLoading() {
        try {
            // Nothing is shown while the fragment is being removed.
            if (loading != null && !isRemoving()) {
                if (!loading.isShowing()) {
                    loading.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (loading != null) {
            dismissLoading();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissLoading();
    }

    protected void dismissLoading() {
        try {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
        if (loading != null) {
            dismissLoading();
        }
    }


}
