/*
 * Stand-in for the support library's design AppBarLayout (com.android.support:design, not on the
 * build's class path). SmartRefreshLayout 2.1.0 is built against the support library (real builds
 * jetify it) and checks the views around its content against this type when it is attached; the
 * app's own app bars are material's, so none is ever an instance of this one.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /** Every child scrolls away here: the range is their total height. */
    public int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) range += getChildAt(i).getHeight();
        return range;
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
