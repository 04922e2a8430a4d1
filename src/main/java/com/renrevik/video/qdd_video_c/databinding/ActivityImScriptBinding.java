/*
 * Binds the activity_im_script layout, a RelativeLayout holding a title bar, a search bar with
 * text input and two RecyclerViews, one inside a SmartRefreshLayout. inflate inflates the layout
 * and delegates to bind. bind looks up every ID in order and builds the instance only when all of
 * them exist; otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityImScriptBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText etScriptInput;

  @NonNull
  public final BLLinearLayout llScriptSearch;

  @NonNull
  public final RelativeLayout rlSearchTitle;

  @NonNull
  public final RecyclerView rvScriptList;

  @NonNull
  public final RecyclerView rvScriptListGroup;

  @NonNull
  public final SmartRefreshLayout scriptRefresh;

  @NonNull
  public final TextView tvScriptSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Called only from bind after every lookup has returned a view; the references are stored
   * unchanged.
   */
  private ActivityImScriptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull EditText etScriptInput, @NonNull BLLinearLayout llScriptSearch,
      @NonNull RelativeLayout rlSearchTitle, @NonNull RecyclerView rvScriptList,
      @NonNull RecyclerView rvScriptListGroup, @NonNull SmartRefreshLayout scriptRefresh,
      @NonNull TextView tvScriptSearch, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.etScriptInput = etScriptInput;
    this.llScriptSearch = llScriptSearch;
    this.rlSearchTitle = rlSearchTitle;
    this.rvScriptList = rvScriptList;
    this.rvScriptListGroup = rvScriptListGroup;
    this.scriptRefresh = scriptRefresh;
    this.tvScriptSearch = tvScriptSearch;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityImScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the layout root, not parent, comes back and goes to bind;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_im_script, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImScriptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a break leaves it naming the first missing view,
    // and no later views are looked up.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.et_script_input;
      EditText etScriptInput = rootView.findViewById(id);
      if (etScriptInput == null) {
        break missingId;
      }

      id = R.id.ll_script_search;
      BLLinearLayout llScriptSearch = rootView.findViewById(id);
      if (llScriptSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_title;
      RelativeLayout rlSearchTitle = rootView.findViewById(id);
      if (rlSearchTitle == null) {
        break missingId;
      }

      id = R.id.rv_script_list;
      RecyclerView rvScriptList = rootView.findViewById(id);
      if (rvScriptList == null) {
        break missingId;
      }

      id = R.id.rv_script_list_group;
      RecyclerView rvScriptListGroup = rootView.findViewById(id);
      if (rvScriptListGroup == null) {
        break missingId;
      }

      id = R.id.script_refresh;
      SmartRefreshLayout scriptRefresh = rootView.findViewById(id);
      if (scriptRefresh == null) {
        break missingId;
      }

      id = R.id.tv_script_search;
      TextView tvScriptSearch = rootView.findViewById(id);
      if (tvScriptSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even if it
      // contains all of these IDs.
      return new ActivityImScriptBinding((RelativeLayout) rootView, btBack, etScriptInput,
          llScriptSearch, rlSearchTitle, rvScriptList, rvScriptListGroup, scriptRefresh,
          tvScriptSearch, tvTitle, viewTitle);
    }
    // Resolves the numeric id into a name such as com.renrevik.video.qdd_video_c:id/script_refresh
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
