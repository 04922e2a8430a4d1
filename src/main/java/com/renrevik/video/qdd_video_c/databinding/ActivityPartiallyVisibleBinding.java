/*
 * Gives typed field access to the views of the activity_partially_visible layout, whose root is a
 * RelativeLayout. inflate builds the layout without letting the inflater attach it, optionally
 * adds it to a parent, and passes the root to bind. bind resolves fifteen ids in a fixed order
 * under that root and passes them to the private constructor only if all are found. The first
 * missing id stops the search and is named in a NullPointerException.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityPartiallyVisibleBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout for this field, so a root of any other class fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btJoin;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFans;

  @NonNull
  public final RadioButton rbFollow;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvCheckHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewFriend;

  @NonNull
  public final RelativeLayout viewHead;

  /**
   * Typed as plain View, so bind takes whatever view carries the view_line id.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewSeach;

  /**
   * Reachable only through bind, so no argument here is ever null.
   */
  private ActivityPartiallyVisibleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull ShapeTextView btJoin, @NonNull EditText etSeach, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbFans, @NonNull RadioButton rbFollow,
      @NonNull RelativeLayout rlType, @NonNull RecyclerView rvCheckHead,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle, @NonNull FrameLayout viewFriend,
      @NonNull RelativeLayout viewHead, @NonNull View viewLine, @NonNull LinearLayout viewSeach) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btJoin = btJoin;
    this.etSeach = etSeach;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbFans = rbFans;
    this.rbFollow = rbFollow;
    this.rlType = rlType;
    this.rvCheckHead = rvCheckHead;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.viewFriend = viewFriend;
    this.viewHead = viewHead;
    this.viewLine = viewLine;
    this.viewSeach = viewSeach;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartiallyVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartiallyVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root itself. The
    // attachToParent request is carried out by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_partially_visible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartiallyVisibleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. For example, if bt_back and bt_join exist but et_seach does not,
    // the third break leaves id equal to R.id.et_seach, and the later ids are never searched.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_join;
      // If the view with id bt_join is not a ShapeTextView, this cast throws ClassCastException
      // instead of producing the missing-view message.
      ShapeTextView btJoin = (ShapeTextView) rootView.findViewById(id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = (EditText) rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = (RadioButton) rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_fans;
      RadioButton rbFans = (RadioButton) rootView.findViewById(id);
      if (rbFans == null) {
        break missingId;
      }

      id = R.id.rb_follow;
      RadioButton rbFollow = (RadioButton) rootView.findViewById(id);
      if (rbFollow == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = (RelativeLayout) rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rv_check_head;
      RecyclerView rvCheckHead = (RecyclerView) rootView.findViewById(id);
      if (rvCheckHead == null) {
        break missingId;
      }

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

      id = R.id.view_friend;
      FrameLayout viewFriend = (FrameLayout) rootView.findViewById(id);
      if (viewFriend == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = (RelativeLayout) rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, unlike the other lookups, because the field is a plain View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_seach;
      LinearLayout viewSeach = (LinearLayout) rootView.findViewById(id);
      if (viewSeach == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded.
      return new ActivityPartiallyVisibleBinding((RelativeLayout) rootView, btBack, btJoin, etSeach,
          radioGroup, rbAll, rbFans, rbFollow, rlType, rvCheckHead, rvList, tvTitle, viewFriend,
          viewHead, viewLine, viewSeach);
    }
    // Reached only by a break. getResourceName expands the int id to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
