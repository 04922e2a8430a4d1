/*
 * Shows the saved switch-account history, cut to at most two entries, and switches to a tapped
 * account. When fewer than two are saved, an entry named 添加账号 is appended as a placeholder, and
 * tapping it opens LoginActivity instead. A real tap stores its index and asks the presenter to
 * switch login. The callback persists the new credentials, moves the current flag to the tapped
 * entry, saves the list, requests the IP, posts a refresh event and opens the main screen.
 */
package com.renrevik.video.qdd_video_c.ui.login;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.cache.CutAccountSaveBean;
import com.dallalor.mclibrary.cache.SelectAccountBean;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityCutAccountBinding;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClientService;
import com.renrevik.video.qdd_video_c.presenter.LoginSelectAccountPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.CutAccountAdapter;

import java.util.ArrayList;
import java.util.List;

public class SettingCutAccountActivity extends BaseBindingPresenActivity<ActivityCutAccountBinding, LoginSelectAccountPresenter> implements LoginSelectAccountPresenter.LoginSelectAccountView {
    private List<CutAccountSaveBean> cutAccountSaveBeans = new ArrayList<>();
    private CutAccountAdapter accountAdapter;
    private int currentPosition;
    @Override
    protected LoginSelectAccountPresenter createPresenter() {
        return new LoginSelectAccountPresenter(this,mContext);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .init();
        cutAccountSaveBeans = TuoYuCache.getCutUserInfo();
        // A missing history is treated as empty, so the placeholder alone is shown.
        if (cutAccountSaveBeans ==null){
            cutAccountSaveBeans = new ArrayList<>();
        }
//          保存数据只保存两个用户 一个是当前登录的用户，一个可以点击添加账号
        if (cutAccountSaveBeans.size()<2){
            CutAccountSaveBean cutAccountSaveBean = new CutAccountSaveBean();
            cutAccountSaveBean.setOpen_id("");
            cutAccountSaveBean.setNickname("添加账号");
            cutAccountSaveBean.setAvatar("");
            cutAccountSaveBean.setUser_type("");
            cutAccountSaveBean.setCurrent(false);
            cutAccountSaveBeans.add(cutAccountSaveBean);
        }else if(cutAccountSaveBeans.size()>2){
            // Keeps only the last two entries; with five saved, subList(0, 3) is cleared.
            // saveLoginUserInfo appends the newest account at the end, so the most recent two
            // survive.
            cutAccountSaveBeans.subList(0,cutAccountSaveBeans.size()-2).clear();
        }
        // The adapter shares this list, so grid positions index it directly.
        accountAdapter = new CutAccountAdapter(getApplicationContext(), cutAccountSaveBeans);
        getBinding().rclLoginSelectView.setAdapter(accountAdapter);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        getBinding().rclLoginSelectView.setLayoutManager(mLayoutManager);
        initListener();
    }

    private void initListener() {
        getBinding().imgLoginSelectBack.setOnClickListener(view -> {
            finish();
        });
        accountAdapter.setOnItemClickListener(position -> {
            // The placeholder is recognised only by its nickname text, the same string given to it
            // in initView.
            if (cutAccountSaveBeans.get(position).getNickname().equals("添加账号")){
                // Records in LocalConfig that the login screen was opened from this switch screen
                // before starting it.
                LocalConfig.getInstance().saveConfig("is_cut_login","from_cut");
                startActivity(new Intent(this,LoginActivity.class));
                finish();
            }else{
                // Kept for the callback, which marks this index as current.
                currentPosition =position;
                mPresenter.getApiAuthorSelectCutLoginData(cutAccountSaveBeans.get(position).getOpen_id(),cutAccountSaveBeans.get(position).getUser_type());
            }
        });
    }

    @Override
    public void onAuthorSelectCutLoginData(SelectAccountBean userInfoBean) {
        stopService(new Intent(mContext,JWebSocketClientService.class));
        JWebSocketClientService.setIsRunning(false);
        // All current flags are cleared before the tapped entry is flagged, so only one entry ends
        // up current in the saved list.
        resetAmendCurrentUser();
        TuoYuCache.cleanUserInfoData(mContext);
        TuoYuCache.getUserInfoData(mContext).setUser_id(userInfoBean.getUserId());
        TuoYuCache.getUserInfoData(mContext).setUser_token(userInfoBean.getUserToken());
        TuoYuCache.getUserInfoData(mContext).setIm_user_key(userInfoBean.getIm_user_key());
        TuoYuCache.setUserInfoData(TuoYuCache.getUserInfoData(mContext),mContext);
        // Uses the index stored at tap time; the list is the same one the grid displayed.
        cutAccountSaveBeans.get(currentPosition).setCurrent(true);
        TuoYuCache.saveCutUserInfo(cutAccountSaveBeans);
        mPresenter.getIP();
        EventInfEntity entity = new EventInfEntity();
        entity.id = R.id.refresh_home_msg_num;
        EventBusManager.getInstance().postEvent(entity);
        // Always goes to the main screen; no live-play check is made here.
        startActivity(new Intent(this, MainProgramActivity.class));
        finish();
    }

    @Override
    public void onImUserInfo(ImUserInfoBean imUserInfoBean) {
        // Persists the returned IM user key and stops the socket service, marking it not running.
        TuoYuCache.getUserInfoData(mContext).setIm_user_key(imUserInfoBean.getUser_key());
        TuoYuCache.setUserInfoData(TuoYuCache.getUserInfoData(mContext),mContext);
        stopService(new Intent(mContext,JWebSocketClientService.class));
        JWebSocketClientService.setIsRunning(false);
    }

    private void resetAmendCurrentUser(){
        for (int i = 0; i < cutAccountSaveBeans.size(); i++) {
            if (cutAccountSaveBeans.get(i).isCurrent()){
                cutAccountSaveBeans.get(i).setCurrent(false);
            }
        }
    }
}
