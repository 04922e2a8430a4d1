/*
 * Wraps the edit text's input connection so that backspace removes a whole mention at once. The
 * first delete near a mention erases the entire range and marks the edit text selected, and the
 * next delete passes through as an ordinary one-character delete. Soft-keyboard single deletes are
 * turned into key events so they take the same path.
 */
package com.renrevik.video.qdd_video_c.im.util;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.renrevik.video.qdd_video_c.im.bean.FormatRangBean;
import com.renrevik.video.qdd_video_c.im.bean.RangBean;

import java.util.List;

public class MentionInputConnection extends InputConnectionWrapper {
    private final AitEditText mEditText;
    private final List<FormatRangBean> mRangeManager;

    public MentionInputConnection(InputConnection target, boolean mutable, AitEditText editText) {
        super(target, mutable);
        mEditText = editText;
        mRangeManager = mEditText.mRangeManager;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Only key-down DEL is handled here; key-up, other keys and a null range list go straight
        // to the wrapped connection.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL&&mRangeManager!=null) {
            int selectionStart = mEditText.getSelectionStart();
            int selectionEnd = mEditText.getSelectionEnd();
            RangBean closest = mEditText.getRangeOfClosestMentionString(selectionStart, selectionEnd);
            if(closest == null) {
                mEditText.setSelected(false);
                return super.sendKeyEvent(event);
            }

            // Example: with a mention spanning 3 to 7 and the cursor at 7, the first DEL deletes
            // 3..7 and sets selected; the next DEL finds selected true and deletes normally.
            if(mEditText.isSelected() || selectionStart == closest.getFrom()) {
                mEditText.setSelected(false);
                return super.sendKeyEvent(event);
            } else {
                // First delete press removes the whole mention range
                mEditText.setSelected(true);
                if(closest.getTo() > mEditText.getText().length()) {
                    if(mEditText.getText().length() > 0){
                        closest.setOffset(-1);
                    }

                }
                // Returning true consumes the event, so the wrapped connection does not also
                // delete a character.
                mEditText.getText().delete(closest.getFrom(), closest.getTo());
                return true;
            }
        }
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (beforeLength == 1 && afterLength == 0) {
            // Both events go through sendKeyEvent; if the down event returns false, && skips the
            // up event.
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
