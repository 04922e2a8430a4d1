/*
 * Binds the activity_editor_rersonal_profile layout: a MsgEditText for content, clear and count
 * text views, a ShapeTextView, and an included title bar exposed through its own
 * LayoutTitleBinding. bind resolves the five ids in order and turns the title view into the nested
 * binding before building this object; it throws naming the first id it cannot find.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.MsgEditText;

public final class ActivityEditorRersonalProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsgEditText etContent;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final ShapeTextView tvFriend;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Holds a nested binding rather than a View; the title bar's children are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding viewTitle;

  private ActivityEditorRersonalProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MsgEditText etContent, @NonNull TextView tvClean, @NonNull ShapeTextView tvFriend,
      @NonNull TextView tvTextNum, @NonNull LayoutTitleBinding viewTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvClean = tvClean;
    this.tvFriend = tvFriend;
    this.tvTextNum = tvTextNum;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorRersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorRersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_editor_rersonal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorRersonalProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup writes id first, so on a break id identifies the missing view; for example, a
    // layout lacking tv_friend breaks at the third check with id set to R.id.tv_friend.
    missingId: {
      id = R.id.et_content;
      MsgEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      ShapeTextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Looked up as a plain View; its contents are handled by the nested bind on the next line.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_viewTitle = LayoutTitleBinding.bind(viewTitle);

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException at this point.
      return new ActivityEditorRersonalProfileBinding((LinearLayout) rootView, etContent, tvClean,
          tvFriend, tvTextNum, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
