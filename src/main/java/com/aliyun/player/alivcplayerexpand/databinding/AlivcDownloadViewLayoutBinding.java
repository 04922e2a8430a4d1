/*
 * Binds the download manager screen: a FrameLayout root holding the download RecyclerView, edit
 * and delete controls, a select-all checkbox, several RelativeLayout containers and an included
 * empty-state layout. inflate builds the screen from its layout and hands the root to bind. bind
 * finds each child by id in a fixed order, and the empty-state view is wrapped in its own
 * AlivcLayoutEmptyViewBinding, so its three children are checked too. Any missing view stops
 * binding with a NullPointerException naming the id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDownloadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a raw view, so callers reach the empty-state title, detail and
   * image directly.
   */
  @NonNull
  public final AlivcLayoutEmptyViewBinding alivcLayoutEmptyView;

  @NonNull
  public final CheckBox checkboxAllSelect;

  @NonNull
  public final RecyclerView downloadListView;

  @NonNull
  public final ImageView ivCloseEdit;

  @NonNull
  public final ImageView ivDownloadDelete;

  @NonNull
  public final RelativeLayout rlDownloadManagerContent;

  @NonNull
  public final RelativeLayout rlDownloadManagerEdit;

  @NonNull
  public final RelativeLayout rlDownloadManagerEditDefault;

  @NonNull
  public final RelativeLayout rlDownloadManagerEditLayout;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private; bind calls it only once every lookup and the nested bind have succeeded.
   */
  private AlivcDownloadViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AlivcLayoutEmptyViewBinding alivcLayoutEmptyView, @NonNull CheckBox checkboxAllSelect,
      @NonNull RecyclerView downloadListView, @NonNull ImageView ivCloseEdit,
      @NonNull ImageView ivDownloadDelete, @NonNull RelativeLayout rlDownloadManagerContent,
      @NonNull RelativeLayout rlDownloadManagerEdit,
      @NonNull RelativeLayout rlDownloadManagerEditDefault,
      @NonNull RelativeLayout rlDownloadManagerEditLayout, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.alivcLayoutEmptyView = alivcLayoutEmptyView;
    this.checkboxAllSelect = checkboxAllSelect;
    this.downloadListView = downloadListView;
    this.ivCloseEdit = ivCloseEdit;
    this.ivDownloadDelete = ivDownloadDelete;
    this.rlDownloadManagerContent = rlDownloadManagerContent;
    this.rlDownloadManagerEdit = rlDownloadManagerEdit;
    this.rlDownloadManagerEditDefault = rlDownloadManagerEditDefault;
    this.rlDownloadManagerEditLayout = rlDownloadManagerEditLayout;
    this.tvDeleteAll = tvDeleteAll;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDownloadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the root, not the parent, comes back, then attaches by hand;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AlivcDownloadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_download_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDownloadViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup so the message after a break names the view that was
    // missing.
    int id;
    missingId: {
      // The empty-state view is checked first; when it exists but lacks one of its own children,
      // the nested bind throws and names that child instead of an id from this layout.
      id = R.id.alivc_layout_empty_view;
      View alivcLayoutEmptyView = rootView.findViewById(id);
      if (alivcLayoutEmptyView == null) {
        break missingId;
      }
      AlivcLayoutEmptyViewBinding binding_alivcLayoutEmptyView = AlivcLayoutEmptyViewBinding.bind(alivcLayoutEmptyView);

      id = R.id.checkbox_all_select;
      CheckBox checkboxAllSelect = rootView.findViewById(id);
      if (checkboxAllSelect == null) {
        break missingId;
      }

      id = R.id.download_list_view;
      // The lookup result is cast to RecyclerView on assignment, so a view with this id of another
      // class would throw ClassCastException.
      RecyclerView downloadListView = rootView.findViewById(id);
      if (downloadListView == null) {
        break missingId;
      }

      id = R.id.iv_close_edit;
      ImageView ivCloseEdit = rootView.findViewById(id);
      if (ivCloseEdit == null) {
        break missingId;
      }

      id = R.id.iv_download_delete;
      ImageView ivDownloadDelete = rootView.findViewById(id);
      if (ivDownloadDelete == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_content;
      RelativeLayout rlDownloadManagerContent = rootView.findViewById(id);
      if (rlDownloadManagerContent == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_edit;
      RelativeLayout rlDownloadManagerEdit = rootView.findViewById(id);
      if (rlDownloadManagerEdit == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_edit_default;
      RelativeLayout rlDownloadManagerEditDefault = rootView.findViewById(id);
      if (rlDownloadManagerEditDefault == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_edit_layout;
      RelativeLayout rlDownloadManagerEditLayout = rootView.findViewById(id);
      if (rlDownloadManagerEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root cast to FrameLayout comes last, after all eleven checks, so a wrong root type
      // surfaces only when every child is present.
      return new AlivcDownloadViewLayoutBinding((FrameLayout) rootView, binding_alivcLayoutEmptyView,
          checkboxAllSelect, downloadListView, ivCloseEdit, ivDownloadDelete, rlDownloadManagerContent,
          rlDownloadManagerEdit, rlDownloadManagerEditDefault, rlDownloadManagerEditLayout,
          tvDeleteAll, tvEdit);
    }
    // For example, if tv_edit is absent, id still holds R.id.tv_edit from the last step and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
