/*
 * Binds the views of R.layout.activity_setting_about, including an included header bound through
 * its own ItemWriteHeadBinding, to typed final fields. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves ids in a fixed order and throws on the first one absent. For
 * rl_video_title it finds the included root and hands it to ItemWriteHeadBinding.bind rather than
 * storing the view itself.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * Every field is final and set once by the private constructor, so the binding never changes after
 * bind returns it.
 */
public final class ActivitySettingAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView recycleViewAlbumShow;

  @NonNull
  public final RelativeLayout rlAboutLogout;

  @NonNull
  public final RelativeLayout rlAboutUpdate;

  /**
   * Holds a nested binding, not a view; its own root and children are reached through this object.
   */
  @NonNull
  public final ItemWriteHeadBinding rlVideoTitle;

  @NonNull
  public final TextView txtAboutHotLinePhone;

  @NonNull
  public final TextView txtAboutName;

  @NonNull
  public final TextView txtAboutReportPhone;

  @NonNull
  public final TextView txtAboutUpdate;

  @NonNull
  public final TextView txtAboutVersion;

  /**
   * Copies the references unchecked; bind is the only caller and has already checked each lookup.
   */
  private ActivitySettingAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull RecyclerView recycleViewAlbumShow, @NonNull RelativeLayout rlAboutLogout,
      @NonNull RelativeLayout rlAboutUpdate, @NonNull ItemWriteHeadBinding rlVideoTitle,
      @NonNull TextView txtAboutHotLinePhone, @NonNull TextView txtAboutName,
      @NonNull TextView txtAboutReportPhone, @NonNull TextView txtAboutUpdate,
      @NonNull TextView txtAboutVersion) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.recycleViewAlbumShow = recycleViewAlbumShow;
    this.rlAboutLogout = rlAboutLogout;
    this.rlAboutUpdate = rlAboutUpdate;
    this.rlVideoTitle = rlVideoTitle;
    this.txtAboutHotLinePhone = txtAboutHotLinePhone;
    this.txtAboutName = txtAboutName;
    this.txtAboutReportPhone = txtAboutReportPhone;
    this.txtAboutUpdate = txtAboutUpdate;
    this.txtAboutVersion = txtAboutVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for it, while the false flag leaves
    // attaching to the step below.
    View root = inflater.inflate(R.layout.activity_setting_about, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups follow this order, and id always holds the one being tried, so the report names
      // the first missing view in this sequence.
      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.recycle_view_album_show;
      RecyclerView recycleViewAlbumShow = (RecyclerView) rootView.findViewById(id);
      if (recycleViewAlbumShow == null) {
        break missingId;
      }

      id = R.id.rl_about_logout;
      RelativeLayout rlAboutLogout = (RelativeLayout) rootView.findViewById(id);
      if (rlAboutLogout == null) {
        break missingId;
      }

      id = R.id.rl_about_update;
      RelativeLayout rlAboutUpdate = (RelativeLayout) rootView.findViewById(id);
      if (rlAboutUpdate == null) {
        break missingId;
      }

      id = R.id.rl_video_title;
      // Taken as a plain View with no cast, since checking the included layout's root type is left
      // to ItemWriteHeadBinding.bind.
      View rlVideoTitle = rootView.findViewById(id);
      if (rlVideoTitle == null) {
        break missingId;
      }
      // Runs before the txt_ lookups, so any failure raised inside the nested bind takes
      // precedence over a missing txt_ view later in the sequence.
      ItemWriteHeadBinding binding_rlVideoTitle = ItemWriteHeadBinding.bind(rlVideoTitle);

      id = R.id.txt_about_hot_line_phone;
      TextView txtAboutHotLinePhone = (TextView) rootView.findViewById(id);
      if (txtAboutHotLinePhone == null) {
        break missingId;
      }

      id = R.id.txt_about_name;
      TextView txtAboutName = (TextView) rootView.findViewById(id);
      if (txtAboutName == null) {
        break missingId;
      }

      id = R.id.txt_about_report_phone;
      TextView txtAboutReportPhone = (TextView) rootView.findViewById(id);
      if (txtAboutReportPhone == null) {
        break missingId;
      }

      id = R.id.txt_about_update;
      TextView txtAboutUpdate = (TextView) rootView.findViewById(id);
      if (txtAboutUpdate == null) {
        break missingId;
      }

      id = R.id.txt_about_version;
      TextView txtAboutVersion = (TextView) rootView.findViewById(id);
      if (txtAboutVersion == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the nested binding is passed in place of the raw
      // included view, and the root must be a LinearLayout.
      return new ActivitySettingAboutBinding((LinearLayout) rootView, imgLogo, recycleViewAlbumShow,
          rlAboutLogout, rlAboutUpdate, binding_rlVideoTitle, txtAboutHotLinePhone, txtAboutName,
          txtAboutReportPhone, txtAboutUpdate, txtAboutVersion);
    }
    // Turns the last attempted id into its resource name; if txt_about_update alone is missing,
    // the message ends in id/txt_about_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
