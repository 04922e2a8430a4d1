/*
 * Collects an SMS verification code and a name so a user, identified by a phone number and a
 * member id, can confirm joining an organization. The send button asks BindMoblPresenter to send a
 * code. The presenter answers through the BindMoblView callbacks, where onSendCodeData starts a
 * countdown on that button. The join button checks the input and hands phone, member id, code and
 * name to onJoinListener; the dialog does not dismiss itself there. Phone and member id are kept
 * in the saved-instance bundle, while the listener is held only in a field.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.CountDownTime;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogJoinOrganBinding;
import com.renrevik.video.qdd_video_c.presenter.BindMoblPresenter;

/**
 * @description：成员加入机构确认信息
 */
public class JoinOrganDialog extends DialogFragment implements BindMoblPresenter.BindMoblView {


    private DialogJoinOrganBinding mBinding = null;

    private Context mContext;
    private BindMoblPresenter mPersenter = null;
    /**
     * Empty defaults mean a dialog built with the no-argument constructor has a blank phone, which
     * both button handlers reject with a toast.
     */
    private String mobile = "";
    private String orMemberId = "";

    public JoinOrganDialog(Context context) {
        mContext = context;
    }

    public JoinOrganDialog(Context context, String mobile, String orMemberId) {
        mContext = context;
        this.mobile = mobile;
        this.orMemberId = orMemberId;
    }

    /**
     * Lets the fragment framework re-create the dialog. Phone and member id then come from the
     * bundle in onCreate, and the context comes from onAttach.
     */
    public JoinOrganDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to a constructor is kept. The attach context is used only when none was
        // given.
        if (mContext == null) {
            mContext = context;
        }
    }

    public interface onJoinListener {
        /**
         * 确定加入
         */
        void onJoinOrgan(String mobile, String orMemberId, String code, String name);
    }

    private JoinOrganDialog.onJoinListener onJoinListener;

    public void setOnJoinListener(JoinOrganDialog.onJoinListener onJoinListener) {
        this.onJoinListener = onJoinListener;
    }

    // 设置界面
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // Set in onStart because the dialog window exists by then. The width is fixed to the
            // dp_311 dimension and the height wraps the content, which overrides the fullscreen
            // theme chosen in onCreate; the transparent background leaves only the layout's own
            // background visible.
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_311);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what onSaveInstanceState wrote; the "" default covers a missing key.
        if (savedInstanceState != null) {
            mobile = savedInstanceState.getString("mobile", "");
            orMemberId = savedInstanceState.getString("orMemberId", "");
        }
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A window feature has to be requested before the dialog gets its content, which happens
        // after this method returns the view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Reuses a binding that is still alive. onDestroyView sets it to null, so each new view
        // cycle inflates afresh.
        if (mBinding == null) {
            mBinding = DialogJoinOrganBinding.inflate(inflater, container, false);
        }

        View view = mBinding.getRoot();
        ViewGroup viewGroup = (ViewGroup) view.getParent();

        // Detaches a reused root from any earlier parent so it can be handed back as this dialog's
        // view.
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        // A new presenter is made for each view and detached again in onDestroyView.
        mPersenter = new BindMoblPresenter(this, mContext);
        initView();
        return view;
    }

    private void initView() {
        mBinding.tvMobile.setText("手机号" + StringUtils.mobilePhone(mobile));
        mBinding.btnClose.setOnClickListener(view -> {
            dismiss();
        });

        mBinding.btSend.setOnClickListener(view -> {
            if (StringUtils.isBlank(mobile)) {
                ToastUtils.showShort(mContext, "手机号获取异常");
                return;
            }

            // "user_bind_or_member" tells the presenter what the code is for. A successful send
            // comes back through onSendCodeData.
            mPersenter.getSendMoble(mobile, "user_bind_or_member");

        });

        // Checks the phone, then the code, then the name. The first blank one stops with a toast,
        // and only when all three are filled is the listener called.
        mBinding.btJoin.setOnClickListener(view -> {
            if (StringUtils.isBlank(mobile)) {
                ToastUtils.showShort(mContext, "手机号获取异常");
                return;
            }
            if (StringUtils.isBlank(mBinding.etCode.getText().toString())) {
                ToastUtils.showShort(mContext, "请输入验证码");
                return;
            }


            if (StringUtils.isBlank(mBinding.etName.getText().toString())) {
                ToastUtils.showShort(mContext, "请输入姓名");
                return;
            }
            if (onJoinListener != null) {
                onJoinListener.onJoinOrgan(mobile, orMemberId, mBinding.etCode.getText().toString(), mBinding.etName.getText().toString());
            }

        });


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mobile", mobile);
        outState.putString("orMemberId", orMemberId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // The countdown callbacks write to mBinding, which has just been set to null, so the timer
        // must stop here.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mPersenter != null) {
            mPersenter.detachView();
        }
    }


    @Override
    public void onBindMobleData() {

    }

    @Override
    public void onSendCodeData() {

        // Cancelling any earlier countdown keeps a second send from running two timers against the
        // same button.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Counts down from 60 in steps of 1. Each tick disables the button and shows the remaining
        // value with an "s" suffix in grey. onFinish enables it again, restores the "发送" label and
        // sets the color_C4944E text color.
        mTimer = new CountDownTime(60, 1, new CountDownTime.CountDownCallback() {

            @Override
            public void ongoingCallback(long time) {
                mBinding.btSend.setEnabled(false);
                mBinding.btSend.setText(Html.fromHtml("<font color=\"#ADACC1\">" + time + "s</font>"));
            }

            @Override
            public void onFinish() {
                mBinding.btSend.setEnabled(true);
                mBinding.btSend.setText("发送");
                mBinding.btSend.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
            }
        });

        mTimer.start();
    }


    /**
     * Nothing on the button changes after an error, so if no countdown is running, the user can
     * tap send again.
     */
    @Override
    public void onErrorCode(BaseModel baseModel) {


    }


    @Override
    public void onErrorThrowable() {

    }


    /**
     * Holds the running countdown so that a resend or the destruction of the view can cancel it.
     */
    private CountDownTimer mTimer;

}
