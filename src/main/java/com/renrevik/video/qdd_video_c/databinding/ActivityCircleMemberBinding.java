/*
 * Binds the seven required views of the activity_circle_member layout into final fields, with a
 * LinearLayout root. The views are a header with back, right-side and title views, a search
 * EditText, a tips text and a RecyclerView. The inflate overloads inflate the layout and hand its
 * root to bind. bind finds each id in order and either returns the filled instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ActivityCircleMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewHead;

  private ActivityCircleMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView btRight, @NonNull EditText etSeach, @NonNull RecyclerView rvList,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull RelativeLayout viewHead) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btRight = btRight;
    this.etSeach = etSeach;
    this.rvList = rvList;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewHead = viewHead;
  }

  /**
   * Returns the root LinearLayout that bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when asked; a true attachToParent is honored by
    // addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_circle_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // id is overwritten before each lookup, so when a lookup fails, the handler after this block
    // sees that lookup's id.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_right;
      TextView btRight = rootView.findViewById(id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityCircleMemberBinding((LinearLayout) rootView, btBack, btRight, etSeach,
          rvList, tvTips, tvTitle, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/rv_list if that
    // RecyclerView was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
