/*
 * Wraps the adapter_boss_hobby layout, a LinearLayout root holding one required TextView with id
 * view_tag. inflate builds the tree and hands it to bind, which resolves view_tag once and stores
 * it with the root.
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

import com.renrevik.video.qdd_video_c.R;

/**
 * A view Binding class for the layout adapter_boss_hobby.xml
 * <p>
 * Views with IDs:
 * <ul>
 * <li>R.id.view_tag (TextView): Can be referenced as binding.viewTag</li>
 * </ul>
 */
public final class AdapterBossHobbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewTag;

  private AdapterBossHobbyBinding(@NonNull LinearLayout rootView, @NonNull TextView viewTag) {
    this.rootView = rootView;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBossHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBossHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned; attaching, when asked
    // for, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_boss_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBossHobbyBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the constructor and falls through to the exception, with id
    // still naming view_tag.
    missingId: {
      id = R.id.view_tag;
      TextView viewTag = (TextView) rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      return new AdapterBossHobbyBinding((LinearLayout) rootView, viewTag);
    }
    // getResourceName gives the package:type/entry name, so the message ends in "id/view_tag". The
    // root cast above throws ClassCastException if the root is not a LinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
