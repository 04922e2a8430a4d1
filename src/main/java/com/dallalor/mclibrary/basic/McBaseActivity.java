/*
 * Base activity that owns one loading dialog and offers toast, keyboard and time helpers. onCreate
 * builds the dialog, the show and dismiss methods act on it only while the activity is not
 * finishing, and onDestroy dismisses it before the activity is torn down. The show, dismiss and
 * keyboard helpers print and swallow any exception.
 */
package com.dallalor.mclibrary.basic;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.dialog.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class McBaseActivity extends AppCompatActivity {
    protected static final String TAG = "McBaseActivity";
    public LoadingDialog mLoadingDialog;

    /************************* onCreate ****************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the dialog cannot be built, the activity finishes instead of running without it.
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /************************* 吐丝 **********************************/
    public void toastMsg(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.show(msg);
    }

    /************************* 加载 ********************************/
    public void showLoading() {
        try {
            // Skipped while the activity is finishing or when the dialog is already on screen, so
            // repeated calls do not stack shows.
            if (mLoadingDialog != null && !isFinishing() && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading(String text) {
        try {
            if (mLoadingDialog != null && !isFinishing()) {
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
                // The text is set even when the dialog was already up, so repeated calls just
                // update the message.
                mLoadingDialog.setTV_Loading(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissLoading() {
        try {
            if (mLoadingDialog != null && !isFinishing() && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /************************* onDestroy ****************************/
    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is closed while the activity
        // still exists.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with ClassCastException where
     * the result is assigned, and an unknown id yields null.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id, View header) {
        return (T) header.findViewById(id);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /****************************** 软键盘 ***************************************/

    public void hideKeyboard() {
        try {
            // 隐藏软键盘
            View view = getCurrentFocus();
            if (view != null) {
                // The focused view supplies the window token; with nothing focused the keyboard is
                // left as it is.
                IBinder tokein = view.getWindowToken();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tokein, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCurrentTime() {
        // The pattern gives year, month and day followed by Chinese unit characters, then 24-hour
        // time, in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String now = format.format(date);
        return now;
    }

}
