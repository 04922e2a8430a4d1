/*
 * Wires a BaseTipsDialog to its views: bind assigns both content text views, both buttons and the
 * divider to the dialog's fields, and sends both button clicks to the dialog's onClick through
 * debouncing listeners. InnerUnbinder holds the two button views so unbind can remove their
 * listeners before the fields are cleared.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

public class BaseTipsDialog$$ViewBinder<T extends BaseTipsDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    // Both content views are required even though the dialog shows only one of them at a time;
    // findRequiredView throws when an id is absent.
    target.tvContentPhone = finder.castView(finder.findRequiredView(source, R.id.tv_content_phone, "field 'tvContentPhone'"), R.id.tv_content_phone, "field 'tvContentPhone'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    unbinder.tvLeftView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive before it re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    unbinder.tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclass binders can override this to supply an extended unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BaseTipsDialog> implements Unbinder {
    private T target;

    View tvLeftView;

    View tvRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice, because target is set to null only after unbind(target)
      // finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvContent = null;
      target.tvContentPhone = null;

      tvLeftView.setOnClickListener(null);
      target.tvLeft = null;
      target.viewLine = null;

      tvRightView.setOnClickListener(null);
      target.tvRight = null;
    }
  }
}
