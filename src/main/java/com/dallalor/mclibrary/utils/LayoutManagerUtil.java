/*
 * Finds the adapter position of the item that shows the most pixels on screen in a RecyclerView
 * with a LinearLayoutManager. It loops over the visible range, measures each child's locally
 * visible height, and keeps the tallest. It returns 0 when nothing is visible.
 */
package com.dallalor.mclibrary.utils;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagerUtil {

    public static int getCurrentViewIndex(LinearLayoutManager linearLayoutManager) {
        //拿到当前屏幕可见的第一个view的位置
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        //拿到当前屏幕可见的最后一个view的位置
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        //目前为止最大的可见高度
        int maxVisibleHeight = 0;
        int viewIndex = firstItem;
        //针对可视的view循环处理
        for (int i = firstItem; i <= lastItem; i++) {
            //当前屏幕所看到的子项View
            View view = linearLayoutManager.getChildAt(i - firstItem);
            if (view != null) {
                int[] location = new int[2];
                //获取在整个屏幕内的绝对坐标
                view.getLocationOnScreen(location);
                Log.e("song", "-------------------getLocationOnScreen i :" + (i - firstItem) + "--location[0]:" + location[0] + "---location[1]:" + location[1]);
                Rect rect = new Rect();
                //获取子view相对自身的坐标范围
                view.getLocalVisibleRect(rect);
                Log.e("song", "------------------getLocalVisibleRect:left:" + rect.left + "----right:" + rect.right);
                //top的绝对值就是偏移量，rect.bottom - rect.top 就是子view显示的剩余高度
                int locaSpace = rect.bottom - rect.top;
                if (locaSpace > maxVisibleHeight) {
                    //记录新的最大可见高度
                    maxVisibleHeight = locaSpace;
                    //可见高度最大的item即为当前显示的position
                    viewIndex = i;
                }
            }
        }
        // With no visible items the first position is −1 (NO_POSITION), and the method maps that
        // to 0.
        return viewIndex >= 0 ? viewIndex : 0;
    }
}
