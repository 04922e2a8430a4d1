/*
 * Connects MsgInteractDialog's five option views to its fields and routes each of their clicks to
 * its OnClick method. bind looks up every view by id in the source and stores it in the target's
 * field. It also records the view in an InnerUnbinder and attaches a debouncing click listener.
 * The returned InnerUnbinder later undoes exactly those steps, and it may be unbound once.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

public class MsgInteractDialog$$ViewBinder<T extends MsgInteractDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each view found below can be recorded in it, letting
        // unbind remove the listeners later.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the layout lacks the id; the description string is used only
        // in that error message.
        view = finder.findRequiredView(source, R.id.item_all, "field 'itemAll' and method 'OnClick'");
        target.itemAll = finder.castView(view, R.id.item_all, "field 'itemAll'");
        unbinder.itemAllView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, then
        // calls doClick, which hands the clicked view to OnClick so it can switch on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.item_zan, "field 'itemZan' and method 'OnClick'");
        target.itemZan = finder.castView(view, R.id.item_zan, "field 'itemZan'");
        unbinder.itemZanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.item_pl, "field 'itemPl' and method 'OnClick'");
        target.itemPl = finder.castView(view, R.id.item_pl, "field 'itemPl'");
        unbinder.itemPlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.item_shoudao, "field 'itemShuodao' and method 'OnClick'");
        target.itemShuodao = finder.castView(view, R.id.item_shoudao, "field 'itemShuodao'");
        unbinder.itemShuodaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.item_cancle, "field 'itemCancle' and method 'OnClick'");
        target.itemCancle = finder.castView(view, R.id.item_cancle, "field 'itemCancle'");
        unbinder.itemCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Kept overridable so a subclass binder can supply an unbinder that clears extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends MsgInteractDialog> implements Unbinder {
        private T target;

        View itemAllView;
        View itemZanView;
        View itemPlView;
        View itemShuodaoView;
        View itemCancleView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and fails here instead of clearing the
            // bindings twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Each listener is removed before its field is nulled, so the views no longer reach the
         * target through the anonymous click listeners that captured it.
         */
        protected void unbind(T target) {
            itemAllView.setOnClickListener(null);
            target.itemAll = null;
            itemZanView.setOnClickListener(null);
            target.itemZan = null;
            itemPlView.setOnClickListener(null);
            target.itemPl = null;
            itemShuodaoView.setOnClickListener(null);
            target.itemShuodao = null;
            itemCancleView.setOnClickListener(null);
            target.itemCancle = null;
        }
    }
}
