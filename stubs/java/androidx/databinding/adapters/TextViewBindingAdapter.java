/*
 * Stand-in for androidx.databinding (not served): the android:text binding adapter, which leaves
 * the view alone when the text is unchanged (so a cursor or selection is not reset).
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
