/*
 * The indicator calls onSelected and onDeselected as the page changes. Each override lets the base
 * class do its own selection handling first, then sets the typeface from the matching flag.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that can also switch to bold when selected (and back when deselected).
 */
public class MyPagerTitleView extends SimplePagerTitleView {
    /**
     * Read at each onSelected, so a change shows at the next selection.
     */
    private boolean selectedBold = false;
    private boolean deselectedBold = false;

    public MyPagerTitleView(Context context) {
        super(context);
    }

    public void setSelectedBold(boolean bold) {
        selectedBold = bold;
    }

    public void setDeselectedBold(boolean bold) {
        deselectedBold = bold;
        // Applied at once so the tab shows the deselected style before any selection callback
        // arrives.
        setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * Text size in sp.
     */
    public void setTabTextSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Typeface.defaultFromStyle gives the default font family, so any typeface set earlier on
        // this tab is replaced here.
        setTypeface(Typeface.defaultFromStyle(selectedBold ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(deselectedBold ? Typeface.BOLD : Typeface.NORMAL));
    }
}
