package com.renrevik.video.qdd_video_c.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.TeenInfoBean;
import com.dallalor.mclibrary.bean.UserAuthBean;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.CircleImageView;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.ListenerRemover;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.bean.CustomServiceBean;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;
import com.renrevik.video.qdd_video_c.bean.MenuBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.databinding.FragmentMineBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseFaceDialog;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.CheckTypeShopDialog;
import com.renrevik.video.qdd_video_c.dialog.circle.CircleEquityDialog;
import com.renrevik.video.qdd_video_c.presenter.MinPreSenter;
import com.renrevik.video.qdd_video_c.presenter.MinPreView;
import com.renrevik.video.qdd_video_c.ui.adapter.MineSettingMenuAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.MenuBossAdapter;
import com.renrevik.video.qdd_video_c.ui.home.boss.BossListActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.RedMallActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.ShoppingVoucherMallActivity;
import com.renrevik.video.qdd_video_c.ui.mine.boss.CardUserFragment;
import com.renrevik.video.qdd_video_c.ui.mine.boss.card.BusinessCardActivity;
import com.renrevik.video.qdd_video_c.ui.mine.face.FaceBeginActivity;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeFragment;
import com.renrevik.video.qdd_video_c.utils.GlideUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.HashMap;
import java.util.Map;

public class MineFragment extends BaseBindingLazyPresenFragment<FragmentMineBinding, MinPreSenter> implements
        MinPreView {
    RecyclerView rvMenu;
    MineSettingMenuAdapter mMenuAdapter;
    /**
     * Holds "1" once the user is treated as a boss (a card fragment is shown) and "0" for a normal
     * user; it starts empty, so onResume refreshes nothing until a result or event sets it.
     */
    private String isBoss = "";
    /**
     * Read by the "BOSS助理" menu item: only "1" opens the assistant list; any other value shows a
     * no-permission tip.
     */
    private String is_boss_assistant = "";
    /**
     * Taken from the user-home result and also tested once in initEvent to decide whether the
     * Flutter listener is registered.
     */
    private String boss_status = "";
    private String is_creator;
    private String show_boss_store;
    private String merchant_is_boss;
    private String qstXcxStatus = "";//小程序状态
    /**
     * Mirrors onHiddenChanged so that refreshes of the child fragment run only while this tab is
     * visible.
     */
    boolean isHidden;
    UserHomeFragment userHomeFragment;
    private CardUserFragment mCardUserFragment;

    /**
     * Filled by apiGetInformation and reused by the face-check-error event, so a retry of
     * real-name verification sends the same name and code as the first attempt.
     */
    private String strCardName, strCardCode, strKycStatus, strStatus;

    @Override
    protected MinPreSenter createPresenter() {
        return new MinPreSenter(this, mContext);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // The drawer list is built in code rather than from the layout; its adapter starts with no
        // data, and the header and items arrive later in apiUserAuth.
        mMenuAdapter = new MineSettingMenuAdapter(null);
        rvMenu = new RecyclerView(getActivity());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dp(10);
        layoutParams.rightMargin = dp(10);
        rvMenu.setLayoutParams(layoutParams);
        // Four columns, so menu entries show as a 4-wide icon grid with the header spanning above
        // them.
        rvMenu.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvMenu.setAdapter(mMenuAdapter);
        ((MainProgramActivity) getActivity()).addDrawerRightView(rvMenu);
        setMenuClick();
        // Starts the first user-home load; its result (apiUserHomeInfo) or failure
        // (apiUserHomeInfoErro) chooses the child fragment.
        mPresenter.apiUserHomeInfo("", false);
        // The Flutter event listener is added only when boss_status is "5" at this moment; when
        // "bossInfoChanged" arrives with a non-null map, the card fragment replaces whatever
        // containersss shows.
        if ("5".equals(boss_status)) {
            EventListener listener = new EventListener() {
                @Override
                public void onEvent(String s, Map map) {
                    if (map != null) {
                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        mCardUserFragment = CardUserFragment.getInstance(true, "", false, "", "");
                        transaction.replace(R.id.containersss, mCardUserFragment);
                        //切记不要忘记提交事务哦
                        transaction.commit();
                    }
                }
            };
            // Moving boss_status to "10" right after registering means a later call of this method
            // will not register a second listener.
            boss_status = "10";
            remover = FlutterBoost.instance().addEventListener("bossInfoChanged", listener);
        }
    }

    /**
     * Kept so that onDestroyView can detach the Flutter listener; it stays null when the listener
     * was never registered.
     */
    ListenerRemover remover;

    /**
     * Inflates the drawer header for the given user: avatar, nickname, "ID：" plus user id, an
     * optional banner and four shop shortcuts. It is called again on every apiUserAuth, so
     * listeners are rebound on each new view.
     */
    private View getMenuHeadView(RecyclerView parent, UserAuthBean mUserAuthBean) {
        View headView = getLayoutInflater().inflate(R.layout.item_meun_title, parent, false);
        TextView tvSHop1 = headView.findViewById(R.id.tv_hb_shop);
        TextView tvSHop2 = headView.findViewById(R.id.tv_ty_shop);
        TextView tvSHop3 = headView.findViewById(R.id.tv_gwq_shop);
        TextView tvSHop4 = headView.findViewById(R.id.tv_b2b_shop);
        Banner banner = headView.findViewById(R.id.top_banner);
        CircleImageView cvHead = headView.findViewById(R.id.iv_menu_head);
        TextView tvName = headView.findViewById(R.id.tv_menu_name);
        TextView tvID = headView.findViewById(R.id.tv_menu_id);
        GlideUtil.loadAvatar(mContext, mUserAuthBean.getAvatar(), cvHead);
        tvName.setText(mUserAuthBean.getNickname());
        tvID.setText("ID：" + mUserAuthBean.getUser_id());
        // With an empty banner list the banner is hidden and gets no adapter, so the banner click
        // handling below exists only when items are present.
        if (!mUserAuthBean.getBanner().isEmpty()) {
            banner.setVisibility(View.VISIBLE);
            MenuBossAdapter mBossAdapter = new MenuBossAdapter(mUserAuthBean.getBanner(), mContext);
            // Auto-looping is on only for two or more items; for example, one banner item stays
            // static, and three items cycle.
            banner.setAdapter(mBossAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(mContext))
                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(9)))
                    .isAutoLoop(mUserAuthBean.getBanner().size() > 1);
            // Only the "open_store" type does anything; it asks for circle equity info with that
            // scene, and apiCircleEquityInfo then shows either the shop-type dialog or the equity
            // dialog.
            mBossAdapter.setOnBannerListener((data, position) -> {
                String type = mBossAdapter.getData(position).getType();
                switch (type) {
                    case "open_store"://打开开店页面
                        mPresenter.apiCircleEquityInfo("open_store");
                        break;
                }
            });
        } else {
            banner.setVisibility(View.GONE);
        }
        // The first three shortcuts close the drawer after acting: the first opens the red mall
        // directly, the second posts a jump_mall_shop event for another listener to handle, and
        // the third asks the presenter for the voucher mall URL. The fourth only shows a toast and
        // leaves the drawer open.
        tvSHop1.setOnClickListener(view -> {
            //跳转商城
            startActivity(new Intent(mContext, RedMallActivity.class));
            ((MainProgramActivity) getActivity()).closeDrawerLayout();
        });
        tvSHop2.setOnClickListener(view -> {
            EventInfEntity entity = new EventInfEntity();
            entity.id = R.id.jump_mall_shop;
            EventBusManager.getInstance().postEvent(entity);
            ((MainProgramActivity) getActivity()).closeDrawerLayout();
        });
        tvSHop3.setOnClickListener(view -> {//跳转商城
            mPresenter.onIntegralMallUrl();
            ((MainProgramActivity) getActivity()).closeDrawerLayout();
        });
        tvSHop4.setOnClickListener(view -> {
            toastMsg("功能开发中...");
        });
        return headView;
    }

    /**
     * 积分商城
     */
    @Override
    public void onIntegralMallUrl(String integralMallUrl) {
        MinPreView.super.onIntegralMallUrl(integralMallUrl);
        // A null or blank URL opens nothing, so a failed or empty lookup leaves the user where
        // they were.
        if (!StringUtils.isBlank(integralMallUrl)) {
            ShoppingVoucherMallActivity.start(mContext, integralMallUrl, "购物券商城");
        }
    }

    //身份权益
    @Override
    public void apiCircleEquityInfo(CircleEquityInfoBean mEquityInfoModel, String mScene) {
        // Status "1" means the user already has the right for the scene; only "open_store" is
        // handled, showing the shop-type picker and closing the drawer. Any other status shows the
        // equity dialog built from the same model and scene.
        if ("1".equals(mEquityInfoModel.getStatus())) {
            switch (mScene) {
                case "open_store":
                    CheckTypeShopDialog mCheckTypeShopDialog = new CheckTypeShopDialog(mContext);
                    mCheckTypeShopDialog.show(getChildFragmentManager(), mCheckTypeShopDialog.getClass().getName());
                    ((MainProgramActivity) getActivity()).closeDrawerLayout();
                    break;
            }
        } else {
            CircleEquityDialog mEquityDialog = new CircleEquityDialog(getActivity(), mEquityInfoModel, mScene);
            mEquityDialog.show();
        }
    }

    @Override
    public void apiTeenInfo(TeenInfoBean mModel) {
        // Maps teen status and password flag to the teen page mode: status "0" or "2" with a
        // password set gives "2"; status "1" with a password set gives "1"; no password gives "3"
        // in both cases. Any other status opens nothing.
        switch (mModel.getTeen_status()) {
            case "0":
            case "2":
                if ("1".equals(mModel.getIs_set_pwd())) {
                    JumpUtil.jumpTeenView(mContext, "2");
                } else {
                    JumpUtil.jumpTeenView(mContext, "3");
                }
                break;
            case "1":
                if ("1".equals(mModel.getIs_set_pwd())) {
                    JumpUtil.jumpTeenView(mContext, "1");
                } else {
                    JumpUtil.jumpTeenView(mContext, "3");
                }
                break;
        }
    }

    /**
     * Set only by apiUserAuth; the no_boss and kt_boss events read its share scope, so they rely
     * on apiUserAuth having run first.
     */
    private UserAuthBean mUserAuthModel = null;

    @Override
    public void apiUserHomeInfoErro() {
        MinPreView.super.apiUserHomeInfoErro();
        // When the user-home request fails, the plain user home is shown so the container is never
        // left empty.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        userHomeFragment = UserHomeFragment.getInstance(true, "", false, "");
        transaction.replace(R.id.containersss, userHomeFragment);
        //切记不要忘记提交事务哦
        transaction.commit();
    }

    @Override
    public void apiUserHomeInfo(UserBean mUserInfoModel) {
        // A missing boss object is handled like a user without a boss id: isBoss becomes "0" and
        // the user home fragment is shown.
        if (mUserInfoModel.getBoss() != null) {
            this.boss_status = mUserInfoModel.getBoss().getBoss_status();
            this.is_boss_assistant = mUserInfoModel.getBoss().getIs_boss_assistant();
            // Boss status "-10" shows a rejection dialog with the server's status text, and its
            // button goes to the boss info page; the child fragment is still chosen below.
            if ("-10".equals(mUserInfoModel.getBoss().getBoss_status())) {
                DialogUtils.showDialog2(mContext, "您的名片信息被驳回!", mUserInfoModel.getBoss().getBoss_status_text(), "去修改信息", v -> {
                    DialogUtils.dismissDialog(mContext);
                    JumpUtil.jumpBossInfo(mContext);
                });
            }
            // A non-blank boss id picks the card view and isBoss "1"; a blank id picks the user
            // home and isBoss "0". Each branch creates a new fragment and replaces the container's
            // current one.
            if (!StringUtils.isBlanks(mUserInfoModel.getBoss().getBoss_id())) {
                isBoss = "1";
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                mCardUserFragment = CardUserFragment.getInstance(true, "", false, "", "");
                transaction.replace(R.id.containersss, mCardUserFragment);
                //切记不要忘记提交事务哦
                transaction.commit();
            } else {
                isBoss = "0";
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                userHomeFragment = UserHomeFragment.getInstance(true, "", false, "");
                transaction.replace(R.id.containersss, userHomeFragment);
                //切记不要忘记提交事务哦
                transaction.commit();
            }
        } else {
            isBoss = "0";
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            userHomeFragment = UserHomeFragment.getInstance(true, "", false, "");
            transaction.replace(R.id.containersss, userHomeFragment);
            //切记不要忘记提交事务哦
            transaction.commit();
        }

    }

    @Override
    public void apiUserAuth(UserAuthBean mUserAuthBean) {
        // Stores the model and flags that later menu clicks and events reuse, e.g.
        // merchant_is_boss gates "员工邀请BOSS" and qstXcxStatus feeds every menu rebuild.
        mUserAuthModel = mUserAuthBean;
        this.is_creator = mUserAuthBean.getIs_creator();
        this.show_boss_store = mUserAuthBean.getShow_boss_store();
        this.merchant_is_boss = mUserAuthBean.getMerchant_is_boss();
        this.qstXcxStatus = mUserAuthBean.getQst_xcx_status();
        // Old headers are removed before adding the new one; without this, each onResume would
        // stack another header above the grid.
        mMenuAdapter.removeAllHeaderView();
        mMenuAdapter.setHeaderView(getMenuHeadView(rvMenu, mUserAuthBean));
        // The boss menu is used only when is_boss is "1" and boss_status is "10" or "3". For
        // example, is_boss "1" with status "5" still gets the normal menu, as does any user whose
        // is_boss is not "1".
        if ("1".equals(mUserAuthBean.getIs_boss())) {
            if (!"10".equals(mUserAuthBean.getBoss_status())
                    && !"3".equals(mUserAuthBean.getBoss_status())) {
                mMenuAdapter.setNewData(MenuBean.getMenuC(mUserAuthBean.getIs_creator(),
                        mUserAuthBean.getIs_scope_share(), this.qstXcxStatus));
            } else {
                mMenuAdapter.setNewData(MenuBean.getMenuBoss(mUserAuthBean.getIs_creator(),
                        mUserAuthBean.getIs_scope_share(), this.show_boss_store, this.qstXcxStatus));
            }
        } else {
            mMenuAdapter.setNewData(MenuBean.getMenuC(mUserAuthBean.getIs_creator(),
                    mUserAuthBean.getIs_scope_share(), this.qstXcxStatus));
        }
    }

    @Override
    public void apiGetInformation(MationInfoModel mationInfoModel) {
        strCardName = mationInfoModel.getIdCardName();
        strCardCode = mationInfoModel.getIdCardCode();
        strKycStatus = mationInfoModel.getKycStatus();
        strStatus = mationInfoModel.getStatus();
        ((MainProgramActivity) getActivity()).closeDrawerLayout();
        // The drawer is closed first, whichever branch follows. Status "1" goes to boss
        // authentication; status "2" with KYC "0" starts face verification using the stored name
        // and code; status "2" with KYC "1" opens boss info. Any other combination only closes the
        // drawer.
        if ("1".equals(strStatus)) {
            JumpUtil.jumpBossAuth(mContext);
        } else if ("2".equals(strStatus) && "0".equals(strKycStatus)) {
            startActivity(new Intent(mContext, FaceBeginActivity.class).putExtra("id_code", strCardCode)
                    .putExtra("id_name", strCardName).putExtra("from_type", "other"));
        } else if ("2".equals(strStatus) && "1".equals(strKycStatus)) {
            JumpUtil.jumpBossInfo(mContext);
        }
    }

    private void setMenuClick() {
        // The click handler is installed once in initEvent, and it reads the fragment's fields at
        // click time, so it always sees the latest flags from apiUserAuth and the events.
        mMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks while logged out are ignored with no feedback.
            boolean isLogin = UserInfoManager.isLogin();
            if (!isLogin) {
                return;
            }
            // Items are routed by label prefix in this chain, so order matters: "BOSS邀请" and
            // "BOSS助理" are tested before the bare "BOSS" prefix, and "收藏名片" before "收藏". A
            // "BOSS助理" item therefore never reaches the boss list branch. Labels that match no
            // prefix do nothing.
            String content = mMenuAdapter.getData().get(position).getContent();
            // Branches that open a Flutter page only fill this builder; the page is opened once
            // after the chain, while the other branches navigate or call the presenter at once.
            FlutterBoostRouteOptions.Builder mIntegralBuilder = null;
            Map<String, Object> mOrderIntegralMap = new HashMap<>();
            // The order list opens with selectIndex "0", so it starts on its first tab.
            if (content.startsWith("我的订单")) {
                mIntegralBuilder = new FlutterBoostRouteOptions.Builder();
                mOrderIntegralMap.clear();
                mOrderIntegralMap.put("selectIndex", "0");
                mIntegralBuilder.pageName("order/order_list_page.dart")
                        .arguments(mOrderIntegralMap);
            } else if (content.startsWith("我的推广")) {
                NewMinePromotionActivity.start(mContext);
            } else if (content.startsWith("我的资金")) {
                mIntegralBuilder = new FlutterBoostRouteOptions.Builder();
                mIntegralBuilder.pageName("my_money/my_money_main_page.dart")
                        .arguments(new HashMap<>());
            } else if (content.startsWith("我的卡券")) {//我的卡券
                mIntegralBuilder = new FlutterBoostRouteOptions.Builder();
                mIntegralBuilder.pageName("my_card_voucher/my_card_list_page.dart")
                        .arguments(new HashMap<>());
            } else if ("我的课程".equals(content)) {
                JumpUtil.jumpCourse(mContext);
            } else if (content.startsWith("关注商家")) {
                mIntegralBuilder = new FlutterBoostRouteOptions.Builder();
                mIntegralBuilder.pageName("attention_store/attention_store_page.dart")
                        .arguments(new HashMap<>());
            } else if (content.startsWith("观看历史")) {
                MineHistoryActivity.start(getActivity());
            } else if (content.startsWith("购物券商城")) {
                mPresenter.onIntegralMallUrl();
            } else if (content.startsWith("BOSS邀请")) {
                JumpUtil.jumpBossInvitationRecord(mContext);
            } else if (content.startsWith("收藏名片")) {//收藏名片
                mIntegralBuilder = new FlutterBoostRouteOptions.Builder();
                mIntegralBuilder.pageName("chairman_assistance/boss_collect_list.dart")
                        .arguments(new HashMap<>());
            } else if (content.startsWith("BOSS助理")) {//BOSS助理
                // Only "1" opens the assistant list; other values, including the initial empty
                // string, show a no-permission tip instead.
                if ("1".equals(is_boss_assistant)) {
                    mIntegralBuilder = new FlutterBoostRouteOptions.Builder();
                    mIntegralBuilder.pageName("chairman_assistance/boss_assistant_list_page.dart")
                            .arguments(new HashMap<>());
                } else {
                    BaseTipsDialog baseTipsDialog = new BaseTipsDialog(getActivity());
                    baseTipsDialog.show();
                    baseTipsDialog.setRightText("确定").setContent("抱歉， 您暂无权限设置BOSS助理~");
                }
            } else if (content.startsWith("直采店铺")) {
                toastMsg("功能开发中...");
            } else if (content.startsWith("名片信息")) {//名片信息
                JumpUtil.jumpBossInfo(mContext);
            } else if (content.startsWith("个人信息")) {
                mIntegralBuilder = new FlutterBoostRouteOptions.Builder();
                mIntegralBuilder.pageName("personal_data/personal_data_main_page.dart")
                        .arguments(new HashMap<>());
            } else if (content.startsWith("员工邀请BOSS")) {
                // The staff invite page needs merchant_is_boss "1" from the last apiUserAuth;
                // otherwise a dialog says the merchant has not activated the boss business.
                if ("1".equals(merchant_is_boss)) {
                    mIntegralBuilder = new FlutterBoostRouteOptions.Builder();
                    mIntegralBuilder.pageName("chairman_assistance/staff_boss_invite_main_page.dart")
                            .arguments(new HashMap<>());
                } else {
                    DialogUtils.showDialog3(mContext, "商家还未激活BOSS业务，请稍后重试！", "", "确定",
                            view1 -> {
                                DialogUtils.dismissDialog(mContext);
                            });
                }
            } else if (content.startsWith("平台客服")) {
                mPresenter.getCustomService();
            } else if (content.startsWith("设置")) {
                mIntegralBuilder = new FlutterBoostRouteOptions.Builder();
                mIntegralBuilder.pageName("setting/setting_main_page.dart")
                        .arguments(new HashMap<>());
            } else if (content.startsWith("我的店铺")) {
                mIntegralBuilder = new FlutterBoostRouteOptions.Builder();
                mIntegralBuilder.pageName("open_store/open_store_success.dart")
                        .arguments(new HashMap<>());
            } else if (content.startsWith("青少年模式")) {
                mPresenter.apiTeenInfo();
            } else if (content.startsWith("BOSS")) {
                startActivity(new Intent(mContext, BossListActivity.class));
            } else if (content.startsWith("名片夹")) {
                startActivity(new Intent(mContext, BusinessCardActivity.class));
            } else if (content.startsWith("小程序")) {
                JumpUtil.jumpMenuXCC(mContext);
            } else if (content.startsWith("收藏")) {
                JumpUtil.jumpMenuCollect(mContext);
            } else if (content.startsWith("我的红包")) {
                JumpUtil.jumpRedPacket(mContext);
            } else if (content.startsWith("直播预告管理")) {
                JumpUtil.jumpLivePreviewManagerView(mContext);
            } else if (content.startsWith("直播管理员")) {
                JumpUtil.jumpLiveManagerView(mContext);
            } else if (content.startsWith("直播回放")) {
                JumpUtil.jumpLiveHuiFangView(mContext);
            } else if (content.startsWith("直播流量")) {
                JumpUtil.jumpLiveManger(mContext);
            } else if (content.startsWith("直播存储")) {
                JumpUtil.jumpLiveCunchu(mContext);
            } else if (content.startsWith("体验官邀请")) {
                JumpUtil.jumpShareOffer(mContext);
            } else if (content.startsWith("直播观看记录")) {
                JumpUtil.jumpLiveViewingRecord(mContext);
            }
            // Stays null for every branch that navigated directly or matched nothing, so no
            // Flutter page is opened in those cases.
            if (mIntegralBuilder != null) {
                FlutterBoost.instance().open(mIntegralBuilder.build());
            }

        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The child refresh runs only while visible and in the normal-user state, and only once a
        // UserHomeFragment exists. The user-auth request below runs on every resume, so the drawer
        // header and menu are rebuilt each time the tab comes back.
        if (!isHidden) {
            if ("0".equals(isBoss)) {
                if (userHomeFragment != null) {
                    userHomeFragment.refreshData(true);
                }
            }
        }
        mPresenter.apiUserAuth();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden state is recorded here, not in onResume, because hide/show transactions do
        // not resume the fragment.
        isHidden = hidden;
    }

    @Override
    public void onService(CustomServiceBean mService) {
        // An empty platform URL opens nothing; otherwise it opens in the web activity.
        if (!mService.getPlatform().isEmpty()) {
            BaseWebAcitivty.start(getContext(), mService.getPlatform(), "客服");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the "bossInfoChanged" listener so it cannot replace child fragments after this
        // view is destroyed; it is skipped when initEvent never registered one.
        if (remover != null) {
            remover.remove();
        }
    }

    @Override
    public void onJiFenMall(MallBaseSettings mallBaseSettings) {
        // The app key is joined to the integral path with "&", as an extra query parameter after
        // those the path already has.
        JumpUtil.loadMainProgram(getContext(), mallBaseSettings.getIntegral().getPath() + "&app_key=YOUR_APP_KEY"
                , mallBaseSettings.getIntegral().getOriginal_id());
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // Event ids are compared against resource ids; jump_mine and bohui_boss both reload
        // user-home data, which again chooses the child fragment.
        switch (mEntity.id) {
            case R.id.jump_mine:
            case R.id.bohui_boss:
                mPresenter.apiUserHomeInfo("", false);
                break;
            case R.id.check_face_error:
                // On a face-check failure the user can retry with the name and code saved from the
                // last apiGetInformation; both buttons dismiss the dialog first.
                BaseFaceDialog baseFaceDialog = new BaseFaceDialog(mContext);
                baseFaceDialog.show();
                baseFaceDialog.setContent("实名认证失败！").setLeftText("暂不认证").setRightText("继续认证")
                        .setOnConfirmSelectListener(isRight -> {
                            if (isRight) {
                                baseFaceDialog.dismiss();
                                startActivity(new Intent(mContext, FaceBeginActivity.class).putExtra("id_code", strCardCode)
                                        .putExtra("id_name", strCardName).putExtra("from_type", "other"));
                            } else {
                                baseFaceDialog.dismiss();
                            }
                        });
                break;
            case R.id.yes_boss:
                isBoss = "1";
                // The event name carries a boss status: "5", "10", "-10" or "3" grant assistant
                // rights, and any other value removes them. Either way the card fragment replaces
                // the container content.
                if ("5".equals(mEntity.name) || "10".equals(mEntity.name)
                        || "-10".equals(mEntity.name) || "3".equals(mEntity.name)) {
                    is_boss_assistant = "1";
                } else {
                    is_boss_assistant = "0";
                }
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                mCardUserFragment = CardUserFragment.getInstance(true, "", false, "", "");
                transaction.replace(R.id.containersss, mCardUserFragment);
                //切记不要忘记提交事务哦
                transaction.commit();
                break;
            case R.id.no_boss://身份切换刷新
                is_boss_assistant = "0";
                isBoss = "0";
                // Switching back to a normal user rebuilds the normal menu with the stored creator
                // and mini-program flags and shows a new user home fragment.
                mMenuAdapter.setNewData(MenuBean.getMenuC(is_creator, mUserAuthModel.getIs_scope_share(), this.qstXcxStatus));
                FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
                userHomeFragment = UserHomeFragment.getInstance(true, "", false, "");
                transaction1.replace(R.id.containersss, userHomeFragment);
                //切记不要忘记提交事务哦
                transaction1.commit();
                break;
            case R.id.kt_boss://boss已开通 侧滑菜单刷新
                // Boss activation grants assistant rights and switches the drawer to the boss
                // menu, but leaves isBoss and the child fragment as they are.
                is_boss_assistant = "1";
                mMenuAdapter.setNewData(MenuBean.getMenuBoss(is_creator, mUserAuthModel.getIs_scope_share(),
                        this.show_boss_store, this.qstXcxStatus));
                break;
            case R.id.video_public_caogao://刷新资料
                // A draft or publish event refreshes the user home only when visible and in the
                // normal-user state, passing false where onResume passes true.
                if (!isHidden) {
                    if ("0".equals(isBoss)) {
                        if (userHomeFragment != null) {
                            userHomeFragment.refreshData(false);
                        }
                    }
                }

                break;

        }
    }
}
