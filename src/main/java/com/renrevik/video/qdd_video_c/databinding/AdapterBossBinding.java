/*
 * Inflates or wraps the adapter_boss layout and holds typed references to its thirteen id'd child
 * views plus the ShadowLayout root. Callers either call one of the inflate overloads, which build
 * the view tree and hand it to bind, or call bind directly on an existing tree such as a recycled
 * item view. bind looks each view up once, so the public fields are fixed for the life of the
 * object and never re-resolved. If the layout's ids or view types change, the lookups here must
 * change with them, or bind throws at run time.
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

import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

/**
 * A view Binding class for the layout adapter_boss.xml
 * <p>
 * Views with IDs:
 * <ul>
 * <li>R.id.iv_picture (ImageView): Can be referenced as binding.ivPicture</li>
 * <li>R.id.iv_video_avater (ImageView): Can be referenced as binding.ivVideoAvater</li>
 * <li>R.id.iv_video_bo (ImageView): Can be referenced as binding.ivVideoBo</li>
 * <li>R.id.tv_corporate_name (TextView): Can be referenced as binding.tvCorporateName</li>
 * <li>R.id.tv_hot_num (TextView): Can be referenced as binding.tvHotNum</li>
 * <li>R.id.tv_job (TextView): Can be referenced as binding.tvJob</li>
 * <li>R.id.tv_name (TextView): Can be referenced as binding.tvName</li>
 * <li>R.id.video_boss_name (TextView): Can be referenced as binding.videoBossName</li>
 * <li>R.id.video_liulan_num (TextView): Can be referenced as binding.videoLiulanNum</li>
 * <li>R.id.video_title (TextView): Can be referenced as binding.videoTitle</li>
 * <li>R.id.view_boss (LinearLayout): Can be referenced as binding.viewBoss</li>
 * <li>R.id.view_boss_num (LinearLayout): Can be referenced as binding.viewBossNum</li>
 * <li>R.id.view_video (LinearLayout): Can be referenced as binding.viewVideo</li>
 * </ul>
 */
public final class AdapterBossBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the root to
   * ShadowLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivVideoAvater;

  @NonNull
  public final ImageView ivVideoBo;

  @NonNull
  public final TextView tvCorporateName;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView videoBossName;

  @NonNull
  public final TextView videoLiulanNum;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final LinearLayout viewBoss;

  @NonNull
  public final LinearLayout viewBossNum;

  @NonNull
  public final LinearLayout viewVideo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private AdapterBossBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivPicture,
      @NonNull ImageView ivVideoAvater, @NonNull ImageView ivVideoBo,
      @NonNull TextView tvCorporateName, @NonNull TextView tvHotNum, @NonNull TextView tvJob,
      @NonNull TextView tvName, @NonNull TextView videoBossName, @NonNull TextView videoLiulanNum,
      @NonNull TextView videoTitle, @NonNull LinearLayout viewBoss,
      @NonNull LinearLayout viewBossNum, @NonNull LinearLayout viewVideo) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivVideoAvater = ivVideoAvater;
    this.ivVideoBo = ivVideoBo;
    this.tvCorporateName = tvCorporateName;
    this.tvHotNum = tvHotNum;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.videoBossName = videoBossName;
    this.videoLiulanNum = videoLiulanNum;
    this.videoTitle = videoTitle;
    this.viewBoss = viewBoss;
    this.viewBossNum = viewBossNum;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBossBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and uses parent only to build layout params, so the
    // returned view is the layout's root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.adapter_boss, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBossBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null, which the code after the block reports.
    int id;
    // Each lookup sets id first and then breaks out of this block on null, so only the first
    // missing view is reported. For example, if iv_picture is found but iv_video_avater is not,
    // the exception names iv_video_avater and nothing after it is searched.
    missingId: {
      id = R.id.iv_picture;
      // findViewById searches the root and its descendants. If a view with this id has a different
      // type, the cast throws ClassCastException instead of reaching the missing-view error.
      ImageView ivPicture = (ImageView) rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_avater;
      ImageView ivVideoAvater = (ImageView) rootView.findViewById(id);
      if (ivVideoAvater == null) {
        break missingId;
      }

      id = R.id.iv_video_bo;
      ImageView ivVideoBo = (ImageView) rootView.findViewById(id);
      if (ivVideoBo == null) {
        break missingId;
      }

      id = R.id.tv_corporate_name;
      TextView tvCorporateName = (TextView) rootView.findViewById(id);
      if (tvCorporateName == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = (TextView) rootView.findViewById(id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = (TextView) rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_boss_name;
      TextView videoBossName = (TextView) rootView.findViewById(id);
      if (videoBossName == null) {
        break missingId;
      }

      id = R.id.video_liulan_num;
      TextView videoLiulanNum = (TextView) rootView.findViewById(id);
      if (videoLiulanNum == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = (TextView) rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.view_boss;
      LinearLayout viewBoss = (LinearLayout) rootView.findViewById(id);
      if (viewBoss == null) {
        break missingId;
      }

      id = R.id.view_boss_num;
      LinearLayout viewBossNum = (LinearLayout) rootView.findViewById(id);
      if (viewBossNum == null) {
        break missingId;
      }

      id = R.id.view_video;
      LinearLayout viewVideo = (LinearLayout) rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's top element is not a ShadowLayout.
      return new AdapterBossBinding((ShadowLayout) rootView, ivPicture, ivVideoAvater, ivVideoBo,
          tvCorporateName, tvHotNum, tvJob, tvName, videoBossName, videoLiulanNum, videoTitle,
          viewBoss, viewBossNum, viewVideo);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/iv_video_avater".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
