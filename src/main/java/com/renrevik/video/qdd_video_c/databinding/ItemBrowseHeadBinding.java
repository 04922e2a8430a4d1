/*
 * Holds typed references to the views of the item_browse_head layout, so callers can reach them
 * without repeated lookups. An instance comes from one of the two inflate methods or from bind on
 * a root that is already inflated, and both paths end in bind. bind finds each required child by
 * ID and passes them all to the private constructor. Every reference sits in a final field, so the
 * object reflects the view tree as it was when bound and keeps no other state.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ItemBrowseHeadBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout browseBfsc;

  @NonNull
  public final TextView browseBfscNum;

  @NonNull
  public final LinearLayout browseGk;

  @NonNull
  public final TextView browseGkNum;

  @NonNull
  public final LinearLayout browseGz;

  @NonNull
  public final TextView browseGzNum;

  @NonNull
  public final LinearLayout btBrowseSceen;

  @NonNull
  public final LinearLayout btReshipReview;

  @NonNull
  public final TextView liulanNum;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final TextView reshipReviewNum;

  @NonNull
  public final ShapeLinearLayout viewBrowse;

  @NonNull
  public final ShapeLinearLayout viewReship;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemBrowseHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout browseBfsc,
      @NonNull TextView browseBfscNum, @NonNull LinearLayout browseGk,
      @NonNull TextView browseGkNum, @NonNull LinearLayout browseGz,
      @NonNull TextView browseGzNum, @NonNull LinearLayout btBrowseSceen,
      @NonNull LinearLayout btReshipReview, @NonNull TextView liulanNum,
      @NonNull TextView playTime, @NonNull TextView praiseNum, @NonNull TextView reshipReviewNum,
      @NonNull ShapeLinearLayout viewBrowse, @NonNull ShapeLinearLayout viewReship) {
    this.rootView = rootView;
    this.browseBfsc = browseBfsc;
    this.browseBfscNum = browseBfscNum;
    this.browseGk = browseGk;
    this.browseGkNum = browseGkNum;
    this.browseGz = browseGz;
    this.browseGzNum = browseGzNum;
    this.btBrowseSceen = btBrowseSceen;
    this.btReshipReview = btReshipReview;
    this.liulanNum = liulanNum;
    this.playTime = playTime;
    this.praiseNum = praiseNum;
    this.reshipReviewNum = reshipReviewNum;
    this.viewBrowse = viewBrowse;
    this.viewReship = viewReship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of the new root, and bind must search from the layout's own root; passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_browse_head, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view not found; if browse_gk is absent, for example, the search stops there
    // and the later views are never looked up.
    missingId: {
      id = R.id.browse_bfsc;
      LinearLayout browseBfsc = rootView.findViewById(R.id.browse_bfsc);
      if (browseBfsc == null) {
        break missingId;
      }

      id = R.id.browse_bfsc_num;
      TextView browseBfscNum = rootView.findViewById(R.id.browse_bfsc_num);
      if (browseBfscNum == null) {
        break missingId;
      }

      id = R.id.browse_gk;
      LinearLayout browseGk = rootView.findViewById(R.id.browse_gk);
      if (browseGk == null) {
        break missingId;
      }

      id = R.id.browse_gk_num;
      TextView browseGkNum = rootView.findViewById(R.id.browse_gk_num);
      if (browseGkNum == null) {
        break missingId;
      }

      id = R.id.browse_gz;
      LinearLayout browseGz = rootView.findViewById(R.id.browse_gz);
      if (browseGz == null) {
        break missingId;
      }

      id = R.id.browse_gz_num;
      TextView browseGzNum = rootView.findViewById(R.id.browse_gz_num);
      if (browseGzNum == null) {
        break missingId;
      }

      id = R.id.bt_browse_sceen;
      LinearLayout btBrowseSceen = rootView.findViewById(R.id.bt_browse_sceen);
      if (btBrowseSceen == null) {
        break missingId;
      }

      id = R.id.bt_reship_review;
      LinearLayout btReshipReview = rootView.findViewById(R.id.bt_reship_review);
      if (btReshipReview == null) {
        break missingId;
      }

      id = R.id.liulan_num;
      TextView liulanNum = rootView.findViewById(R.id.liulan_num);
      if (liulanNum == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = rootView.findViewById(R.id.play_time);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.praise_num;
      TextView praiseNum = rootView.findViewById(R.id.praise_num);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.reship_review_num;
      TextView reshipReviewNum = rootView.findViewById(R.id.reship_review_num);
      if (reshipReviewNum == null) {
        break missingId;
      }

      id = R.id.view_browse;
      ShapeLinearLayout viewBrowse = rootView.findViewById(R.id.view_browse);
      if (viewBrowse == null) {
        break missingId;
      }

      id = R.id.view_reship;
      ShapeLinearLayout viewReship = rootView.findViewById(R.id.view_reship);
      if (viewReship == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; many arguments share a type, so a swapped
      // argument would still compile but wire the wrong view to a field.
      return new ItemBrowseHeadBinding((LinearLayout) rootView, browseBfsc, browseBfscNum,
          browseGk, browseGkNum, browseGz, browseGzNum, btBrowseSceen, btReshipReview, liulanNum,
          playTime, praiseNum, reshipReviewNum, viewBrowse, viewReship);
    }
    // Turns the int left in id into its resource name, so the exception names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
