/*
 * Binds the item_boss_tab layout, a LinearLayout root with an image view and a name text view.
 * inflate builds the tree and delegates to bind, which finds iv and tv_name by id. clContent is
 * not a separate child: it is the root itself. clContent and getRoot() therefore return the same
 * object, and a change made through one shows through the other.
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

import com.renrevik.video.qdd_video_c.R;

public final class ItemBossTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  private ItemBossTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContent,
      @NonNull ImageView iv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBossTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boss_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast sits inside the labeled block but before any lookup. A root that is not a
      // LinearLayout throws ClassCastException here and never reaches the missing-id path.
      LinearLayout clContent = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBossTabBinding((LinearLayout) rootView, clContent, iv, tvName);
    }
    // If iv was found but tv_name was not, id equals R.id.tv_name here, so the message names
    // tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
