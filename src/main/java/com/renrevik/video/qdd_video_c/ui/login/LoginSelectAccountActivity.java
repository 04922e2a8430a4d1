/*
 * Lists the accounts from the cached user's login list in a two-column grid and switches the
 * session to the tapped one. A tap stores its index in currentPosition and asks the presenter to
 * switch login by open id and user type. The result arrives in onAuthorSelectCutLoginData, which
 * replaces the cached credentials, records the account as current in the saved switch-account
 * list, then requests IM info and IP. It then opens either live play or the main screen and closes
 * the login screens. onImUserInfo stores the IM credentials and logs in to the IM SDK with them.
 */
package com.renrevik.video.qdd_video_c.ui.login;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.cache.CutAccountSaveBean;
import com.dallalor.mclibrary.cache.SelectAccountBean;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoBean;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityLoginSelectBinding;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClientService;
import com.renrevik.video.qdd_video_c.presenter.LoginSelectAccountPresenter;
import com.renrevik.video.qdd_video_c.ui.Live.interfaces.LoginCallback;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.wrapper.LoginTxImWrapper;
import com.renrevik.video.qdd_video_c.ui.adapter.LoginSelectAccountAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import io.flutter.Log;

import java.util.ArrayList;
import java.util.List;

public class LoginSelectAccountActivity extends BaseBindingPresenActivity<ActivityLoginSelectBinding, LoginSelectAccountPresenter> implements LoginSelectAccountPresenter.LoginSelectAccountView {
    /**
     * Replaced in initView by the list held in the cached user info; the adapter gets the same
     * list object, so grid positions index it directly.
     */
    private List<UserInfoBean.UserLoginListBean> userLoginListBeans = new ArrayList<>();
    /**
     * Saved switch-account history from TuoYuCache; it can be null after initView, which
     * onAuthorSelectCutLoginData handles.
     */
    private List<CutAccountSaveBean> cutAccountSaveBeans = new ArrayList<>();
    private LoginSelectAccountAdapter accountAdapter;
    /**
     * Index of the last tapped grid item, set before the switch request and read back when the
     * result arrives.
     */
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
        userLoginListBeans = TuoYuCache.getUserInfoData(this).getUser_login_list();
        // May be null; the null case is replaced by an empty list only once a switch succeeds.
        cutAccountSaveBeans = TuoYuCache.getCutUserInfo();
        accountAdapter = new LoginSelectAccountAdapter(getApplicationContext(), userLoginListBeans);
        getBinding().rclLoginSelectView.setAdapter(accountAdapter);
        // Two columns, matching the two-per-row account cards.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        getBinding().rclLoginSelectView.setLayoutManager(mLayoutManager);
        initListener();
    }

    private void initListener() {
        getBinding().imgLoginSelectBack.setOnClickListener(view -> {
            finish();
        });
        accountAdapter.setOnItemClickListener(position -> {
            // Saved first because the presenter callback receives no position of its own.
            currentPosition =position;
            mPresenter.getApiAuthorSelectCutLoginData(userLoginListBeans.get(position).getOpen_id(),userLoginListBeans.get(position).getUser_type());
        });
    }

    @Override
    public void onAuthorSelectCutLoginData(SelectAccountBean userInfoBean) {
        // The socket service is stopped and its running flag cleared before the cached credentials
        // are swapped for the new account.
        stopService(new Intent(mContext,JWebSocketClientService.class));
        JWebSocketClientService.setIsRunning(false);
        // Existing entries lose their current flag so that only the entry appended by
        // saveLoginUserInfo below is current; a null history becomes an empty list, which
        // saveLoginUserInfo needs because it calls size() on it.
        if (cutAccountSaveBeans!= null){
            resetAmendCurrentUser();
        }else{
            cutAccountSaveBeans = new ArrayList<>();
        }
        // The cache is cleared, the new id, token and IM key are set on the cached object, and
        // setUserInfoData then persists it; skipping that call would leave the new values unsaved.
        TuoYuCache.cleanUserInfoData(mContext);
        TuoYuCache.getUserInfoData(mContext).setUser_id(userInfoBean.getUserId());
        TuoYuCache.getUserInfoData(mContext).setUser_token(userInfoBean.getUserToken());
        TuoYuCache.getUserInfoData(mContext).setIm_user_key(userInfoBean.getIm_user_key());
        TuoYuCache.setUserInfoData(TuoYuCache.getUserInfoData(mContext),mContext);
        // Appends the tapped account, marked current, to the history before the whole list is
        // saved.
        saveLoginUserInfo(userLoginListBeans,currentPosition,true);
        TuoYuCache.saveCutUserInfo(cutAccountSaveBeans);
        // The IM user info result is handled by onImUserInfo, which finishes the IM login.
        mPresenter.getImUserInfo();
        mPresenter.getIP();
        EventInfEntity entity = new EventInfEntity();
        entity.id = R.id.refresh_home_msg_num;
        EventBusManager.getInstance().postEvent(entity);
        // A stored is_live_jump_play of 1 sends the user to live play with the scene number, phone
        // type and extension key kept in LocalConfig; any other value, including the default 0,
        // opens the main screen.
        if (LocalConfig.getInstance().getInt("is_live_jump_play", 0) ==1){
//            跳转直播详情
            JumpUtil.jumpLivePlayView(this,LocalConfig.getInstance().getConfig("is_live_scene_no"),LocalConfig.getInstance().getConfig("is_live_phone_type"),LocalConfig.getInstance().getConfig("is_live_extension_user_key"));
        }else {
            startActivity(new Intent(this, MainProgramActivity.class));
        }
        // This screen, the login screen and the settings switch-account screen are all closed, so
        // going back does not return to the login flow.
        finish();
        AppManager.finishActivity(LoginActivity.class);
        AppManager.finishActivity(SettingCutAccountActivity.class);
    }

    @Override
    public void onImUserInfo(ImUserInfoBean imUserInfoBean) {
        Log.i("onImUserInfo=1==>",imUserInfoBean.getAvatar());
        String tx_user_id = imUserInfoBean.getTx_user_id();
        String tx_sig = imUserInfoBean.getTx_sig();
        // The IM user key is persisted, and the Tencent user id and signature are then set on the
        // cached user object.
        TuoYuCache.getUserInfoData(mContext).setIm_user_key(imUserInfoBean.getUser_key());
        TuoYuCache.setUserInfoData(TuoYuCache.getUserInfoData(mContext),mContext);
        TuoYuCache.getUserInfoData(mContext).setTx_user_id(tx_user_id);
        TuoYuCache.getUserInfoData(mContext).setTx_sig(tx_sig);
//            登录IM
        stopService(new Intent(mContext,JWebSocketClientService.class));
        JWebSocketClientService.setIsRunning(false);
        // Logs in to the IM SDK with the returned Tencent id and signature; both callbacks are
        // empty, so success and failure are not acted on here.
        LoginTxImWrapper.getInstance().loginIMSDK(mContext, tx_user_id, tx_sig, new LoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Builds a history entry from the login-list item at position and appends it at the end, first
     * removing entries whose nickname and open id both match. For example, history [A, B] with A
     * tapped becomes [B, A'], where A' is the new entry. The newest account therefore always sits
     * last.
     */
    private void  saveLoginUserInfo(List<UserInfoBean.UserLoginListBean> userLoginListBeans,int position,boolean setCurrent){
        CutAccountSaveBean cutAccountSaveBean = new CutAccountSaveBean();
        cutAccountSaveBean.setAvatar(userLoginListBeans.get(position).getAvatar());
        cutAccountSaveBean.setNickname(userLoginListBeans.get(position).getNickname());
        cutAccountSaveBean.setUser_type(userLoginListBeans.get(position).getUser_type());
        cutAccountSaveBean.setOpen_id(userLoginListBeans.get(position).getOpen_id());
        cutAccountSaveBean.setUser_id(userLoginListBeans.get(position).getUser_id());
        cutAccountSaveBean.setCurrent(setCurrent);
        // An empty history just receives the entry, with no matching pass.
        if (cutAccountSaveBeans.size()<1){
            cutAccountSaveBeans.add(cutAccountSaveBean);
        }else{
            for (int i = 0; i < cutAccountSaveBeans.size(); i++) {
                if (cutAccountSaveBeans.get(i).getNickname().equals(userLoginListBeans.get(position).getNickname()) && cutAccountSaveBeans.get(i).getOpen_id().equals(userLoginListBeans.get(position).getOpen_id())){
                    cutAccountSaveBeans.remove(i);
                }
            }
            cutAccountSaveBeans.add(cutAccountSaveBean);
        }
    }
    /**
     * Clears the current flag on every history entry, leaving none current.
     */
    private void resetAmendCurrentUser(){
        for (int i = 0; i < cutAccountSaveBeans.size(); i++) {
            if (cutAccountSaveBeans.get(i).isCurrent()){
                cutAccountSaveBeans.get(i).setCurrent(false);
            }
        }
    }
}
