/*
 * Receives the index of a wheel's selected item, delivered by LoopRunnable.
 */
package com.dallalor.mclibrary.views.pickerview;

/**
 * 条目选中监听
 */
public interface LoopListener {
    void onItemSelect(int item);
}
