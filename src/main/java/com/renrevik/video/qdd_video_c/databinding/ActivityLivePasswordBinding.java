/*
 * Gives typed access to seven views of the activity_live_password layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or hand an
 * already inflated view to bind. Both paths end in bind, which looks up every required id and
 * throws if any is absent, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityLivePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLTextView txtCenter;

  @NonNull
  public final ShapeTextView txtJoinLive;

  @NonNull
  public final RelativeLayout viewTitle;

  private ActivityLivePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivShowPassword, @NonNull TextView tvTitle,
      @NonNull BLTextView txtCenter, @NonNull ShapeTextView txtJoinLive,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.etVerifyCode = etVerifyCode;
    this.ivShowPassword = ivShowPassword;
    this.tvTitle = tvTitle;
    this.txtCenter = txtCenter;
    this.txtJoinLive = txtJoinLive;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so bind always gets the inflated root rather than the parent.
    // Calling with attachToParent true and a null parent fails with a NullPointerException on
    // addView.
    View root = inflater.inflate(R.layout.activity_live_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Storing id before each lookup is what makes the break useful. If bt_back is found but
    // et_verify_code is not, id keeps R.id.et_verify_code and the five later lookups never run.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_center;
      BLTextView txtCenter = rootView.findViewById(id);
      if (txtCenter == null) {
        break missingId;
      }

      id = R.id.txt_join_live;
      ShapeTextView txtJoinLive = rootView.findViewById(id);
      if (txtJoinLive == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout, which is a different failure from the missing-view error
      // below.
      return new ActivityLivePasswordBinding((LinearLayout) rootView, btBack, etVerifyCode,
          ivShowPassword, tvTitle, txtCenter, txtJoinLive, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. getResourceName yields the full package:type/name
    // form, so in the example above the message ends in id/et_verify_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
