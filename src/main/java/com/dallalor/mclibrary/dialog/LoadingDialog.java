/*
 * A centred loading dialog in the LoadingDialog style that outside taps cannot cancel. onCreate
 * inflates dialog_loading and starts its Lottie animation, and setTV_Loading changes the caption
 * afterwards.
 */
package com.dallalor.mclibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;

public class LoadingDialog extends Dialog {
    private TextView tv_loading;
    private LottieAnimationView headLoad;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载Dialog布局
        setContentView(R.layout.dialog_loading);
        tv_loading = findViewById(R.id.tv_loading);

        headLoad = findViewById(R.id.head_load);
        headLoad.playAnimation();
        // 设置window属性
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();

        setCanceledOnTouchOutside(false);
    }

    /**
     * tv_loading is assigned only in onCreate, which runs on the first show, so this must be
     * called after the dialog has been shown. Text that EmptyUtil judges empty hides the caption,
     * and the text is set either way.
     */
    public void setTV_Loading(String loading){
        if (EmptyUtil.isEmpty(loading)){
            tv_loading.setVisibility(View.GONE);
        }else {
            tv_loading.setVisibility(View.VISIBLE);
        }
        tv_loading.setText(loading);
    }
}
