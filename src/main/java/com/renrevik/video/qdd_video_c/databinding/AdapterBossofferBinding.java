/*
 * Wraps the adapter_bossoffer layout, a ShapeLinearLayout root holding a RecyclerView rv_tigong
 * and two TextViews, tv_tigong_des and tv_title_expand. Both inflate overloads end in bind, which
 * resolves the three children once and stores them with the root in final fields.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

/**
 * A view Binding class for the layout adapter_bossoffer.xml
 * <p>
 * Views with IDs:
 * <ul>
 * <li>R.id.rv_tigong (RecyclerView): Can be referenced as binding.rvTigong</li>
 * <li>R.id.tv_tigong_des (TextView): Can be referenced as binding.tvTigongDes</li>
 * <li>R.id.tv_title_expand (TextView): Can be referenced as binding.tvTitleExpand</li>
 * </ul>
 */
public final class AdapterBossofferBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Only the view is bound here; its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rvTigong;

  @NonNull
  public final TextView tvTigongDes;

  @NonNull
  public final TextView tvTitleExpand;

  private AdapterBossofferBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvTigong, @NonNull TextView tvTigongDes,
      @NonNull TextView tvTitleExpand) {
    this.rootView = rootView;
    this.rvTigong = rvTigong;
    this.tvTigongDes = tvTigongDes;
    this.tvTitleExpand = tvTitleExpand;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBossofferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBossofferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the ShapeLinearLayout root is returned; when
    // attachToParent is true, addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_bossoffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBossofferBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view. If rv_tigong exists but tv_tigong_des does not, id holds
    // tv_tigong_des at the break and tv_title_expand is never looked up.
    missingId: {
      id = R.id.rv_tigong;
      RecyclerView rvTigong = (RecyclerView) rootView.findViewById(id);
      if (rvTigong == null) {
        break missingId;
      }

      id = R.id.tv_tigong_des;
      TextView tvTigongDes = (TextView) rootView.findViewById(id);
      if (tvTigongDes == null) {
        break missingId;
      }

      id = R.id.tv_title_expand;
      TextView tvTitleExpand = (TextView) rootView.findViewById(id);
      if (tvTitleExpand == null) {
        break missingId;
      }

      return new AdapterBossofferBinding((ShapeLinearLayout) rootView, rvTigong, tvTigongDes,
          tvTitleExpand);
    }
    // getResourceName yields the package:type/entry name for the NullPointerException message, for
    // example one ending in "id/tv_tigong_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
