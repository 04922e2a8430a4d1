/*
 * Binds the rows of a sequence being built, each with its 1-based number, an editable content
 * field, a read-only text and a remove button. Text typed into a row's EditText is written
 * straight back into its UserListBean, so the adapter's data always holds the current input. The
 * item's isAdd flag and whether the row belongs to the current user (IMBaseUtil's USER_KEY) decide
 * which controls show and whether the field can take focus. Focus changes go to the
 * OnEditTextFocusChangeListener given in the constructor. Remove taps reach the caller through the
 * library's child click listener.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.im.BuildUpSequenceModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;

/**
 * 创建接龙列表适配器
 */

public class BuildSequenceAdapter extends BaseQuickAdapter<BuildUpSequenceModel.UserListBean, BaseViewHolder> {

    private Context mContext;
    private OnEditTextFocusChangeListener focusChangeListener;
    /**
     * Only the value "2" matters: it makes newly added rows (isAdd 1) take focus and show the
     * keyboard as soon as they are bound.
     */
    private String source = "";

    public BuildSequenceAdapter(Context mContext, OnEditTextFocusChangeListener focusChangeListener, String source) {
        super(R.layout.adapter_build_sequence);
        this.mContext = mContext;
        this.focusChangeListener = focusChangeListener;
        this.source = source;
        // Paired with getItemId returning the position, so each id is just the row's index.
        setHasStableIds(true); // 保证唯一item
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildUpSequenceModel.UserListBean item) {
        // The position is -1 while the row is not laid out, and "N/A" is shown then; otherwise
        // position 0 shows "1", position 4 shows "5".
        int layoutPosition = helper.getLayoutPosition();

        if (layoutPosition >= 0) {
            helper.setText(R.id.tv_num, String.valueOf(layoutPosition + 1));    // 前端展示
        } else {
            helper.setText(R.id.tv_num, "N/A");    // 前端展示
        }

        EditText view = (EditText) helper.getView(R.id.et_des);

        // The watcher must be swapped before setText below, so the text being loaded goes into
        // this item and not into the item the recycled view showed before.
        setupEditText(helper, view, item, layoutPosition);

        view.setText(item.getContent());
        helper.setText(R.id.tv_des, item.getContent());

        handleItemState(helper, item);

        helper.addOnClickListener(R.id.item_remove);
    }

    private void setupEditText(BaseViewHolder helper, EditText editText, BuildUpSequenceModel.UserListBean item, int position) {
        editText.setTextColor(ContextCompat.getColor(mContext, R.color.black));

        // Recycled views keep the watcher of their previous binding in the tag; removing it stops
        // edits from writing into an item that is no longer shown here.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();

                // Every edit, including the setText in convert, overwrites the item's content, so
                // no separate save step is needed.
                item.setContent(s1);
            }
        };

        editText.addTextChangedListener(textWatcher);
        // Storing the watcher in the tag is what lets the next binding of this view find it and
        // remove it.
        editText.setTag(textWatcher);

        // Reports both gaining and losing focus; focusChangeListener must be non-null, since it is
        // called without a check.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                focusChangeListener.onEditTextFocused(true);
            } else {
                focusChangeListener.onEditTextFocused(false);
            }
        });
    }

    private void handleItemState(BaseViewHolder helper, BuildUpSequenceModel.UserListBean item) {
        String user_key = "";
        // isAdd 0 marks an existing entry, isAdd 1 a row being added; other values change no
        // visibility here.
        switch (item.isAdd) {
            case 0:
                if (IMBaseUtil.getInstance().USER_KEY != null) {
                    user_key = IMBaseUtil.getInstance().USER_KEY;
                }

                // A null USER_KEY becomes "", so the current user's own entry shows the remove
                // button and editable field, and anyone else's shows only read-only text.
                if (item.getUser_key().equals(user_key)) {
                    helper.setGone(R.id.item_remove, true);
                    helper.setGone(R.id.et_des, true);
                    helper.setGone(R.id.tv_des, false);

                    EditText editText = helper.getView(R.id.et_des);
                    editText.clearFocus();
                    // Made unfocusable so a bound row does not grab focus or the keyboard; the
                    // field stays clickable so a tap can bring editing back.
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setClickable(true);  // 允许点击以重新获取焦点

                    // A tap restores focusability before requesting focus, since requestFocus has
                    // no effect on a view that cannot take focus.
                    editText.setOnClickListener(view -> {
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        showSoftKeyboard(editText);  // 显示键盘
                    });
                } else {
                    helper.setGone(R.id.item_remove, false);
                    helper.setGone(R.id.et_des, false);
                    helper.setGone(R.id.tv_des, true);
                }
                break;
            case 1:
                helper.setGone(R.id.item_remove, true);
                helper.setGone(R.id.et_des, true);
                helper.setGone(R.id.tv_des, false);

                // Auto-focus happens only when the adapter was created with source "2"; in every
                // case the field is then left focusable and clickable for manual editing.
                if ("2".equals(source)) {
                    EditText view2 = helper.getView(R.id.et_des);
                    view2.requestFocus();
                    showSoftKeyboard(view2);
                }

                helper.getView(R.id.et_des).setFocusable(true);
                helper.getView(R.id.et_des).setFocusableInTouchMode(true);
                helper.getView(R.id.et_des).setClickable(true);

                break;
        }
    }

    private void showSoftKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public long getItemId(int position) {
        return position; // 使用位置作为唯一标识符
    }

    public interface OnEditTextFocusChangeListener {
        void onEditTextFocused(boolean flag);
    }
}
