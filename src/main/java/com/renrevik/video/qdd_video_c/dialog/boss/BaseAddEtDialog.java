/*
 * A centered text-entry dialog that passes the confirmed text to an onClickOK callback. The
 * constructor stores the source type, and onCreate inflates the binding before calling initView.
 * initView uses the source to choose which header view is shown and the character limit: 0 gives a
 * limit of 10 and opens the keyboard, 1 gives a limit of 4. It then installs a watcher that keeps
 * a "count/limit" label current and trims anything past the limit. setOnClickOK must be called
 * before a non-blank confirm, because the callback is invoked without a null check.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.DialogtAddLoveBinding;

/**
 * Description :自定义弹窗
 */
public class BaseAddEtDialog extends BaseDialog {

    private DialogtAddLoveBinding binding = null;

    private Context baseContent;

    private onClickOK onClickOK = null;

    /**
     * Selects the variant in initView; a value other than 0 or 1 matches no case, which leaves
     * strSize at 4 and the title and description views as the layout defines them.
     */
    private int source = 0;          //来源
    /**
     * Character limit shared by the counter label, the max-lines setting and the trimming in
     * afterTextChanged.
     */
    private int strSize = 4;

    public BaseAddEtDialog(Context context, int type) {
        super(context);
        baseContent = context;
        this.source = type;
    }

    /**
     * 带返回
     */
    public void setOnClickOK(BaseAddEtDialog.onClickOK onClickOK) {
        this.onClickOK = onClickOK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogtAddLoveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.CENTER, true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        binding.btLeft.setOnClickListener(view -> dismiss());
        binding.btRight.setOnClickListener(view -> {
            // Blank or whitespace-only input shows a toast and keeps the dialog open without
            // calling the callback.
            if (StringUtils.isBlank(binding.etLove.getText().toString())) {
                toastMsg("请输入...");
                return;
            }
            // The callback receives the text exactly as typed, without trimming, and the dialog
            // closes afterwards.
            onClickOK.onAddLoveStr(binding.etLove.getText().toString());
            dismiss();
        });

        switch (source) {
            case 0:
                binding.tvTitle.setVisibility(View.VISIBLE);
                strSize = 10;
                binding.tvDes.setVisibility(View.GONE);
                // Opens the soft keyboard on the input 200 ms later, posted through the input
                // view's message queue instead of being run immediately.
                binding.etLove.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyBoardUtils.showInput(binding.etLove, mContext);
                    }
                }, 200);
                break;
            case 1:
                binding.tvTitle.setVisibility(View.GONE);
                strSize = 4;
                binding.tvDes.setVisibility(View.VISIBLE);
                break;
        }

        // Initial label for an empty field, for example "0/10" for source 0.
        binding.tvNum.setText("0/" + strSize);

        //设置最多为strSize行
        binding.etLove.setMaxLines(strSize);
        //EditText内容监听
        binding.etLove.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted in UTF-16 chars. Example with limit 4: pasting "abcdef" gives
                // 6, so the label first reads "6/4" and delete(4, 6) leaves "abcd". That edit
                // fires this watcher again with length 4, which rewrites the label to "4/4" and
                // does not trim a second time.
                int number = s.toString().length();
                binding.tvNum.setText(number + "/" + strSize);
                if (number > strSize) {
                    s.delete(strSize, number);
                    toastMsg("最多输入" + strSize + "个字符。");
                }
            }
        });

    }

    /**
     * Receives the confirmed, non-blank input from the right button.
     */
    public interface onClickOK {
        void onAddLoveStr(String str);
    }

}
