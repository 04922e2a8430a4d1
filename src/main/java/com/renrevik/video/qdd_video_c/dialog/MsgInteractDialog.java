/*
 * Bottom-anchored dialog offering four message-interaction categories plus cancel; choosing a
 * category reports a string code to the listener and then closes the dialog. onCreate sets the
 * layout and binds the views through ButterKnife, whose binder forwards every option click to
 * OnClick.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;

public class MsgInteractDialog extends BaseDialog {

    TextView itemAll;
    TextView itemZan;
    TextView itemPl;
    TextView itemShuodao;
    TextView itemCancle;

    /**
     * Must be set before any option other than cancel is clicked, because OnClick calls it
     * directly.
     */
    private onListener mOnSendListener;
    public void setmOnSendListener(onListener mListener){
        this.mOnSendListener=mListener;
    }
    public MsgInteractDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg_interact);
        ButterKnife.bind(this);
        setWindowData(Gravity.BOTTOM,true);
    }

    public void OnClick(View v){
        // Codes by option: item_all "0", item_zan "1", item_pl "2", item_shoudao "3". The listener
        // is called before dismiss, and cancel only dismisses.
        switch (v.getId()){
            case R.id.item_all:
                mOnSendListener.onSendType("0");
                dismiss();
                break;
            case R.id.item_cancle:
                dismiss();
                break;
            case R.id.item_pl:
                mOnSendListener.onSendType("2");
                dismiss();
                break;
            case R.id.item_shoudao:
                mOnSendListener.onSendType("3");
                dismiss();
                break;
            case R.id.item_zan:
                mOnSendListener.onSendType("1");
                dismiss();
                break;
        }
    }


    public interface onListener {
        void onSendType(String type);
    }
}
