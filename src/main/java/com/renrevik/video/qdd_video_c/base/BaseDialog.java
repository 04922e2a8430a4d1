/*
 * Base for the app's custom dialogs. The constructor applies the CommonDialog theme and keeps the
 * caller's context, and the helpers show toasts and find views. Each setWindowData variant sets
 * the gravity, optionally a window animation, and a fixed width/height pair, then writes the
 * attributes back; when the dialog has no window the call does nothing. One lazily created
 * LoadingDialog is shared by showLoading and dismissLoading, and PageInfo tracks a page counter
 * that starts at 1.
 */
package com.renrevik.video.qdd_video_c.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.dallalor.mclibrary.dialog.LoadingDialog;
import com.renrevik.video.qdd_video_c.R;

public abstract class BaseDialog extends Dialog {

    /**
     * Context passed to the constructor; showLoading builds its LoadingDialog from this field
     * rather than from getContext().
     */
    public Context mContext = null;
    public BaseDialog(Context context) {
        super(context, R.style.CommonDialog);

        this.mContext = context;

    }

    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
    }
protected void toastMsg(String msg){
    // Null or empty messages show nothing, so callers need no check of their own.
    if(!TextUtils.isEmpty(msg))
        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
}
protected <T extends View> T findView(int res, View view){
   // Unchecked cast to whatever view type the caller assigns the result to. A wrong type fails
   // with ClassCastException at the call site, and an id that is not found gives null.
   return (T)view.findViewById(res);
}

    /**
     * Full-width window whose height wraps its content, placed at the given gravity (for example
     * Gravity.BOTTOM for a bottom sheet). The params are read, edited and passed back through
     * setAttributes so the window picks up the change.
     */
    public void setWindowData( int gravity, boolean isAnimstyle) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (isAnimstyle)
                window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp =window. getAttributes();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Same as setWindowData, but the height is fixed by the dp_500 dimension resource, converted
     * to whole pixels by getDimensionPixelOffset.
     */
    public void setWindowData2( int gravity, boolean isAnimstyle) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (isAnimstyle)
                window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp =window. getAttributes();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_500);
            window.setAttributes(lp);
        }
    }
    /**
     * Same pattern, with the height taken from the dp_550 dimension.
     */
    public void setWindowData3( int gravity, boolean isAnimstyle) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (isAnimstyle)
                window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp =window. getAttributes();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_550);
            window.setAttributes(lp);
        }
    }

    /**
     * Unlike the other variants, the width is fixed to dp_321 while the height wraps the content,
     * and the animation comes from the AnimActivity style.
     */
    public void setWindowData4( int gravity, boolean isAnimstyle) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (isAnimstyle)
                window.setWindowAnimations(R.style.AnimActivity);
            WindowManager.LayoutParams lp =window. getAttributes();

            lp.width =getContext().getResources().getDimensionPixelOffset(R.dimen.dp_321);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Same pattern, with the height taken from the dp_544 dimension.
     */
    public void setWindowData5( int gravity, boolean isAnimstyle) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (isAnimstyle)
                window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp =window. getAttributes();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_544);
            window.setAttributes(lp);
        }
    }


    /**
     * Null until the first showLoading call and reused after that; dismissLoading checks for null.
     */
    private LoadingDialog mLoadingDialog;


    /**
     * Inner (non-static) class, so each instance is tied to a BaseDialog instance. Pages are
     * 1-based: two nextPage calls on a fresh or reset instance give page 3.
     */
    public class PageInfo {
        public int page = 1;

        public void nextPage() {
            page++;
        }

        public void reset() {
            page = 1;
        }

        public boolean isFirstPage() {
            return page == 1;
        }
    }
    public void showLoading(){
        try {
            if(mLoadingDialog==null)
                mLoadingDialog = new LoadingDialog(mContext);
            if(!mLoadingDialog.isShowing())
                mLoadingDialog.show();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The message is set after show(), so it also replaces the text of a loading dialog that was
     * already showing.
     */
    public void showLoading(String msg){
        try {
            if(mLoadingDialog==null)
                mLoadingDialog = new LoadingDialog(mContext);
            if(!mLoadingDialog.isShowing())
                mLoadingDialog.show();
            mLoadingDialog.setTV_Loading(msg);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Declared final, so subclasses cannot change it. An exception thrown while dismissing is
     * printed instead of propagated.
     */
    protected final void dismissLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
