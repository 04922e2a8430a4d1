/*
 * Inflates R.layout.activity_invoice_manage, or wraps a view tree that is already inflated, and
 * looks up twenty-four child views by id. It keeps them in public final fields so callers can
 * reach them without calling findViewById again. Both inflate overloads lead to bind, and bind is
 * the only caller of the private constructor, so every instance has passed its null checks. bind
 * requires the root to be a RelativeLayout and each child to match its declared class. A missing
 * child ends in a NullPointerException that names the id, and a child of the wrong class ends in a
 * ClassCastException.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityInvoiceManageBinding implements ViewBinding {

  /**
   * The view that bind received, typed as RelativeLayout because bind casts it to that class;
   * getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor and is never null, because bind stops
   * before construction if any lookup fails; the declared class must match the layout's view or
   * the cast in bind throws.
   */
  @NonNull
  public final EditText etInvoiceInfoAddress;

  @NonNull
  public final EditText etInvoiceInfoBank;

  @NonNull
  public final EditText etInvoiceInfoBankCode;

  @NonNull
  public final EditText etInvoiceInfoConsigneeAddress;

  @NonNull
  public final EditText etInvoiceInfoConsigneePhone;

  @NonNull
  public final EditText etInvoiceInfoPerson;

  @NonNull
  public final EditText etInvoiceInfoPhone;

  @NonNull
  public final EditText etInvoiceParagraphCode;

  @NonNull
  public final EditText etInvoiceRiseName;

  @NonNull
  public final ImageView imgInvoiceManageBack;

  @NonNull
  public final ImageView imgPackUp;

  /**
   * Typed as BLLinearLayout rather than LinearLayout, so the layout must use that class for this
   * id or the cast in bind fails; the same holds for the two BLLinearLayout fields below and for
   * tvInvoiceManageCommit.
   */
  @NonNull
  public final BLLinearLayout llInvoiceInfo;

  @NonNull
  public final BLLinearLayout llInvoiceManageOptional;

  @NonNull
  public final BLLinearLayout llInvoiceManageReceive;

  @NonNull
  public final LinearLayout llInvoicePackUp;

  @NonNull
  public final RelativeLayout rlInvoiceManageParagraph;

  @NonNull
  public final RelativeLayout rlInvoiceManageTitle;

  @NonNull
  public final TextView tvInvoiceIsShow;

  @NonNull
  public final BLTextView tvInvoiceManageCommit;

  @NonNull
  public final TextView tvInvoiceManageTitle;

  @NonNull
  public final TextView tvInvoiceParagraphCode;

  @NonNull
  public final TextView tvInvoiceTypeOrdinaryTicket;

  @NonNull
  public final TextView tvInvoiceTypeRiseEnterprise;

  @NonNull
  public final TextView tvInvoiceTypeRisePerson;

  @NonNull
  public final TextView tvInvoiceTypeSpecialTicket;

  /**
   * Private, so bind is the only way to create an instance; the parameters arrive in the order
   * bind looks them up and are stored unchanged.
   */
  private ActivityInvoiceManageBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInvoiceInfoAddress, @NonNull EditText etInvoiceInfoBank,
      @NonNull EditText etInvoiceInfoBankCode, @NonNull EditText etInvoiceInfoConsigneeAddress,
      @NonNull EditText etInvoiceInfoConsigneePhone, @NonNull EditText etInvoiceInfoPerson,
      @NonNull EditText etInvoiceInfoPhone, @NonNull EditText etInvoiceParagraphCode,
      @NonNull EditText etInvoiceRiseName, @NonNull ImageView imgInvoiceManageBack,
      @NonNull ImageView imgPackUp, @NonNull BLLinearLayout llInvoiceInfo,
      @NonNull BLLinearLayout llInvoiceManageOptional,
      @NonNull BLLinearLayout llInvoiceManageReceive, @NonNull LinearLayout llInvoicePackUp,
      @NonNull RelativeLayout rlInvoiceManageParagraph, @NonNull RelativeLayout rlInvoiceManageTitle,
      @NonNull TextView tvInvoiceIsShow, @NonNull BLTextView tvInvoiceManageCommit,
      @NonNull TextView tvInvoiceManageTitle, @NonNull TextView tvInvoiceParagraphCode,
      @NonNull TextView tvInvoiceTypeOrdinaryTicket,
      @NonNull TextView tvInvoiceTypeRiseEnterprise,
      @NonNull TextView tvInvoiceTypeRisePerson,
      @NonNull TextView tvInvoiceTypeSpecialTicket) {
    this.rootView = rootView;
    this.etInvoiceInfoAddress = etInvoiceInfoAddress;
    this.etInvoiceInfoBank = etInvoiceInfoBank;
    this.etInvoiceInfoBankCode = etInvoiceInfoBankCode;
    this.etInvoiceInfoConsigneeAddress = etInvoiceInfoConsigneeAddress;
    this.etInvoiceInfoConsigneePhone = etInvoiceInfoConsigneePhone;
    this.etInvoiceInfoPerson = etInvoiceInfoPerson;
    this.etInvoiceInfoPhone = etInvoiceInfoPhone;
    this.etInvoiceParagraphCode = etInvoiceParagraphCode;
    this.etInvoiceRiseName = etInvoiceRiseName;
    this.imgInvoiceManageBack = imgInvoiceManageBack;
    this.imgPackUp = imgPackUp;
    this.llInvoiceInfo = llInvoiceInfo;
    this.llInvoiceManageOptional = llInvoiceManageOptional;
    this.llInvoiceManageReceive = llInvoiceManageReceive;
    this.llInvoicePackUp = llInvoicePackUp;
    this.rlInvoiceManageParagraph = rlInvoiceManageParagraph;
    this.rlInvoiceManageTitle = rlInvoiceManageTitle;
    this.tvInvoiceIsShow = tvInvoiceIsShow;
    this.tvInvoiceManageCommit = tvInvoiceManageCommit;
    this.tvInvoiceManageTitle = tvInvoiceManageTitle;
    this.tvInvoiceParagraphCode = tvInvoiceParagraphCode;
    this.tvInvoiceTypeOrdinaryTicket = tvInvoiceTypeOrdinaryTicket;
    this.tvInvoiceTypeRiseEnterprise = tvInvoiceTypeRiseEnterprise;
    this.tvInvoiceTypeRisePerson = tvInvoiceTypeRisePerson;
    this.tvInvoiceTypeSpecialTicket = tvInvoiceTypeSpecialTicket;
  }

  /**
   * Returns the root that bind was given, not a new view, so repeated calls yield the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes in the XML have no parent type to build
   * LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching LayoutParams, while attachToRoot
    // stays false so that the inflated root, not the parent, is returned and attaching happens
    // only when the caller asks for it below.
    View root = inflater.inflate(R.layout.activity_invoice_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any root that holds these ids, including one inflated elsewhere; findViewById
   * searches the root and its descendants, and the lookups run in field order.
   */
  @NonNull
  public static ActivityInvoiceManageBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its id.
    int id;
    missingId: {
      // Each step writes id before its lookup, so that after a break id names exactly the view
      // that failed.
      id = R.id.et_invoice_info_address;
      EditText etInvoiceInfoAddress = (EditText) rootView.findViewById(id);
      if (etInvoiceInfoAddress == null) {
        break missingId;
      }

      // Example: if et_invoice_info_address is found but et_invoice_info_bank is not, id holds
      // R.id.et_invoice_info_bank at the break, the later ids are never looked up, and the message
      // ends with that resource name.
      id = R.id.et_invoice_info_bank;
      EditText etInvoiceInfoBank = (EditText) rootView.findViewById(id);
      if (etInvoiceInfoBank == null) {
        break missingId;
      }

      id = R.id.et_invoice_info_bank_code;
      EditText etInvoiceInfoBankCode = (EditText) rootView.findViewById(id);
      if (etInvoiceInfoBankCode == null) {
        break missingId;
      }

      id = R.id.et_invoice_info_consignee_address;
      EditText etInvoiceInfoConsigneeAddress = (EditText) rootView.findViewById(id);
      if (etInvoiceInfoConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.et_invoice_info_consignee_phone;
      EditText etInvoiceInfoConsigneePhone = (EditText) rootView.findViewById(id);
      if (etInvoiceInfoConsigneePhone == null) {
        break missingId;
      }

      id = R.id.et_invoice_info_person;
      EditText etInvoiceInfoPerson = (EditText) rootView.findViewById(id);
      if (etInvoiceInfoPerson == null) {
        break missingId;
      }

      id = R.id.et_invoice_info_phone;
      EditText etInvoiceInfoPhone = (EditText) rootView.findViewById(id);
      if (etInvoiceInfoPhone == null) {
        break missingId;
      }

      id = R.id.et_invoice_paragraph_code;
      EditText etInvoiceParagraphCode = (EditText) rootView.findViewById(id);
      if (etInvoiceParagraphCode == null) {
        break missingId;
      }

      id = R.id.et_invoice_rise_name;
      EditText etInvoiceRiseName = (EditText) rootView.findViewById(id);
      if (etInvoiceRiseName == null) {
        break missingId;
      }

      id = R.id.img_invoice_manage_back;
      ImageView imgInvoiceManageBack = (ImageView) rootView.findViewById(id);
      if (imgInvoiceManageBack == null) {
        break missingId;
      }

      id = R.id.img_pack_up;
      ImageView imgPackUp = (ImageView) rootView.findViewById(id);
      if (imgPackUp == null) {
        break missingId;
      }

      // The cast below throws ClassCastException rather than yielding null if the view with this
      // id is a plain LinearLayout, so a mismatch in class is not reported as a missing view.
      id = R.id.ll_invoice_info;
      BLLinearLayout llInvoiceInfo = (BLLinearLayout) rootView.findViewById(id);
      if (llInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.ll_invoice_manage_optional;
      BLLinearLayout llInvoiceManageOptional = (BLLinearLayout) rootView.findViewById(id);
      if (llInvoiceManageOptional == null) {
        break missingId;
      }

      id = R.id.ll_invoice_manage_receive;
      BLLinearLayout llInvoiceManageReceive = (BLLinearLayout) rootView.findViewById(id);
      if (llInvoiceManageReceive == null) {
        break missingId;
      }

      id = R.id.ll_invoice_pack_up;
      LinearLayout llInvoicePackUp = (LinearLayout) rootView.findViewById(id);
      if (llInvoicePackUp == null) {
        break missingId;
      }

      id = R.id.rl_invoice_manage_paragraph;
      RelativeLayout rlInvoiceManageParagraph = (RelativeLayout) rootView.findViewById(id);
      if (rlInvoiceManageParagraph == null) {
        break missingId;
      }

      id = R.id.rl_invoice_manage_title;
      RelativeLayout rlInvoiceManageTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlInvoiceManageTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_is_show;
      TextView tvInvoiceIsShow = (TextView) rootView.findViewById(id);
      if (tvInvoiceIsShow == null) {
        break missingId;
      }

      id = R.id.tv_invoice_manage_commit;
      BLTextView tvInvoiceManageCommit = (BLTextView) rootView.findViewById(id);
      if (tvInvoiceManageCommit == null) {
        break missingId;
      }

      id = R.id.tv_invoice_manage_title;
      TextView tvInvoiceManageTitle = (TextView) rootView.findViewById(id);
      if (tvInvoiceManageTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_paragraph_code;
      TextView tvInvoiceParagraphCode = (TextView) rootView.findViewById(id);
      if (tvInvoiceParagraphCode == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_ordinary_ticket;
      TextView tvInvoiceTypeOrdinaryTicket = (TextView) rootView.findViewById(id);
      if (tvInvoiceTypeOrdinaryTicket == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_rise_enterprise;
      TextView tvInvoiceTypeRiseEnterprise = (TextView) rootView.findViewById(id);
      if (tvInvoiceTypeRiseEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_rise_person;
      TextView tvInvoiceTypeRisePerson = (TextView) rootView.findViewById(id);
      if (tvInvoiceTypeRisePerson == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_special_ticket;
      TextView tvInvoiceTypeSpecialTicket = (TextView) rootView.findViewById(id);
      if (tvInvoiceTypeSpecialTicket == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed; the cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout, even though every child was found.
      return new ActivityInvoiceManageBinding((RelativeLayout) rootView, etInvoiceInfoAddress,
          etInvoiceInfoBank, etInvoiceInfoBankCode, etInvoiceInfoConsigneeAddress,
          etInvoiceInfoConsigneePhone, etInvoiceInfoPerson, etInvoiceInfoPhone,
          etInvoiceParagraphCode, etInvoiceRiseName, imgInvoiceManageBack, imgPackUp, llInvoiceInfo,
          llInvoiceManageOptional, llInvoiceManageReceive, llInvoicePackUp, rlInvoiceManageParagraph,
          rlInvoiceManageTitle, tvInvoiceIsShow, tvInvoiceManageCommit, tvInvoiceManageTitle,
          tvInvoiceParagraphCode, tvInvoiceTypeOrdinaryTicket, tvInvoiceTypeRiseEnterprise,
          tvInvoiceTypeRisePerson, tvInvoiceTypeSpecialTicket);
    }
    // Reached only through a break; getResourceName turns the int id into the package:type/entry
    // form, ending for example in id/et_invoice_info_bank, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
