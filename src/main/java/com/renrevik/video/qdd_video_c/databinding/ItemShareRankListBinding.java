/*
 * Binds the item_share_rank_list layout, a LinearLayout root with five typed children: the
 * ImageView img_rank_head, the LinearLayout img_rank_tab and the TextViews tv_rank_tab,
 * txt_rank_money and txt_rank_name. Both inflate overloads inflate the layout unattached and route
 * the root through bind. bind resolves the five ids in declaration order and throws a
 * NullPointerException naming the first missing one. Because of that, any returned binding has
 * every field non-null.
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

import com.renrevik.video.qdd_video_c.R;

public final class ItemShareRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRankHead;

  /**
   * Despite the img prefix, this is typed LinearLayout, and bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout imgRankTab;

  @NonNull
  public final TextView tvRankTab;

  @NonNull
  public final TextView txtRankMoney;

  @NonNull
  public final TextView txtRankName;

  /**
   * Private; bind supplies the arguments in the same order it looks the views up.
   */
  private ItemShareRankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRankHead,
      @NonNull LinearLayout imgRankTab, @NonNull TextView tvRankTab,
      @NonNull TextView txtRankMoney, @NonNull TextView txtRankName) {
    this.rootView = rootView;
    this.imgRankHead = imgRankHead;
    this.imgRankTab = imgRankTab;
    this.tvRankTab = tvRankTab;
    this.txtRankMoney = txtRankMoney;
    this.txtRankName = txtRankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind casts to LinearLayout. A
    // non-null parent still sets layout params. Attaching happens through addView afterwards, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_share_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareRankListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. For example, with img_rank_head and img_rank_tab present but
    // tv_rank_tab absent, the third break fires with id at tv_rank_tab, and the two txt_ lookups
    // are skipped.
    missingId: {
      id = R.id.img_rank_head;
      ImageView imgRankHead = rootView.findViewById(id);
      if (imgRankHead == null) {
        break missingId;
      }

      id = R.id.img_rank_tab;
      // The assignment targets LinearLayout, so the view with id img_rank_tab must be a
      // LinearLayout or a ClassCastException is thrown here.
      LinearLayout imgRankTab = rootView.findViewById(id);
      if (imgRankTab == null) {
        break missingId;
      }

      id = R.id.tv_rank_tab;
      TextView tvRankTab = rootView.findViewById(id);
      if (tvRankTab == null) {
        break missingId;
      }

      id = R.id.txt_rank_money;
      TextView txtRankMoney = rootView.findViewById(id);
      if (txtRankMoney == null) {
        break missingId;
      }

      id = R.id.txt_rank_name;
      TextView txtRankName = rootView.findViewById(id);
      if (txtRankName == null) {
        break missingId;
      }

      // The root cast is unchecked by any null test; the root must be a LinearLayout.
      return new ItemShareRankListBinding((LinearLayout) rootView, imgRankHead, imgRankTab,
          tvRankTab, txtRankMoney, txtRankName);
    }
    // The resource name from the last assigned id goes into the message, for example ending in
    // id/tv_rank_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
