/*
 * Shows adapter positions as a stack of freshly inflated card views: cards.get(i) holds position
 * showingIndex + i, and rebuild throws away every old view and inflates the stack again.
 * onInterceptTouchEvent takes horizontal drags from the cards' children, onTouchEvent moves the
 * top card, and on release finishDrag either springs it back or calls throwOut. throwOut animates
 * the card away, then advances showingIndex, reports the vanished card and rebuilds. downX/downY,
 * dragging and animating are shared by these touch and animation steps, and data changes only show
 * after setAdapter or notifyDatasetChanged.
 */
package com.dallalor.mclibrary.views.slide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards from a BaseCardAdapter: the card on top is the current one and the next ones
 * peek out below it, a little smaller. Dragging the top card sideways past a quarter of the width
 * (or flinging it) throws it out left or right and the next card comes up; a tap reports
 * onItemClick. With retainLastCard(true) the last card stays.
 */
public class SwipeCardsView extends FrameLayout {

    public enum SlideType {
        LEFT, RIGHT, NONE
    }

    public interface CardsSlideListener {
        void onShow(int index);

        void onCardVanish(int index, SlideType type);

        void onItemClick(View cardImageView, int index);
    }

    private BaseCardAdapter adapter;
    private CardsSlideListener listener;
    /**
     * Index 0 is the top card; children are added in the reverse order, so the child order is the
     * opposite of this list.
     */
    private final List<View> cards = new ArrayList<>();
    /**
     * The adapter position of the top card. Without retainLastCard it can pass the count, and then
     * the stack is empty.
     */
    private int showingIndex = 0;
    private boolean retainLastCard = false;
    private boolean swipeEnabled = true;
    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;
    /**
     * Set for the duration of a throw-out so canSwipeTop refuses a new drag until the card has
     * gone.
     */
    private boolean animating;

    public SwipeCardsView(Context context) {
        this(context, null);
    }

    public SwipeCardsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeCardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The distance in pixels that a finger must move before the motion counts as a drag rather
        // than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseCardAdapter adapter) {
        this.adapter = adapter;
        showingIndex = 0;
        rebuild();
    }

    public void setCardsSlideListener(CardsSlideListener listener) {
        this.listener = listener;
    }

    public void retainLastCard(boolean retain) {
        retainLastCard = retain;
    }

    public void enableSwipe(boolean enable) {
        swipeEnabled = enable;
    }

    /**
     * Data changed: shows the stack again from index.
     */
    public void notifyDatasetChanged(int index) {
        // A negative index is treated as 0.
        showingIndex = Math.max(0, index);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        cards.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // With retainLastCard, an index past the end falls back to the last card, e.g. count 5 and
        // index 7 give 4. Without it the stack stays empty and onShow is not called.
        if (retainLastCard && showingIndex >= count) {
            showingIndex = Math.max(0, count - 1);
        }
        // At least one card is shown even if the adapter returns 0 or less.
        int visible = Math.max(1, adapter.getVisibleCardCount());
        // Stops at the data end, e.g. showingIndex 3, count 5 and 3 visible inflate positions 3
        // and 4 only.
        for (int i = 0; i < visible && showingIndex + i < count; i++) {
            // Passing this as the parent with attachToRoot false lets the layout's XML layout
            // params apply, while the view is added in the loop below.
            View card = LayoutInflater.from(getContext()).inflate(adapter.getCardLayoutId(), this, false);
            adapter.onBindData(showingIndex + i, card);
            cards.add(card);
        }
        // the top card is added last so it is drawn above the others
        for (int i = cards.size() - 1; i >= 0; i--) {
            addView(cards.get(i));
        }
        // Every card is new or reused from the list, so its scale and offsets are set afresh here.
        layoutStack();
        if (!cards.isEmpty() && listener != null) {
            listener.onShow(showingIndex);
        }
    }

    private void layoutStack() {
        // Card i is scaled by 1 - 0.05 * i and moved down by i steps of 8dp, e.g. card 2 is at 0.9
        // and 32px lower at a density of 2.
        float step = 8 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < cards.size(); i++) {
            View card = cards.get(i);
            float scale = 1f - 0.05f * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            // Clears any leftover drag offset or tilt.
            card.setTranslationX(0);
            card.setTranslationY(step * i);
            card.setRotation(0);
        }
    }

    private View topCard() {
        return cards.isEmpty() ? null : cards.get(0);
    }

    private boolean canSwipeTop() {
        if (!swipeEnabled || adapter == null || cards.isEmpty() || animating) {
            return false;
        }
        // With retainLastCard the last position cannot be swiped, e.g. count 5 and showingIndex 4.
        return !(retainLastCard && showingIndex >= adapter.getCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The drag is taken from child views only when horizontal motion exceeds both the slop and
        // the vertical motion and a swipe is allowed. Returning true then sends the rest of the
        // gesture to onTouchEvent, and the parent is asked not to intercept so a vertical scroller
        // does not take it.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY) && canSwipeTop()) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (top == null) {
            // With no cards the view behaves like a plain FrameLayout.
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && canSwipeTop()) {
                    dragging = true;
                }
                if (dragging) {
                    top.setTranslationX(dx);
                    // The tilt is proportional to the offset, e.g. dx 250 on a 1000px width gives
                    // 3.75 degrees; Math.max avoids dividing by zero before layout.
                    top.setRotation(dx / Math.max(1, getWidth()) * 15f);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    finishDrag(ev.getX() - downX);
                } else if (listener != null && Math.abs(ev.getX() - downX) < touchSlop
                        && Math.abs(ev.getY() - downY) < touchSlop) {
                    // Counts as a tap only if both offsets stay under the slop; the click reports
                    // the top card's view and its adapter position.
                    listener.onItemClick(top, showingIndex);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // A cancelled drag passes zero offset, so the card always springs back.
                    finishDrag(0);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void finishDrag(float dx) {
        View top = topCard();
        if (top == null) {
            return;
        }
        // The threshold is a quarter of the width, e.g. on 1000px a dx of 260 throws the card
        // right and a dx of -200 springs it back.
        if (Math.abs(dx) > getWidth() / 4f) {
            throwOut(dx > 0 ? SlideType.RIGHT : SlideType.LEFT);
        } else {
            // setListener(null) clears any listener set earlier on this view's animator, so a
            // throw-out callback cannot run when this spring-back ends.
            top.animate().translationX(0).rotation(0).setDuration(200).setListener(null).start();
        }
    }

    private void throwOut(final SlideType type) {
        View top = topCard();
        if (top == null) {
            return;
        }
        animating = true;
        // Moves the card 1.5 widths away, e.g. ±1500px on a 1000px view, which is fully off
        // screen.
        float target = (type == SlideType.RIGHT ? 1 : -1) * getWidth() * 1.5f;
        top.animate().translationX(target).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The vanished position is reported before rebuild, so onCardVanish for one card
                // always comes before onShow for the next one.
                animating = false;
                int vanished = showingIndex;
                showingIndex++;
                if (listener != null) {
                    listener.onCardVanish(vanished, type);
                }
                rebuild();
            }
        }).start();
    }
}
