/*
 * Bottom menu dialog that links to the order, evaluation, refund, address and collection pages,
 * with a badge area driven by a HomeOrderInfoModel. onCreate shows the ViewAnimator only when some
 * orders await evaluation or the yudou flag is "1", and fills a count badge and/or an image. When
 * both apply, the animator's children rotate every 3 seconds through a self-reposting Handler
 * runnable, which onStart restarts and onStop removes. The menu clicks reach onClick through the
 * ButterKnife binding, and each one dismisses the dialog and, for a logged-in user, opens a
 * Flutter page through FlutterBoost.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;

import com.dallalor.mclibrary.bean.mall.HomeOrderInfoModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class MallMenuDialog extends BaseDialog {

    /**
     * Set only by startScrolling. While it is null, onStart and onStop have no rotation to manage.
     */
    private Runnable runnable;

    private HomeOrderInfoModel mHomeOrderInfoModel = null;
    /**
     * Created in the constructor, so it uses the looper of the thread that builds the dialog.
     */
    private Handler handler;

    public MallMenuDialog(Context context, HomeOrderInfoModel model) {
        super(context);
        handler = new Handler();
        mHomeOrderInfoModel = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_mall_menu);
        // Must follow setContentView, because the menu views are looked up in that layout.
        ButterKnife.bind(this);

        setWindowData(Gravity.BOTTOM, true);
        setCanceledOnTouchOutside(true);

        ViewAnimator viewAnimator = findViewById(R.id.view_animator);
        TextView textView1 = findViewById(R.id.text_view_1);
        ImageView imageView1 = findViewById(R.id.image_view_1);

        if (mHomeOrderInfoModel != null) {
            // The count is parsed as an integer. For example, count "0" with flag "0" hides the
            // whole badge area, while count "3" with flag "0" shows only the text badge "3".
            if (Integer.parseInt(mHomeOrderInfoModel.getWait_eva_order_num()) <= 0 && "0".equals(mHomeOrderInfoModel.getIs_yudou_order())) {
                viewAnimator.setVisibility(View.GONE);
            } else {
                viewAnimator.setVisibility(View.VISIBLE);
                if (Integer.parseInt(mHomeOrderInfoModel.getWait_eva_order_num()) > 0) {
                    textView1.setVisibility(View.VISIBLE);
                    textView1.setText(mHomeOrderInfoModel.getWait_eva_order_num());
                    textView1.setSelected(true);
                } else {
                    textView1.setVisibility(View.GONE);
                }

                if ("1".equals(mHomeOrderInfoModel.getIs_yudou_order())) {
                    // When both badge kinds apply, the count shows first. For example, with count
                    // "2" and flag "1", the text "2" is visible and the image hidden, and after
                    // 2000 ms the text hides and the image appears.
                    if (textView1.getVisibility() == View.VISIBLE) {
                        imageView1.setVisibility(View.GONE);
                        new Handler().postDelayed(() -> {
                            textView1.setVisibility(View.GONE);
                            imageView1.setVisibility(View.VISIBLE);
                        }, 2000);
                    } else {
                        imageView1.setVisibility(View.VISIBLE);
                    }
                } else {
                    imageView1.setVisibility(View.GONE);
                }
            }
            // Rotation starts only when the count is above 0 and the flag is "1".
            if (Integer.parseInt(mHomeOrderInfoModel.getWait_eva_order_num()) > 0 && "1".equals(mHomeOrderInfoModel.getIs_yudou_order())) {
                Animation in = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
                Animation out = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
                viewAnimator.setInAnimation(in);
                viewAnimator.setOutAnimation(out);

                Animation in1 = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
                Animation out1 = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);

                Animation in2 = AnimationUtils.loadAnimation(mContext, R.anim.scale_up);
                Animation out2 = AnimationUtils.loadAnimation(mContext, R.anim.scale_down);

                // These scale animations are set last, so they replace the fade animations set
                // just above as the animator's in and out animations.
                viewAnimator.setInAnimation(in2);
                viewAnimator.setOutAnimation(out2);

                startScrolling(viewAnimator);
            }
        }
    }

    /**
     * After each showNext the runnable posts itself again 3000 ms later, so the animator cycles
     * through its children until its callbacks are removed. The first switch comes 3 s after the
     * start.
     */
    private void startScrolling(ViewAnimator viewAnimator) {
        runnable = new Runnable() {
            @Override
            public void run() {
                // 切换下一个视图
                viewAnimator.showNext();
                // 定时间隔
                handler.postDelayed(this, 3000); // 3秒间隔
            }
        };
        // 启动定时任务
        handler.postDelayed(runnable, 3000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (runnable != null) {
            // Removing before posting leaves exactly one pending copy, even though startScrolling
            // already posted one before the first onStart. Two copies would each repost themselves
            // and double the switching rate.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 3000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (runnable != null) {
            // Stops the self-reposting chain while the dialog is not visible; onStart posts it
            // again.
            handler.removeCallbacks(runnable);
        }
    }

    public void onClick(View v) {
        // The dialog closes on any tap, before the login check, so a logged-out user only sees it
        // close.
        dismiss();
        Map<String, Object> params = new HashMap<>();
        FlutterBoostRouteOptions.Builder builder;
        switch (v.getId()) {
            case R.id.tv_order:
                // Each case returns early for a logged-out user, so no page opens.
                if (!UserInfoManager.isLogin()) return;
                builder = new FlutterBoostRouteOptions.Builder();
                params.clear();
                // The order page and the my_window page receive "selectIndex" as a string, "0" and
                // "1" respectively; the other pages get an empty argument map.
                params.put("selectIndex", "0");
                builder.pageName("order/order_list_page.dart")
                        .arguments(params);
                break;

            case R.id.tv_evaluate:
                if (!UserInfoManager.isLogin()) return;
                builder = new FlutterBoostRouteOptions.Builder();
                params.clear();
                builder.pageName("order/order_evaluate_list_page.dart")
                        .arguments(params);
                break;
            case R.id.tv_refund:
                if (!UserInfoManager.isLogin()) return;
                builder = new FlutterBoostRouteOptions.Builder();
                builder.pageName("order/refund/refund_order_list_page.dart")
                        .arguments(new HashMap<>());
                break;
            case R.id.tv_address:
                if (!UserInfoManager.isLogin()) return;
                builder = new FlutterBoostRouteOptions.Builder();
                builder.pageName("address/address_list_page.dart")
                        .arguments(new HashMap<>());
                break;
            case R.id.tv_collection:
                if (!UserInfoManager.isLogin()) return;
                builder = new FlutterBoostRouteOptions.Builder();
                params.clear();
                params.put("selectIndex", "1");
                builder.pageName("my_window/my_window_main_page.dart")
                        .arguments(params);
                break;
            default:
                builder = null;
                break;
        }

        // Each of the five ids wired by the binder matches one of the cases above, so for those
        // clicks a builder has been set by this point.
        FlutterBoost.instance().open(builder.build());
    }
}
