/*
 * Wraps the item_boss_not layout: a LinearLayout root holding a nested vertical recycler view and
 * a shape text view. Callers get an instance from inflate or bind, and both paths end in bind.
 * bind resolves rv_moban, then tv_wanshan, and returns a binding only when both are found. The
 * binding holds view references and nothing else.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.NestVerRecyclerView;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemBossNotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestVerRecyclerView rvMoban;

  @NonNull
  public final ShapeTextView tvWanshan;

  private ItemBossNotBinding(@NonNull LinearLayout rootView, @NonNull NestVerRecyclerView rvMoban,
      @NonNull ShapeTextView tvWanshan) {
    this.rootView = rootView;
    this.rvMoban = rvMoban;
    this.tvWanshan = tvWanshan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBossNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself. With a null parent, as from
    // inflate(inflater), the inflater ignores the root element's layout attributes.
    View root = inflater.inflate(R.layout.item_boss_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossNotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. At that point id is
    // set to the failing lookup, and construction is skipped.
    missingId: {
      id = R.id.rv_moban;
      NestVerRecyclerView rvMoban = rootView.findViewById(id);
      if (rvMoban == null) {
        break missingId;
      }

      id = R.id.tv_wanshan;
      ShapeTextView tvWanshan = rootView.findViewById(id);
      if (tvWanshan == null) {
        break missingId;
      }

      return new ItemBossNotBinding((LinearLayout) rootView, rvMoban, tvWanshan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
