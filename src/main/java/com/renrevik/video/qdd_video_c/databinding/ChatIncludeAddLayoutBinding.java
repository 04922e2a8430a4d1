/*
 * Binds the chat_include_add_layout tree to an object with one public final field per image and
 * container view, plus viewDes. bind fills every field except viewDes by id lookup. inflate
 * creates the tree and passes its root to bind, and bind may also be used on its own. A binding is
 * produced only when all ten looked-up views exist; the first absent one aborts with an exception
 * naming its resource.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * The type Chat include add layout binding.
 */
public final class ChatIncludeAddLayoutBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind; the same object is also stored in viewDes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplet;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlApplet;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * Has no lookup of its own and no missing-id check, so it can never be the cause of the
   * exception in bind.
   */
  @NonNull
  public final LinearLayout viewDes;

  /**
   * Private; bind is the only caller, after confirming every looked-up view is non-null.
   */
  private ChatIncludeAddLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApplet,
      @NonNull ImageView ivFile, @NonNull ImageView ivLocation, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout rlApplet, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlVideo, @NonNull LinearLayout viewDes) {
    this.rootView = rootView;
    this.ivApplet = ivApplet;
    this.ivFile = ivFile;
    this.ivLocation = ivLocation;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.rlApplet = rlApplet;
    this.rlCamera = rlCamera;
    this.rlLocation = rlLocation;
    this.rlPhoto = rlPhoto;
    this.rlVideo = rlVideo;
    this.viewDes = viewDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate chat include add layout binding.
   *
   * @param inflater the inflater
   * @return the chat include add layout binding
   */
  @NonNull
  public static ChatIncludeAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so attaching getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate chat include add layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the chat include add layout binding
   */
  @NonNull
  public static ChatIncludeAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself, so bind searches and casts the right
    // view even when a parent is supplied.
    View root = inflater.inflate(R.layout.chat_include_add_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind chat include add layout binding.
   *
   * @param rootView the root view
   * @return the chat include add layout binding
   */
  @NonNull
  public static ChatIncludeAddLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can report which view was missing.
    int id;
    missingId: {
      // Each lookup assigns the generic findViewById result to its declared type, so a view with
      // this id but another class throws a ClassCastException here.
      id = R.id.ivApplet;
      ImageView ivApplet = rootView.findViewById(id);
      if (ivApplet == null) {
        break missingId;
      }

      id = R.id.ivFile;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rlApplet;
      RelativeLayout rlApplet = rootView.findViewById(id);
      if (rlApplet == null) {
        break missingId;
      }

      id = R.id.rlCamera;
      RelativeLayout rlCamera = rootView.findViewById(id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // The root view itself serves as viewDes.
      LinearLayout viewDes = (LinearLayout) rootView;

      // Both the root argument and viewDes refer to the same view, so binding.viewDes ==
      // binding.getRoot(); a layout with a non-LinearLayout root fails at the first of these
      // casts.
      return new ChatIncludeAddLayoutBinding((LinearLayout) rootView, ivApplet, ivFile, ivLocation,
          ivPhoto, ivVideo, rlApplet, rlCamera, rlLocation, rlPhoto, rlVideo, viewDes);
    }
    // Ten ids are checked, ivApplet through rlVideo; for example, with rlLocation missing, seven
    // lookups succeed, the eighth leaves id at R.id.rlLocation, and that resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
