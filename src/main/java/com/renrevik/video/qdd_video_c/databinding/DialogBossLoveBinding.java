/*
 * Binds the dialog_boss_love layout under a ShapeLinearLayout root: an ImageView, two
 * ShapeTextViews, a TextView and a RecyclerView. inflate inflates the layout unattached, adds it
 * to the parent if asked, then calls bind. bind looks up the five children in order and returns a
 * binding only when every one was found. bind works on any view tree that contains those ids and
 * has a ShapeLinearLayout at its root.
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

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogBossLoveBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Typed as ImageView, so the view with id bt_close must be an ImageView or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ShapeTextView btNewTab;

  @NonNull
  public final TextView btReset;

  @NonNull
  public final ShapeTextView btSave;

  @NonNull
  public final RecyclerView rvLove;

  /**
   * Private; its only caller is bind.
   */
  private DialogBossLoveBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView btClose,
      @NonNull ShapeTextView btNewTab, @NonNull TextView btReset, @NonNull ShapeTextView btSave,
      @NonNull RecyclerView rvLove) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btNewTab = btNewTab;
    this.btReset = btReset;
    this.btSave = btSave;
    this.rvLove = rvLove;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBossLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBossLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which is what bind and
    // getRoot expect.
    View root = inflater.inflate(R.layout.dialog_boss_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBossLoveBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first null lookup; otherwise it ends with the return below.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_new_tab;
      ShapeTextView btNewTab = rootView.findViewById(id);
      if (btNewTab == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      TextView btReset = rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.bt_save;
      ShapeTextView btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.rv_love;
      RecyclerView rvLove = rootView.findViewById(id);
      if (rvLove == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ShapeLinearLayout.
      return new DialogBossLoveBinding((ShapeLinearLayout) rootView, btClose, btNewTab, btReset,
          btSave, rvLove);
    }
    // Reached only after a break, when id holds the first missing view's id; getResourceName turns
    // it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
