/*
 * Wraps the filter_brows_data layout and exposes its nine required child views as public final
 * fields: two text buttons, a close image, two shape text views and four shape edit texts. inflate
 * builds the tree from the layout resource and hands its root to bind, and bind can also be used
 * alone on a tree that already exists. bind checks the views one at a time in field order and
 * throws with the first id it cannot find, so a finished binding never holds a null field. The
 * root stays private and is reached through getRoot.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class FilterBrowsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancle;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final ShapeTextView btViewingDate;

  @NonNull
  public final ShapeTextView tvFlow;

  @NonNull
  public final ShapeEditText viewingEndDuration;

  @NonNull
  public final ShapeEditText viewingEndNum;

  @NonNull
  public final ShapeEditText viewingStartDuration;

  @NonNull
  public final ShapeEditText viewingStartNum;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FilterBrowsDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancle,
      @NonNull ImageView btClose, @NonNull TextView btSearch, @NonNull ShapeTextView btViewingDate,
      @NonNull ShapeTextView tvFlow, @NonNull ShapeEditText viewingEndDuration,
      @NonNull ShapeEditText viewingEndNum, @NonNull ShapeEditText viewingStartDuration,
      @NonNull ShapeEditText viewingStartNum) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btClose = btClose;
    this.btSearch = btSearch;
    this.btViewingDate = btViewingDate;
    this.tvFlow = tvFlow;
    this.viewingEndDuration = viewingEndDuration;
    this.viewingEndNum = viewingEndNum;
    this.viewingStartDuration = viewingStartDuration;
    this.viewingStartNum = viewingStartNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBrowsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width, layout_height and other layout_ attributes from
    // the XML are dropped, because LayoutInflater needs a parent to create layout params for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBrowsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Calling with
    // attachToParent true and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.filter_brows_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBrowsDataBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from bt_cancle first to viewing_start_num last. If, say, both bt_search and
    // tv_flow are absent, the block is left at bt_search, and only that id reaches the exception
    // message.
    missingId: {
      id = R.id.bt_cancle;
      TextView btCancle = rootView.findViewById(id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_search;
      TextView btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.bt_viewing_date;
      ShapeTextView btViewingDate = rootView.findViewById(id);
      if (btViewingDate == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      ShapeTextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.viewing_end_duration;
      ShapeEditText viewingEndDuration = rootView.findViewById(id);
      if (viewingEndDuration == null) {
        break missingId;
      }

      id = R.id.viewing_end_num;
      ShapeEditText viewingEndNum = rootView.findViewById(id);
      if (viewingEndNum == null) {
        break missingId;
      }

      id = R.id.viewing_start_duration;
      ShapeEditText viewingStartDuration = rootView.findViewById(id);
      if (viewingStartDuration == null) {
        break missingId;
      }

      id = R.id.viewing_start_num;
      ShapeEditText viewingStartNum = rootView.findViewById(id);
      if (viewingStartNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded. The root passed in must itself be a
      // LinearLayout, or this cast throws.
      return new FilterBrowsDataBinding((LinearLayout) rootView, btCancle, btClose, btSearch,
          btViewingDate, tvFlow, viewingEndDuration, viewingEndNum, viewingStartDuration,
          viewingStartNum);
    }
    // id still holds the last id tried, which is exactly the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
