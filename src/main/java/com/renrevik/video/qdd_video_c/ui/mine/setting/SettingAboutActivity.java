/*
 * Shows the about screen: app version, customer-service and complaint phone numbers, an update
 * button and a list of agreement links. initView sets up the status bar, version text, list and
 * click listeners. initData asks SettingAboutPresenter for the about info, which arrives in
 * onUserAboutInfo and fills the texts and the list. The upgrade flag from that info is kept in
 * strUpdate and read later by the update button, so the button's action depends on whether the
 * data has arrived.
 */
package com.renrevik.video.qdd_video_c.ui.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.UserAboutEntity;
import com.dallalor.mclibrary.upload.AboutVersionUpdateUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivitySettingAboutBinding;
import com.renrevik.video.qdd_video_c.presenter.SettingAboutPresenter;

import java.util.ArrayList;
import java.util.List;

public class SettingAboutActivity extends BaseBindingPresenActivity<ActivitySettingAboutBinding, SettingAboutPresenter> implements SettingAboutPresenter.SettingAboutView {


    /**
     * Upgrade flag from the version info; until onUserAboutInfo sets it, "0" makes the update
     * button show the already-latest toast.
     */
    private String strUpdate = "0";
    private AboutItemAdapter aboutItemAdapter;
    private List<UserAboutEntity.AgreementBean> agreementBeans = new ArrayList<>();

    @Override
    protected SettingAboutPresenter createPresenter() {
        return new SettingAboutPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The label is the installed app's version name with a V prefix; for example, 1.2.0
        // becomes V1.2.0.
        getBinding().txtAboutVersion.setText("V" + AppUtils.getAppVersionName());

        aboutItemAdapter = new AboutItemAdapter(this);
        getBinding().recycleViewAlbumShow.setHasFixedSize(true);
        getBinding().recycleViewAlbumShow.setFocusableInTouchMode(false);
        getBinding().recycleViewAlbumShow.setFocusable(false);
        getBinding().recycleViewAlbumShow.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recycleViewAlbumShow.setItemAnimator(new DefaultItemAnimator());
        getBinding().recycleViewAlbumShow.setAdapter(aboutItemAdapter);
        initListener();
    }

    private void initListener() {
        getBinding().rlVideoTitle.ivBack.setOnClickListener(v -> finish());
        getBinding().rlVideoTitle.tvTitle.setText("关于驼鱼");
        //拨打电话
        getBinding().txtAboutHotLinePhone.setOnClickListener(v -> {
            // Dials only when the number text is non-empty. ACTION_DIAL opens the dialer with the
            // tel: number filled in, without placing the call.
            if (!TextUtils.isEmpty(getBinding().txtAboutHotLinePhone.getText())) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getBinding().txtAboutHotLinePhone.getText()));
                startActivity(intent);
            }
        });
        getBinding().txtAboutReportPhone.setOnClickListener(v -> {
            // Same dialing behavior for the complaint number.
            if (!TextUtils.isEmpty(getBinding().txtAboutReportPhone.getText())) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getBinding().txtAboutReportPhone.getText()));
                startActivity(intent);
            }
        });
        getBinding().txtAboutUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A flag above 0, such as "1" or "2", starts the update flow; "0" only shows a
                // toast.
                if (Integer.parseInt(strUpdate) > 0) {
                    AboutVersionUpdateUtil.updateApp((Activity) mContext, false, false);
                } else {
                    ToastUtils.showShort("当前已是最新版本");
                }
            }
        });

    }

    @Override
    protected void initData() {
        mPresenter.getAboutInfo();
    }

    @Override
    public void onUserAboutInfo(UserAboutEntity userAboutEntity) {
        // Clearing first keeps repeated responses from stacking duplicate agreement rows. A null
        // response skips everything below and leaves the views as they were.
        agreementBeans.clear();
        if (userAboutEntity != null) {
            strUpdate = userAboutEntity.getVersionInfo().getUpgrade();
            //版本更新
            if ("0".equals(strUpdate)) {
                getBinding().txtAboutUpdate.setText("最新版本");
                getBinding().txtAboutUpdate.setTextColor(getResources().getColor(R.color.gray_999999));
            } else {
                getBinding().txtAboutUpdate.setText("去更新");
                getBinding().txtAboutUpdate.setTextColor(getResources().getColor(R.color.color_C4944E));
            }
            //客服
            getBinding().txtAboutHotLinePhone.setText(userAboutEntity.getCustomerTel());
            //投诉维权
            getBinding().txtAboutReportPhone.setText(userAboutEntity.getReportTel());
            // When the agreement list is empty, agreementBeans stays empty, so setNewData then
            // clears the rows.
            if (!EmptyUtil.isEmpty(userAboutEntity.getAgreement())) {
                agreementBeans.addAll(userAboutEntity.getAgreement());
            }
            aboutItemAdapter.setNewData(agreementBeans);
        }
    }

}
