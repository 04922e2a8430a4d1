/*
 * Resolves the activity_boss_circle layout into typed fields: a back ImageView, a TextView, a
 * ShapeEditText, a SmartRefreshLayout and two RecyclerViews under a LinearLayout root. inflate
 * creates the view tree and passes it to bind, which finds each child by ID and either returns a
 * complete holder or throws, naming the first missing view. No instance exists with a null field.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBossCircleBinding implements ViewBinding {

  private final LinearLayout rootView;


  /**
   * Private and only called from bind after every lookup has succeeded.
   */
  private ActivityBossCircleBinding(LinearLayout rootView, ImageView btBack, TextView btSeach, SmartRefreshLayout cardRefresh, ShapeEditText etSeach, RecyclerView rvCard, RecyclerView rvCardScreen) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btSeach = btSeach;
    this.cardRefresh = cardRefresh;
    this.etSeach = etSeach;
    this.rvCard = rvCard;
    this.rvCardScreen = rvCardScreen;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBossCircleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBossCircleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_boss_circle, parent, false);
    // The parent is used only for layout parameters during inflation. It gets the view here, so a
    // null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBossCircleBinding bind(View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Lookups run bt_back, bt_seach, card_refresh, et_seach, rv_card, rv_card_screen. The first
    // absent one stops the search, so if both lists are missing only rv_card is reported.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(R.id.bt_back);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      TextView btSeach = rootView.findViewById(R.id.bt_seach);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.card_refresh;
      // Found like any other view; bind only checks that it exists and configures nothing on it.
      SmartRefreshLayout cardRefresh = rootView.findViewById(R.id.card_refresh);
      if (cardRefresh == null) {
        break missingId;
      }

      id = R.id.et_seach;
      ShapeEditText etSeach = rootView.findViewById(R.id.et_seach);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = rootView.findViewById(R.id.rv_card);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_card_screen;
      RecyclerView rvCardScreen = rootView.findViewById(R.id.rv_card_screen);
      if (rvCardScreen == null) {
        break missingId;
      }

      // Cast made last, after all six children were found.
      return new ActivityBossCircleBinding((LinearLayout) rootView, btBack, btSeach, cardRefresh,
          etSeach, rvCard, rvCardScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final ImageView btBack;

  public final TextView btSeach;

  public final SmartRefreshLayout cardRefresh;

  public final ShapeEditText etSeach;

  /**
   * Bind attaches no adapter or layout manager to either RecyclerView, so callers must set both up
   * before items can show.
   */
  public final RecyclerView rvCard;

  public final RecyclerView rvCardScreen;

}
