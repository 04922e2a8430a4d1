/*
 * Binds the item_is_flow layout to a holder under a LinearLayout root with four TextViews:
 * btClose, itemAll, itemNoFlow and itemYesFlow. Inflation always ends in bind, which looks up
 * bt_close, item_all, item_no_flow and item_yes_flow in that order. It stops at the first one
 * missing and throws with that id's name; otherwise it builds the instance.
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

public final class ItemIsFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView itemAll;

  @NonNull
  public final TextView itemNoFlow;

  @NonNull
  public final TextView itemYesFlow;

  /**
   * Private; bind calls it only after all four lookups have returned views.
   */
  private ItemIsFlowBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView itemAll, @NonNull TextView itemNoFlow, @NonNull TextView itemYesFlow) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.itemAll = itemAll;
    this.itemNoFlow = itemNoFlow;
    this.itemYesFlow = itemYesFlow;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIsFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is unattached and its layout_* attributes are
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIsFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params here and is attached to only by the addView below, so
    // attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_is_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIsFlowBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_close;
      TextView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      // Each lookup first records its id so a later break can report it.
      id = R.id.item_all;
      TextView itemAll = rootView.findViewById(id);
      if (itemAll == null) {
        break missingId;
      }

      id = R.id.item_no_flow;
      TextView itemNoFlow = rootView.findViewById(id);
      if (itemNoFlow == null) {
        break missingId;
      }

      // Example: if item_all and item_yes_flow are both absent, the search breaks at item_all and
      // this lookup never runs, so the message names item_all only.
      id = R.id.item_yes_flow;
      TextView itemYesFlow = rootView.findViewById(id);
      if (itemYesFlow == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ItemIsFlowBinding((LinearLayout) rootView, btClose, itemAll, itemNoFlow,
          itemYesFlow);
    }
    // getResourceName itself throws if the id has no entry in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
