/*
 * Builds a fragment's view from its ViewBinding. onCreateView stores the host activity, creates
 * the presenter, registers on the event bus, inflates the binding named by the subclass's first
 * type argument and calls initEvent. onViewCreated then calls initData, and onDestroy detaches the
 * presenter and leaves the bus.
 */
package com.renrevik.video.qdd_video_c.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.hjq.toast.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Fragment base: inflates VB by reflection, creates presenter P and joins the event bus. Unlike
 * the lazy base it loads at once: initEvent, then initData as soon as the view exists.
 */
public abstract class BaseBindingPresenFragment<VB extends ViewBinding, P extends BasePresenter> extends Fragment implements BaseView {

    public Context mContext;
    public P mPresenter;
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before createPresenter, so a subclass can already use it there.
        mContext = getActivity();
        mPresenter = createPresenter();
        EventBusManager.getInstance().registerEvent(this);
        Class<?> c = getClass();
        // Walks up to the class that extends this base directly, because only its generic
        // superclass carries the VB and P arguments; if no ancestor does, c ends as null.
        while (c != null && c.getSuperclass() != BaseBindingPresenFragment.class) {
            c = c.getSuperclass();
        }
        Type type = c == null ? null : c.getGenericSuperclass();
        // A subclass that extends this base raw, with no type arguments, stops here.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass().getName() + " gives no ViewBinding type");
        }
        // The direct subclass must name a concrete binding class; a type variable or a
        // parameterized type is not a Class, so this cast would throw ClassCastException.
        Class<?> vb = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // Calls the three-argument inflate with attachToParent false, so the fragment manager
            // adds the root to the container itself.
            binding = (VB) vb.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new IllegalStateException("cannot inflate " + vb.getName(), e);
        }
        // initEvent runs before the root is returned, so its listeners exist before the view is
        // shown; initData follows in onViewCreated.
        initEvent();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected abstract P createPresenter();

    protected abstract void initEvent();

    protected abstract void initData();

    @Override
    public void onErrorCode(BaseModel model) {
    }

    @Override
    public void onErrorThrowable() {
    }

    public boolean isLogin() {
        return UserInfoManager.isLogin();
    }

    public void toastMsg(String msg) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(msg))
            ToastUtils.show(msg);
    }

    /** value dp in pixels. */
    public int dp(int value) {
        // Rounds to the nearest pixel; for example, dp(10) at density 2.75 gives 27.5, which
        // rounds to 28.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Empty default; subclasses override it to get EventInfEntity on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventInfEntity mEntity) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against subclasses whose createPresenter returns null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBusManager.getInstance().unRegisterEvent(this);
    }
}
