/*
 * Wraps the fragment_circle_chat_synopsis layout in an object exposing ten child views under a
 * LinearLayout root: three ImageViews, five TextViews and two RelativeLayouts. A caller inflates
 * the layout through an inflate method or passes an existing root to bind. bind resolves each id
 * in turn and either returns a complete binding or throws a NullPointerException naming the first
 * id it could not find. The fields are public and final, so callers can change the views' state
 * but cannot point the fields at other views.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class FragmentCircleChatSynopsisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircleSynopsisCityEdit;

  @NonNull
  public final ImageView ivCircleSynopsisDesc;

  @NonNull
  public final ImageView ivCircleSynopsisIndustryEdit;

  @NonNull
  public final TextView tvCircleSynopsisCity;

  @NonNull
  public final TextView tvCircleSynopsisCityContent;

  @NonNull
  public final TextView tvCircleSynopsisDesc;

  @NonNull
  public final TextView tvCircleSynopsisIndustry;

  @NonNull
  public final TextView tvCircleSynopsisIndustryContent;

  @NonNull
  public final RelativeLayout viewCity;

  @NonNull
  public final RelativeLayout viewHangye;

  /**
   * Parameters arrive in the order of the call at the end of bind. Five share the TextView type
   * and three the ImageView type, so swapping two of them would compile and quietly bind the wrong
   * view.
   */
  private FragmentCircleChatSynopsisBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCircleSynopsisCityEdit, @NonNull ImageView ivCircleSynopsisDesc,
      @NonNull ImageView ivCircleSynopsisIndustryEdit, @NonNull TextView tvCircleSynopsisCity,
      @NonNull TextView tvCircleSynopsisCityContent, @NonNull TextView tvCircleSynopsisDesc,
      @NonNull TextView tvCircleSynopsisIndustry, @NonNull TextView tvCircleSynopsisIndustryContent,
      @NonNull RelativeLayout viewCity, @NonNull RelativeLayout viewHangye) {
    this.rootView = rootView;
    this.ivCircleSynopsisCityEdit = ivCircleSynopsisCityEdit;
    this.ivCircleSynopsisDesc = ivCircleSynopsisDesc;
    this.ivCircleSynopsisIndustryEdit = ivCircleSynopsisIndustryEdit;
    this.tvCircleSynopsisCity = tvCircleSynopsisCity;
    this.tvCircleSynopsisCityContent = tvCircleSynopsisCityContent;
    this.tvCircleSynopsisDesc = tvCircleSynopsisDesc;
    this.tvCircleSynopsisIndustry = tvCircleSynopsisIndustry;
    this.tvCircleSynopsisIndustryContent = tvCircleSynopsisIndustryContent;
    this.viewCity = viewCity;
    this.viewHangye = viewHangye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleChatSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the tree
    // is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleChatSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's root for
    // bind. The explicit addView does the attaching and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_circle_chat_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleChatSynopsisBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs. Any null lookup breaks straight to the
    // code after the block, skipping construction, while id records which lookup failed. Lookups
    // run in a fixed order, so only the first missing view in that order is reported.
    missingId: {
      id = R.id.iv_circle_synopsis_city_edit;
      ImageView ivCircleSynopsisCityEdit = (ImageView) rootView.findViewById(id);
      if (ivCircleSynopsisCityEdit == null) {
        break missingId;
      }

      id = R.id.iv_circle_synopsis_desc;
      ImageView ivCircleSynopsisDesc = (ImageView) rootView.findViewById(id);
      if (ivCircleSynopsisDesc == null) {
        break missingId;
      }

      id = R.id.iv_circle_synopsis_industry_edit;
      ImageView ivCircleSynopsisIndustryEdit = (ImageView) rootView.findViewById(id);
      if (ivCircleSynopsisIndustryEdit == null) {
        break missingId;
      }

      id = R.id.tv_circle_synopsis_city;
      TextView tvCircleSynopsisCity = (TextView) rootView.findViewById(id);
      if (tvCircleSynopsisCity == null) {
        break missingId;
      }

      id = R.id.tv_circle_synopsis_city_content;
      TextView tvCircleSynopsisCityContent = (TextView) rootView.findViewById(id);
      if (tvCircleSynopsisCityContent == null) {
        break missingId;
      }

      id = R.id.tv_circle_synopsis_desc;
      TextView tvCircleSynopsisDesc = (TextView) rootView.findViewById(id);
      if (tvCircleSynopsisDesc == null) {
        break missingId;
      }

      id = R.id.tv_circle_synopsis_industry;
      TextView tvCircleSynopsisIndustry = (TextView) rootView.findViewById(id);
      if (tvCircleSynopsisIndustry == null) {
        break missingId;
      }

      id = R.id.tv_circle_synopsis_industry_content;
      TextView tvCircleSynopsisIndustryContent = (TextView) rootView.findViewById(id);
      if (tvCircleSynopsisIndustryContent == null) {
        break missingId;
      }

      id = R.id.view_city;
      RelativeLayout viewCity = (RelativeLayout) rootView.findViewById(id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.view_hangye;
      RelativeLayout viewHangye = (RelativeLayout) rootView.findViewById(id);
      if (viewHangye == null) {
        break missingId;
      }

      // All ten lookups succeeded to reach here. rootView is cast to LinearLayout at this point,
      // so a root of another class throws ClassCastException only after the children were found.
      return new FragmentCircleChatSynopsisBinding((LinearLayout) rootView, ivCircleSynopsisCityEdit,
          ivCircleSynopsisDesc, ivCircleSynopsisIndustryEdit, tvCircleSynopsisCity,
          tvCircleSynopsisCityContent, tvCircleSynopsisDesc, tvCircleSynopsisIndustry,
          tvCircleSynopsisIndustryContent, viewCity, viewHangye);
    }
    // Turns the failed numeric id into its resource name. For example, if view_city is missing,
    // the first eight lookups pass, id becomes view_city, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
