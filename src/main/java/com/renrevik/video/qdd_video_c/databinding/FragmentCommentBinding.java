/*
 * Binds the fragment_comment layout, a LinearLayout root holding a MaxHeightRecyclerView and two
 * TextViews. inflate creates the tree from the layout resource and delegates to bind. bind
 * resolves the three children in a fixed order and returns a binding only if all of them exist;
 * otherwise it throws.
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

import com.dallalor.mclibrary.views.MaxHeightRecyclerView;
import com.renrevik.video.qdd_video_c.R;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvAtUser;

  @NonNull
  public final TextView tvComment;

  private FragmentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvAtUser,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAtUser = tvAtUser;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps layout params from the parent
    // while bind always gets the inflated root itself. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup leaves its own id in id before breaking out. If recycler_view exists but
    // tv_at_user does not, the error names tv_at_user and tv_comment is never searched.
    missingId: {
      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_at_user;
      TextView tvAtUser = rootView.findViewById(id);
      if (tvAtUser == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root must be a LinearLayout or
      // this cast throws.
      return new FragmentCommentBinding((LinearLayout) rootView, recyclerView, tvAtUser, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
