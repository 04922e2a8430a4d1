/*
 * Holds typed references to the six child views of the notification_down layout: a button, an
 * image, a progress bar and three text views. inflate builds the tree from the resource and
 * forwards the root to bind. bind looks the children up in a fixed order and either returns a
 * binding holding all six or throws a NullPointerException naming the first one that is absent.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;

public final class NotificationDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  private NotificationDownBinding(@NonNull LinearLayout rootView, @NonNull Button bt,
      @NonNull ImageView iv, @NonNull ProgressBar pb, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.bt = bt;
    this.iv = iv;
    this.pb = pb;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent for the root's layout
    // params without attaching it; the addView below then attaches only on request.
    View root = inflater.inflate(R.layout.notification_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. If both iv and pb were absent, the break happens
    // right after R.id.iv, so the message names only the image view's ID.
    missingId: {
      id = R.id.bt;
      Button bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if a view of another type is
      // passed to bind.
      return new NotificationDownBinding((LinearLayout) rootView, bt, iv, pb, tvMessage, tvName,
          tvProgress);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in something
    // like ':id/tv_name' after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
