/*
 * Binds SearchFragment's recycler view and swipe-refresh layout from its layout by id, and returns
 * an unbinder that later sets both fields back to null. bind asks the Finder for each required
 * view, casts it to the field's type and stores it in the target. createUnbinder is the
 * overridable hook that supplies the returned InnerUnbinder.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

public class SearchFragment$$ViewBinder<T extends SearchFragment>
    implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recyclerView = finder.<RecyclerView>castView(
        finder.findRequiredView(source, R.id.recycler_view,
            "field 'recyclerView'"),
        R.id.recycler_view,
        "field 'recyclerView'");
    target.swipeRefresh = finder.<SwipeRefreshLayout>castView(
        finder.findRequiredView(source, R.id.swipe_refresh,
            "field 'swipeRefresh'"),
        R.id.swipe_refresh,
        "field 'swipeRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchFragment> implements
      Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws, so each binding can be
      // released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // SearchFragment's response callback checks swipeRefresh for null, so clearing it here makes
      // replies that arrive after unbinding get ignored.
      target.recyclerView = null;
      target.swipeRefresh = null;
    }
  }
}
