/*
 * Wraps the activity_group_adm layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind, and bind also accepts a tree
 * that is already inflated. bind resolves every required ID against that tree and throws a
 * NullPointerException naming the first ID it cannot find. Otherwise it hands all the views to the
 * private constructor, so an instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.aliyun.ugsv.common.widget.SwitchButton;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityGroupAdmBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed from View to
   * LinearLayout, so callers get the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAdmin;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btBriefIntroduction;

  @NonNull
  public final TextView btDissolution;

  @NonNull
  public final TextView btProhibition;

  @NonNull
  public final TextView btRemoveMembers;

  @NonNull
  public final TextView btSharePermission;

  @NonNull
  public final LinearLayout llJoinWelcomeSetting;

  @NonNull
  public final LinearLayout llSensitiveWordsSetting;

  /**
   * Typed as the imported SwitchButton, so the view under switch_approval must be that class or a
   * subclass; any other class fails in bind with a ClassCastException, not the missing-ID error.
   */
  @NonNull
  public final SwitchButton switchApproval;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtJoinWelcome;

  @NonNull
  public final TextView txtSensitiveWords;

  @NonNull
  public final RelativeLayout viewHead;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityGroupAdmBinding(@NonNull LinearLayout rootView, @NonNull TextView btAdmin,
      @NonNull ImageView btBack, @NonNull TextView btBriefIntroduction,
      @NonNull TextView btDissolution, @NonNull TextView btProhibition,
      @NonNull TextView btRemoveMembers, @NonNull TextView btSharePermission,
      @NonNull LinearLayout llJoinWelcomeSetting, @NonNull LinearLayout llSensitiveWordsSetting,
      @NonNull SwitchButton switchApproval, @NonNull TextView tvTitle,
      @NonNull TextView txtJoinWelcome, @NonNull TextView txtSensitiveWords,
      @NonNull RelativeLayout viewHead) {
    this.rootView = rootView;
    this.btAdmin = btAdmin;
    this.btBack = btBack;
    this.btBriefIntroduction = btBriefIntroduction;
    this.btDissolution = btDissolution;
    this.btProhibition = btProhibition;
    this.btRemoveMembers = btRemoveMembers;
    this.btSharePermission = btSharePermission;
    this.llJoinWelcomeSetting = llJoinWelcomeSetting;
    this.llSensitiveWordsSetting = llSensitiveWordsSetting;
    this.switchApproval = switchApproval;
    this.tvTitle = tvTitle;
    this.txtJoinWelcome = txtJoinWelcome;
    this.txtSensitiveWords = txtSensitiveWords;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityGroupAdmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root's layout params are built for that container,
   * while the false flag stops the inflater from attaching it.
   */
  @NonNull
  public static ActivityGroupAdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_adm, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a LinearLayout, or the cast at the end throws a ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static ActivityGroupAdmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed: if bt_admin
    // is found but bt_back is not, id equals R.id.bt_back when the block exits.
    missingId: {
      id = R.id.bt_admin;
      TextView btAdmin = rootView.findViewById(id);
      if (btAdmin == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_brief_introduction;
      TextView btBriefIntroduction = rootView.findViewById(id);
      if (btBriefIntroduction == null) {
        break missingId;
      }

      id = R.id.bt_dissolution;
      TextView btDissolution = rootView.findViewById(id);
      if (btDissolution == null) {
        break missingId;
      }

      id = R.id.bt_prohibition;
      TextView btProhibition = rootView.findViewById(id);
      if (btProhibition == null) {
        break missingId;
      }

      id = R.id.bt_remove_members;
      TextView btRemoveMembers = rootView.findViewById(id);
      if (btRemoveMembers == null) {
        break missingId;
      }

      id = R.id.bt_share_permission;
      TextView btSharePermission = rootView.findViewById(id);
      if (btSharePermission == null) {
        break missingId;
      }

      id = R.id.ll_join_welcome_setting;
      LinearLayout llJoinWelcomeSetting = rootView.findViewById(id);
      if (llJoinWelcomeSetting == null) {
        break missingId;
      }

      id = R.id.ll_sensitive_words_setting;
      LinearLayout llSensitiveWordsSetting = rootView.findViewById(id);
      if (llSensitiveWordsSetting == null) {
        break missingId;
      }

      id = R.id.switch_approval;
      SwitchButton switchApproval = rootView.findViewById(id);
      if (switchApproval == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_join_welcome;
      TextView txtJoinWelcome = rootView.findViewById(id);
      if (txtJoinWelcome == null) {
        break missingId;
      }

      id = R.id.txt_sensitive_words;
      TextView txtSensitiveWords = rootView.findViewById(id);
      if (txtSensitiveWords == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityGroupAdmBinding((LinearLayout) rootView, btAdmin, btBack,
          btBriefIntroduction, btDissolution, btProhibition, btRemoveMembers, btSharePermission,
          llJoinWelcomeSetting, llSensitiveWordsSetting, switchApproval, tvTitle, txtJoinWelcome,
          txtSensitiveWords, viewHead);
    }
    // Converts the numeric ID into its resource name, in package:id/entry form, so the message
    // shows a readable entry such as bt_back rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
