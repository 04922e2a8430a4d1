/*
 * Connects OpenPermissionDialog's title text, divider and two buttons to its fields, and sends
 * both button clicks to its onClick. Only the two clickable views are kept in InnerUnbinder,
 * because their listeners must be removed at unbind; the title and divider are simply nulled. bind
 * runs from the dialog's onCreate, and the unbinder allows a single unbind.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

public class OpenPermissionDialog$$ViewBinder<T extends OpenPermissionDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The title view needs no listener, so it is looked up, cast and assigned in one step
        // without being recorded in the unbinder.
        target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_bind_title, "field 'tvContent'"), R.id.tv_bind_title, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_bind_left, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = finder.castView(view, R.id.tv_bind_left, "field 'tvLeft'");
        unbinder.tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The divider is held as a plain View, so no cast is needed.
        target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        view = finder.findRequiredView(source, R.id.tv_bind_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = finder.castView(view, R.id.tv_bind_right, "field 'tvRight'");
        unbinder.tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends OpenPermissionDialog> implements Unbinder {
        private T target;

        View tvLeftView;
        View tvRightView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a repeat call, since target is nulled after the first unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the fields in the same order bind assigned them, detaching the button listeners
         * that capture the target.
         */
        protected void unbind(T target) {
            target.tvContent = null;
            tvLeftView.setOnClickListener(null);
            target.tvLeft = null;
            target.viewLine = null;
            tvRightView.setOnClickListener(null);
            target.tvRight = null;
        }
    }
}
