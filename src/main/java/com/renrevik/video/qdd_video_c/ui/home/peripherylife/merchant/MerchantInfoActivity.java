/*
 * Shows a merchant's profile from a StoreDetModel passed in the launch intent, then asks the
 * presenter for the store's qualification images and lists them in a three-column grid.
 * startMerchantInfo stores the model under the key "MerchantInfoActivity". initView reads it back,
 * fills the header and builds the grid. initData relies on both the model and the adapter that
 * initView sets, and sends the store id to the presenter. Of the view callbacks, only
 * apiStoreQualification acts; it fills the grid, and tapping an image opens PicDialog.
 */
package com.renrevik.video.qdd_video_c.ui.home.peripherylife.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.bean.ShopCourseModel;
import com.dallalor.mclibrary.bean.StoreAdModel;
import com.dallalor.mclibrary.bean.StoreDetModel;
import com.dallalor.mclibrary.bean.StoreQualificationModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityMerchantinfoBinding;
import com.renrevik.video.qdd_video_c.dialog.merchant.PicDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.MerchantDetailsPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerchantInfoZzAdapter;

/**
 * 描述：商户信息
 */

public class MerchantInfoActivity extends BaseBindingPresenActivity<ActivityMerchantinfoBinding, MerchantDetailsPreSenter>
        implements MerchantDetailsPreSenter.MerchantDetailsView {

    /**
     * The key must match the one read in initView, and the model is read back with
     * getSerializableExtra, so it travels as a Serializable.
     */
    public static void startMerchantInfo(Context mContext, StoreDetModel mModel ) {
        Intent intent = new Intent(mContext, MerchantInfoActivity.class);
        intent.putExtra("MerchantInfoActivity", mModel);
        mContext.startActivity(intent);
    }

    /**
     * Null until initView reads the intent; every later use dereferences it, so the activity must
     * be launched through startMerchantInfo.
     */
    private StoreDetModel mDetModel = null;
    @Override
    protected MerchantDetailsPreSenter createPresenter() {
        return new MerchantDetailsPreSenter(this, mContext);
    }


    @Override
    protected void initView() {
        setStatusBar();
        mDetModel = (StoreDetModel) getIntent().getSerializableExtra("MerchantInfoActivity");
        getBinding().btBack.setOnClickListener(view -> finish());
        LoadImageApi.getInstance().setPicture(mContext, getBinding().ivLogo, mDetModel.getLogo(),(int)mContext.getResources().getDimension(R.dimen.dp_8), R.color.color_57575F);
        getBinding().tvName.setText(mDetModel.getStore_name());
        getBinding().tvSaleNum.setText("已售 " + mDetModel.getSell_goods_num());
        getBinding().tvAllPf.setText(mDetModel.getPraise_score());
        getBinding().tvRat.setText(mDetModel.getPraise_rank_msg());
        // The rating is parsed only when the ratio text is non-blank; for example, "4.5" sets
        // 4.5f, while a blank value leaves the bar at its layout default.
        if(!StringUtils.isBlanks(mDetModel.getPraise_rank_ratio())){
            getBinding().itemRating.setRating(Float.parseFloat(mDetModel.getPraise_rank_ratio()));
        }
        getBinding().tvGoodsNum.setText(mDetModel.getGoods_score());
        getBinding().tvServiceNum.setText(mDetModel.getEva_score());
        mAdapter = new MerchantInfoZzAdapter(mContext);
        // Three images per row.
        getBinding().rvZz.setLayoutManager(new GridLayoutManager(mContext, 3));
        getBinding().rvZz.setHasFixedSize(true);
        getBinding().rvZz.setNestedScrollingEnabled(false);
        getBinding().rvZz.setAdapter(mAdapter);
        // The footer is added once here, before any data arrives.
        mAdapter.setFooterView(getFooterView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PicDialog dialog = new PicDialog(mContext);
            Bundle bundle = new Bundle();
            // The dialog receives the item's toString() under "ivUrl".
            bundle.putString("ivUrl", mAdapter.getData().get(position).toString());
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
        });
    }
    private MerchantInfoZzAdapter mAdapter;
    @Override
    protected void initData() {
        // The reply arrives in apiStoreQualification.
        mPresenter.apiStoreQualification(mDetModel.getStore_id());
    }
    @Override
    public void apiStoreQualification(StoreQualificationModel mModel) {
        // Replaces whatever the grid held with the returned list.
        mAdapter.setNewData(mModel.getList());
    }


    private View getFooterView() {
        // Passing rvZz with false gives the footer its layout params without attaching it; the
        // adapter places it.
        return getLayoutInflater().inflate(R.layout.item_merchant_info_tip, getBinding().rvZz, false);
    }

    /**
     * The remaining MerchantDetailsView callbacks are not used by this screen and are left empty.
     */
    @Override
    public void apiStoreDetail(StoreDetModel mModel) {

    }

    @Override
    public void apiStoreAd(StoreAdModel mModel) {

    }

    @Override
    public void apiShopCollect(BaseModel mModel) {

    }

    @Override
    public void apiPrivilegeCardList(PrivilegeCardModel mModel) {

    }



    @Override
    public void onApiCourseList(ShopCourseModel mCourseModel) {

    }



    @Override
    public void apiReceiveVideoInfo(String data) {

    }
}
