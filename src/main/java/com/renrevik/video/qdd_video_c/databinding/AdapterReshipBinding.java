/*
 * Wraps one inflated adapter_reship layout, whose root is a ShapeLinearLayout, and keeps direct
 * references to eleven of its child views so callers never repeat the lookups. Both inflate
 * overloads end in bind. bind resolves every child by id in a fixed order and builds the instance
 * only when all of them are found; otherwise it throws an exception naming the first id it could
 * not find. An instance never changes: the root and every child reference are set once, in the
 * private constructor.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.RoundImageView;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * A view binding class for the layout adapter_reship.xml
 */
public final class AdapterReshipBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type to
   * ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btChat;

  @NonNull
  public final LinearLayout btReshipReview;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final TextView liulanNum;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final TextView reshipReviewNum;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final LinearLayout viewDetails;

  /**
   * Private so that bind is the only way to build an instance; it stores the references without
   * checking them because bind has already rejected nulls.
   */
  private AdapterReshipBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btChat,
      @NonNull LinearLayout btReshipReview, @NonNull RoundImageView ivHeader,
      @NonNull TextView liulanNum, @NonNull TextView playTime, @NonNull TextView praiseNum,
      @NonNull TextView reshipReviewNum, @NonNull TextView tvIntroduce,
      @NonNull TextView tvNickName, @NonNull ShapeTextView tvStatus,
      @NonNull LinearLayout viewDetails) {
    this.rootView = rootView;
    this.btChat = btChat;
    this.btReshipReview = btReshipReview;
    this.ivHeader = ivHeader;
    this.liulanNum = liulanNum;
    this.playTime = playTime;
    this.praiseNum = praiseNum;
    this.reshipReviewNum = reshipReviewNum;
    this.tvIntroduce = tvIntroduce;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static AdapterReshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while still returning the layout's own root rather than the parent, and bind needs that root
    // to find the children.
    View root = inflater.inflate(R.layout.adapter_reship, parent, false);
    // Attachment happens here rather than in the inflater, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw with id still holding the failing view's id. For example, if bt_chat is
    // found but bt_reship_review is not, id holds the bt_reship_review id and only that name is
    // reported, even if later views are also missing.
    missingId: {
      id = R.id.bt_chat;
      TextView btChat = rootView.findViewById(id);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.bt_reship_review;
      LinearLayout btReshipReview = rootView.findViewById(id);
      if (btReshipReview == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.liulan_num;
      TextView liulanNum = rootView.findViewById(id);
      if (liulanNum == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.praise_num;
      TextView praiseNum = rootView.findViewById(id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.reship_review_num;
      TextView reshipReviewNum = rootView.findViewById(id);
      if (reshipReviewNum == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_details;
      LinearLayout viewDetails = rootView.findViewById(id);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ShapeLinearLayout.
      return new AdapterReshipBinding((ShapeLinearLayout) rootView, btChat, btReshipReview, ivHeader, liulanNum, playTime, praiseNum, reshipReviewNum, tvIntroduce, tvNickName, tvStatus, viewDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
