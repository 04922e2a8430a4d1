/*
 * Reports a wheel's selection by passing LoopView.getSelectItem for its LoopView to that view's
 * loopListener, which must be set when it runs.
 */
package com.dallalor.mclibrary.views.pickerview;

/**
 * Looper选中监听
 *
 */
final class LoopRunnable implements Runnable {

	/**
	 * LoopView
	 */
    final LoopView loopView;

    /**
     * 构造方法
     * @param loopview LoopView
     */
    LoopRunnable(LoopView loopview) {
        loopView = loopview;
    }

    @Override
    public final void run() {
        loopView.loopListener.onItemSelect(LoopView.getSelectItem(loopView));
    }
}
