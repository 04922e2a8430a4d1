/*
 * Binds the views of SearchResultActivity's layout to the activity's fields and sends clicks on
 * the delete, back and search views to its onClick method. bind looks up each id in source through
 * the Finder, casts the view to the field's type and assigns it. The three clickable views are
 * also stored on an InnerUnbinder so their listeners can be removed later. The returned unbinder
 * holds the target until unbind is called, which nulls the bound fields and detaches the
 * listeners; a second call throws.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as its binding is made.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    unbinder.ivDeleteView = view;
    // DebouncingOnClickListener forwards to doClick, so every tap reaches the activity's single
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator = finder.castView(finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'"), R.id.magic_indicator, "field 'magicIndicator'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    // Back has no field on the activity, so this stored reference is the only handle unbind has
    // for removing its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    unbinder.tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target plus the clickable views, because unbind must clear their listeners and the
   * activity has no fields for back or search.
   */
  protected static class InnerUnbinder<T extends SearchResultActivity> implements Unbinder {
    private T target;

    View ivDeleteView;

    View ivBackView;

    View tvSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Because target is nulled after the first unbind, a repeated call fails here instead of
      // touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.etContent = null;

      ivDeleteView.setOnClickListener(null);
      target.ivDelete = null;

      target.magicIndicator = null;
      target.viewPager = null;

      ivBackView.setOnClickListener(null);
      tvSearchView.setOnClickListener(null);
    }
  }
}
