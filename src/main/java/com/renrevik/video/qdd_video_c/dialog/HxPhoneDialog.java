/*
 * Asks for a phone number in a centred dialog and looks it up through HxPhonePreSenter. When the
 * answer is not blank it opens verification_select_user.dart through FlutterBoost, passing the
 * number; otherwise it shows an empty-state text. The presenter is made in initView and dropped in
 * onDestroyView.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogPhoneHxBinding;
import com.renrevik.video.qdd_video_c.presenter.HxPhonePreSenter;

import java.util.HashMap;
import java.util.Map;

public class HxPhoneDialog extends DialogFragment implements HxPhonePreSenter.HxPhoneView {
    /**
     * The caller's context, or the attached one if none was given. It is used for the presenter
     * and for toasts.
     */
    private Context context;
    private DialogPhoneHxBinding binding = null;
    private HxPhonePreSenter mPreSenter = null;
    private PhoneHxListener mPhoneHxListener = null;

    public HxPhoneDialog() {
    }

    public HxPhoneDialog(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
    }

    public interface PhoneHxListener {
        void onPhoneHxListener(String phone);
    }

    public void setmPhoneHxListener(PhoneHxListener phoneHxListener) {
        mPhoneHxListener = phoneHxListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != getDialog()) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is the dp_311 dimension and the height wraps the content, centred on a
            // transparent window background.
            params.width = getResources().getDimensionPixelOffset(R.dimen.dp_311);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog gets its content view, which
        // DialogFragment sets after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        if (binding == null) {
            binding = DialogPhoneHxBinding.inflate(inflater, container, false);
        }
        // A reused root may still be in an old parent, and a View can have only one parent, so it
        // is detached first.
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }


        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The presenter is rebuilt each time the view is created, after the binding exists.
        mPreSenter = new HxPhonePreSenter(HxPhoneDialog.this, context);
        binding.btClose.setOnClickListener(view -> {
            dismiss();
        });
        binding.btOk.setOnClickListener(view -> {

            // Blank input only shows a toast and sends no request. Other input is sent as typed,
            // without trimming.
            if (StringUtils.isBlank(binding.etHxPhone.getText().toString())) {
                ToastUtils.showShort(context, "请输入手机号...");
                return;
            }
            mPreSenter.onApiPhoneHx(binding.etHxPhone.getText().toString());
        });


    }


    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onApiPhoneHx(String mCount) {//手机号可用卡券查询结果
        // The answer can arrive after onDestroyView has nulled the binding, and is then ignored.
        if (binding == null) {
            return;
        }

        // A non-blank mCount hides the empty text and opens the page with the arguments map
        // {"mobile": number}, read again from the field. The dialog itself stays open.
        if (!StringUtils.isBlanks(mCount)) {//存在
            binding.tvEmpty.setVisibility(View.GONE);
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", binding.etHxPhone.getText().toString());
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("verification_code/verification_select_user.dart").arguments(map);

            FlutterBoost.instance().open(builder.build());


        } else {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText("当前手机号暂无可用卡券");
        }

    }

    /**
     * Drops the binding and the presenter; both are made again the next time the view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mPreSenter = null;
    }

}
