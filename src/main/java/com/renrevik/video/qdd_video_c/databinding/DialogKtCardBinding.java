/*
 * Wraps the dialog_kt_card layout: a ShapeRelativeLayout root with nine views found by ID, among
 * them four ShapeEditText inputs, a RecyclerView and a ShapeLinearLayout container. inflate builds
 * the tree from the layout resource and passes it to bind. bind returns a binding only when all
 * nine views are present and otherwise throws naming the first one absent. Because the fields are
 * final, an instance always refers to the single tree it was bound to.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogKtCardBinding implements ViewBinding {
  /**
   * The root is a ShapeRelativeLayout, unlike the ShapeLinearLayout in viewFirm, so getRoot and
   * viewFirm are never the same view.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ShapeTextView btOk;

  @NonNull
  public final ShapeEditText etFirmName;

  @NonNull
  public final ShapeEditText etJob;

  @NonNull
  public final ShapeEditText etName;

  @NonNull
  public final ShapeEditText etPhone;

  @NonNull
  public final RecyclerView rvFirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeLinearLayout viewFirm;

  private DialogKtCardBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView btClose,
      @NonNull ShapeTextView btOk, @NonNull ShapeEditText etFirmName, @NonNull ShapeEditText etJob,
      @NonNull ShapeEditText etName, @NonNull ShapeEditText etPhone,
      @NonNull RecyclerView rvFirm, @NonNull TextView tvTitle,
      @NonNull ShapeLinearLayout viewFirm) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOk = btOk;
    this.etFirmName = etFirmName;
    this.etJob = etJob;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rvFirm = rvFirm;
    this.tvTitle = tvTitle;
    this.viewFirm = viewFirm;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKtCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and gets them only
    // when it is later added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKtCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and addView below attaches the root on request.
    // An attaching call therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_kt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKtCardBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run close, ok, firm_name, job, name, phone, rv_firm, title, view_firm. If
    // et_job and rv_firm are both absent, the error names et_job, because the block exits at the
    // first null.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      ShapeTextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.et_firm_name;
      ShapeEditText etFirmName = rootView.findViewById(id);
      if (etFirmName == null) {
        break missingId;
      }

      id = R.id.et_job;
      ShapeEditText etJob = rootView.findViewById(id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.et_name;
      ShapeEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ShapeEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rv_firm;
      RecyclerView rvFirm = rootView.findViewById(id);
      if (rvFirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_firm;
      // view_firm is looked up as a ShapeLinearLayout, so a view of another type under that ID
      // fails the implicit cast in findViewById.
      ShapeLinearLayout viewFirm = rootView.findViewById(id);
      if (viewFirm == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ShapeRelativeLayout; any other root throws
      // ClassCastException rather than the missing-view error.
      return new DialogKtCardBinding((ShapeRelativeLayout) rootView, btClose, btOk, etFirmName,
          etJob, etName, etPhone, rvFirm, tvTitle, viewFirm);
    }
    // The exception carries the package:type/name of the absent ID, so a crash log points to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
