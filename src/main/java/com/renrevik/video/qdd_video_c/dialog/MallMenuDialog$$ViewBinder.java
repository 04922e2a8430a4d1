/*
 * Connects the five menu entries of MallMenuDialog to its onClick method. bind looks up each
 * required view by id, records it in an InnerUnbinder and attaches a DebouncingOnClickListener
 * that forwards the tapped view. The unbinder later removes those listeners. It can be used once,
 * and a second unbind throws.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

public class MallMenuDialog$$ViewBinder<T extends MallMenuDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the 'onClick' method in its message, if the layout has no
    // view with this id.
    view = finder.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    unbinder.tvOrderView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_evaluate, "method 'onClick'");
    unbinder.tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refund, "method 'onClick'");
    unbinder.tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    unbinder.tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collection, "method 'onClick'");
    unbinder.tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder to remove the listeners later.
    return unbinder;
  }

  /**
   * Subclasses can override this factory to supply their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and every view that got a listener, so unbind can reach them without another
   * lookup.
   */
  protected static class InnerUnbinder<T extends MallMenuDialog> implements Unbinder {
    private T target;

    View tvOrderView;

    View tvEvaluateView;

    View tvRefundView;

    View tvAddressView;

    View tvCollectionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, which marks the bindings as cleared for any
      // later call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      tvOrderView.setOnClickListener(null);
      tvEvaluateView.setOnClickListener(null);
      tvRefundView.setOnClickListener(null);
      tvAddressView.setOnClickListener(null);
      tvCollectionView.setOnClickListener(null);
    }
  }
}
