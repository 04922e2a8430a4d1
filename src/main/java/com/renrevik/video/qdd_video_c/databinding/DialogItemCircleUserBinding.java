/*
 * Wraps the dialog_item_circle_user layout: a ShapeLinearLayout root with ten views found by ID,
 * among them an EditText, two RecyclerViews and a SideBarLayout. inflate builds the view tree from
 * the layout resource and hands it to bind, which also accepts a tree inflated elsewhere. A
 * binding exists only when all ten views were found. Each call does fresh lookups and returns a
 * new instance tied to that one tree.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.sidebar.SideBarLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogItemCircleUserBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btAll;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final ShapeTextView btOk;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final TextView btSeachCheck;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final RecyclerView rvCheckHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SideBarLayout sidebar;

  @NonNull
  public final RelativeLayout viewBtSeach;

  private DialogItemCircleUserBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btAll,
      @NonNull TextView btLeft, @NonNull ShapeTextView btOk, @NonNull TextView btRight,
      @NonNull TextView btSeachCheck, @NonNull EditText etSeach,
      @NonNull RecyclerView rvCheckHead, @NonNull RecyclerView rvList,
      @NonNull SideBarLayout sidebar, @NonNull RelativeLayout viewBtSeach) {
    this.rootView = rootView;
    this.btAll = btAll;
    this.btLeft = btLeft;
    this.btOk = btOk;
    this.btRight = btRight;
    this.btSeachCheck = btSeachCheck;
    this.etSeach = etSeach;
    this.rvCheckHead = rvCheckHead;
    this.rvList = rvList;
    this.sidebar = sidebar;
    this.viewBtSeach = viewBtSeach;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemCircleUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemCircleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. The root is always bound first
    // as a standalone view and added with addView only when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_item_circle_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemCircleUserBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value outlives a break and names the failing
    // lookup.
    int id;
    // Lookups run bt_all first and view_bt_seach last, and the first null stops the rest. If both
    // et_seach and sidebar are absent, only et_seach is reported, because it is checked earlier.
    missingId: {
      id = R.id.bt_all;
      TextView btAll = rootView.findViewById(id);
      if (btAll == null) {
        break missingId;
      }

      id = R.id.bt_left;
      TextView btLeft = rootView.findViewById(id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      ShapeTextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_right;
      TextView btRight = rootView.findViewById(id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.bt_seach_check;
      TextView btSeachCheck = rootView.findViewById(id);
      if (btSeachCheck == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.rv_check_head;
      // rv_check_head and rv_list are separate IDs, so the two RecyclerViews stay distinct fields
      // even though both have the same type.
      RecyclerView rvCheckHead = rootView.findViewById(id);
      if (rvCheckHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBarLayout sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.view_bt_seach;
      RelativeLayout viewBtSeach = rootView.findViewById(id);
      if (viewBtSeach == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a ShapeLinearLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogItemCircleUserBinding((ShapeLinearLayout) rootView, btAll, btLeft, btOk,
          btRight, btSeachCheck, etSeach, rvCheckHead, rvList, sidebar, viewBtSeach);
    }
    // Resolving the name turns an opaque integer into a readable package:type/name so the message
    // points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
