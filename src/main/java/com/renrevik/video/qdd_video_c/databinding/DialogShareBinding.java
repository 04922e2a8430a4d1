/*
 * Binds the dialog_share layout: three RecyclerViews, a TextView tvClose and a plain View viewLine
 * under a LinearLayout root. inflate creates the tree and runs bind on it, and bind also works on
 * a tree that is already inflated. bind looks up the five IDs in order and only constructs the
 * binding when all are found; the first absent one ends the search, and its resource name goes
 * into a NullPointerException.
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

public final class DialogShareBinding implements ViewBinding {
  /**
   * Handed back by getRoot; bind casts the incoming view to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMore;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View viewLine;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMore, @NonNull RecyclerView rvFriend,
      @NonNull TextView tvClose, @NonNull View viewLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewMore = recyclerViewMore;
    this.rvFriend = rvFriend;
    this.tvClose = tvClose;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still provides layout params; a
    // true flag needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break reports the right view; for example, a layout
    // with recycler_view but no recycler_view_more ends with id equal to R.id.recycler_view_more.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_more;
      RecyclerView recyclerViewMore = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMore == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = (RecyclerView) rootView.findViewById(id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is kept as a plain View without a cast, so any view type with this ID is
      // accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, recyclerView, recyclerViewMore,
          rvFriend, tvClose, viewLine);
    }
    // Runs only after a break; getResourceName turns the int ID into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
