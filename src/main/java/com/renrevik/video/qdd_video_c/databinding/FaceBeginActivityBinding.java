/*
 * Holds typed references to the views of the face_begin_activity layout so callers don't have to
 * look them up repeatedly. Either inflate overload builds the view tree from the layout and passes
 * its root to bind. bind can also wrap a tree that was inflated some other way. It looks up the
 * four required children by id and builds the instance, so once a binding exists every public
 * field is non-null.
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

import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

public final class FaceBeginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPromotionBack;

  @NonNull
  public final RelativeLayout rlPromotionTitle;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final BLTextView tvToFace;

  private FaceBeginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPromotionBack, @NonNull RelativeLayout rlPromotionTitle,
      @NonNull TextView tvPromotionTitle, @NonNull BLTextView tvToFace) {
    this.rootView = rootView;
    this.imgPromotionBack = imgPromotionBack;
    this.rlPromotionTitle = rlPromotionTitle;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvToFace = tvToFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceBeginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceBeginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the root's layout_ attributes be
    // resolved against parent without adding it. The add happens only when attachToParent is true,
    // and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.face_begin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceBeginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, so the code below reports the first missing view. The lookup order decides which
    // id is named when several are absent.
    missingId: {
      id = R.id.img_promotion_back;
      ImageView imgPromotionBack = rootView.findViewById(id);
      if (imgPromotionBack == null) {
        break missingId;
      }

      id = R.id.rl_promotion_title;
      RelativeLayout rlPromotionTitle = rootView.findViewById(id);
      if (rlPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView tvPromotionTitle = rootView.findViewById(id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_face;
      BLTextView tvToFace = rootView.findViewById(id);
      if (tvToFace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new FaceBeginActivityBinding((LinearLayout) rootView, imgPromotionBack,
          rlPromotionTitle, tvPromotionTitle, tvToFace);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example tv_to_face, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
