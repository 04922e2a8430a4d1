/*
 * Binds a CardDragSortDialog's content text, left and right buttons, divider and list from the
 * source by resource id, and sends taps on both buttons to the dialog's onClick. The two clickable
 * views are also kept on the unbinder, so unbind can detach their listeners while nulling the
 * dialog's fields. Each lookup is required, so every id must exist in the layout passed as source.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

public class CardDragSortDialog$$ViewBinder<T extends com.renrevik.video.qdd_video_c.dialog.CardDragSortDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    unbinder.tvLeftView = view;
    // Both buttons share one onClick on the dialog, which tells them apart by view id. The
    // debouncing wrapper drops rapid repeat taps.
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
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.renrevik.video.qdd_video_c.dialog.CardDragSortDialog> implements Unbinder {
    private T target;

    View tvLeftView;

    View tvRightView;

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

    /**
     * Listener removal uses the unbinder's own view references, so it does not depend on the
     * dialog's fields, which this same method sets to null.
     */
    protected void unbind(T target) {
      target.tvContent = null;
      tvLeftView.setOnClickListener(null);
      target.tvLeft = null;
      target.viewLine = null;
      tvRightView.setOnClickListener(null);
      target.tvRight = null;
      target.recyclerView = null;
    }
  }
}
