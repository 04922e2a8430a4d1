/*
 * Binds the dialog_audience_user layout, a FrameLayout root containing two included layouts, two
 * avatar ImageViews and a ShadowLayout. bind finds each included layout's root view and hands it
 * to that layout's own binding class. incluViewC and incluViewCard therefore expose the nested
 * views through ItemLiveCUserBinding and ItemLiveCardUserBinding. Lookups run in field order, and
 * the first ID not found ends the block and is reported by name.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogAudienceUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view. Its views are reached as incluViewC's fields, and its
   * root is the view with ID inclu_view_c.
   */
  @NonNull
  public final ItemLiveCUserBinding incluViewC;

  @NonNull
  public final ItemLiveCardUserBinding incluViewCard;

  @NonNull
  public final ImageView ivCAvatar;

  @NonNull
  public final ImageView ivCardAvatar;

  @NonNull
  public final ShadowLayout viewCardAvatar;

  private DialogAudienceUserBinding(@NonNull FrameLayout rootView,
      @NonNull ItemLiveCUserBinding incluViewC,
      @NonNull ItemLiveCardUserBinding incluViewCard, @NonNull ImageView ivCAvatar,
      @NonNull ImageView ivCardAvatar, @NonNull ShadowLayout viewCardAvatar) {
    this.rootView = rootView;
    this.incluViewC = incluViewC;
    this.incluViewCard = incluViewCard;
    this.ivCAvatar = ivCAvatar;
    this.ivCardAvatar = ivCardAvatar;
    this.viewCardAvatar = viewCardAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudienceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_audience_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.inclu_view_c;
      // Looked up as a plain View. Only its presence is checked here before it is passed to the
      // nested bind.
      View inccluViewC = rootView.findViewById(id);
      if (inccluViewC == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates unchanged out of this method, so the remaining
      // lookups do not run.
      ItemLiveCUserBinding incluViewC = ItemLiveCUserBinding.bind(inccluViewC);

      id = R.id.inclu_view_card;
      View inccluViewCard = rootView.findViewById(id);
      if (inccluViewCard == null) {
        break missingId;
      }
      ItemLiveCardUserBinding incluViewCard = ItemLiveCardUserBinding.bind(inccluViewCard);

      id = R.id.iv_c_avatar;
      ImageView ivCAvatar = rootView.findViewById(id);
      if (ivCAvatar == null) {
        break missingId;
      }

      id = R.id.iv_card_avatar;
      ImageView ivCardAvatar = rootView.findViewById(id);
      if (ivCardAvatar == null) {
        break missingId;
      }

      id = R.id.view_card_avatar;
      ShadowLayout viewCardAvatar = rootView.findViewById(id);
      if (viewCardAvatar == null) {
        break missingId;
      }

      // Reached only when both includes were bound and all three direct views were found. The root
      // must be a FrameLayout for the cast.
      return new DialogAudienceUserBinding((FrameLayout) rootView, incluViewC, incluViewCard,
          ivCAvatar, ivCardAvatar, viewCardAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
