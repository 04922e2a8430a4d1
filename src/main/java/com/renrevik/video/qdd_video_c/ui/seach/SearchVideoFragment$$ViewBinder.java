/*
 * Looks up the fragment's recycler_view and swipe_refresh views in the source and stores them in
 * its fields, then returns an unbinder that sets both fields back to null. findRequiredView fails
 * with the given field description when a view is missing. createUnbinder is the hook a subclass
 * can override to supply its own unbinder.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

public class SearchVideoFragment$$ViewBinder<T extends SearchVideoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SearchVideoFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null once the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Once these are null, the fragment's network callback sees swipeRefresh as null and drops
     * late responses.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.swipeRefresh = null;
    }
  }
}
