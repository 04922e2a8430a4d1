/*
 * Gives typed, non-null references to the views of the activity_circle_sens_word_setting layout,
 * among them a BLEditText and a BLTextView from the background library. inflate reads the layout
 * and calls bind, which checks each required id in turn and either returns the binding or throws,
 * naming the first view it could not find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityCircleSensWordSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final BLEditText etSensWord;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityCircleSensWordSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btBack, @NonNull BLEditText etSensWord, @NonNull RelativeLayout headView,
      @NonNull BLTextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.etSensWord = etSensWord;
    this.headView = headView;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleSensWordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleSensWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the root is added below only when asked, and that
    // step needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_circle_sens_word_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleSensWordSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is bt_back, etSensWord, head_view, tvSave, tv_title; if both etSensWord and tvSave
    // are absent, the message reports etSensWord.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.etSensWord;
      BLEditText etSensWord = (BLEditText) rootView.findViewById(id);
      if (etSensWord == null) {
        break missingId;
      }

      id = R.id.head_view;
      RelativeLayout headView = (RelativeLayout) rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = (BLTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five views were found; the root must itself be a LinearLayout for
      // this cast to succeed.
      return new ActivityCircleSensWordSettingBinding((LinearLayout) rootView, btBack, etSensWord,
          headView, tvSave, tvTitle);
    }
    // Resolves the int id to its resource name so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
