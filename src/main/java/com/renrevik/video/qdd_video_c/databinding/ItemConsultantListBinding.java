/*
 * Gives typed access to the seven child views of the item_consultant_list layout under its
 * LinearLayout root: one ImageView, two BLTextView and four TextView. Callers obtain it through
 * inflate, which inflates without attaching and then optionally adds the root to a parent, or
 * through bind on a view they already have. Both paths build the object only in bind.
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

import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemConsultantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCenterHeader;

  @NonNull
  public final BLTextView txtDetail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final BLTextView txtRanking;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtValueShare;

  @NonNull
  public final TextView txtValueTwo;

  /**
   * Private so that every instance comes out of bind, which has already checked all seven
   * arguments for null.
   */
  private ItemConsultantListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCenterHeader, @NonNull BLTextView txtDetail, @NonNull TextView txtName,
      @NonNull BLTextView txtRanking, @NonNull TextView txtValue, @NonNull TextView txtValueShare,
      @NonNull TextView txtValueTwo) {
    this.rootView = rootView;
    this.imgCenterHeader = imgCenterHeader;
    this.txtDetail = txtDetail;
    this.txtName = txtName;
    this.txtRanking = txtRanking;
    this.txtValue = txtValue;
    this.txtValueShare = txtValueShare;
    this.txtValueTwo = txtValueTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument inflate, the root's layout_ attributes are
    // dropped; passing the future container keeps them even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_consultant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultantListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; if, say, txt_ranking and txt_value_two were both absent,
    // only txt_ranking is named. findViewById also checks the root itself. A view of the wrong
    // class under one of these ids fails its cast with ClassCastException rather than taking the
    // null path.
    missingId: {
      id = R.id.img_center_header;
      ImageView imgCenterHeader = (ImageView) rootView.findViewById(id);
      if (imgCenterHeader == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      BLTextView txtDetail = (BLTextView) rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_ranking;
      BLTextView txtRanking = (BLTextView) rootView.findViewById(id);
      if (txtRanking == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = (TextView) rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.txt_value_share;
      TextView txtValueShare = (TextView) rootView.findViewById(id);
      if (txtValueShare == null) {
        break missingId;
      }

      id = R.id.txt_value_two;
      TextView txtValueTwo = (TextView) rootView.findViewById(id);
      if (txtValueTwo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here after all lookups succeeded.
      return new ItemConsultantListBinding((LinearLayout) rootView, imgCenterHeader, txtDetail,
          txtName, txtRanking, txtValue, txtValueShare, txtValueTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
