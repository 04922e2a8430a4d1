/*
 * Binds the dialog_create_audio layout, giving typed access to its ShapeLinearLayout root and
 * twenty-three child views of several classes: TextView, ShapeLinearLayout, ImageView, WaveView
 * and LinearLayout. inflate builds the view tree and passes it to bind. bind looks up every id in
 * field order, stops at the first one missing and throws with that id's resource name; otherwise
 * it builds the instance through the private constructor. The binding holds only final references,
 * so one instance stays tied to one inflated tree for its whole life.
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

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.wave.WaveView;

public final class DialogCreateAudioBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btAudioCenter;

  /**
   * Declared as ShapeLinearLayout rather than TextView, unlike btAudioCenter and btAudioStart;
   * bind therefore requires the view with this id to be a ShapeLinearLayout or a subclass of it.
   */
  @NonNull
  public final ShapeLinearLayout btAudioLeft;

  @NonNull
  public final ShapeLinearLayout btAudioNew;

  @NonNull
  public final ShapeLinearLayout btAudioRight;

  @NonNull
  public final TextView btAudioStart;

  @NonNull
  public final ShapeLinearLayout btAudioUpload;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView itemEditName;

  /**
   * Declared as WaveView even though it shares the iv prefix with the ImageView fields; the
   * layout's view with this id must be a WaveView or a subclass.
   */
  @NonNull
  public final WaveView ivAudioCable;

  @NonNull
  public final ImageView ivAudioLeft;

  @NonNull
  public final ImageView ivAudioNew;

  @NonNull
  public final ImageView ivAudioRight;

  @NonNull
  public final ImageView ivAudioUpload;

  @NonNull
  public final TextView tvAudioIntroduction;

  @NonNull
  public final TextView tvAudioLeft;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioRight;

  @NonNull
  public final TextView tvAudioText;

  @NonNull
  public final TextView tvAudioUpload;

  @NonNull
  public final TextView tvLuyinTip;

  /**
   * The three LinearLayout fields are looked up last in bind, so if one is absent, every lookup
   * before it must already have succeeded before the error is raised.
   */
  @NonNull
  public final LinearLayout viewAudioName;

  @NonNull
  public final LinearLayout viewLuzhi;

  @NonNull
  public final LinearLayout viewShiting;

  private DialogCreateAudioBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btAudioCenter, @NonNull ShapeLinearLayout btAudioLeft,
      @NonNull ShapeLinearLayout btAudioNew, @NonNull ShapeLinearLayout btAudioRight,
      @NonNull TextView btAudioStart, @NonNull ShapeLinearLayout btAudioUpload,
      @NonNull ImageView btClose, @NonNull ImageView itemEditName, @NonNull WaveView ivAudioCable,
      @NonNull ImageView ivAudioLeft, @NonNull ImageView ivAudioNew,
      @NonNull ImageView ivAudioRight, @NonNull ImageView ivAudioUpload,
      @NonNull TextView tvAudioIntroduction, @NonNull TextView tvAudioLeft,
      @NonNull TextView tvAudioName, @NonNull TextView tvAudioRight, @NonNull TextView tvAudioText,
      @NonNull TextView tvAudioUpload, @NonNull TextView tvLuyinTip,
      @NonNull LinearLayout viewAudioName, @NonNull LinearLayout viewLuzhi,
      @NonNull LinearLayout viewShiting) {
    this.rootView = rootView;
    this.btAudioCenter = btAudioCenter;
    this.btAudioLeft = btAudioLeft;
    this.btAudioNew = btAudioNew;
    this.btAudioRight = btAudioRight;
    this.btAudioStart = btAudioStart;
    this.btAudioUpload = btAudioUpload;
    this.btClose = btClose;
    this.itemEditName = itemEditName;
    this.ivAudioCable = ivAudioCable;
    this.ivAudioLeft = ivAudioLeft;
    this.ivAudioNew = ivAudioNew;
    this.ivAudioRight = ivAudioRight;
    this.ivAudioUpload = ivAudioUpload;
    this.tvAudioIntroduction = tvAudioIntroduction;
    this.tvAudioLeft = tvAudioLeft;
    this.tvAudioName = tvAudioName;
    this.tvAudioRight = tvAudioRight;
    this.tvAudioText = tvAudioText;
    this.tvAudioUpload = tvAudioUpload;
    this.tvLuyinTip = tvLuyinTip;
    this.viewAudioName = viewAudioName;
    this.viewLuzhi = viewLuzhi;
    this.viewShiting = viewShiting;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the root goes and supplies
    // layout params if any are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to create layout params here; attachToRoot false keeps the returned view
    // as the layout root so bind sees the ids it expects. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_create_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateAudioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each step stores the id before its lookup so that, on a break, id names the view that was
    // not found. Example: if bt_close is absent, the first six lookups succeed, id is set to
    // bt_close, the lookup returns null, and the exception reports bt_close even if later ids are
    // missing too.
    missingId: {
      id = R.id.bt_audio_center;
      // findViewById infers its type from the variable, so a view of another class under this id
      // throws ClassCastException at this assignment rather than the NullPointerException used for
      // missing ids. It also searches rootView itself and its descendants, returning the first
      // match.
      TextView btAudioCenter = rootView.findViewById(R.id.bt_audio_center);
      if (btAudioCenter == null) {
        break missingId;
      }

      id = R.id.bt_audio_left;
      // Unlike bt_audio_center, this id and the other bt_audio_ ids except bt_audio_start must
      // resolve to a ShapeLinearLayout.
      ShapeLinearLayout btAudioLeft = rootView.findViewById(R.id.bt_audio_left);
      if (btAudioLeft == null) {
        break missingId;
      }

      id = R.id.bt_audio_new;
      ShapeLinearLayout btAudioNew = rootView.findViewById(R.id.bt_audio_new);
      if (btAudioNew == null) {
        break missingId;
      }

      id = R.id.bt_audio_right;
      ShapeLinearLayout btAudioRight = rootView.findViewById(R.id.bt_audio_right);
      if (btAudioRight == null) {
        break missingId;
      }

      id = R.id.bt_audio_start;
      TextView btAudioStart = rootView.findViewById(R.id.bt_audio_start);
      if (btAudioStart == null) {
        break missingId;
      }

      id = R.id.bt_audio_upload;
      ShapeLinearLayout btAudioUpload = rootView.findViewById(R.id.bt_audio_upload);
      if (btAudioUpload == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(R.id.bt_close);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.item_edit_name;
      ImageView itemEditName = rootView.findViewById(R.id.item_edit_name);
      if (itemEditName == null) {
        break missingId;
      }

      id = R.id.iv_audio_cable;
      // A missing iv_audio_cable stops the lookups here; the ImageView lookups after it are not
      // attempted.
      WaveView ivAudioCable = rootView.findViewById(R.id.iv_audio_cable);
      if (ivAudioCable == null) {
        break missingId;
      }

      id = R.id.iv_audio_left;
      ImageView ivAudioLeft = rootView.findViewById(R.id.iv_audio_left);
      if (ivAudioLeft == null) {
        break missingId;
      }

      id = R.id.iv_audio_new;
      ImageView ivAudioNew = rootView.findViewById(R.id.iv_audio_new);
      if (ivAudioNew == null) {
        break missingId;
      }

      id = R.id.iv_audio_right;
      ImageView ivAudioRight = rootView.findViewById(R.id.iv_audio_right);
      if (ivAudioRight == null) {
        break missingId;
      }

      id = R.id.iv_audio_upload;
      ImageView ivAudioUpload = rootView.findViewById(R.id.iv_audio_upload);
      if (ivAudioUpload == null) {
        break missingId;
      }

      id = R.id.tv_audio_introduction;
      TextView tvAudioIntroduction = rootView.findViewById(R.id.tv_audio_introduction);
      if (tvAudioIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_audio_left;
      TextView tvAudioLeft = rootView.findViewById(R.id.tv_audio_left);
      if (tvAudioLeft == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = rootView.findViewById(R.id.tv_audio_name);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_audio_right;
      TextView tvAudioRight = rootView.findViewById(R.id.tv_audio_right);
      if (tvAudioRight == null) {
        break missingId;
      }

      id = R.id.tv_audio_text;
      TextView tvAudioText = rootView.findViewById(R.id.tv_audio_text);
      if (tvAudioText == null) {
        break missingId;
      }

      id = R.id.tv_audio_upload;
      TextView tvAudioUpload = rootView.findViewById(R.id.tv_audio_upload);
      if (tvAudioUpload == null) {
        break missingId;
      }

      id = R.id.tv_luyin_tip;
      TextView tvLuyinTip = rootView.findViewById(R.id.tv_luyin_tip);
      if (tvLuyinTip == null) {
        break missingId;
      }

      id = R.id.view_audio_name;
      LinearLayout viewAudioName = rootView.findViewById(R.id.view_audio_name);
      if (viewAudioName == null) {
        break missingId;
      }

      id = R.id.view_luzhi;
      LinearLayout viewLuzhi = rootView.findViewById(R.id.view_luzhi);
      if (viewLuzhi == null) {
        break missingId;
      }

      id = R.id.view_shiting;
      LinearLayout viewShiting = rootView.findViewById(R.id.view_shiting);
      if (viewShiting == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast also requires rootView to
      // be a ShapeLinearLayout, which fails if bind is given a child view instead of the root.
      return new DialogCreateAudioBinding((ShapeLinearLayout) rootView, btAudioCenter, btAudioLeft,
          btAudioNew, btAudioRight, btAudioStart, btAudioUpload, btClose, itemEditName, ivAudioCable,
          ivAudioLeft, ivAudioNew, ivAudioRight, ivAudioUpload, tvAudioIntroduction, tvAudioLeft,
          tvAudioName, tvAudioRight, tvAudioText, tvAudioUpload, tvLuyinTip, viewAudioName,
          viewLuzhi, viewShiting);
    }
    // Reached only by a break. getResourceName turns the stored integer into its
    // "package:id/entry" name, for example one ending in ":id/view_luzhi". It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
