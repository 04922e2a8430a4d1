/*
 * Builds and shows a Dialog around a content view the caller supplies, set up through the nested
 * DialogBuilder. The builder collects gravity, padding, dim amount, outside-touch cancel and a
 * dismiss listener. create() passes them to build(), which makes a separate inner Dialog with the
 * CommonDialog style. showView and dismissView act on that inner dialog. setView must come before
 * create, and create before showView or dismissView, because build reads mContentView and the show
 * methods use the inner dialog.
 */
package com.dallalor.mclibrary.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dallalor.mclibrary.R;

/**
 * 自定义dialog
 */
public class CustomDialog extends Dialog {
    /**
     * The dialog that is actually shown; it stays null until build runs.
     */
    private Dialog mCustomDialog;
    private Context mContext;
    private View mContentView;

    public CustomDialog(Context context) {
        super(context);
        mContext = context;
    }

    private Dialog build(int gravity, Boolean isCancel, int padding, DialogInterface.OnDismissListener listener, float alpha) {
        mCustomDialog = new Dialog(mContext, R.style.CommonDialog);
        // A view can have only one parent, so it is detached first, which lets the same content
        // view be reused across builds.
        if (mContentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        mCustomDialog.addContentView(mContentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCustomDialog.setContentView(mContentView);
        Window window = mCustomDialog.getWindow();
        //设置背景边框的内边距
        View decorView = window.getDecorView();
        // Padding on the decor view insets the content from the window edges, so padding 40 leaves
        // 40 px on each side of the full-width window.
        decorView.setPadding(padding, padding, padding, padding);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is full width with wrapped height, and gravity places it.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        //设置背景
        if (alpha != -1) {
            // -1 is the builder's unset marker. Any other value replaces the window's dim amount,
            // from 0 for no dimming to 1 for full black.
            lp.dimAmount = alpha;
        }
        window.setAttributes(lp);
        // isCancel is a Boolean that is unboxed here, so it must not be null.
        mCustomDialog.setCanceledOnTouchOutside(isCancel);
        mCustomDialog.setOnDismissListener(listener);
        return mCustomDialog;
    }

    public CustomDialog showView() {
        mCustomDialog.show();
        return this;
    }

    public CustomDialog dismissView() {
        mCustomDialog.dismiss();
        return this;
    }

    /**
     * 建造器
     */
    public static class DialogBuilder {
        public CustomDialog mDialog;
        public int popupgravity = Gravity.CENTER;
        public Boolean isCancel = true;
        public int padding;
        public DialogInterface.OnDismissListener listener;
        /**
         * -1 keeps the dim amount the window already has.
         */
        public float alpha = -1;

        public DialogBuilder(Context context) {
            mDialog = new CustomDialog(context);
            padding = 0;
        }

        /**
         * 设置自定义布局控件
         */
        public DialogBuilder setView(View contentView) {
            mDialog.mContentView = contentView;
            return this;
        }

        /**
         * 设置在那个位置弹出框
         */
        public DialogBuilder setGravity(int gravity) {
            this.popupgravity = gravity;
            return this;
        }

        /**
         * 设置内部内容边距
         */
        public DialogBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        /**
         * 设置背景阴暗程度  0表示没有背景 1表示背景全黑
         */
        public DialogBuilder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        /**
         * 设置点击外围时,弹框是否关闭
         */
        public DialogBuilder setCanceledOnTouchOutside(Boolean isCancel) {
            this.isCancel = isCancel;
            return this;
        }

        /**
         * 监听关闭弹框
         */
        public DialogBuilder setOnDissmissListenr(DialogInterface.OnDismissListener listenr) {
            this.listener = listenr;
            return this;
        }

        /**
         * 设置创建类
         */
        public CustomDialog create() {
            // build stores its Dialog in mDialog's mCustomDialog, so its return value is not
            // needed here.
            mDialog.build(popupgravity, isCancel, padding, listener, alpha);
            return mDialog;
        }
    }

}
