/*
 * Centred dialog in which a boss enters a name, a phone number and an SMS code to be bound to the
 * member ID passed in, with BindBossPresenter handling both the code request and the bind call.
 * initView locks the confirm button behind a 10-step countdown, and each successful code request
 * starts a 60-step countdown that locks the send button. On a successful bind the presenter calls
 * apiOpenBossView, which posts an event and offers a jump to the boss information page.
 * onDestroyView cancels both timers and clears the binding and the presenter.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.CountDownTime;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogBindBossBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.BindBossPresenter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.text.DecimalFormat;

public class BindBossDialog extends DialogFragment implements BindBossPresenter.BindBossView {
    private DialogBindBossBinding binding = null;
    private BindBossPresenter mPresenter = null;
    private CountDownTimer mTimer;
    private CountDownTimer mTimerCode;
    private Context mContext;
    private String b_member_id;

    public BindBossDialog(Context context, String b_member_id) {
        mContext = context;
        this.b_member_id = b_member_id;
    }

    /**
     * Used when the framework recreates the fragment; the member ID then comes from saved state
     * and the context from onAttach.
     */
    public BindBossDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_311);// 宽度
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Same key as in onSaveInstanceState, so the member ID survives recreation.
            b_member_id = savedInstanceState.getString("b_member_id");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("b_member_id", b_member_id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set up.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogBindBossBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        // A reused root can still have a parent from an earlier container, so it is detached
        // before being returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView() {
        mPresenter = new BindBossPresenter(this, mContext);
        binding.btClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.btSend.setOnClickListener(v -> {
            // Only the phone is checked before asking for a code, and the scene string "open_boss"
            // is sent with it.
            if (StringUtils.isBlank(binding.etInputBossPhone.getText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            mPresenter.getSendMoble(binding.etInputBossPhone.getText().toString(), "open_boss");
        });
        binding.btOk.setOnClickListener(v -> {
            // Name and phone use TextUtils.isEmpty, so whitespace-only values pass, while the code
            // field below uses isBlank.
            if (TextUtils.isEmpty(binding.etInputBossName.getText().toString())) {
                ToastUtils.showShort("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.etInputBossPhone.getText().toString())) {
                ToastUtils.showShort("请输入联系电话");
                return;
            }
            if (StringUtils.isBlank(binding.etCode.getText().toString())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            mPresenter.getOpenBoss(b_member_id,
                    binding.etInputBossName.getText().toString(),
                    binding.etInputBossPhone.getText().toString(),
                    binding.etCode.getText().toString());

            // The dialog closes as soon as the request is issued, without waiting for the
            // presenter's reply.
            dismiss();
        });

        // Keeps the confirm button disabled and greyed while the countdown runs, showing the
        // remaining value followed by "s"; onFinish enables it again and restores the label and
        // accent colour.
        mTimer = new CountDownTime(10, 1, new CountDownTime.CountDownCallback() {
            @Override
            public void ongoingCallback(long millisLong) {
                binding.btOk.setEnabled(false);
                binding.btOk.setText(Html.fromHtml("<font color=\"#999999\">确认绑定(" + millisLong + "s)"));
            }

            @Override
            public void onFinish() {
                binding.btOk.setEnabled(true);
                binding.btOk.setText("确认绑定");
                binding.btOk.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
            }
        });
        mTimer.start();
    }

    @Override
    public void apiOpenBossView() {
        EventInfEntity mEventEntity = new EventInfEntity();
        // Listeners on the event bus can tell this event apart only by its id field, set here to
        // R.id.kt_boss.
        mEventEntity.id = R.id.kt_boss;
        EventBusManager.getInstance().postEvent(mEventEntity);
        DialogUtils.showDialog(mContext, "绑定成功，请完善信息~", "信息完善", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared dialog is closed before navigating to the boss authentication screen.
                DialogUtils.dismissDialog(mContext);
                JumpUtil.jumpBossAuth(mContext);
            }
        });
    }

    @Override
    public void onSendCodeData() {
        // The send button stays disabled and shows the remaining value until onFinish restores
        // "发送" and the accent colour.
        mTimerCode = new CountDownTime(60, 1, new CountDownTime.CountDownCallback() {
            @Override
            public void ongoingCallback(long millisLong) {
                binding.btSend.setEnabled(false);
                binding.btSend.setText(Html.fromHtml("<font color=\"#ADACC1\">" + millisLong + "s</font>"));
            }

            @Override
            public void onFinish() {
                binding.btSend.setEnabled(true);
                binding.btSend.setText("发送");
                binding.btSend.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
            }
        });
        mTimerCode.start();
    }

    @Override
    public void onErrorCode(BaseModel mBaseModel) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mPresenter = null;
        // The timers are cancelled here because their callbacks write to binding, which has just
        // been set to null.
        if (mTimer != null) mTimer.cancel();
        if (mTimerCode != null) mTimerCode.cancel();
    }

    @Override
    public void onErrorThrowable() {

    }

    /**
     * Splits a millisecond count into whole days, hours within the day, minutes within the hour
     * and seconds within the minute, and drops the sub-second rest. For 3725000 ms, 3725 s gives 0
     * days, 1 hour, 2 minutes and 5 seconds, so the hours:minutes:seconds branch is used. Days
     * only choose the branch and are never written out, so 90000000 ms (1 day, 1 hour) also prints
     * just the hour, minute and second fields.
     */
    public static String formatDateTime(long mss) {
        StringBuilder builder = new StringBuilder();
        long days = (mss / 1000) / ( 60 * 60 * 24);
        long hours = ((mss / 1000) % (60 * 60* 24)) / (60 * 60);
        long minutes = ((mss / 1000) % (60 * 60)) / 60;
        long seconds = (mss / 1000) % 60;
        DecimalFormat decimalFormat = new DecimalFormat("");
        Log.d("Time", "--days:" + days + "--hours:" + hours + "--minutes:" + minutes + "--seconds:" + seconds);
        if (days > 0 || hours > 0) {
            builder.append(decimalFormat.format(hours));
            builder.append(":");
            builder.append(decimalFormat.format(minutes));
            builder.append(":");
            builder.append(decimalFormat.format(seconds));
        } else {
            // Below one hour only the seconds field is written: 125000 ms gives minutes 2 and
            // seconds 5, and only the 5 is appended.
            builder.append(decimalFormat.format(seconds));
        }
        Log.d("Time", "--data:" + builder.toString());
        return builder.toString();

    }

}
