/*
 * Binds the adapter_zan layout, a LinearLayout root with four TextViews and one ImageView, to
 * final fields. The inflate overloads create the view tree and pass it to bind, which resolves
 * bt_chat, bt_guanzhu, iv_pic, tv_des and tv_name one by one and builds the binding only after all
 * five are found. The first absent view stops the search and is named in a NullPointerException.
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

public final class AdapterZanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btChat;

  @NonNull
  public final TextView btGuanzhu;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private AdapterZanBinding(@NonNull LinearLayout rootView, @NonNull TextView btChat,
      @NonNull TextView btGuanzhu, @NonNull ImageView ivPic, @NonNull TextView tvDes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btChat = btChat;
    this.btGuanzhu = btGuanzhu;
    this.ivPic = ivPic;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterZanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_zan, parent, false);
    // Attaching is kept apart from inflation so bind always gets the inflated root; with
    // attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterZanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_chat;
      TextView btChat = rootView.findViewById(id);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.bt_guanzhu;
      TextView btGuanzhu = rootView.findViewById(id);
      if (btGuanzhu == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterZanBinding((LinearLayout) rootView, btChat, btGuanzhu, ivPic, tvDes,
          tvName);
    }
    // getResourceName gives a readable form of the id for the message. This line is reached only
    // through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
