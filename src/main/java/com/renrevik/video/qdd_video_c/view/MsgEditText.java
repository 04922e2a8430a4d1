/*
 * Edit text field that embeds mentions. addAtSpan inserts a name at the cursor and marks the
 * inserted range with a data-carrying span plus a colour span, and updateAtSpan re-marks a range
 * from a saved bean. getAtUserList reads back only spans whose text is still intact. onTextChanged
 * removes a whole mention when a single-character delete damages it. onSelectionChanged moves the
 * cursor out of mention interiors and tells the optional listener whether the cursor follows an
 * open '@' or '#' query.
 */
package com.renrevik.video.qdd_video_c.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.renrevik.video.qdd_video_c.bean.AtUserBean;

import java.util.ArrayList;
import java.util.List;

public class MsgEditText extends AppCompatEditText {
    private OnSelectionChangedListener onSelectionChangedListener;
    private StringBuilder builder;

    /**
     * onSelectAt receives the marker index, the cursor index and the text between them;
     * onCancelSelectAt fires when no query is open.
     */
    public interface OnSelectionChangedListener {
        void onSelectAt(int tagIndex, int selectionIndex, String atTagString);

        void onCancelSelectAt();
    }

    public MsgEditText(Context context) {
        super(context);
    }

    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener onSelectionChangedListener) {
        this.onSelectionChangedListener = onSelectionChangedListener;
    }

    /**
     * 在编辑框光标位置插入@人
     * maskText 作为mask的内容及@标签
     * showText 显示的内容即用户昵称
     */
    public void addAtSpan(String maskText, String showText, String userId) {
        builder = new StringBuilder();

        // Without a mask the span later reaches one character further back, so it also covers the
        // character just before the insertion point.
        if (!TextUtils.isEmpty(maskText)){
            builder.append(maskText).append(showText).append(" ");
        }else {
            builder.append(showText).append(" ");
        }

        getText().insert(getSelectionStart(), builder.toString());
        SpannableString sps = new SpannableString(getText());
        // Inserting at the cursor leaves it after the new text, so selectionEnd marks the
        // mention's end.
        int selectionEnd = getSelectionEnd();
        // Example: text "hi @" with cursor 4, empty mask and name "Bob" gives builder "Bob " (4
        // chars) and text "hi @Bob ", so selectionEnd is 8 and the span covers 3..8, "@Bob ".
        UnSpanText unSpanText = new UnSpanText(
                selectionEnd - builder.toString().length()-(TextUtils.isEmpty(maskText) ? 1 : 0),
                selectionEnd,
                sps.subSequence(selectionEnd - builder.toString().length()-(TextUtils.isEmpty(maskText) ? 1 : 0), selectionEnd).toString());
        makeSpan(sps, unSpanText, userId);
        setText(sps);
        setSelection(selectionEnd);
    }


    /**
     * The bean's start and end must still fit the current text, and its showText becomes the text
     * the span expects to cover.
     */
    public void updateAtSpan(AtUserBean atUser){
        SpannableString sps = new SpannableString(getText());
        UnSpanText unSpanText = new UnSpanText(
                atUser.getStart(),
                atUser.getEnd(),
                atUser.getShowText());
        makeSpan(sps, unSpanText, atUser.getUserId());
        setText(sps);
    }


    /**
     * 获取含有AtSpan的全部内容
     */
    public List<AtUserBean> getAtUserList() {
        List<AtUserBean> list = new ArrayList<>();
        MyTextSpan[] spans = getText().getSpans(0, getText().length(), MyTextSpan.class);
        StringBuilder atUserId = new StringBuilder();
        for (MyTextSpan span : spans) {

            String maskText = getText().toString().substring(
                    getText().getSpanStart(span),
                    getText().getSpanEnd(span));
            String showText = span.getShowText();

            // A span whose covered text differs from the text recorded when it was made has been
            // edited, so it is left out.
            if (maskText.equals(showText)) {
                atUserId.append(span.getUserId()).append(",");
                AtUserBean bean = new AtUserBean(
                        span.getUserId(),
                        showText,
                        getText().getSpanStart(span),
                        getText().getSpanEnd(span)
                );
                list.add(bean);
            }

        }
        if (!TextUtils.isEmpty(atUserId.toString())) {
            atUserId.deleteCharAt(atUserId.length() - 1);
        }
        return list;
    }

    int startTag;
    int endTag;

    /**
     * Both spans use EXCLUSIVE_EXCLUSIVE over the same range, so characters typed at either edge
     * fall outside the mention.
     */
    private void makeSpan(Spannable sps, UnSpanText unSpanText, String userId) {
        MyTextSpan span = new MyTextSpan(unSpanText.returnText, userId);
        int start = unSpanText.start;
        int end = unSpanText.end;
        startTag = start;
        endTag = end;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFE232"));
        sps.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sps.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


    }


    private class UnSpanText {
        int start;
        int end;
        String returnText;

        UnSpanText(int start, int end, String s) {
            this.start = start;
            this.end = end;
            this.returnText = s;
        }
    }

    /**
     * 保存@用户信息的Span
     */
    private class MyTextSpan extends MetricAffectingSpan {
        private String showText;
        private String userId;

        public MyTextSpan(String maskText, String userId) {
            this.showText = maskText;
            this.userId = userId;
        }

        public String getShowText() {
            return showText;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Both paint hooks leave the paint untouched, so the span only carries the user id and
         * expected text.
         */
        @Override
        public void updateDrawState(TextPaint textPaint) {

        }

        @Override
        public void updateMeasureState(TextPaint textPaint) {

        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Only a one-character deletion is handled, so the multi-character delete below does not
        // re-enter this block.
        if (lengthBefore==1 && lengthAfter==0){
            MyTextSpan[] spans = getText().getSpans(0, getText().length(), MyTextSpan.class);

            for (MyTextSpan span:spans){
                // Example: "hi @Bob " with span 3..8; deleting the space shrinks the span to 3..7
                // with the cursor at 7, "hi @Bob" does not end with "@Bob ", so 3..7 is removed
                // and "hi " remains. After one removal the method returns, because other spans
                // have shifted.
                if (getText().getSpanStart(span)<start && getText().getSpanEnd(span)>=start){
                    if (!text.subSequence(0,getSelectionEnd()).toString().endsWith(span.getShowText())){
                        getText().delete(getText().getSpanStart(span),getText().getSpanEnd(span));
                        return;
                    }
                }
            }

        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // A bare cursor right after an '@' that starts no mention opens a query at once;
        // otherwise, or with no listener, the general checks below run.
        if (selStart > 0 && (selStart == selEnd) && getText().charAt(selStart - 1) == '@') {
            //判断 @ 是否为某个 MyTextSpan 的起始
            if (onSelectionChangedListener != null) {
                MyTextSpan[] spans = getText().getSpans(0, getText().length(), MyTextSpan.class);
                boolean isAtUser = false;
                for (MyTextSpan span : spans) {
                    if (getText().getSpanStart(span) == selStart - 1) {
                        isAtUser = true;
                        break;
                    }
                }
                if (!isAtUser) {
                    onSelectionChangedListener.onSelectAt(selStart - 1, selStart, "@");
                    return;
                }
            }
        }

        MyTextSpan[] spans = getText().getSpans(0, getText().length(), MyTextSpan.class);

        int atIndex = getText().subSequence(0, selStart).toString().lastIndexOf("@");
        int topicIndex = getText().subSequence(0, selStart).toString().lastIndexOf("#");
        // Keeps whichever of the last '@' and the last '#' before the cursor comes later, or -1 if
        // neither exists.
        atIndex = atIndex < topicIndex ? topicIndex : atIndex;

        for (MyTextSpan span : spans) {

            //选区正好覆盖MyTextSpan时不做任何处理
            if (getText().getSpanStart(span) == selStart && getText().getSpanEnd(span) == selEnd) {
                return;
            }

            // A marker that begins an existing mention is not an open query.
            if (getText().getSpanStart(span) == atIndex) {
                atIndex = -1;
            }
            //光标落在MyTextSpan内
            if ((getText().getSpanStart(span) < selStart && getText().getSpanEnd(span) > selStart)
                    ||
                    (getText().getSpanStart(span) < selEnd && getText().getSpanEnd(span) > selEnd)
            ) {


                // Either selection edge strictly inside a mention sends the cursor to the
                // mention's end. This re-enters onSelectionChanged with the new position, while
                // this call goes on with the old selStart.
                Selection.setSelection(getText(),
                        getText().getSpanEnd(span),
                        getText().getSpanEnd(span)
                );
            }

        }

        // Example: "hi @Bob x @Al" with cursor 13 and a mention at 3..8; the last '@' is 10 and
        // starts no span, so onSelectAt(10, 13, "@Al") fires.
        if (atIndex > -1 && atIndex < selStart) {
            if (onSelectionChangedListener != null) {
                onSelectionChangedListener.onSelectAt(atIndex, selStart, getText().subSequence(atIndex, selStart).toString());
            }
        } else {
            if (onSelectionChangedListener != null) {
                onSelectionChangedListener.onCancelSelectAt();
            }

        }
    }
}
