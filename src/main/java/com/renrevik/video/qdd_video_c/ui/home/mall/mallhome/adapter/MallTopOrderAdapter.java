/*
 * Shows the row of order icons on the mall home page, with each DataBean giving an icon, a title
 * and an id. Only the item with id 1 gets a badge: a ViewAnimator that holds a count text and an
 * image. The badge is driven by the HomeOrderInfoModel passed to setUpdateData. The model is only
 * read in convert, so the items must be rebound after setUpdateData before a change shows. When
 * both the count and the image apply, the badge starts a self-reposting loop that flips between
 * its children every three seconds. The adapter keeps only one such loop, and starting a new one
 * cancels the old one.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall.mallhome.adapter;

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
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;

public class MallTopOrderAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Null until setUpdateData runs. While it is null, the id-1 badge keeps whatever visibility
     * its views already had.
     */
    private HomeOrderInfoModel homeOrderInfoModel;

    public MallTopOrderAdapter(Context context) {
        super(R.layout.item_iv);
        this.mContext = context;
    }


    // 设置需要更新的数据
    public void setUpdateData(HomeOrderInfoModel data) {
        // Only stores the reference and redraws nothing, so the new values appear on the next
        // convert.
        homeOrderInfoModel = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataBean item) {
        holder.setImageResource(R.id.item_iv, item.imageRes).setText(R.id.item_title, item.title);
        ViewAnimator viewAnimator = holder.getView(R.id.view_animator);
        TextView leftView = holder.getView(R.id.text_view_1);
        ImageView rightView = holder.getView(R.id.image_view_1);

        // Only id 1 carries the badge. Every other item hides the animator, so a reused view
        // cannot keep showing one.
        if (item.id == 1) {
            if (homeOrderInfoModel != null) {
                // Both fields arrive as strings. The wait count must parse as a decimal integer or
                // parseInt throws. The flag counts as set for anything other than "0", including
                // null.
                if (Integer.parseInt(homeOrderInfoModel.getWait_eva_order_num()) > 0 ||
                        !"0".equals(homeOrderInfoModel.getIs_yudou_order())) {
                    viewAnimator.setVisibility(View.VISIBLE);
                    // Example: with count "3" and flag "1", the animator shows and the text reads
                    // 3 and is selected. The flag branch below then hides the image and swaps the
                    // text for the image after 2 s.
                    if (Integer.parseInt(homeOrderInfoModel.getWait_eva_order_num()) > 0) {
                        leftView.setVisibility(View.VISIBLE);
                        leftView.setText(homeOrderInfoModel.getWait_eva_order_num());
                        leftView.setSelected(true);
                    } else {
                        leftView.setVisibility(View.GONE);
                    }
                    // Here only "1" shows the image. So with flag "2" and count "0", the animator
                    // is visible but both of its children are gone.
                    if ("1".equals(homeOrderInfoModel.getIs_yudou_order())) {
                        if (leftView.getVisibility() == View.VISIBLE) {
                            rightView.setVisibility(View.GONE);
                            // The text shows first; after 2000 ms it is hidden and the image takes
                            // its place.
                            new Handler().postDelayed(() -> {
                                leftView.setVisibility(View.GONE);
                                rightView.setVisibility(View.VISIBLE);
                            }, 2000);
                        } else {
                            rightView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rightView.setVisibility(View.GONE);
                    }
                } else {
                    viewAnimator.setVisibility(View.GONE);
                }

                // The flipping loop starts only when both children are due: a count above 0 and a
                // flag of exactly "1", as in the count "3" example above.
                if (Integer.parseInt(homeOrderInfoModel.getWait_eva_order_num()) > 0 &&
                        "1".equals(homeOrderInfoModel.getIs_yudou_order())) {
                    //动画效果
                    Animation fadeIn = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
                    Animation fadeOut = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
                    viewAnimator.setInAnimation(fadeIn);
                    viewAnimator.setOutAnimation(fadeOut);
                    Animation enterAnimation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
                    Animation exitAnimation = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);

                    // Create the scale animations.
                    Animation scaleDownAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_down);
                    Animation scaleUpAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_up);
                    // Set the animations to the view animator.
                    viewAnimator.setInAnimation(scaleUpAnimation);
                    viewAnimator.setOutAnimation(scaleDownAnimation);
                    // Start the animation scrolling.
                    startScrolling(viewAnimator);
                }
            }
        } else {
            viewAnimator.setVisibility(View.GONE);
        }

    }

    private Handler handler = new Handler();
    /**
     * The current loop's callback. Together with scrollingView, it lets the next start find and
     * remove that loop.
     */
    private Runnable runnable;
    /**
     * The animator the current loop runs on. The runnable only re-posts on this view, so removal
     * must go through the same view.
     */
    private ViewAnimator scrollingView;
    private int currentIndex = 0;

    /**
     * The runnable re-posts itself on the view, so showNext repeats every 3 s while the view is
     * attached; a new start removes the previous loop first.
     */
    private void startScrolling(ViewAnimator viewAnimator) {
        if (scrollingView != null && runnable != null) {
            // Removing the old runnable from the old view stops the previous loop before a new one
            // begins, so at most one loop is kept alive.
            scrollingView.removeCallbacks(runnable);
        }
        scrollingView = viewAnimator;
        runnable = new Runnable() {
            @Override
            public void run() {
                viewAnimator.showNext();
                // Re-posting this same instance keeps the callback removable through the reference
                // stored in runnable.
                viewAnimator.postDelayed(this, 3000); // 3 seconds delay.
            }
        };
        // The first flip also waits 3000 ms, so the badge holds its first child for three seconds
        // before showNext.
        viewAnimator.postDelayed(runnable, 3000); // 3 seconds delay.
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
