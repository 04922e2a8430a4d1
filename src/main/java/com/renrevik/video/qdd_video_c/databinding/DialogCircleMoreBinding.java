/*
 * Maps the dialog_circle_more layout onto typed fields: six TextViews and two ImageViews under a
 * ShapeLinearLayout root. Callers get a binding from inflate or from bind on an existing view.
 * bind resolves all eight IDs in sequence and returns only if every one is present. The shared id
 * variable carries the failing ID out of the labelled block, so the exception names exactly the
 * first missing view.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogCircleMoreBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btNickname;

  @NonNull
  public final TextView btNicknameCircle;

  @NonNull
  public final TextView btQuiteCircle;

  @NonNull
  public final TextView btReportCircle;

  @NonNull
  public final TextView btStickCircle;

  @NonNull
  public final ImageView imgNicknameCircle;

  @NonNull
  public final ImageView imgStickCircle;

  /**
   * Argument order mirrors the lookup order in bind. When adding a view, the field, the parameter,
   * the lookup and the return call all need the same position.
   */
  private DialogCircleMoreBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btNickname, @NonNull TextView btNicknameCircle,
      @NonNull TextView btQuiteCircle, @NonNull TextView btReportCircle,
      @NonNull TextView btStickCircle, @NonNull ImageView imgNicknameCircle,
      @NonNull ImageView imgStickCircle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btNickname = btNickname;
    this.btNicknameCircle = btNicknameCircle;
    this.btQuiteCircle = btQuiteCircle;
    this.btReportCircle = btReportCircle;
    this.btStickCircle = btStickCircle;
    this.imgNicknameCircle = imgNicknameCircle;
    this.imgStickCircle = imgStickCircle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached, with its layout_ attributes unused until it is
    // added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resource is dialog_circle_more. bind below expects all eight IDs to exist in it.
    View root = inflater.inflate(R.layout.dialog_circle_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches the subtree and breaks on null. This pattern repeats for all
    // eight views.
    missingId: {
      id = R.id.bt_close;
      TextView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_nickname;
      TextView btNickname = rootView.findViewById(id);
      if (btNickname == null) {
        break missingId;
      }

      // bt_nickname and bt_nickname_circle are distinct IDs bound to separate fields, and each one
      // is required.
      id = R.id.bt_nickname_circle;
      TextView btNicknameCircle = rootView.findViewById(id);
      if (btNicknameCircle == null) {
        break missingId;
      }

      id = R.id.bt_quite_circle;
      TextView btQuiteCircle = rootView.findViewById(id);
      if (btQuiteCircle == null) {
        break missingId;
      }

      id = R.id.bt_report_circle;
      TextView btReportCircle = rootView.findViewById(id);
      if (btReportCircle == null) {
        break missingId;
      }

      id = R.id.bt_stick_circle;
      TextView btStickCircle = rootView.findViewById(id);
      if (btStickCircle == null) {
        break missingId;
      }

      // The two ImageViews are looked up after all six TextViews. A missing image is reported only
      // if every TextView was found.
      id = R.id.img_nickname_circle;
      ImageView imgNicknameCircle = rootView.findViewById(id);
      if (imgNicknameCircle == null) {
        break missingId;
      }

      id = R.id.img_stick_circle;
      ImageView imgStickCircle = rootView.findViewById(id);
      if (imgStickCircle == null) {
        break missingId;
      }

      // Eight child references plus the cast root. The cast throws ClassCastException if the
      // layout's top view is not a ShapeLinearLayout.
      return new DialogCircleMoreBinding((ShapeLinearLayout) rootView, btClose, btNickname,
          btNicknameCircle, btQuiteCircle, btReportCircle, btStickCircle, imgNicknameCircle,
          imgStickCircle);
    }
    // Converts the last ID tried into its name. With bt_quite_circle absent, the message ends
    // ":id/bt_quite_circle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
