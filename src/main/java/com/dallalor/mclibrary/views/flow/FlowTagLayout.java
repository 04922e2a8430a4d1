/*
 * Lays out the views of a ListAdapter left to right, wrapping to a new row when the next one would
 * cross the right padding. Any adapter change rebuilds all child views and resets the selection,
 * which is kept per position in checked. Taps update checked and the child's selected state
 * according to the check mode, then notify the listeners. onMeasure and onLayout use the same
 * wrapping rule and row limit, so the measured size matches the rows drawn. Children past the row
 * limit are laid out at zero size.
 */
package com.dallalor.mclibrary.views.flow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags from a ListAdapter laid out in wrapping rows. setLimitLineCount caps the number of rows
 * shown (0: no cap). With setTagCheckedMode a tap selects a tag (1: one at a time, 2: several,
 * 0: none); the adapter, if it implements OnInitSelectedPosition, gives the initial selection.
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    public interface OnTagClickListener {
        void onItemClick(FlowTagLayout parent, View view, int position);
    }

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
    }

    private ListAdapter adapter;
    /**
     * Position to selected flag for every adapter item; refilled by reloadData.
     */
    private final SparseBooleanArray checked = new SparseBooleanArray();
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    private int limitLineCount = 0;
    private OnTagClickListener onTagClickListener;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Both notifications rebuild every child from the adapter.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        // The observer moves to the new adapter so the old one stops triggering rebuilds.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reloadData();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setTagCheckedMode(int mode) {
        // Changes only how later taps behave; the current selection stays as it is.
        tagCheckMode = mode;
    }

    public void setLimitLineCount(int count) {
        // A new layout pass applies the new limit.
        limitLineCount = count;
        requestLayout();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        onTagSelectListener = listener;
    }

    public List<Integer> getSelectedList() {
        // Selected positions in ascending order, since SparseBooleanArray keeps its keys sorted.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                list.add(checked.keyAt(i));
            }
        }
        return list;
    }

    private void reloadData() {
        removeAllViews();
        // Selection resets on every reload; only the adapter's OnInitSelectedPosition can mark
        // items again.
        checked.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // Views are always created fresh, with no view to reuse.
            View child = adapter.getView(i, null, this);
            boolean selected = adapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) adapter).isSelectedPosition(i);
            checked.put(i, selected);
            child.setSelected(selected);
            // Children get wrap-content margin params when the adapter's view has none.
            addView(child, child.getLayoutParams() != null ? child.getLayoutParams()
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The position is captured per child, so the click handler knows which item was
            // tapped.
            child.setOnClickListener(v -> onTagClick(v, position));
        }
    }

    private void onTagClick(View v, int position) {
        if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // Single mode: the tapped tag toggles and every other one is cleared, so tapping the
            // selected tag leaves nothing selected.
            boolean now = !checked.get(position);
            for (int i = 0; i < getChildCount(); i++) {
                checked.put(i, false);
                getChildAt(i).setSelected(false);
            }
            checked.put(position, now);
            v.setSelected(now);
            if (onTagSelectListener != null) {
                onTagSelectListener.onItemSelect(this, getSelectedList());
            }
        } else if (tagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            boolean now = !checked.get(position);
            checked.put(position, now);
            v.setSelected(now);
            if (onTagSelectListener != null) {
                onTagSelectListener.onItemSelect(this, getSelectedList());
            }
        }
        // The click listener runs in every mode, after any selection change.
        if (onTagClickListener != null) {
            onTagClickListener.onItemClick(this, v, position);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The layout-params overrides make every child carry MarginLayoutParams, which onMeasure
        // and onLayout cast to.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Line width available inside the padding; with an unspecified width, rows never wrap.
        int maxLine = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth + cw > maxLine && lineWidth > 0) {
                // At the row limit measuring stops, so later children add neither width nor
                // height.
                if (limitLineCount > 0 && lines >= limitLineCount) {
                    break;
                }
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lines++;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // Closes the last line, which the loop never wraps.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // An exact width is kept; otherwise the widest line plus padding is requested, then
        // bounded by the spec.
        int w = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        boolean hideRest = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrapping test as onMeasure, written with x measured from the left padding.
            if (x + cw > maxRight && x > getPaddingLeft()) {
                if (limitLineCount > 0 && lines >= limitLineCount) {
                    // Once the limit is passed, this child and all later ones are laid out at zero
                    // size, so they take no visible space.
                    hideRest = true;
                }
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
                lines++;
            }
            if (hideRest) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
