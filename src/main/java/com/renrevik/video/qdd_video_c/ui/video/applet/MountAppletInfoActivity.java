/*
 * Screen for entering a mini-program display name and path, returned to the caller as an activity
 * result. Optional intent extras prefill the two fields, and hints are shown when they are blank.
 * OK checks that both fields are non-blank and sends them to the presenter. Only its
 * `onApiCheckApplet` callback sets `RESULT_OK` and finishes. `initData` loads example images and a
 * description, and the tips button opens a dialog with those images.
 */
package com.renrevik.video.qdd_video_c.ui.video.applet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dallalor.mclibrary.bean.AppletInfoModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityMountAppletInfoBinding;
import com.renrevik.video.qdd_video_c.dialog.AppletInfoDialog;
import com.renrevik.video.qdd_video_c.presenter.AppletInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class MountAppletInfoActivity  extends BaseBindingPresenActivity<ActivityMountAppletInfoBinding, AppletInfoPresenter> implements AppletInfoPresenter.AppletInfoView {

    /**
     * Replaced wholesale by the presenter result; it stays empty until `onApiAppletInfo` arrives,
     * which makes the tips button toast instead.
     */
    private List<String> imagerUrl = new ArrayList<>();
    private String appLetName = "", appLetPath = "";

    @Override
    protected AppletInfoPresenter createPresenter() {
        return new AppletInfoPresenter(this,mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        // A blank or missing extra keeps the empty-string default, so the later checks only need
        // `isBlank`.
        if (!StringUtils.isBlank(getIntent().getStringExtra("appLetName"))) {
            appLetName = getIntent().getStringExtra("appLetName");
        }
        if (!StringUtils.isBlank(getIntent().getStringExtra("appLetPath"))) {
            appLetPath = getIntent().getStringExtra("appLetPath");
        }

        //小程序名称
        if (!StringUtils.isBlank(appLetName)) {
            getBinding().etTitle.setText(appLetName);
        }else {
            getBinding().etTitle.setText("");
            getBinding().etTitle.setHint("请输入显示名称（例：领取88元优惠券）");
        }
        //小程序路径
        if (!StringUtils.isBlank(appLetPath)) {
            getBinding().etAppletPath.setText(appLetPath);
        }else {
            getBinding().etAppletPath.setText("");
            getBinding().etAppletPath.setHint("请输入跳转路径…");
        }

        //点击关闭当前页面
        getBinding().ivBack.setOnClickListener(view -> finish());

        // Validation order decides which toast shows: with both fields empty, only the name
        // message appears.
        getBinding().btOk.setOnClickListener(view -> {
            if (StringUtils.isBlank(getBinding().etTitle.getText().toString())) {
                toastMsg("请输入显示名称...");
                return;
            }

            if (StringUtils.isBlank(getBinding().etAppletPath.getText().toString())) {
                toastMsg("请输入跳转路径...");
                return;
            }
            //校验小程序路径，等待结果回调
            mPresenter.onApiCheckApplet(getBinding().etAppletPath.getText().toString(),getBinding().etTitle.getText().toString());
        });

        //查看示例图片
        getBinding().btTips.setOnClickListener(MountAppletInfoActivity.this::onDialogTis);

    }

    @Override
    protected void initData() {
        mPresenter.onApiAppletInfo();
    }

    @Override
    public void onApiAppletInfo(AppletInfoModel mAppletInfoModel) {
        imagerUrl.clear();
        // The list now refers to the model's own list instead of a copy.
        imagerUrl = mAppletInfoModel.getImg_list();
        getBinding().tvTip.setText(mAppletInfoModel.getDesc());
    }

    @Override
    public void onApiCheckApplet() {
        // The fields are read again when the check succeeds, so text edited while the check is
        // pending is what the caller receives.
        Intent intent = new Intent();
        intent.putExtra("AppletTitle", getBinding().etTitle.getText().toString());
        intent.putExtra("AppletPath", getBinding().etAppletPath.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onDialogTis(View V){
        // Empty means the example data has not loaded or came back without images.
        if (!imagerUrl.isEmpty()) {
            AppletInfoDialog mAppletInfoDialog = new AppletInfoDialog(mContext);
            Bundle mBundle = new Bundle();
            //传递图片列表到弹窗中
            mBundle.putStringArrayList("imagerUrl", (ArrayList<String>) imagerUrl);
            mAppletInfoDialog.setArguments(mBundle);
            mAppletInfoDialog.show(getSupportFragmentManager(), mAppletInfoDialog.getClass().getName());
        }else {
            toastMsg("数据异常。");
        }
    }
}
