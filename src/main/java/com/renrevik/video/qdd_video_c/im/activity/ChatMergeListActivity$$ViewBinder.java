/*
 * Wires the chat list and its pull-to-refresh container from the inflated layout into the
 * activity, and returns an unbinder that undoes this. bind finds each view by resource id through
 * the Finder, casts it to the field's type and assigns it on the target. The returned
 * InnerUnbinder holds the target until unbind clears the same two fields and drops the target, so
 * a second unbind throws.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

public class ChatMergeListActivity$$ViewBinder<T extends ChatMergeListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The quoted field name goes along with both the lookup and the cast, so a failed lookup
        // or a wrong view type can name the field it was meant for.
        target.mRvChat = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_chat_list, "field 'mRvChat'"), R.id.rv_chat_list, "field 'mRvChat'");
        target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_chat, "field 'mSwipeRefresh'"), R.id.swipe_chat, "field 'mSwipeRefresh'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simple unbinder that just sets all views referenced by the binding to null.
     */
    protected static class InnerUnbinder<T extends ChatMergeListActivity> implements Unbinder {
        private T target;
        protected InnerUnbinder(T target) {
            this.target = target;
        }
        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mRvChat = null;
            target.mSwipeRefresh = null;
        }
    }
}
