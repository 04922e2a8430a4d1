/*
 * Maps the activity_boss_fill_info layout onto twelve typed fields under a LinearLayout root.
 * These include several TextViews, a plain EditText, a ShapeEditText, a RecyclerView and a
 * ShapeLinearLayout. The inflate overloads build the tree and hand it to bind. Bind checks the
 * twelve IDs one after another and returns a holder only if all are present; otherwise it throws,
 * naming the first missing ID. The root itself is kept only for getRoot.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityBossFillInfoBinding implements ViewBinding {

  private final LinearLayout rootView;


  /**
   * Arguments are positional and six of them are plain TextViews, so bind's call must list them in
   * exactly this order. Swapping two TextView arguments would still compile but point fields at
   * the wrong views.
   */
  private ActivityBossFillInfoBinding(LinearLayout rootView, ImageView btBack, TextView btMoban, ShapeTextView btSave, TextView demeanourName, TextView demeanourPrompt, EditText etColumnName, ShapeEditText etIntroduceContent, TextView introduceName, RecyclerView rvDemeanour, TextView tvIntroducePrompt, TextView tvTitle, ShapeLinearLayout viewColumn) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btMoban = btMoban;
    this.btSave = btSave;
    this.demeanourName = demeanourName;
    this.demeanourPrompt = demeanourPrompt;
    this.etColumnName = etColumnName;
    this.etIntroduceContent = etIntroduceContent;
    this.introduceName = introduceName;
    this.rvDemeanour = rvDemeanour;
    this.tvIntroducePrompt = tvIntroducePrompt;
    this.tvTitle = tvTitle;
    this.viewColumn = viewColumn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBossFillInfoBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityBossFillInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_boss_fill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBossFillInfoBinding bind(View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Each of the twelve steps overwrites id before searching, so whatever value is left when a
    // break jumps out is exactly the missing view's ID.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(R.id.bt_back);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_moban;
      TextView btMoban = rootView.findViewById(R.id.bt_moban);
      if (btMoban == null) {
        break missingId;
      }

      id = R.id.bt_save;
      ShapeTextView btSave = rootView.findViewById(R.id.bt_save);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.demeanour_name;
      TextView demeanourName = rootView.findViewById(R.id.demeanour_name);
      if (demeanourName == null) {
        break missingId;
      }

      id = R.id.demeanour_prompt;
      TextView demeanourPrompt = rootView.findViewById(R.id.demeanour_prompt);
      if (demeanourPrompt == null) {
        break missingId;
      }

      id = R.id.et_column_name;
      // The declared type is what findViewById casts to. If this view's class changes in the
      // layout, this declaration and the field must change with it, or binding throws
      // ClassCastException.
      EditText etColumnName = rootView.findViewById(R.id.et_column_name);
      if (etColumnName == null) {
        break missingId;
      }

      id = R.id.et_introduce_content;
      ShapeEditText etIntroduceContent = rootView.findViewById(R.id.et_introduce_content);
      if (etIntroduceContent == null) {
        break missingId;
      }

      id = R.id.introduce_name;
      TextView introduceName = rootView.findViewById(R.id.introduce_name);
      if (introduceName == null) {
        break missingId;
      }

      id = R.id.rv_demeanour;
      RecyclerView rvDemeanour = rootView.findViewById(R.id.rv_demeanour);
      if (rvDemeanour == null) {
        break missingId;
      }

      id = R.id.tv_introduce_prompt;
      TextView tvIntroducePrompt = rootView.findViewById(R.id.tv_introduce_prompt);
      if (tvIntroducePrompt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_column;
      ShapeLinearLayout viewColumn = rootView.findViewById(R.id.view_column);
      if (viewColumn == null) {
        break missingId;
      }

      // Root cast only after every child lookup passed; a non-LinearLayout root fails here.
      return new ActivityBossFillInfoBinding((LinearLayout) rootView, btBack, btMoban, btSave,
          demeanourName, demeanourPrompt, etColumnName, etIntroduceContent, introduceName,
          rvDemeanour, tvIntroducePrompt, tvTitle, viewColumn);
    }
    // getResourceName returns the full package:type/entry form, so a missing title gives a message
    // ending in ":id/tv_title" preceded by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final ImageView btBack;

  public final TextView btMoban;

  public final ShapeTextView btSave;

  public final TextView demeanourName;

  public final TextView demeanourPrompt;

  public final EditText etColumnName;

  public final ShapeEditText etIntroduceContent;

  public final TextView introduceName;

  /**
   * Bind sets up nothing on this RecyclerView; adapter and layout manager are the caller's job.
   */
  public final RecyclerView rvDemeanour;

  public final TextView tvIntroducePrompt;

  public final TextView tvTitle;

  public final ShapeLinearLayout viewColumn;

}
