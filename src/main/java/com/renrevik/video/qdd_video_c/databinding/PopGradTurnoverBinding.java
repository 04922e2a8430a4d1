/*
 * Holds typed references to the views of the pop_grad_turnover layout: a LinearLayout root holding
 * two ShapeTextView buttons, a RecyclerView and a TextView. Both inflate overloads funnel into
 * bind. bind looks up each required id under the root and builds the instance only when all four
 * are found, so every public field is non-null once an instance exists.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class PopGradTurnoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btOk;

  @NonNull
  public final ShapeTextView btResetting;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView txtPopView;

  private PopGradTurnoverBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btOk,
      @NonNull ShapeTextView btResetting, @NonNull RecyclerView rv,
      @NonNull TextView txtPopView) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btResetting = btResetting;
    this.rv = rv;
    this.txtPopView = txtPopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGradTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from it, while adding the
   * view is done separately. If attachToParent is true and parent is null, the call fails at
   * addView.
   */
  @NonNull
  public static PopGradTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_grad_turnover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGradTurnoverBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bt_ok;
      ShapeTextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_resetting;
      ShapeTextView btResetting = rootView.findViewById(id);
      if (btResetting == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.txt_pop_view;
      TextView txtPopView = rootView.findViewById(id);
      if (txtPopView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopGradTurnoverBinding((LinearLayout) rootView, btOk, btResetting, rv,
          txtPopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
