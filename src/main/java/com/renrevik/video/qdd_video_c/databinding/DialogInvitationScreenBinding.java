/*
 * Wraps the dialog_invitation_screen layout and holds its seven child views, found by ID, as final
 * fields next to the ShapeLinearLayout root. Both inflate overloads end in bind. bind looks up
 * every view once, in a fixed order, and either returns a binding with all fields set or throws.
 * No field is ever null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogInvitationScreenBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ShapeTextView btIsFirst;

  @NonNull
  public final ShapeTextView btIsWatch;

  @NonNull
  public final SmartRefreshLayout refersh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MyTextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  private DialogInvitationScreenBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView btClose, @NonNull ShapeTextView btIsFirst,
      @NonNull ShapeTextView btIsWatch, @NonNull SmartRefreshLayout refersh,
      @NonNull RecyclerView rvList, @NonNull MyTextView tvName, @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btIsFirst = btIsFirst;
    this.btIsWatch = btIsWatch;
    this.refersh = refersh;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false flag
    // leaves attaching to the explicit addView below, and when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_invitation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup straight to the error path. id is set before each
    // lookup so it still holds the missing ID after a break: if bt_close is found but bt_is_first
    // is not, id is R.id.bt_is_first.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_is_first;
      ShapeTextView btIsFirst = rootView.findViewById(id);
      if (btIsFirst == null) {
        break missingId;
      }

      id = R.id.bt_is_watch;
      ShapeTextView btIsWatch = rootView.findViewById(id);
      if (btIsWatch == null) {
        break missingId;
      }

      id = R.id.refersh;
      SmartRefreshLayout refersh = rootView.findViewById(id);
      if (refersh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // The cast needs the top view of the layout to be a ShapeLinearLayout; any other type throws
      // ClassCastException here, not the missing-view error.
      return new DialogInvitationScreenBinding((ShapeLinearLayout) rootView, btClose, btIsFirst,
          btIsWatch, refersh, rvList, tvName, tvPeopleNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the view. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
