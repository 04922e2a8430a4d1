/*
 * Binds the alivc_player_view_vid_sts layout to typed fields: four EditText inputs and an inner
 * LinearLayout, sts_view, under a LinearLayout root. inflate creates the root detached, optionally
 * adds it to a parent, then hands it to bind. bind looks up the five ids in field order and fails
 * on the first one absent. The binding holds only view references; reading or writing the inputs
 * is left to callers.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcPlayerViewVidStsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText akId;

  @NonNull
  public final EditText akSecret;

  @NonNull
  public final EditText scuToken;

  /**
   * A nested container distinct from the root; its id is looked up under the root like the text
   * fields.
   */
  @NonNull
  public final LinearLayout stsView;

  @NonNull
  public final EditText vid;

  private AlivcPlayerViewVidStsBinding(@NonNull LinearLayout rootView, @NonNull EditText akId,
      @NonNull EditText akSecret, @NonNull EditText scuToken, @NonNull LinearLayout stsView,
      @NonNull EditText vid) {
    this.rootView = rootView;
    this.akId = akId;
    this.akSecret = akSecret;
    this.scuToken = scuToken;
    this.stsView = stsView;
    this.vid = vid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcPlayerViewVidStsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcPlayerViewVidStsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_player_view_vid_sts, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcPlayerViewVidStsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run akId, akSecret, scuToken, sts_view, then vid. If both akSecret and vid are
    // missing, the exception names akSecret, because the block is left at the first null.
    missingId: {
      id = R.id.akId;
      EditText akId = rootView.findViewById(id);
      if (akId == null) {
        break missingId;
      }

      id = R.id.akSecret;
      EditText akSecret = rootView.findViewById(id);
      if (akSecret == null) {
        break missingId;
      }

      id = R.id.scuToken;
      EditText scuToken = rootView.findViewById(id);
      if (scuToken == null) {
        break missingId;
      }

      id = R.id.sts_view;
      LinearLayout stsView = rootView.findViewById(id);
      if (stsView == null) {
        break missingId;
      }

      id = R.id.vid;
      EditText vid = rootView.findViewById(id);
      if (vid == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new AlivcPlayerViewVidStsBinding((LinearLayout) rootView, akId, akSecret, scuToken,
          stsView, vid);
    }
    // getResourceName turns the failed int id back into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
