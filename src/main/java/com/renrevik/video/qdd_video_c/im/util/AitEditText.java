package com.renrevik.video.qdd_video_c.im.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.renrevik.video.qdd_video_c.im.bean.FormatRangBean;
import com.renrevik.video.qdd_video_c.im.bean.RangBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Group chat input with @-mentions. A mention is inserted as "@name\u2005" and its span kept in
 * mRangeManager: edits before a span move it, an edit inside one drops it, the caret cannot stop
 * inside one, and backspace right after one removes it whole (MentionInputConnection).
 */
public class AitEditText extends AppCompatEditText {

    /**
     * Ends every mention, as in the text the server sends back.
     */
    public static final String MENTION_END = "\u2005";

    public final List<FormatRangBean> mRangeManager = new ArrayList<>();

    public AitEditText(Context context) {
        super(context);
        init();
    }

    public AitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int end = start + before;
                int offset = count - before;
                Iterator<FormatRangBean> iterator = mRangeManager.iterator();
                while (iterator.hasNext()) {
                    FormatRangBean range = iterator.next();
                    if (range.getFrom() >= end) {
                        // wholly after the edit (typing right before a mention counts too)
                        range.setOffset(offset);
                    } else if (range.getTo() > start) {
                        // the edit overlaps the mention: it is no longer one
                        iterator.remove();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (mRangeManager == null) {
            return;
        }
        for (RangBean range : mRangeManager) {
            if (range.isTouchedBy(selStart, selEnd)) {
                if (selStart == selEnd) {
                    setSelection(range.getAnchorPosition(selStart));
                } else {
                    setSelection(Math.min(selStart, range.getFrom()), Math.max(selEnd, range.getTo()));
                }
                return;
            }
        }
    }

    /**
     * The mention the caret or selection sits in or right after, or null.
     */
    public RangBean getRangeOfClosestMentionString(int selStart, int selEnd) {
        for (FormatRangBean range : mRangeManager) {
            if (range.contains(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }

    /**
     * Inserts "@showName\u2005" at the caret. When fromTyping, the "@" the user just typed (before
     * the caret) is replaced rather than doubled.
     */
    public void addAtUser(String userKey, String showName, boolean fromTyping) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int start = Math.max(getSelectionStart(), 0);
        if (fromTyping && start > 0 && text.charAt(start - 1) == '@') {
            text.delete(start - 1, start);
            start--;
        }
        String mention = "@" + showName + MENTION_END;
        text.insert(start, mention);
        mRangeManager.add(new FormatRangBean(start, start + mention.length(), userKey, showName));
        setSelection(start + mention.length());
    }

    /**
     * The members mentioned in the current text, in text order.
     */
    public List<FormatRangBean> getAtRanges() {
        List<FormatRangBean> list = new ArrayList<>(mRangeManager);
        list.sort((a, b) -> a.getFrom() - b.getFrom());
        return list;
    }

    /**
     * Clears the text and the mentions (after sending).
     */
    public void clearAll() {
        setText("");
        mRangeManager.clear();
    }
}
