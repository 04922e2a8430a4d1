/*
 * Builds and shows the app's modal dialogs from inflated layouts, keeping at most one tracked
 * dialog per Context in a static map. Every show method returns early for a null Context or a
 * finishing Activity. Most then dismiss and reuse the Dialog already tracked for that Context, or
 * create one with the CommonDialog style, fill in texts and click listeners, call show() and
 * register the dialog only after show() returns. Listeners passed in are only attached and close
 * nothing by themselves, so they must call dismissDialog to close; built-in close buttons call it
 * too. setDialog is the exception: it returns an untracked dialog that has not been shown, and the
 * caller manages it.
 */
package com.dallalor.mclibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.bean.Live.LiveTypeModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.LogUtil;
import com.dallalor.mclibrary.views.CountDownTimerExt;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public class DialogUtils {
    /**
     * Holds at most one dialog per Context, keyed by the Context itself. dismissDialog removes an
     * entry, and so does a dialog closed with back or an outside tap, through the cancel listener
     * put sets, so no closed dialog keeps its Activity here. This is a plain HashMap, so every call
     * is expected on the main thread, where dialogs must be shown anyway.
     */
    private static HashMap<Object, Dialog> dialogHashMap = new HashMap<Object, Dialog>() {
        @Override
        public Dialog put(Object key, Dialog value) {
            // The cancel listener fires on back or an outside tap but not on dismiss(), so
            // dismissDialog removes entries itself. Each put replaces any cancel listener the
            // dialog already had. A reused Dialog is therefore rebound to the key it is stored
            // under now.
            value.setOnCancelListener(d -> remove(key));
            return super.put(key, value);
        }
    };

    /**
     * Dismisses and unregisters the dialog tracked for mContext. Does nothing for null or when no
     * dialog is tracked. For a finishing Activity it only unregisters the dialog, which goes with
     * the Activity's window.
     */
    public static void dismissDialog(Context mContext) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            dialogHashMap.remove(mContext);
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (mContext != null) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                    // The entry is removed only after dismiss() returns. If dismiss throws the
                    // NullPointerException caught below, the dialog stays registered until the
                    // next show or dismiss for this Context.
                    dialogHashMap.remove(mContext);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows a fixed help text as coloured HTML, with a close button that goes through
     * dismissDialog and outside taps allowed. The instructions that follow on reuse and
     * registration hold for the other show methods as well.
     */
    public static void showVideoTop(Context mContext) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        // dismissDialog removes the map entry, but the local variable still holds the Dialog. It
        // is then given a new content view and shown again below instead of being replaced. A
        // fresh Dialog is built only when nothing is tracked.
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_video_top, null);
        TextView btClose = view.findViewById(R.id.bt_close);
        TextView tvDes = view.findViewById(R.id.tv_des);
        String str;
        // Both branches parse the same markup. The API level only picks the overload: the flag
        // form exists from Android N on, and the one-argument form is used below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            str = "<font color='#000000'>您的</font> <font color='#C4944E'>作品</font> <font color='#000000'>-</font> <font color='#C4944E'>详情</font> <font color='#000000'>-</font> <font color='#C4944E'>分享</font> <font color='#000000'>-</font> <font color='#C4944E'>置顶主页视频</font> <font color='#000000'>即可</font>";
            tvDes.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
        } else {
            str = "<font color='#000000'>您的</font> <font color='#C4944E'>作品</font> <font color='#000000'>-</font> <font color='#C4944E'>详情</font> <font color='#000000'>-</font> <font color='#C4944E'>分享</font> <font color='#000000'>-</font> <font color='#C4944E'>置顶主页视频</font> <font color='#000000'>即可</font>";
            tvDes.setText(Html.fromHtml(str));
        }
        btClose.setOnClickListener(view1 -> dismissDialog(mContext));
        if (mContext != null) {
            try {
                // The cast requires mContext to be an Activity here. The instanceof test above
                // only guards the early return, so a non-Activity Context reaches this cast.
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        // show() runs first, so a BadTokenException (thrown when the Activity's
                        // window token is no longer valid) skips registration. The map then never
                        // holds a dialog that failed to show.
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Shows the recorded-broadcast layout: a close icon through dismissDialog, plus left, right
     * and open-live buttons bound to the caller's listeners. Outside taps cancel it, and the map's
     * cancel listener then unregisters it.
     */
    public static void showRecordedBroadcastDialog(Context mContext, LiveTypeModel liveTypeModel, View.OnClickListener leftLister, View.OnClickListener rightLister,View.OnClickListener openLiveLister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recorded_broadcast, null);
        ImageView btClose = view.findViewById(R.id.bt_close);
        btClose.setOnClickListener(view1 -> dismissDialog(mContext));
        ImageView ivLivePic = view.findViewById(R.id.iv_live_pic);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvTipsBroadcast = view.findViewById(R.id.tv_tips_broadcast);
        TextView tvTipsUnder = view.findViewById(R.id.tv_tips_under);
        TextView btLeft = view.findViewById(R.id.bt_left);
        TextView btRight = view.findViewById(R.id.bt_right);
        // Listeners are attached exactly as given; a null one leaves that button without a click
        // action set here.
        btLeft.setOnClickListener(leftLister);
        btRight.setOnClickListener(rightLister);
        ShapeTextView btOpenLive = view.findViewById(R.id.bt_open_live);
        // openLiveLister is optional. When it is null, no listener is set on the open-live button
        // by this method.
        if (openLiveLister != null) {
            btOpenLive.setOnClickListener(openLiveLister);
        }
        try {
            if (mContext != null) {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            }
        } catch (WindowManager.BadTokenException e) {
            LogUtil.d("dialog", e.toString());
        }
    }

    /**
     * Shows the first advance entry of mItemBean: its image, its title and its live time after a
     * fixed label, with left and right buttons bound to the caller's listeners. There is no close
     * icon, so it closes on an outside tap or when a listener calls dismissDialog(mContext).
     */
    public static void showLiveLinkDialog(Context mContext, LiveTypeModel.ListBean mItemBean, View.OnClickListener leftLister, View.OnClickListener rightLister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }
        // Precondition: getAdvance_list() must return a non-empty list. An empty list throws
        // IndexOutOfBoundsException here, after any earlier dialog for mContext has already been
        // dismissed above.
        LiveTypeModel.ListBean.AdvanceListBean advanceListBean = mItemBean.getAdvance_list().get(0);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_live_link, null);
        ImageView ivLivePic = view.findViewById(R.id.iv_live_pic);
        // The placeholder colour fills the image view until Glide finishes loading. AUTOMATIC
        // leaves Glide to decide which data to keep in its disk cache.
        Glide.with(mContext).load(advanceListBean.getImage()).placeholder(R.color.hui_A1A6AC).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivLivePic);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(advanceListBean.getTitle());
        TextView tvTime = view.findViewById(R.id.tv_time);
        // Java string concatenation turns a null live time into the text "null" after the label,
        // rather than throwing.
        tvTime.setText("直播时间：" + advanceListBean.getLive_time_text());
        TextView btLeft = view.findViewById(R.id.bt_left);
        TextView btRight = view.findViewById(R.id.bt_right);
        btLeft.setOnClickListener(leftLister);
        btRight.setOnClickListener(rightLister);
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Adviser layout with title, body, two captioned buttons and a close icon that calls
     * dismissDialog. The button captions and listeners come from the caller, and a listener that
     * does not call dismissDialog leaves the dialog open after its tap.
     */
    public static void showDialog(Context mContext, String title, String des, String left, String right, View.OnClickListener leftLister, View.OnClickListener rightLister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_adviser, null);
        ImageView btClose = view.findViewById(R.id.iv_close);
        btClose.setOnClickListener(view1 -> dismissDialog(mContext));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDes = view.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvDes.setText(des);
        TextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvDismiss.setText(left);
        tvDismiss.setOnClickListener(leftLister);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setText(right);
        tvOk.setOnClickListener(rightLister);
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }
    /**
     * Two-button variant that hides every empty part. Title, body and each button become GONE when
     * StringUtils.isBlank reports their text blank. For example, left = null with right = "OK"
     * shows only the right button, with no divider. A close icon goes through dismissDialog.
     */
    public static void showDialogRightClose(Context mContext, String title, String des, String left, String right, View.OnClickListener leftLister, View.OnClickListener rightLister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_close_right, null);
        View viewLine = view.findViewById(R.id.view_line);
        // The divider follows the left text alone: it shows whenever left is not blank, whatever
        // right holds.
        viewLine.setVisibility(StringUtils.isBlank(left)?View.GONE:View.VISIBLE);

        ImageView btClose = view.findViewById(R.id.bt_close);
        btClose.setOnClickListener(view1 -> dismissDialog(mContext));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(StringUtils.isBlank(title)?View.GONE:View.VISIBLE);
        tvTitle.setText(title);
        TextView tvDes = view.findViewById(R.id.tv_content);
        tvDes.setVisibility(StringUtils.isBlank(des)?View.GONE:View.VISIBLE);
        tvDes.setText(des);
        TextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvDismiss.setVisibility(StringUtils.isBlank(left)?View.GONE:View.VISIBLE);
        tvDismiss.setText(left);
        tvDismiss.setOnClickListener(leftLister);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setVisibility(StringUtils.isBlank(right)?View.GONE:View.VISIBLE);
        tvOk.setText(right);
        tvOk.setOnClickListener(rightLister);
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }


    /**
     * Same content as the adviser dialog, but on the dialog_ok layout with no close icon. Back, an
     * outside tap, or a listener calling dismissDialog are the ways to close it.
     */
    public static void showDialog2(Context mContext, String title, String des, String left, String right, View.OnClickListener leftLister, View.OnClickListener rightLister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ok, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDes = view.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvDes.setText(des);
        TextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvDismiss.setText(left);
        tvDismiss.setOnClickListener(leftLister);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setText(right);
        tvOk.setOnClickListener(rightLister);

        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Overload taking the body as a SpannableStringBuilder, so its styling spans reach the
     * TextView; otherwise it matches the String version.
     */
    public static void showDialog2(Context mContext, String title, SpannableStringBuilder des, String left, String right, View.OnClickListener leftLister, View.OnClickListener rightLister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ok, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDes = view.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvDes.setText(des);
        TextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvDismiss.setText(left);
        tvDismiss.setOnClickListener(leftLister);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setText(right);
        tvOk.setOnClickListener(rightLister);

        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Confirm dialog where the left button only closes through dismissDialog and only the right
     * button runs lister. The right caption is recoloured with color_C4944E.
     */
    public static void showDialog(Context mContext, String des, String left, String right, View.OnClickListener lister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ok_cancel, null);
        TextView tvDes = view.findViewById(R.id.tv_des);
        tvDes.setText(des);
        TextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvDismiss.setText(left);
        tvDismiss.setOnClickListener(view12 -> dismissDialog(mContext));
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setText(right);
        tvOk.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
        tvOk.setOnClickListener(lister);
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Two-button confirm that neither back nor an outside tap can cancel. The map's cancel
     * listener never fires for it, so the entry leaves only through dismissDialog, called from a
     * listener or by another show call for the same Context.
     */
    public static void showDialog(Context mContext, String des, String left, String right, View.OnClickListener leftLister, View.OnClickListener rightLister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ok_cancel, null);
        TextView tvDes = view.findViewById(R.id.tv_des);
        tvDes.setText(des);
        TextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvDismiss.setText(left);
        tvDismiss.setOnClickListener(leftLister);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
        tvOk.setText(right);
        tvOk.setOnClickListener(rightLister);
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(false);
                        // Needed as well as setCanceledOnTouchOutside(false) so the back key
                        // cannot close it. A reused Dialog keeps this state until a later show
                        // changes it.
                        dialog.setCancelable(false);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Confirm dialog whose right button is held back for time milliseconds: red body, all captions
     * at 16sp, right button grey during the countdown. When the timer finishes, the button takes
     * its plain caption and the accent colour and becomes clickable again.
     */
    public static void showCountDownDialog(Context mContext, String des, String left, String right, long time, View.OnClickListener leftLister, View.OnClickListener rightLister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ok_cancel, null);
        TextView tvDes = view.findViewById(R.id.tv_des);
        tvDes.setTextColor(mContext.getResources().getColor(R.color.red_3255));
        tvDes.setTextSize(16f);
        tvDes.setText(des);
        TextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvDismiss.setText(left);
        tvDismiss.setTextSize(16f);
        tvDismiss.setOnClickListener(leftLister);
        TextView btRight = view.findViewById(R.id.tv_ok);
        btRight.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        btRight.setTextSize(16f);
        // The timer is built with a 1000 ms interval, so each tick rewrites the caption once per
        // second of the countdown.
        CountDownTimerExt countDownTimerExt = new CountDownTimerExt(time, 1000) {
            @Override
            public void onTimerTick(long millisUntilFinished) {
                // Re-applied on every tick because setOnClickListener further down makes a view
                // clickable again. The lock has to be restored after that call.
                btRight.setClickable(false);
                btRight.setFocusable(false);
                // Whole seconds by integer division, truncated. With right = "OK", 4980 ms left
                // gives "OK(4s)", and 999 ms left gives "OK(0s)".
                btRight.setText(right + "(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onTimerFinish() {
                btRight.setClickable(true);
                btRight.setFocusable(true);
                btRight.setText(right);
                btRight.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
            }
        };
        countDownTimerExt.start();
        // The listener stays attached the whole time; during the countdown, taps are blocked only
        // by the clickable flag that the tick callback clears.
        btRight.setOnClickListener(rightLister);
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Information dialog with a heading, body text and a close icon through dismissDialog; outside
     * taps and back also close it.
     */
    public static void showDialogRight(Context mContext, String head, String desStr) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_right_view, null);
        ImageView btClose = view.findViewById(R.id.bt_close);
        TextView tvHead = view.findViewById(R.id.tv_head);
        TextView tvDes = view.findViewById(R.id.tv_des);
        btClose.setOnClickListener(v -> dismissDialog(mContext));
        tvHead.setText(head);
        tvDes.setText(desStr);
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Single-action dialog: body text, one button bound to lister, and a close icon through
     * dismissDialog. It can be cancelled by an outside tap.
     */
    public static void showDialog(Context mContext, String str, String bt, View.OnClickListener lister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        ImageView btClose = view.findViewById(R.id.bt_close);
        TextView tvDes = view.findViewById(R.id.tv_des);
        TextView btOk = view.findViewById(R.id.bt_ok);
        btClose.setOnClickListener(v -> dismissDialog(mContext));
        tvDes.setText(str);
        btOk.setText(bt);
        btOk.setOnClickListener(lister);
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Two-button dialog on the close-icon layout. The close icon goes through dismissDialog, the
     * buttons run the caller's listeners, and outside taps cancel it.
     */
    public static void showCloseIvDialog(Context mContext, String str, String left, String right, View.OnClickListener leftLister, View.OnClickListener rightLister) {

        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_iv_close_view, null);
        ImageView btClose = view.findViewById(R.id.bt_close);
        TextView tvDes = view.findViewById(R.id.tv_des);
        TextView btRights = view.findViewById(R.id.bt_rights);
        TextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvDismiss.setText(left);
        tvDismiss.setOnClickListener(leftLister);
        btClose.setOnClickListener(v -> dismissDialog(mContext));
        tvDes.setText(str);
        btRights.setText(right);
        btRights.setOnClickListener(rightLister);

        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Same layout and button wiring as showCloseIvDialog, but back and outside taps are turned
     * off. The close icon and the caller's listeners are the only ways out.
     */
    public static void showCloseLiveDialog(Context mContext, String str, String left, String right, View.OnClickListener leftLister, View.OnClickListener rightLister) {

        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            // Unlike the other show methods, an existing entry turns this into a no-op instead of
            // replacing it.
            return;
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_iv_close_view, null);
        ImageView btClose = view.findViewById(R.id.bt_close);
        TextView tvDes = view.findViewById(R.id.tv_des);
        TextView btRights = view.findViewById(R.id.bt_rights);
        TextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvDismiss.setText(left);
        tvDismiss.setOnClickListener(leftLister);
        btClose.setOnClickListener(v -> dismissDialog(mContext));
        tvDes.setText(str);
        btRights.setText(right);
        btRights.setOnClickListener(rightLister);

        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Title, body and one button on dialog_view2. The close icon is made INVISIBLE, so it keeps
     * its space in the layout but is not shown. With back and outside taps disabled, lister has to
     * call dismissDialog for the dialog to close.
     */
    public static void showDialog4(Context mContext, String title, String str, String bt, View.OnClickListener lister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view2, null);
        ImageView btClose = view.findViewById(R.id.bt_close);
        btClose.setVisibility(View.INVISIBLE);
        TextView tvDes = view.findViewById(R.id.tv_des);
        TextView tvTitles = view.findViewById(R.id.tv_titles);
        tvTitles.setText(title);
        TextView btOk = view.findViewById(R.id.bt_ok);
        btClose.setOnClickListener(v -> dismissDialog(mContext));
        tvDes.setText(str);
        btOk.setText(bt);
        btOk.setOnClickListener(lister);
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Like showDialog4, but the body view is GONE and gives up its space, so only the title and
     * the button are visible.
     */
    public static void showDialog3(Context mContext, String title, String str, String bt, View.OnClickListener lister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view2, null);
        ImageView btClose = view.findViewById(R.id.bt_close);
        btClose.setVisibility(View.INVISIBLE);
        TextView tvDes = view.findViewById(R.id.tv_des);
        tvDes.setVisibility(View.GONE);
        TextView tvTitles = view.findViewById(R.id.tv_titles);
        tvTitles.setText(title);
        TextView btOk = view.findViewById(R.id.bt_ok);
        btClose.setOnClickListener(v -> dismissDialog(mContext));
        tvDes.setText(str);
        btOk.setText(bt);
        btOk.setOnClickListener(lister);
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * dialog_view2 with title, body, one button and a visible close icon through dismissDialog.
     * Unlike showDialog3 and showDialog4, an outside tap cancels it.
     */
    public static void showDialog2(Context mContext, String title, String str, String bt, View.OnClickListener lister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view2, null);
        ImageView btClose = view.findViewById(R.id.bt_close);
        TextView tvDes = view.findViewById(R.id.tv_des);
        TextView tvTitles = view.findViewById(R.id.tv_titles);
        tvTitles.setText(title);
        TextView btOk = view.findViewById(R.id.bt_ok);
        btClose.setOnClickListener(v -> dismissDialog(mContext));
        tvDes.setText(str);
        btOk.setText(bt);
        btOk.setOnClickListener(lister);
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Tip, content and one button on the transparent layout. Only outside taps are turned off and
     * setCancelable is not called. A new Dialog can still be cancelled with back, while a reused
     * one keeps whatever cancelable state its previous show left.
     */
    public static void showTransparentDialog(Context mContext, String title, String des, String str, View.OnClickListener mClickListener) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_transparent, null);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        TextView tvContent = view.findViewById(R.id.tv_content);
        ShapeTextView btOk = view.findViewById(R.id.bt_ok);
        tvTips.setText(title);
        tvContent.setText(des);
        btOk.setText(str);
        btOk.setOnClickListener(mClickListener);

        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Description text, an open button bound to lister, and a second button that only closes
     * through dismissDialog; outside taps also close it.
     */
    public static void showTeenDialog(Context mContext, String des, View.OnClickListener lister) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_teen_info, null);

        TextView tvTheme = view.findViewById(R.id.tv_des);
        tvTheme.setText(des);
        TextView btOpen = view.findViewById(R.id.bt_open);
        btOpen.setOnClickListener(lister);
        ShapeTextView btKnow = view.findViewById(R.id.bt_know);
        btKnow.setOnClickListener(v -> dismissDialog(mContext));
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Shows des as the title beside a Lottie animation that is started before the dialog is shown,
     * with one button that closes through dismissDialog; outside taps also close it.
     */
    public static void showYuDouDialog(Context mContext, String des) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_yudou, null);

        TextView btKaixin = view.findViewById(R.id.bt_kaixin);
        TextView tvDouTitle = view.findViewById(R.id.tv_dou_title);
        LottieAnimationView ivYuPic = view.findViewById(R.id.iv_yu_pic);
        ivYuPic.playAnimation();
        tvDouTitle.setText(des);
        btKaixin.setOnClickListener(v -> dismissDialog(mContext));
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Same dialog, but it cannot be cancelled, so its button is the only exit. That button
     * notifies the Flutter side and then closes the dialog.
     */
    public static void showYuDouDialog(Context mContext, String des, final String CHANNEL) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_yudou, null);

        TextView btKaixin = view.findViewById(R.id.bt_kaixin);
        TextView tvDouTitle = view.findViewById(R.id.tv_dou_title);
        LottieAnimationView ivYuPic = view.findViewById(R.id.iv_yu_pic);
        ivYuPic.playAnimation();
        tvDouTitle.setText(des);
        btKaixin.setOnClickListener(v -> {
            // A new MethodChannel is built on each tap over the FlutterBoost engine's binary
            // messenger. CHANNEL must be the name the Dart side handles for the call to arrive.
            MethodChannel channel = new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor().getBinaryMessenger(), CHANNEL);
            // Sent without a result callback, and invokeMethod is asynchronous, so the dialog
            // closes right away without waiting for Dart to reply.
            channel.invokeMethod("sendBackUpNotification", "valuate_back");
            dismissDialog(mContext);

        });
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Fixed-content notice with one button that closes through dismissDialog. Back and outside
     * taps also cancel it.
     */
    public static void showLiveIsReport(Context mContext) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        Dialog dialog = dialogHashMap.get(mContext);
        if (dialog != null) {
            dismissDialog(mContext);
        } else {
            dialog = new Dialog(mContext, R.style.CommonDialog);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_is_report, null);
        ShapeTextView btReport = view.findViewById(R.id.bt_report);
        btReport.setOnClickListener(view1 -> dismissDialog(mContext));
        if (mContext != null) {
            try {
                if (!((Activity) mContext).isFinishing()) {
                    if (dialog != null) {
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        // Set explicitly, so a reused Dialog that an earlier show made
                        // non-cancellable can be cancelled again.
                        dialog.setCancelable(true);
                        dialog.show();
                        dialogHashMap.put(mContext, dialog);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtil.d("dialog", e.toString());
            }
        }
    }

    /**
     * Builds a non-cancellable dialog from the layout resource lay with the custom_dialog style,
     * full width and wrapped height, but does not show it. It is never put in the tracking map, so
     * dismissDialog cannot reach it, and the caller must show and dismiss the returned Dialog
     * itself.
     */
    public static Dialog setDialog(Context mContext, int lay,
                                   int gravity,
                                   int x,
                                   int y) {
        Dialog dialog = new Dialog(mContext, R.style.custom_dialog);
        dialog.setContentView(lay);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // x and y are pixel offsets measured from the edge that gravity picks. For example,
        // Gravity.BOTTOM with y = 20 places the dialog 20 pixels above the bottom edge.
        lp.y = y;
        lp.x = x;
        lp.gravity = gravity;
        // The edited LayoutParams only take effect once written back through setAttributes.
        window.setAttributes(lp);
        return dialog;
    }

}
