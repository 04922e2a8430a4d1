/*
 * Binds a section header row whose root is a LinearLayout holding one title TextView. inflate
 * creates the view from its layout and passes it to bind, which casts the root, looks up the title
 * and builds the object, throwing a NullPointerException with the resource name when the title is
 * absent.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDownloadSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root rather than by id.
   */
  @NonNull
  public final LinearLayout llSectionRootView;

  @NonNull
  public final TextView tvSectionItemTitle;

  private AlivcDownloadSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSectionRootView, @NonNull TextView tvSectionItemTitle) {
    this.rootView = rootView;
    this.llSectionRootView = llSectionRootView;
    this.tvSectionItemTitle = tvSectionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDownloadSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDownloadSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_download_section_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDownloadSectionItemBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of another type fails with ClassCastException
    // before the title check runs.
    LinearLayout llSectionRootView = (LinearLayout) rootView;

    int id = R.id.tv_section_item_title;
    TextView tvSectionItemTitle = rootView.findViewById(id);
    // With a single required child there is no labeled block; the missing id is reported right
    // here.
    if (tvSectionItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AlivcDownloadSectionItemBinding((LinearLayout) rootView, llSectionRootView,
        tvSectionItemTitle);
  }
}
