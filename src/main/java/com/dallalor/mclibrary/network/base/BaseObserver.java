/*
 * Base RxJava observer for responses wrapped in BaseModel. It shows an optional loading dialog
 * from onStart and hides it in onNext or onError. A status of "200" goes to onSuccess. Any other
 * status, or an exception thrown while handling the response, goes to onError(BaseModel, String);
 * status "-10003" additionally wipes cached user data and preferences and posts that string on the
 * default EventBus. Transport failures in onError(Throwable) are logged, turned into a toast
 * chosen by exception type, and reported to the optional BaseView.
 */
package com.dallalor.mclibrary.network.base;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.dialog.LoadBoxView;
import com.orhanobut.logger.Logger;

import de.greenrobot.event.EventBus;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {
    private LoadBoxView mDialog;
    private String mLoadText = "";
    /**
     * When true, onStart shows the loading dialog, and onNext or onError hides it.
     */
    private boolean isLoad = false;
    /**
     * Optional view, checked for null before each use, that is told about error codes and thrown
     * failures.
     */
    protected BaseView view;
    private boolean isShowToast = true;
    protected Context mContext;


    public BaseObserver(Context cxt) {
        mContext = cxt;
    }

    public BaseObserver(Context cxt, BaseView view) {
        mContext = cxt;
        this.view = view;
    }

    public BaseObserver(Context cxt, BaseView view, boolean isLoad) {
        mContext = cxt;
        this.view = view;
        this.isLoad = isLoad;
    }

    public BaseObserver(Context cxt, boolean isLoad) {
        mContext = cxt;
        this.isLoad = isLoad;
    }

    public BaseObserver(Context cxt, BaseView view, boolean isLoad, boolean isShowToast) {
        mContext = cxt;
        this.view = view;
        this.isLoad = isLoad;
        this.isShowToast = isShowToast;
    }

    //传入请求提示内容
    public BaseObserver(Context cxt, BaseView view, boolean isLoad, String mLoadText) {
        mContext = cxt;
        this.view = view;
        this.isLoad = isLoad;
        this.mLoadText = mLoadText;
    }

    @Override
    protected void onStart() {
        //提示加载中..
        if (isLoad) {
            showLoading();
        }
    }

    @Override
    public void onNext(BaseModel<T> tBaseModel) {
        if (isLoad) {
            hideLoading();
        }
        try {
            // The status is compared as a string, and calling equals on the literal means a null
            // status is handled as an error.
            if ("200".equals(tBaseModel.status)) {
                //处理请求数据
                onSuccess(tBaseModel);
            } else {
                //错误码-10003：清除用户信息并发出通知
                if("-10003".equals(tBaseModel.status)){
                    // User cache and the whole preferences file are cleared, with commit writing
                    // synchronously, before the event is posted, so subscribers reacting to
                    // "-10003" see the cleared data.
                    TuoYuCache.cleanUserInfoData(mContext);
                    SPUtils.getSharedPreferences(mContext).edit().clear().commit();
                    EventBus.getDefault().post("-10003");
                }
                //错误提示信息
                if (view != null) {
                    // The view is notified before the subclass's onError runs.
                    view.onErrorCode(tBaseModel);
                }
                onError(tBaseModel, tBaseModel.msg);
            }
        } catch (Exception e) {
            // An exception thrown by onSuccess lands here and is reported to the subclass with an
            // empty BaseModel and the exception's text as the message.
            e.printStackTrace();
            onError(new BaseModel("", "", "", ""), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isLoad) {
            hideLoading();
        }
        if (view != null) {
            view.onErrorThrowable();
        }
        Logger.e("QDD_NETThrowable", e.toString());
        //处理HTTP异常错误
        if (e instanceof HttpException) {

            ToastUtils.show("系统异常,请稍后再试.");
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            ToastUtils.show("网络异常.");
        } else if (e instanceof InterruptedIOException
                || e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException) {
            ToastUtils.show("请求超时.");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ToastUtils.show("系统异常,请稍后再试.");
            e.printStackTrace();
        } else {
            if (e != null) {
                ToastUtils.show("系统异常,请稍后再试.");
            } else {
                ToastUtils.show("系统异常,请稍后再试.");
            }
            // Only unrecognised exception types are also passed to the subclass's onError with an
            // empty BaseModel; the typed cases above end with their toast.
            onError(new BaseModel("", "", "", ""), e.toString());
            Logger.e("QDD_NETThrowable", e.toString());
        }
    }

    /**
     * Nothing happens on completion, because the loading dialog is already hidden in onNext or
     * onError.
     */
    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(BaseModel<T> t) throws Exception;

    public abstract void onError(BaseModel baseModel, String msg);


    /**
     * Synchronized like showLoading, so creating and dismissing the dialog cannot interleave. The
     * reference is cleared so the next showLoading builds a new dialog.
     */
    private synchronized void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * An existing dialog is reused if one is held. If creating or showing it fails, the failure is
     * swallowed and the reference dropped, so the request continues without a loading indicator.
     */
    private synchronized void showLoading() {
        try {
            if (null == mDialog) {
                mDialog = new LoadBoxView(mContext);
                if (!TextUtils.isEmpty(mLoadText)) {
                    mDialog.setmTextStr(mLoadText);
                } else {
                    mDialog.setmTextStr("");
                }
            }
            mDialog.show();
        } catch (Exception e) {
            mDialog = null;
            e.printStackTrace();
        }

    }
}
