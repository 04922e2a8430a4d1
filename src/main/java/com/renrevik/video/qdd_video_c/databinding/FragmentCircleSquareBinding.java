/*
 * Binds the fragment_circle_square layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up each of the seven required children
 * by id and builds the binding only when every one is found. All fields are final and set once in
 * the private constructor, so a binding keeps the views it was created with. Callers use getRoot
 * as the fragment's content view and reach children through the public fields.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCircleSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCity;

  @NonNull
  public final TextView btProfession;

  @NonNull
  public final TextView btSeach;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewTop;

  private FragmentCircleSquareBinding(@NonNull LinearLayout rootView, @NonNull TextView btCity,
      @NonNull TextView btProfession, @NonNull TextView btSeach, @NonNull EditText etSeach,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btCity = btCity;
    this.btProfession = btProfession;
    this.btSeach = btSeach;
    this.etSeach = etSeach;
    this.refresh = refresh;
    this.rvList = rvList;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Attaching
    // is always false here and done by hand below, so bind sees the same detached or attached root
    // either way.
    View root = inflater.inflate(R.layout.fragment_circle_square, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleSquareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, if bt_city and bt_profession are found but bt_seach is not, the exception names
    // bt_seach and no later ids are checked.
    missingId: {
      id = R.id.bt_city;
      TextView btCity = rootView.findViewById(id);
      if (btCity == null) {
        break missingId;
      }

      id = R.id.bt_profession;
      TextView btProfession = rootView.findViewById(id);
      if (btProfession == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      TextView btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type fails here
      // with a ClassCastException rather than the NullPointerException below.
      return new FragmentCircleSquareBinding((LinearLayout) rootView, btCity, btProfession, btSeach,
          etSeach, refresh, rvList, viewTop);
    }
    // The numeric id is turned into its resource name so the message says which view is missing
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
