/*
 * Binds VideoManageDialog's fields to views found by id in the source, and sends clicks on the
 * three manage labels and the close view to the dialog's onClick. bind finds each required view,
 * casts it into the matching target field, and keeps each clickable view in an InnerUnbinder. It
 * then attaches a DebouncingOnClickListener that forwards to target.onClick. The returned unbinder
 * removes those listeners and nulls the fields; unbind may run only once, because the second call
 * finds the target cleared and throws.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.aliyun.ugsv.common.widget.SwitchButton;
import com.renrevik.video.qdd_video_c.R;

public class VideoManageDialog$$ViewBinder<T extends VideoManageDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method that need this id, so a failed lookup of a
    // required view reports which binding caused it.
    view = finder.findRequiredView(source, R.id.tv_manage_view, "field 'tvManageView' and method 'onClick'");
    target.tvManageView = finder.castView(view, R.id.tv_manage_view, "field 'tvManageView'");
    // The raw view is kept here so unbind can still clear its listener after the target field has
    // been set to null.
    unbinder.viewManageView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_manage_comment, "field 'tvManageComment' and method 'onClick'");
    target.tvManageComment = finder.castView(view, R.id.tv_manage_comment, "field 'tvManageComment'");
    unbinder.viewManageComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_manage_share, "field 'tvManageShare' and method 'onClick'");
    target.tvManageShare = finder.castView(view, R.id.tv_manage_share, "field 'tvManageShare'");
    unbinder.viewManageShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two switches and the reship row are bound as fields only, with no click listener, so the
    // unbinder stores no view for them.
    view = finder.findRequiredView(source, R.id.switch_download, "field 'switchDownload'");
    target.switchDownload = finder.castView(view, R.id.switch_download, "field 'switchDownload'");
    view = finder.findRequiredView(source, R.id.switch_zhuanzai, "field 'switchZhuanZai'");
    target.switchZhuanZai = finder.castView(view, R.id.switch_zhuanzai, "field 'switchZhuanZai'");
    view = finder.findRequiredView(source, R.id.view_zhuanzai, "field 'viewZhuanZai'");
    target.viewZhuanZai = finder.castView(view, R.id.view_zhuanzai, "field 'viewZhuanZai'");
    // tv_close has no field on the dialog; only its view is kept, so its listener can be removed
    // later.
    view = finder.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    unbinder.viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VideoManageDialog> implements Unbinder {
    private T target;

    View viewManageView;

    View viewManageComment;

    View viewManageShare;

    View viewClose;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target drops the reference to the dialog and makes any later unbind call throw.
      this.target = null;
    }

    /**
     * Removes the four click listeners and nulls the six target fields; the saved view references
     * themselves are left set.
     */
    protected void unbind(T target) {
      viewManageView.setOnClickListener(null);
      target.tvManageView = null;
      viewManageComment.setOnClickListener(null);
      target.tvManageComment = null;
      viewManageShare.setOnClickListener(null);
      target.tvManageShare = null;
      target.switchDownload = null;
      target.switchZhuanZai = null;
      target.viewZhuanZai = null;
      viewClose.setOnClickListener(null);
    }
  }
}
