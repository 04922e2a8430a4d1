/*
 * Binds the alivc_dialog_trackinfo layout, rooted at a FrameLayout, to one RadioGroup. inflate
 * loads the layout without attaching, adds it to the parent only on request, then calls bind. bind
 * fails with the resource name of radio_group_track_info if that view is absent, and otherwise
 * wraps root and group together.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDialogTrackinfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the group is bound; any buttons inside it have no fields here, so code must reach them
   * through the group itself.
   */
  @NonNull
  public final RadioGroup radioGroupTrackInfo;

  private AlivcDialogTrackinfoBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup radioGroupTrackInfo) {
    this.rootView = rootView;
    this.radioGroupTrackInfo = radioGroupTrackInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogTrackinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogTrackinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_dialog_trackinfo, parent, false);
    // A non-null parent supplies layout parameters even though inflation does not attach;
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogTrackinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.radio_group_track_info;
      RadioGroup radioGroupTrackInfo = rootView.findViewById(id);
      if (radioGroupTrackInfo == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; another class throws ClassCastException
      // instead of the missing-view exception below.
      return new AlivcDialogTrackinfoBinding((FrameLayout) rootView, radioGroupTrackInfo);
    }
    // getResourceName converts the ID to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
