/*
 * Ties the views of the dialog_scan_view layout to typed fields, so callers reach its four
 * TextViews and two plain Views without doing their own lookups. A caller either inflates, which
 * builds the layout and then runs bind, or calls bind on a view tree that already exists. bind
 * searches for each required ID in a fixed order and throws at the first one it cannot find, so an
 * instance exists only when every field is non-null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class DialogScanViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btHexiao;

  @NonNull
  public final TextView btPaiVideo;

  @NonNull
  public final TextView btPhoneHx;

  @NonNull
  public final TextView btScan;

  @NonNull
  public final View viewHexiao;

  @NonNull
  public final View viewPhoneHx;

  private DialogScanViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btHexiao,
      @NonNull TextView btPaiVideo, @NonNull TextView btPhoneHx, @NonNull TextView btScan,
      @NonNull View viewHexiao, @NonNull View viewPhoneHx) {
    this.rootView = rootView;
    this.btHexiao = btHexiao;
    this.btPaiVideo = btPaiVideo;
    this.btPhoneHx = btPhoneHx;
    this.btScan = btScan;
    this.viewHexiao = viewHexiao;
    this.viewPhoneHx = viewPhoneHx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater, so the root's layout params come from it, but false is
    // always passed so that attaching depends only on the flag below; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_scan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id naming the first
    // missing view; for example, if bt_hexiao is found but bt_pai_video is not, id is
    // R.id.bt_pai_video.
    missingId: {
      id = R.id.bt_hexiao;
      TextView btHexiao = (TextView) rootView.findViewById(id);
      if (btHexiao == null) {
        break missingId;
      }

      id = R.id.bt_pai_video;
      TextView btPaiVideo = (TextView) rootView.findViewById(id);
      if (btPaiVideo == null) {
        break missingId;
      }

      id = R.id.bt_phone_hx;
      TextView btPhoneHx = (TextView) rootView.findViewById(id);
      if (btPhoneHx == null) {
        break missingId;
      }

      id = R.id.bt_scan;
      TextView btScan = (TextView) rootView.findViewById(id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.view_hexiao;
      View viewHexiao = rootView.findViewById(id);
      if (viewHexiao == null) {
        break missingId;
      }

      id = R.id.view_phone_hx;
      View viewPhoneHx = rootView.findViewById(id);
      if (viewPhoneHx == null) {
        break missingId;
      }

      return new DialogScanViewBinding((LinearLayout) rootView, btHexiao, btPaiVideo, btPhoneHx,
          btScan, viewHexiao, viewPhoneHx);
    }
    // This runs only after a break, because a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
