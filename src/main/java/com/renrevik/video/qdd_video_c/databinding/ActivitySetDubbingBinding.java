/*
 * Binds the widgets of R.layout.activity_set_dubbing to typed final fields. The inflate overloads
 * inflate the layout and delegate to bind, which resolves each required id in turn. It throws on
 * the first one it cannot find, so a returned instance always has every field set. getRoot hands
 * back the same LinearLayout root that bind received.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are built only by bind, so every non-null annotation on these fields is backed by a
 * successful lookup.
 */
public final class ActivitySetDubbingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btClean;

  @NonNull
  public final TextView btCreateAudio;

  @NonNull
  public final ShapeTextView btCretate;

  @NonNull
  public final ShapeTextView btPaste;

  @NonNull
  public final EditText etTextContent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references without validation; correctness depends on bind calling it only after all
   * lookups succeed.
   */
  private ActivitySetDubbingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ShapeTextView btClean, @NonNull TextView btCreateAudio,
      @NonNull ShapeTextView btCretate, @NonNull ShapeTextView btPaste,
      @NonNull EditText etTextContent, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvAudio, @NonNull TextView tvTextNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btClean = btClean;
    this.btCreateAudio = btCreateAudio;
    this.btCretate = btCretate;
    this.btPaste = btPaste;
    this.etTextContent = etTextContent;
    this.refresh = refresh;
    this.rvAudio = rvAudio;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes the root's
    // LayoutParams, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_set_dubbing, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDubbingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if bt_back and bt_clean exist but
      // bt_create_audio does not, id is left at R.id.bt_create_audio.
      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_clean;
      ShapeTextView btClean = (ShapeTextView) rootView.findViewById(id);
      if (btClean == null) {
        break missingId;
      }

      id = R.id.bt_create_audio;
      // This view is cast to a plain TextView while its neighbours are ShapeTextView; a class in
      // the layout that does not match the cast throws ClassCastException.
      TextView btCreateAudio = (TextView) rootView.findViewById(id);
      if (btCreateAudio == null) {
        break missingId;
      }

      id = R.id.bt_cretate;
      ShapeTextView btCretate = (ShapeTextView) rootView.findViewById(id);
      if (btCretate == null) {
        break missingId;
      }

      id = R.id.bt_paste;
      ShapeTextView btPaste = (ShapeTextView) rootView.findViewById(id);
      if (btPaste == null) {
        break missingId;
      }

      id = R.id.et_text_content;
      EditText etTextContent = (EditText) rootView.findViewById(id);
      if (etTextContent == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The refresh container is cast to SmartRefreshLayout, so the layout must declare that class
      // under this id.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_audio;
      RecyclerView rvAudio = (RecyclerView) rootView.findViewById(id);
      if (rvAudio == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = (TextView) rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySetDubbingBinding((LinearLayout) rootView, btBack, btClean, btCreateAudio,
          btCretate, btPaste, etTextContent, refresh, rvAudio, tvTextNum, tvTitle);
    }
    // Converts the last attempted id into its resource name so the exception message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
