/*
 * Binds the item_add_live layout, a LinearLayout root with an image and two text views. inflate
 * produces the tree and passes its root to bind, which looks up three children by id. The tvLlText
 * field is not a child at all but the root itself, so getRoot() and tvLlText return the same
 * object.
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

public final class ItemAddLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoadJoinNameGif;

  @NonNull
  public final LinearLayout tvLlText;

  @NonNull
  public final TextView tvRoadJoinContent;

  @NonNull
  public final TextView tvRoadJoinName;

  private ItemAddLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoadJoinNameGif, @NonNull LinearLayout tvLlText,
      @NonNull TextView tvRoadJoinContent, @NonNull TextView tvRoadJoinName) {
    this.rootView = rootView;
    this.ivRoadJoinNameGif = ivRoadJoinNameGif;
    this.tvLlText = tvLlText;
    this.tvRoadJoinContent = tvRoadJoinContent;
    this.tvRoadJoinName = tvRoadJoinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the returned view is the layout root that bind casts. A null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_add_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLiveBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. With three lookups, the reported id is the first of
    // iv_road_join_name_gif, tv_road_join_content and tv_road_join_name that is missing.
    int id;
    missingId: {
      id = R.id.iv_road_join_name_gif;
      ImageView ivRoadJoinNameGif = rootView.findViewById(id);
      if (ivRoadJoinNameGif == null) {
        break missingId;
      }

      // There is no findViewById and no missing-id check here, because the root is reused. This
      // step can only fail, with ClassCastException, if the root is not a LinearLayout.
      LinearLayout tvLlText = (LinearLayout) rootView;

      id = R.id.tv_road_join_content;
      TextView tvRoadJoinContent = rootView.findViewById(id);
      if (tvRoadJoinContent == null) {
        break missingId;
      }

      id = R.id.tv_road_join_name;
      TextView tvRoadJoinName = rootView.findViewById(id);
      if (tvRoadJoinName == null) {
        break missingId;
      }

      return new ItemAddLiveBinding((LinearLayout) rootView, ivRoadJoinNameGif, tvLlText,
          tvRoadJoinContent, tvRoadJoinName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
