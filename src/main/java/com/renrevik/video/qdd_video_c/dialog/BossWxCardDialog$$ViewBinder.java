/*
 * Wires a BossWxCardDialog's view fields to views found by resource id, routes taps on its left
 * and right text views to the dialog's onClick, and undoes all of this on unbind. bind finds each
 * required view in the source, casts it to the field's type and stores it on the target. It also
 * keeps the two clickable views on the unbinder so their listeners can be removed later. The
 * returned InnerUnbinder may be unbound once; a second call throws.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

public class BossWxCardDialog$$ViewBinder<T extends com.renrevik.video.qdd_video_c.dialog.BossWxCardDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    unbinder.tvLeftView = view;
    // The debouncing wrapper drops rapid repeat taps before delegating, so a double tap does not
    // run onClick twice.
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
    target.imgBossWx = finder.castView(finder.findRequiredView(source, R.id.img_boss_wx, "field 'imgBossWx'"), R.id.img_boss_wx, "field 'imgBossWx'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.renrevik.video.qdd_video_c.dialog.BossWxCardDialog> implements Unbinder {
    private T target;

    View tvLeftView;

    View tvRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Setting target to null after unbinding marks the bindings as released, which is what makes
      // a repeated unbind fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      tvLeftView.setOnClickListener(null);
      target.tvLeft = null;
      target.viewLine = null;
      tvRightView.setOnClickListener(null);
      target.tvRight = null;
      target.imgBossWx = null;
    }
  }
}
