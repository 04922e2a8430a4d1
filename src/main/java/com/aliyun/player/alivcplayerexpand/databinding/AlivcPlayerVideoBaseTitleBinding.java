/*
 * Binds the views of the alivc_player_video_base_title layout to typed fields: a FrameLayout back
 * area, its ImageView, and two TextViews. Callers get these without calling findViewById
 * themselves. Both inflate overloads end in bind, which looks up each id in turn under the root.
 * It builds the binding only when all four are found; otherwise it throws a NullPointerException
 * naming the first missing id. The binding holds plain view references and no other state.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcPlayerVideoBaseTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout alivcBaseFlLeftBack;

  @NonNull
  public final ImageView alivcBaseIvLeftBack;

  @NonNull
  public final TextView alivcBaseTvMiddleTitle;

  @NonNull
  public final TextView alivcBaseTvRightEdit;

  private AlivcPlayerVideoBaseTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout alivcBaseFlLeftBack, @NonNull ImageView alivcBaseIvLeftBack,
      @NonNull TextView alivcBaseTvMiddleTitle, @NonNull TextView alivcBaseTvRightEdit) {
    this.rootView = rootView;
    this.alivcBaseFlLeftBack = alivcBaseFlLeftBack;
    this.alivcBaseIvLeftBack = alivcBaseIvLeftBack;
    this.alivcBaseTvMiddleTitle = alivcBaseTvMiddleTitle;
    this.alivcBaseTvRightEdit = alivcBaseTvRightEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcPlayerVideoBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false create the view without parent layout params and leave it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcPlayerVideoBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. Attachment is done by
    // addView below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.alivc_player_video_base_title, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcPlayerVideoBaseTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // The code after the block turns that id into a resource name for the error.
    missingId: {
      id = R.id.alivc_base_fl_left_back;
      FrameLayout alivcBaseFlLeftBack = rootView.findViewById(id);
      if (alivcBaseFlLeftBack == null) {
        break missingId;
      }

      id = R.id.alivc_base_iv_left_back;
      ImageView alivcBaseIvLeftBack = rootView.findViewById(id);
      if (alivcBaseIvLeftBack == null) {
        break missingId;
      }

      id = R.id.alivc_base_tv_middle_title;
      TextView alivcBaseTvMiddleTitle = rootView.findViewById(id);
      if (alivcBaseTvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.alivc_base_tv_right_edit;
      TextView alivcBaseTvRightEdit = rootView.findViewById(id);
      if (alivcBaseTvRightEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new AlivcPlayerVideoBaseTitleBinding((FrameLayout) rootView, alivcBaseFlLeftBack,
          alivcBaseIvLeftBack, alivcBaseTvMiddleTitle, alivcBaseTvRightEdit);
    }
    // For example, if alivc_base_iv_left_back is absent, id holds that id and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
