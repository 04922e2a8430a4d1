/*
 * Each test builds a fresh AitEditText on the Robolectric application context and drives it
 * through setText, setSelection, addAtUser and direct Editable edits. The results are read back
 * from getText and from the FormatRangBean list that getAtRanges returns. Backspace is sent
 * through the view's own InputConnection as a KEYCODE_DEL key event, the way a soft keyboard
 * delivers it.
 */
package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.renrevik.video.qdd_video_c.im.bean.FormatRangBean;
import com.renrevik.video.qdd_video_c.im.util.AitEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Mention ranges of the group chat input: where a mention sits, how edits move or break it, and
 * that backspace after one removes it whole.
 */
@RunWith(RobolectricTestRunner.class)
public class AitEditTextTest {

    /**
     * Recreated in setUp, so mentions and text never carry over between tests.
     */
    private AitEditText edit;

    @Before
    public void setUp() {
        edit = new AitEditText(RuntimeEnvironment.getApplication());
    }

    @Test
    public void typedAtIsReplacedByTheMention() {
        // The caret sits just after the typed @, and passing true makes addAtUser reuse that @.
        // The mention is the @, the two-character name and U+2005, four characters in all, so the
        // range runs from 2 to 2+4=6.
        edit.setText("你好@");
        edit.setSelection(3);
        edit.addAtUser("k1", "小王", true);
        assertEquals("你好@小王\u2005", edit.getText().toString());
        FormatRangBean range = edit.getAtRanges().get(0);
        assertEquals(2, range.getFrom());
        assertEquals(6, range.getTo());
        assertEquals("k1", range.getUserKey());
    }

    @Test
    public void textBeforeMovesTheMentionAndAnEditInsideDropsIt() {
        // Passing false on empty text writes a new @, giving the range 0 to 4. Inserting one
        // character at 0 shifts both ends by one, to 1 to 5.
        edit.addAtUser("k1", "小王", false);
        edit.getText().insert(0, "喂");
        assertEquals(1, edit.getAtRanges().get(0).getFrom());
        assertEquals(5, edit.getAtRanges().get(0).getTo());
        // the caret cannot stop inside a mention, so change its text directly
        edit.getText().replace(3, 4, "李");
        assertTrue(edit.getAtRanges().isEmpty());
    }

    @Test
    public void backspaceAfterAMentionDeletesItWhole() {
        // With the caret after "hi ", the mention "@Amy" plus U+2005 is appended. One DEL then
        // removes all five of its characters at once.
        edit.setText("hi ");
        edit.setSelection(3);
        edit.addAtUser("k2", "Amy", false);
        InputConnection connection = edit.onCreateInputConnection(new EditorInfo());
        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("hi ", edit.getText().toString());
        assertTrue(edit.getAtRanges().isEmpty());
    }

    @Test
    public void mentionsComeInTextOrder() {
        // After B is added, the caret is moved before it, and A's three characters (@, A, U+2005)
        // push B's start from 0 to 3. A comes first in getAtRanges even though it was added last,
        // so the list follows text position, not insertion order.
        edit.addAtUser("k2", "B", false);
        edit.setSelection(0);
        edit.addAtUser("k1", "A", false);
        assertEquals("@A\u2005@B\u2005", edit.getText().toString());
        assertEquals("k1", edit.getAtRanges().get(0).getUserKey());
        assertEquals("k2", edit.getAtRanges().get(1).getUserKey());
        assertEquals(3, edit.getAtRanges().get(1).getFrom());
    }
}
