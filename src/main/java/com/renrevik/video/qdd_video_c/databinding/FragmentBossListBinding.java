/*
 * Binds the fragment_boss_list layout, whose LinearLayout root contains twelve required views.
 * These include back and right image buttons, a SwipeCardsView, a horizontally refreshing
 * RecyclerView and a certificate area built from shape views. Each inflate overload inflates the
 * layout and hands the root to bind. bind resolves every id in field order and either builds the
 * binding or throws naming the first view it could not find. After construction all twelve public
 * fields are non-null and final, so callers can use them without checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.slide.SwipeCardsView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public final class FragmentBossListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btCertificat;

  @NonNull
  public final TextView btChange;

  @NonNull
  public final ImageView btRight;

  @NonNull
  public final ImageView ivHuadong;

  @NonNull
  public final SmartRefreshHorizontal refreshVideo;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SwipeCardsView swipCardsView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeLinearLayout viewCertificat;

  @NonNull
  public final RelativeLayout viewHead;

  @NonNull
  public final LinearLayout viewVideo;

  /**
   * Takes the twelve child views in the same order bind looks them up. It is private, so instances
   * come only from bind after every view has been found.
   */
  private FragmentBossListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ShapeTextView btCertificat, @NonNull TextView btChange, @NonNull ImageView btRight,
      @NonNull ImageView ivHuadong, @NonNull SmartRefreshHorizontal refreshVideo,
      @NonNull RecyclerView rvVideo, @NonNull SwipeCardsView swipCardsView,
      @NonNull TextView tvTitle, @NonNull ShapeLinearLayout viewCertificat,
      @NonNull RelativeLayout viewHead, @NonNull LinearLayout viewVideo) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btCertificat = btCertificat;
    this.btChange = btChange;
    this.btRight = btRight;
    this.ivHuadong = ivHuadong;
    this.refreshVideo = refreshVideo;
    this.rvVideo = rvVideo;
    this.swipCardsView = swipCardsView;
    this.tvTitle = tvTitle;
    this.viewCertificat = viewCertificat;
    this.viewHead = viewHead;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBossListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs
    // to resolve ids against. If attachToParent is true, parent is then required to be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.fragment_boss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBossListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the failing view. For example,
    // if swip_cards_view is absent, the first eight views pass, the ninth fails, and
    // swip_cards_view is reported.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_certificat;
      ShapeTextView btCertificat = rootView.findViewById(id);
      if (btCertificat == null) {
        break missingId;
      }

      id = R.id.bt_change;
      TextView btChange = rootView.findViewById(id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_right;
      ImageView btRight = rootView.findViewById(id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.iv_huadong;
      ImageView ivHuadong = rootView.findViewById(id);
      if (ivHuadong == null) {
        break missingId;
      }

      // refresh_video and rv_video are separate lookups from the root; findViewById covers all
      // descendants, so the list is found whether or not it sits inside the refresh container.
      id = R.id.refresh_video;
      SmartRefreshHorizontal refreshVideo = rootView.findViewById(id);
      if (refreshVideo == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.swip_cards_view;
      SwipeCardsView swipCardsView = rootView.findViewById(id);
      if (swipCardsView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_certificat and bt_certificat are looked up independently, and both must exist in the
      // layout.
      id = R.id.view_certificat;
      ShapeLinearLayout viewCertificat = rootView.findViewById(id);
      if (viewCertificat == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_video;
      LinearLayout viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new FragmentBossListBinding((LinearLayout) rootView, btBack, btCertificat, btChange,
          btRight, ivHuadong, refreshVideo, rvVideo, swipCardsView, tvTitle, viewCertificat,
          viewHead, viewVideo);
    }
    // Turns the failing id into its resource name so the exception text identifies which of the
    // twelve views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
