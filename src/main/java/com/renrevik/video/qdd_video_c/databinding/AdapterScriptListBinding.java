/*
 * Binds the ShapeLinearLayout root of adapter_script_list and eight children: two ImageViews, two
 * LinearLayouts, a RecyclerView, an ExpandableTextView, a TextView and a BLTextView. Both inflate
 * overloads end in bind. bind finds each child by id in declaration order and builds the binding
 * only when all eight are found. Every reference is final and set once, so callers can keep the
 * binding for as long as they keep the view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.ExpandableTextView;

/**
 * A view binding class for the layout adapter_script_list.xml
 */
public final class AdapterScriptListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView imgLeftIcon;

  @NonNull
  public final ImageView imgLeftImageIcon;

  @NonNull
  public final LinearLayout llContentDetail;

  @NonNull
  public final LinearLayout llContentDetailImage;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it, so
   * the caller has to configure it before it shows content.
   */
  @NonNull
  public final RecyclerView rvChatAddBtn;

  @NonNull
  public final ExpandableTextView tvContentDetail;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final BLTextView tvSend;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private AdapterScriptListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView imgLeftIcon, @NonNull ImageView imgLeftImageIcon,
      @NonNull LinearLayout llContentDetail, @NonNull LinearLayout llContentDetailImage,
      @NonNull RecyclerView rvChatAddBtn, @NonNull ExpandableTextView tvContentDetail,
      @NonNull TextView tvContentTitle, @NonNull BLTextView tvSend) {
    this.rootView = rootView;
    this.imgLeftIcon = imgLeftIcon;
    this.imgLeftImageIcon = imgLeftImageIcon;
    this.llContentDetail = llContentDetail;
    this.llContentDetailImage = llContentDetailImage;
    this.rvChatAddBtn = rvChatAddBtn;
    this.tvContentDetail = tvContentDetail;
    this.tvContentTitle = tvContentTitle;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScriptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScriptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams and
    // returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.adapter_script_list, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScriptListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup also casts to its declared type, so a view of the wrong class under one of these
    // ids throws ClassCastException instead of reaching the missing-view message. A null result
    // breaks out immediately: if ll_content_detail is missing, the third lookup fails and the five
    // lookups after it never run.
    missingId: {
      id = R.id.img_left_icon;
      ImageView imgLeftIcon = rootView.findViewById(id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.img_left_image_icon;
      ImageView imgLeftImageIcon = rootView.findViewById(id);
      if (imgLeftImageIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_detail;
      LinearLayout llContentDetail = rootView.findViewById(id);
      if (llContentDetail == null) {
        break missingId;
      }

      id = R.id.ll_content_detail_image;
      LinearLayout llContentDetailImage = rootView.findViewById(id);
      if (llContentDetailImage == null) {
        break missingId;
      }

      id = R.id.rv_chat_add_btn;
      RecyclerView rvChatAddBtn = rootView.findViewById(id);
      if (rvChatAddBtn == null) {
        break missingId;
      }

      // Declared as the app's ExpandableTextView, so the view under tv_content_detail must be that
      // class or a subclass.
      id = R.id.tv_content_detail;
      ExpandableTextView tvContentDetail = rootView.findViewById(id);
      if (tvContentDetail == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      BLTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ShapeLinearLayout or the
      // cast throws ClassCastException.
      return new AdapterScriptListBinding((ShapeLinearLayout) rootView, imgLeftIcon,
          imgLeftImageIcon, llContentDetail, llContentDetailImage, rvChatAddBtn, tvContentDetail,
          tvContentTitle, tvSend);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
