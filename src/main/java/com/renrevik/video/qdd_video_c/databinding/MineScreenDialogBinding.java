/*
 * Binds the mine_screen_dialog layout to a holder of its seven required child views, one of them
 * the nested title binding. Both inflate overloads route through bind, which finds each child by
 * ID in a fixed order and fails on the first absent one. The fields are final and set once by the
 * private constructor, so a binding reflects exactly the view tree it was built from.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

public final class MineScreenDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView etBeginDate;

  @NonNull
  public final BLTextView etEndDate;

  @NonNull
  public final BLEditText etPerson;

  /**
   * Wraps the included title layout, built by ActivityTitleRelativeBinding.bind from the view with
   * ID include_title.
   */
  @NonNull
  public final ActivityTitleRelativeBinding includeTitle;

  @NonNull
  public final BLLinearLayout rlScreen;

  @NonNull
  public final TextView txtScreenCheck;

  @NonNull
  public final TextView txtScreenReset;

  private MineScreenDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView etBeginDate, @NonNull BLTextView etEndDate,
      @NonNull BLEditText etPerson, @NonNull ActivityTitleRelativeBinding includeTitle,
      @NonNull BLLinearLayout rlScreen, @NonNull TextView txtScreenCheck,
      @NonNull TextView txtScreenReset) {
    this.rootView = rootView;
    this.etBeginDate = etBeginDate;
    this.etEndDate = etEndDate;
    this.etPerson = etPerson;
    this.includeTitle = includeTitle;
    this.rlScreen = rlScreen;
    this.txtScreenCheck = txtScreenCheck;
    this.txtScreenReset = txtScreenReset;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching is left to the next
    // step, and requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mine_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineScreenDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.et_begin_date;
      BLTextView etBeginDate = rootView.findViewById(id);
      if (etBeginDate == null) {
        break missingId;
      }

      id = R.id.et_end_date;
      BLTextView etEndDate = rootView.findViewById(id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.et_person;
      BLEditText etPerson = rootView.findViewById(id);
      if (etPerson == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to ActivityTitleRelativeBinding.bind right after the
      // null check, before rl_screen is looked up.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      ActivityTitleRelativeBinding binding_includeTitle = ActivityTitleRelativeBinding.bind(includeTitle);

      id = R.id.rl_screen;
      BLLinearLayout rlScreen = rootView.findViewById(id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.txt_screen_check;
      TextView txtScreenCheck = rootView.findViewById(id);
      if (txtScreenCheck == null) {
        break missingId;
      }

      id = R.id.txt_screen_reset;
      TextView txtScreenReset = rootView.findViewById(id);
      if (txtScreenReset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLLinearLayout. Example: if et_person is
      // missing, the two date views have been found, id still equals R.id.et_person, and the
      // message names et_person, not any later view.
      return new MineScreenDialogBinding((BLLinearLayout) rootView, etBeginDate, etEndDate,
          etPerson, binding_includeTitle, rlScreen, txtScreenCheck, txtScreenReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
