package com.dallalor.mclibrary.views.slide;

import android.view.View;

/**
 * Feeds SwipeCardsView: how many cards, the card layout, and binding a card's view to a
 * position.
 */
public abstract class BaseCardAdapter<T> {

    public abstract int getCount();

    public abstract int getCardLayoutId();

    public abstract void onBindData(int position, View cardview);

    /**
     * How many cards of the stack show at once.
     */
    public int getVisibleCardCount() {
        return 3;
    }
}
