/*
 * Gives typed access to the views of the activity_video_publish2 layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an existing view tree straight to bind. bind looks up every required
 * id under the root in a fixed order. It calls the private constructor only when all of them
 * resolve, so a built instance never holds a null field. The first id that fails to resolve stops
 * the lookups, and a NullPointerException reports it by resource name.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.ugsv.common.widget.SwitchButton;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.MsgEditText;

/**
 * Immutable after construction: every field is final and is set once by the private constructor,
 * and within this class only bind calls that constructor.
 */
public final class ActivityVideoPublish2Binding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; getRoot returns this same object as the view
   * to attach or display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btCheckGoods;

  @NonNull
  public final LinearLayout btCheckLabel;

  @NonNull
  public final SwitchButton btKs;

  @NonNull
  public final MsgEditText etContent;

  @NonNull
  public final ImageView ivCover;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. It is built by
   * LayoutTitleBinding.bind from the view found under ll_title.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  /**
   * Found under ll_viewww and cast to NestedScrollView; the cast in bind throws ClassCastException
   * if the layout declares an unrelated type under that id.
   */
  @NonNull
  public final NestedScrollView llViewww;

  /**
   * rbBossNo, rbBossYes and rgBoss are looked up independently; bind only requires each id to
   * resolve somewhere under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbBossNo;

  @NonNull
  public final RadioButton rbBossYes;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final RadioGroup rgBoss;

  @NonNull
  public final LinearLayout rlAddress;

  @NonNull
  public final SwitchButton switchDownload;

  @NonNull
  public final SwitchButton switchReprint;

  @NonNull
  public final ImageView tabDivideraaaa;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvBianji;

  @NonNull
  public final ShapeTextView tvFriend;

  @NonNull
  public final TextView tvKsInfo;

  @NonNull
  public final TextView tvManageComment;

  @NonNull
  public final TextView tvManageView;

  @NonNull
  public final ShapeTextView tvPublish;

  @NonNull
  public final TextView tvRelationCard;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final TextView tvSelectLabel;

  @NonNull
  public final ShapeTextView tvSelectXcx;

  @NonNull
  public final ShapeTextView tvTopic;

  @NonNull
  public final LinearLayout viewBoss;

  @NonNull
  public final RelativeLayout viewKs;

  @NonNull
  public final RelativeLayout viewZhuanzai;

  /**
   * Stores each argument as given and does no checks of its own, relying on bind having already
   * rejected null lookups. Argument order must match the call in bind, because many parameters
   * share the TextView or ShapeTextView type and a swap would still compile.
   */
  private ActivityVideoPublish2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btCheckGoods, @NonNull LinearLayout btCheckLabel,
      @NonNull SwitchButton btKs, @NonNull MsgEditText etContent, @NonNull ImageView ivCover,
      @NonNull LayoutTitleBinding llTitle, @NonNull NestedScrollView llViewww,
      @NonNull RadioButton rbBossNo, @NonNull RadioButton rbBossYes,
      @NonNull RecyclerView recyclerViewAddress, @NonNull RecyclerView recyclerViewSearch,
      @NonNull RecyclerView recyclerViewTopic, @NonNull RadioGroup rgBoss,
      @NonNull LinearLayout rlAddress, @NonNull SwitchButton switchDownload,
      @NonNull SwitchButton switchReprint, @NonNull ImageView tabDivideraaaa,
      @NonNull TextView tvAddress, @NonNull ShapeTextView tvBianji, @NonNull ShapeTextView tvFriend,
      @NonNull TextView tvKsInfo, @NonNull TextView tvManageComment,
      @NonNull TextView tvManageView, @NonNull ShapeTextView tvPublish,
      @NonNull TextView tvRelationCard, @NonNull ShapeTextView tvSave,
      @NonNull TextView tvSelectGoods, @NonNull TextView tvSelectLabel,
      @NonNull ShapeTextView tvSelectXcx, @NonNull ShapeTextView tvTopic,
      @NonNull LinearLayout viewBoss, @NonNull RelativeLayout viewKs,
      @NonNull RelativeLayout viewZhuanzai) {
    this.rootView = rootView;
    this.btCheckGoods = btCheckGoods;
    this.btCheckLabel = btCheckLabel;
    this.btKs = btKs;
    this.etContent = etContent;
    this.ivCover = ivCover;
    this.llTitle = llTitle;
    this.llViewww = llViewww;
    this.rbBossNo = rbBossNo;
    this.rbBossYes = rbBossYes;
    this.recyclerViewAddress = recyclerViewAddress;
    this.recyclerViewSearch = recyclerViewSearch;
    this.recyclerViewTopic = recyclerViewTopic;
    this.rgBoss = rgBoss;
    this.rlAddress = rlAddress;
    this.switchDownload = switchDownload;
    this.switchReprint = switchReprint;
    this.tabDivideraaaa = tabDivideraaaa;
    this.tvAddress = tvAddress;
    this.tvBianji = tvBianji;
    this.tvFriend = tvFriend;
    this.tvKsInfo = tvKsInfo;
    this.tvManageComment = tvManageComment;
    this.tvManageView = tvManageView;
    this.tvPublish = tvPublish;
    this.tvRelationCard = tvRelationCard;
    this.tvSave = tvSave;
    this.tvSelectGoods = tvSelectGoods;
    this.tvSelectLabel = tvSelectLabel;
    this.tvSelectXcx = tvSelectXcx;
    this.tvTopic = tvTopic;
    this.viewBoss = viewBoss;
    this.viewKs = viewKs;
    this.viewZhuanzai = viewZhuanzai;
  }

  /**
   * Returns the same root instance on every call, typed as LinearLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root produce no layout params
   * here. The result is never attached.
   */
  @NonNull
  public static ActivityVideoPublish2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is then added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityVideoPublish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, and bind
    // needs that root. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_video_publish2, parent, false);
    // Attaching by hand after inflation has the same effect as letting the inflater attach, while
    // bind below still receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout holding every required id, since it is cast to
   * LinearLayout when the binding is built.
   */
  @NonNull
  public static ActivityVideoPublish2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for every failed lookup: each break skips the
    // constructor call and falls through to the error at the end, with id still set to the lookup
    // that failed.
    missingId: {
      // Example: if bt_check_goods resolves but bt_check_label does not, id equals
      // R.id.bt_check_label when the break runs, the remaining ids are never searched, and the
      // exception names bt_check_label.
      id = R.id.bt_check_goods;
      LinearLayout btCheckGoods = (LinearLayout) rootView.findViewById(id);
      if (btCheckGoods == null) {
        break missingId;
      }

      id = R.id.bt_check_label;
      LinearLayout btCheckLabel = (LinearLayout) rootView.findViewById(id);
      if (btCheckLabel == null) {
        break missingId;
      }

      id = R.id.bt_ks;
      SwitchButton btKs = (SwitchButton) rootView.findViewById(id);
      if (btKs == null) {
        break missingId;
      }

      id = R.id.et_content;
      MsgEditText etContent = (MsgEditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View rather than cast to a widget type, because it is wrapped in a
      // nested binding below.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so this path never passes null to
      // LayoutTitleBinding.bind. Anything that call throws propagates out of this bind unchanged.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.ll_viewww;
      NestedScrollView llViewww = (NestedScrollView) rootView.findViewById(id);
      if (llViewww == null) {
        break missingId;
      }

      id = R.id.rb_boss_no;
      RadioButton rbBossNo = (RadioButton) rootView.findViewById(id);
      if (rbBossNo == null) {
        break missingId;
      }

      id = R.id.rb_boss_yes;
      RadioButton rbBossYes = (RadioButton) rootView.findViewById(id);
      if (rbBossYes == null) {
        break missingId;
      }

      id = R.id.recycler_view_address;
      RecyclerView recyclerViewAddress = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_topic;
      RecyclerView recyclerViewTopic = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      id = R.id.rg_boss;
      RadioGroup rgBoss = (RadioGroup) rootView.findViewById(id);
      if (rgBoss == null) {
        break missingId;
      }

      id = R.id.rl_address;
      LinearLayout rlAddress = (LinearLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.switch_download;
      SwitchButton switchDownload = (SwitchButton) rootView.findViewById(id);
      if (switchDownload == null) {
        break missingId;
      }

      id = R.id.switch_reprint;
      SwitchButton switchReprint = (SwitchButton) rootView.findViewById(id);
      if (switchReprint == null) {
        break missingId;
      }

      id = R.id.tab_divideraaaa;
      ImageView tabDivideraaaa = (ImageView) rootView.findViewById(id);
      if (tabDivideraaaa == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bianji;
      ShapeTextView tvBianji = (ShapeTextView) rootView.findViewById(id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      ShapeTextView tvFriend = (ShapeTextView) rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_ks_info;
      TextView tvKsInfo = (TextView) rootView.findViewById(id);
      if (tvKsInfo == null) {
        break missingId;
      }

      id = R.id.tv_manage_comment;
      TextView tvManageComment = (TextView) rootView.findViewById(id);
      if (tvManageComment == null) {
        break missingId;
      }

      id = R.id.tv_manage_view;
      TextView tvManageView = (TextView) rootView.findViewById(id);
      if (tvManageView == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      ShapeTextView tvPublish = (ShapeTextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_relation_card;
      TextView tvRelationCard = (TextView) rootView.findViewById(id);
      if (tvRelationCard == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = (ShapeTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_goods;
      TextView tvSelectGoods = (TextView) rootView.findViewById(id);
      if (tvSelectGoods == null) {
        break missingId;
      }

      id = R.id.tv_select_label;
      TextView tvSelectLabel = (TextView) rootView.findViewById(id);
      if (tvSelectLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_xcx;
      ShapeTextView tvSelectXcx = (ShapeTextView) rootView.findViewById(id);
      if (tvSelectXcx == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      ShapeTextView tvTopic = (ShapeTextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.view_boss;
      LinearLayout viewBoss = (LinearLayout) rootView.findViewById(id);
      if (viewBoss == null) {
        break missingId;
      }

      id = R.id.view_ks;
      RelativeLayout viewKs = (RelativeLayout) rootView.findViewById(id);
      if (viewKs == null) {
        break missingId;
      }

      id = R.id.view_zhuanzai;
      RelativeLayout viewZhuanzai = (RelativeLayout) rootView.findViewById(id);
      if (viewZhuanzai == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityVideoPublish2Binding((LinearLayout) rootView, btCheckGoods, btCheckLabel,
          btKs, etContent, ivCover, binding_llTitle, llViewww, rbBossNo, rbBossYes,
          recyclerViewAddress, recyclerViewSearch, recyclerViewTopic, rgBoss, rlAddress,
          switchDownload, switchReprint, tabDivideraaaa, tvAddress, tvBianji, tvFriend, tvKsInfo,
          tvManageComment, tvManageView, tvPublish, tvRelationCard, tvSave, tvSelectGoods,
          tvSelectLabel, tvSelectXcx, tvTopic, viewBoss, viewKs, viewZhuanzai);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind, and of both inflate overloads,
    // never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
