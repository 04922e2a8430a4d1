/*
 * Shows one adviser contract and lets the user act on it according to its status. start passes the
 * contract id and a store title. initView sets the title and click handlers, initData loads the
 * detail, and onContracDet stores the status and fills the views. The handle and cancel buttons
 * open confirmation dialogs whose choices call getSignAdviserData with the contract id and a code,
 * and the response closes the screen.
 */
package com.renrevik.video.qdd_video_c.ui.mine.adviser;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dallalor.mclibrary.bean.AdviserMsgModel;
import com.dallalor.mclibrary.bean.ContractDetailBean;
import com.dallalor.mclibrary.bean.SignAdviserModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityDetContractBinding;
import com.renrevik.video.qdd_video_c.presenter.ContractPreSenter;

public class AdviserDetActivity extends BaseBindingPresenActivity<ActivityDetContractBinding, ContractPreSenter> implements ContractPreSenter.ContractView {


    private String contractId="";
    /**
     * Empty until onContracDet runs, so a handle tap before the detail arrives matches no case and
     * does nothing.
     */
    private String states="";
    private String storeTitle="";
    public static void start(Context mContext, String contract_id, String storeTitle){
        Intent mIntent=new Intent(mContext,AdviserDetActivity.class);
        mIntent.putExtra("contract_id",contract_id);
        mIntent.putExtra("storeTitle",storeTitle);
        mContext.startActivity(mIntent);
    }
    @Override
    protected ContractPreSenter createPresenter() {
        return new ContractPreSenter(this,mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        storeTitle=getIntent().getStringExtra("storeTitle");
        getBinding().ivBack.setOnClickListener(view -> finish());
        getBinding().tvStoreTitle.setText(storeTitle);
        getBinding().btHandle.setOnClickListener(view -> {

            switch (states){
                case "1":
                    // Status "1": the refuse-signing choice sends code "9" and the confirm-signing
                    // choice sends code "2".
                    DialogUtils.showDialog(mContext, "您确定已线下达成书面协议", "您确认前必须确定已于线下达成书面协议，确定后平台不承担任何责任！", "拒绝签约", "确认签约", v1 -> mPresenter.getSignAdviserData(contractId,"9"), v1 -> mPresenter.getSignAdviserData(contractId,"2"));
                    break;
                case "6":
                    // Status "6": the first button only dismisses the dialog, and the second sends
                    // code "7".
                    DialogUtils.showDialog(mContext, "提示", "是否拒绝取消合约！", "取消", "确认", view1 -> DialogUtils.dismissDialog(mContext), view12 -> mPresenter.getSignAdviserData(contractId,"7"));
                    break;

            }
        });
        getBinding().btCancle.setOnClickListener(view -> {
            // The cancel button is made visible only in status "6"; its confirm choice sends code
            // "8".
            DialogUtils.showDialog(mContext,"提示","是否同意取消合约！","取消","确认",view1 -> DialogUtils.dismissDialog(mContext), view12 -> mPresenter.getSignAdviserData(contractId,"8"));

        });
    }

    @Override
    protected void initData() {
        contractId=getIntent().getStringExtra("contract_id");
        mPresenter.getContractDetail(contractId);
    }

    @Override
    public void onContracDet(ContractDetailBean mContractModel) {
        states=mContractModel.getStatus();
        // Contract type "2" gets the prompt describing the rate as a percentage of the leader's
        // per-card income; any other type gets the payment-minus-service-fee formula prompt.
        if("2".equals(mContractModel.getContract_type())){
            getBinding().tvRatePrompt.setText("指盟主收益中的百分比，如盟主每张卡设置收益10元，1%代表1元给顾问");
        }else {
            getBinding().tvRatePrompt.setText("（用户支付金额-服务费）*所填比例=顾问单卡订单收益");
        }
        // Visibility follows the status: "1" shows only the handle button, "6" shows both buttons,
        // and every other status hides both, matching the cases the handle click acts on.
        switch (mContractModel.getStatus()) {
            case "1":
                getBinding().btHandle.setVisibility(View.VISIBLE);
                getBinding().btHandle.setText("处理");
                getBinding().btCancle.setVisibility(View.GONE);
                break;
            case "6":
                getBinding().btHandle.setVisibility(View.VISIBLE);
                getBinding().btHandle.setText("拒绝解约");
                getBinding().btCancle.setVisibility(View.VISIBLE);
                getBinding().btCancle.setText("确认解约");
                break;
            default:
                getBinding().btHandle.setVisibility(View.GONE);
                getBinding().btCancle.setVisibility(View.GONE);
                break;
        }
        getBinding().tvState.setText(mContractModel.getFront_status_text());
        getBinding().tvMobile.setText(mContractModel.getOwner_mobile());
        getBinding().tvStorName.setText(mContractModel.getOwner_name());
        getBinding().tvStartTime.setText(mContractModel.getStart_time_text());
        getBinding().tvEndTime.setText(mContractModel.getEnd_time_text());
        // A percent sign is appended, so a rate of 10 displays as "10%".
        getBinding().tvRate.setText(mContractModel.getRate() + "%");
        getBinding().tvTypeText.setText(mContractModel.getType_text());

    }

    @Override
    public void onContracMsg(AdviserMsgModel mModel) {

    }

    @Override
    public void onSignAdviserData(SignAdviserModel mModel) {
        // Every sign response closes the screen, whatever code was sent.
        finish();
    }
}
