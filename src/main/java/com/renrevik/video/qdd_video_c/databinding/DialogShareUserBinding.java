/*
 * Binds the eighteen child views of the dialog_share_user layout, whose root is a
 * ShapeLinearLayout, to public final fields so callers reach them without repeating id lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up every child
 * by id in a fixed order and calls the private constructor only after all of them are found. The
 * first missing child stops binding with a NullPointerException that names its id, so an instance
 * returned from here never holds a null view.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.shape.ShapeView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogShareUserBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type from View to
   * ShapeLinearLayout so callers need no cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout btCircle;

  @NonNull
  public final LinearLayout btFirend;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final ShapeTextView btOk;

  @NonNull
  public final LinearLayout btRecentChat;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeView lineCircle;

  @NonNull
  public final ShapeView lineFirend;

  @NonNull
  public final ShapeView lineRecentChat;

  /**
   * Looked up under the id refersh; the top-video binding looks up a separate id named refresh, so
   * the two layouts do not share this lookup.
   */
  @NonNull
  public final SmartRefreshLayout refersh;

  @NonNull
  public final RecyclerView rvCheckHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvFirend;

  @NonNull
  public final TextView tvRecentChat;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check
   * before it is stored.
   */
  private DialogShareUserBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout btCircle,
      @NonNull LinearLayout btFirend, @NonNull TextView btLeft, @NonNull ShapeTextView btOk,
      @NonNull LinearLayout btRecentChat, @NonNull TextView btRight, @NonNull EditText etSeach,
      @NonNull LinearLayout headView, @NonNull ImageView ivDelete, @NonNull ShapeView lineCircle,
      @NonNull ShapeView lineFirend, @NonNull ShapeView lineRecentChat,
      @NonNull SmartRefreshLayout refersh, @NonNull RecyclerView rvCheckHead,
      @NonNull RecyclerView rvList, @NonNull TextView tvCircle, @NonNull TextView tvFirend,
      @NonNull TextView tvRecentChat) {
    this.rootView = rootView;
    this.btCircle = btCircle;
    this.btFirend = btFirend;
    this.btLeft = btLeft;
    this.btOk = btOk;
    this.btRecentChat = btRecentChat;
    this.btRight = btRight;
    this.etSeach = etSeach;
    this.headView = headView;
    this.ivDelete = ivDelete;
    this.lineCircle = lineCircle;
    this.lineFirend = lineFirend;
    this.lineRecentChat = lineRecentChat;
    this.refersh = refersh;
    this.rvCheckHead = rvCheckHead;
    this.rvList = rvList;
    this.tvCircle = tvCircle;
    this.tvFirend = tvFirend;
    this.tvRecentChat = tvRecentChat;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left detached; the
   * caller decides where getRoot is added.
   */
  @NonNull
  public static DialogShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params that fit it. attachToRoot
    // stays false because inflate would otherwise return the parent, not the new root that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_share_user, parent, false);
    // Attaching by hand after inflating keeps root pointing at the new view; with attachToParent
    // true, parent has to be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ShapeLinearLayout root, because the constructor call casts it;
   * a root of any other type throws ClassCastException once all lookups succeed. findViewById
   * searches rootView and all its descendants.
   */
  @NonNull
  public static DialogShareUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every failed check breaks out of this labeled block and skips the return, so control reaches
    // the lines after it only when a lookup failed, with id holding that lookup's id.
    missingId: {
      // If bt_circle and rv_list were both absent, only bt_circle would be reported, because the
      // checks stop at the first null in this order.
      id = R.id.bt_circle;
      LinearLayout btCircle = rootView.findViewById(R.id.bt_circle);
      if (btCircle == null) {
        break missingId;
      }

      id = R.id.bt_firend;
      LinearLayout btFirend = rootView.findViewById(R.id.bt_firend);
      if (btFirend == null) {
        break missingId;
      }

      id = R.id.bt_left;
      TextView btLeft = rootView.findViewById(R.id.bt_left);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      ShapeTextView btOk = rootView.findViewById(R.id.bt_ok);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_recent_chat;
      LinearLayout btRecentChat = rootView.findViewById(R.id.bt_recent_chat);
      if (btRecentChat == null) {
        break missingId;
      }

      id = R.id.bt_right;
      TextView btRight = rootView.findViewById(R.id.bt_right);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = rootView.findViewById(R.id.et_seach);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.head_view;
      LinearLayout headView = rootView.findViewById(R.id.head_view);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line_circle;
      ShapeView lineCircle = rootView.findViewById(R.id.line_circle);
      if (lineCircle == null) {
        break missingId;
      }

      id = R.id.line_firend;
      ShapeView lineFirend = rootView.findViewById(R.id.line_firend);
      if (lineFirend == null) {
        break missingId;
      }

      id = R.id.line_recent_chat;
      ShapeView lineRecentChat = rootView.findViewById(R.id.line_recent_chat);
      if (lineRecentChat == null) {
        break missingId;
      }

      id = R.id.refersh;
      SmartRefreshLayout refersh = rootView.findViewById(R.id.refersh);
      if (refersh == null) {
        break missingId;
      }

      id = R.id.rv_check_head;
      RecyclerView rvCheckHead = rootView.findViewById(R.id.rv_check_head);
      if (rvCheckHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(R.id.tv_circle);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_firend;
      TextView tvFirend = rootView.findViewById(R.id.tv_firend);
      if (tvFirend == null) {
        break missingId;
      }

      id = R.id.tv_recent_chat;
      TextView tvRecentChat = rootView.findViewById(R.id.tv_recent_chat);
      if (tvRecentChat == null) {
        break missingId;
      }

      return new DialogShareUserBinding((ShapeLinearLayout) rootView, btCircle, btFirend, btLeft,
          btOk, btRecentChat, btRight, etSeach, headView, ivDelete, lineCircle, lineFirend,
          lineRecentChat, refersh, rvCheckHead, rvList, tvCircle, tvFirend, tvRecentChat);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/bt_circle, which is easier to match against the layout than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind, so callers can use
    // every field without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
