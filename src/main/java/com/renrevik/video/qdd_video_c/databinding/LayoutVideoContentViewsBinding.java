/*
 * Holds typed references to every view of the layout_video_content_views layout, so callers reach
 * each one without repeated lookups. inflate adds the layout's content into a required parent and
 * then calls bind on that parent, so the parent itself becomes the binding's root. bind can also
 * be called directly on any view whose subtree already holds these views. It looks up each id in a
 * fixed order, stops at the first one not found and throws a NullPointerException carrying that
 * id's resource name. The constructor is private and runs only after every lookup succeeds, so
 * each public field of a returned binding refers to a non-null view.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dallalor.mclibrary.views.CircleImageView;
import com.dallalor.mclibrary.views.RotateImageView;
import com.dallalor.mclibrary.views.marque.MarqueTextView;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * found when bind ran; views later removed or replaced in the hierarchy are not reflected here.
 */
public final class LayoutVideoContentViewsBinding implements ViewBinding {
  /**
   * The view that bind searched, stored as given; after inflate it is the caller's parent, not a
   * view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bigGoodsClose;

  /**
   * Typed as GifImageView, so bind casts the found view to that class; a layout that puts another
   * class under boss_gif makes bind throw ClassCastException instead of the missing-id
   * NullPointerException.
   */
  @NonNull
  public final GifImageView bossGif;

  @NonNull
  public final FrameLayout flMusicCover;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * Same cast rule as bossGif: head_ring must be a LottieAnimationView or a subclass of it in the
   * layout.
   */
  @NonNull
  public final LottieAnimationView headRing;

  @NonNull
  public final ImageView ivBinaxian;

  @NonNull
  public final ImageView ivCollectionStatus;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final ImageView ivMark;

  /**
   * Held as RotateImageView rather than ImageView, so callers can use that class's own members
   * without a further cast; bind enforces the type when it casts.
   */
  @NonNull
  public final RotateImageView ivMusicCover;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivPraiseStatus;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final SeekBar seekbar;

  /**
   * slGoods, smallGoodsView and viewKs share the ShapeLinearLayout type, so the compiler cannot
   * tell them apart; only the id each is looked up by in bind decides which view it holds.
   */
  @NonNull
  public final ShapeLinearLayout slGoods;

  @NonNull
  public final ShapeTextView smallGoodsJump;

  @NonNull
  public final TextView smallGoodsName;

  @NonNull
  public final TextView smallGoodsType;

  @NonNull
  public final ShapeLinearLayout smallGoodsView;

  @NonNull
  public final TextView smallKaNum;

  /**
   * Declared as plain View because bind does no cast for small_line, so any view class under that
   * id is accepted.
   */
  @NonNull
  public final View smallLine;

  @NonNull
  public final TextView tvAtUser;

  /**
   * The MyTextView fields require that class under their ids, while fields typed TextView accept
   * any TextView subclass the layout declares.
   */
  @NonNull
  public final MyTextView tvCollectionNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final MyTextView tvCommentNum;

  @NonNull
  public final MyTextView tvDuration;

  @NonNull
  public final ShapeTextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceOriginal;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvKsStats;

  /**
   * Cast to MarqueTextView in bind, so tv_music_name must use that class; a plain TextView there
   * fails with ClassCastException.
   */
  @NonNull
  public final MarqueTextView tvMusicName;

  @NonNull
  public final MyTextView tvPosition;

  @NonNull
  public final MyTextView tvPraiseNum;

  @NonNull
  public final TextView tvReceiveCard;

  @NonNull
  public final ShapeTextView tvSetting;

  @NonNull
  public final MyTextView tvShareNum;

  @NonNull
  public final TextView tvStockCard;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeCity;

  @NonNull
  public final MyTextView tvTitle;

  @NonNull
  public final ShapeTextView tvTitleExpand;

  @NonNull
  public final TextView tvTitleFold;

  @NonNull
  public final MyTextView tvTitleMain;

  @NonNull
  public final TextView tvViewsNum;

  @NonNull
  public final TextView tvViewsNumPlayer;

  @NonNull
  public final LinearLayout viewCard;

  @NonNull
  public final ShapeLinearLayout viewKs;

  @NonNull
  public final LinearLayout viewLeft;

  @NonNull
  public final LinearLayout viewPrice;

  @NonNull
  public final LinearLayout viewRight;

  @NonNull
  public final LinearLayout viewYin;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * found non-null. Many parameters share a type, so two same-typed arguments swapped at the call
   * in bind would still compile and bind the wrong views.
   */
  private LayoutVideoContentViewsBinding(@NonNull View rootView, @NonNull ImageView bigGoodsClose,
      @NonNull GifImageView bossGif, @NonNull FrameLayout flMusicCover,
      @NonNull FrameLayout flTitle, @NonNull LottieAnimationView headRing,
      @NonNull ImageView ivBinaxian, @NonNull ImageView ivCollectionStatus,
      @NonNull ImageView ivFollow, @NonNull ImageView ivGoodsCover, @NonNull ImageView ivMark,
      @NonNull RotateImageView ivMusicCover, @NonNull ImageView ivPlayIcon,
      @NonNull ImageView ivPraiseStatus, @NonNull CircleImageView ivUserIcon,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llPraise, @NonNull LinearLayout llSeekbar,
      @NonNull LinearLayout llShare, @NonNull SeekBar seekbar, @NonNull ShapeLinearLayout slGoods,
      @NonNull ShapeTextView smallGoodsJump, @NonNull TextView smallGoodsName,
      @NonNull TextView smallGoodsType, @NonNull ShapeLinearLayout smallGoodsView,
      @NonNull TextView smallKaNum, @NonNull View smallLine, @NonNull TextView tvAtUser,
      @NonNull MyTextView tvCollectionNum, @NonNull TextView tvComment,
      @NonNull MyTextView tvCommentNum, @NonNull MyTextView tvDuration,
      @NonNull ShapeTextView tvGoodsInfo, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceOriginal, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvKsStats, @NonNull MarqueTextView tvMusicName,
      @NonNull MyTextView tvPosition, @NonNull MyTextView tvPraiseNum,
      @NonNull TextView tvReceiveCard, @NonNull ShapeTextView tvSetting,
      @NonNull MyTextView tvShareNum, @NonNull TextView tvStockCard, @NonNull TextView tvTime,
      @NonNull TextView tvTimeCity, @NonNull MyTextView tvTitle,
      @NonNull ShapeTextView tvTitleExpand, @NonNull TextView tvTitleFold,
      @NonNull MyTextView tvTitleMain, @NonNull TextView tvViewsNum,
      @NonNull TextView tvViewsNumPlayer, @NonNull LinearLayout viewCard,
      @NonNull ShapeLinearLayout viewKs, @NonNull LinearLayout viewLeft,
      @NonNull LinearLayout viewPrice, @NonNull LinearLayout viewRight,
      @NonNull LinearLayout viewYin) {
    // Each parameter is copied to the field of the same name with no further checks; all null
    // checks live in bind.
    this.rootView = rootView;
    this.bigGoodsClose = bigGoodsClose;
    this.bossGif = bossGif;
    this.flMusicCover = flMusicCover;
    this.flTitle = flTitle;
    this.headRing = headRing;
    this.ivBinaxian = ivBinaxian;
    this.ivCollectionStatus = ivCollectionStatus;
    this.ivFollow = ivFollow;
    this.ivGoodsCover = ivGoodsCover;
    this.ivMark = ivMark;
    this.ivMusicCover = ivMusicCover;
    this.ivPlayIcon = ivPlayIcon;
    this.ivPraiseStatus = ivPraiseStatus;
    this.ivUserIcon = ivUserIcon;
    this.llCollection = llCollection;
    this.llComment = llComment;
    this.llInfo = llInfo;
    this.llPraise = llPraise;
    this.llSeekbar = llSeekbar;
    this.llShare = llShare;
    this.seekbar = seekbar;
    this.slGoods = slGoods;
    this.smallGoodsJump = smallGoodsJump;
    this.smallGoodsName = smallGoodsName;
    this.smallGoodsType = smallGoodsType;
    this.smallGoodsView = smallGoodsView;
    this.smallKaNum = smallKaNum;
    this.smallLine = smallLine;
    this.tvAtUser = tvAtUser;
    this.tvCollectionNum = tvCollectionNum;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvDuration = tvDuration;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceOriginal = tvGoodsPriceOriginal;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvKsStats = tvKsStats;
    this.tvMusicName = tvMusicName;
    this.tvPosition = tvPosition;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReceiveCard = tvReceiveCard;
    this.tvSetting = tvSetting;
    this.tvShareNum = tvShareNum;
    this.tvStockCard = tvStockCard;
    this.tvTime = tvTime;
    this.tvTimeCity = tvTimeCity;
    this.tvTitle = tvTitle;
    this.tvTitleExpand = tvTitleExpand;
    this.tvTitleFold = tvTitleFold;
    this.tvTitleMain = tvTitleMain;
    this.tvViewsNum = tvViewsNum;
    this.tvViewsNumPlayer = tvViewsNumPlayer;
    this.viewCard = viewCard;
    this.viewKs = viewKs;
    this.viewLeft = viewLeft;
    this.viewPrice = viewPrice;
    this.viewRight = viewRight;
    this.viewYin = viewYin;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate this is the parent that was passed in, which may hold other
    // children besides this layout's views.
    return rootView;
  }

  /**
   * There is no attach flag: the content always goes into parent, so parent must be non-null and
   * the binding cannot be created detached.
   */
  @NonNull
  public static LayoutVideoContentViewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before anything is inflated or
    // searched.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent; its return value is not kept
    // because the lookups below run on parent.
    inflater.inflate(R.layout.layout_video_content_views, parent);
    // Binding the parent means findViewById searches all of parent's children, including any added
    // earlier; if one of those already uses an id from this layout, the first match in the
    // traversal is bound, which may not be the newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoContentViewsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block reports.
    int id;
    // Any break leaves this block and skips the return, so control reaches the throw only when a
    // required view is missing.
    missingId: {
      // Each step assigns id before searching; the lookups run in a fixed order, so when several
      // views are missing only the first in this order is reported, beginning with
      // big_goods_close.
      id = R.id.big_goods_close;
      ImageView bigGoodsClose = (ImageView) rootView.findViewById(id);
      if (bigGoodsClose == null) {
        break missingId;
      }

      // The cast runs before the null check, and casting null is allowed in Java, so a missing
      // view reaches the check and the break rather than failing here.
      id = R.id.boss_gif;
      GifImageView bossGif = (GifImageView) rootView.findViewById(id);
      if (bossGif == null) {
        break missingId;
      }

      id = R.id.fl_music_cover;
      FrameLayout flMusicCover = (FrameLayout) rootView.findViewById(id);
      if (flMusicCover == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.head_ring;
      LottieAnimationView headRing = (LottieAnimationView) rootView.findViewById(id);
      if (headRing == null) {
        break missingId;
      }

      id = R.id.iv_binaxian;
      ImageView ivBinaxian = (ImageView) rootView.findViewById(id);
      if (ivBinaxian == null) {
        break missingId;
      }

      id = R.id.iv_collection_status;
      ImageView ivCollectionStatus = (ImageView) rootView.findViewById(id);
      if (ivCollectionStatus == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = (ImageView) rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = (ImageView) rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_music_cover;
      RotateImageView ivMusicCover = (RotateImageView) rootView.findViewById(id);
      if (ivMusicCover == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = (ImageView) rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_praise_status;
      ImageView ivPraiseStatus = (ImageView) rootView.findViewById(id);
      if (ivPraiseStatus == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = (CircleImageView) rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // Visibility does not matter to these lookups: a view set to GONE or INVISIBLE is still
      // found, while one absent from the hierarchy makes bind throw.
      id = R.id.ll_collection;
      LinearLayout llCollection = (LinearLayout) rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = (LinearLayout) rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = (LinearLayout) rootView.findViewById(id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sl_goods;
      ShapeLinearLayout slGoods = (ShapeLinearLayout) rootView.findViewById(id);
      if (slGoods == null) {
        break missingId;
      }

      id = R.id.small_goods_jump;
      ShapeTextView smallGoodsJump = (ShapeTextView) rootView.findViewById(id);
      if (smallGoodsJump == null) {
        break missingId;
      }

      id = R.id.small_goods_name;
      TextView smallGoodsName = (TextView) rootView.findViewById(id);
      if (smallGoodsName == null) {
        break missingId;
      }

      id = R.id.small_goods_type;
      TextView smallGoodsType = (TextView) rootView.findViewById(id);
      if (smallGoodsType == null) {
        break missingId;
      }

      id = R.id.small_goods_view;
      ShapeLinearLayout smallGoodsView = (ShapeLinearLayout) rootView.findViewById(id);
      if (smallGoodsView == null) {
        break missingId;
      }

      id = R.id.small_ka_num;
      TextView smallKaNum = (TextView) rootView.findViewById(id);
      if (smallKaNum == null) {
        break missingId;
      }

      id = R.id.small_line;
      View smallLine = rootView.findViewById(id);
      if (smallLine == null) {
        break missingId;
      }

      id = R.id.tv_at_user;
      TextView tvAtUser = (TextView) rootView.findViewById(id);
      if (tvAtUser == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      MyTextView tvCollectionNum = (MyTextView) rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      MyTextView tvCommentNum = (MyTextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MyTextView tvDuration = (MyTextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      ShapeTextView tvGoodsInfo = (ShapeTextView) rootView.findViewById(id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_original;
      TextView tvGoodsPriceOriginal = (TextView) rootView.findViewById(id);
      if (tvGoodsPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = (TextView) rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_ks_stats;
      TextView tvKsStats = (TextView) rootView.findViewById(id);
      if (tvKsStats == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      MarqueTextView tvMusicName = (MarqueTextView) rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      MyTextView tvPosition = (MyTextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      MyTextView tvPraiseNum = (MyTextView) rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_receive_card;
      TextView tvReceiveCard = (TextView) rootView.findViewById(id);
      if (tvReceiveCard == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      ShapeTextView tvSetting = (ShapeTextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      MyTextView tvShareNum = (MyTextView) rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_stock_card;
      TextView tvStockCard = (TextView) rootView.findViewById(id);
      if (tvStockCard == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_city;
      TextView tvTimeCity = (TextView) rootView.findViewById(id);
      if (tvTimeCity == null) {
        break missingId;
      }

      // The title ids are looked up independently, so every one of them must exist under rootView
      // even if the caller shows only one at a time.
      id = R.id.tv_title;
      MyTextView tvTitle = (MyTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_expand;
      ShapeTextView tvTitleExpand = (ShapeTextView) rootView.findViewById(id);
      if (tvTitleExpand == null) {
        break missingId;
      }

      id = R.id.tv_title_fold;
      TextView tvTitleFold = (TextView) rootView.findViewById(id);
      if (tvTitleFold == null) {
        break missingId;
      }

      id = R.id.tv_title_main;
      MyTextView tvTitleMain = (MyTextView) rootView.findViewById(id);
      if (tvTitleMain == null) {
        break missingId;
      }

      id = R.id.tv_views_num;
      TextView tvViewsNum = (TextView) rootView.findViewById(id);
      if (tvViewsNum == null) {
        break missingId;
      }

      id = R.id.tv_views_num_player;
      TextView tvViewsNumPlayer = (TextView) rootView.findViewById(id);
      if (tvViewsNumPlayer == null) {
        break missingId;
      }

      id = R.id.view_card;
      LinearLayout viewCard = (LinearLayout) rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_ks;
      ShapeLinearLayout viewKs = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewKs == null) {
        break missingId;
      }

      id = R.id.view_left;
      LinearLayout viewLeft = (LinearLayout) rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_price;
      LinearLayout viewPrice = (LinearLayout) rootView.findViewById(id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_right;
      LinearLayout viewRight = (LinearLayout) rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // Last check; once it passes, every local is non-null and the constructor call below can
      // run.
      id = R.id.view_yin;
      LinearLayout viewYin = (LinearLayout) rootView.findViewById(id);
      if (viewYin == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; adding a view means a field, a
      // parameter, an assignment, a lookup above and an entry here, all in matching positions.
      return new LayoutVideoContentViewsBinding(rootView, bigGoodsClose, bossGif, flMusicCover,
          flTitle, headRing, ivBinaxian, ivCollectionStatus, ivFollow, ivGoodsCover, ivMark,
          ivMusicCover, ivPlayIcon, ivPraiseStatus, ivUserIcon, llCollection, llComment, llInfo,
          llPraise, llSeekbar, llShare, seekbar, slGoods, smallGoodsJump, smallGoodsName,
          smallGoodsType, smallGoodsView, smallKaNum, smallLine, tvAtUser, tvCollectionNum,
          tvComment, tvCommentNum, tvDuration, tvGoodsInfo, tvGoodsPrice, tvGoodsPriceOriginal,
          tvGoodsTitle, tvKsStats, tvMusicName, tvPosition, tvPraiseNum, tvReceiveCard, tvSetting,
          tvShareNum, tvStockCard, tvTime, tvTimeCity, tvTitle, tvTitleExpand, tvTitleFold,
          tvTitleMain, tvViewsNum, tvViewsNumPlayer, viewCard, viewKs, viewLeft, viewPrice,
          viewRight, viewYin);
    }
    // Converts the failing numeric id into its full resource name in package:type/entry form, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout lacking big_goods_close the message is "Missing required view with ID: "
    // followed by the package-qualified name ending in id/big_goods_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
