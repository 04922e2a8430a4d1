/*
 * Bottom dialog that shows a circle equity's price and image and lets the user buy it for the
 * given room once the agreement box is ticked. On creation it builds a CircleEquityPreSenter with
 * itself as the view and starts two requests: equity details and agreement data. The results come
 * back through ApiCircleEquityInfo and ApiXieYiData. A successful purchase result opens the
 * payment screen with the returned batch number and closes the dialog.
 */
package com.renrevik.video.qdd_video_c.im.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.aliyun.ugsv.common.utils.ToastUtil;
import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CircleEquityInfoModel;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.databinding.DialogCircleEquityInfoBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.circle.CircleEquityPreSenter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.List;

public class CircleEquityInfoDialog extends BaseDialog implements CircleEquityPreSenter.CircleEquityView {
    private Context mContext;
    private DialogCircleEquityInfoBinding binding = null;
    private CircleEquityPreSenter mPerSenter = null;
    private List<AgreementModel> mArgerList;
    /**
     * Passed unchanged to the purchase request.
     */
    private String roomNo;
    public CircleEquityInfoDialog(Context context, String roomNo) {
        super(context);
        this.mContext = context;
        this.roomNo = roomNo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCircleEquityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData5(Gravity.BOTTOM, true);
        setCanceledOnTouchOutside(true);
        // The presenter must exist before initView, because the click listeners call it, and
        // before initDate starts the requests.
        mPerSenter = new CircleEquityPreSenter(this, mContext);
        initView();
        initDate();
    }

    private void initDate() {
        mPerSenter.ApiCircleEquityInfo();
        mPerSenter.ApiXieYiData();
    }

    private void initView() {
        binding.btBuy.setOnClickListener(v -> {
            //是否同意协议
            if (!binding.isCheck.isChecked()){
                ToastUtils.showShort(mContext, "您必须同意《用户协议》才能进行下一步操作");
                return;
            }
            mPerSenter.ApiBuyCircleEquity(roomNo);

        });
        binding.tvService.setOnClickListener(v -> {
            // The list stays null until ApiXieYiData arrives, and it may arrive empty, so a tap
            // before then or on an empty list only shows a toast.
            if (mArgerList == null || mArgerList.isEmpty()){
                ToastUtil.showToast(mContext, "用户协议获取异常，请联系客服。");
                return;
            }
            // Only the first agreement in the list is opened.
            BaseWebAcitivty.start(mContext, mArgerList.get(0).getUrl(), mArgerList.get(0).getTitle());
        });
    }

    @Override
    public void ApiBuyCircleEquity(BuyCircleEquityModel mModel) {
        JumpUtil.jumpPay("6", mModel.getBatch_sn());
        dismiss();
    }

    @Override
    public void ApiCircleEquityInfo(CircleEquityInfoModel mEquityModel) {
        //刷新布局数据
        binding.tvPrice.setText(mEquityModel.getPrice());
        LoadImageApi.getInstance().loadPicture2(mContext, binding.ivBac, mEquityModel.getImage(), R.color.color_FFDAC9);
    }

    @Override
    public void ApiXieYiData(List<AgreementModel> mList) {
        mArgerList = mList;
        // An empty result keeps a default title. The empty list is still stored, so tapping the
        // title later shows the error toast.
        if (!mList.isEmpty()){
            binding.tvService.setText("《"+mList.get(0).getTitle()+"》");
        }else {
            binding.tvService.setText("《用户服务协议》");
        }
    }

    @Override
    public void apiKTEquity() {

    }

    /**
     * Failures arrive in these empty callbacks, so the dialog stays open with whatever it last
     * displayed.
     */
    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }
}
