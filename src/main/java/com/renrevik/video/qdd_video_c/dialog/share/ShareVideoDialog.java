/*
 * Builds a bottom-sheet dialog for sharing a video, with three horizontal or grid lists: recent IM
 * contacts, external share targets (WeChat chat, WeChat Moments, poster), and an extra action menu
 * (copy link, report, download, delete, pin, boss pin, promote, repost). The caller must show the
 * dialog before calling setShareData, because that method edits the action list and refreshes an
 * adapter that onCreate builds. Each list click switches on the item's numeric id and reads the
 * VideoListBean stored by setShareData. Server calls go through VideoTopPresenter, which reports
 * back through the VideoTopView callbacks below. An EventBus subscription is active only between
 * onStart and onStop.
 */
package com.renrevik.video.qdd_video_c.dialog.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.blankj.utilcode.util.LogUtils;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.bean.event.ShareEvent;
import com.renrevik.video.qdd_video_c.dialog.circle.CircleEquityDialog;
import com.renrevik.video.qdd_video_c.dialog.share.poster.BossPosterDialog;
import com.renrevik.video.qdd_video_c.dialog.share.poster.PosterDialog;
import com.renrevik.video.qdd_video_c.im.adapter.SendShareFriendAdapter;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.dialog.SnackBarFormat;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.presenter.VideoTopPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.ShareTypeAdapter;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.renrevik.video.qdd_video_c.ui.video.publish.VideoPublishActivity;
import com.renrevik.video.qdd_video_c.utils.DownFileUtil;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频分享弹窗
 */
public class ShareVideoDialog extends BaseDialog implements VideoTopPresenter.VideoTopView {


    /**
     * Context used to build the presenter, adapters, child dialogs and intents; getInitIMMessage
     * casts it to Activity for the snack bar, so the dialog must be opened from an Activity.
     */
    private Context baseContent;
    private List<DataBean> mList = new ArrayList<>();
    private List<DataBean> moreList = new ArrayList<>();
    private ShareTypeAdapter mAdapter;
    private RecyclerView recyclerView;
    private VideoListBean customBean;
    /**
     * Page code passed by the caller; setShareData offers the boss home-page pin only when it is
     * 4, 5, 6, 7 or 12.
     */
    private int type;
    private ShareTypeAdapter mMoreAdapter;
    private RecyclerView recyclerViewMore;

    private VideoTopPresenter mPresenter = null;

    /**
     * Optional caller hook for the delete action (id 6); the dialog itself deletes nothing and
     * only forwards the click.
     */
    OnMenuClickListener onMenuClickListener;

    private List<SendShareModel> mCheckList = new ArrayList<>();
    private SendShareFriendAdapter mFriendAdapter;
    private RecyclerView rvFriend;



    public interface OnMenuClickListener {
        void onDelete();
    }

    /**
     * Only stores the arguments; views, adapters and the presenter are created later in onCreate.
     */
    public ShareVideoDialog(Context baseContent, int type) {
        super(baseContent);
        this.baseContent = baseContent;
        this.type = type;
    }

    /**
     * Wires the views and click handlers; initData runs before the adapters are built so that
     * setBaseData has filled mList and moreList when the adapters receive them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        setWindowData(Gravity.BOTTOM, true);
        setCanceledOnTouchOutside(true);

        // Created here rather than in the constructor, so no presenter call may happen before the
        // dialog is shown.
        mPresenter = new VideoTopPresenter(this, baseContent);

        findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
        });


        initData();

        rvFriend = findViewById(R.id.rv_friend);
        rvFriend.setVisibility(View.VISIBLE);
        mFriendAdapter = new SendShareFriendAdapter(baseContent);
        GridLayoutManager manager =new GridLayoutManager(baseContent,5);
        rvFriend.setLayoutManager(manager);
        rvFriend.setAdapter(mFriendAdapter);
        // A contact click shares the current video to that chat, or opens the full contact picker
        // for the trailing "more" cell, then closes this dialog.
        mFriendAdapter.setOnItemClickListener((adapter, view, i) -> {

            if (customBean == null){
                toastMsg("数据异常");
                return;
            }

            // Prefers video_id and falls back to id when it is blank, the same rule used for the
            // repost id in the action menu.
            SendShareModel mShareModel = new SendShareModel(customBean.getUser_name(), customBean.getTitle(),
                    customBean.getAvatar(), customBean.getPlay_url(),
                    customBean.getThumb(),!StringUtils.isBlank(customBean.getVideo_id())?customBean.getVideo_id():customBean.getId());
            mShareModel.type = 0;

            // isMore is 1 only on the extra cell appended in ApiShareUserList; real contacts keep
            // 0.
            if (mFriendAdapter.getData().get(i).isMore == 0){

                // Group type "1" addresses a single user by user_key and "2" a group by room_no;
                // any other value sends nothing but the dialog still closes.
                switch (mFriendAdapter.getData().get(i).getGroup_type()) {
                    case "1":
                        getInitIMMessage(mFriendAdapter.getData().get(i).getGroup_type(), IMBaseUtil.getInstance().USER_KEY, mFriendAdapter.getData().get(i).getUser_key(),
                                LocalConfig.getInstance().getConfig("is_im_user_id"), LocalConfig.getInstance().getConfig("is_im_client_id"),
                                mShareModel ,i);
                        break;
                    case "2":

                        getInitIMMessage(mFriendAdapter.getData().get(i).getGroup_type(), IMBaseUtil.getInstance().USER_KEY,mFriendAdapter.getData().get(i).getRoom_no(),
                                LocalConfig.getInstance().getConfig("is_im_user_id"), LocalConfig.getInstance().getConfig("is_im_client_id"),
                                mShareModel ,i);
                        break;
                }
            }else {
                // Hands the picker the list type copied onto the "more" cell, so it opens the same
                // kind of list that was fetched.
                new ShareImFriendDialog(baseContent,mFriendAdapter.getData().get(i).getType(),mShareModel).show();
            }


            // The IM send is asynchronous, so its success callback and snack bar run after this
            // dismiss, reading positions from the adapter that is still referenced.
            dismiss();
        });

        recyclerView = findViewById(R.id.recycler_view);
        mAdapter = new ShareTypeAdapter(mList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(baseContent);
        //设置为横向滚动
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

        recyclerViewMore = findViewById(R.id.recycler_view_more);
        mMoreAdapter = new ShareTypeAdapter(moreList);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(baseContent);
        //设置为横向滚动
        mLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewMore.setLayoutManager(mLayoutManager2);
        recyclerViewMore.setAdapter(mMoreAdapter);

        // External share targets; without a share URL every item, the poster included, does
        // nothing and the dialog stays open.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (customBean == null || EmptyUtil.isEmpty(customBean.getShare_url())) {
                return;
            }
            // Ids come from setBaseData: 1 chat share, 2 Moments share, 0 poster; ids 1 and 2
            // leave the dialog open, while 0 and unknown ids dismiss it.
            switch (mAdapter.getData().get(i).id) {
                case 1:
                    // WXSceneSession sends to a WeChat chat and WXSceneTimeline to WeChat Moments;
                    // both pass the same URL, title, description and image.
                    ShareClassUtil.VXShare(baseContent, SendMessageToWX.Req.WXSceneSession, customBean.getShare_url(), customBean.getShare_title(),
                            customBean.getShare_desc(), customBean.getShare_image());
                    break;
                case 2:
                    ShareClassUtil.VXShare(baseContent, SendMessageToWX.Req.WXSceneTimeline, customBean.getShare_url(), customBean.getShare_title(),
                            customBean.getShare_desc(), customBean.getShare_image());
                    break;
                case 0:
                    // Returning on a rapid second tap keeps two poster dialogs from opening.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // A non-blank meeting banner selects the boss poster, which takes the share
                    // title and URL; otherwise the regular poster uses the poster-specific title,
                    // thumbnail and the video title.
                    if (!StringUtils.isBlank(customBean.getMeeting_video_banner())) {
                        new BossPosterDialog(baseContent, customBean.getUser_nickname(), customBean.getUser_avatar(), customBean.getShare_title(),
                                customBean.getShare_desc(), customBean.getShare_url(), customBean.getShare_image(), customBean.getPoster_qrcode()).show();
                    } else {
                        new PosterDialog(baseContent, 0, customBean.getUser_nickname(), customBean.getUser_avatar(), customBean.getShare_poster_title(),
                                customBean.getPoster_thumb(), customBean.getPoster_qrcode(), customBean.getTitle() ).show();
                    }
                    dismiss();
                    break;
                default:
                    dismiss();
                    break;
            }
        });

        // Action menu; most branches fall through to the dismiss at the end, but an early return
        // (empty link, not logged in, no download URL) leaves the dialog open.
        mMoreAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (customBean == null) {
                return;
            }

            // Id 10 ("not interested") has no case, so it only dismisses through default.
            switch (mMoreAdapter.getData().get(i).id) {
                case 3:
                    // 复制链接
                    if (EmptyUtil.isEmpty(customBean.getShare_url())) {
                        return;
                    }
                    toastMsg(Utils.copyText(baseContent, customBean.getShare_url()) ? "复制成功" : "复制失败");
                    break;
                case 4:
                    // Reporting needs a login; without one the tap is ignored and the dialog stays
                    // open.
                    if (!UserInfoManager.isLogin()) {
                        return;
                    }
                    // 举报
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("videoId", customBean.getId() );
                    map.put("type", "1");

                    FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                    builder.pageName("report/report_video_list_page.dart").arguments(map);
                    FlutterBoost.instance().open(builder.build());

                    break;
                case 5:
                    // 下载
                    if (customBean.getIs_download() == 1 || customBean.getUser_id().equals(UserInfoManager.getUserId())) {
                        if (EmptyUtil.isEmpty(customBean.getDownload_url())) {
                            toastMsg("下载地址不存在");
                            return;
                        }
                        DownFileUtil.downLoadFile(baseContent,customBean.getDownload_url());
                    } else {
                        toastMsg("暂不可下载");
                    }
                    break;

                case 6:

                    //删除
                    if (onMenuClickListener != null){
                        onMenuClickListener.onDelete();
                    }
                    break;

                case 7:

                    // The result arrives in onApiVideoTop, after this dialog has been dismissed.
                    mPresenter.apiVideoTop(customBean.getId());
                    break;
                case 8:
                    //主页置顶boss
                    mPresenter.apiCircleEquityInfo("boss_top_video");
                    break;
                case 9:
                    //上热门
                    JumpUtil.jumpHotVideo(baseContent, customBean.getId());
                    break;

                case 11:

                    // Opens the publish screen in repost mode, passing the cover, title and music
                    // id, plus the source video id chosen as above.
                    Intent intent = new Intent(baseContent, VideoPublishActivity.class);
                    intent.putExtra("jumpSource", "2");
                    intent.putExtra("mImageUrl", customBean.getThumb());
                    intent.putExtra("videotTitle", customBean.getTitle());
                    intent.putExtra("reship_video_id",!StringUtils.isBlank(customBean.getVideo_id())?customBean.getVideo_id():customBean.getId());
                    intent.putExtra("musicId",customBean.getMusic_id());
                    baseContent.startActivity(intent);


                    break;


                default:
                    break;
            }

            // Reached by every branch that does not return early, including unknown ids.
            dismiss();

        });

    }

    /**
     * Recent share contacts are requested only when a login token exists; otherwise the contact
     * grid stays empty. The fixed menu items are added in either case.
     */
    private void initData() {
        if (!EmptyUtil.isEmpty(UserInfoManager.getToken())){
            mPresenter.ApiShareUserList("", "2", true);
        }
        setBaseData();
    }

    /**
     * Fills the fixed items; the ids given here are the ones matched in the click switches, and
     * the labels and icons are what the lists show.
     */
    private void setBaseData() {

        mList.add(new DataBean(1, "微信好友", R.drawable.bg_37));
        mList.add(new DataBean(2, "朋友圈", R.drawable.bg_44));
        mList.add(new DataBean(0, "海报", R.drawable.bg_78));


        moreList.add(new DataBean(3, "复制链接", R.drawable.bg_43));
        moreList.add(new DataBean(4, "举报", R.drawable.bg_26));
        moreList.add(new DataBean(10, "不感兴趣", R.mipmap.bg_no_xingqu));
    }

    /**
     * Stores the video and appends the owner-specific and permission-specific actions to moreList.
     * Worked example: own video, boss user, type 4, downloadable, repost allowed turns [3, 4, 10]
     * into [3, 8, 4, 10, 7, 5, 6, 9, 11]. Each call appends again.
     */
    public void setShareData(VideoListBean customBean) {
        this.customBean = customBean;

        // Compares the logged-in user id with the video owner; this decides whether pin and delete
        // are offered.
        boolean isSelf = UserInfoManager.getUserId().equals(customBean.getUser_id());

        if (isSelf) {
            //自己的视频
            if ("1".equals(customBean.getUser_is_boss())){
                // Inserted at index 1 so the boss pin sits right after "copy link"; its label
                // reads is_boss, "0" meaning not pinned.
                if (4 == type || 5 == type || 6 == type || 7 == type || 12 == type) {
                    // 仅 boss 用户在这些页面可置顶主页视频
                    moreList.add(1, new DataBean(8, "0".equals(customBean.getIs_boss()) ? "置顶主页视频" :"取消主页视频", R.mipmap.mp_39));
                }
            }
            // 是否置顶
            moreList.add(new DataBean(7, customBean.getIs_top() == 0 ? "置顶" : "取消置顶", R.drawable.bg_81));

            //是否可以下载
            if (1 == customBean.getIs_download()) {
                moreList.add(new DataBean(5, "下载", R.drawable.bg_32));
            }

            moreList.add(new DataBean(6, "删除", R.drawable.bg_74));

        } else {
            //非自己的视频
            //是否可以下载
            if (1 == customBean.getIs_download()) {
                moreList.add(new DataBean(5, "下载", R.drawable.bg_32));
            }
        }

        // "Promote" is offered for every video, own or not.
        moreList.add(new DataBean(9, "上热门", R.drawable.bg_104));

        // 是否允许转载
        if ("1".equals(customBean.getIs_allow_reship())){
            moreList.add(new DataBean(11, "转至我的作品", R.mipmap.icon_share_video));
        }

        // Needs mMoreAdapter from onCreate, which is why the dialog must be shown before this
        // method is called.
        mMoreAdapter.notifyDataSetChanged();
    }


    /**
     * Passed on to HttpUtil.addShare when a ShareEvent arrives; it may be null if the caller never
     * sets it.
     */
    HttpUtil.RequestCallBack requestCallBack;

    public void setRequestCallBack(HttpUtil.RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    /**
     * Receives a ShareEvent on the main thread while registered, records the share for the current
     * video through HttpUtil, then closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void shareEvent(ShareEvent event) {

        HttpUtil.addShare(baseContent, customBean.getId(), requestCallBack);

        dismiss();
    }


    /**
     * Registration is paired with onStop, so share events reach this dialog only while it is
     * started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBusManager.getInstance().registerEvent(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusManager.getInstance().unRegisterEvent(this);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener){
        this.onMenuClickListener = onMenuClickListener;
    }

    /**
     * Success of the pin request: flips is_top between 0 and 1, shows the server message, and
     * posts a refresh event so other screens can reload the pin state.
     */
    @Override
    public void onApiVideoTop(BaseModel mBaseModel) {
        if (customBean.getIs_top() == 0) {
            customBean.setIs_top(1);
        } else {
            customBean.setIs_top(0);
        }
        toastMsg(mBaseModel.msg);


        EventInfEntity mEventInfEntity = new EventInfEntity();
        mEventInfEntity.id = R.id.refrsh_video_top;
        EventBusManager.getInstance().postEvent(mEventInfEntity);
    }

    /**
     * The dialog closes before the entitlement result is acted on, so any dialog that follows
     * appears on its own.
     */
    @Override
    public void apiCircleEquityInfo(CircleEquityInfoBean mEquityInfoModel, String mScene) {
        dismiss();
        showEquityDialog(mEquityInfoModel, mScene);
    }

    /**
     * Status "1" means the entitlement is available and the boss pin request is sent at once; any
     * other status opens CircleEquityDialog with the same scene. Only the "boss_top_video" scene
     * is handled.
     */
    private void showEquityDialog(CircleEquityInfoBean mEquityInfoModel, String mScene) {
        if ("1".equals(mEquityInfoModel.getStatus())) {
            switch (mScene) {
                case "boss_top_video":
                    mPresenter.apiBossVideoTop(customBean.getId());
                    break;
            }
        } else {
            new CircleEquityDialog(baseContent, mEquityInfoModel, mScene).show();
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    /**
     * Flips is_boss between "0" and "1", shows a matching toast, and posts the boss-video event so
     * listeners can refresh.
     */
    @Override
    public void apiBossVideoTop(BaseModel mBaseModel) {

        if ("0".equals(customBean.getIs_boss())) {
            customBean.setIs_boss("1");
            toastMsg("置顶成功");
        } else {
            customBean.setIs_boss("0");
            toastMsg("取消置顶成功");
        }

        EventInfEntity mEventInfEntity = new EventInfEntity();
        mEventInfEntity.id = R.id.is_boss_video;
        EventBusManager.getInstance().postEvent(mEventInfEntity);
    }

    /**
     * Status "20000001" shows a confirm dialog whose action closes ListPlayerActivity and opens
     * the boss sign-up page; any other error is shown as a toast.
     */
    @Override
    public void apiBossVideoTopErro(BaseModel erroModel) {
        if ("20000001".equals(erroModel.status)) {
            DialogUtils.showDialog(baseContent, erroModel.msg, "取消", "开通VIP会员获得更多", v -> {
                AppManager.finishActivity(ListPlayerActivity.class);
                JumpUtil.jumpBossOpen(baseContent);
            });
        } else {
            toastMsg(erroModel.msg);
        }
    }

    @Override
    public void apiUserFriendList(UserFriendModel mFriendModel) {

    }

    /**
     * Contact list callback: four or more contacts get an extra "more" cell with isMore set to 1.
     * Example: 4 contacts become 5 cells, one full row of the 5-column grid; 3 contacts stay 3
     * cells with no "more" cell.
     */
    @Override
    public void ApiShareUserList(ShareUsersBean mShareUsersBean) {
        if (!mShareUsersBean.getList().isEmpty() && mShareUsersBean.getList().size() >= 4){
            ShareUsersBean.ListBean bean = new ShareUsersBean.ListBean();
            bean.setNickname("更多");
            bean.setType(mShareUsersBean.getType());
            bean.setImageRes(R.mipmap.icon_send_more);
            bean.setUser_key("");
            bean.isMore = 1;
            mShareUsersBean.getList().add(bean);
        }
        mFriendAdapter.setNewData(mShareUsersBean.getList());
    }

    @Override
    public void onErrorThrowable() {
        toastMsg("接口异常。。。");
    }



    /**
     * 初始化会话并发送分享的视频
     * @param group_type 会话类型[1:单聊,2:群聊]
     * @param user_key 当前用户 IM key
     * @param receive_user_key 接收方（单聊为用户 key，群聊为群号）
     * @param user_id IM 用户 id
     * @param client_id IM 客户端 id
     * @param sendShareModel 分享视频实体类
     * @param position 位置
     */
    private void getInitIMMessage(String group_type, String user_key, String receive_user_key, String user_id, String client_id,
                                  SendShareModel sendShareModel,int position) {

        // Opens or fetches the conversation with the receiver, then sends the video as a custom
        // card over the app's WebSocket client and shows a snack bar that can jump into the chat.
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("receive_user_key", receive_user_key);
        map.put("user_id", user_id);
        map.put("client_id", client_id);
        map.put("source_type", group_type);
        // The request runs on an IO thread and its result is delivered on the main thread, so the
        // snack bar and adapter reads are done on the UI thread.
        RetrofitUtil.getInstance().getImApiServer()
                .apiMessageIm(RequestBodyUtil.createRequestBody("UsersMessage/initMessage", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImMessageModel>(App.getInstance(), false)
                {
                    @Override
                    public void onSuccess(BaseModel<ImMessageModel> mBaseModel) throws Exception {

                        // Only status "200" sends the card; any other status, and onError,
                        // silently drop the share.
                        if ("200".equals(mBaseModel.status)) {
                            String roomNo = mBaseModel.content.getContent().getRoomNo();

                            String strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                    ImSendBodyUtil.getInputParaCard(receive_user_key, roomNo,
                                            sendShareModel.id, sendShareModel.videoTitle, sendShareModel.thumb,sendShareModel.avatar,sendShareModel.userName));
                            LogUtils.i("strSendJsonVideoDialog====:" + strSendJson);
                            // When the WebSocket service is not running the card is not sent, yet
                            // the snack bar below still reports it as shared.
                            if (MainProgramActivity.jWebSClientService != null) {
                                MainProgramActivity.jWebSClientService.sendMsg(strSendJson);
                            }


                            // Reads the avatar and nickname at the clicked position in the contact
                            // adapter, so that list must keep its order until the callback runs.
                            SnackBarFormat format = new SnackBarFormat((Activity) baseContent);
                            format.InitSnackBar(mFriendAdapter.getData().get(position).getAvatar(),
                            "已分享给"+mFriendAdapter.getData().get(position).getNickname());
                            // Tapping the snack bar opens a single chat for group type "1",
                            // passing the share model along, or a group chat by room number for
                            // "2".
                            format.setOnChatListener(() -> {
                                switch (mFriendAdapter.getData().get(position).getGroup_type()) {
                                    case "1":
                                        JumpUtil.jumpChatActivity(baseContent, mFriendAdapter.getData().get(position).getUser_key(),
                                                "", mFriendAdapter.getData().get(position).getAvatar(),
                                                mFriendAdapter.getData().get(position).getNickname(),
                                                sendShareModel);
                                        break;
                                    case "2":
                                        JumpUtil.jumpChatGroupActivity(baseContent, "", mFriendAdapter.getData().get(position).getRoom_no(),
                                                mFriendAdapter.getData().get(position).getAvatar(),
                                                mFriendAdapter.getData().get(position).getNickname());
                                        break;
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }


}
