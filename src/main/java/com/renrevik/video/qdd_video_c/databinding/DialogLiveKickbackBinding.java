/*
 * Binds the six required views of the dialog_live_kickback layout under a ShapeLinearLayout root:
 * an EditText, a LinearLayout, a ShapeTextView and three text views. inflate creates the tree and
 * passes it to bind. bind looks up each id in turn and builds the binding only when all are
 * present; otherwise it throws with the missing id's name. The fields never change after
 * construction.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogLiveKickbackBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etKickbackNum;

  @NonNull
  public final LinearLayout llKickbackOpen;

  @NonNull
  public final TextView tvLiveRoomNone;

  @NonNull
  public final ShapeTextView txtCommit;

  @NonNull
  public final TextView txtLiveKickbackCheck;

  @NonNull
  public final TextView txtLiveKickbackNoCheck;

  /**
   * Only bind calls this, so every field holds a view that was found.
   */
  private DialogLiveKickbackBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText etKickbackNum, @NonNull LinearLayout llKickbackOpen,
      @NonNull TextView tvLiveRoomNone, @NonNull ShapeTextView txtCommit,
      @NonNull TextView txtLiveKickbackCheck, @NonNull TextView txtLiveKickbackNoCheck) {
    this.rootView = rootView;
    this.etKickbackNum = etKickbackNum;
    this.llKickbackOpen = llKickbackOpen;
    this.tvLiveRoomNone = tvLiveRoomNone;
    this.txtCommit = txtCommit;
    this.txtLiveKickbackCheck = txtLiveKickbackCheck;
    this.txtLiveKickbackNoCheck = txtLiveKickbackNoCheck;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveKickbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveKickbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies the root's layout parameters without attaching, so bind
    // receives the layout root. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_live_kickback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveKickbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break carries the failing id out of the block. For
    // example, a layout missing both txt_commit and txt_live_kickback_check reports txt_commit,
    // the one searched first.
    missingId: {
      id = R.id.et_kickback_num;
      EditText etKickbackNum = rootView.findViewById(id);
      if (etKickbackNum == null) {
        break missingId;
      }

      id = R.id.ll_kickback_open;
      LinearLayout llKickbackOpen = rootView.findViewById(id);
      if (llKickbackOpen == null) {
        break missingId;
      }

      id = R.id.tv_live_room_none;
      TextView tvLiveRoomNone = rootView.findViewById(id);
      if (tvLiveRoomNone == null) {
        break missingId;
      }

      id = R.id.txt_commit;
      // The view with id txt_commit must be a ShapeTextView; otherwise this assignment throws a
      // ClassCastException before the null check is reached.
      ShapeTextView txtCommit = rootView.findViewById(id);
      if (txtCommit == null) {
        break missingId;
      }

      id = R.id.txt_live_kickback_check;
      TextView txtLiveKickbackCheck = rootView.findViewById(id);
      if (txtLiveKickbackCheck == null) {
        break missingId;
      }

      id = R.id.txt_live_kickback_no_check;
      TextView txtLiveKickbackNoCheck = rootView.findViewById(id);
      if (txtLiveKickbackNoCheck == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeLinearLayout.
      return new DialogLiveKickbackBinding((ShapeLinearLayout) rootView, etKickbackNum,
          llKickbackOpen, tvLiveRoomNone, txtCommit, txtLiveKickbackCheck, txtLiveKickbackNoCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
