/*
 * Red-packet dialog fragment that shows a covered packet, lets a logged-in user open it through
 * the presenter, then animates the cover away to reveal either the amount won or an error message.
 * The packet data arrives as a serializable argument read in onCreate. initView builds the
 * animations and presenter and wires the buttons. The presenter answers through apiRemoveRedPacket
 * or apiRemoveRedPacketonError, which set state and the result views before starting the reveal.
 * The final button opens RedMallActivity only after a success, and always dismisses.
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
import com.dallalor.mclibrary.bean.RedPacketModel;
import com.dallalor.mclibrary.bean.RemoveRedPacketBean;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogRedPackBinding;
import com.renrevik.video.qdd_video_c.presenter.PlatFromRedPacketPreSenter;
import com.renrevik.video.qdd_video_c.ui.home.mall.RedMallActivity;

public class PlatformRedPacketDialog extends DialogFragment implements PlatFromRedPacketPreSenter.PlatFromRedPacketView{

    private DialogRedPackBinding binding = null;
    private Context mContext = null;
    private PlatFromRedPacketPreSenter mPreSenter = null;
    /**
     * Default empty model so initView can read its texts when no arguments were given; onCreate
     * replaces it with the RedPacketModel argument.
     */
    private RedPacketModel mModel = new RedPacketModel();
    private TranslateAnimation translateAniShow;
    private TranslateAnimation translateAniHide;
    private AlphaAnimation alphaAniShow;
    private AlphaAnimation alphaAniHide;
    /**
     * Empty until the presenter answers, then "1" after success or "0" after an error; only "1"
     * makes btShiyong open the mall.
     */
    private String state = "";

    public PlatformRedPacketDialog(){
    }

    public PlatformRedPacketDialog(Context mContext){
        this.mContext = mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The no-argument constructor leaves mContext null, as when the framework recreates the
        // fragment, so the attached context is used instead; a context passed to the other
        // constructor is kept.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            // Applies the main_red_animstyle window animations and centers a full-width,
            // content-height window on a transparent background.
            window.setWindowAnimations(R.style.main_red_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // The value stored under "RedPacketModel" replaces the default model, so a caller that
            // passes arguments must put the model under that key.
            mModel = (RedPacketModel) getArguments().getSerializable("RedPacketModel");
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogRedPackBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        initView();
        return view;
    }

    private void initView() {
        // Starting layout: the cover viewZhezhu is visible and viewSikai stays hidden until a
        // result arrives.
        binding.viewZhezhu.setVisibility(View.VISIBLE);
        binding.viewSikai.setVisibility(View.GONE);
        // The animations are built here, before any result callback can start them.
        alphaAnimation();
        animationTopShow();
        animationTopHide();
        // A new presenter is created each time the view is built; onDestroyView detaches it.
        mPreSenter = new PlatFromRedPacketPreSenter(this,mContext);
        binding.btShiyong.setOnClickListener(view -> {
            if ("1".equals(state)){
                startActivity(new Intent(mContext, RedMallActivity.class));
            }
            dismiss();
        });
        binding.tvSyDes.setText(mModel.getNote_desc());
        binding.tvBigPrice.setText(mModel.getOpen_desc());
        binding.btKai.setOnClickListener(view -> {
            // When the user is not logged in, the click is ignored and no request is sent.
            if (!UserInfoManager.isLogin()){
                return;
            }
            mPreSenter.apiRemoveRedPacket(mModel.getRed_packet_id());
        });
    }

    private void animationTopShow(){
        // Starts one own height below its place (y delta 1f) and slides up to 0 over 1000 ms.
        translateAniShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAniShow.setRepeatMode(Animation.REVERSE);
        translateAniShow.setDuration(1000);
    }

    private void animationTopHide(){
        // Slides from its place up by twice its own height (y delta -2f) over 1000 ms, moving the
        // cover out of view.
        translateAniHide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -2f);
        translateAniHide.setRepeatMode(Animation.REVERSE);
        translateAniHide.setDuration(1000);
    }

    private void alphaAnimation(){
        // Fades from 20% to full opacity in 500 ms and is used to reveal the result views;
        // alphaAniHide fades from full opacity to 0 over 1000 ms.
        alphaAniShow = new AlphaAnimation(0.2f,1f);
        alphaAniShow.setDuration(500);

        alphaAniHide = new AlphaAnimation(1f,0f);
        alphaAniHide.setDuration(1000);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is nulled and the presenter detached so neither keeps the destroyed views.
        if (binding!= null) binding = null;
        if (mPreSenter != null){
            mPreSenter.detachView();
        }
    }

    @Override
    public void apiRemoveRedPacketonError(BaseModel mMdel) {
        // Error path: marks state "0", swaps in the mp_80 and mp_81 images, hides the price,
        // congratulations and description, and shows the message from the response.
        state = "0";
        binding.viewSikai.setBackgroundResource(R.mipmap.mp_80);
        binding.viewPrice.setVisibility(View.GONE);
        binding.tvErro.setVisibility(View.VISIBLE);
        binding.tvGongxi.setVisibility(View.GONE);
        binding.btShiyong.setBackgroundResource(R.mipmap.mp_81);
        binding.tvSyDes.setVisibility(View.GONE);
        binding.tvErro.setText(mMdel.msg);

        // Reveal sequence: the cover slides up, viewSikai fades in as the slide starts, and when
        // it ends the cover is hidden and btShiyong fades in.
        binding.viewZhezhu.startAnimation(translateAniHide);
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

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void apiRemoveRedPacket(RemoveRedPacketBean mBean) {
        // Success path: marks state "1", uses the mp_76 and mp_78 images, shows the price and
        // congratulations, and puts the returned money text in tvPrice.
        state = "1";
        binding.viewSikai.setBackgroundResource(R.mipmap.mp_76);
        binding.viewPrice.setVisibility(View.VISIBLE);
        binding.tvErro.setVisibility(View.GONE);
        binding.tvGongxi.setVisibility(View.VISIBLE);
        binding.btShiyong.setBackgroundResource(R.mipmap.mp_78);
        binding.tvPrice.setText(mBean.getRed_packet_money());

        binding.viewZhezhu.startAnimation(translateAniHide);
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
                // Unlike the error path, the description also fades in once the cover is gone.
                binding.tvSyDes.startAnimation(alphaAniShow);
                binding.tvSyDes.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

}
