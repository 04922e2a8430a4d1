/*
 * Assigns a BusinessCityDialog's title text, list and cancel views from the source by resource id,
 * with no click wiring, and clears those three fields on unbind. Every lookup is required, so the
 * dialog layout must contain all three ids.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

public class BusinessCityDialog$$ViewBinder<T extends com.renrevik.video.qdd_video_c.dialog.BusinessCityDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rvList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    target.btCancle = finder.castView(finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle'"), R.id.bt_cancle, "field 'btCancle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.renrevik.video.qdd_video_c.dialog.BusinessCityDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The unbinder holds its target only until the first unbind; a second call finds null and
      // throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvList = null;
      target.btCancle = null;
    }
  }
}
