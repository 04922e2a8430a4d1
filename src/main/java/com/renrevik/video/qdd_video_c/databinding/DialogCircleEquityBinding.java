/*
 * Binds the dialog_circle_equity layout, whose root is a plain LinearLayout, to nine child views:
 * two ImageViews, two ShapeTextViews and five TextViews. Control goes from inflate to bind, which
 * resolves the IDs one after another inside a labelled block. The first null result jumps to code
 * that turns the failing ID into a readable name and throws. Only when all nine resolve is the
 * private constructor called, so every public field is set together and never null.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogCircleEquityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ShapeTextView btEquity;

  @NonNull
  public final TextView btGetYd;

  @NonNull
  public final TextView btGetYdLine;

  @NonNull
  public final ShapeTextView btWhite;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvEquityDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserYudou;

  /**
   * Parameter order matches the order of the lookups in bind and the field declarations. When the
   * layout changes, the three lists have to stay in step.
   */
  private DialogCircleEquityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btClose,
      @NonNull ShapeTextView btEquity, @NonNull TextView btGetYd, @NonNull TextView btGetYdLine,
      @NonNull ShapeTextView btWhite, @NonNull ImageView ivPic, @NonNull TextView tvEquityDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvUserYudou) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btEquity = btEquity;
    this.btGetYd = btGetYd;
    this.btGetYdLine = btGetYdLine;
    this.btWhite = btWhite;
    this.ivPic = ivPic;
    this.tvEquityDesc = tvEquityDesc;
    this.tvTitle = tvTitle;
    this.tvUserYudou = tvUserYudou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root comes back detached, and layout_
    // attributes on the top view are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so the attach step below is the only place
    // the root joins the parent.
    View root = inflater.inflate(R.layout.dialog_circle_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleEquityBinding bind(@NonNull View rootView) {
    // Shared by all nine lookups. Its final value is the ID that failed, or the last one tried if
    // all succeed.
    int id;
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_equity;
      ShapeTextView btEquity = rootView.findViewById(id);
      if (btEquity == null) {
        break missingId;
      }

      id = R.id.bt_get_yd;
      // bt_get_yd and bt_get_yd_line are separate IDs, and each must be present. Dropping either
      // from the layout makes bind throw.
      TextView btGetYd = rootView.findViewById(id);
      if (btGetYd == null) {
        break missingId;
      }

      id = R.id.bt_get_yd_line;
      TextView btGetYdLine = rootView.findViewById(id);
      if (btGetYdLine == null) {
        break missingId;
      }

      id = R.id.bt_white;
      ShapeTextView btWhite = rootView.findViewById(id);
      if (btWhite == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_equity_desc;
      TextView tvEquityDesc = rootView.findViewById(id);
      if (tvEquityDesc == null) {
        break missingId;
      }

      // tv_title is also the name used in other dialog layouts. findViewById searches only this
      // root's subtree, so a view with that ID elsewhere does not satisfy it.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_yudou;
      TextView tvUserYudou = rootView.findViewById(id);
      if (tvUserYudou == null) {
        break missingId;
      }

      // All lookups passed. The cast to LinearLayout is the last check and fails if the root is
      // some other class.
      return new DialogCircleEquityBinding((LinearLayout) rootView, btClose, btEquity, btGetYd,
          btGetYdLine, btWhite, ivPic, tvEquityDesc, tvTitle, tvUserYudou);
    }
    // For example, if every view but tv_user_yudou is found, the exception text ends in
    // ":id/tv_user_yudou".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
