/*
 * Base fragment whose onCreateView runs a fixed sequence of BaseUI hooks. initView must inflate
 * and assign layoutView. Then an optional view with id statusbar is handed to ImmersionBar,
 * ButterKnife binds fields to layoutView, and setListener and setOthers run. The ButterKnife
 * binding is released in onDestroyView.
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

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.basic.McBaseFragment;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.port.BaseUI;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.renrevik.video.qdd_video_c.R;

public abstract class BaseFragment extends McBaseFragment implements BaseUI {
    protected static final String TAG = "McBaseFragment";
   public View layoutView;

    public LayoutInflater inflater;

    public ViewGroup container;
    protected InputMethodManager inputMethodManager;

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fetched before initView so that the subclass hooks can already use it.
        inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        this.inflater = inflater;
        this.container = container;

        // Must assign layoutView, because every step below reads it.
        initView();
        // A layout without a statusbar view skips immersion setup. isDarkFont is read here, so a
        // subclass must set it before onCreateView runs.
        View statusbar=layoutView.findViewById(R.id.statusbar);
        if(statusbar!=null)
        setStatusBarView(statusbar,false,isDarkFont);

        if(layoutView != null) {
            // Binding comes after initView because it needs the inflated layout; the Unbinder is
            // kept for onDestroyView.
            unbinder =  ButterKnife.bind(this,layoutView);
        }
        setListener();

        setOthers();

        return layoutView;
    }
    public void openActivity(Context context, Class<?> cls) {
       Intent intent= new Intent(context, cls);
        startActivity(intent);
    }

   public boolean isDarkFont=false;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();

    }

    /**
     * fitsWindow goes to keyboardEnable, so true lets ImmersionBar adjust the layout for the soft
     * keyboard; isDark selects dark status bar icons and text.
     */
    public void setStatusBarView(View statusbar,boolean fitsWindow,boolean isDark){
        if(statusbar!=null)
            ImmersionBar.with(this)
                .keyboardEnable(fitsWindow)
                .statusBarView(statusbar)
                .statusBarDarkFont(isDark)
                .init();
    }

    /**
     * Converts a dp value to pixels, using the hosting activity as the context.
     */
    public int dp(int value){
        return Utils.dp2Px(getActivity(),value);
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getActivity() == null) {
            return;
        }
    }

    /**
     * Delegates to the shared UserInfoManager login state.
     */
    public boolean isLogin(){
        return UserInfoManager.isLogin();
    }
}
