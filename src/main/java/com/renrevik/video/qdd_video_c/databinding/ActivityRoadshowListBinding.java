/*
 * Binds the activity_roadshow_list layout to typed fields: a RelativeLayout root plus six required
 * children. Both inflate methods create the view tree and then delegate to bind. bind can also
 * wrap a root inflated elsewhere. bind looks the children up in a fixed order and either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
 * Field names such as btBotton and rvLsit mirror their ids bt_botton and rv_lsit, so renaming an
 * id in the layout means renaming the field and the lookup here too.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRoadshowListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btBotton;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvLsit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewHead;

  /**
   * Only bind calls this constructor, and only after all six lookups have succeeded, so every
   * field is non-null.
   */
  private ActivityRoadshowListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull ShapeTextView btBotton, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvLsit, @NonNull TextView tvTitle, @NonNull RelativeLayout viewHead) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btBotton = btBotton;
    this.refresh = refresh;
    this.rvLsit = rvLsit;
    this.tvTitle = tvTitle;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadshowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadshowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root. parent,
    // when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_roadshow_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadshowListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Code after it runs only
    // when some id is absent, and id then holds that id.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_botton;
      ShapeTextView btBotton = rootView.findViewById(id);
      if (btBotton == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_lsit;
      RecyclerView rvLsit = rootView.findViewById(id);
      if (rvLsit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityRoadshowListBinding((RelativeLayout) rootView, btBack, btBotton, refresh,
          rvLsit, tvTitle, viewHead);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry in the root's
    // resources, which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
