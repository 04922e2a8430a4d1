/*
 * Shows a swipeable deck of boss cards above a horizontal, paged video strip, and sends card
 * actions (contact lookup, follow, chat, location) to the presenter or to dialogs. initView wires
 * the listeners and initData sends the first card and video requests. The presenter answers
 * through the BossListView callbacks below, which fill the deck or strip and open dialogs or
 * screens. The deck pages through pageInfoCard with a read_key echoed back from each response,
 * while the strip pages through pageInfoVideo with videoKey. curIndex, set each time a card shows,
 * is shared by the prefetch check, the deck redraws and follow events.
 */
package com.renrevik.video.qdd_video_c.ui.home.boss;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossChatModel;
import com.dallalor.mclibrary.bean.BossSlideModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.UserScopeInfoModel;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.utils.PhoneUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.slide.SwipeCardsView;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.BossContactBean;
import com.renrevik.video.qdd_video_c.bean.EvenVideoEntity;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentBossListBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseFaceDialog;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.BossWxCardDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.BossIntroductionDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.KTCardDialog;
import com.renrevik.video.qdd_video_c.dialog.merchant.CityDialog;
import com.renrevik.video.qdd_video_c.presenter.boss.BossListPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossListVideoAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossSlideAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.face.FaceBeginActivity;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.seach.SearchActivity;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//boss--列表
public class BossListActivity extends BaseBindingPresenActivity<FragmentBossListBinding, BossListPreSenter> implements BossListPreSenter.BossListView {

    /**
     * Paging state for the card deck only; the video strip keeps its own pageInfoVideo, so the two
     * lists advance and reset independently.
     */
    private PageInfo pageInfoCard = new PageInfo();
    /**
     * Backing list for the deck. The first response's list replaces it; after that it only grows
     * through addAll or a placeholder card. Indices from the slide listener are read against it.
     */
    private List<BossSlideModel.ListBean> mCardList = new ArrayList<>();
    private BossSlideAdapter mSlideAdapter = null;
    private String isBoss ; //是否 boss
    private String cardCount ;//总卡片数
    /**
     * Key from the latest card response, sent with the next card request. It is cleared to an
     * empty string when a later page comes back empty, so the deck starts over.
     */
    private String read_key;//已读 KEY 随机
    private String strStatus,strKycStatus,strCardName,strCardCode ;//boss 认证，成功
    private boolean isEnd;

    /**
     * Becomes 1 after the first card response is handled and never returns to 0. Only that first
     * response can replace the list; every later one appends or restarts paging.
     */
    private int isFrst = 0;//是否第一次加载

    @Override
    protected void initView(){

        setStatusBar();

        getBinding().btBack.setOnClickListener(v -> finish());
        // When a token is present the right button opens BossCircleActivity; without one it falls
        // back to the search screen with an empty query.
        getBinding().btRight.setOnClickListener(v -> {
            if (!EmptyUtil.isEmpty(UserInfoManager.getToken())){
                startActivity(new Intent(mContext, BossCircleActivity.class));
            }else{
                SearchActivity.start(mContext,"");
            }
        });
        // Certification banner button; the result arrives in apiGetInformation, which chooses the
        // next screen.
        getBinding().btCertificat.setOnClickListener(v -> mPresenter.apiGetInformation());

        getBinding().swipCardsView.retainLastCard(true);
        getBinding().swipCardsView.enableSwipe(true);

        // The ivHuadong overlay stays visible until the user taps it once. The tap stores the flag
        // through SPUtils, so it is hidden on later visits.
        if(!SPUtils.getBossCardHuadong(mContext)){
            getBinding().ivHuadong.setVisibility(View.VISIBLE);
        }else{
            getBinding().ivHuadong.setVisibility(View.GONE);
        }
        getBinding().ivHuadong.setOnClickListener(v -> {
            SPUtils.saveBossCardHuadong(mContext,true);
            getBinding().ivHuadong.setVisibility(View.GONE);
        });
        getBinding().swipCardsView.setCardsSlideListener(new SwipeCardsView.CardsSlideListener() {

            @Override
            public void onShow(int index) {
                // curIndex is kept for changeUserFollow and for notifyDatasetChanged, which
                // redraws the deck from this position.
                curIndex = index;
                // Prefetches the next page when the shown card is fourth from the end: with 20
                // cards, showing index 16 requests page 2. Because the test is an equality, the
                // request fires only when that exact index is shown.
                if(curIndex == mSlideAdapter.getCount()-4){
                    pageInfoCard.nextPage();
                    mPresenter.apiBossSlideList(false,pageInfoCard.page,read_key);
                }
                //已读
                if(!StringUtils.isBlank(mCardList.get(index).getId())){
                    mPresenter.apiBossSlideRead(mCardList.get(index).getId());
                }
            }

            @Override
            public void onCardVanish(int index, SwipeCardsView.SlideType type) {
                // LEFT and RIGHT vanish events take no action; the deck position is tracked only
                // through onShow.
                switch (type) {
                    case LEFT:
                        break;
                    case RIGHT:
                        break;
                }
            }

            @Override
            public void onItemClick(View cardImageView, int index) {
                // Tapping a card opens the profile of that card's user_id.
                UserHomeActivity.start(BossListActivity.this.mContext, mCardList.get(index).getUser_id(), "");
            }
        });
        //动态 切换
        getBinding().btChange.setOnClickListener(v -> {
            // Scrolls the strip back to its start and reloads from the first page. This is the
            // only video request that passes true as the third argument; initial load, refresh and
            // load-more pass false.
            getBinding().rvVideo.scrollTo(0,0);
            pageInfoVideo.reset();
            mPresenter.apiBossVideo(pageInfoVideo.page,videoKey,true);
        });
        //===============视频列表
        mVideoAdapter = new BossListVideoAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal layout, so the strip scrolls sideways inside the refresh layout.
        getBinding().rvVideo.setLayoutManager(manager);
        getBinding().rvVideo.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Any open ListPlayerActivity is finished first. The current video list is then posted
            // as a sticky event before the player starts, so the event is already held when the
            // new player opens.
            AppManager.finishActivity(ListPlayerActivity.class);
            EvenVideoEntity evenVideoEntity = new EvenVideoEntity();

            evenVideoEntity.mVideoList = mVideoAdapter.getData();
            evenVideoEntity.id = 11;
            EventBusManager.getInstance().postStickEvent(evenVideoEntity);
            //进入视频播放详情
            ListPlayerActivity.start(mContext,null,
                    pageInfoVideo.page,
                    mVideoAdapter.getData(),
                    i,16,videoKey);
        });
        getBinding().refreshVideo.setRefreshHeader(new MaterialHeader(mContext));
        // The footer wraps a MaterialHeader, so load-more shows the same spinner as
        // pull-to-refresh.
        getBinding().refreshVideo.setRefreshFooter(new RefreshFooterWrapper(new MaterialHeader(mContext)),ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getBinding().refreshVideo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page and relies on apiBossVideo seeing a non-first page
                // to append and finish the load-more animation.
                pageInfoVideo.nextPage();
                mPresenter.apiBossVideo(pageInfoVideo.page, videoKey, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to the first page, so apiBossVideo replaces the list, stores the
                // new videoKey and finishes the refresh.
                pageInfoVideo.reset();
                mPresenter.apiBossVideo(pageInfoVideo.page, videoKey, false);
            }
        });
    }



    @Override
    protected void initData() {
        // Both lists start at their first page. read_key is still null here, since the field has
        // no initial value until the first card response sets it.
        pageInfoCard.reset();
        mPresenter.apiBossSlideList(true,pageInfoCard.page,read_key);

        // pageInfoVideo is fresh, so this requests the first page with an empty videoKey.
        mPresenter.apiBossVideo(pageInfoVideo.page, videoKey, false);
    }


    @Override
    protected BossListPreSenter createPresenter() {
        // The presenter gets this activity as its BossListView, so all results come back through
        // the callbacks below.
        return new BossListPreSenter(this, mContext);
    }


    @Override
    public void onResume() {
        // Scope is re-queried on every resume, so returning from the certification screens updates
        // the banner through apiUserScopeInfo.
        super.onResume();
        //获取是否有权限
        mPresenter.apiUserScopeInfo("");


    }

    //认证信息
    @Override
    public void apiGetInformation(MationInfoModel mationInfoModel) {
        // The name, id number and both statuses are kept in fields; only the face-check branch
        // passes the name and number on.
        strCardName = mationInfoModel.getIdCardName();//姓
        strCardCode = mationInfoModel.getIdCardCode();//号码
        strKycStatus = mationInfoModel.getKycStatus();//实名状态
        strStatus = mationInfoModel.getStatus();
        // Status "1" goes to boss certification. Status "2" goes to face verification when
        // KycStatus is "0", or to info management when it is "1". Any other combination opens
        // nothing.
        if("1".equals(strStatus)){//boss认证
            JumpUtil.jumpBossAuth(mContext);
        }else if("2".equals(strStatus) && "0".equals(strKycStatus)){//去人脸
            startActivity(new Intent(mContext, FaceBeginActivity.class)
                    .putExtra("id_code",strCardCode)
                    .putExtra("id_name",strCardName)
                    .putExtra("from_type","other"));
        }else if("2".equals(strStatus) && "1".equals(strKycStatus)){//信息管理
            JumpUtil.jumpBossInfo(mContext);
        }
    }

    //是否有boss 审核通过
    @Override
    public void apiUserScopeInfo(UserScopeInfoModel mInfoModel) {
        // The banner is visible only when is_boss is "1" and is_auth is not "1"; every other
        // combination hides it.
        if("1".equals(mInfoModel.getIs_boss())){//是boss ---有boss标签
            if ("1".equals(mInfoModel.getIs_auth())) {
                getBinding().viewCertificat.setVisibility(View.GONE);
            }else{
                //去认证
                getBinding().viewCertificat.setVisibility(View.VISIBLE);
            }
        }else{//没有标签
            getBinding().viewCertificat.setVisibility(View.GONE);
        }
    }



    //======================================卡片
    //卡片数据
    @Override
    public void apiBossSlideList(BossSlideModel mDataList) {
        // Every response overwrites isBoss, cardCount and read_key, so the next page request
        // carries the newest read_key.
        isBoss  = mDataList.getIs_boss();
        cardCount = mDataList.getCount();
        read_key = mDataList.getRead_key();

        // The first response is used only while card paging is still on its first page. Otherwise
        // its cards are dropped, and isFrst is still set to 1.
        if(isFrst == 0){//第一次加载
            //第一页
            if(pageInfoCard.isFirstPage()){
                mCardList = mDataList.getList();
                showCardsview(mCardList);
            }
        }else{//后续加载数据
            // An empty later page means the deck is exhausted. When is_boss is "0" a placeholder
            // card with isKT 1 is appended; then read_key is cleared and paging restarts. The
            // restarted response arrives with isFrst already 1, so its cards are appended after
            // the existing ones rather than replacing them.
            if (mDataList.getList().isEmpty()){//没有数据
                //放入垫图片
                if("0".equals(mDataList.getIs_boss())){
                    BossSlideModel.ListBean bean = new BossSlideModel.ListBean();
                    bean.isKT = 1;
                    mCardList.add(bean);
                }

                read_key = "";
                pageInfoCard.reset();
                mPresenter.apiBossSlideList(false,pageInfoCard.page,read_key);
            }else{//有数据
                // Appends and redraws the deck from curIndex, keeping the current card in place.
                mCardList.addAll(mDataList.getList());
                showCardsview(mCardList);
            }
        }
        isFrst = 1;
    }

    private void showCardsview(List<BossSlideModel.ListBean> mList) {
        // The adapter and its click listener are created once. Later calls only hand over
        // mCardList and redraw from curIndex.
        if(mSlideAdapter==null) {
            mSlideAdapter = new BossSlideAdapter(mList, mContext);
            getBinding().swipCardsView.setAdapter(mSlideAdapter);

            mSlideAdapter.setOnItemClickListener(new BossSlideAdapter.onItemClickListener() {
                @Override
                public void onItemPhone(View v, int position) {//点击 手机--详情
                    // Every handler except the placeholder one does nothing further when isLogin
                    // returns false.
                    if (!UserInfoManager.isLogin()) return;
                    // The type string sent here comes back as strBossContactType in
                    // apiViewBossContactInfo, along with position, which is later used to read the
                    // card's name, job and company.
                    mPresenter.apiViewBossContactInfo("mobile",
                            mSlideAdapter.getmDates().get(position).getUser_id(),position);
                }

                @Override
                public void onItemMailbox(View v, int position) {//点击 邮箱---详情
                    if (!UserInfoManager.isLogin()) return;

                    mPresenter.apiViewBossContactInfo("email",
                            mSlideAdapter.getmDates().get(position).getUser_id(),position);
                }

                @Override
                public void onItemWx(View v, int position) {//点击 微信--详情
                    if (!UserInfoManager.isLogin()) return;

                    mPresenter.apiViewBossContactInfo("wx_card",
                            mSlideAdapter.getmDates().get(position).getUser_id(),position);
                }

                @Override
                public void onItemCity(View v, int position) {//点击 地址
                    if (!UserInfoManager.isLogin()) return;

                    // Passes the card's coordinates and address to CityDialog through its
                    // arguments bundle.
                    CityDialog cityDialog = new CityDialog(mContext);
                    Bundle bundle = new Bundle();
                    bundle.putString("lat",mSlideAdapter.getmDates().get(position).getLat());
                    bundle.putString("lnt",mSlideAdapter.getmDates().get(position).getLng());
                    bundle.putString("addres",mSlideAdapter.getmDates().get(position).getAddres());
                    cityDialog.setArguments(bundle);
                    cityDialog.show(getSupportFragmentManager(), cityDialog.getClass().getName());
                }

                @Override
                public void onItemGoFollow(View v, int position) {//点击 去关注
                    if (!UserInfoManager.isLogin()) return;
                    // Passes 1 here, while onItemFollow passes 0. The adapter data is not changed
                    // here; changeUserFollow updates is_follow when a FollowChangeEvent for the
                    // shown card arrives.
                    HttpUtil.addFollow(mContext,
                            mSlideAdapter.getmDates().get(position).getUser_id(),
                            1,null);
                }

                @Override
                public void onItemFollow(View v, int position) {//点击 已关注
                    if (!UserInfoManager.isLogin()) return;
                    HttpUtil.addFollow(mContext,
                            mSlideAdapter.getmDates().get(position).getUser_id(),
                            0,null);
                }

                @Override
                public void onItemGoChat(View v, int position) {//点击 去私聊
                    if (!UserInfoManager.isLogin()) return;

                    // Sends the card id and user id; apiBossChatDate receives the user id back for
                    // opening the chat.
                    mPresenter.apiBossChatDate(mSlideAdapter.getmDates().get(position).getId(),
                            mSlideAdapter.getmDates().get(position).getUser_id());
                }

                @Override
                public void onItemKTBoos(View v, int position) {//点击 点击开通自己的名片卡---垫图
                    // The placeholder card opens the card-creation dialog without a login check.
                    new KTCardDialog(mContext).show();
                }

            });
        }else{
            // mCardList is handed over again, so the adapter sees the list that addAll grew or
            // that the first response replaced.
            mSlideAdapter.setData(mCardList);
            getBinding().swipCardsView.notifyDatasetChanged(curIndex);
        }
    }

    /**
     * Index of the card last reported by onShow; starts at 0.
     */
    private int curIndex ;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent event) {
        // Ignores events that arrive before the deck exists or that would index past the adapter's
        // list.
        if (mSlideAdapter == null || curIndex >= mSlideAdapter.getmDates().size()) return;
        // Only the card currently shown is updated; an event for another user's card changes
        // nothing here. event.id must be non-null or the equals call throws.
        if(event.id.equals(mSlideAdapter.getmDates().get(curIndex).getUser_id())){
            mSlideAdapter.getmDates().get(curIndex).setIs_follow(event.status);
            getBinding().swipCardsView.notifyDatasetChanged(curIndex);
        }
    }



    //===================================动态视频
    private BossListVideoAdapter mVideoAdapter;
    /**
     * Key taken from each first-page video response and sent with every later video request; it
     * stays unchanged across load-more pages.
     */
    private String videoKey = "";
    private PageInfo pageInfoVideo = new PageInfo();
    @Override
    public void apiBossVideo(List<VideoListBean> mBossVideList, String video_key) {
        // The first page replaces the list and stores the new key; later pages append. An empty
        // page leaves the adapter as it is but still stops the refresh or load-more indicator.
        if(pageInfoVideo.isFirstPage()) {
            getBinding().refreshVideo.finishRefresh();
            videoKey = video_key;
            if (!mBossVideList.isEmpty()) {
                mVideoAdapter.setNewData(mBossVideList);
            }
        }else{
            getBinding().refreshVideo.finishLoadMore();
            if (!mBossVideList.isEmpty()) {
                mVideoAdapter.addData(mBossVideList);
            }
        }
    }
    /**
     * 查看boos名片信息--详情--弹窗
     * */
    @Override
    public void apiViewBossContactInfo(BossContactBean bossContactBean, String strBossContactType, String userId,int postItem) {
        //1==允许/0--申请命名
        String str = bossContactBean.getContact();
        //查看联系方式，需对方同意；申请交换联系方式后，双方可查看
        String strMessage = "查看联系方式，需对方同意，\n申请交换联系方式后，双方可查看！";

        // Status "1" shows the contact of the requested type; any other status offers to request
        // an exchange of contacts with userId.
        if ("1".equals(bossContactBean.getStatus())) {
            //允许查看
            switch (strBossContactType) {
                case "mobile"://手机
                    if (!TextUtils.isEmpty(str)) {
                        // The save button creates a contact from the name, job and company of the
                        // card at postItem in the adapter's current data. That position must still
                        // hold the same card when the response arrives.
                        DialogUtils.showCloseIvDialog(mContext, StringUtils.mobilePhoneFour(str), "保存手机通讯录", "拨打", (view) -> {
                            PhoneUtil.createContact(mContext, mSlideAdapter.getmDates().get(postItem).getName(), str,mSlideAdapter.getmDates().get(postItem).getJob_name(),
                                    mSlideAdapter.getmDates().get(postItem).getCompany_name());
                            DialogUtils.dismissDialog(mContext);
                        }, (view) -> {
                            // The call button dials the unformatted number str.
                            PhoneUtil.callPhone(mContext, str);
                            DialogUtils.dismissDialog(mContext);
                        });
                    } else {
                        ToastUtils.showShort("电话为空");
                    }
                    break;
                case "email":
                    //邮箱
                    if (!TextUtils.isEmpty(str)) {

                        BaseTipsDialog dialog = new BaseTipsDialog(mContext);
                        dialog.show();
                        dialog.setContent(str)
                                .setLeftAndRightText("取消", "复制")
                                .setOnConfirmSelectListener(isConfirm -> {
                                    // Confirm copies the email as plain text to the system
                                    // clipboard.
                                    if (isConfirm) {
                                        //复制到剪贴板
                                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, str));
                                        ToastUtils.showShort("复制成功");
                                    }
                                });
                    } else {
                        ToastUtils.showShort("邮箱为空");
                    }
                    break;
                case "wx_card":
                    //微信  开通名片--->弹窗
                    if (!TextUtils.isEmpty(str)) {

                        BossWxCardDialog dialog = new BossWxCardDialog(mContext);
                        dialog.show();
                        dialog.setContent(str)
                                .setLeftAndRightText("关闭", "保存到手机")
                                .setOnConfirmSelectListener(isConfirm -> {
                                    if (isConfirm) {
                                        ToastUtils.showShort("保存到手机");
                                    }
                                });

                    } else {
                        ToastUtils.showShort("微信二维码为空");
                    }
                    break;
            }
        }else {
            //申请交换联系方式
            DialogUtils.showDialog(mContext, strMessage, "取消", "申请交换", view -> {
                DialogUtils.dismissDialog(mContext);
                // The exchange request uses the userId passed back with the contact lookup.
                mPresenter.apiApplycontact(userId);
            });
        }
    }

    //查看 错误提示
    @Override
    public void apiViewBossContactInfoErro(BaseModel mBaseModel) {
        // One specific status opens a dialog whose confirm button starts card creation; any other
        // status just shows the server message. status must be non-null for equals.
        if(mBaseModel.status.equals("3000005")){
            BaseTipsDialog dialog = new BaseTipsDialog(mContext);
            dialog.show();
            dialog.setContent("抱歉，该功能仅对名片用户开放")
                    .setLeftAndRightText("确定", "创建我的名片")
                    .setOnConfirmSelectListener(isConfirm -> {
                        if (isConfirm) {
                            new KTCardDialog(mContext).show();
                        }
                    });
        } else{
            toastMsg(mBaseModel.msg);
        }
    }




    /**
     * 创建会话
     * */
    @Override
    public void apiBossChatDate(BossChatModel bossChat, String userId) {
        /** 私聊限制（flag：1 权限不足，显示弹窗，提示内容：scope_letter_msg；
         * 2 权限不足，显示弹窗；提示内容：scope_letter_msg；
         * 3 权限不足，显示弹窗，提示内容：scope_letter_msg）
         * flag为10则进入对应环信聊天窗口*/
        if("10".equals(bossChat.getScope_letter())){

           // Scope "10" fetches the IM user info first; apiImUserInfo then opens the chat or shows
           // a refusal. Values "1", "2" and "3" show different dialogs, and any other value does
           // nothing.
           mPresenter.apiImUserInfo(userId);
        }

        //权限不足
        else if ("1".equals(bossChat.getScope_letter())){

            // Both buttons dismiss; only the right button goes on to the boss opening screen.
            BaseFaceDialog dialog = new BaseFaceDialog(this);
            dialog.show();
            dialog.setContent(bossChat.getScope_letter_msg())
                    .setLeftText("确定")
                    .setRightText("成为BOSS用户？")
                    .setOnConfirmSelectListener(isConfirm -> {
                        if (!isConfirm) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            JumpUtil.jumpBossOpen(mContext);
                        }
                    });

        }
        //权限不足
        else if ("2".equals(bossChat.getScope_letter())){
            BaseFaceDialog dialog = new BaseFaceDialog(this);
            dialog.show();
            // Single-button dialog showing only the server message.
            dialog.setRightText("确定").setContent(bossChat.getScope_letter_msg());
        }
        //权限不足，有开通按钮：提示内容：scope_letter_msg）
        else if ("3".equals(bossChat.getScope_letter())){

            // The left button dismisses and opens the invite dialog with this model's referral
            // data; the right button opens the boss opening screen.
            DialogUtils.showDialog2(mContext, bossChat.getScope_letter_msg(), bossChat.getScope_letter_desc(), "去邀请", "去开通", (view) -> {
                DialogUtils.dismissDialog(mContext);
                showDialogInvite(bossChat);

            }, view -> {
                DialogUtils.dismissDialog(mContext);

                JumpUtil.jumpBossOpen(mContext);
            });
        }


    }

    //去邀请 弹窗
    private void showDialogInvite(BossChatModel mModel) {

        BossIntroductionDialog pyqDialog = new BossIntroductionDialog(this, "1");
        Bundle bundle = new Bundle();
        // The referral list is cast to Serializable, so at runtime it must be a serializable list
        // or the cast throws ClassCastException.
        bundle.putSerializable(W_LibsConsts.SHARE_REFERRA_LIST, (Serializable) mModel.getReferra_list());
        bundle.putString(W_LibsConsts.SHARE_NICKNAME, mModel.getNickname());
        bundle.putString(W_LibsConsts.SHARE_AVATAR, mModel.getReferra_share_avatar());
        bundle.putString(W_LibsConsts.SHARE_TITLE, mModel.getReferra_share_title());
        bundle.putString(W_LibsConsts.SHARE_DESC, mModel.getReferra_share_desc());
        bundle.putString(W_LibsConsts.SHARE_IMAGER, mModel.getReferra_share_img());

        pyqDialog.setArguments(bundle);
        pyqDialog.show(getSupportFragmentManager(), pyqDialog.getClass().getName());
    }


    @Override
    public void apiBossSlideError(BaseModel mErrorMsg) {
    }

    @Override
    public void apiImUserInfo(ImUserInfoBean imUserInfoBean, String userId) {
        String strScope = imUserInfoBean.getIs_scope();
        // Only is_scope "1" opens the chat, using user_key, avatar and nickname from the response;
        // otherwise scope_msg is shown in a dialog.
        if ("1".equals(strScope)) {
            String user_key = imUserInfoBean.getUser_key();
            String avatar = imUserInfoBean.getAvatar();
            String nickname = imUserInfoBean.getNickname();
            JumpUtil.jumpChatActivity(mContext,user_key, "", avatar, nickname);
        }else {
            BaseFaceDialog dialog = new BaseFaceDialog(this);
            dialog.show();
            dialog.setRightText("确定").setContent(imUserInfoBean.getScope_msg());
        }

    }

    @Override
    public void apiImUserInfoErro(BaseModel mBaseModel) {
        // Errors from the IM info lookup are shown only as the server message.
        toastMsg(mBaseModel.msg);
    }

    @Override
    public void apiApplycontactErro(BaseModel mBaseModel) {
        // Follows apiViewBossContactInfoErro but checks a different status and uses the server's
        // own message as the dialog text.
        if(mBaseModel.status.equals("20000000")){
            BaseTipsDialog dialog = new BaseTipsDialog(mContext);
            dialog.show();
            dialog.setContent(mBaseModel.msg)
                    .setLeftAndRightText("关闭", "创建我的名片")
                    .setOnConfirmSelectListener(isConfirm -> {
                        if (isConfirm) {
                            new KTCardDialog(mContext).show();
                        }
                    });
        } else{
            toastMsg(mBaseModel.msg);
        }
    }
}
