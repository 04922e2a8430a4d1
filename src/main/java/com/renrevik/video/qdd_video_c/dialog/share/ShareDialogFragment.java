/*
 * Shows a bottom share sheet whose content and actions depend on an integer share type, given to
 * the constructor and restored from saved state. onCreate copies share text, images, links and an
 * optional SendShareModel out of the fragment arguments. onCreateView builds a presenter, and
 * initView wires up to three lists: a friend grid filled later by the presenter's ApiShareUserList
 * callback, a top row of channels (WeChat chat, WeChat timeline, poster), and, for some types, a
 * bottom row with copy-link and report. Picking a friend opens an IM session and, on a "200"
 * status, sends a card message, records the share and shows a snackbar.
 */
package com.renrevik.video.qdd_video_c.dialog.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.blankj.utilcode.util.LogUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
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
 * 分享弹窗
 */
public class ShareDialogFragment extends DialogFragment implements VideoTopPresenter.VideoTopView {

    /**
     * Context used for every adapter, dialog and request here. It is set by the two-argument
     * constructor, or by onAttach when the fragment was created through the no-argument
     * constructor.
     */
    private Context baseContent;
    /**
     * Decides which arguments are read, which friend list is requested, which channel rows appear
     * and which poster dialog is built. It survives recreation through the "share_type" key in the
     * saved state.
     */
    private int shareType = 0;
    private String nickname = "";
    private String share_avatar = "";
    private String share_title = "";
    private String shareLivePosTitle = "";//直播分享标题（海报使用）
    private String share_desc = "";
    private String share_live_title = "";//直播分享标题
    private String share_image = "";
    private String share_url = "";
    private String poster_qrcode = "";
    /**
     * Read from the arguments only for type 3. It is used as the report videoId for every type
     * other than 10, 12 and 13.
     */
    private String reportID = "";
    private String package_name = "";
    private String servicePhoneNum = "";//热线电话
    private String share_poster_title = "";//海报标题
    private String share_poster_desc = "";//海报分享内容
    /**
     * mAdapter drives the top channel row. mMoreAdapter drives the bottom copy/report row and is
     * only created for the types listed in initView.
     */
    private ShareTypeAdapter mAdapter, mMoreAdapter;
    private SendShareFriendAdapter mFriendAdapter;
    private DialogShareBinding mBinding = null;
    private VideoTopPresenter mPresenter = null;
    /**
     * Filled from the arguments only for the share types listed in onCreate; for any other type it
     * stays null. The friend-click handler checks it for null, and the type-8 private-circle
     * checks read its circle_type.
     */
    private SendShareModel mSendModel = null;

    /**
     * The context and type are held in fields, not in the arguments. After recreation the
     * no-argument constructor runs instead, so shareType comes back from the saved state and
     * baseContent comes from onAttach.
     */
    public ShareDialogFragment(Context mContext, int iSharetype) {
        this.baseContent = mContext;
        this.shareType = iSharetype;
    }

    /**
     * Used when the fragment manager recreates the fragment. shareType stays 0 here until onCreate
     * reads it back from the saved bundle.
     */
    public ShareDialogFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed to the constructor takes priority; the attaching context is only a
        // fallback.
        if (null == baseContent) {
            baseContent = context;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the type is saved, because every other field is re-read from the arguments in
        // onCreate.
        outState.putInt("share_type", shareType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // This has to run before the argument reads below, because several of those branches
            // depend on the restored type.
            shareType = savedInstanceState.getInt("share_type", shareType);
        }

        if (getArguments() != null) {
            // The report id, goods name and poster title are only read for type 3 and are only
            // replaced when the argument is not blank.
            if (3 == shareType) {
                if (!StringUtils.isBlank(getArguments().getString(W_LibsConsts.SHARE_REPORT_ID)))
                    reportID = getArguments().getString(W_LibsConsts.SHARE_REPORT_ID);
                if (!StringUtils.isBlank(getArguments().getString(W_LibsConsts.SHARE_GOODS_NAME)))
                    package_name = getArguments().getString(W_LibsConsts.SHARE_GOODS_NAME);
                if (!StringUtils.isBlank(getArguments().getString("share_poster_title")))
                    share_poster_title = getArguments().getString("share_poster_title");
            }
            if (16 == shareType || 17 == shareType) {
                if (!StringUtils.isBlank(getArguments().getString("share_poster_title")))
                    share_poster_title = getArguments().getString("share_poster_title");
                // Unlike the neighbouring fields, this is taken as-is without a blank check, so it
                // can be null if the argument is missing.
                share_poster_desc = getArguments().getString("share_poster_desc");
            }
            // Each shared field is normalised to "" when its argument is missing or blank. This
            // means the poster and WeChat calls never receive null for these values.
            shareLivePosTitle = StringUtils.isBlank(getArguments().getString(W_LibsConsts.SHARE_LIVE_POS_TITLE)) ? "" : getArguments().getString(W_LibsConsts.SHARE_LIVE_POS_TITLE);
            share_live_title = StringUtils.isBlank(getArguments().getString(W_LibsConsts.SHARE_LIVE_TITLE)) ? "" : getArguments().getString(W_LibsConsts.SHARE_LIVE_TITLE);
            nickname = StringUtils.isBlank(getArguments().getString(W_LibsConsts.SHARE_NICKNAME)) ? "" : getArguments().getString(W_LibsConsts.SHARE_NICKNAME);
            share_avatar = StringUtils.isBlank(getArguments().getString(W_LibsConsts.SHARE_AVATAR)) ? "" : getArguments().getString(W_LibsConsts.SHARE_AVATAR);
            share_title = StringUtils.isBlank(getArguments().getString(W_LibsConsts.SHARE_TITLE)) ? "" : getArguments().getString(W_LibsConsts.SHARE_TITLE);
            share_desc = StringUtils.isBlank(getArguments().getString(W_LibsConsts.SHARE_DESC)) ? "" : getArguments().getString(W_LibsConsts.SHARE_DESC);
            share_image = StringUtils.isBlank(getArguments().getString(W_LibsConsts.SHARE_IMAGER)) ? "" : getArguments().getString(W_LibsConsts.SHARE_IMAGER);
            share_url = StringUtils.isBlank(getArguments().getString(W_LibsConsts.SHARE_URL)) ? "" : getArguments().getString(W_LibsConsts.SHARE_URL);
            poster_qrcode = StringUtils.isBlank(getArguments().getString(W_LibsConsts.SHARE_QRCODE)) ? "" : getArguments().getString(W_LibsConsts.SHARE_QRCODE);
            // The hotline number is only read for types 12 and 13, the only poster branches that
            // pass it on.
            if (12 == shareType || 13 == shareType) {
                servicePhoneNum = StringUtils.isBlank(getArguments().getString(W_LibsConsts.SERVICE_PHONE)) ? "" : getArguments().getString(W_LibsConsts.SERVICE_PHONE);
            }
            // These are the types that carry a SendShareModel. Types 6 or 7, for example, leave
            // mSendModel null.
            if (1 == shareType
                    || 2 == shareType
                    || 3 == shareType
                    || 8 == shareType
                    || 10 == shareType
                    || 12 == shareType
                    || 13 == shareType
                    || 16 == shareType
                    || 17 == shareType) {
                mSendModel = (SendShareModel) getArguments().getSerializable(W_LibsConsts.SEND_SHAER);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Window settings are only applied when a dialog exists. The sheet spans the full width,
        // wraps its content height, is anchored to the bottom, and uses the menu animation on a
        // transparent background.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            getDialog().setCanceledOnTouchOutside(true);//设置点击空白区域是否可以取消 默认可以
            getDialog().setCancelable(true);//设置是否可以点击返回键取消 默认可以
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing binding is reused rather than inflated again.
        if (null == mBinding) {
            mBinding = DialogShareBinding.inflate(inflater, container, false);
        }
        View mRootView = mBinding.getRoot();
        // A reused root may still be attached to its previous container. Android throws
        // IllegalStateException when a view that already has a parent is added again, so it is
        // removed first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // A new presenter is created for each view creation and detached again in onDestroyView.
        // It has to exist before initView, which may issue the friend list request.
        mPresenter = new VideoTopPresenter(this, baseContent);

        initView();
        return mRootView;
    }

    private void initView() {

        // The friend grid and its request only happen when a token is stored. The result arrives
        // asynchronously in ApiShareUserList.
        if (!EmptyUtil.isEmpty(UserInfoManager.getToken())) {
            mBinding.rvFriend.setVisibility(View.VISIBLE);
            // Types 1, 3, 16 and 17 request with two empty arguments. Types 8 and 10 pass the
            // model's circle room number first. Types 12 and 13 pass "1" as the second argument.
            // Any other type sends no request, so the grid stays empty.
            if (1 == shareType || 16 == shareType || 17 == shareType) {
                mPresenter.ApiShareUserList("", "", true);
            } else if (3 == shareType) {
                mPresenter.ApiShareUserList("", "", true);
            } else if (8 == shareType) {
                mPresenter.ApiShareUserList(mSendModel.circle_room_no, "", true);
            } else if (10 == shareType) {
                mPresenter.ApiShareUserList(mSendModel.circle_room_no, "", true);
            } else if (12 == shareType || 13 == shareType) {
                mPresenter.ApiShareUserList("", "1", true);
            }
        }
        mBinding.tvClose.setOnClickListener(v -> dismiss());
        //分享好友
        mFriendAdapter = new SendShareFriendAdapter(baseContent);
        // The grid has five columns. This matches ApiShareUserList, which appends a "更多" cell once
        // at least four entries exist.
        GridLayoutManager mLayoutManagerHot = new GridLayoutManager(baseContent, 5);
        mBinding.rvFriend.setLayoutManager(mLayoutManagerHot);
        mBinding.rvFriend.setAdapter(mFriendAdapter);
        // Friend-cell clicks. A null mSendModel shows the "数据异常" toast and returns without
        // dismissing the dialog.
        mFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null == mSendModel) {
                ToastUtils.showShort(baseContent, "数据异常");
                return;
            }
            // isMore 0 marks a real contact. isMore 1 marks the appended "更多" cell, which opens
            // ShareImFriendDialog with the list type instead of sending anything.
            if (mFriendAdapter.getData().get(position).isMore == 0) {
                // Group type "1" is a single user, addressed by user key. Group type "2" is a
                // group chat, addressed by room number. Other values send nothing but still
                // dismiss.
                switch (mFriendAdapter.getData().get(position).getGroup_type()) {
                    case "1":
                        // For type 8, a circle whose circle_type is "2" cannot be shared. A notice
                        // is shown and the handler returns before dismissing.
                        if (8 == shareType && "2".equals(mSendModel.circle_type)) {
                            DialogUtils.showDialog3(baseContent, "抱歉，当前为私密圈子，不可分享！", "", "确定", v -> DialogUtils.dismissDialog(baseContent));
                            return;
                        }
                        getInitIMMessage(mFriendAdapter.getData().get(position).getGroup_type(),
                                IMBaseUtil.getInstance().USER_KEY,
                                mFriendAdapter.getData().get(position).getUser_key(),
                                LocalConfig.getInstance().getConfig("is_im_user_id"),
                                LocalConfig.getInstance().getConfig("is_im_client_id"), mSendModel, position);
                        break;
                    case "2":
                        if (8 == shareType && "2".equals(mSendModel.circle_type)) {
                            DialogUtils.showDialog3(baseContent, "抱歉，当前为私密圈子，不可分享！", "", "确定", v -> DialogUtils.dismissDialog(baseContent));
                            return;
                        }
                        getInitIMMessage(mFriendAdapter.getData().get(position).getGroup_type(),
                                IMBaseUtil.getInstance().USER_KEY,
                                mFriendAdapter.getData().get(position).getRoom_no(),
                                LocalConfig.getInstance().getConfig("is_im_user_id"),
                                LocalConfig.getInstance().getConfig("is_im_client_id"), mSendModel, position);
                        break;
                    default:
                        break;
                }
            } else {
                new ShareImFriendDialog(baseContent, mFriendAdapter.getData().get(position).getType(), mSendModel).show();
            }
            // The dialog closes right away while the IM request is still running. Its callback
            // only uses baseContent, mFriendAdapter and the model, not the binding.
            dismiss();
        });

        // The top row items come from DataBean for this share type. Their ids are dispatched
        // below: 0 is WeChat chat, 1 is WeChat timeline, 2 is poster.
        mAdapter = new ShareTypeAdapter(DataBean.getShareTopDate2(shareType));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseContent);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This is the same private-circle guard as in the friend grid, applied before any
            // channel runs.
            if (8 == shareType && "2".equals(mSendModel.circle_type)) {
                DialogUtils.showDialog3(baseContent, "抱歉，当前为私密圈子，不可分享！", "", "确定", v -> DialogUtils.dismissDialog(baseContent));
                return;
            }

            switch (mAdapter.getData().get(position).id) {
                case 0:
                    // Shares the link card to a WeChat chat, using the share URL, title,
                    // description and thumbnail image.
                    ShareClassUtil.VXShare(baseContent, SendMessageToWX.Req.WXSceneSession, share_url, share_title, share_desc, share_image);
                    // For live types the share is also recorded. Type 13 sends the room number and
                    // type 12 sends the id.
                    if (12 == shareType || 13 == shareType)
                        HttpUtil.addShareLive(baseContent, (13 == shareType) ? mSendModel.room_no : mSendModel.id, null);
                    dismiss();
                    break;
                case 1:
                    ShareClassUtil.VXShare(baseContent, SendMessageToWX.Req.WXSceneTimeline, share_url, share_title, share_desc, share_image);
                    // Here the choice between room number and id follows the model's own type
                    // rather than shareType. A model whose type is 13 sends room_no; any other
                    // sends id.
                    if (12 == shareType || 13 == shareType)
                        HttpUtil.addShareLive(baseContent, (13 == mSendModel.type) ? mSendModel.room_no : mSendModel.id, null);
                    dismiss();
                    break;
                case 2:
                    // Rapid repeated taps are ignored so the poster dialog cannot be stacked.
                    if (FastClickUtil.isFastClick())
                        return;
                    // Types 1 and 6 build the boss poster from title, description and URL. Type 3
                    // uses the goods poster title and package name. Types 12 and 13 record the
                    // share first, then build a poster with the live title, a second title and the
                    // hotline. Types 16 and 17 use the poster title and description. Any other
                    // type opens nothing but still dismisses.
                    if (1 == shareType || 6 == shareType) {
                        new BossPosterDialog(baseContent, nickname, share_avatar, share_title, share_desc, share_url, share_image, poster_qrcode).show();
                    } else if (3 == shareType) {
                        new PosterDialog(baseContent, shareType, nickname, share_avatar, share_poster_title, share_image, poster_qrcode, package_name).show();
                    } else if (12 == shareType) {//商品
                        HttpUtil.addShareLive(baseContent, mSendModel.id, null);
                        new PosterDialog(baseContent, shareType, nickname, share_avatar, share_live_title, share_image, poster_qrcode, share_title, servicePhoneNum).show();//直播要额外分享参数 分享标题
                    } else if (13 == shareType) {//直播
                        HttpUtil.addShareLive(baseContent, mSendModel.room_no, null);
                        new PosterDialog(baseContent, shareType, nickname, share_avatar, share_live_title, share_image, poster_qrcode, shareLivePosTitle, servicePhoneNum).show();//直播要额外分享参数 分享标题
                    } else if (16 == shareType || 17 == shareType) {
                        new PosterDialog(baseContent, shareType, nickname, share_avatar, share_poster_title, share_image, poster_qrcode, share_poster_desc).show();
                    }
                    dismiss();
                    break;
                default:
                    break;
            }

        });

        // The bottom row exists only for these six types. For all others, recyclerViewMore gets no
        // adapter.
        if (3 == shareType
                || 7 == shareType
                || 8 == shareType
                || 10 == shareType
                || 12 == shareType
                || 13 == shareType) {
            mMoreAdapter = new ShareTypeAdapter(DataBean.getShareBottomDate2(shareType));
            LinearLayoutManager mMoreLayoutManager = new LinearLayoutManager(baseContent);
            mMoreLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mBinding.recyclerViewMore.setLayoutManager(mMoreLayoutManager);
            mBinding.recyclerViewMore.setAdapter(mMoreAdapter);
            mMoreAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Id 3 copies the share link and id 4 opens the report page. Other ids do nothing
                // and leave the dialog open.
                switch (mMoreAdapter.getData().get(position).id) {
                    case 3:
                        // With no link there is nothing to copy, so the tap is ignored and the
                        // dialog stays open.
                        if (EmptyUtil.isEmpty(share_url))
                            return;
                        if (8 == shareType && "2".equals(mSendModel.circle_type)) {
                            DialogUtils.showDialog3(baseContent, "抱歉，当前为私密圈子，不可分享！", "", "确定", v -> DialogUtils.dismissDialog(baseContent));
                            return;
                        }
                        // The result of the clipboard write decides between the success and
                        // failure toast.
                        boolean isCopy = Utils.copyText(baseContent, share_url);
                        ToastUtils.showShort(baseContent, isCopy ? "复制成功" : "复制失败");
                        dismiss();
                        break;
                    case 4:
                        // Reporting needs a logged-in user. Otherwise the tap is silently ignored
                        // and the dialog stays open.
                        if (false == UserInfoManager.isLogin()) return;
                        HashMap<String, Object> map = new HashMap<>();
                        // Types 10, 12 and 13 report the model's id; the rest report reportID. The
                        // type code is "8" for 10, "5" for 3 and "9" for 12 and 13. Types 7 and 8
                        // send no type key.
                        if ((10 == shareType || 12 == shareType || 13 == shareType)) {
                            map.put("videoId", mSendModel.id);
                        } else {
                            map.put("videoId", reportID);
                        }
                        if (10 == shareType) {
                            map.put("type", "8");
                        } else if (3 == shareType) {
                            map.put("type", "5");
                        } else if (12 == shareType) {
                            map.put("type", "9");
                        } else if (13 == shareType) {
                            map.put("type", "9");
                        }
                        // Opens the Flutter report page through FlutterBoost, passing the map as
                        // route arguments.
                        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                        builder.pageName("report/report_video_list_page.dart").arguments(map);
                        FlutterBoost.instance().open(builder.build());

                        dismiss();
                        break;
                    default:
                        break;
                }

            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding means a later onCreateView inflates a new layout instead of reusing
        // the old root.
        mBinding = null;
        mPresenter.detachView();
    }

    /**
     * 初始化IM会话，成功后发送分享消息并弹出提示
     */
    private void getInitIMMessage(String group_type, String user_key, String receive_user_key, String user_id, String client_id, SendShareModel sendShareModel, int position) {

        // The request carries sender key, receiver (user key or room number), the stored IM user
        // and client ids, and the group type as source_type.
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("receive_user_key", receive_user_key);
        map.put("user_id", user_id);
        map.put("client_id", client_id);
        map.put("source_type", group_type);
        // Asks the IM API to initialise the conversation on an IO thread and handles the reply on
        // the main thread. The observer is bound to the application instance rather than to this
        // fragment.
        RetrofitUtil.getInstance().getImApiServer().apiMessageIm(RequestBodyUtil.createRequestBody("UsersMessage/initMessage", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImMessageModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ImMessageModel> mBaseModel) throws Exception {
                        // Only a "200" status continues. Any other status, and the empty onError,
                        // end the flow without feedback to the user.
                        if ("200".equals(mBaseModel.status)) {
                            // The room number returned by the server becomes the target of the
                            // card message built below.
                            String room_no = mBaseModel.content.getContent().getRoomNo();
                            String strSendJson = null;
                            // The message builder is chosen by the model's type: 0 video, 1
                            // business card, 2 coupon, 3 union, 5 goods, 8 running, 10 course, 12
                            // live, 13 live preview, 16 and 17 their own cards. A type not listed
                            // leaves strSendJson null.
                            if (sendShareModel.type == 0) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaCard(receive_user_key, room_no, sendShareModel.id, sendShareModel.videoTitle, sendShareModel.thumb, sendShareModel.avatar, sendShareModel.userName));//视频分享
                                LogUtils.i("strSendJsonVideo====:" + strSendJson);
                            } else if (sendShareModel.type == 1) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaCardCalling(receive_user_key, room_no, sendShareModel.userId, sendShareModel.userName, sendShareModel.avatar, sendShareModel.job, sendShareModel.company, sendShareModel.boss_share_key));//名片分享
                                LogUtils.i("strSendJsonCallingCard====:" + strSendJson);
                            } else if (sendShareModel.type == 2) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaCouponsCalling(receive_user_key, room_no, sendShareModel.id, sendShareModel.goodsName, sendShareModel.thumb, sendShareModel.goodsPrice, sendShareModel.goodsScribePrice,sendShareModel.circle_room_no,sendShareModel.sceneNn));//优惠卷分享
                                LogUtils.i("strSendJsonCards====:" + strSendJson);
                            } else if (sendShareModel.type == 3) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaCouponsUnion(receive_user_key, room_no, sendShareModel.id, sendShareModel.goodsName, sendShareModel.thumb, sendShareModel.goodsPrice, sendShareModel.goodsScribePrice));//岚盟分享
                                LogUtils.i("strSendJsonCards====:" + strSendJson);
                            } else if (sendShareModel.type == 5) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaGoodsCalling(receive_user_key, room_no, sendShareModel.id, sendShareModel.goodsName, sendShareModel.thumb, sendShareModel.goodsPrice, sendShareModel.goodsScribePrice,sendShareModel.circle_room_no,sendShareModel.sceneNn));//商品分享
                                LogUtils.i("strSendJsonGoods====:" + strSendJson);
                            } else if (sendShareModel.type == 8) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaCouponsRoad(receive_user_key, room_no, sendShareModel.id, sendShareModel.titles, sendShareModel.thumb, sendShareModel.videoUrl, sendShareModel.venueId));//约跑分享
                                LogUtils.i("strSendJsonRoad====:" + strSendJson);
                            } else if (sendShareModel.type == 10) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaCouponsCourse(receive_user_key, room_no, sendShareModel.id, sendShareModel.goodsName, sendShareModel.thumb, sendShareModel.goodsPrice, sendShareModel.goodsScribePrice,sendShareModel.circle_room_no));//课程分享
                                LogUtils.i("strSendJsonCourse====:" + strSendJson);
                            } else if (sendShareModel.type == 12) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaCouponsLive(receive_user_key, room_no, sendShareModel.id, sendShareModel.titles, sendShareModel.thumb));
                                LogUtils.i("strSendLive====:" + strSendJson);
                            } else if (sendShareModel.type == 13) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaCouponsLivePreview(receive_user_key, room_no, sendShareModel.id, sendShareModel.titles, sendShareModel.thumb));
                                LogUtils.i("strSendLivePre====:" + strSendJson);
                           } else if (sendShareModel.type == 16) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputRecommendationOfficer(receive_user_key, room_no, sendShareModel.id, sendShareModel.titles, sendShareModel.thumb));
                                LogUtils.i("strSendRecommendationOfficer====:" + strSendJson);
                           } else if (sendShareModel.type == 17) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputShoppingMall(receive_user_key, room_no, sendShareModel.id, sendShareModel.titles, sendShareModel.thumb));
                                LogUtils.i("strSendShoppingMall====:" + strSendJson);
                           }
                            // The card goes out over the static websocket client on
                            // MainProgramActivity, and only when that client exists.
                            if (null != MainProgramActivity.jWebSClientService) {
                                MainProgramActivity.jWebSClientService.sendMsg(strSendJson);
                            }

                            // Follow-up bookkeeping reads the field mSendModel, which the click
                            // handler passed in as sendShareModel. Type 1 shows a reward dialog
                            // with the returned amount. Types 2 and 5 bind the share under
                            // different keys. Types 12 and 13 record the live share.
                            if (1 == mSendModel.type) {
                                HttpUtil.addShareBossCard(baseContent, (money) -> DialogUtils.showYuDouDialog(baseContent, money));
                            } else if (2 == mSendModel.type) {
                                HttpUtil.shareBindUser(mContext, mSendModel.id, "shareCard", null);
                            } else if (5 == mSendModel.type) {
                                HttpUtil.shareBindUser(mContext, mSendModel.id, "shareGoods", null);
                            } else if (12 == mSendModel.type || 13 == mSendModel.type) {
                                //直播预告分享和直播间分享
                                HttpUtil.addShareLive(mContext, (13 == mSendModel.type) ? mSendModel.room_no : mSendModel.id, null);
                            }
                            // baseContent is cast to Activity because the snackbar is attached to
                            // an activity.
                            SnackBarFormat format = new SnackBarFormat((Activity) baseContent);
                            // position is the index captured at click time. The adapter entry at
                            // that index is read when the reply arrives, to show its avatar and
                            // "已分享给" plus its nickname.
                            format.InitSnackBar(mFriendAdapter.getData().get(position).getAvatar(), "已分享给" + mFriendAdapter.getData().get(position).getNickname());
                            // Tapping chat on the snackbar opens a one-to-one chat by user key
                            // with the share model, or a group chat by room number, following the
                            // same group types as the click handler.
                            format.setOnChatListener(() -> {
                                switch (mFriendAdapter.getData().get(position).getGroup_type()) {
                                    case "1":
                                        JumpUtil.jumpChatActivity(baseContent,
                                                mFriendAdapter.getData().get(position).getUser_key(), "", mFriendAdapter.getData().get(position).getAvatar(), mFriendAdapter.getData().get(position).getNickname(), sendShareModel);
                                        break;
                                    case "2":
                                        JumpUtil.jumpChatGroupActivity(baseContent, "", mFriendAdapter.getData().get(position).getRoom_no(), mFriendAdapter.getData().get(position).getAvatar(), mFriendAdapter.getData().get(position).getNickname());
                                        break;
                                    default:
                                        break;
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(BaseModel mMdel, String errorMsg) {

                    }
                });
    }

    /**
     * Error callbacks and the other presenter results are left empty. ApiShareUserList is the only
     * one this dialog uses.
     */
    @Override
    public void onErrorCode(BaseModel mBaseModel) {

    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onApiVideoTop(BaseModel mModel) {

    }

    @Override
    public void apiCircleEquityInfo(CircleEquityInfoBean mEquityInfoModel, String mScene) {

    }

    @Override
    public void ApiShareUserList(ShareUsersBean mShareUsersBean) {
        // With four or more contacts, a "更多" cell carrying the response type, the more icon and
        // isMore 1 is appended. For example, 4 contacts become 5 cells and fill one grid row,
        // while 3 contacts get no extra cell.
        if (!mShareUsersBean.getList().isEmpty() && mShareUsersBean.getList().size() >= 4) {
            ShareUsersBean.ListBean mListBean = new ShareUsersBean.ListBean();
            mListBean.setNickname("更多");
            mListBean.setType(mShareUsersBean.getType());
            mListBean.setImageRes(R.mipmap.icon_send_more);
            mListBean.setUser_key("");
            mListBean.isMore = 1;
            mShareUsersBean.getList().add(mListBean);
        }
        // Replaces the grid's data with the possibly extended list, so the positions used by the
        // click handler refer to this list.
        mFriendAdapter.setNewData(mShareUsersBean.getList());
    }

    @Override
    public void apiBossVideoTop(BaseModel mModel) {

    }

    @Override
    public void apiBossVideoTopErro(BaseModel mModel) {

    }

    @Override
    public void apiUserFriendList(UserFriendModel mFriendModel) {

    }
}
