/*
 * Binds the dialog_datarecharge layout, giving typed references to a ShapeLinearLayout root and
 * six children: a MyTextView, a ShapeTextView, an ImageView, a CheckBox, a RecyclerView and a
 * TextView. inflate creates the tree and hands it to bind. bind resolves each id in field order
 * and either returns a complete binding or throws NullPointerException naming the first missing
 * id. The binding only holds references; it sets no text, listeners or adapters.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogDatarechargeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Typed as MyTextView, so bind requires the view with this id to be a MyTextView or a subclass.
   */
  @NonNull
  public final MyTextView btAgreement;

  @NonNull
  public final ShapeTextView btBuy;

  @NonNull
  public final ImageView btClose;

  /**
   * Exposed as a CheckBox so callers can read or change its checked state; bind neither reads nor
   * sets it.
   */
  @NonNull
  public final CheckBox isCheck;

  /**
   * bind attaches no adapter; the list shows items only after a caller supplies one.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTips;

  private DialogDatarechargeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull MyTextView btAgreement, @NonNull ShapeTextView btBuy, @NonNull ImageView btClose,
      @NonNull CheckBox isCheck, @NonNull RecyclerView rvList, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btAgreement = btAgreement;
    this.btBuy = btBuy;
    this.btClose = btClose;
    this.isCheck = isCheck;
    this.rvList = rvList;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatarechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params come from whatever container the caller
    // later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatarechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, while attachToRoot false makes the call return
    // the layout root for bind. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_datarecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatarechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id tracks the lookup in progress; after a break it names the missing view. The order is
    // bt_agreement, bt_buy, bt_close, is_check, rv_list, tv_tips, so for example a missing rv_list
    // is reported only when the four ids before it were found.
    missingId: {
      id = R.id.bt_agreement;
      MyTextView btAgreement = rootView.findViewById(R.id.bt_agreement);
      if (btAgreement == null) {
        break missingId;
      }

      id = R.id.bt_buy;
      ShapeTextView btBuy = rootView.findViewById(R.id.bt_buy);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(R.id.bt_close);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.is_check;
      CheckBox isCheck = rootView.findViewById(R.id.is_check);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Reached once all six lookups succeed. The cast throws ClassCastException if rootView is
      // not a ShapeLinearLayout, for example when bind is called on a child view.
      return new DialogDatarechargeBinding((ShapeLinearLayout) rootView, btAgreement, btBuy, btClose,
          isCheck, rvList, tvTips);
    }
    // Converts the stored id into its "package:id/entry" resource name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
