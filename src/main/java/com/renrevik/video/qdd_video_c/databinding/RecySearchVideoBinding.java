/*
 * Holds typed references to the thirteen views of the recy_search_video layout under a
 * LinearLayout root: a FrameLayout, two RoundImageViews, an ImageView, a ShadowLayout and eight
 * TextViews. Both inflate overloads inflate the layout unattached and pass its root to bind. bind
 * looks up each view by id in the order the fields are declared and stops at the first one absent.
 * Since bind is the only caller of the private constructor, a returned binding has all thirteen
 * fields non-null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.RoundImageView;
import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class RecySearchVideoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final ShadowLayout slGoods;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  private RecySearchVideoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivGoodsCover,
      @NonNull RoundImageView ivHeader, @NonNull ShadowLayout slGoods,
      @NonNull TextView tvCollectionNum, @NonNull TextView tvCommentNum,
      @NonNull TextView tvContent, @NonNull TextView tvGoodsName, @NonNull TextView tvNickName,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvShareNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivCover = ivCover;
    this.ivGoodsCover = ivGoodsCover;
    this.ivHeader = ivHeader;
    this.slGoods = slGoods;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvNickName = tvNickName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since inflate would then return parent and bind
    // would be handed the wrong view.
    View root = inflater.inflate(R.layout.recy_search_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecySearchVideoBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named.
    int id;
    // Breaking out leaves id at the failing lookup; for example, if only tv_time is absent, twelve
    // lookups succeed and id ends as R.id.tv_time.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree, so a view nested inside sl_goods or fl_video is
      // still found.
      id = R.id.sl_goods;
      ShadowLayout slGoods = rootView.findViewById(id);
      if (slGoods == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout surfaces as
      // ClassCastException only after all thirteen lookups pass.
      return new RecySearchVideoBinding((LinearLayout) rootView, flVideo, ivCover, ivGoodsCover,
          ivHeader, slGoods, tvCollectionNum, tvCommentNum, tvContent, tvGoodsName, tvNickName,
          tvPraiseNum, tvShareNum, tvTime);
    }
    // The message carries the full resource name, such as one ending in id/tv_time for the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
