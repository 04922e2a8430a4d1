/*
 * Binds the alivc_dialog_screen_cost layout, rooted at a LinearLayout, to six children: a
 * FrameLayout, two image views, a RecyclerView and two text views. Callers either use an inflate
 * overload, which passes the new root to bind, or call bind directly on a root they already
 * inflated. Either way, bind checks every required ID before an instance is created, so partial
 * bindings never exist.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDialogScreenCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmSearchState;

  @NonNull
  public final ImageView imgSearchState;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * The binding only stores the RecyclerView; it sets no adapter, so any items shown come from
   * what the caller attaches.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The ID name tv_action_title also appears in the more-dialog binding. Each bind searches only
   * the subtree of the root it is given, so the two bindings resolve separate views.
   */
  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvSearchStateName;

  private AlivcDialogScreenCostBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmSearchState, @NonNull ImageView imgSearchState,
      @NonNull ImageView ivRefresh, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvActionTitle, @NonNull TextView tvSearchStateName) {
    this.rootView = rootView;
    this.fmSearchState = fmSearchState;
    this.imgSearchState = imgSearchState;
    this.ivRefresh = ivRefresh;
    this.recyclerview = recyclerview;
    this.tvActionTitle = tvActionTitle;
    this.tvSearchStateName = tvSearchStateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogScreenCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogScreenCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters even though the inflater does not attach;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.alivc_dialog_screen_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogScreenCostBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The six lookups run in field order. Example: if iv_refresh and tv_search_state_name are both
    // missing, the third check breaks out, so the exception names iv_refresh.
    missingId: {
      id = R.id.fm_search_state;
      FrameLayout fmSearchState = rootView.findViewById(id);
      if (fmSearchState == null) {
        break missingId;
      }

      id = R.id.img_search_state;
      ImageView imgSearchState = rootView.findViewById(id);
      if (imgSearchState == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = rootView.findViewById(id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_state_name;
      TextView tvSearchStateName = rootView.findViewById(id);
      if (tvSearchStateName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast then requires a
      // LinearLayout or throws ClassCastException.
      return new AlivcDialogScreenCostBinding((LinearLayout) rootView, fmSearchState, imgSearchState,
          ivRefresh, recyclerview, tvActionTitle, tvSearchStateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
