/*
 * Shows a bottom-anchored text-entry dialog built from the dialog_input layout and reports the
 * typed text through an InputListener. The constructors inflate the view, build the CustomDialog,
 * and then wire the hint, input filter, keyboard action and send button. showDialog clears the
 * field, shows the dialog and shortly afterwards focuses the field and opens the soft keyboard.
 */
package com.dallalor.mclibrary.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.utils.function.MaxTextTwoLengthFilter;
import com.dallalor.mclibrary.views.CustomDialog;

public class InputDialog {

    private Context context;

    private View view;

    EditText etInput;

    CustomDialog dialog;

    TextView tvSend;

    String hint;

    /**
     * initView must run before setListener, because setListener dereferences etInput and tvSend.
     */
    public InputDialog(Context context) {
        this.context = context;
        initView();
        setListener();
        setOthers();
    }

    public InputDialog(Context context, String hint) {
        this.context = context;
        // The hint is stored before setListener runs because that is where it is applied. A null
        // or empty hint leaves the layout's own hint in place.
        this.hint = hint;
        initView();
        setListener();
        setOthers();
    }

    InputListener inputListener;

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    private void setListener() {
        if (!TextUtils.isEmpty(hint)) {
            etInput.setHint(hint);
        }
        // Replaces any filters that the layout set on the field with a single
        // MaxTextTwoLengthFilter given 40.
        etInput.setFilters(new InputFilter[]{new MaxTextTwoLengthFilter(context, 40)});
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's Send action or on a key event carrying Enter; the null
                // check is needed because event is null for plain IME actions. Returning true
                // consumes the action, and the dialog is dismissed even when no listener is set.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())){
                    if (inputListener != null){
                        inputListener.send(etInput.getText().toString());
                    }
                    dialog.dismissView();
                    return true;
                }
                return false;
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the keyboard path, the send button only forwards the text: the dialog
                // stays open and the field keeps its contents.
                if (inputListener!=null){
                    inputListener.send(etInput.getText().toString());
                }
            }
        });
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        etInput = (EditText) view.findViewById(R.id.et_input);
        tvSend = (TextView) view.findViewById(R.id.tv_send);
        dialog = new CustomDialog.DialogBuilder(context)
                .setView(view)
                .setAlpha(0f)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .create();
    }

    public void showDialog() {
        etInput.setText("");
        dialog.showView();
        // new Handler() binds to the calling thread's Looper, so showDialog must run on a thread
        // that has one. The 10 ms delay moves the focus and keyboard request to after showView
        // returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                etInput.setFocusable(true);
                etInput.setFocusableInTouchMode(true);
                etInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etInput, 0);
            }
        }, 10);
    }

    public void dismissView(){
        dialog.dismissView();
    }

    private void setOthers() {

    }

    public interface InputListener {
        void send(String content);
    }

}
