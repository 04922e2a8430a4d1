/*
 * Connects a BindStaffDialog's fields to views found by ID in the given source and routes clicks
 * on the left and right buttons to the dialog's onClick. bind fills every field, wraps both click
 * handlers in DebouncingOnClickListener and returns an InnerUnbinder that keeps the two clickable
 * views. Unbinding reverses this once: it clears the listeners and nulls the fields, and a second
 * call throws.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

public class BindStaffDialog$$ViewBinder<T extends com.renrevik.video.qdd_video_c.dialog.BindStaffDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description when the ID is not in the layout, so each
    // ID listed here must exist in the dialog's content view.
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_bind_title, "field 'tvContent'"), R.id.tv_bind_title, "field 'tvContent'");
    target.etInputName = finder.castView(finder.findRequiredView(source, R.id.et_bind_input_name, "field 'etInputName'"), R.id.et_bind_input_name, "field 'etInputName'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_bind_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tv_bind_left, "field 'tvLeft'");
    // Kept so that unbind can remove the listener even after the target's own field has been set
    // to null.
    unbinder.viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = finder.findRequiredView(source, R.id.tv_bind_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_bind_right, "field 'tvRight'");
    unbinder.viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBindToast = finder.castView(finder.findRequiredView(source, R.id.tv_bind_staff_toast, "field 'tvBindToast'"), R.id.tv_bind_staff_toast, "field 'tvBindToast'");
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.renrevik.video.qdd_video_c.dialog.BindStaffDialog> implements Unbinder {
    private T target;

    View viewLeft;

    View viewRight;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the already-unbound flag and is set to null only after the fields
      // are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvContent = null;
      target.etInputName = null;
      viewLeft.setOnClickListener(null);
      target.tvLeft = null;
      target.viewLine = null;
      viewRight.setOnClickListener(null);
      target.tvRight = null;
      target.tvBindToast = null;
    }
  }
}
