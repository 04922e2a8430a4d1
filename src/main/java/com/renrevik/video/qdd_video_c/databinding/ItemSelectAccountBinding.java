/*
 * Binds the item_select_account layout, a LinearLayout root with the ImageView
 * img_login_select_pic and the TextView tv_login_select_user_name. The inflate overloads inflate
 * without attaching, optionally add the view to a parent, and pass the root to bind. bind resolves
 * both children in order and throws on the first one it cannot find. Instances exist only after
 * both lookups have succeeded.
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

public final class ItemSelectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginSelectPic;

  @NonNull
  public final TextView tvLoginSelectUserName;

  /**
   * Private; bind is the single entry point, and it supplies views that have already been checked
   * for null.
   */
  private ItemSelectAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginSelectPic, @NonNull TextView tvLoginSelectUserName) {
    this.rootView = rootView;
    this.imgLoginSelectPic = imgLoginSelectPic;
    this.tvLoginSelectUserName = tvLoginSelectUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root, not parent, and that root is what bind
    // expects. When attaching is requested, addView adds it to parent and parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAccountBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // id records each lookup before it runs. If img_login_select_pic resolves and the user-name
    // view does not, the break fires with id equal to tv_login_select_user_name.
    missingId: {
      id = R.id.img_login_select_pic;
      ImageView imgLoginSelectPic = rootView.findViewById(id);
      if (imgLoginSelectPic == null) {
        break missingId;
      }

      id = R.id.tv_login_select_user_name;
      // The lookup is typed as TextView through the assignment, so a view of another class at this
      // id would throw ClassCastException rather than break.
      TextView tvLoginSelectUserName = rootView.findViewById(id);
      if (tvLoginSelectUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemSelectAccountBinding((LinearLayout) rootView, imgLoginSelectPic,
          tvLoginSelectUserName);
    }
    // The message is the fixed prefix joined to a resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
