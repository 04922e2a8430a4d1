/*
 * Binds the item_live_card_user layout, whose root is a ShapeLinearLayout holding five TextView
 * fields, four MyTextView fields and four LinearLayout groups. inflate builds the tree and always
 * ends in bind, which fetches each child by id in a fixed order and throws on the first one
 * missing. Otherwise it returns a binding whose final fields all point into that single tree.
 * viewCard is the root itself, so viewCard and getRoot() return the same object. The four view_*
 * ids are the same R.id values ItemLiveCUserBinding uses, since ids are app-wide; each binding
 * searches only the tree it was given.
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

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemLiveCardUserBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btCardManger;

  @NonNull
  public final MyTextView itemCardFans;

  @NonNull
  public final TextView itemCardGongsi;

  @NonNull
  public final MyTextView itemCardGuanzhu;

  @NonNull
  public final TextView itemCardJianjie;

  @NonNull
  public final TextView itemCardJob;

  @NonNull
  public final TextView itemCardName;

  @NonNull
  public final MyTextView itemCardYd;

  @NonNull
  public final MyTextView itemCardZan;

  /**
   * Same object as rootView, exposed again as a public field.
   */
  @NonNull
  public final ShapeLinearLayout viewCard;

  @NonNull
  public final LinearLayout viewFans;

  @NonNull
  public final LinearLayout viewGz;

  @NonNull
  public final LinearLayout viewYd;

  @NonNull
  public final LinearLayout viewZan;

  private ItemLiveCardUserBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btCardManger, @NonNull MyTextView itemCardFans,
      @NonNull TextView itemCardGongsi, @NonNull MyTextView itemCardGuanzhu,
      @NonNull TextView itemCardJianjie, @NonNull TextView itemCardJob,
      @NonNull TextView itemCardName, @NonNull MyTextView itemCardYd,
      @NonNull MyTextView itemCardZan, @NonNull ShapeLinearLayout viewCard,
      @NonNull LinearLayout viewFans, @NonNull LinearLayout viewGz, @NonNull LinearLayout viewYd,
      @NonNull LinearLayout viewZan) {
    this.rootView = rootView;
    this.btCardManger = btCardManger;
    this.itemCardFans = itemCardFans;
    this.itemCardGongsi = itemCardGongsi;
    this.itemCardGuanzhu = itemCardGuanzhu;
    this.itemCardJianjie = itemCardJianjie;
    this.itemCardJob = itemCardJob;
    this.itemCardName = itemCardName;
    this.itemCardYd = itemCardYd;
    this.itemCardZan = itemCardZan;
    this.viewCard = viewCard;
    this.viewFans = viewFans;
    this.viewGz = viewGz;
    this.viewYd = viewYd;
    this.viewZan = viewZan;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters cannot be built from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, which bind needs;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_live_card_user, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of in the inflater, so a true attachToParent with a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCardUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters; id is set before each
      // search so a break leaves it naming the failed view.
      id = R.id.bt_card_manger;
      TextView btCardManger = rootView.findViewById(id);
      if (btCardManger == null) {
        break missingId;
      }

      id = R.id.item_card_fans;
      // The assignment narrows findViewById's result to MyTextView; a view of another type under
      // this id throws ClassCastException rather than reaching the null check.
      MyTextView itemCardFans = rootView.findViewById(id);
      if (itemCardFans == null) {
        break missingId;
      }

      id = R.id.item_card_gongsi;
      TextView itemCardGongsi = rootView.findViewById(id);
      if (itemCardGongsi == null) {
        break missingId;
      }

      id = R.id.item_card_guanzhu;
      MyTextView itemCardGuanzhu = rootView.findViewById(id);
      if (itemCardGuanzhu == null) {
        break missingId;
      }

      id = R.id.item_card_jianjie;
      TextView itemCardJianjie = rootView.findViewById(id);
      if (itemCardJianjie == null) {
        break missingId;
      }

      id = R.id.item_card_job;
      TextView itemCardJob = rootView.findViewById(id);
      if (itemCardJob == null) {
        break missingId;
      }

      id = R.id.item_card_name;
      TextView itemCardName = rootView.findViewById(id);
      if (itemCardName == null) {
        break missingId;
      }

      id = R.id.item_card_yd;
      MyTextView itemCardYd = rootView.findViewById(id);
      if (itemCardYd == null) {
        break missingId;
      }

      id = R.id.item_card_zan;
      MyTextView itemCardZan = rootView.findViewById(id);
      if (itemCardZan == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so a root of another type throws
      // ClassCastException before view_fans through view_zan are searched.
      ShapeLinearLayout viewCard = (ShapeLinearLayout) rootView;

      // findViewById searches the root and all its descendants, so these ids may sit at any depth.
      id = R.id.view_fans;
      LinearLayout viewFans = rootView.findViewById(id);
      if (viewFans == null) {
        break missingId;
      }

      id = R.id.view_gz;
      LinearLayout viewGz = rootView.findViewById(id);
      if (viewGz == null) {
        break missingId;
      }

      id = R.id.view_yd;
      LinearLayout viewYd = rootView.findViewById(id);
      if (viewYd == null) {
        break missingId;
      }

      id = R.id.view_zan;
      LinearLayout viewZan = rootView.findViewById(id);
      if (viewZan == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new ItemLiveCardUserBinding((ShapeLinearLayout) rootView, btCardManger, itemCardFans,
          itemCardGongsi, itemCardGuanzhu, itemCardJianjie, itemCardJob, itemCardName, itemCardYd,
          itemCardZan, viewCard, viewFans, viewGz, viewYd, viewZan);
    }
    // id holds the last value assigned before the break; for example, if item_card_job is absent,
    // the message names item_card_job even though the five earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
