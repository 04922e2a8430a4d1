/*
 * Shows the user's progress toward opening the share officer role: whether a mobile number is
 * bound and how many users have been shared with. Progress is fetched again in every onResume, so
 * returning from the bind screen or the main screen redraws each badge. The open button gets its
 * original background and a submit listener only when the server reports that submission is
 * allowed. A "200" response to submission sends an event to the Flutter side through FlutterBoost,
 * then shows a dialog that leads to the promotion screen.
 */
package com.renrevik.video.qdd_video_c.ui.mine.unioncard;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ScopeIntroductionModel;
import com.dallalor.mclibrary.bean.ShareOfficerBean;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.idlefish.flutterboost.FlutterBoost;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityShareOfficerBinding;
import com.renrevik.video.qdd_video_c.dialog.ShareOfficerOpenDialog;
import com.renrevik.video.qdd_video_c.dialog.ShareOfficerRuleDialog;
import com.renrevik.video.qdd_video_c.presenter.ShareOfficerPresenter;
import com.renrevik.video.qdd_video_c.ui.login.BindMobleActivity;
import com.renrevik.video.qdd_video_c.ui.mine.MinePromotionActivity;

import java.util.HashMap;
import java.util.List;

public class ShareOfficerMainActivity extends BaseBindingPresenActivity<ActivityShareOfficerBinding, ShareOfficerPresenter>
        implements ShareOfficerPresenter.ShareOfficerView {
    /**
     * Holds the rule text from the latest progress response; it stays null until one arrives, and
     * the rule dialog shows whatever is stored at click time.
     */
    private String strRuleDesc = null;
    /**
     * The open button's layout background, captured before any setBackgroundResource call replaces
     * it, so it can be put back when submission becomes allowed.
     */
    private Drawable openBtnBackground;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ShareOfficerMainActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected ShareOfficerPresenter createPresenter() {
        return new ShareOfficerPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .init();
        // Must run in initView, ahead of the first progress callback, or the saved drawable would
        // already be the disabled image.
        openBtnBackground = getBinding().tvShareOfficeOpen.getBackground();
        setListener();
    }

    private void setListener() {
        getBinding().imgShareOfficerBack.setOnClickListener(v -> {
            finish();
        });
        getBinding().tvShareOfficerExplain.setOnClickListener(v -> {
            new ShareOfficerRuleDialog(this)
                    .setMessage(strRuleDesc)
                    .setTitle(getResources().getString(R.string.share_office_right_text)).show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData makes the badges reflect changes made on screens
        // opened from this one.
        mPresenter.getOpenScopeShareInfo();
    }

    @Override
    protected void initData() {
    }


    @Override
    public void getOpenScopeShareInfo(ShareOfficerBean shareOfficerBean) {
        if (shareOfficerBean != null) {
            strRuleDesc = shareOfficerBean.getRuleDesc();
            // 判断是否绑定，1表示已绑定，其他为未绑定
            if ("1".equals(shareOfficerBean.getIsBindMobile())) {
                getBinding().tvShareOfficeBind.setText("已完成");
                getBinding().tvShareOfficeBind.setBackgroundResource(R.mipmap.share_officer_completed_bg);
            } else {
                getBinding().tvShareOfficeBind.setText("去绑定");
                getBinding().tvShareOfficeBind.setBackgroundResource(R.mipmap.share_officer_bing_bg);
                getBinding().tvShareOfficeBind.setOnClickListener(v -> {
                    BindMobleActivity.start(mContext, "share_officer");
                });
            }
            // 判断分享人 大于等于2则已完成
            if (Integer.parseInt(shareOfficerBean.getShareUserNum()) >= 2) {
                getBinding().tvShareOfficePerson.setText("已完成");
                getBinding().tvShareOfficePerson.setBackgroundResource(R.mipmap.share_officer_completed_bg);
            } else {
                getBinding().tvShareOfficePerson.setText("去完成");
                getBinding().tvShareOfficePerson.setBackgroundResource(R.mipmap.share_officer_bing_bg);
                getBinding().tvShareOfficePerson.setOnClickListener(v -> {
                    // Sends the user to the main screen to share, and closes this screen.
                    startActivity(new Intent(this, MainProgramActivity.class));
                    finish();
                });
            }

            // The format string takes three arguments in this order: the needed count, the current
            // count, then the needed count again.
            getBinding().tvShareOfficeNeed.setText(getResources().getString(R.string.share_office_need_share,
                    shareOfficerBean.getNeedShareUserNum(),
                    shareOfficerBean.getShareUserNum(),
                    shareOfficerBean.getNeedShareUserNum()));
            strRuleDesc = shareOfficerBean.getRuleDesc();
            // 是否可提交开通
            if ("1".equals(shareOfficerBean.getIsCanSubmit())) {
                // Restores the captured drawable and wires submission; otherwise the disabled
                // image is shown.
                getBinding().tvShareOfficeOpen.setBackground(openBtnBackground);
                getBinding().tvShareOfficeOpen.setOnClickListener(v -> {
                    mPresenter.getOpenScopeShare();
                });
            } else {
                getBinding().tvShareOfficeOpen.setBackgroundResource(R.mipmap.share_officer_no_click);
            }
        }

    }

    @Override
    public void getOpenScopeShare(BaseModel baseModel) {
        // Only the string status "200" counts as success; any other status leaves the screen
        // unchanged.
        if (baseModel.status.equals("200")) {
            HashMap<Object, Object> params = new HashMap<>();
            // Sends an empty parameter map; the Flutter side gets only the event name.
            FlutterBoost.instance().sendEventToFlutter("openShareOfficeSuccess", params);

            ShareOfficerOpenDialog shareOfficerOpenDialog = new ShareOfficerOpenDialog(this);
            shareOfficerOpenDialog.setMessage(getResources().getString(R.string.share_office_open_dialog));
            // Choosing in the dialog opens the promotion screen and closes this one.
            shareOfficerOpenDialog.setOnSelectListener(() -> {
                MinePromotionActivity.start(mContext);
                finish();
            });
            shareOfficerOpenDialog.show();
        }
    }

    /**
     * Required by the view interface; this screen does nothing with agreement data.
     */
    @Override
    public void ApiXieYiData(List<AgreementModel> mList) {

    }


    /**
     * Required by the view interface; intentionally empty here.
     */
    @Override
    public void onApiScopeIntroduction(ScopeIntroductionModel mScopeIntroductionModel) {

    }

    /**
     * Required by the view interface; this screen does not create orders.
     */
    @Override
    public void onApiCreateShareOfficerOrder(BuyCircleEquityModel mCreateOrderModel) {

    }
}
