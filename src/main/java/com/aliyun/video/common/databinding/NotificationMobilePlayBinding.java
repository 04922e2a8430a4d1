/*
 * Gives typed access to the views of the notification playback layout: a close icon, a cover
 * image, previous, start and next buttons, and artist and title text. The inflate overloads create
 * the layout and pass it to bind. bind finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. The root must be a RelativeLayout, and it is
 * exposed both through getRoot and through the llRoot field.
 */
package com.aliyun.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.video.common.R;

/**
 * A view binding class for the layout file {@code res/layout/notification_mobile_play.xml}.
 */
public final class NotificationMobilePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioModeNotificationCloseIcon;

  @NonNull
  public final ImageView audioModeNotificationCover;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPre;

  @NonNull
  public final ImageView btnStart;

  /**
   * The same object as rootView, not a separate child view, because bind assigns it from the root
   * instead of looking it up.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  private NotificationMobilePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioModeNotificationCloseIcon,
      @NonNull ImageView audioModeNotificationCover, @NonNull ImageView btnNext,
      @NonNull ImageView btnPre, @NonNull ImageView btnStart, @NonNull RelativeLayout llRoot,
      @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioModeNotificationCloseIcon = audioModeNotificationCloseIcon;
    this.audioModeNotificationCover = audioModeNotificationCover;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnStart = btnStart;
    this.llRoot = llRoot;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMobilePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMobilePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards makes root the inflated layout rather
    // than the parent, as bind requires.
    View root = inflater.inflate(R.layout.notification_mobile_play, parent, false);
    // Attaching calls addView on parent directly, so parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMobilePlayBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    // A break leaves id set to the lookup that failed, so the code after the block can report it.
    missingId: {
      id = R.id.audio_mode_notification_close_icon;
      ImageView audioModeNotificationCloseIcon = (ImageView) rootView.findViewById(id);
      if (audioModeNotificationCloseIcon == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several are absent: if both
      // btn_next and tv_title were missing, the message would name btn_next.
      id = R.id.audio_mode_notification_cover;
      ImageView audioModeNotificationCover = (ImageView) rootView.findViewById(id);
      if (audioModeNotificationCover == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = (ImageView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      ImageView btnPre = (ImageView) rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = (ImageView) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // No lookup and no null check happen here. A root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) rootView.findViewById(id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationMobilePlayBinding((RelativeLayout) rootView,
          audioModeNotificationCloseIcon, audioModeNotificationCover, btnNext, btnPre, btnStart,
          llRoot, tvArtist, tvTitle);
    }
    // The numeric ID becomes its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
