/*
 * Shows a centered guide image loaded from a URL, with an acknowledge button that stays disabled
 * for five seconds. initView wires the button to the optional BtnListener, starts the countdown
 * and loads the picture. The dialog does not dismiss itself on click, so the listener decides what
 * happens next. The URL survives recreation through the saved-state bundle, and the timer is
 * cancelled when the view is destroyed.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogGuideBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class GuideBossDialog extends DialogFragment {

    private Context mContext;
    private String ivUrl = "";
    private DialogGuideBinding binding = null;

    public GuideBossDialog(Context context, String ivUrl) {
        mContext = context;
        this.ivUrl = ivUrl;
    }

    public GuideBossDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    /**
     * This listener is optional; a click while no listener is set does nothing.
     */
    private BtnListener mBtnListener;

    public void setBtnListener(BtnListener listener) {
        this.mBtnListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = getResources().getDimensionPixelOffset(R.dimen.dp_345);
            lp.height = getResources().getDimensionPixelOffset(R.dimen.dp_545);
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the URL that onSaveInstanceState wrote under the same key. Without this, a
        // fragment recreated through the no-argument constructor would start with an empty URL.
        if (savedInstanceState != null) {
            ivUrl = savedInstanceState.getString("ivUrl", ivUrl);
        }
        getArguments();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ivUrl", ivUrl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogGuideBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Taps outside the dialog do not close it, so the user has to go through the button. This
        // call does not change how the back key behaves.
        getDialog().setCanceledOnTouchOutside(false);
        initView();
        return view;
    }

    private void initView() {
        binding.btOk.setOnClickListener(view -> {
            if (mBtnListener != null) {
                mBtnListener.onBtnClickData();
            }
        });

        // Counts down 5000 ms in 1000 ms steps, and the button is disabled on every tick until
        // onFinish restores the plain label and enables it. The label shows whole seconds by
        // integer division, so 3999 ms left reads as 3s.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btOk.setText("已知晓(" + millisUntilFinished / 1000 + "s)");
                binding.btOk.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.btOk.setText("已知晓");
                binding.btOk.setEnabled(true);
            }
        }.start();

        LoadImageApi.getInstance().setPicture(
                mContext, binding.guideGif, ivUrl,
                (int) mContext.getResources().getDimension(R.dimen.dp_5), R.color.white);
    }

    private CountDownTimer timer = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer must be cancelled because its callbacks use binding, which is null from this
        // point on.
        binding = null;
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface BtnListener {
        void onBtnClickData();
    }
}
