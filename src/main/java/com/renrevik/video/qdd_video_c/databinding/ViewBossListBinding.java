/*
 * Wraps the view_boss_list layout, a LinearLayout root holding nine required children: a
 * ShapeTextView, a TextView, an ImageView, a SmartRefreshHorizontal, a RecyclerView, a
 * SwipeCardsView, a ShapeLinearLayout, a plain View and a LinearLayout. Either inflate overload
 * creates the tree and passes it to bind. bind resolves every child in declaration order and
 * either returns a holder whose fields are all non-null or throws naming the first missing id. The
 * holder keeps no other state; its fields point straight into the inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.slide.SwipeCardsView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public final class ViewBossListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btCertificat;

  @NonNull
  public final TextView btChange;

  @NonNull
  public final ImageView ivHuadong;

  @NonNull
  public final SmartRefreshHorizontal refreshVideo;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SwipeCardsView swipCardsView;

  @NonNull
  public final ShapeLinearLayout viewCertificat;

  @NonNull
  public final View viewTop;

  @NonNull
  public final LinearLayout viewVideo;

  private ViewBossListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btCertificat, @NonNull TextView btChange,
      @NonNull ImageView ivHuadong, @NonNull SmartRefreshHorizontal refreshVideo,
      @NonNull RecyclerView rvVideo, @NonNull SwipeCardsView swipCardsView,
      @NonNull ShapeLinearLayout viewCertificat, @NonNull View viewTop,
      @NonNull LinearLayout viewVideo) {
    this.rootView = rootView;
    this.btCertificat = btCertificat;
    this.btChange = btChange;
    this.ivHuadong = ivHuadong;
    this.refreshVideo = refreshVideo;
    this.rvVideo = rvVideo;
    this.swipCardsView = swipCardsView;
    this.viewCertificat = viewCertificat;
    this.viewTop = viewTop;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBossListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // addView below is the only attachment and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_boss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBossListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one goes into the error.
    int id;
    missingId: {
      // The sequence of lookups fixes which id is reported. For example, with both bt_certificat
      // and view_top absent, the break here fires first and view_top is never checked.
      ShapeTextView btCertificat = rootView.findViewById(R.id.bt_certificat);
      if (btCertificat == null) {
        id = R.id.bt_certificat;
        break missingId;
      }
      TextView btChange = rootView.findViewById(R.id.bt_change);
      if (btChange == null) {
        id = R.id.bt_change;
        break missingId;
      }
      ImageView ivHuadong = rootView.findViewById(R.id.iv_huadong);
      if (ivHuadong == null) {
        id = R.id.iv_huadong;
        break missingId;
      }
      // This is typed as SmartRefreshHorizontal. A view of another class under refresh_video would
      // raise ClassCastException at this assignment rather than reach the null check.
      SmartRefreshHorizontal refreshVideo = rootView.findViewById(R.id.refresh_video);
      if (refreshVideo == null) {
        id = R.id.refresh_video;
        break missingId;
      }
      RecyclerView rvVideo = rootView.findViewById(R.id.rv_video);
      if (rvVideo == null) {
        id = R.id.rv_video;
        break missingId;
      }
      SwipeCardsView swipCardsView = rootView.findViewById(R.id.swip_cards_view);
      if (swipCardsView == null) {
        id = R.id.swip_cards_view;
        break missingId;
      }
      ShapeLinearLayout viewCertificat = rootView.findViewById(R.id.view_certificat);
      if (viewCertificat == null) {
        id = R.id.view_certificat;
        break missingId;
      }
      // view_top is bound as a plain View, so any view class under that id is accepted.
      View viewTop = rootView.findViewById(R.id.view_top);
      if (viewTop == null) {
        id = R.id.view_top;
        break missingId;
      }
      LinearLayout viewVideo = rootView.findViewById(R.id.view_video);
      if (viewVideo == null) {
        id = R.id.view_video;
        break missingId;
      }
      // The cast requires a LinearLayout root; the same requirement applies when bind is called on
      // a tree inflated elsewhere.
      return new ViewBossListBinding((LinearLayout) rootView, btCertificat, btChange, ivHuadong,
          refreshVideo, rvVideo, swipCardsView, viewCertificat, viewTop, viewVideo);
    }
    // This is reached only through a break, with id holding the first unmatched id.
    // getResourceName maps it to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
