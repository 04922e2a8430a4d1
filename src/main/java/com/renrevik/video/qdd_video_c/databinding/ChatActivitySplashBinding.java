package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * The type Chat activity splash binding.
 */
public final class ChatActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. This layout has no child lookups, so the root is exposed under this
   * name.
   */
  @NonNull
  public final RelativeLayout splashLl;

  private ChatActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout splashLl) {
    this.rootView = rootView;
    this.splashLl = splashLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate chat activity splash binding.
   *
   * @param inflater the inflater
   * @return the chat activity splash binding
   */
  @NonNull
  public static ChatActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate chat activity splash binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the chat activity splash binding
   */
  @NonNull
  public static ChatActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root and not the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.chat_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind chat activity splash binding.
   *
   * @param rootView the root view
   * @return the chat activity splash binding
   */
  @NonNull
  public static ChatActivitySplashBinding bind(@NonNull View rootView) {
    // This explicit check is needed because, unlike the other bindings, no findViewById call would
    // fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout splashLl = (RelativeLayout) rootView;

    return new ChatActivitySplashBinding((RelativeLayout) rootView, splashLl);
  }
}
