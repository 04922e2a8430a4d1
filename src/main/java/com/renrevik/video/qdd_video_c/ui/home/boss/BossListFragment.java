/*
 * Shows a swipeable stack of boss cards above a horizontal, pull-to-refresh strip of boss videos,
 * both filled by BossListPreSenter, which answers through the BossListView callbacks in this
 * fragment. Card pages are requested as the shown card nears the end of the loaded list, and when
 * a later page comes back empty the card paging starts over with a cleared read_key. Card buttons
 * ask the presenter for contact details or chat rights, and the replies open dialogs, phone
 * actions, the clipboard or a chat screen. onResume re-checks the certification banner each time,
 * and follow changes arriving on the event bus update the card currently on top.
 */
package com.renrevik.video.qdd_video_c.ui.home.boss;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossChatModel;
import com.dallalor.mclibrary.bean.BossSlideModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.UserScopeInfoModel;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.utils.PhoneUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.StatusbarUtil;
import com.dallalor.mclibrary.views.slide.SwipeCardsView;
import com.renrevik.video.qdd_video_c.bean.BossContactBean;
import com.renrevik.video.qdd_video_c.bean.EvenVideoEntity;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.ViewBossListBinding;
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

/**
 * boss卡片界面
 */

public class BossListFragment extends BaseBindingLazyPresenFragment<ViewBossListBinding, BossListPreSenter> implements BossListPreSenter.BossListView {
    //Boss 卡片滑动的左滑右滑卡片数据
    private PageInfo pageInfoCard = new PageInfo();
    /**
     * List shared with the slide adapter: the first page is assigned to it, later pages and the
     * placeholder card are appended, and showCardsview pushes it back into the adapter.
     */
    private List<BossSlideModel.ListBean> mCardList = new ArrayList<>();
    private BossSlideAdapter mSlideAdapter = null; //boss卡片的卡片显示
    /**
     * Index of the card on top, set by onShow; it drives the load-more check, follow updates and
     * the position passed to notifyDatasetChanged.
     */
    private int curIndex;
    private String cardCount;
    private String isBoss;
    private String strStatus;


    //boss视频
    private int isFrst = 0;
    /**
     * Starts empty, is replaced by the key returned with each first video page, and is sent back
     * with every later video request and to the player screen.
     */
    private String videoKey = "";
    private PageInfo pageInfoVideo = new PageInfo();
    private BossListVideoAdapter mVideoAdapter = null;
    private boolean isEnd;
    private boolean isHome;
    /**
     * Key from the latest slide response, passed into the next card request; it is cleared when a
     * later page comes back empty so the listing starts over.
     */
    private String read_key;
    private String strCardName;
    private String strCardCode;
    private String strKycStatus;

    /**
     * The isHome flag travels in the arguments Bundle and is read back in initEvent, where true
     * makes the top spacer taller.
     */
    public static BossListFragment getInstance(boolean mIsHome) {
        Bundle b = new Bundle();
        b.putBoolean("isHome", mIsHome);
        BossListFragment fragment = new BossListFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected BossListPreSenter createPresenter() {
        return new BossListPreSenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // With no arguments isHome keeps its default of false and the spacer height is left as it
        // is.
        if (getArguments() != null) {
            isHome = getArguments().getBoolean("isHome");
        }
        // The reply arrives in apiGetInformation, which picks the next screen from the returned
        // status fields.
        getBinding().btCertificat.setOnClickListener(view -> mPresenter.apiGetInformation());
        if (isHome) {
            // Half the status bar height plus 60 dp, so a 48 px status bar gives 24 px plus
            // dp(60).
            getBinding().viewTop.getLayoutParams().height = StatusbarUtil.getStatusBarHeight(mContext) / 2 + dp(60);
        }
        // 是否设置撤回刚刚拖拽的卡片
        getBinding().swipCardsView.retainLastCard(true);
        // 是否设置滑动手势
        getBinding().swipCardsView.enableSwipe(true);

        // The swipe hint shows until the user taps it once; the tap stores a flag so it stays
        // hidden on later launches too.
        if (!SPUtils.getBossCardHuadong(mContext)) getBinding().ivHuadong.setVisibility(View.VISIBLE);
        else getBinding().ivHuadong.setVisibility(View.GONE);
        getBinding().ivHuadong.setOnClickListener(v -> {
            SPUtils.saveBossCardHuadong(mContext, true);
            getBinding().ivHuadong.setVisibility(View.GONE);
        });

        getBinding().swipCardsView.setCardsSlideListener(new SwipeCardsView.CardsSlideListener() {
            /**
             * 当前显示的卡片
             * */
            @Override
            public void onShow(int index) {
                curIndex = index;
                // Fires only when the index equals count minus 4, e.g. with 20 cards loaded,
                // showing index 16 requests the next page.
                if (curIndex == mSlideAdapter.getCount() - 4){  //更多
                    pageInfoCard.nextPage();
                    mPresenter.apiBossSlideList(false, pageInfoCard.page, read_key);
                }

                // Each card shown with a non-blank id is reported to the server as read.
                if (!StringUtils.isBlank(mCardList.get(index).getId()))
                    mPresenter.apiBossSlideRead(mCardList.get(index).getId());
            }

            @Override
            public void onCardVanish(int index, SwipeCardsView.SlideType type) {
                switch (type) {
                    case RIGHT:
                        break;
                    case LEFT:
                        break;
                }
            }

            @Override
            public void onItemClick(View cardImageView, int index) {
                // Tapping a card opens the home page of that card's user.
                UserHomeActivity.start(mContext,mCardList.get(index).getUser_id(),"");
            }
        });

        getBinding().btChange.setOnClickListener(view -> {
            // Scrolls the strip back to the start and asks again for the first page with the
            // current videoKey; unlike pull-to-refresh it passes true as the last argument.
            getBinding().rvVideo.scrollTo(0, 0);
            pageInfoVideo.reset();
            mPresenter.apiBossVideo(pageInfoVideo.page, videoKey, true);
        });

        mVideoAdapter = new BossListVideoAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().rvVideo.setLayoutManager(manager);
        getBinding().rvVideo.setAdapter(mVideoAdapter);
        // Any open ListPlayerActivity is finished first, then the loaded list is posted as a
        // sticky event and the player gets the page, list, tapped position and videoKey so it can
        // keep paging.
        mVideoAdapter.setOnItemClickListener((adapter, view, i)-> {
            AppManager.finishActivity(ListPlayerActivity.class);
            EvenVideoEntity video = new EvenVideoEntity();
            video.mVideoList = mVideoAdapter.getData();
            video.id =11 ;
            EventBusManager.getInstance().postStickEvent(video);
            ListPlayerActivity.start(mContext,null,pageInfoVideo.page,mVideoAdapter.getData(),i,16,videoKey);
        });

        getBinding().refreshVideo.setRefreshHeader(new MaterialHeader(getContext()));
        // The footer wraps a MaterialHeader, so loading more shows the same spinner as refreshing.
        getBinding().refreshVideo.setRefreshFooter(new RefreshFooterWrapper(new MaterialHeader(getContext())), WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getBinding().refreshVideo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // apiBossVideo decides between appending and replacing by
                // pageInfoVideo.isFirstPage, so the page must be moved before the request.
                pageInfoVideo.nextPage();
                mPresenter.apiBossVideo(pageInfoVideo.page, videoKey, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfoVideo.reset();
                mPresenter.apiBossVideo(pageInfoVideo.page, videoKey, false);
            }
        });

    }

    @Override
    protected void initData() {
        // Card paging is reset before the first card request, which is the only one passing true;
        // the video request uses whatever page pageInfoVideo holds.
        pageInfoCard.reset();
        mPresenter.apiBossSlideList(true, pageInfoCard.page, read_key);
        mPresenter.apiBossVideo(pageInfoVideo.page, videoKey, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queried on every resume so the certification banner follows changes made on other
        // screens.
        mPresenter.apiUserScopeInfo("");
    }
    @Override
    public void apiGetInformation(MationInfoModel mInfoModel) {
        strCardName = mInfoModel.getIdCardName();
        strCardCode = mInfoModel.getIdCardCode();
        strStatus = mInfoModel.getStatus();
        strKycStatus = mInfoModel.getKycStatus();
        // Status "1" goes to boss authentication, "2" with KYC "0" opens face verification with
        // the stored name and id code, "2" with KYC "1" opens boss info; any other combination
        // does nothing.
        if ("1".equals(strStatus)) {
            JumpUtil.jumpBossAuth(mContext);
        } else if ("2".equals(strStatus) && "0".equals(strKycStatus)) {
            startActivity(new Intent(mContext, FaceBeginActivity.class).putExtra("id_code", strCardCode).putExtra("id_name",  strCardName).putExtra("from_type", "other"));
        } else if ("2".equals(strStatus) && "1".equals(strKycStatus)) {
            JumpUtil.jumpBossInfo(mContext);
        }
    }

    @Override
    public void apiUserScopeInfo(UserScopeInfoModel mInfoModel) {

        // The banner is shown only when the user is a boss but is_auth is not "1".
        if ("1".equals(mInfoModel.getIs_boss())) {//是老板
            if ("1".equals(mInfoModel.getIs_auth())) {//是认证
                getBinding().viewCertificat.setVisibility(View.GONE);
            } else {
                getBinding().viewCertificat.setVisibility(View.VISIBLE);
            }
        } else {
            getBinding().viewCertificat.setVisibility(View.GONE);
        }
    }

    @Override
    public void apiBossSlideList(BossSlideModel mDataList) {
        // These fields are overwritten from every response, before the list is handled.
        isBoss = mDataList.getIs_boss();
        cardCount = mDataList.getCount();
        read_key = mDataList.getRead_key();

        // isFrst is 0 only for the first response and is set to 1 at the end; that first response
        // is displayed only if card paging is still on its first page.
        if (isFrst == 0) {
            if (pageInfoCard.isFirstPage()) {
                mCardList = mDataList.getList();
                showCardsview(mCardList);
            }
        } else {
            // An empty later page makes the listing start over: non-bosses get a placeholder card
            // with isKT 1 appended, read_key is cleared and paging reset before the next request.
            if (mDataList.getList().isEmpty()) {
                if ("0".equals(mDataList.getIs_boss())) {//你不是老板
                    BossSlideModel.ListBean ktBossBean = new BossSlideModel.ListBean();
                    ktBossBean.isKT = 1;
                    // The placeholder goes into mCardList only; the adapter sees it when a later
                    // non-empty page calls showCardsview.
                    mCardList.add(ktBossBean);
                }
                read_key = "";
                pageInfoCard.reset();
                mPresenter.apiBossSlideList(false, pageInfoCard.page, read_key);
            } else {
                // New cards are appended and the view refreshed at curIndex, so the card on top
                // stays where it is.
                mCardList.addAll(mDataList.getList());
                showCardsview(mCardList);
            }
        }
        isFrst = 1;
    }

    private void showCardsview(List<BossSlideModel.ListBean> mList) {
        // The adapter and its listeners are created once, on the first call; later calls only push
        // mCardList into it and refresh at curIndex.
        if (mSlideAdapter == null) {
            mSlideAdapter = new BossSlideAdapter(mList, getActivity());
            getBinding().swipCardsView.setAdapter(mSlideAdapter);
            mSlideAdapter.setOnItemClickListener(new BossSlideAdapter.onItemClickListener() {
                @Override
                public void onItemPhone(View view, int position) {
                    // Every contact, city, follow and chat action returns early unless logged in;
                    // only the placeholder action skips this check.
                    if (!isLogin()) return;
                    // The contact type and position are echoed back to apiViewBossContactInfo,
                    // which uses them to pick the dialog and read the card's name, job and
                    // company.
                    mPresenter.apiViewBossContactInfo("mobile", mSlideAdapter.getmDates().get(position).getUser_id(), position);
                }

                @Override
                public void onItemMailbox(View view, int position) {
                    if (!isLogin()) return;
                    mPresenter.apiViewBossContactInfo("email", mSlideAdapter.getmDates().get(position).getUser_id(), position);

                }

                @Override
                public void onItemWx(View view, int position) {
                    if (!isLogin()) return;
                    mPresenter.apiViewBossContactInfo("wx_card", mSlideAdapter.getmDates().get(position).getUser_id(), position);

                }

                @Override
                public void onItemCity(View view, int position) {
                    if (!isLogin()) return;
                    CityDialog dialog = new CityDialog(mContext);
                    Bundle bundle = new Bundle();
                    // The city dialog gets the card's coordinates and address under the keys lat,
                    // lnt and addres.
                    bundle.putString("lat", mSlideAdapter.getmDates().get(position).getLat());
                    bundle.putString("lnt", mSlideAdapter.getmDates().get(position).getLng());
                    bundle.putString("addres", mSlideAdapter.getmDates().get(position).getAddres());
                    dialog.setArguments(bundle);
                    dialog.show(getChildFragmentManager(), dialog.getClass().getName());
                }

                @Override
                public void onItemGoFollow(View view, int position) {
                    if (!isLogin()) return;
                    // Follow sends 1 and unfollow sends 0; the card's follow state is not changed
                    // here but in changeUserFollow when a FollowChangeEvent arrives.
                    HttpUtil.addFollow(getActivity(), mSlideAdapter.getmDates().get(position).getUser_id(), 1, null);
                }

                @Override
                public void onItemFollow(View view, int position) {
                    if (!isLogin()) return;
                    HttpUtil.addFollow(getActivity(), mSlideAdapter.getmDates().get(position).getUser_id(), 0, null);
                }

                @Override
                public void onItemGoChat(View view, int position) {
                    if (!isLogin()) return;
                    // The card id and user id go to the presenter; the user id comes back in
                    // apiBossChatDate for the chat lookup.
                    mPresenter.apiBossChatDate(mSlideAdapter.getmDates().get(position).getId(), mSlideAdapter.getmDates().get(position).getUser_id());
                }

                @Override
                public void onItemKTBoos(View view, int position) {
                    // The action on the placeholder card opens KTCardDialog.
                    new KTCardDialog(mContext).show();
                }


            });
        } else {
            mSlideAdapter.setData(mCardList);
            getBinding().swipCardsView.notifyDatasetChanged(curIndex);
        }
    }

    /**
     * Handled on the main thread; it only touches the card on top, and returns early if no adapter
     * exists yet or curIndex is past the end of its list.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent info) {
        if (mSlideAdapter == null || curIndex >= mSlideAdapter.getmDates().size()) return;
        // Only a matching user id changes the card, so events for other users are ignored.
        if (info.id.equals(mSlideAdapter.getmDates().get(curIndex).getUser_id())) {
            mSlideAdapter.getmDates().get(curIndex).setIs_follow(info.status);
            getBinding().swipCardsView.notifyDatasetChanged(curIndex);
        }
    }

    @Override
    public void apiBossSlideError(BaseModel mErrorMsg) {
    }

    @Override
    public void apiBossVideo(List<VideoListBean> mBossVideList, String video_Key) {
        // A first page stops the refresh spinner, stores the new videoKey and replaces the list;
        // later pages stop the load-more spinner and append; an empty page leaves the current
        // items in place.
        if (pageInfoVideo.isFirstPage()) {
            getBinding().refreshVideo.finishRefresh();
            videoKey = video_Key;
            if (!mBossVideList.isEmpty()) {
                mVideoAdapter.setNewData(mBossVideList);
            }
        } else {
            getBinding().refreshVideo.finishLoadMore();
            if (!mBossVideList.isEmpty()) {
                mVideoAdapter.addData(mBossVideList);
            }
        }
    }

    @Override
    public void apiViewBossContactInfo(BossContactBean mContactBean, String strBossContactType, String userId, int postItem) {
        String contact = mContactBean.getContact();
        // Status "1" shows the contact according to its type; any other status offers to apply for
        // a contact exchange through apiApplycontact.
        if ("1".equals(mContactBean.getStatus())) {
            switch (strBossContactType) {
                case "mobile"://电话
                    // Each type checks for an empty contact first and shows a toast instead of a
                    // dialog.
                    if (TextUtils.isEmpty(contact)) {
                        ToastUtils.showShort("电话为空");
                        return;
                    }
                    // The dialog shows the number passed through mobilePhoneFour; its left button
                    // saves a contact built from the card at postItem, its right button calls the
                    // unmasked number.
                    DialogUtils.showCloseIvDialog(mContext, StringUtils.mobilePhoneFour(contact), "保存手机通讯录", "拨打", view -> {
                        PhoneUtil.createContact(mContext,
                                mSlideAdapter.getmDates().get(postItem).getName(),
                                 contact,
                                mSlideAdapter.getmDates().get(postItem).getJob_name(),
                                mSlideAdapter.getmDates().get(postItem).getCompany_name());
                        DialogUtils.dismissDialog(mContext);
                    }, view -> {
                        PhoneUtil.callPhone(mContext, contact);
                        DialogUtils.dismissDialog(mContext);
                    });
                    break;
                case "email"://邮箱
                    if (TextUtils.isEmpty(contact)) {
                        ToastUtils.showShort("邮箱为空");
                        return;
                    }
                    BaseTipsDialog dialog = new BaseTipsDialog(mContext);
                    dialog.show();
                    // Choosing the left button copies the address to the system clipboard as plain
                    // text with no label.
                    dialog.setContent(contact).setLeftAndRightText("取消", "复制").setOnConfirmSelectListener(isLeft -> {
                        if (isLeft) {
                            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText(null, contact));
                            ToastUtils.showShort("复制成功");
                        }
                    });
                    break;
                case "wx_card"://微信二维码
                    if (TextUtils.isEmpty(contact)) {
                        ToastUtils.showShort("微信二维码为空");
                        return;
                    }
                    BossWxCardDialog dialog1 = new BossWxCardDialog(mContext);
                    dialog1.show();
                    dialog1.setContent(contact).setLeftAndRightText("关闭", "保存到手机").setOnConfirmSelectListener(isLeft -> {
                        if (isLeft) {
                            ToastUtils.showShort("保存到手机");
                        }
                    });
                    break;
            }

        } else {
            // The exchange request is sent only after the user confirms, and the dialog is
            // dismissed first.
            DialogUtils.showDialog(mContext, "查看联系方式，需对方同意，\n申请交换联系方式后，双方可查看！", "取消", "申请交换", view -> {
                DialogUtils.dismissDialog(mContext);
                mPresenter.apiApplycontact(userId);
            });

        }
    }

    @Override
    public void apiApplycontactErro(BaseModel mBaseModel) { //20000000 您还不是名片用户
        // Status is compared as a string; for 20000000 a dialog shows the server message and its
        // left button opens KTCardDialog, other statuses only show the message as a toast.
        if (mBaseModel.status.equals("20000000")) {
            BaseTipsDialog dialog = new BaseTipsDialog(mContext);
            dialog.show();
            dialog.setContent(mBaseModel.msg).setLeftAndRightText("关闭", "创建我的名片")
                    .setOnConfirmSelectListener(isLeft -> {
                        if (isLeft) {
                            new KTCardDialog(mContext).show();
                        }
                    });
        } else
            toastMsg(mBaseModel.msg);

    }

    @Override
    public void apiViewBossContactInfoErro(BaseModel mBaseModel) {
        // For status 3000005 a fixed message is shown whose left button opens KTCardDialog; other
        // statuses show the server message as a toast.
        if (mBaseModel.status.equals("3000005")) {
            BaseTipsDialog dialog = new BaseTipsDialog(mContext);
            dialog.show();
            dialog.setContent("抱歉，该功能仅对名片用户开放").setLeftAndRightText("确定", "创建我的名片").setOnConfirmSelectListener(isLeft -> {
                if (isLeft) {
                    new KTCardDialog(mContext).show();
                }
            });
        } else
            toastMsg(mBaseModel.msg);
    }


    @Override
    public void apiBossChatDate(BossChatModel mBossChat, String userId) {
        // Each scope_letter value is checked on its own: "10" asks for IM user info, "1" offers
        // the boss opening page, "2" only shows the message, "3" offers inviting or opening.
        if ("10".equals(mBossChat.getScope_letter())) {
            mPresenter.apiImUserInfo(userId);
        }
        if ("1".equals(mBossChat.getScope_letter())) {
            BaseFaceDialog baseFaceDialog = new BaseFaceDialog(getActivity());
            baseFaceDialog.show();
            baseFaceDialog.setContent(mBossChat.getScope_letter_msg()).setLeftText("确定").setRightText("成为BOSS用户？").setOnConfirmSelectListener(confirm -> {
                if (!confirm) baseFaceDialog.dismiss();
                else {
                    baseFaceDialog.dismiss();
                    JumpUtil.jumpBossOpen(mContext);
                }
            });
        }
        if ("2".equals(mBossChat.getScope_letter())) {
            BaseFaceDialog baseFaceDialog = new BaseFaceDialog(getActivity());
            baseFaceDialog.show();
            baseFaceDialog.setRightText("确定").setContent(mBossChat.getScope_letter_msg());
        }
        if ("3".equals(mBossChat.getScope_letter())) {
            // The first button opens the invite dialog built from this same reply; the second goes
            // to the boss opening page.
            DialogUtils.showDialog2(mContext, mBossChat.getScope_letter_msg(), mBossChat.getScope_letter_desc(), "去邀请", "去开通", view -> {
                DialogUtils.dismissDialog(mContext);
                showDialogInvite(mBossChat);
            }, view -> {//BOSS 开通使用
                DialogUtils.dismissDialog(mContext);
                JumpUtil.jumpBossOpen(mContext);
            });

        }
    }

    /**
     * The invite dialog receives the referral list and share fields from the chat reply; the list
     * is cast to Serializable, so its runtime type must implement it or the cast throws
     * ClassCastException.
     */
    private void showDialogInvite(BossChatModel bossChatModel) {
        BossIntroductionDialog bossIntroductionDialog = new BossIntroductionDialog(getActivity(), "1");
        Bundle bundle = new Bundle();
        bundle.putSerializable(W_LibsConsts.SHARE_REFERRA_LIST, (Serializable) bossChatModel.getReferra_list());
        bundle.putString(W_LibsConsts.SHARE_NICKNAME, bossChatModel.getNickname());
        bundle.putString(W_LibsConsts.SHARE_AVATAR, bossChatModel.getReferra_share_avatar());
        bundle.putString(W_LibsConsts.SHARE_TITLE, bossChatModel.getReferra_share_title());
        bundle.putString(W_LibsConsts.SHARE_DESC, bossChatModel.getReferra_share_desc());
        bundle.putString(W_LibsConsts.SHARE_IMAGER, bossChatModel.getReferra_share_img());
        bossIntroductionDialog.setArguments(bundle);
        bossIntroductionDialog.show(getChildFragmentManager(), bossIntroductionDialog.getClass().getName());
    }

    @Override
    public void apiImUserInfo(ImUserInfoBean imUserInfoBean, String userId) {
        // is_scope "1" opens chat with the returned user key, avatar and nickname; any other value
        // shows scope_msg in a dialog.
        if ("1".equals(imUserInfoBean.getIs_scope())) {
            String userKey = imUserInfoBean.getUser_key();
            String avatar = imUserInfoBean.getAvatar();
            String nickname = imUserInfoBean.getNickname();
            JumpUtil.jumpChatActivity(mContext, userKey, "", avatar, nickname);
        } else {
            BaseFaceDialog baseFaceDialog = new BaseFaceDialog(getActivity());
            baseFaceDialog.show();
            baseFaceDialog.setRightText("确定").setContent(imUserInfoBean.getScope_msg());

        }
    }

    @Override
    public void apiImUserInfoErro(BaseModel mBaseModel) {
        // Failures of the IM lookup only show the server message as a toast.
        toastMsg(mBaseModel.msg);
    }

}
