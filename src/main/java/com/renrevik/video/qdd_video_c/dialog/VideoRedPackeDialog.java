/*
 * A DialogFragment that shows an unopened red packet and claims it when btKai is tapped. The claim
 * goes through PlatFromRedPacketPreSenter, which replies through apiRemoveRedPacket on success or
 * apiRemoveRedPacketonError on failure. Each of these callbacks fills in the result views, sets
 * state to "1" or "0", and slides viewZhezhu up while viewSikai and then btShiyong fade in.
 * btShiyong then opens goods details when a goodsID was passed, otherwise opens RedMallActivity
 * only after a successful claim; it dismisses the dialog either way. The binding and presenter are
 * created with each view and released in onDestroyView.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.RemoveRedPacketBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogRedPackBinding;
import com.renrevik.video.qdd_video_c.presenter.PlatFromRedPacketPreSenter;
import com.renrevik.video.qdd_video_c.ui.home.mall.RedMallActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.utils.PublicUtil;

public class VideoRedPackeDialog extends DialogFragment implements PlatFromRedPacketPreSenter.PlatFromRedPacketView {

    /**
     * These three ids start as "" but are replaced from the arguments in onCreate, where
     * Bundle.getString gives null for a missing key.
     */
    private String red_packet_id = "";
    private String video_id = "";
    private String goodsID = "";
    /**
     * Set by the one-argument constructor, or in onAttach when the no-argument constructor was
     * used.
     */
    private Context mContext;
    private DialogRedPackBinding binding = null;
    private PlatFromRedPacketPreSenter mPreSenter = null;
    //0失败 1成功
    private String state = "";
    //从下方滑入动画
    private TranslateAnimation translateAniShow;
    //向上滑出动画
    private TranslateAnimation translateAniHide;
    /**
     * alphaAniShow fades from 0.2 to full opacity over 500 ms and is the fade used for every
     * reveal below.
     */
    private AlphaAnimation alphaAniShow;
    private AlphaAnimation alphaAniHide;
    /**
     * Stays null unless a non-blank activity_id argument was passed.
     */
    private String activity_id;

    /**
     * The fragment framework recreates fragments through this no-argument constructor; mContext is
     * then filled in onAttach.
     */
    public VideoRedPackeDialog() {
    }

    public VideoRedPackeDialog(Context context) {
        mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context given to the constructor is kept; the attach context is used only when none
        // was given.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window fills the screen width, wraps its height, is centred, and has a transparent
        // background so only the layout's own drawing shows.
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            //设置弹出和退出动画
            dialogWindow.setWindowAnimations(R.style.main_red_animstyle);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            red_packet_id = getArguments().getString("red_packet_id");
            video_id = getArguments().getString("video_id");
            goodsID = getArguments().getString("goodsID");
            // A blank activity_id is not stored, so activity_id stays null and is passed as null
            // to goodsDetails2.
            if (!StringUtils.isBlank(getArguments().getString("activity_id"))) {
                activity_id = getArguments().getString("activity_id");
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called here, before the fragment's view is placed in the dialog, so the title bar is
        // removed before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The existing binding is reused while the view is alive; onDestroyView nulls it, so the
        // next call inflates a new one.
        if (binding == null) {
            //通过 binding.inflate()获取实例对象，从而获取布局文件中的View
            binding = DialogRedPackBinding.inflate(inflater, container, false);
        }
        View rootView = binding.getRoot();
        //通过rootView获取父布局
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view that still has a parent cannot be added to another one, so the root is detached
        // before being returned again.
        if (parent != null) {
            //从原父布局中移除rootView
            parent.removeView(rootView);
        }
        // initView needs the binding and builds the animations and presenter before any claim
        // callback can use them.
        initView();
        return rootView;
    }

    private void initView() {
        // Starting state: the closed packet viewZhezhu is visible and the opened view viewSikai is
        // hidden until a claim result arrives.
        binding.viewZhezhu.setVisibility(View.VISIBLE);
        binding.viewSikai.setVisibility(View.GONE);
        alphaAnimation();
        //滑入
        animationTopShow();
        //滑出
        animationTopHide();
        // A new presenter is made for each view and detached in onDestroyView.
        mPreSenter = new PlatFromRedPacketPreSenter(this, mContext);
        binding.btShiyong.setOnClickListener(v -> {
            // Clicks for which PublicUtil.isClickEnabled() returns false are dropped.
            if (!PublicUtil.isClickEnabled()) {
                return;
            }
            // A non-blank goodsID takes priority over the claim result. With a blank goodsID and
            // state "0" or "" (not yet claimed), the tap only dismisses.
            if (!StringUtils.isBlanks(goodsID)) {
                //跳转商品详情
                JumpUtil.goodsDetails2(goodsID, "6", video_id, activity_id);
            } else if ("1".equals(state)) {
                //使用红包
                startActivity(new Intent(mContext, RedMallActivity.class));
            }
            dismiss();
        });
        binding.tvSyDes.setText("注：可在红包商城购物消费时抵扣使用");
        binding.tvBigPrice.setText("数量有限快来领取");
        // Each tap sends a claim for red_packet_id and video_id; the result comes back through one
        // of the two callbacks below.
        binding.btKai.setOnClickListener(v -> {
            //领取红包
            mPreSenter.apiRemoveRedPacket(red_packet_id, video_id);
        });
    }

    @Override
    public void apiRemoveRedPacket(RemoveRedPacketBean responseBean) {
        // state "1" lets btShiyong open RedMallActivity when no goodsID was given.
        state = "1";
        binding.viewSikai.setBackgroundResource(R.mipmap.mp_76);
        binding.viewPrice.setVisibility(View.VISIBLE);
        binding.tvErro.setVisibility(View.GONE);
        binding.tvGongxi.setVisibility(View.VISIBLE);
        binding.btShiyong.setBackgroundResource(R.mipmap.mp_78);
        binding.tvPrice.setText(responseBean.getSingle_price_dollar());
        // viewZhezhu slides up by twice its height over 1000 ms. The listener fades viewSikai in
        // when the slide starts, and btShiyong and the note when it ends.
        binding.viewZhezhu.startAnimation(translateAniHide);
        //添加监听器
        translateAniHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.viewSikai.startAnimation(alphaAniShow);
                binding.viewSikai.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without fillAfter, a translate animation snaps the view back to where it
                // started, so viewZhezhu is hidden when the slide finishes.
                binding.viewZhezhu.setVisibility(View.GONE);
                binding.btShiyong.startAnimation(alphaAniShow);
                binding.btShiyong.setVisibility(View.VISIBLE);
                binding.tvSyDes.startAnimation(alphaAniShow);
                binding.tvSyDes.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void apiRemoveRedPacketonError(BaseModel responseData) {
        // The failure path shows the server message in tvErro and hides the price. tvSyDes stays
        // gone here, unlike the success path where it fades in.
        state = "0";
        binding.viewSikai.setBackgroundResource(R.mipmap.mp_80);
        binding.viewPrice.setVisibility(View.GONE);
        binding.tvErro.setVisibility(View.VISIBLE);
        binding.tvGongxi.setVisibility(View.GONE);
        binding.btShiyong.setBackgroundResource(R.mipmap.mp_81);
        binding.tvSyDes.setVisibility(View.GONE);
        binding.tvErro.setText(responseData.msg);
        binding.viewZhezhu.startAnimation(translateAniHide);
        //添加监听器
        translateAniHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.viewSikai.startAnimation(alphaAniShow);
                binding.viewSikai.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.viewZhezhu.setVisibility(View.GONE);
                binding.btShiyong.startAnimation(alphaAniShow);
                binding.btShiyong.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Other errors change nothing: viewZhezhu stays shown and state keeps its current value.
     */
    @Override
    public void onErrorCode(BaseModel responseData) {

    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view tree; a later onCreateView then inflates a
        // fresh one.
        if (binding != null) {
            binding = null;
        }
        if (mPreSenter != null) {
            mPreSenter.detachView();
        }
    }

    private void animationTopShow() {
        // The Y offset goes from 1.0 to 0.0 of the view's own height, so the view rises from one
        // height below into place over 1000 ms.
        translateAniShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        //动画的重复模式
        translateAniShow.setRepeatMode(Animation.REVERSE);
        //设置动画的过渡时间
        translateAniShow.setDuration(1000);
    }

    private void animationTopHide() {
        // The Y offset goes from 0.0 to -2.0 of the view's own height; for example, a 300 px tall
        // view ends 600 px above where it started.
        translateAniHide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f);
        //动画的重复模式
        translateAniHide.setRepeatMode(Animation.REVERSE);
        //设置动画的过渡时间
        translateAniHide.setDuration(1000);
    }

    private void alphaAnimation() {
        alphaAniShow = new AlphaAnimation(0.2f, 1.0f);
        alphaAniShow.setDuration(500);
        alphaAniHide = new AlphaAnimation(1.0f, 0.0f);
        alphaAniHide.setDuration(1000);
    }
}
