/*
 * Shows the user's adviser application status and lets them apply. initData requests the adviser
 * info, and onAdviserInfoData fills name, phone and avatar and picks a panel by status: 0 shows
 * the application form, 1 the under-review panel and 20 the rejected panel with its reason and a
 * reapply button. Both apply buttons send the same presenter request, and onAppAdviserData shows a
 * toast and closes the screen on success. The list and sign callbacks of the shared view interface
 * are left empty.
 */
package com.renrevik.video.qdd_video_c.ui.mine.adviser;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dallalor.mclibrary.bean.AdviserInfoModel;
import com.dallalor.mclibrary.bean.AdviserListBean;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.SignAdviserModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityApplyAdviserBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.ApplyAdviserPreSenter;

public class ApplyAdviserActivity extends BaseBindingPresenActivity<ActivityApplyAdviserBinding, ApplyAdviserPreSenter> implements ApplyAdviserPreSenter.ApplyAdviserView {


    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ApplyAdviserActivity.class));
    }

    @Override
    protected ApplyAdviserPreSenter createPresenter() {
        return new ApplyAdviserPreSenter(this, this.mContext);
    }

    @Override
    protected void initView() {

        this.getBinding().llTitle.tvTitle.setText("申请顾问");

        this.getBinding().llTitle.ivBack.setOnClickListener(it -> {
            finish();

        });

        this.getBinding().btApply.setOnClickListener(view -> {
            this.mPresenter.getApplyAdviserData();
        });
        // The reapply button sends the same request as the first apply; stateView makes it visible
        // only in the rejected state.
        this.getBinding().btNewApply.setOnClickListener(view -> {
            this.mPresenter.getApplyAdviserData();
        });
    }

    @Override
    protected void initData() {
        this.mPresenter.getAdviserInfo();
    }

    @Override
    public void onAdviserInfoData(AdviserInfoModel mInfoModel) {
        // A status other than 0, 1 or 20 matches no case, so the panels keep their layout
        // visibility; a null status would throw here, as a switch on a null String does.
        switch (mInfoModel.getStatus()) {
            case "0":
                this.stateView(mInfoModel.getStatus(), "");
                break;
            case "1":
                this.stateView(mInfoModel.getStatus(), "请耐心等待，平台正在审核中～");
                break;
            case "20":
                this.stateView(mInfoModel.getStatus(), mInfoModel.getReject_reason());
                break;
        }
        if ("20".equals(mInfoModel.getStatus())) {

        }
        this.getBinding().tvName.setText(mInfoModel.getName());
        // The phone number is shown after a fixed label prefix.
        this.getBinding().tvPhone.setText("联系方式 " + mInfoModel.getMobile());
        LoadImageApi.getInstance().setCirclePicture(this.mContext, this.getBinding().ivHeader, mInfoModel.getAvatar(), R.mipmap.dagdh);

    }


    @Override
    public void onAppAdviserData() {
        // On success the screen closes, so the new status is not shown here; it is fetched again
        // the next time the screen opens.
        this.toastMsg("提交申请成功。。。");
        this.finish();
    }

    /**
     * Each matched state sets both containers' visibility, so the form and the status panel never
     * show together; any other state changes nothing.
     */
    private void stateView(String state, String reason) {
        if ("0".equals(state)) {
            this.getBinding().viewApply.setVisibility(View.VISIBLE);
            this.getBinding().viewApplyState.setVisibility(View.GONE);
        } else if ("1".equals(state)) {
            this.getBinding().viewApply.setVisibility(View.GONE);
            this.getBinding().viewApplyState.setVisibility(View.VISIBLE);
            // While the application is under review there is nothing to resubmit, so the reapply
            // button stays hidden.
            this.getBinding().btNewApply.setVisibility(View.GONE);
            this.getBinding().ivState.setBackgroundResource(R.mipmap.adviser_review);
            this.getBinding().tvStateTitle.setText("审核中");
            this.getBinding().tvStateContent.setText(reason);
        } else if ("20".equals(state)) {
            this.getBinding().viewApply.setVisibility(View.GONE);
            this.getBinding().viewApplyState.setVisibility(View.VISIBLE);
            this.getBinding().btNewApply.setVisibility(View.VISIBLE);
            this.getBinding().ivState.setBackgroundResource(R.mipmap.adviser_4);
            this.getBinding().tvStateTitle.setText("已驳回");
            this.getBinding().tvStateContent.setText(reason);
        }
    }


    /**
     * Error handling is left to the base class; this screen has no loading indicator to stop.
     */
    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
    }


    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
    }

    /**
     * Empty because this screen never requests the list or a signing change, though the shared
     * interface still requires these methods.
     */
    @Override
    public void onAdviserListData(AdviserListBean content, AdviserInfoModel mInfoModel) {

    }

    @Override
    public void onSignAdviserData(SignAdviserModel mModel, int postion) {

    }
}
