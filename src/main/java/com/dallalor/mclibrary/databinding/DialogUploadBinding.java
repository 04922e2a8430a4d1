/*
 * Holds typed references to the nine child views of the dialog_upload layout plus its
 * ShapeLinearLayout root. Both inflate methods end in bind, which is also the entry point for a
 * root inflated elsewhere. bind checks every child before it calls the private constructor, so
 * each public field is non-null in any instance that exists.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;

public final class DialogUploadBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so a root of any other class throws
   * ClassCastException before construction.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btAnzhuang;

  @NonNull
  public final ShapeTextView btNo;

  @NonNull
  public final ShapeTextView btYes;

  @NonNull
  public final TextView filenameTv1;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView speedTv1;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvProNum;

  private DialogUploadBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btAnzhuang, @NonNull ShapeTextView btNo,
      @NonNull ShapeTextView btYes, @NonNull TextView filenameTv1, @NonNull LinearLayout llBt,
      @NonNull ProgressBar progress, @NonNull TextView speedTv1, @NonNull TextView tvContext,
      @NonNull TextView tvProNum) {
    this.rootView = rootView;
    this.btAnzhuang = btAnzhuang;
    this.btNo = btNo;
    this.btYes = btYes;
    this.filenameTv1 = filenameTv1;
    this.llBt = llBt;
    this.progress = progress;
    this.speedTv1 = speedTv1;
    this.tvContext = tvContext;
    this.tvProNum = tvProNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and stays detached.
   */
  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build the root's
    // layout params from it. Attaching happens afterwards by hand, and when attachToParent is true
    // the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup just tried, so after a break it names the first absent view in
    // lookup order.
    int id;
    // Any break leaves this block and skips the return, landing on the exception below; only nine
    // successful lookups reach the constructor.
    missingId: {
      id = R.id.bt_anzhuang;
      ShapeTextView btAnzhuang = rootView.findViewById(id);
      if (btAnzhuang == null) {
        break missingId;
      }

      id = R.id.bt_no;
      ShapeTextView btNo = rootView.findViewById(id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_yes;
      ShapeTextView btYes = rootView.findViewById(id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.filename_tv_1;
      TextView filenameTv1 = rootView.findViewById(id);
      if (filenameTv1 == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = rootView.findViewById(id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.speed_tv_1;
      TextView speedTv1 = rootView.findViewById(id);
      if (speedTv1 == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_pro_num;
      TextView tvProNum = rootView.findViewById(id);
      if (tvProNum == null) {
        break missingId;
      }

      return new DialogUploadBinding((ShapeLinearLayout) rootView, btAnzhuang, btNo, btYes,
          filenameTv1, llBt, progress, speedTv1, tvContext, tvProNum);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a root
    // lacking bt_no ends here with a message ending in id/bt_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
