/*
 * Wraps the item_cut_account layout, a LinearLayout root with two ImageView and two TextView
 * children, and exposes each child as a final field next to the root. Construction goes only
 * through bind, reached directly or via inflate. It succeeds only when all four ids resolve.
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

public final class ItemCutAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCutAccountIcon;

  @NonNull
  public final ImageView imgCutAccountPic;

  @NonNull
  public final TextView tvCutAccountCurrent;

  @NonNull
  public final TextView tvCutAccountUserName;

  /**
   * Stores the references bind found; no lookup or check happens here.
   */
  private ItemCutAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCutAccountIcon, @NonNull ImageView imgCutAccountPic,
      @NonNull TextView tvCutAccountCurrent, @NonNull TextView tvCutAccountUserName) {
    this.rootView = rootView;
    this.imgCutAccountIcon = imgCutAccountIcon;
    this.imgCutAccountPic = imgCutAccountPic;
    this.tvCutAccountCurrent = tvCutAccountCurrent;
    this.tvCutAccountUserName = tvCutAccountUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without LayoutParams from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation so the inflate result is always the layout root itself,
    // which bind needs. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_cut_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCutAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup searches the tree under rootView. A missing id leaves the block via break and
    // skips the constructor, so no binding with null fields is ever returned.
    missingId: {
      id = R.id.img_cut_account_icon;
      ImageView imgCutAccountIcon = (ImageView) rootView.findViewById(id);
      if (imgCutAccountIcon == null) {
        break missingId;
      }

      id = R.id.img_cut_account_pic;
      ImageView imgCutAccountPic = (ImageView) rootView.findViewById(id);
      if (imgCutAccountPic == null) {
        break missingId;
      }

      id = R.id.tv_cut_account_current;
      TextView tvCutAccountCurrent = (TextView) rootView.findViewById(id);
      if (tvCutAccountCurrent == null) {
        break missingId;
      }

      id = R.id.tv_cut_account_user_name;
      TextView tvCutAccountUserName = (TextView) rootView.findViewById(id);
      if (tvCutAccountUserName == null) {
        break missingId;
      }

      return new ItemCutAccountBinding((LinearLayout) rootView, imgCutAccountIcon, imgCutAccountPic,
          tvCutAccountCurrent, tvCutAccountUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
