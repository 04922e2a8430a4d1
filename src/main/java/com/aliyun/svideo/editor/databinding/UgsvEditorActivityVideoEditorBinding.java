/*
 * Binds the video editor screen layout, which has a RelativeLayout root and 21 views found under
 * it, to typed public fields. inflate builds the hierarchy from the layout resource and passes its
 * root to bind. bind looks up each view by id in a fixed order and stops at the first missing one,
 * throwing with that id's resource name. If all are found, it passes every view to the private
 * constructor. The references are final, so the holder keeps pointing at the views it was bound to
 * even if the hierarchy later changes.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.svideo.editor.R;

public final class UgsvEditorActivityVideoEditorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to RelativeLayout, so a root of
   * another type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityTopLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnContract;

  @NonNull
  public final ImageView btnFull;

  @NonNull
  public final ImageView btnFullPlay;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutBottomContent;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutControlPlay;

  @NonNull
  public final FrameLayout layoutFull;

  @NonNull
  public final RelativeLayout layoutNormal;

  @NonNull
  public final FrameLayout layoutPanelContent;

  /**
   * Looked up with the same progress id that the compose screen binding reads as a
   * SquareProgressView. The cast to SeekBar holds only because this layout puts a SeekBar under
   * that id.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RecyclerView recyclerBottomMenu;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout ugsvEditorToolbar;

  @NonNull
  public final TextView ugsvEditorToolbarNext;

  @NonNull
  public final SurfaceView vSurface;

  /**
   * Private, so every instance comes from bind, after all 21 lookups have returned non-null views.
   * The parameters follow the field order.
   */
  private UgsvEditorActivityVideoEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityTopLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnContract, @NonNull ImageView btnFull, @NonNull ImageView btnFullPlay,
      @NonNull ImageView btnPlay, @NonNull FrameLayout layoutBottom,
      @NonNull FrameLayout layoutBottomContent, @NonNull FrameLayout layoutContent,
      @NonNull RelativeLayout layoutControlPlay, @NonNull FrameLayout layoutFull,
      @NonNull RelativeLayout layoutNormal, @NonNull FrameLayout layoutPanelContent,
      @NonNull SeekBar progress, @NonNull RecyclerView recyclerBottomMenu,
      @NonNull TextView tvCurTime, @NonNull TextView tvDuration, @NonNull TextView tvTime,
      @NonNull RelativeLayout ugsvEditorToolbar, @NonNull TextView ugsvEditorToolbarNext,
      @NonNull SurfaceView vSurface) {
    this.rootView = rootView;
    this.activityTopLayout = activityTopLayout;
    this.btnBack = btnBack;
    this.btnContract = btnContract;
    this.btnFull = btnFull;
    this.btnFullPlay = btnFullPlay;
    this.btnPlay = btnPlay;
    this.layoutBottom = layoutBottom;
    this.layoutBottomContent = layoutBottomContent;
    this.layoutContent = layoutContent;
    this.layoutControlPlay = layoutControlPlay;
    this.layoutFull = layoutFull;
    this.layoutNormal = layoutNormal;
    this.layoutPanelContent = layoutPanelContent;
    this.progress = progress;
    this.recyclerBottomMenu = recyclerBottomMenu;
    this.tvCurTime = tvCurTime;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.ugsvEditorToolbar = ugsvEditorToolbar;
    this.ugsvEditorToolbarNext = ugsvEditorToolbarNext;
    this.vSurface = vSurface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgsvEditorActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgsvEditorActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still used for layout params, and attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.ugsv_editor_activity_video_editor, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgsvEditorActivityVideoEditorBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, while success returns
    // from inside. The code after the block therefore runs only for a missing view.
    missingId: {
      // id is assigned just before each lookup, so at a break it holds the id that was just found
      // missing. For example, if tv_duration is absent, the sixteen lookups before it have passed
      // and the message names tv_duration.
      id = R.id.activity_top_layout;
      FrameLayout activityTopLayout = (FrameLayout) rootView.findViewById(id);
      if (activityTopLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_contract;
      ImageView btnContract = (ImageView) rootView.findViewById(id);
      if (btnContract == null) {
        break missingId;
      }

      id = R.id.btn_full;
      ImageView btnFull = (ImageView) rootView.findViewById(id);
      if (btnFull == null) {
        break missingId;
      }

      id = R.id.btn_full_play;
      ImageView btnFullPlay = (ImageView) rootView.findViewById(id);
      if (btnFullPlay == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = (ImageView) rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = (FrameLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_content;
      FrameLayout layoutBottomContent = (FrameLayout) rootView.findViewById(id);
      if (layoutBottomContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = (FrameLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_control_play;
      RelativeLayout layoutControlPlay = (RelativeLayout) rootView.findViewById(id);
      if (layoutControlPlay == null) {
        break missingId;
      }

      id = R.id.layout_full;
      FrameLayout layoutFull = (FrameLayout) rootView.findViewById(id);
      if (layoutFull == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      RelativeLayout layoutNormal = (RelativeLayout) rootView.findViewById(id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layout_panel_content;
      FrameLayout layoutPanelContent = (FrameLayout) rootView.findViewById(id);
      if (layoutPanelContent == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_bottom_menu;
      // RecyclerView here is the AndroidX class, so the layout must use that class under this id;
      // any other view type with this id fails the cast.
      RecyclerView recyclerBottomMenu = (RecyclerView) rootView.findViewById(id);
      if (recyclerBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = (TextView) rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_toolbar;
      RelativeLayout ugsvEditorToolbar = (RelativeLayout) rootView.findViewById(id);
      if (ugsvEditorToolbar == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_toolbar_next;
      TextView ugsvEditorToolbarNext = (TextView) rootView.findViewById(id);
      if (ugsvEditorToolbarNext == null) {
        break missingId;
      }

      id = R.id.v_surface;
      // The last lookup; reaching the return below means all 21 views were found.
      SurfaceView vSurface = (SurfaceView) rootView.findViewById(id);
      if (vSurface == null) {
        break missingId;
      }

      // Arguments are passed in constructor order. Swapping two of the same type, such as the five
      // ImageViews or four TextViews, would still compile but put views in the wrong fields.
      return new UgsvEditorActivityVideoEditorBinding((RelativeLayout) rootView, activityTopLayout,
          btnBack, btnContract, btnFull, btnFullPlay, btnPlay, layoutBottom, layoutBottomContent,
          layoutContent, layoutControlPlay, layoutFull, layoutNormal, layoutPanelContent, progress,
          recyclerBottomMenu, tvCurTime, tvDuration, tvTime, ugsvEditorToolbar, ugsvEditorToolbarNext,
          vSurface);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
