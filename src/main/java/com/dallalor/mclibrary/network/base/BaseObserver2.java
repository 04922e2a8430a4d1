/*
 * Observer of BaseModel whose three callbacks do nothing, so a request can run while its result
 * and any error are ignored.
 */
package com.dallalor.mclibrary.network.base;

import com.dallalor.mclibrary.bean.BaseModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class BaseObserver2 extends DisposableObserver<BaseModel> {
    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onNext(BaseModel baseModel) {}
}
