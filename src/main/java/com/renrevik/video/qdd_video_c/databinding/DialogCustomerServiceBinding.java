/*
 * Binds the dialog_customer_service layout: a ShapeLinearLayout root, one ImageView, two
 * ShapeTextViews and one TextView. inflate builds the view tree and passes it to bind. bind looks
 * up bt_close, bt_consult, bt_phone_call and tv_phone_num in that order and returns a binding only
 * when all four exist; otherwise it throws naming the first missing id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  /**
   * Typed as ShapeTextView, so bind requires this id to be a ShapeTextView or a subclass; a plain
   * TextView would fail with ClassCastException.
   */
  @NonNull
  public final ShapeTextView btConsult;

  @NonNull
  public final ShapeTextView btPhoneCall;

  @NonNull
  public final TextView tvPhoneNum;

  private DialogCustomerServiceBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView btClose, @NonNull ShapeTextView btConsult,
      @NonNull ShapeTextView btPhoneCall, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btConsult = btConsult;
    this.btPhoneCall = btPhoneCall;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller supplies the container and layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. Attaching
    // happens afterwards by hand, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that came back
    // null. If bt_consult and tv_phone_num are both absent, bt_consult is reported because it is
    // checked first.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(R.id.bt_close);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_consult;
      // The variable's type drives findViewById's generic return, so a view of a different class
      // under this id throws ClassCastException here.
      ShapeTextView btConsult = rootView.findViewById(R.id.bt_consult);
      if (btConsult == null) {
        break missingId;
      }

      id = R.id.bt_phone_call;
      ShapeTextView btPhoneCall = rootView.findViewById(R.id.bt_phone_call);
      if (btPhoneCall == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(R.id.tv_phone_num);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // All four children were found; the cast adds one more requirement, that rootView itself is
      // a ShapeLinearLayout.
      return new DialogCustomerServiceBinding((ShapeLinearLayout) rootView, btClose, btConsult,
          btPhoneCall, tvPhoneNum);
    }
    // getResourceName converts the id into a readable "package:id/entry" string for the message
    // and throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
