/*
 * Binds a marquee layout: a RelativeLayout root with one content TextView. inflate builds it from
 * its layout, and bind casts the root, finds the text view and wraps both, or throws a
 * NullPointerException naming the missing id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind gets it from the cast root.
   */
  @NonNull
  public final RelativeLayout marqueeRoot;

  @NonNull
  public final TextView tvContent;

  private AlivcMarqueeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout marqueeRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.marqueeRoot = marqueeRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_marquee_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it after the
    // detached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcMarqueeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type fails this cast before the text view is searched.
      RelativeLayout marqueeRoot = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new AlivcMarqueeViewBinding((RelativeLayout) rootView, marqueeRoot, tvContent);
    }
    // The one break comes from the tv_content check, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
