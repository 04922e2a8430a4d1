/*
 * Binds the botton_jielong layout, a LinearLayout root holding one ImageView with id bt_adds.
 * Either inflate overload builds the tree and passes it to bind. bind returns a wrapper holding
 * both references, or throws NullPointerException naming bt_adds when that view is absent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class BottonJielongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere beneath the root by findViewById, not only among its direct children.
   */
  @NonNull
  public final ImageView btAdds;

  private BottonJielongBinding(@NonNull LinearLayout rootView, @NonNull ImageView btAdds) {
    this.rootView = rootView;
    this.btAdds = btAdds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottonJielongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottonJielongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.botton_jielong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottonJielongBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_adds;
      ImageView btAdds = rootView.findViewById(R.id.bt_adds);
      if (btAdds == null) {
        break missingId;
      }

      return new BottonJielongBinding((LinearLayout) rootView, btAdds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
