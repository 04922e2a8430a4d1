/*
 * Shows the sharing-officer introduction screen and, depending on the source extra, lets the user
 * either buy the role or share it. start packs share_user_id, source and scene_sn into the intent;
 * initView reads them, picks which buttons and views are visible, and wires the clicks. initData
 * asks the presenter for the introduction and the agreement list. The presenter callbacks fill
 * fields (the share bean, is_scope_share, the agreement URL and title) that the click handlers
 * read later, so taps made before the responses arrive see the empty defaults. Confirming a
 * purchase creates an order, and its batch_sn is handed to the pay jump.
 */
package com.renrevik.video.qdd_video_c.ui.mine.SharingOfficer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ScopeIntroductionModel;
import com.dallalor.mclibrary.bean.ShareOfficerBean;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.databinding.ActivityShareGuanBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.presenter.ShareOfficerPresenter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.List;

public class SharingOfficerActivity extends BaseBindingPresenActivity<ActivityShareGuanBinding, ShareOfficerPresenter> implements ShareOfficerPresenter.ShareOfficerView {


    /**
     * Stays empty when source is "1". Otherwise it is taken from the intent, with a blank extra
     * turned into an empty string, and it is sent with scene_sn when the order is created.
     */
    private String share_user_id="";
    /**
     * urlStr and urlTitle come from the first agreement in ApiXieYiData. The agreement link opens
     * urlStr and the consent toast quotes urlTitle, so both stay empty until that response
     * arrives.
     */
    private String urlStr="";
    private String urlTitle="";
    private ShareofficeAdapter mAdapter=null;
    private String source="";
    private String scene_sn="";
    private ScopeIntroductionModel.ScopeShareBean mScopeShareBean=null;
    /**
     * Null until onApiScopeIntroduction runs; while it is null, the open button takes the checkbox
     * path rather than showing the already-open dialog.
     */
    private String is_scope_share;
    @Override
    protected ShareOfficerPresenter createPresenter() {
        return new ShareOfficerPresenter(this,mContext);
    }


    public static void start(Context mContext,String share_user_id,String source,String scene_sn){
        Intent mIntent=new Intent(mContext,SharingOfficerActivity.class);
        mIntent.putExtra("share_user_id",share_user_id);
        mIntent.putExtra("source",source);
        mIntent.putExtra("scene_sn",scene_sn);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void initView() {
        setStatusBar();
        // source and scene_sn are read without blank handling, so getStringExtra yields null when
        // the caller left them out; "1".equals keeps the check below working on null.
        source=getIntent().getStringExtra("source");
        scene_sn=getIntent().getStringExtra("scene_sn");
        // Source "1" shows the share and recommend buttons and hides the agreement and pay views.
        // Any other value, including null, shows the purchase path instead.
        if("1".equals(source)){
            getBinding().btShare.setVisibility(View.VISIBLE);
            getBinding().viewXieyi.setVisibility(View.GONE);
            getBinding().viewPay.setVisibility(View.GONE);
            getBinding().btRecommend.setVisibility(View.VISIBLE);
        }else {
            share_user_id=StringUtils.isBlanks(getIntent().getStringExtra("share_user_id"))?"":getIntent().getStringExtra("share_user_id");
            getBinding().btShare.setVisibility(View.GONE);
            getBinding().viewXieyi.setVisibility(View.VISIBLE);
            getBinding().viewPay.setVisibility(View.VISIBLE);
            getBinding().btRecommend.setVisibility(View.GONE);
        }
        getBinding().btBack.setOnClickListener(view -> finish());
        getBinding().tvXieyi.setOnClickListener(view -> BaseWebAcitivty.start(mContext,urlStr,urlTitle));
        getBinding().btKt.setOnClickListener(view -> {
            // A value of "1" shows a dialog saying the role is already open, and confirming
            // finishes the screen, so no second order request is made.
            if("1".equals(is_scope_share)){
                BaseTipsDialog mDialog=new BaseTipsDialog(mContext);
                mDialog.show();
                mDialog.setRightText("确定").setContent("已是体验官，无需重复开通").setOnConfirmSelectListener(s -> {
                    if(s){
                        this.finish();
                    }
                });
            }else {
                // The order request goes out only when the agreement checkbox is ticked; its
                // response arrives in onApiCreateShareOfficerOrder.
                if (getBinding().isCheck.isChecked()) {
                    mPresenter.onApiCreateShareOfficerOrder(share_user_id,scene_sn);

                } else {
                    toastMsg("您必须同意《" + urlTitle + "》才能进行下一步操作");
                }
            }
        });
        // Images are stacked vertically; the adapter starts empty and is filled from img_list when
        // the introduction arrives.
        mAdapter = new ShareofficeAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvIm.setLayoutManager(manager);
        getBinding().rvIm.setAdapter(mAdapter);
        getBinding().btRecommend.setOnClickListener(view -> JumpUtil.jumpShareOffer(mContext));
        getBinding().btShare.setOnClickListener(view -> {
            if(mScopeShareBean==null){
                return;
            }
            ShareDialogFragment shareDialogFragment = new ShareDialogFragment(mContext,16);
            Bundle mbundle=new Bundle();
            // mScopeShareBean is set only in onApiScopeIntroduction. Until that response brings
            // a non-null scope share, a tap does nothing.
            SendShareModel mSendShareModel=new SendShareModel(16,mScopeShareBean.getShare_title(),mScopeShareBean.getUser_id(),mScopeShareBean.getPoster_image());
            mbundle.putSerializable(W_LibsConsts.SEND_SHAER, mSendShareModel);
            mbundle.putString(W_LibsConsts.SHARE_NICKNAME, mScopeShareBean.getNickname());
            mbundle.putString(W_LibsConsts.SHARE_AVATAR, mScopeShareBean.getAvatar());
            mbundle.putString(W_LibsConsts.SHARE_TITLE, mScopeShareBean.getShare_title());
            mbundle.putString("share_poster_title", mScopeShareBean.getShare_poster_title());
            mbundle.putString("share_poster_desc", mScopeShareBean.getShare_poster_desc());
            mbundle.putString(W_LibsConsts.SHARE_DESC, mScopeShareBean.getShare_desc());
            mbundle.putString(W_LibsConsts.SHARE_IMAGER, mScopeShareBean.getPoster_image());
            mbundle.putString(W_LibsConsts.SHARE_URL, mScopeShareBean.getShare_url());
            mbundle.putString(W_LibsConsts.SHARE_QRCODE, mScopeShareBean.getQrcode());
            shareDialogFragment.setArguments(mbundle);
            shareDialogFragment.show(getSupportFragmentManager(),shareDialogFragment.getClass().getName());
        });
    }

    @Override
    protected void initData() {
        // Both requests are issued together. Each callback fills its own fields, so nothing here
        // depends on which response comes back first.
        mPresenter.onApiScopeIntroduction();
        mPresenter.ApiXieYiData();
    }

    @Override
    public void onApiScopeIntroduction(ScopeIntroductionModel mScopeIntroductionModel) {
        mScopeShareBean=mScopeIntroductionModel.getScope_share();
        is_scope_share=mScopeIntroductionModel.getIs_scope_share();
        // A price of "99" is shown as "99元,", since the trailing comma is part of the format.
        getBinding().tvPrice.setText(String.format("%s元,",mScopeIntroductionModel.getPrice()));
        getBinding().tvDes.setText(mScopeIntroductionModel.getDesc());
        mAdapter.setNewData(mScopeIntroductionModel.getImg_list());
    }

    @Override
    public void ApiXieYiData(List<AgreementModel> mList) {
        // Only the first agreement is used. With an empty list, urlStr and urlTitle keep their
        // earlier values (initially empty), so the label reads 《》.
        if(!mList.isEmpty()){
            urlStr=mList.get(0).getUrl();
            urlTitle=mList.get(0).getTitle();
        }
        getBinding().tvXieyi.setText(String.format("《%s》",urlTitle));
    }

    @Override
    public void onApiCreateShareOfficerOrder(BuyCircleEquityModel mCreateOrderModel) {
        // Passes the created order's batch_sn to the pay jump, with "6" as the fixed first
        // argument.
        JumpUtil.jumpPay("6",mCreateOrderModel.getBatch_sn());
    }

    @Override
    public void getOpenScopeShare(BaseModel baseModel) {
    }

    @Override
    public void getOpenScopeShareInfo(ShareOfficerBean shareOfficerBean) {

    }

}
