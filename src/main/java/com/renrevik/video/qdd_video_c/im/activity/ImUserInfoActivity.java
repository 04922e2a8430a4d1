/*
 * Shows a chat partner's profile screen, with avatar, name and the block, follow and
 * do-not-disturb buttons. The user key and room number come from the intent. The presenter turns
 * the key into a user id, and apiIMtoUserId then requests the user info that fills the screen.
 * Button taps go to the presenter or HttpUtil. The presenter callbacks and the FollowChangeEvent
 * subscriber keep the cached mInfoModel, room_disturb and the button labels in step. A pager with
 * a tab indicator holds the chat album fragment.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.bean.ImChatAlbumItemModel;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.ActivityImUserInfoBinding;
import com.renrevik.video.qdd_video_c.dialog.BlacklistDialog;
import com.renrevik.video.qdd_video_c.dialog.ConfirmBlacklistDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.fragment.ImChatAlbumFragment;
import com.renrevik.video.qdd_video_c.presenter.ImUserInfoPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MyPageAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ImUserInfoActivity extends BaseBindingPresenActivity<ActivityImUserInfoBinding , ImUserInfoPreSenter> implements ImUserInfoPreSenter.ImUserInfoView {

    /**
     * Stays empty until apiIMtoUserId runs, so taps on the name, avatar or follow button before
     * then pass an empty id.
     */
    private String tuoyuUserId = "";
    private String user_key = "";
    private String room_no = "";
    /**
     * Starts as an empty bean so the click handlers can read it before apiUserInfo replaces it
     * with the server data.
     */
    private UserBean mInfoModel = new UserBean();

    /**
     * Holds the value sent on the next notification tap. apiUserInfo loads it from the server, and
     * the apiSettingDisturb callback flips it. It is null until user info arrives.
     */
    private String room_disturb; //1：免打扰  0：接收通知

    private MyPageAdapter mPageAdapter;
    private List<Fragment> viewList;

    @Override
    protected ImUserInfoPreSenter createPresenter() {
        return new ImUserInfoPreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();

        user_key = getIntent().getStringExtra(W_LibsConsts.USER_KEY);
        room_no = getIntent().getStringExtra(W_LibsConsts.ROOM_NO);

        // The presenter answers through apiIMtoUserId, which goes on to request the user info, so
        // both loads happen in sequence.
        mPresenter.apiIMtoUserId(user_key);
        onClickListener();
        setMigicIndicator();
    }

    @Override
    protected void initData() {

    }

    private void onClickListener() {
        //返回
        getBinding().btBack.setOnClickListener(view -> {
            finish();
        });
        //查找聊天内容
        getBinding().btSeach.setOnClickListener(view -> {
            Intent intent = new Intent(mContext , ImSeachMessageActivity.class);
            intent.putExtra(W_LibsConsts.USER_KEY ,user_key);
            intent.putExtra(W_LibsConsts.ROOM_NO ,room_no);
            startActivity(intent);
        });
        //昵称
        getBinding().tvName.setOnClickListener(view -> {
            UserHomeActivity.start(mContext , tuoyuUserId , "");

        });
        //头像
        getBinding().ivAvatar.setOnClickListener(view -> {
            UserHomeActivity.start(mContext , tuoyuUserId , "");
        });
        //通知
        getBinding().btMessage.setOnClickListener(view -> {
            // Sends the current stored value. The label and the stored value change only when the
            // apiSettingDisturb callback runs.
            mPresenter.apiSettingDisturb(room_no , room_disturb);
        });

        //拉黑
        getBinding().btBlocking.setOnClickListener(view -> {
            // Passing "2" as isCheckFollow means that after confirming, onBlackStatusData only
            // updates the local block state and labels.
            initBlocking("2");
        });
        //关注
        getBinding().btConcern.setOnClickListener(view -> {

            // While the partner is blocked, a follow tap first opens the block flow with
            // isCheckFollow "1", so confirming it sends the follow request. Otherwise follow is
            // toggled: is_follow 1 sends 0, anything else sends 1. The label is updated later by
            // changeFollow.
            if("1".equals(mInfoModel.getBlack_status())){
                initBlocking("1");
            }else {
                HttpUtil.addFollow(this, tuoyuUserId, mInfoModel.getIs_follow() == 1 ? 0 : 1, null);
            }
        });

    }
    //拉黑弹窗
    private void initBlocking(String isCheckFollow){
        // Runs a two-step dialog. The first dialog's listener opens a confirmation dialog with the
        // same arguments plus isCheckFollow, then dismisses itself. Only the confirmation triggers
        // the presenter call.
        BlacklistDialog blackListDialog = new BlacklistDialog(mContext);
        Bundle bundle = new Bundle();
        bundle.putString("isBlackList", mInfoModel.getBlack_status());
        bundle.putString("nickName", mInfoModel.getNickname());
        bundle.putString("userId", tuoyuUserId);
        blackListDialog.setArguments(bundle);
        blackListDialog.show(getSupportFragmentManager(), blackListDialog.getClass().getName());

        blackListDialog.setOnBlackListener((status, icon_status,userId) -> {
            ConfirmBlacklistDialog confirmBlacklistDialog = new ConfirmBlacklistDialog(mContext);
            Bundle bundle1 = new Bundle();
            bundle1.putString("isBlackList", mInfoModel.getBlack_status());
            bundle1.putString("nickName", mInfoModel.getNickname());
            bundle1.putString("userId", userId);
            bundle1.putString("isCheckFollow", isCheckFollow);
            confirmBlacklistDialog.setArguments(bundle1);
            confirmBlacklistDialog.show(getSupportFragmentManager(), confirmBlacklistDialog.getClass().getName());

            confirmBlacklistDialog.setOnConfirmListener((confirmStatus, confirmIconStatus, confirmUserId) -> {
                // Uses the status and userId captured from the first dialog. The confirm
                // listener's own arguments are ignored.
                mPresenter.onBlackStatusData(userId, status, isCheckFollow);
                confirmBlacklistDialog.dismiss();
            });
            blackListDialog.dismiss();
        });
    }

    /**
     * Builds a single album fragment, while the tab titles come from DataBean.getImUserTab(). The
     * titles and the pages stay aligned only while that list has one entry.
     */
    private void setMigicIndicator() {
        viewList = new ArrayList<>();
        viewList.add(ImChatAlbumFragment.getInstance(user_key , room_no));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment reaches the
        // resumed state.
        mPageAdapter = new MyPageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, viewList);
        getBinding().viewPage.setAdapter(mPageAdapter);
        getBinding().viewPage.setOffscreenPageLimit(2);
        mPageAdapter.setModelList(DataBean.getImUserTab());
        getBinding().viewPage.setCurrentItem(0);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null tab list gives zero titles instead of a NullPointerException.
                return DataBean.getImUserTab() == null ? 0 : DataBean.getImUserTab().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MyPagerTitleView commonPagerTitleView = new MyPagerTitleView(context);
                commonPagerTitleView.setText(DataBean.getImUserTab().get(index).title);
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

                commonPagerTitleView.setSelectedBold(true);
                commonPagerTitleView.setDeselectedBold(false);
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(getBaseContext(), R.color.gray_999999));
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(getBaseContext(), R.color.black));
                commonPagerTitleView.setOnClickListener(v -> {
                    // Passing false jumps straight to the page without the scroll animation.
                    getBinding().viewPage.setCurrentItem(index, false);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 25dp width set below, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(dp(4));
                indicator.setLineWidth(dp(25));
                indicator.setRoundRadius(dp(4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_FFD274));
                return indicator;
            }
        });

        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Binding ties the indicator to the pager, so swipes also move the selected tab and the
        // line.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPage);
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);

    }

    @Override
    public void apiSettingDisturb(String roomDisturb) {
        // A reply of "1" stores "0" for the next tap and shows the 免打扰 label with the
        // im_yes_notice icon. Any other reply stores "1" and shows 恢复通知 with im_user_notice.
        if("1".equals(roomDisturb)){
            room_disturb = "0";
            getBinding().btMessage.setText("免打扰");
            getBinding().btMessage.setCompoundDrawablesWithIntrinsicBounds(
                    null  // left
                    , getResources().getDrawable(R.drawable.im_yes_notice, null)  // top
                    , null  // right
                    , null);  // bottom
        }else {
            room_disturb = "1";
            getBinding().btMessage.setText("恢复通知");
            getBinding().btMessage.setCompoundDrawablesWithIntrinsicBounds(
                    null  // left
                    , getResources().getDrawable(R.drawable.im_user_notice, null)  // top
                    , null  // right
                    , null);  // bottom
        }

    }

    @Override
    public void apiIMtoUserId(String userId) {
        // The id is kept for the profile, follow and block calls, and the user info request
        // follows it straight away.
        tuoyuUserId = userId;
        mPresenter.apiUserInfo(tuoyuUserId, room_no , true);
    }


    @Override
    public void apiUserInfo(UserBean mUserInfoModel) {
        // Replaces the placeholder bean, so the block and follow handlers now act on server
        // values.
        mInfoModel = mUserInfoModel;
        room_disturb = mUserInfoModel.getRoom_disturb();
        // A non-blank boss id shows the boss avatar and name in place of the user's own. The code
        // assumes getBoss() returns a non-null object.
        if(!StringUtils.isBlanks(mUserInfoModel.getBoss().getBoss_id())){
            LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().ivAvatar, mUserInfoModel.getBoss().getBoss_avatar(), R.drawable.erro_head);
            getBinding().tvName.setText(mUserInfoModel.getBoss().getBoss_name());
        }else {
            LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().ivAvatar, mUserInfoModel.getAvatar(), R.drawable.erro_head);
            getBinding().tvName.setText(mUserInfoModel.getNickname());
        }

        // A black_status of "1" is treated as blocked, so the button offers 取消拉黑.
        if("1".equals(mUserInfoModel.getBlack_status())){
            getBinding().btBlocking.setText("取消拉黑");

        }else {
            getBinding().btBlocking.setText("拉黑");
        }
        if(1 == mUserInfoModel.getIs_follow()){
            getBinding().btConcern.setText("取消关注");
        }else {
            getBinding().btConcern.setText("关注TA");
        }
        // Uses the opposite mapping to apiSettingDisturb. Here, server value "1" shows 恢复通知 with
        // im_user_notice.
        if("1".equals(mUserInfoModel.getRoom_disturb())){
            getBinding().btMessage.setText("恢复通知");
            getBinding().btMessage.setCompoundDrawablesWithIntrinsicBounds(
                    null  // left
                    , getResources().getDrawable(R.drawable.im_user_notice, null)  // top
                    , null  // right
                    , null);  // bottom

        }else {
            getBinding().btMessage.setText("免打扰");
            getBinding().btMessage.setCompoundDrawablesWithIntrinsicBounds(
                    null  // left
                    , getResources().getDrawable(R.drawable.im_yes_notice, null)  // top
                    , null  // right
                    , null);  // bottom
        }


    }

    @Override
    public void apiBossInfo(BossInfoModel mInfoModel) {

    }

    @Override
    public void apiChatAlbumData(ImChatAlbumItemModel mAlbumItemModel) {

    }

    @Override
    public void onBlackStatusData(String status,String isCheckFollow) {
        // An isCheckFollow of "1" means the flow started from the follow button, so the follow
        // request is sent and the local block fields are left to changeFollow.
        if("1".equals(isCheckFollow)){
            HttpUtil.addFollow(this, tuoyuUserId, mInfoModel.getIs_follow() == 1 ? 0 : 1, null);
        }else {
            // A status of "1" sets black_status to "2" and resets both labels. Any other status
            // blocks the partner. For example, status "2" with is_follow 1 sets black_status "1",
            // is_follow 0, and shows 关注TA.
            if("1".equals(status)){
                mInfoModel.setBlack_status("2");
                getBinding().btBlocking.setText("拉黑");
                getBinding().btConcern.setText("关注TA");
            }else {
                mInfoModel.setBlack_status("1");
                getBinding().btBlocking.setText("取消拉黑");
                if(1 == mInfoModel.getIs_follow()){
                    mInfoModel.setIs_follow(0);
                    getBinding().btConcern.setText("关注TA");
                }
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeFollow(FollowChangeEvent event) {
        // Takes the follow state from the event. If the partner was marked blocked, a follow
        // change clears that locally to "2".
        mInfoModel.setIs_follow(event.status);
        if(1 == mInfoModel.getIs_follow()){
            getBinding().btConcern.setText("取消关注");
        }else {
            getBinding().btConcern.setText("关注TA");
        }
        if("1".equals(mInfoModel.getBlack_status())){
            mInfoModel.setBlack_status("2");
            getBinding().btBlocking.setText("拉黑");
        }
    }


}
