/*
 * Connects ScanActivity's layout to its fields and click handler. bind finds each required view by
 * id and assigns the cast view to the matching field on the target. Clicks on the right-hand text,
 * the flash-light text and the back icon are routed to the target's onViewClicked through
 * debouncing listeners. The returned InnerUnbinder keeps those three clickable views, so that
 * unbind can detach their listeners and null the target's fields.
 */
package com.renrevik.video.qdd_video_c.ui.scan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.renrevik.video.qdd_video_c.R;

public class ScanActivity$$ViewBinder<T extends ScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found; unbind later needs these references to clear the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    unbinder.tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_flash_light, "field 'tvFlashLight' and method 'onViewClicked'");
    target.tvFlashLight = finder.castView(view, R.id.tv_flash_light, "field 'tvFlashLight'");
    unbinder.tvFlashLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zxingview, "field 'zxingview'");
    target.zxingview = finder.castView(view, R.id.zxingview, "field 'zxingview'");
    // The back icon is wired only to the click handler and has no field on the activity, so the
    // unbinder holds the only reference that bind keeps to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs; bind fills the three view fields, and unbind calls
   * setOnClickListener on each of them.
   */
  protected static class InnerUnbinder<T extends ScanActivity> implements Unbinder {
    View ivBackView;
    View tvRightView;

    View tvFlashLightView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first unbind makes any second call throw
      // IllegalStateException instead of clearing the bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      tvRightView.setOnClickListener(null);
      target.tvRight = null;
      tvFlashLightView.setOnClickListener(null);
      target.tvFlashLight = null;
      target.zxingview = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
