/*
 * Binds user-order shortcut rows: each row shows a name and an icon loaded through LoadImageApi,
 * then either a count label or, for type "4" rows, a ViewAnimator badge driven by the
 * HomeOrderInfoModel passed to setUpdateData. The badge can show a pending-review count, an image
 * flag, or both. When both apply, one adapter-wide Handler loop cycles its children every 3
 * seconds. convert reads the model only at bind time, so setUpdateData has to run before rows are
 * bound or rebound for the badge to reflect it.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.mall.HomeOrderInfoModel;
import com.dallalor.mclibrary.bean.user.UserOrderBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class UserOrderAdapter extends BaseQuickAdapter<UserOrderBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public UserOrderAdapter(Context context) {
        super(R.layout.item_user_order);
        this.mContext = context;
    }

    /**
     * Order summary read during binding. It stays null until setUpdateData runs; until then type
     * "4" rows skip all badge logic and the animator keeps whatever visibility it already had.
     */
    private HomeOrderInfoModel homeOrderInfoModel;

    /**
     * The handler and runnable are shared by every row, so at most one scrolling loop runs for the
     * whole adapter.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    /**
     * Only stores the model and does not refresh anything, so rows already on screen change only
     * after the caller triggers a rebind.
     */
    public void setUpdateData(HomeOrderInfoModel orderInfoModel) {
        this.homeOrderInfoModel = orderInfoModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrderBean.ListBean item) {
        helper.setText(R.id.item_name, item.getName());
        LoadImageApi.getInstance().loadPicture2(mContext, helper.getView(R.id.item_pic), item.getIcon(), R.color.gray_000000);

        ViewAnimator viewAnimator = helper.getView(R.id.view_animator);
        TextView textView1 = helper.getView(R.id.text_view_1);
        ImageView imageView1 = helper.getView(R.id.image_view_1);
        // Type "4" rows replace the item_num label with the badge; setGone(..., false) makes
        // item_num GONE.
        if ("4".equals(item.getType())) {
            helper.setGone(R.id.item_num, false);
            if (homeOrderInfoModel != null) {
                // The badge shows when the count is positive or the flag is anything but "0", null
                // included. For example, count "0" with flag null gives a visible animator whose
                // text and image are both hidden. Integer.parseInt throws NumberFormatException on
                // a null or non-numeric count.
                if (Integer.parseInt(homeOrderInfoModel.getWait_eva_order_num()) > 0 || !"0".equals(homeOrderInfoModel.getIs_yudou_order())){
                    viewAnimator.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(homeOrderInfoModel.getWait_eva_order_num()) > 0) {
                        textView1.setVisibility(View.VISIBLE);
                        textView1.setText(homeOrderInfoModel.getWait_eva_order_num());
                        textView1.setSelected(true);
                    } else {
                        textView1.setVisibility(View.GONE);
                    }
                    // With flag "1" and a visible count, for example "3", the row shows "3" first
                    // and swaps to the image after 2000 ms. With no count, the image shows at
                    // once.
                    if ("1".equals(homeOrderInfoModel.getIs_yudou_order())) {
                        if (textView1.getVisibility() == View.VISIBLE) {
                            imageView1.setVisibility(View.GONE);
                            // A new Handler on the binding thread runs this once, 2000 ms after
                            // the bind.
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
                }else {
                    viewAnimator.setVisibility(View.GONE);
                }
                // Transitions are set and cycling starts only when a positive count and flag "1"
                // both hold. The animations set last, scale_up in and scale_down out, are the ones
                // in effect.
                if (Integer.parseInt(homeOrderInfoModel.getWait_eva_order_num()) > 0
                        && "1".equals(homeOrderInfoModel.getIs_yudou_order())) {

                    Animation fadeIn = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
                    Animation fadeOut = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
                    viewAnimator.setInAnimation(fadeIn);
                    viewAnimator.setOutAnimation(fadeOut);

                    Animation inBottom = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
                    Animation outTop = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
                    Animation scaleDown = AnimationUtils.loadAnimation(mContext, R.anim.scale_down);

                    inBottom = AnimationUtils.loadAnimation(mContext, R.anim.scale_up);
                    viewAnimator.setInAnimation(inBottom);
                    viewAnimator.setOutAnimation(scaleDown);

                    startScrolling(viewAnimator);
                }
            }
        } else {
            viewAnimator.setVisibility(View.GONE);
            // Other row types hide the badge and show item_num only for non-blank num_text;
            // setVisible(true) makes it VISIBLE, while blank text makes it GONE.
            if (!StringUtils.isBlanks(item.getNum_text())) {
                helper.setVisible(R.id.item_num, true);
                helper.setText(R.id.item_num, item.getNum_text());
            } else {
                helper.setGone(R.id.item_num, false);
            }
        }
    }

    // 开始滚动动画
    private void startScrolling(ViewAnimator viewAnimator) {
        // Removing the previous callback keeps a single cycle alive when several type "4" rows, or
        // repeated binds of the same row, reach this method.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                // showNext wraps from the last child back to the first, and the callback reposts
                // itself, so it fires at 3 s, 6 s, 9 s and onward until removed.
                viewAnimator.showNext();
                handler.postDelayed(this, 3000); // 每隔3秒滚动一次
            }
        };
        handler.postDelayed(runnable, 3000); // 延迟3秒后开始滚动
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
