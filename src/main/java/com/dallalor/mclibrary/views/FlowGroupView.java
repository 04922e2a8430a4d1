/*
 * Lays children out left to right and wraps to a new row when the next child, with its margins,
 * would pass the available width. onMeasure measures every child and groups them into rows in
 * mAllViews, with each row's tallest height in mLineHeight, then sums the height. onLayout places
 * the rows from these lists, so it depends on a measure pass having run first. A nonzero maxLines
 * limits both the rows counted in the measured height and the rows laid out. Children need
 * MarginLayoutParams, which the generate methods supply.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义流式布局、标签布局
 */
public class FlowGroupView extends ViewGroup {
    /**
     * 0 means no row limit.
     */
    private int maxLines = 0;//最大行数
    private String TAG = "TAG";
    /**
     * Rebuilt on every measure pass and read by onLayout, where each entry is one row in order.
     */
    private List<List<View>> mAllViews = new ArrayList<List<View>>();//存放所有子view
    private List<Integer> mLineHeight = new ArrayList<Integer>();//存放每一行view 的高度

    public FlowGroupView(Context context) {
        super(context);
    }

    public FlowGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Cleared so that repeated measure passes do not add the rows a second time.
        mAllViews.clear();
        mLineHeight.clear();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);


        int width = 0;//自己测量的宽
        int height = 0;//自己测量的高

        int lineWidth = 0;//每一行view宽加起来的值
        int lineHeight = 0;//最后一个子view 的高度
        int cCount = getChildCount();

        List<View> lineViews = new ArrayList<View>();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The cast needs MarginLayoutParams. measureChild leaves margins out, so they are
            // added to the child size here.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;


            // With sizeWidth 300 and children 120, 120 and 100 wide, the first row reaches 240.
            // Adding the third gives 340 > 300, so the third child starts row two.
            if (lineWidth + childWidth > sizeWidth) {
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                //换新布局
                mAllViews.add(lineViews);
                //记录行高度
                mLineHeight.add(lineHeight);
                //换新布局
                lineViews = new ArrayList<View>();
                lineViews.add(child);
                // maxLines 0 means no limit and line heights add up. With a limit, only the
                // heights of the first maxLines lines add up.
                if (maxLines == 0 || mLineHeight.size() <= maxLines) {//如果不限定最大行数，高度累加
                    // mLineHeight.size() now counts the finished rows. With maxLines 2, rows one
                    // and two are added and row three is not.
                    height += lineHeight;
                }
                // The new row starts with only this child's height.
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
                lineViews.add(child);
            }
            // The last row is still open here, so its width and height are added now. Its height
            // counts only while fewer than maxLines rows are finished.
            if (i == cCount - 1) {
                width = Math.max(width, lineWidth);
                if (maxLines == 0 || mLineHeight.size() < maxLines) {
                    height += lineHeight;
                }
            }

        }
        // The open row is stored after the loop. With no children this adds one empty row of
        // height 0.
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        // An EXACTLY spec keeps its size. AT_MOST and UNSPECIFIED both report the computed size as
        // it stands.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? sizeWidth : width,
                heightMode == MeasureSpec.EXACTLY ? sizeHeight : height);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates start at 0 relative to this view, and padding is not added.
        int left = 0;//每一行 child 左间距
        int top = 0;//每一行 child 上边距
        List<View> lineViews;
        List<Integer> lineIndex = new ArrayList<>();
        int lineCount = 0;//总行数
        if (maxLines == 0) {
            lineCount = mAllViews.size();
        } else {
            // Rows past maxLines are measured but never laid out.
            lineCount = Math.min(maxLines, mAllViews.size());
        }

        for (int i = 0; i < lineCount; i++) {
            left = 0;
            //第i行所有布局
            lineViews = mAllViews.get(i);
            //第i行高度
            int currentLineMaxHeight = mLineHeight.get(i);
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                //获取第i行第j个布局，去除影藏View
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();
                //去除margin值后的布局left
                int cLeft = left + lp.leftMargin;
                int cTop = top + lp.topMargin;

                //去除margin值后的布局right
                int cRight = cLeft + child.getMeasuredWidth();
                //去除margin值后的布局bottom
                int cBottom = cTop + child.getMeasuredHeight();

                // A child 80 wide with margins 5 and 5 at left 0 spans 5 to 85, and the next child
                // starts at left 90.
                child.layout(cLeft, cTop, cRight, cBottom);
                //去除margin值后的布局right + right的margin = 下一个布局的left
                left += child.getMeasuredWidth() + lp.rightMargin
                        + lp.leftMargin;
            }
            //总高度累加
            top += currentLineMaxHeight;

        }
    }

    /**
     * This only stores the value, and it takes effect on the next measure and layout pass.
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Default params carry margins, so the casts in onMeasure and onLayout hold for children
        // added in code without params.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams, so their layout_margin attributes are
        // read.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
