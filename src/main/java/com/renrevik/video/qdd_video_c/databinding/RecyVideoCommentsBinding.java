/*
 * Binds the top-level comment row: a LinearLayout root containing a RoundImageView header, two
 * LinearLayouts, a RecyclerView and nine TextViews from tvCity to tvUsername. inflate inflates
 * recy_video_comments and passes the root to bind, which resolves the thirteen children in a fixed
 * order. A returned holder has every field set; if any child is missing, bind throws instead,
 * naming that child's id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.RoundImageView;
import com.renrevik.video.qdd_video_c.R;

public final class RecyVideoCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llReplyFold;

  /**
   * The nested RecyclerView is exposed exactly as found; this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewReply;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyFold;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTread;

  @NonNull
  public final TextView tvUsername;

  private RecyVideoCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivHeader, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llReplyFold, @NonNull RecyclerView recyclerViewReply,
      @NonNull TextView tvCity, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvReply, @NonNull TextView tvReplyFold, @NonNull TextView tvReplyNum,
      @NonNull TextView tvTime, @NonNull TextView tvTread, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llHeader = llHeader;
    this.llReplyFold = llReplyFold;
    this.recyclerViewReply = recyclerViewReply;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvReplyFold = tvReplyFold;
    this.tvReplyNum = tvReplyNum;
    this.tvTime = tvTime;
    this.tvTread = tvTread;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyVideoCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyVideoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. The explicit addView
    // then attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.recy_video_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyVideoCommentsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so leaving the block by break carries exactly the id that
    // returned null to the error code.
    missingId: {
      id = R.id.iv_header;
      RoundImageView ivHeader = (RoundImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_reply_fold;
      LinearLayout llReplyFold = (LinearLayout) rootView.findViewById(id);
      if (llReplyFold == null) {
        break missingId;
      }

      // The cast expects this id to be a RecyclerView in the layout; another view class throws
      // ClassCastException rather than the missing-view error.
      id = R.id.recycler_view_reply;
      RecyclerView recyclerViewReply = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewReply == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_fold;
      TextView tvReplyFold = (TextView) rootView.findViewById(id);
      if (tvReplyFold == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order, so with both tv_reply_num and tv_time missing, the
      // error names tv_reply_num.
      id = R.id.tv_reply_num;
      TextView tvReplyNum = (TextView) rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tread;
      TextView tvTread = (TextView) rootView.findViewById(id);
      if (tvTread == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the root cast to LinearLayout matches
      // the type getRoot returns.
      return new RecyVideoCommentsBinding((LinearLayout) rootView, ivHeader, llHeader, llReplyFold,
          recyclerViewReply, tvCity, tvContent, tvLike, tvReply, tvReplyFold, tvReplyNum, tvTime,
          tvTread, tvUsername);
    }
    // The message joins the fixed prefix with the resource name from getResourceName, for example
    // the tv_username entry when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
