/*
 * Runs the messages screen, with a horizontal row of notice categories, a vertical list of chat
 * conversations and a list of suggested users to follow. The presenter fetches the data, and its
 * replies come back through the MsgView callbacks below, each of which fills one adapter. Click
 * handlers store the row index in numPosition or friendPos, so that a later reply (read marking)
 * or follow event updates that same row. The size of the conversation list sets isGoneFind, which
 * decides whether refresh also reloads suggestions. isVisible lets incoming-message events reload
 * conversations only while the screen is resumed.
 */
package com.renrevik.video.qdd_video_c.ui.msg;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.FindFriendModel;
import com.dallalor.mclibrary.bean.MsgBean;
import com.dallalor.mclibrary.bean.im.ImMessageListModel;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentMessageBinding;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClient;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClientService;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.presenter.MsgPresenter;
import com.renrevik.video.qdd_video_c.presenter.MsgView;
import com.renrevik.video.qdd_video_c.ui.adapter.msg.FindFriendAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.msg.ImAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.msg.MsgAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 消息主页
 */

public class MessageFragment extends BaseBindingLazyPresenFragment<FragmentMessageBinding, MsgPresenter> implements MsgView {

    /**
     * Category row adapter; it starts with the fixed entries from getListBeans and is replaced by
     * the server list in onMsgListData.
     */
    private MsgAdapter mAdapter;
    private ImAdapter mImAdapter;
    /**
     * Built lazily on the first empty category result and reused after that.
     */
    private EmptyView emptyView;
    //发现好友
    private FindFriendAdapter mFindFriendAdapter = null;
    /**
     * Index of the category row whose unread count is being cleared; onMsgReadData resets that
     * row, so a second click before the reply arrives moves the target.
     */
    private int numPosition = 0;
    /**
     * Index of the suggestion row last clicked; changeUserFollow only checks this row against the
     * event's user id.
     */
    private int friendPos = 0;
    /**
     * Filled from onMsgListData; "1" makes openBossPage open the assistant info page, and any
     * other value opens the chat info page.
     */
    private String assistant_is_default = "";
    /**
     * Holds "1" while the conversation list has fewer than 49 entries; only then does
     * pull-to-refresh also request suggestions.
     */
    private String isGoneFind = "1";

    /**
     * Set to "1" in onResume and "0" in onPause and onStop; onMessageEvent reloads conversations
     * only when it is "1".
     */
    protected String isVisible = "0";//是否可见0为不可见，1为可见

    /**************************
     * 用于聊天的信息
     ****************************/

    private JWebSocketClient client = null;
    /**
     * binder and jWebSClientService are assigned by serviceConnection once binding succeeds.
     */
    private JWebSocketClientService.JWebSocketClientBinder binder = null;
    private JWebSocketClientService jWebSClientService = null;

    @Override
    protected MsgPresenter createPresenter() {
        // The fragment passes itself as the MsgView, so presenter results arrive in the overridden
        // callbacks below.
        return new MsgPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Only pull-down refresh is used; the lists do not page.
        getBinding().swipeRefresh.setEnableLoadMore(false);
        // The spinner is stopped by onMsgListData, apiFindFriend or the error callbacks, not by
        // the conversation reply.
        getBinding().swipeRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.onMsgListData();
            mPresenter.onImUserMessageList(IMBaseUtil.getInstance().USER_KEY);
            if ("1".equals(isGoneFind)) {
                mPresenter.apiFindFriend();
            }

        });
        getBinding().btImFirend.setOnClickListener(v -> JumpUtil.jumpGoodFriends(mContext));
        initMsgTab();
        initImMsg();
        initFindFrend();
    }

    @Override
    protected void initData() {
        // Only suggestions load here; the category and conversation lists are requested on every
        // onResume.
        mPresenter.apiFindFriend();
    }


    private void initMsgTab() {
        // Placeholder entries carry only an image and a name, with no type or unread count, until
        // the server list replaces them.
        List<MsgBean.ListBean> listBeans = getListBeans();
        mAdapter = new MsgAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().recyclerLogo.setLayoutManager(manager);
        getBinding().recyclerLogo.setHasFixedSize(true);
        getBinding().recyclerLogo.setNestedScrollingEnabled(false);
        getBinding().recyclerLogo.setAdapter(mAdapter);
        mAdapter.setNewData(listBeans);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Clicks are ignored for users who are not logged in.
            if (!UserInfoManager.isLogin()) return;
            // A second tap arriving too soon after the first is dropped.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            
            try {
                List<MsgBean.ListBean> data = mAdapter.getData();
                if (i < 0 || i >= data.size()) {
                    Log.w("ItemOnClickListener", "Invalid position or data is null");
                    return;
                }
                
                MsgBean.ListBean item = data.get(i);
                String type = item.getType();
                // Read marking is requested before navigating, and only when the unread count is
                // not "0".
                handleUnreadMessages(item, item.getUnread_num(), i);

                // The type code picks the target screen; types "4" and "5" share the list screen,
                // which receives the type, and unknown types do nothing.
                switch (type) {
                    case "1":
                        NewFriendActivity.start(getContext());
                        break;
                    case "2":
                        MsgInteractActivity.start(getContext(), type);
                        break;
                    case "3":
                        handleServiceUrl(item);
                        break;
                    case "4":
                    case "5":
                        MsgListActivity.start(getContext(), type);
                        break;
                    case "6":
                        AdviserMsgActivity.start(mContext, type);
                        break;
                    case "7":
                        openBossPage(assistant_is_default);
                        break;
                    case "13":
                        JumpUtil.jumpCircleReview("","1");
                        break;
                }
            } catch (Exception e) {
                Log.e("ItemOnClickListener", "Error in item click listener: " + e.getMessage());
            }
        });
    }

    /**
     * Builds the seven default category entries in display order.
     */
    private static List<MsgBean.ListBean> getListBeans() {
        List<MsgBean.ListBean> listBeans = new ArrayList<>();
        MsgBean.ListBean listBean0 = new MsgBean.ListBean();
        listBean0.setImage("https://static.example/images/video/site/2022/12/29/1672279995717119.png");
        listBean0.setName("系统公告/通知");
        listBeans.add(listBean0);
        MsgBean.ListBean listBean = new MsgBean.ListBean();
        listBean.setImage("https://static.example/images/video/site/2022/12/29/1672280042516743.png");
        listBean.setName("新的朋友");
        listBeans.add(listBean);
        MsgBean.ListBean listBean1 = new MsgBean.ListBean();
        listBean1.setImage("https://static.example/images/video/site/2022/12/29/1672280072916645.png");
        listBean1.setName("互动消息");
        listBeans.add(listBean1);

        MsgBean.ListBean listBean2 = new MsgBean.ListBean();
        listBean2.setImage("https://static.example/images/video/site/2025/03/13/1741828194004281.png");
        listBean2.setName("加圈审核");
        listBeans.add(listBean2);

        MsgBean.ListBean listBean3 = new MsgBean.ListBean();
        listBean3.setImage("https://static.example/images/video/site/2022/12/29/1672280097892036.png");
        listBean3.setName("客服消息");
        listBeans.add(listBean3);

        MsgBean.ListBean listBean4 = new MsgBean.ListBean();
        listBean4.setImage("https://static.example/images/video/site/2022/12/29/1672280123873898.png");
        listBean4.setName("顾问合作消息");
        listBeans.add(listBean4);
        MsgBean.ListBean listBean5 = new MsgBean.ListBean();
        listBean5.setImage("https://static.example/images/video/site/2023/07/28/1690539573357811.png");
        listBean5.setName("信息交换");
        listBeans.add(listBean5);
        return listBeans;
    }

    /**
     * Example: tapping row 2 with unread "3" sets numPosition to 2 and asks the presenter to mark
     * that type read, and onMsgReadData later zeroes row 2. An unread count of "0" sends nothing.
     */
    private void handleUnreadMessages(MsgBean.ListBean item, String unreadNum, int i) {
        if (!"0".equals(unreadNum)) {
            numPosition = i;
            mPresenter.getMsgReadData(item.getType());
        }
    }

    /**
     * Both Flutter pages are opened with an empty argument map; only the page name depends on the
     * flag.
     */
    private void openBossPage(String isAssistant) {
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();

        if ("1".equals(isAssistant)) {
            builder.pageName("chairman_assistance/boss_info_list_page.dart")
                    .arguments(new HashMap<>());
        } else {
            builder.pageName("chairman_assistance/boss_chat_info_list_page.dart")
                    .arguments(new HashMap<>());
        }
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * A blank service URL shows a toast instead of opening the web page.
     */
    private void handleServiceUrl(MsgBean.ListBean item) {
        String serviceUrl = item.getService_url();
        if (!StringUtils.isBlank(serviceUrl)) {
            BaseWebAcitivty.start(getContext(), serviceUrl, "消息");
        } else {
            toastMsg("客服不在线");
        }
    }

    /**
     * Vertical conversation list with an inset divider between rows.
     */
    private void initImMsg() {
        mImAdapter = new ImAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyclerMsg.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_inset));
        getBinding().recyclerMsg.addItemDecoration(dividerItemDecoration);
        getBinding().recyclerMsg.setHasFixedSize(true);
        getBinding().recyclerMsg.setAdapter(mImAdapter);
        // With a token present, the cached conversation list is shown at once, before the network
        // reply that onImUserMessageList later writes back to the cache.
        if (!EmptyUtil.isEmpty(UserInfoManager.getToken())){
            if (TuoYuCache.getMsgModel(mContext) != null){
                mImAdapter.setNewData(TuoYuCache.getMsgModel(mContext).getList());
            }
        }
        mImAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (!UserInfoManager.isLogin()) return;
            // Group type "1" opens a one-to-one chat with the first member of user_list, "2" opens
            // a group chat using the room logo and name, and anything else does nothing.
            switch (mImAdapter.getData().get(i).getGroup_type()) {
                case "1":
                    // Without a usable first member, the tap does not navigate.
                    if ( mImAdapter.getData().get(i).getUser_list() != null && !mImAdapter.getData().get(i).getUser_list().isEmpty() &&mImAdapter.getData().get(i).getUser_list().get(0) != null) {
                        JumpUtil.jumpChatActivity(mContext, mImAdapter.getData().get(i).getUser_list().get(0).getUser_key(), mImAdapter.getData().get(i).getRoom_no(),
                                mImAdapter.getData().get(i).getUser_list().get(0).getAvatar_url(), mImAdapter.getData().get(i).getUser_list().get(0).getShow_name());
                    }
                    break;
                case "2":
                    JumpUtil.jumpChatGroupActivity(mContext, "", mImAdapter.getData().get(i).getRoom_no(),
                            mImAdapter.getData().get(i).getLogo(), mImAdapter.getData().get(i).getName());
                    break;
                default:
                    break;
            }
        });
        mImAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Only the bt_det child deletes; the position travels through the presenter and comes
            // back in onImDeleteMessage.
            if (view.getId() == R.id.bt_det) {
                mPresenter.onImDeleteMessage(IMBaseUtil.getInstance().USER_KEY, mImAdapter.getData().get(i).getId(), i);
            }
        });
    }

    private void initFindFrend() {
        mFindFriendAdapter = new FindFriendAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvFindFriend.setLayoutManager(manager);
        getBinding().rvFindFriend.setAdapter(mFindFriendAdapter);
        mFindFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is remembered so that a follow change for this user can refresh the
            // row.
            friendPos = position;
            startActivity(new Intent(mContext, UserHomeActivity.class)
                    .putExtra("userId", mFindFriendAdapter.getData().get(position).getUser_id()));
        });
        mFindFriendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            friendPos = position;
            // A blank isFollow means not followed yet, so 1 is sent to follow and 0 to unfollow;
            // for example, "" gives 1 and "1" gives 0. The list itself updates only when a
            // FollowChangeEvent arrives.
            int isClickFollow = StringUtils.isBlank(mFindFriendAdapter.getData().get(position).isFollow) ? 1 : 0;
            HttpUtil.addFollow(getActivity(), mFindFriendAdapter.getData().get(position).getUser_id(), isClickFollow, null);
        });
    }

    @Override
    public void onImDeleteMessage(int position) {
        // Removes the row at the position returned by the presenter, then closes the open swipe
        // menu.
        mImAdapter.remove(position);
        getBinding().recyclerMsg.closeMenu();
    }

    @Override
    public void onMsgListData(MsgBean mMsgModel) {
        getBinding().swipeRefresh.finishRefresh();
        // Stored for openBossPage before the list is checked, so it updates even when the list is
        // empty.
        assistant_is_default = mMsgModel.getAssistant_is_default();
        // An empty list keeps the current entries and sets the empty view instead of clearing the
        // row.
        if (!EmptyUtil.isEmpty(mMsgModel.getList())) {
            mAdapter.setNewData(mMsgModel.getList());
        } else {
            if (emptyView == null) {
                emptyView = new EmptyView(getActivity());
                emptyView.setEmptyText("没有消息");
                emptyView.setEmptyPic(R.mipmap.dagdh);
            }
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onMsgReadData() {
        // The row is zeroed locally rather than refetched, then an event asks the home screen to
        // refresh its unread badge.
        mAdapter.getData().get(numPosition).setUnread_num("0");
        mAdapter.notifyItemChanged(numPosition);
        EventInfEntity mEntity = new EventInfEntity();
        mEntity.id = R.id.refresh_home_msg_num;
        EventBusManager.getInstance().postEvent(mEntity);
    }

    @Override
    public void apiFindFriend(List<FindFriendModel.ListBean> modelList) {
        getBinding().swipeRefresh.finishRefresh();
        // An empty result hides both the suggestion list and its heading instead of showing an
        // empty list.
        if (!modelList.isEmpty()) {
            mFindFriendAdapter.setNewData(modelList);
        } else {
            setViewsVisibility(View.GONE);
        }
    }

    @Override
    public void onImUserMessageList(ImMessageListModel mImMessageListModel) {
        mImAdapter.setNewData(mImMessageListModel.getList());
        TuoYuCache.setMsgModel(mImMessageListModel, mContext);
        // Example: 48 conversations show suggestions and keep refreshing them; 49 or more hide
        // them, and refresh skips apiFindFriend.
        if (mImMessageListModel.getList().size() < 49) {
            isGoneFind = "1";
            setViewsVisibility(View.VISIBLE);
        } else {
            isGoneFind = "0";
            setViewsVisibility(View.GONE);
        }

    }

    /**
     * The suggestion list and its heading are always shown or hidden together.
     */
    private void setViewsVisibility(int visibility) {
        getBinding().rvFindFriend.setVisibility(visibility);
        getBinding().tvMoreFrined.setVisibility(visibility);
    }


    @Override
    public void onErrorThrowable() {
        // The base class handles the error first; then the spinner is stopped so it does not stay
        // stuck after a failed request.
        super.onErrorThrowable();
        getBinding().swipeRefresh.finishRefresh();
    }

    @Override
    public void onErrorCode(BaseModel baseModel) {
        // As with thrown errors, a bad response code also stops the refresh spinner.
        super.onErrorCode(baseModel);
        getBinding().swipeRefresh.finishRefresh();
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // A received chat message reloads conversations only while this screen is resumed.
        if (mEntity.id == R.id.im_receive_im && "1".equals(isVisible)) {
            mPresenter.onImUserMessageList(IMBaseUtil.getInstance().USER_KEY);
        }

    }

    /**
     * Delivered on the main thread, because it changes adapter data and views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent event) {
        // Only the row at friendPos is compared with the event's user id; status 0 clears
        // isFollow, and any other status sets it to "1".
        if (EmptyUtil.isEmpty(mFindFriendAdapter.getData())) return;
        if (mFindFriendAdapter.getData().get(friendPos).getUser_id().equals(event.id)) {
            if (event.status == 0) {
                mFindFriendAdapter.getData().get(friendPos).isFollow = "";
            } else {
                mFindFriendAdapter.getData().get(friendPos).isFollow = "1";
            }
            mFindFriendAdapter.notifyItemChanged(friendPos);
        }
    }

    //绑定服务
    private void bindService() {
        // Starts the socket service first if it is not running, then binds with BIND_AUTO_CREATE.
        Intent bindIntent = new Intent(mContext, JWebSocketClientService.class);
        if (!JWebSocketClientService.isRunning()) {
            startJWebSClientService();
        }
        mContext.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void startJWebSClientService() {
        Intent intent = new Intent(mContext, JWebSocketClientService.class);
        // API 26 and later require startForegroundService to start a service from the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
    }

    /**
     * After connecting, keeps the binder, the service and the service's client for later use.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("ChatActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A disconnect is only logged; the stored binder, service and client references are
            // left as they were.
            Log.e("ChatActivity", "服务与活动成功断开");
        }
    };

    @Override
    public void onResume() {
        // Each resume marks the screen visible, reloads conversations, asks for a badge refresh
        // and reloads the category list.
        super.onResume();
        isVisible = "1";
        mPresenter.onImUserMessageList(IMBaseUtil.getInstance().USER_KEY);
        EventInfEntity mEntity = new EventInfEntity();
        mEntity.id = R.id.refresh_home_msg_num;
        EventBusManager.getInstance().postEvent(mEntity);
        mPresenter.onMsgListData();
    }

    @Override
    public void onPause() {
        // Clearing the flag here stops incoming-message events from reloading the list while the
        // screen is paused.
        super.onPause();
        isVisible = "0";
    }

    @Override
    public void onStop() {
        super.onStop();
        // Also cleared on stop, which keeps the flag false until the next onResume.
        isVisible = "0";
    }
}
