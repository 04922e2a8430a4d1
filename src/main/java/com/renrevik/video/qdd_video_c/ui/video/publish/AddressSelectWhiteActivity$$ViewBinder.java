/*
 * Binds the address-picker screen's views by resource id, using ButterKnife. It assigns the title,
 * input box and list straight into the activity's fields, then hooks the back and search views to
 * the activity's onClick. The returned unbinder keeps those two click views so unbind can later
 * null the fields and detach the listeners. Unbinding works once; a second call throws
 * IllegalStateException.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.renrevik.video.qdd_video_c.R;

public class AddressSelectWhiteActivity$$ViewBinder<T extends com.renrevik.video.qdd_video_c.ui.video.publish.AddressSelectWhiteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the click-only views found below can be stored on it for
    // later listener removal.
    AddressSelectWhiteActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails the bind when the id is absent from the layout; the quoted text names
    // the field in that error.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    // Click-only views are held on the unbinder, not on the activity, because the activity has no
    // fields for them.
    unbinder.ivBack = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on back or search
    // reaches onClick once.
    unbinder.ivBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.tvSearch = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    unbinder.tvSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder could return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.renrevik.video.qdd_video_c.ui.video.publish.AddressSelectWhiteActivity> implements Unbinder {
    private T target;

    View ivBack;

    View tvSearch;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, which is what makes a repeated call throw here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.etContent = null;
      target.recyclerView = null;

      // Detaching the listeners drops the anonymous listeners' reference to the activity.
      ivBack.setOnClickListener(null);
      tvSearch.setOnClickListener(null);
    }
  }
}
