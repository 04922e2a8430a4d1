/*
 * Shows a centred agreement prompt that cannot be cancelled with back or outside taps, and reports
 * the user's choices through OnSelectListener. Agree notifies the listener and dismisses, while
 * disagree only notifies and leaves the dialog open. Two ClickableSpan instances mark the two
 * bracketed document titles in the body text, and each sends its tap to onPrivacy or onUser by the
 * number it was built with. The listener is read at click time, so it may be set after the dialog
 * is created.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;

/**
 * 用户协议弹窗
 */
public class AgreementDialog extends BaseDialog {
    OnSelectListener onSelectListener;
    public AgreementDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        setWindowData(Gravity.CENTER,false);
        setCancelable(false);
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            if (onSelectListener != null) {
                onSelectListener.onAgree();
            }
            dismiss();
        });
        // No dismiss here: the dialog stays showing and the listener decides what happens next.
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            if (onSelectListener != null) {
                onSelectListener.onDisagree();
            }
        });
        TextView tvContent =  findViewById(R.id.tv_content);
        tvContent.setText("欢迎您使用驼鱼!我们非常重视用户的隐私和用户信息保护" +
                "\n我们将通过《隐私政策》和《用户服务协议》向您说明，应用在后台运行时，我们会按照特定频次收集您的个人设备信息，以提供更好的服务体验，使用驼鱼时，我们将为您提供系统服务和收集、使用、保存、处理用户信息的方式，包括读取基站位置信息，后台运行时收集仅用于故障排查。");
        // The span ranges are char indices into this exact text: 32 to 38 covers the first
        // bracketed title including its brackets (indices 32–37), and 39 to 47 covers the second
        // (39–46). Editing any text before them shifts both ranges.
        SpannableStringBuilder builder = new SpannableStringBuilder(tvContent.getText().toString());
        ClipSpan clipSpan1= new ClipSpan(mContext, 1);
        builder.setSpan(clipSpan1, 32, 38, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClipSpan clipSpan2= new ClipSpan(mContext, 2);
        builder.setSpan(clipSpan2, 39, 47, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(builder);
        //设置TextView可点击
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * Makes the tap highlight transparent so no background flash shows on the text after a span is
     * clicked; it is applied to the tapped widget from ClipSpan.onClick.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        }
    }
    /**
     * Inner, non-static span, so onClick reads the dialog's current onSelectListener; mNum 1
     * routes to onPrivacy and any other value to onUser. updateDrawState paints the link in
     * color_C4944E with no underline or shadow.
     */
    class ClipSpan extends ClickableSpan {
        Context mContext;
        Integer mNum;
        public ClipSpan() { }
        public ClipSpan(Context context, Integer integer) {
            mContext = context;
            mNum = integer;
        }
        @Override
        public void onClick(View widget) {
            avoidHintColor(widget);
            if (onSelectListener != null) {
                if (mNum == 1) {
                    onSelectListener.onPrivacy();
                } else {
                    onSelectListener.onUser();
                }
            }
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext,R.color.color_C4944E));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener{
        void onAgree();
        void onDisagree();

        void onPrivacy();
        void onUser();
    }
}
