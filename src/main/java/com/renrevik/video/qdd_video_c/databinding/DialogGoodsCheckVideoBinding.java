/*
 * Wraps the dialog_goods_check_video layout: a ShapeRelativeLayout root plus ten child views,
 * namely four LinearLayouts, a ShapeTextView, three ShapeViews, a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree from the layout resource and passes its root to bind. bind
 * fetches the ten views by ID in a fixed order and only then calls the private constructor. The
 * result is a holder whose final public fields are all non-null; any absent ID aborts with a
 * NullPointerException and no instance.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.shape.ShapeView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogGoodsCheckVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final LinearLayout btCollect;

  @NonNull
  public final LinearLayout btLove;

  @NonNull
  public final ShapeTextView btSend;

  @NonNull
  public final LinearLayout btWorks;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final ShapeView lineCollect;

  @NonNull
  public final ShapeView lineLove;

  @NonNull
  public final ShapeView lineWorks;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Private and reached only from bind, with views that have each passed a null check, so the
   * eleven stored references stay fixed for the life of the binding.
   */
  private DialogGoodsCheckVideoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull LinearLayout btCollect, @NonNull LinearLayout btLove, @NonNull ShapeTextView btSend,
      @NonNull LinearLayout btWorks, @NonNull LinearLayout headView,
      @NonNull ShapeView lineCollect, @NonNull ShapeView lineLove, @NonNull ShapeView lineWorks,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.btCollect = btCollect;
    this.btLove = btLove;
    this.btSend = btSend;
    this.btWorks = btWorks;
    this.headView = headView;
    this.lineCollect = lineCollect;
    this.lineLove = lineLove;
    this.lineWorks = lineWorks;
    this.refresh = refresh;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    // Returns the root typed as ShapeRelativeLayout rather than plain View, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogGoodsCheckVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root is inflated without container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsCheckVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view. The addView below does the attaching, and it throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goods_check_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsCheckVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_collect;
      LinearLayout btCollect = rootView.findViewById(id);
      if (btCollect == null) {
        break missingId;
      }

      id = R.id.bt_love;
      LinearLayout btLove = rootView.findViewById(id);
      if (btLove == null) {
        break missingId;
      }

      id = R.id.bt_send;
      ShapeTextView btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.bt_works;
      LinearLayout btWorks = rootView.findViewById(id);
      if (btWorks == null) {
        break missingId;
      }

      id = R.id.head_view;
      LinearLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.line_collect;
      ShapeView lineCollect = rootView.findViewById(id);
      if (lineCollect == null) {
        break missingId;
      }

      id = R.id.line_love;
      ShapeView lineLove = rootView.findViewById(id);
      if (lineLove == null) {
        break missingId;
      }

      id = R.id.line_works;
      ShapeView lineWorks = rootView.findViewById(id);
      if (lineWorks == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findViewById is generic, so this assignment fixes the SmartRefreshLayout type; a view of
      // another type under this ID fails here with ClassCastException.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ShapeRelativeLayout.
      return new DialogGoodsCheckVideoBinding((ShapeRelativeLayout) rootView, btCollect, btLove,
          btSend, btWorks, headView, lineCollect, lineLove, lineWorks, refresh, rvVideo);
    }
    // id is whatever was tried last before the break: with the first four found and head_view
    // absent, the message names head_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
