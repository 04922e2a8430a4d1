/*
 * Shows a bottom dialog for sharing a business card, product or mall item to in-app chat contacts,
 * to WeChat chats or timeline, or as a poster. onCreate inflates the binding, sets up the window
 * and creates a VideoTopPresenter, and initView then wires two lists: a five-column contact grid
 * that the presenter's ApiShareUserList callback fills, and a horizontal row of share targets.
 * Tapping a contact posts an IM initMessage request, and on status "200" the returned room number
 * goes into a custom message sent over MainProgramActivity's websocket service. A snackbar then
 * offers to open that chat. The other presenter callbacks are left empty.
 */
package com.renrevik.video.qdd_video_c.dialog.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.blankj.utilcode.util.LogUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.DialogShareBinding;
import com.renrevik.video.qdd_video_c.dialog.share.poster.BossPosterDialog;
import com.renrevik.video.qdd_video_c.dialog.share.poster.PosterDialog;
import com.renrevik.video.qdd_video_c.im.adapter.SendShareFriendAdapter;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.dialog.SnackBarFormat;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.presenter.VideoTopPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.ShareTypeAdapter;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 内部分享
 */
public class ShareUserCardDialog extends BaseDialog implements VideoTopPresenter.VideoTopView {

    /**
     * Used for adapters, toasts, child dialogs and the presenter, and cast to Activity for the
     * snackbar after an IM share, so an IM share needs an Activity context here.
     */
    private Context baseContent;
    /**
     * Picks the poster branch only: 1 opens the boss poster and needs mSendModel, 16 opens the
     * product poster, and any other value shows a toast. The IM message kind is chosen from
     * mSendModel.type instead.
     */
    private int shareType = 1;//1:名片,16:好货推荐 17:商城

    private String share_title = "";
    private String share_desc = "";
    private String share_image = "";
    private String share_url = "";
    private String poster_qrcode = "";//二维码


    /**
     * When null, every contact tap only shows a toast and the dialog stays open. Its type (1, 16
     * or 17) selects the custom IM message body.
     */
    private SendShareModel mSendModel = null;//站内分享数据

    private ShareTypeAdapter mAdapter;
    private ShareTypeAdapter mMoreAdapter;
    private SendShareFriendAdapter mFriendAdapter;//分享好友列表

    /**
     * Leaves the poster-only fields (nickname, avatar, poster title and description) as "", so a
     * product poster opened from this constructor receives empty strings for them.
     */
    public ShareUserCardDialog(@NonNull Context mContent, int type, String title, String desc, String imageUrl, String shareUrl, String poster_qrcode_url, SendShareModel sendShareModel) {
        super(mContent);
        this.baseContent = mContent;
        this.shareType = type;
        this.share_title = title;
        this.share_desc = desc;
        this.share_image = imageUrl;
        this.share_url = shareUrl;
        this.poster_qrcode = poster_qrcode_url;
        this.mSendModel = sendShareModel;
    }


    //海报需要的数据
    private String share_poster_title = "";
    private String share_poster_desc = "";
    private String nickname = "";
    private String share_avatar = "";

    /**
     * Takes the extra poster fields that PosterDialog needs when shareType is 16.
     */
    public ShareUserCardDialog(@NonNull Context mContent, int type, String share_title, String share_desc, String share_image, String share_url, String poster_qrcode, String share_poster_title, String share_poster_desc, String nickname, String share_avatar, SendShareModel sendShareModel) {
        super(mContent);
        this.baseContent = mContent;
        this.shareType = type;
        this.share_title = share_title;
        this.share_desc = share_desc;
        this.share_image = share_image;
        this.share_url = share_url;
        this.poster_qrcode = poster_qrcode;
        this.share_poster_title = share_poster_title;
        this.share_poster_desc = share_poster_desc;
        this.nickname = nickname;
        this.share_avatar = share_avatar;
        this.mSendModel = sendShareModel;
    }


    private DialogShareBinding mBinding = null;
    private VideoTopPresenter mPresenter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogShareBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        //设置窗口数据
        setWindowData(Gravity.BOTTOM, true);
        setCanceledOnTouchOutside(true);
        // Must exist before initView, which calls ApiShareUserList on it.
        mPresenter = new VideoTopPresenter(this, baseContent);
        initView();
    }

    private void initView() {
        // Contacts are requested and the grid is made visible only when a login token is present.
        // Otherwise the grid keeps its layout visibility and gets no data.
        if (!EmptyUtil.isEmpty(UserInfoManager.getToken())) {
            mBinding.rvFriend.setVisibility(View.VISIBLE);
            mPresenter.ApiShareUserList("", "", false);
        }

        mBinding.tvClose.setOnClickListener(v -> dismiss());

        mFriendAdapter = new SendShareFriendAdapter(baseContent);
        // Five columns fit four contacts plus the "more" tile added in ApiShareUserList in one
        // row.
        GridLayoutManager manager = new GridLayoutManager(baseContent, 5);
        mBinding.rvFriend.setLayoutManager(manager);
        mBinding.rvFriend.setAdapter(mFriendAdapter);
        mFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            //好友分享
            if (mSendModel == null) {
                ToastUtils.showShort(baseContent, "数据异常");
                return;
            }
            // isMore is 0 for real contacts. Group type "1" sends to the contact's user_key and
            // "2" to its room_no. Any other group type sends nothing, but the dialog is still
            // dismissed.
            if (mFriendAdapter.getData().get(position).isMore == 0) {
                //好友进入
                switch (mFriendAdapter.getData().get(position).getGroup_type()) {
                    case "1" -> {
                        //好友
                        getInitIMMessage(mFriendAdapter.getData().get(position).getGroup_type(),
                                IMBaseUtil.getInstance().USER_KEY,
                                mFriendAdapter.getData().get(position).getUser_key(),
                                LocalConfig.getInstance().getConfig("is_im_user_id"),
                                LocalConfig.getInstance().getConfig("is_im_client_id"),
                                mSendModel, position);
                    }
                    case "2" -> {
                        //群
                        getInitIMMessage(mFriendAdapter.getData().get(position).getGroup_type(),
                                IMBaseUtil.getInstance().USER_KEY,
                                mFriendAdapter.getData().get(position).getRoom_no(),
                                LocalConfig.getInstance().getConfig("is_im_user_id"),
                                LocalConfig.getInstance().getConfig("is_im_client_id"),
                                mSendModel, position);
                    }
                }

            } else {
                // The "more" tile passes the list type copied from the server response into the
                // full friend picker.
                new ShareImFriendDialog(baseContent, mFriendAdapter.getData().get(position).getType(), mSendModel).show();
            }
            // Dismissal comes before the async initMessage reply arrives. The reply callback still
            // reads mFriendAdapter's data and baseContent afterwards.
            dismiss();
        });

        // Each entry's id drives the switch below: 0 is a WeChat chat, 1 is the WeChat timeline
        // and 2 is a poster. Any other id does nothing and leaves the dialog open.
        mAdapter = new ShareTypeAdapter(DataBean.getShareTopDate2(1));
        LinearLayoutManager manager1 = new LinearLayoutManager(baseContent);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(manager1);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (mAdapter.getData().get(position).id) {
                case 0 -> {
                    //VX好友
                    ShareClassUtil.VXShare(baseContent, SendMessageToWX.Req.WXSceneSession, share_url, share_title, share_desc, share_image);
                    dismiss();
                }
                case 1 -> {
                    //VX朋友圈
                    ShareClassUtil.VXShare(baseContent, SendMessageToWX.Req.WXSceneTimeline, share_url, share_title, share_desc, share_image);
                    dismiss();
                }
                case 2 -> {
                    //创建海报样式
                    if (FastClickUtil.isFastClick()) return;
                    // Type 1 with a null mSendModel falls through to the toast, because the boss
                    // poster takes its name and avatar from mSendModel.
                    if (1 == this.shareType && mSendModel != null) {
                        //老板名片
                        new BossPosterDialog(baseContent, mSendModel.userName, mSendModel.avatar, share_title, share_desc, share_url, share_image, poster_qrcode).show();
                    } else if (16 == this.shareType) {
                        //商品
                        new PosterDialog(baseContent, this.shareType, nickname, share_avatar, share_poster_title, share_image, poster_qrcode, share_poster_desc).show();
                    } else {
                        toastMsg("数据异常...");
                    }
                    dismiss();
                }
                default -> {
                }
            }
        });
    }


    /**
     * Required by VideoTopView. This dialog uses only the share-user list, so these callbacks do
     * nothing, and a failed list request leaves the contact grid without data.
     */
    @Override
    public void onApiVideoTop(BaseModel mBaseModel) {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

    /**
     * Edits the server's list in place before handing it to the adapter. With 4 or more contacts a
     * "more" tile is appended; for example, 4 contacts become 5 items. With 3 or fewer, or an
     * empty list, the list is passed on unchanged. The tile carries isMore = 1 and the response's
     * type, so the grid click handler routes it to ShareImFriendDialog.
     */
    @Override
    public void ApiShareUserList(ShareUsersBean mShareUsersBean) {
        if (!mShareUsersBean.getList().isEmpty()) {
            if (mShareUsersBean.getList().size() >= 4) {
                //添加更多
                ShareUsersBean.ListBean bean = new ShareUsersBean.ListBean();
                bean.setNickname("更多");
                bean.setType(mShareUsersBean.getType());
                bean.setImageRes(R.mipmap.icon_send_more);
                bean.setUser_key("");
                bean.isMore = 1;
                mShareUsersBean.getList().add(bean);
            }
        }
        mFriendAdapter.setNewData(mShareUsersBean.getList());
    }

    /**
     * 获取初始化IM消息并发送分享内容
     */
    private void getInitIMMessage(String group_type, String user_key, String receive_user_key, String user_id, String client_id, SendShareModel mSendModel, int position) {
        // The parameter mSendModel shadows the field of the same name. The request runs on the io
        // scheduler and its result is handled on the main thread, so the UI work in onSuccess is
        // done on the main thread.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("user_key", user_key);
        map.put("receive_user_key", receive_user_key);
        map.put("user_id", user_id);
        map.put("client_id", client_id);
        map.put("source_type", group_type);//关联类型:1==好友 2==群
        RetrofitUtil.getInstance().getImApiServer()
                .apiMessageIm(RequestBodyUtil.createRequestBody("UsersMessage/initMessage", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImMessageModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ImMessageModel> mBaseModel) throws Exception {
                        // Only status "200" leads to a send. Any other status, like onError, ends
                        // silently with no toast or snackbar.
                        if ("200".equals(mBaseModel.status)) {
                            // The room number comes from this init reply. receive_user_key is a
                            // user key for a friend or a room number for a group, depending on
                            // which branch made the call.
                            String strRoomNo = mBaseModel.content.getContent().getRoomNo();
                            String strSendJson = null;
                            // All three message kinds use the same sendCustomerMessage action and
                            // differ only in the payload builder. The card carries profile fields,
                            // while product and mall items carry id, title and thumbnail.
                            if (mSendModel.type == 1) {
                                //老板名片
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaCardCalling(receive_user_key,
                                                strRoomNo,
                                                mSendModel.userId,
                                                mSendModel.userName,
                                                mSendModel.avatar,
                                                mSendModel.job,
                                                mSendModel.company,
                                                mSendModel.boss_share_key));
                                LogUtils.i("strSendJsonCallingCard====:" + strSendJson);
                            } else if (mSendModel.type == 16) {
                                //好货推荐
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputRecommendationOfficer(receive_user_key,
                                                strRoomNo,
                                                mSendModel.id,
                                                mSendModel.titles,
                                                mSendModel.thumb));
                                LogUtils.i("strSendRecommendationOfficer====:" + strSendJson);
                            } else if (mSendModel.type == 17) {
                                //商城
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputShoppingMall(receive_user_key,
                                                strRoomNo,
                                                mSendModel.id,
                                                mSendModel.titles,
                                                mSendModel.thumb));
                                LogUtils.i("strSendShoppingMall====:" + strSendJson);

                            } else {
                                toastMsg("数据异常...");
                            }

                            // The message goes over the websocket service held statically by
                            // MainProgramActivity, not over HTTP. When that service is null
                            // nothing is sent, but the steps below still run.
                            if (MainProgramActivity.jWebSClientService != null) {
                                MainProgramActivity.jWebSClientService.sendMsg(strSendJson);
                            }

                            // Business-card shares are also reported through HttpUtil, and the
                            // string its callback returns is shown in a dialog.
                            if (1 == mSendModel.type) {
                                //老板名片
                                HttpUtil.addShareBossCard(baseContent, s -> DialogUtils.showYuDouDialog(baseContent, s));//分享回调
                            }
                            // position still indexes the adapter data as it is when the reply
                            // arrives, and it supplies the contact's avatar and nickname for the
                            // "shared to" notice.
                            SnackBarFormat format = new SnackBarFormat((Activity) baseContent);
                            format.InitSnackBar(mFriendAdapter.getData().get(position).getAvatar(), "已分享给" + mFriendAdapter.getData().get(position).getNickname());
                            // Tapping the snackbar opens the chat for the same contact. Friends go
                            // by user_key and carry mSendModel along, groups go by room_no, and
                            // other group types do nothing.
                            format.setOnChatListener(() -> {
                                //点击去聊天
                                switch (mFriendAdapter.getData().get(position).getGroup_type()) {
                                    case "1":
                                        //好友点击
                                        JumpUtil.jumpChatActivity(baseContent, mFriendAdapter.getData().get(position).getUser_key(), "", mFriendAdapter.getData().get(position).getAvatar(), mFriendAdapter.getData().get(position).getNickname(), mSendModel);
                                        break;
                                    case "2":
                                        //群组点击
                                        JumpUtil.jumpChatGroupActivity(baseContent, "", mFriendAdapter.getData().get(position).getRoom_no(), mFriendAdapter.getData().get(position).getAvatar(), mFriendAdapter.getData().get(position).getNickname());
                                        break;
                                }
                            });
                        }
                    }

                    // Network or parse failures are ignored, so the user sees no result after the
                    // dialog has closed.
                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });

    }


    /**
     * These presenter callbacks are also unused by this dialog and are kept empty only to satisfy
     * the interface.
     */
    @Override
    public void apiBossVideoTop(BaseModel mBaseModel) {

    }

    @Override
    public void apiBossVideoTopErro(BaseModel erroModel) {

    }


    @Override
    public void apiCircleEquityInfo(CircleEquityInfoBean mEquityInfoModel, String mScene) {
    }

    @Override
    public void apiUserFriendList(UserFriendModel mFriendModel) {
    }
}
