/*
 * Lets the user request an invoice for one order, whose id arrives as the intent extra "orderId".
 * initView reads that id and wires every click handler; initData asks the presenter for the
 * order's invoice config, which comes back through getOrderInvoiceConfig and caches the
 * recipient's name, phone and address. The fields invoice_type and rise_type hold the current
 * choice. Each accepted option click redraws the selection icons and the visibility of each
 * section from them, then calls setUserInfo to refill the recipient fields. submitInvoice checks
 * only the sections that are visible, sends the form to the presenter, and the reply arrives in
 * getApplyInvoiceInfo.
 */
package com.renrevik.video.qdd_video_c.ui.mine.invoice;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.InvoiceConfigBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityInvoiceManageBinding;
import com.renrevik.video.qdd_video_c.dialog.ShareOfficerOpenDialog;
import com.renrevik.video.qdd_video_c.presenter.InvoiceManagePresenter;

public class InvoiceManagementActivity extends BaseBindingPresenActivity<ActivityInvoiceManageBinding, InvoiceManagePresenter> implements InvoiceManagePresenter.InvoiceManageView {

    /**
     * Sent to applyInvoice as a string. Only the special-ticket click sets it to 2, and that click
     * is refused while rise_type is 1, so the click handlers never reach the pair (2, 1).
     */
    private int invoice_type = 1;//1普票2专票

    private int rise_type = 1;//1个人2企业

    /**
     * Expanded state of llInvoiceManageOptional, flipped by each tap on llInvoicePackUp.
     */
    private boolean isShow;

    /**
     * Copied from the invoice config and null until that reply arrives. setUserInfo turns null or
     * empty values into "".
     */
    private String strUserName, strUserTel, strUserAddress;

    /**
     * Passed to getOrderInvoiceConfig in initData and sent again with the application in
     * submitInvoice.
     */
    private String orderId;

    @Override
    protected InvoiceManagePresenter createPresenter() {
        return new InvoiceManagePresenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .init();
        orderId = getIntent().getStringExtra("orderId");
        initListener();
    }

    private void initListener() {
        // 返回键
        getBinding().imgInvoiceManageBack.setOnClickListener(v -> finish());
        // 提交按钮
        getBinding().tvInvoiceManageCommit.setOnClickListener(v -> submitInvoice());
        // 点击展开/收起
        getBinding().llInvoicePackUp.setOnClickListener(v -> {
            // Toggle example: when collapsed (isShow false), a tap shows the optional block,
            // switches the label to the pack-up text and icon, and sets isShow true. The next tap
            // reverses all three.
            if (!isShow) {
                getBinding().llInvoiceManageOptional.setVisibility(View.VISIBLE);
                getBinding().tvInvoiceIsShow.setText(getResources().getString(R.string.invoice_info_pack_up));
                getBinding().imgPackUp.setImageDrawable(getResources().getDrawable(R.mipmap.pack_up_icon));
                isShow = true;
            } else {
                getBinding().llInvoiceManageOptional.setVisibility(View.GONE);
                getBinding().tvInvoiceIsShow.setText(getResources().getString(R.string.invoice_info_pack_down));
                getBinding().imgPackUp.setImageDrawable(getResources().getDrawable(R.mipmap.pack_down_icon));
                isShow = false;
            }
        });
        // 发票类型-普票
        getBinding().tvInvoiceTypeOrdinaryTicket.setOnClickListener(v -> {
            // Keeps the current rise_type. With a personal title (1), the special-ticket icon gets
            // the "no" variant because a special ticket is refused for personal titles. The tax-id
            // row and the pack-up row show only for an enterprise title. The receive block is
            // always hidden for an ordinary ticket. Example: with rise_type 2, enterprise is
            // ticked and the tax-id row becomes visible.
            invoice_type = 1;
            getBinding().tvInvoiceTypeOrdinaryTicket.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_click), null, null, null);
            getBinding().tvInvoiceTypeSpecialTicket.setCompoundDrawablesWithIntrinsicBounds(rise_type == 1 ? getResources().getDrawable(R.mipmap.invoice_select_normal_no) : getResources().getDrawable(R.mipmap.invoice_select_normal), null, null, null);

            getBinding().tvInvoiceTypeRisePerson.setCompoundDrawablesWithIntrinsicBounds(rise_type == 1 ? getResources().getDrawable(R.mipmap.invoice_select_click) : getResources().getDrawable(R.mipmap.invoice_select_normal), null, null, null);
            getBinding().tvInvoiceTypeRiseEnterprise.setCompoundDrawablesWithIntrinsicBounds(rise_type == 1 ? getResources().getDrawable(R.mipmap.invoice_select_normal) : getResources().getDrawable(R.mipmap.invoice_select_click), null, null, null);

            getBinding().tvInvoiceTypeRisePerson.setVisibility(View.VISIBLE);
            getBinding().rlInvoiceManageParagraph.setVisibility(rise_type == 1 ? View.GONE : View.VISIBLE);
            getBinding().llInvoicePackUp.setVisibility(rise_type == 1 ? View.GONE : View.VISIBLE);
            getBinding().llInvoiceManageReceive.setVisibility(View.GONE);
            getBinding().llInvoiceManageOptional.setVisibility(View.GONE);

            setUserInfo();
        });
        // 发票类型-专票
        getBinding().tvInvoiceTypeSpecialTicket.setOnClickListener(v -> {
            // A special ticket needs an enterprise title, so while personal is selected this click
            // changes nothing.
            if (rise_type == 1) return;
            invoice_type = 2;
            getBinding().tvInvoiceTypeOrdinaryTicket.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_normal), null, null, null);
            getBinding().tvInvoiceTypeSpecialTicket.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_click), null, null, null);
            // The personal option is hidden and the enterprise option loses its icon, so
            // enterprise stays the only title choice while a special ticket is selected.
            getBinding().tvInvoiceTypeRisePerson.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_normal_no), null, null, null);
            getBinding().tvInvoiceTypeRiseEnterprise.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            getBinding().tvInvoiceTypeRisePerson.setVisibility(View.GONE);
            getBinding().rlInvoiceManageParagraph.setVisibility(View.VISIBLE);
            getBinding().llInvoicePackUp.setVisibility(View.VISIBLE);
            // Showing the receive block makes the recipient, address and phone fields required in
            // submitInvoice.
            getBinding().llInvoiceManageReceive.setVisibility(View.VISIBLE);
            getBinding().llInvoiceManageOptional.setVisibility(View.GONE);

            setUserInfo();
        });
        // 发票抬头-个人
        getBinding().tvInvoiceTypeRisePerson.setOnClickListener(v -> {
            // This acts only for an ordinary ticket. While a special ticket is selected, the
            // personal option is hidden anyway.
            if (invoice_type == 1) {//普票
                rise_type = 1;
                getBinding().tvInvoiceTypeOrdinaryTicket.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_click), null, null, null);
                getBinding().tvInvoiceTypeSpecialTicket.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_normal_no), null, null, null);
                getBinding().tvInvoiceTypeRisePerson.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_click), null, null, null);
                getBinding().tvInvoiceTypeRiseEnterprise.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_normal), null, null, null);
                getBinding().tvInvoiceTypeRisePerson.setVisibility(View.VISIBLE);
                getBinding().rlInvoiceManageParagraph.setVisibility(View.GONE);
                getBinding().llInvoicePackUp.setVisibility(View.GONE);
                getBinding().llInvoiceManageReceive.setVisibility(View.GONE);
                getBinding().llInvoiceManageOptional.setVisibility(View.GONE);
                // The fixed title text makes the empty-title check in submitInvoice pass without
                // user input.
                getBinding().etInvoiceRiseName.setText("个人");

                setUserInfo();
            }
        });
        // 发票抬头-企业
        getBinding().tvInvoiceTypeRiseEnterprise.setOnClickListener(v -> {
            // Keeps the current invoice_type. The receive block shows only when a special ticket
            // is already selected.
            rise_type = 2;
            getBinding().tvInvoiceTypeOrdinaryTicket.setCompoundDrawablesWithIntrinsicBounds(invoice_type == 1 ? getResources().getDrawable(R.mipmap.invoice_select_click) : getResources().getDrawable(R.mipmap.invoice_select_normal), null, null, null);
            getBinding().tvInvoiceTypeSpecialTicket.setCompoundDrawablesWithIntrinsicBounds(invoice_type == 1 ? getResources().getDrawable(R.mipmap.invoice_select_normal) : getResources().getDrawable(R.mipmap.invoice_select_click), null, null, null);
            getBinding().tvInvoiceTypeRisePerson.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_normal), null, null, null);
            getBinding().tvInvoiceTypeRiseEnterprise.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_click), null, null, null);
            getBinding().tvInvoiceTypeRisePerson.setVisibility(View.VISIBLE);
            getBinding().rlInvoiceManageParagraph.setVisibility(View.VISIBLE);
            getBinding().llInvoicePackUp.setVisibility(View.VISIBLE);
            getBinding().llInvoiceManageReceive.setVisibility(invoice_type == 2 ? View.VISIBLE : View.GONE);
            getBinding().llInvoiceManageOptional.setVisibility(View.GONE);
            // Clears the personal placeholder so the user must type the company name before
            // submitting.
            getBinding().etInvoiceRiseName.setText("");

            setUserInfo();
        });

        // rise_type starts at 1, so on first display the title is prefilled with the personal
        // text.
        if (rise_type == 1) {
            getBinding().etInvoiceRiseName.setText("个人");
        } else {
            getBinding().etInvoiceRiseName.setText("");
        }

    }

    @Override
    protected void initData() {
        mPresenter.getOrderInvoiceConfig(orderId);
    }

    /**
     * Only a special ticket is prefilled with the cached recipient data. An ordinary ticket clears
     * the three fields. TextUtils.isEmpty treats null as empty, so a missing value writes ""
     * rather than null.
     */
    private void setUserInfo() {
        if (invoice_type == 2) {//专票
            getBinding().etInvoiceInfoPerson.setText(TextUtils.isEmpty(strUserName) ? "" : strUserName);
            getBinding().etInvoiceInfoConsigneePhone.setText(TextUtils.isEmpty(strUserTel) ? "" : strUserTel);
            getBinding().etInvoiceInfoConsigneeAddress.setText(!TextUtils.isEmpty(strUserAddress) ? strUserAddress : "");
        } else {
            getBinding().etInvoiceInfoPerson.setText("");
            getBinding().etInvoiceInfoConsigneePhone.setText("");
            getBinding().etInvoiceInfoConsigneeAddress.setText("");
        }
    }

    /**
     * A null config is ignored, leaving the default state. If getAddedTaxStatus returns "2", the
     * special-ticket option is hidden. Any other value, null included, shows it. Both branches
     * mark the ordinary ticket as selected.
     */
    @Override
    public void getOrderInvoiceConfig(InvoiceConfigBean data) {
        if (data != null) {
            if ("2".equals(data.getAddedTaxStatus())) {
                getBinding().tvInvoiceTypeOrdinaryTicket.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_click), null, null, null);
                getBinding().tvInvoiceTypeSpecialTicket.setVisibility(View.GONE);
            } else {
                getBinding().tvInvoiceTypeOrdinaryTicket.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.invoice_select_click), null, null, null);
                getBinding().tvInvoiceTypeSpecialTicket.setVisibility(View.VISIBLE);
            }
            strUserName = data.getUserName();
            strUserTel = data.getUserTel();
            strUserAddress = data.getAddress();
            // With the default invoice_type of 1, this call clears the recipient fields rather
            // than filling them.
            setUserInfo();
        }
    }

    @Override
    public void getApplyInvoiceInfo(BaseModel data) {
        // A status of "200" counts as success and opens a dialog whose select listener closes this
        // screen. Any other status shows the server's msg as a toast.
        if (data.status.equals("200")) {
            ShareOfficerOpenDialog dialog = new ShareOfficerOpenDialog(this);
            dialog.setMessage(getResources().getString(R.string.invoice_open_dialog));
            dialog.setOnSelectListener(this::finish);
            dialog.show();
        } else ToastUtils.showShort(data.msg);
    }

    // 提交申请
    private void submitInvoice() {
        // The checks run in order and stop at the first failure, showing its toast. Title is
        // always required. The tax id is required only while its row is visible, which means an
        // enterprise title. Recipient, address and phone are required only while the receive block
        // is visible, which means a special ticket. The optional block's address, phone, bank and
        // bank-code fields are never checked and are sent as typed, even when empty. Both type
        // fields are sent as their numeric strings.
        if (TextUtils.isEmpty(getBinding().etInvoiceRiseName.getText().toString()))
            ToastUtils.showShort("请输入发票抬头");
        else if (getBinding().rlInvoiceManageParagraph.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getBinding().etInvoiceParagraphCode.getText().toString()))
            ToastUtils.showShort("请输入税号");
        else if (getBinding().llInvoiceManageReceive.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getBinding().etInvoiceInfoPerson.getText().toString()))
            ToastUtils.showShort("请输入收件人");
        else if (getBinding().llInvoiceManageReceive.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getBinding().etInvoiceInfoConsigneeAddress.getText().toString()))
            ToastUtils.showShort("请输入收件地址");
        else if (getBinding().llInvoiceManageReceive.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getBinding().etInvoiceInfoConsigneePhone.getText().toString()))
            ToastUtils.showShort("请输入联系电话");
        else
            mPresenter.applyInvoice(orderId, String.valueOf(invoice_type), String.valueOf(rise_type),
                    getBinding().etInvoiceRiseName.getText().toString(),
                    getBinding().etInvoiceParagraphCode.getText().toString(),
                    "1", getBinding().etInvoiceInfoAddress.getText().toString(),
                    getBinding().etInvoiceInfoPhone.getText().toString(),
                    getBinding().etInvoiceInfoBank.getText().toString(),
                    getBinding().etInvoiceInfoBankCode.getText().toString(),
                    getBinding().etInvoiceInfoPerson.getText().toString(),
                    getBinding().etInvoiceInfoConsigneeAddress.getText().toString(),
                    getBinding().etInvoiceInfoConsigneePhone.getText().toString()
            );
    }
}
