/*
 * Wraps the head_jielong layout. The inflate overloads create the tree and pass its root to bind.
 * bind looks up five views by id in a fixed order and passes them to the private constructor, or
 * stops at the first absent id and throws with its resource name. The resulting instance exposes
 * each view as a final field, and getRoot exposes the LinearLayout root for adding to a parent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class HeadJielongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ShapeEditText etExample;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final MyTextView tvInitiator;

  @NonNull
  public final LinearLayout viewExample;

  /**
   * Private, so instances come only from bind, and each field therefore holds a non-null view
   * found under its id.
   */
  private HeadJielongBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ShapeEditText etExample, @NonNull ImageView ivHeadPic,
      @NonNull MyTextView tvInitiator, @NonNull LinearLayout viewExample) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etExample = etExample;
    this.ivHeadPic = ivHeadPic;
    this.tvInitiator = tvInitiator;
    this.viewExample = viewExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadJielongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadJielongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, inflate would return the parent rather than the layout root;
    // inflating unattached and then calling addView keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.head_jielong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadJielongBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_example;
      // findViewById has a generic return that is cast to the local's declared type on assignment.
      // A view under et_example that is not a ShapeEditText therefore throws ClassCastException
      // here, not the missing-id message.
      ShapeEditText etExample = rootView.findViewById(id);
      if (etExample == null) {
        break missingId;
      }

      id = R.id.iv_head_pic;
      ImageView ivHeadPic = rootView.findViewById(id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.tv_initiator;
      MyTextView tvInitiator = rootView.findViewById(id);
      if (tvInitiator == null) {
        break missingId;
      }

      id = R.id.view_example;
      LinearLayout viewExample = rootView.findViewById(id);
      if (viewExample == null) {
        break missingId;
      }

      return new HeadJielongBinding((LinearLayout) rootView, etContent, etExample, ivHeadPic,
          tvInitiator, viewExample);
    }
    // getResourceName gives the full package:type/entry name. If only tv_initiator is absent, the
    // message ends in id/tv_initiator even though the three lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
