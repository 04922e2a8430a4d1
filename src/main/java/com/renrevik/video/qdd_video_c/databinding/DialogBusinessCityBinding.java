/*
 * Gives typed access to the dialog_business_city layout: a LinearLayout root holding btCancle,
 * rvList and tvTitle. inflate builds the tree and hands it to bind. bind looks the three views up
 * in that order and, on the first miss, throws a NullPointerException naming that ID. The
 * RecyclerView is only stored, with no adapter set here.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class DialogBusinessCityBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be that class or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private DialogBusinessCityBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancle,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; attaching happens
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_business_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessCityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.bt_cancle;
      TextView btCancle = (TextView) rootView.findViewById(id);
      if (btCancle == null) {
        break missingId;
      }

      // If bt_cancle is present but rv_list is not, id is left at R.id.rv_list, and that is the
      // name the exception reports.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all three lookups return non-null, so every field of the new instance
      // is set.
      return new DialogBusinessCityBinding((LinearLayout) rootView, btCancle, rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
