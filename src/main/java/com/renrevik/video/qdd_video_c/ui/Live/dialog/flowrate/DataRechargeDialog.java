/*
 * Bottom dialog for choosing and buying a flow-rate pack. On creation it asks FlowRatePreSenter
 * for agreement data and the pack list for the given type. The presenter reports back through the
 * FlowRateView callbacks here, which fill in the agreement link, tip text and horizontal pack
 * list. packId holds the current selection: it is set to the first pack when the list loads and
 * changes when an item is tapped. Buying requires the agreement checkbox and a non-blank packId,
 * and the order callback passes the order's batch number to JumpUtil.jumpPay.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.flowrate;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.ugsv.common.utils.StringUtils;
import com.aliyun.ugsv.common.utils.ToastUtil;
import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CreateOrderModel;
import com.dallalor.mclibrary.bean.FlowRateModel;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.databinding.DialogDatarechargeBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.FlowRatePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.DataRechargeAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.List;

public class DataRechargeDialog extends BaseDialog implements FlowRatePreSenter.FlowRateView {
    private DialogDatarechargeBinding binding = null;
    private DataRechargeAdapter mFlowRateAdapter = null;
    private Context mActContent = null;
    private FlowRatePreSenter mPerSenter = null;
    /**
     * Sent with both the pack-list request and the order request, so the list shown and the order
     * placed use the same type.
     */
    private int type = 1;
    private String agreementUrl = "";
    private String agreementTitel = "";
    /**
     * Stays blank until a list arrives or an item is tapped, and the buy button refuses to order
     * while it is blank.
     */
    private String packId = "";

    public DataRechargeDialog(Context context, int type) {
        super(context);
        mActContent = context;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDatarechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.BOTTOM, true);
        setCanceledOnTouchOutside(true);
        // Must be created before initView, which sends both requests through it.
        mPerSenter = new FlowRatePreSenter(this, mActContent);
        initView();
        initClickListener();
    }


    private void initClickListener() {
        binding.btClose.setOnClickListener(v -> dismiss());
        binding.btBuy.setOnClickListener(v -> {
            if (!binding.isCheck.isChecked()) {
                toastMsg("您必须同意《用户协议》才能进行下一步操作");
                return;
            }
            if (StringUtils.isBlank(packId)) {
                toastMsg("请选择充值选项..");
                return;
            }
            // The dialog closes right after the request is sent; the order callback uses only its
            // model argument, not these views.
            mPerSenter.ApiLiveFlowRateListOrder(type, packId);
            dismiss();
        });
        binding.btAgreement.setOnClickListener(v -> {
            if (StringUtils.isBlank(agreementUrl)) {
                ToastUtil.showToast(mContext, "用户协议获取异常，请联系客服。");
                return;
            }
            BaseWebAcitivty.start(mContext, agreementUrl, agreementTitel);
        });

        mFlowRateAdapter = new DataRechargeAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mFlowRateAdapter);
        // Single selection: tapping the already-selected item does nothing. Otherwise every flag
        // is cleared and the tapped one is set. Example: with A=1 and B=0, tapping B gives A=0,
        // B=1 and packId=B's id.
        mFlowRateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mFlowRateAdapter.getData().get(position).isCheck == 0) {
                for (FlowRateModel.ListBean bean : mFlowRateAdapter.getData()) {
                    bean.isCheck = 0;
                }
                mFlowRateAdapter.getData().get(position).isCheck = 1;
                packId = mFlowRateAdapter.getData().get(position).getId();
                mFlowRateAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mPerSenter.ApiXieYiData();
        mPerSenter.ApiLiveFlowRateList(type);
    }

    /**
     * Both error callbacks are empty, so a failed request leaves the defaults: a blank agreement
     * URL and an empty list.
     */
    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void ApiXieYiData(List<AgreementModel> mList) {
        // Only the first agreement is used. An empty list keeps agreementUrl blank, so the
        // agreement button shows its error toast.
        if (!mList.isEmpty()) {
            agreementUrl = mList.get(0).getUrl();
            agreementTitel = mList.get(0).getTitle();
            binding.btAgreement.setText("《" + mList.get(0).getTitle() + "》");
        }
    }

    @Override
    public void ApiLiveFlowRateList(FlowRateModel mFlowRateModel) {
        binding.tvTips.setText(mFlowRateModel.getTip());
        // Preselecting the first pack lets the user buy without tapping. An empty list leaves
        // packId unchanged.
        if (!mFlowRateModel.getList().isEmpty()) {
            mFlowRateModel.getList().get(0).isCheck = 1;
            packId = mFlowRateModel.getList().get(0).getId();
        }
        mFlowRateAdapter.setNewData(mFlowRateModel.getList());
    }

    @Override
    public void ApiLiveFlowRateListOrder(CreateOrderModel mOrderModel) {
        JumpUtil.jumpPay("6", mOrderModel.getBatch_sn());
    }


}
