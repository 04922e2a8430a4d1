/*
 * Wraps one adapter_invitation_screen row, rooted in a LinearLayout, and exposes its avatar image
 * and four text views as final fields. inflate builds the view tree and passes it to bind, which
 * finds each child once and fails with the missing view's resource name if any is absent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * Fields are set only by the private constructor and never reassigned, so a binding always refers
 * to the views found when bind ran.
 */
public final class AdapterInvitationScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemFrist;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemWatch;

  private AdapterInvitationScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAvatar, @NonNull TextView itemFrist, @NonNull TextView itemName,
      @NonNull TextView itemNum, @NonNull TextView itemWatch) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemFrist = itemFrist;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemWatch = itemWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The attach step below runs only when attachToParent is
    // true and calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.adapter_invitation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitationScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The five lookups run in field order. Any null jumps past the return to the error path, with
    // id still holding the failed lookup, so a row missing both item_name and item_watch reports
    // item_name.
    missingId: {
      id = R.id.item_avatar;
      // findViewById returns a generic view type, so assigning it to ImageView casts it; a view
      // with this id but of another class throws ClassCastException.
      ImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_frist;
      TextView itemFrist = rootView.findViewById(id);
      if (itemFrist == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_watch;
      TextView itemWatch = rootView.findViewById(id);
      if (itemWatch == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root cast fails if the layout's root is
      // not a LinearLayout.
      return new AdapterInvitationScreenBinding((LinearLayout) rootView, itemAvatar, itemFrist,
          itemName, itemNum, itemWatch);
    }
    // Converting the id to its full resource name makes the exception text identify the view; an
    // id that is not a known resource would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
