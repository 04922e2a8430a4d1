/*
 * Centered dialog for renaming an audio item; touches outside it do not close it. onCreate reads
 * the source code, the current name and, for sources "1" and "3", the audio id from the arguments.
 * initView fills the field, caps it at 16 characters and shows the keyboard after a short delay.
 * OK trims the text, adds ".m4a" unless the source is "3" or the suffix is already there, passes
 * the name and id to the listener, and closes the dialog.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogModifyaudioNameBinding;
import com.renrevik.video.qdd_video_c.presenter.digitalman.DigitalManPresenter;
import com.renrevik.video.qdd_video_c.presenter.digitalman.DigitalManPresenter.DigitalManView;

import java.util.Objects;

/**
 * @desc :修改音频名称
 */
public class ModifyAudioNameDialog extends DialogFragment implements DigitalManView {

    private Context mContext;
    private DialogModifyaudioNameBinding binding = null;
    private DigitalManPresenter mPreSenter = null;
    private String audioName="";
    private String audioId="";
    /**
     * Stays "1" only when there are no arguments. "3" hides the title and skips the suffix.
     */
    private String souce="1";
    public ModifyAudioNameDialog() {
    }

    public ModifyAudioNameDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getResources().getDimensionPixelOffset(R.dimen.dp_325);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
                // A missing key gives null, which matches neither "1" nor "3", so the title shows
                // and the suffix is added.
                souce = getArguments().getString("souce");
                audioName = getArguments().getString("audioName");
                if("1".equals(souce)||"3".equals(souce)){
                // Blank ids are stored as empty; for other sources audioId keeps its empty
                // default.
                audioId = StringUtils.isBlank(getArguments().getString("audioId"))?"":getArguments().getString("audioId");}
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogModifyaudioNameBinding.inflate(inflater, container, false);
        }
        View mRootView = binding.getRoot();
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        //初始化presenter
        mPreSenter = new DigitalManPresenter(this, mContext);
        initView();
        return mRootView;
    }

    private void initView() {
        // The name is set before the watcher and the 16-character filter are attached, so a longer
        // stored name is not cut here.
        binding.etName.setText(audioName);
        //光标到最后
        binding.etName.setSelection(binding.etName.getText().length());
        binding.etName.addTextChangedListener(mTextWatcher);
        binding.btDiss.setOnClickListener(view -> dismiss());
        //来源为3时隐藏标题
       if("3".equals(souce)){
           binding.tvTitle.setVisibility(View.GONE);
       }else {
           binding.tvTitle.setVisibility(View.VISIBLE);}
        //输入框输入长度限制为16个字符
        InputFilter[] filters = {new InputFilter.LengthFilter(16)};
        binding.etName.setFilters(filters);
        binding.btOk.setOnClickListener(view -> {
            // Without a listener the entered name is dropped, but the dialog still closes.
            if (modifyAudioNameListener != null) {
                String audioName = binding.etName.getText().toString().trim();
                //来源不为3且没有后缀时添加后缀.m4a
                if(!"3".equals(souce)&&!audioName.toLowerCase().endsWith(".m4a")){
                    // The suffix check ignores case: "clip.M4A" is kept as is, while " voice 1 "
                    // becomes "voice 1.m4a".
                    audioName = audioName+".m4a";
                }
                modifyAudioNameListener.onModifyAudioName(audioName,audioId);
            }
            dismiss();
        });
        // Delayed so that the keyboard is requested after the dialog window is showing; skipped
        // when the dialog was closed first.
        binding.etName.postDelayed(() -> { if (binding != null) KeyBoardUtils.showInput(binding.etName,mContext); },200);
    }

    /**
     * A second guard on the 16-character cap. If an edit leaves more than 16 characters,
     * everything past index 16 is deleted and a toast appears. The delete calls this method again
     * with 16 characters, and that pass changes nothing.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String input = editable.toString();
            int length = input.length();
            if (length > 16) {
                editable.delete(16, length);
                Toast.makeText(mContext, "最多输入16个字符。", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing it makes the next onCreateView inflate a fresh binding, and it lets the delayed
        // keyboard call see that the view is gone.
        binding = null;
    }

    /**
     * Optional; when null, OK only closes the dialog.
     */
    private OnModifyAudioNameListener modifyAudioNameListener;

    public void setOnModifyAudioNameListener(OnModifyAudioNameListener listener) {
        modifyAudioNameListener = listener;
    }

    public interface OnModifyAudioNameListener {
        /**
         * name is trimmed and, unless the source is "3", ends in .m4a. id is empty unless the
         * source was "1" or "3" and a non-blank id was given.
         */
        void onModifyAudioName(String name, String id);
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }
}
