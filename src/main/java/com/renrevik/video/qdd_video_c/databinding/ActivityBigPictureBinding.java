/*
 * Gives typed access to the views of the activity_big_picture layout, whose root must be a
 * RelativeLayout: four ImageViews and a Banner. Both inflate methods end in bind, which looks up
 * each child by ID, throws on the first one absent and otherwise builds the holder through the
 * private constructor. Every field is final and set once there, so a binding always refers to the
 * same views for its whole life.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.youth.banner.Banner;

public final class ActivityBigPictureBinding implements ViewBinding {

  /**
   * Returned by getRoot, which narrows the return type to RelativeLayout so callers need no cast.
   */
  private final RelativeLayout rootView;


  private ActivityBigPictureBinding(RelativeLayout rootView, ImageView btDownload, ImageView btList, ImageView btShare, ImageView imgClose, Banner viewBanner) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.btList = btList;
    this.btShare = btShare;
    this.imgClose = imgClose;
    this.viewBanner = viewBanner;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBigPictureBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's own layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ActivityBigPictureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below, so when attachToParent is
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBigPictureBinding bind(View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.bt_download;
      ImageView btDownload = rootView.findViewById(R.id.bt_download);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.bt_list;
      ImageView btList = rootView.findViewById(R.id.bt_list);
      if (btList == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ImageView btShare = rootView.findViewById(R.id.bt_share);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.view_banner;
      Banner viewBanner = rootView.findViewById(R.id.view_banner);
      if (viewBanner == null) {
        break missingId;
      }

      // The root cast comes only after all five lookups succeed, so a missing child is reported
      // before a wrong root type could throw ClassCastException.
      return new ActivityBigPictureBinding((RelativeLayout) rootView, btDownload, btList, btShare,
          imgClose, viewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final ImageView btDownload;

  public final ImageView btList;

  public final ImageView btShare;

  public final ImageView imgClose;

  public final Banner viewBanner;

}
