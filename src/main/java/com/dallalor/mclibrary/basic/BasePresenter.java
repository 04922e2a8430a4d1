package com.dallalor.mclibrary.basic;

import com.dallalor.mclibrary.Interface.BaseApi;
import com.dallalor.mclibrary.network.RetrofitUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Base presenter: holds the view and the three API services (main, live, IM), and keeps every
 * request it starts so detachView can cancel them all.
 */
public class BasePresenter<V extends BaseView> {

    private CompositeDisposable compositeDisposable;
    public V baseView;
    protected BaseApi mApiServer;
    protected BaseApi mLiveApiServer;
    protected BaseApi mImApiServer;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        mApiServer = RetrofitUtil.getInstance().getApiServer();
        mLiveApiServer = RetrofitUtil.getInstance().getLiveApiServer();
        mImApiServer = RetrofitUtil.getInstance().getImApiServer();
    }

    /**
     * 解除绑定
     */
    public void detachView() {
        baseView = null;
        removeDisposable();
    }

    public V getBaseView() {
        return baseView;
    }

    /**
     * Subscribes on the io scheduler and reports on the main thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addDisposable(Observable<?> observable, DisposableObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
