/*
 * Centered dialog that offers to unlock a circle feature for a price in yudou, filled from the
 * CircleEquityInfoBean given to the constructor. initView writes the title, description, picture
 * scaled to the model's aspect ratio and the user's balance, then chooses the buttons. When
 * is_show_buy_btn is 0 and the balance covers the price, the main button asks the presenter to
 * unlock with scene; when it does not, the button opens a tips dialog about getting more yudou. A
 * successful unlock comes back through apiKTEquity, which may close the main activity's drawer,
 * calls the onClickOK listener if set, shows a toast and dismisses.
 */
package com.renrevik.video.qdd_video_c.dialog.circle;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CircleEquityInfoModel;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.utils.UIUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.DialogCircleEquityBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsLeftDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.KTCardDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.circle.CircleEquityPreSenter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.List;

public class CircleEquityDialog extends BaseDialog implements CircleEquityPreSenter.CircleEquityView {
    private DialogCircleEquityBinding mBinding = null;
    private CircleEquityInfoBean mEquityInfoModel = null;
    private CircleEquityPreSenter mPreSenter = null;
    /**
     * Passed to apiKTEquity; the value open_store also makes a successful unlock close the drawer
     * on MainProgramActivity.
     */
    private String scene = "";
    private onClickOK onClickOK = null;
    /**
     * When scene is open_store this context has to be a MainProgramActivity, because apiKTEquity
     * casts it to one.
     */
    private Context mContext;

    public interface onClickOK {
        void onClickLinster();
    }

    public void setOnClickOK(CircleEquityDialog.onClickOK onClickOK) {
        this.onClickOK = onClickOK;
    }

    public CircleEquityDialog(Context context, CircleEquityInfoBean mEquityModel, String scene) {
        super(context);
        this.mContext = context;
        this.mEquityInfoModel = mEquityModel;
        this.scene = scene;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DialogCircleEquityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setWindowData4(Gravity.CENTER, true);
        setCanceledOnTouchOutside(true);
        mPreSenter = new CircleEquityPreSenter(this, mContext);
        initView();
    }

    private void initView() {
        // yudou, user_yudou, width and height arrive as strings and are parsed with
        // Integer.parseInt below, so a non-numeric value throws NumberFormatException.
        mBinding.tvTitle.setText("消耗" + mEquityInfoModel.getYudou() + "鱼豆可以开通该功能！");
        mBinding.tvEquityDesc.setText(mEquityInfoModel.getEquity_desc());
        mBinding.btGetYd.setOnClickListener(v -> {
            BaseTipsLeftDialog baseTipsDialog = new BaseTipsLeftDialog(mContext);
            baseTipsDialog.show();
            String content = "1".equals(mEquityInfoModel.getIs_boss()) ? mEquityInfoModel.getOpen_task_desc() : mEquityInfoModel.getOpen_boss_desc();
            String sureText = "1".equals(mEquityInfoModel.getIs_boss()) ? "去做任务赚鱼豆" : "免费领取新媒体名片";
            baseTipsDialog.setContent(content).setLeftAndRightText("取消", sureText).setOnConfirmSelectListener(isConfirm -> {
                if (isConfirm) {
                    if ("1".equals(mEquityInfoModel.getIs_boss())) {
                        //去赚鱼豆
                        JumpUtil.jumpSignIn(mContext);
                    } else {
                        //领取号贴
                        KTCardDialog mKtDialog = new KTCardDialog(mContext);
                        mKtDialog.show();
                    }
                    dismiss();
                }
            });
        });
        ViewGroup.LayoutParams linearParams = mBinding.ivPic.getLayoutParams();
        // Picture width is the screen width minus 170 px, and the height keeps the model's
        // width:height ratio. With a 1080 px screen and a 300x200 image: width 910, 910 / 300 =
        // 3.033, times 200 gives 606 px.
        float width = UIUtil.getScreenWidth(mContext) - 170;
        linearParams.width = (int) width;
        float height = 0;
        float ht = width + 0;
        height = (ht / (Integer.parseInt(mEquityInfoModel.getWidth())));
        linearParams.height = (int) (height * Integer.parseInt(mEquityInfoModel.getHeight()));
        mBinding.ivPic.setLayoutParams(linearParams);
        LoadImageApi.getInstance().loadPicture2(mContext, mBinding.ivPic, mEquityInfoModel.getThumb(), R.color.white);
        // The balance is shown in two colors via HTML; API 24 and newer use FROM_HTML_MODE_LEGACY,
        // and older versions use the one-argument fromHtml.
        String font = "<font color='#272635'>可用鱼豆为</font> <font color='#C4944E'>" + mEquityInfoModel.getUser_yudou() + "</font> ";
        Spanned userYudou;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            userYudou = Html.fromHtml(font, Html.FROM_HTML_MODE_LEGACY);
        } else {
            userYudou = Html.fromHtml(font);
        }
        mBinding.tvUserYudou.setText(userYudou);
        mBinding.btClose.setOnClickListener(v -> dismiss());
        // Both get-yudou buttons start hidden; btEquity and btWhite are set up only when
        // is_show_buy_btn is 0, otherwise they keep their layout state.
        mBinding.btGetYd.setVisibility(View.GONE);
        mBinding.btGetYdLine.setVisibility(View.GONE);
        if ("0".equals(mEquityInfoModel.getIs_show_buy_btn())) {
            mBinding.btGetYd.setVisibility(View.GONE);
            mBinding.btGetYdLine.setVisibility(View.GONE);
            // Equal counts as enough: a price of 50 with a balance of 50 shows the confirm button,
            // while a balance of 49 shows the short-balance buttons.
            if (Integer.parseInt(mEquityInfoModel.getYudou()) <= Integer.parseInt(mEquityInfoModel.getUser_yudou())) {
                //鱼豆数量足够，可去开通
                mBinding.btEquity.setVisibility(View.VISIBLE);
                mBinding.btWhite.setVisibility(View.GONE);
                mBinding.btEquity.setText("确认开通");
                // The response arrives in apiKTEquity, which completes the unlock flow.
                mBinding.btEquity.setOnClickListener(v -> mPreSenter.apiKTEquity(scene));
            } else {
                //鱼豆数量不足，去获取鱼豆。
                mBinding.btEquity.setVisibility(View.VISIBLE);
                mBinding.btWhite.setVisibility(View.VISIBLE);
                mBinding.btEquity.setText("如何获取鱼豆？");
                mBinding.btWhite.setText("鱼豆数量不足");
                mBinding.btEquity.setOnClickListener(v -> {
                    BaseTipsLeftDialog baseTipsDialog = new BaseTipsLeftDialog(mContext);
                    baseTipsDialog.show();
                    // A user whose is_boss is 1 sees the task text and confirming calls
                    // JumpUtil.jumpSignIn; anyone else sees the boss text and confirming opens
                    // KTCardDialog.
                    String content = "1".equals(mEquityInfoModel.getIs_boss()) ? mEquityInfoModel.getOpen_task_desc() : mEquityInfoModel.getOpen_boss_desc();
                    String sureText = "1".equals(mEquityInfoModel.getIs_boss()) ? "去做任务赚鱼豆" : "免费领取新媒体名片";
                    baseTipsDialog.setContent(content).setLeftAndRightText("取消", sureText).setOnConfirmSelectListener(isConfirm -> {
                        // Only the isConfirm choice acts and closes this dialog; the other choice
                        // leaves it open.
                        if (isConfirm) {
                            if ("1".equals(mEquityInfoModel.getIs_boss())) {
                                //去赚鱼豆
                                JumpUtil.jumpSignIn(mContext);
                            } else {
                                //领取号贴
                                KTCardDialog mKtDialog = new KTCardDialog(mContext);
                                mKtDialog.show();
                            }
                            dismiss();
                        }
                    });
                });
            }
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // Stores the listener through the superclass, then only writes a log line.
        Log.i("cessss===>", "12312312");
    }

    @Override
    public void ApiCircleEquityInfo(CircleEquityInfoModel mEquityModel) {

    }

    @Override
    public void apiKTEquity() {
        if ("open_store".equals(scene)) {
            ((MainProgramActivity) mContext).closeDrawerLayout();
        }
        // The listener is optional; the toast and dismiss happen whether or not one is set.
        if (onClickOK != null) {
            onClickOK.onClickLinster();
        }
        ToastUtils.showShort(mContext, "权益已开通。");
        dismiss();
    }


    @Override
    public void ApiBuyCircleEquity(BuyCircleEquityModel mModel) {

    }

    @Override
    public void ApiXieYiData(List<AgreementModel> mList) {
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

}
