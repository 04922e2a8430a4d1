/*
 * A loading dialog tied to an Activity. Each constructor rejects any other Context. show and
 * dismiss do nothing once that Activity is finishing, and exceptions they raise are printed rather
 * than thrown. onCreate sets up dialog_loading, starts its Lottie animation, centres the window,
 * and shows mTextStr as the caption or hides the caption when it is blank.
 */
package com.dallalor.mclibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.utils.StringUtils;

public class LoadBoxView extends Dialog {
    private TextView tv_loading;
    private Activity mContext;

    /**
     * super must run first, so the Activity check happens after the Dialog is built. A
     * non-Activity Context still ends in IllegalArgumentException.
     */
    protected LoadBoxView(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        if (context instanceof Activity) {
            this.mContext = (Activity) context;
        } else {
            throw new IllegalArgumentException("Context must be an instance of Activity");
        }
    }

    public String getmTextStr() {
        return mTextStr;
    }

    /**
     * onCreate reads this only once, when the dialog is first shown. It must therefore be set
     * before the first show; later calls do not change a dialog already created.
     */
    public void setmTextStr(String mTextStr) {
        this.mTextStr = mTextStr;
    }

    // 加载框加载文字
    private String mTextStr = "";

    public LoadBoxView(@NonNull Context context) {
        // Uses the LoadingDialog style. The Activity check here repeats the one in the delegated
        // constructor.
        this(context, R.style.LoadingDialog);
        if (context instanceof Activity) {
            this.mContext = (Activity) context;
        } else {
            throw new IllegalArgumentException("Context must be an instance of Activity");
        }
    }

    public LoadBoxView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        if (context instanceof Activity) {
            this.mContext = (Activity) context;
        } else {
            throw new IllegalArgumentException("Context must be an instance of Activity");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 加载Dialog布局
        setContentView(R.layout.dialog_loading);
        tv_loading = findViewById(R.id.tv_loading);

        LottieAnimationView headLoad = findViewById(R.id.head_load);
        headLoad.playAnimation();
        // 设置window属性
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        setCanceledOnTouchOutside(false);

        // Text that StringUtils.isBlank judges blank hides the caption instead of showing an empty
        // line.
        if (!StringUtils.isBlank(getmTextStr())) {
            tv_loading.setText(getmTextStr());
            tv_loading.setVisibility(View.VISIBLE);
        } else {
            tv_loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Showing is skipped while the Activity is finishing, and an exception thrown by the show
        // is caught and printed.
        if (null != mContext && !mContext.isFinishing()) {
            try {
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {
        if (null != mContext && !mContext.isFinishing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
