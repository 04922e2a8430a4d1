/*
 * Shows a bottom-sheet picker of chat targets in three paged lists (recent chats, friends,
 * circles) and sends a share card from mSendModel to the targets the user picks. The current tab,
 * search text and page number go to VideoTopPresenter.ApiShareUserList. Its result returns through
 * the ApiShareUserList callback, which re-marks already chosen rows and then fills or extends the
 * adapter. A row can be shared at once with its share button, or collected in multi-select mode,
 * where checkUserIdList, mCheckModelList and the header strip adapter change together and the OK
 * button sends to all of them. For most types each send asks the IM init endpoint for a room
 * number, builds a custom message from mSendModel.type and pushes it over the shared websocket
 * service; type 11 instead hands its targets to ForwardMessageDialog.
 */
package com.renrevik.video.qdd_video_c.dialog.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.DialogShareUserBinding;
import com.renrevik.video.qdd_video_c.im.adapter.share.ShareImFriendAdapter;
import com.renrevik.video.qdd_video_c.im.adapter.share.ShareImFriendCheckAdapter;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.dialog.SnackBarFormat;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.presenter.VideoTopPresenter;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShareImFriendDialog extends BaseDialog implements VideoTopPresenter.VideoTopView, View.OnClickListener {

    /**
     * Context given at construction and used for system services, dialogs and toasts. The snackbar
     * code casts it to Activity, so the dialog must be built with an Activity context.
     */
    private Context mActContent;
    private SendShareModel mSendModel = null;
    private DialogShareUserBinding binding = null;
    private VideoTopPresenter mPresenter = null;
    /**
     * Tab buttons change this, and refresh, load-more and search all read it, so every page
     * request is for the tab on screen.
     */
    private String tabItem = "1";  //1：最近聊天；2：好友；3：圈子
    /**
     * Becomes 1 only through the bt_right button, which also passes it to the adapter; the left
     * and OK buttons set it back to 0.
     */
    private int isMultiple = 0; //0：单选；1：多选；
    private ShareImFriendAdapter mFriendAdapter = null;
    private ShareImFriendCheckAdapter mCheckHeadAdapter = null;
    /**
     * Selected beans in the order they were picked. The OK button sends to these, and their count
     * is shown on the send button.
     */
    private List<ShareUsersBean.ListBean> mCheckModelList = new ArrayList<>();  //单聊（1）、群聊（2）
    /**
     * Held by both the add and the remove path while they change the three selection collections,
     * so those collections stay in step.
     */
    private final Object checkUserIdListLock = new Object();
    /**
     * One key per selected row, taken from getIdentifier. It blocks duplicate picks and is used to
     * tick rows again when a new page arrives.
     */
    private List<String> checkUserIdList = new ArrayList<>();  //单聊里面存的是user_key,群聊天里面存的是room_no
    /**
     * Page counter for the list requests; page 1 means the next result replaces the list instead
     * of being appended.
     */
    private PageInfo pageInfo = new PageInfo();

    /**
     * Only stores its arguments. Views, presenter and the first load wait for onCreate, because
     * the binding does not exist yet.
     */
    public ShareImFriendDialog(Context context, String tabItem, SendShareModel mModel) {
        super(context);
        this.mActContent = context;
        this.tabItem = tabItem;
        this.mSendModel = mModel;
    }

    /**
     * The order matters: the binding and mPresenter must both exist before initView, because
     * initView calls viewChange, which at once requests the first page through the presenter and
     * the search box.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShareUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.BOTTOM, true);
        setCanceledOnTouchOutside(true);
        mPresenter = new VideoTopPresenter(this, mActContent);
        initView();
        initClickListener();
    }

    private void initView() {
        // Styles the starting tab and sends the first page request with the loading indicator
        // shown.
        viewChange(tabItem);
        mCheckHeadAdapter = new ShareImFriendCheckAdapter(mContext);
        // Horizontal strip of selected avatars. Returning false from canScrollHorizontally blocks
        // user swipes, and scrollToLastItem moves it by code instead.
        LinearLayoutManager checkManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;  //禁止横向滑动
            }
        };
        checkManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvCheckHead.setLayoutManager(checkManager);
        binding.rvCheckHead.setAdapter(mCheckHeadAdapter);


        mFriendAdapter = new ShareImFriendAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(mFriendAdapter);

        /***好友列表点击监听器*/
        mFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShareUsersBean.ListBean item = mFriendAdapter.getData().get(position);
            switch (item.isCheck) {
                case 0:
                    processItemAddition(item);
                    break;
                case 1:
                    processItemRemoval(item);
                    break;
            }
            mFriendAdapter.notifyItemChanged(position);
            btCheckOkColor();
        });


        /***好友列表点击监听器*/
        mFriendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The per-row share button sends to that one target straight away, whatever the
            // multi-select state. A switch on a null group type would throw NullPointerException,
            // because Java string switches call hashCode.
            if (view.getId() == R.id.bt_share) {
                switch (mFriendAdapter.getData().get(position).getGroup_type()) {
                    case GROUP_TYPE_VALUE://单聊
                        // Type 11 does not use the IM init request; it opens ForwardMessageDialog
                        // with a one-element list holding this row.
                        if (11 == mSendModel.type) {
                            List<ShareUsersBean.ListBean> mModelList = new ArrayList<>();
                            mModelList.add(mFriendAdapter.getData().get(position));
                            ForwardMessageDialog mForwardMessageDialog = new ForwardMessageDialog(mActContent, mSendModel, mModelList);
                            mForwardMessageDialog.show();
                        } else {
                            // Type 8 with circle_type "2" is refused for every target, here and in
                            // the group branch and multi-select send. Returning here also skips
                            // dismiss(), so the dialog stays open behind the notice.
                            if(8==mSendModel.type&& "2".equals(mSendModel.circle_type)){
                                DialogUtils.showDialog3(mActContent, "抱歉，当前为私密圈子，不可分享！", "", "确定", view1 -> DialogUtils.dismissDialog(mActContent));
                                return;
                            }else{
                                // A single chat is addressed by the row's user_key. The row
                                // position is passed on, so the network callback can show a
                                // snackbar for this row.
                                getInitIMMessage(mFriendAdapter.getData().get(position).getGroup_type(), IMBaseUtil.getInstance().USER_KEY, mFriendAdapter.getData().get(position).getUser_key(), LocalConfig.getInstance().getConfig("is_im_user_id"), LocalConfig.getInstance().getConfig("is_im_client_id"), mSendModel, position);
                            }
                        }
                        break;
                    // A group chat is addressed by its room_no, not a user key.
                    case "2"://群聊
                        if (11 == mSendModel.type) {
                            List<ShareUsersBean.ListBean> mModelList = new ArrayList<>();
                            mModelList.add(mFriendAdapter.getData().get(position));
                            ForwardMessageDialog mForwardMessageDialog = new ForwardMessageDialog(mActContent, mSendModel, mModelList);
                            mForwardMessageDialog.show();
                        } else {
                            if(8==mSendModel.type&& "2".equals(mSendModel.circle_type)){
                                DialogUtils.showDialog3(mActContent, "抱歉，当前为私密圈子，不可分享！", "", "确定", view1 -> DialogUtils.dismissDialog(mActContent));
                                return;
                            }
                            getInitIMMessage(mFriendAdapter.getData().get(position).getGroup_type(), IMBaseUtil.getInstance().USER_KEY, mFriendAdapter.getData().get(position).getRoom_no(), LocalConfig.getInstance().getConfig("is_im_user_id"), LocalConfig.getInstance().getConfig("is_im_client_id"), mSendModel, position);
                        }
                        break;
                }
                // Runs after the send branches that do not return. The network callback can come
                // after the dialog is gone, and it still reads mFriendAdapter at the same
                // position.
                dismiss();
            }
        });

        // Pull-to-refresh goes back to page 1 for the current tab and search text. Load-more asks
        // for the next page; neither shows the loading indicator.
        binding.refersh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initLoadMoreDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.ApiShareUserList(binding.etSeach.getText().toString(), pageInfo.page, tabItem, mSendModel.circle_room_no, mSendModel.type, false);
            }
        });

        //按下输入法中搜索按钮
        binding.etSeach.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Only the key-down of Enter acts: it hides the keyboard and reloads page 1. Returning
            // false lets the key event go on to the view.
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) mActContent.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                initDate(tabItem,false);
            }
            return false;
        });

        binding.etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads page 1 with the whole search text, while the adapter gets the
                // trimmed text. Blank input hides the clear icon and gives the adapter an empty
                // string.
                String strSeach = s.toString().trim();
                initDate(tabItem,false);
                if (!StringUtils.isBlank(strSeach)) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    mFriendAdapter.setSeachStr(strSeach);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                    mFriendAdapter.setSeachStr("");
                }
            }
        });
    }

    /**
     * Adds a row only if its key is not already selected. It then ticks the row and appends it to
     * the key list, the model list and the header strip in the same order, and scrolls the strip
     * to the end. Any exception is logged and the selection stays as it was at that point.
     */
    private void processItemAddition(ShareUsersBean.ListBean item) {
        try {
            synchronized (checkUserIdListLock) {
                String newItemIDKey = getIdentifier(item);
                if (!checkUserIdList.contains(newItemIDKey)) {
                    item.isCheck = 1;
                    checkUserIdList.add(newItemIDKey);
                    mCheckModelList.add(item);
                    mCheckHeadAdapter.addData(item);
                    scrollToLastItem();
                }
            }
        } catch (Exception e) {
            Log.e("MyClass", "Error adding item: ", e);
        }
    }

    /**
     * Removes a selected row by key from all three collections. The header strip index is found by
     * key, not by position, because the strip holds only picked rows; if no index is found the
     * strip is left as it is.
     */
    private void processItemRemoval(ShareUsersBean.ListBean item) {
        try {
            synchronized (checkUserIdListLock) {
                String newItemIDKey = getIdentifier(item);
                if (checkUserIdList.contains(newItemIDKey)) {
                    item.isCheck = 0;
                    checkUserIdList.remove(newItemIDKey);
                    removeElementFromCheckModelList(item);
                    int index = findItemIndex2(item);
                    if (index >= 0) {
                        mCheckHeadAdapter.remove(index);
                        scrollToLastItem();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("MyClass", "Error removing item: ", e);
        }
    }

    /**
     * Group type "1" gives the user_key and any other type gives the room_no. For example, a
     * single-chat row with user_key "u1" gives "u1", and a group row with room_no "r9" gives "r9".
     * Single and group keys share one list.
     */
    private String getIdentifier(ShareUsersBean.ListBean item) {
        return GROUP_TYPE_VALUE.equals(item.getGroup_type()) ? item.getUser_key() : item.getRoom_no();
    }

    //滚动到最后一条
    private void scrollToLastItem() {
        // The guard avoids scrolling to position -1 when the strip is empty.
        if (mCheckHeadAdapter.getItemCount() > 0) {
            binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);
        }
    }

    //删除单聊或者群聊中指定的一个item
    private void removeElementFromCheckModelList(ShareUsersBean.ListBean item) {
        // Each element is matched by user_key or room_no depending on its own group type. Only the
        // first match is removed, and the iterator's remove avoids a
        // ConcurrentModificationException during the loop.
        Iterator<ShareUsersBean.ListBean> iterator = mCheckModelList.iterator();
        while (iterator.hasNext()) {
            ShareUsersBean.ListBean current = iterator.next();
            if (GROUP_TYPE_VALUE.equals(current.getGroup_type())) {
                if (current.getUser_key().equals(item.getUser_key())) {
                    iterator.remove(); // 安全地删除元素
                    break; // 找到匹配元素后退出循环
                }
            } else {
                if (current.getRoom_no().equals(item.getRoom_no())) {
                    iterator.remove(); // 安全地删除元素
                    break; // 找到匹配元素后退出循环
                }
            }
        }
    }

    /**
     * Searches a copy of the strip's data and matches on the argument's group type: user_key for
     * "1" and room_no otherwise. It returns the first matching index, or -1 if none matches.
     */
    private int findItemIndex2(ShareUsersBean.ListBean item) {
        List<ShareUsersBean.ListBean> oldSet = new ArrayList<>(mCheckHeadAdapter.getData());

        for (int i = 0; i < oldSet.size(); i++) {
            if (GROUP_TYPE_VALUE.equals(item.getGroup_type())) {
                if (item.getUser_key().equals(oldSet.get(i).getUser_key())) {
                    return i;
                }
            } else {
                if (item.getRoom_no().equals(oldSet.get(i).getRoom_no())) {
                    return i;
                }
            }
        }
        return -1; // 如果未找到，则返回 -1
    }

    /**
     * With at least one pick the button is highlighted and shows the count, so two picks give
     * "发送（2)". With none it returns to grey and the plain label. The key list and the model list
     * grow and shrink together, so the colour and the count agree.
     */
    private void btCheckOkColor() {
        if (checkUserIdList.size() > 0) {
            binding.btOk.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.btOk.setSolidColor(mContext.getResources().getColor(R.color.color_C4944E));
            binding.btOk.setText("发送（" + mCheckModelList.size() + ")");
        } else {
            binding.btOk.setTextColor(mContext.getResources().getColor(R.color.color_A1A6AC));
            binding.btOk.setSolidColor(mContext.getResources().getColor(R.color.F4F4F4));
            binding.btOk.setText("发送");
        }
    }

    private void initClickListener() {
        binding.btLeft.setOnClickListener(this);
        binding.btRight.setOnClickListener(this);
        binding.btOk.setOnClickListener(this);
        binding.btRecentChat.setOnClickListener(this);
        binding.btFirend.setOnClickListener(this);
        binding.btCircle.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
    }

    /**
     * Marks a single chat. getIdentifier sends every other value to the room_no path, while the
     * switches also handle "2" for group chats.
     */
    private static final String GROUP_TYPE_VALUE = "1";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_left:
                isMultiple = 0;
                dismiss();
                break;
            // Enters multi-select by swapping this button for the OK button and telling the
            // adapter. Only closing the dialog leaves this mode.
            case R.id.bt_right:
                binding.btRight.setVisibility(View.GONE);
                binding.btOk.setVisibility(View.VISIBLE);
                isMultiple = 1;
                mFriendAdapter.setIsMultiple(isMultiple);
                break;
            case R.id.bt_ok:
                isMultiple = 0;
                // With nothing selected the tap does nothing and the dialog stays open.
                if (mCheckModelList.isEmpty()) return;
                if(8==mSendModel.type&& "2".equals(mSendModel.circle_type)){
                    DialogUtils.showDialog3(mActContent, "抱歉，当前为私密圈子，不可分享！", "", "确定", view1 -> DialogUtils.dismissDialog(mActContent));
                    return;
                }
                // Type 11 hands the whole selection to ForwardMessageDialog; no IM init request is
                // made.
                if (11 == mSendModel.type) {
                    ForwardMessageDialog mForwardMessageDialog = new ForwardMessageDialog(mActContent, mSendModel, mCheckModelList);
                    mForwardMessageDialog.show();
                } else {
                    // Starts one init request per selected target. Position -2 tells the callback
                    // to show no per-target notice. The Retrofit chain still subscribes on the io
                    // scheduler and delivers on the main thread.
                    new Thread(() -> {
                        for (int i = 0; i < mCheckModelList.size(); i++) {
                            switch (mCheckModelList.get(i).getGroup_type()) {
                                case GROUP_TYPE_VALUE://单聊
                                    getInitIMMessage(mCheckModelList.get(i).getGroup_type(),IMBaseUtil.getInstance().USER_KEY, mCheckModelList.get(i).getUser_key(), LocalConfig.getInstance().getConfig("is_im_user_id"),
                                            LocalConfig.getInstance().getConfig("is_im_client_id"), mSendModel, -2);
                                    break;
                                case "2"://群聊
                                    getInitIMMessage(mCheckModelList.get(i).getGroup_type(),IMBaseUtil.getInstance().USER_KEY, mCheckModelList.get(i).getRoom_no(), LocalConfig.getInstance().getConfig("is_im_user_id"),
                                            LocalConfig.getInstance().getConfig("is_im_client_id"), mSendModel, -2);
                                    break;
                            }
                        }
                    }).start();

                    // The summary notice appears right away, before any request has finished. One
                    // target gets a snackbar whose chat action opens that conversation, and
                    // several targets get a toast.
                    if (mCheckModelList.size() == 1) {
                        SnackBarFormat mSnackBarFormat = new SnackBarFormat((Activity) mActContent);
                        mSnackBarFormat.InitSnackBar(mCheckModelList.get(0).getAvatar()
                                , "已分享给" + mCheckModelList.get(0).getNickname());
                        mSnackBarFormat.setOnChatListener(() -> {
                            switch (mCheckModelList.get(0).getGroup_type()) {
                                case GROUP_TYPE_VALUE://单聊
                                    JumpUtil.jumpChatActivity(mActContent,
                                            mCheckModelList.get(0).getUser_key(),
                                            "", mCheckModelList.get(0).getAvatar(), mCheckModelList.get(0).getNickname(),mSendModel);
                                    break;
                                case "2"://群聊
                                    JumpUtil.jumpChatGroupActivity(mActContent, "", mCheckModelList.get(0).getRoom_no(), mCheckModelList.get(0).getAvatar(), mCheckModelList.get(0).getNickname());
                                    break;
                            }
                        });
                    } else {
                        ToastUtils.showShortToasts(mActContent, "已批量发送成功");
                    }

                }
                dismiss();
                break;
            case R.id.bt_recent_chat: //最近聊天
                // Changing tabItem before viewChange makes the later refresh and load-more
                // requests use the new tab. Selections are kept across tabs and are ticked again
                // when rows arrive.
                tabItem = "1";
                viewChange(tabItem);
                break;
            case R.id.bt_firend: //好友
                tabItem = "2";
                viewChange(tabItem);
                break;
            case R.id.bt_circle: //圈子
                tabItem = "3";
                viewChange(tabItem);
                break;
            case R.id.iv_delete:
                // setText("") also fires afterTextChanged, which reloads page 1 as well, and then
                // initDate below sends a request too.
                binding.etSeach.setText("");  //删除EditText控件的内容
                binding.etSeach.setHint("搜索");
                initDate(tabItem,false);
                break;
        }
    }

    /**
     * Highlights the title and shows the underline of tab "1", "2" or "3" and dims the others. Any
     * other value leaves the styling as it is but still triggers a load.
     */
    private void viewChange(String tabItemPos) {
        if ("1".equals(tabItemPos)) { //最近聊天
            binding.tvRecentChat.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
            binding.lineRecentChat.setVisibility(View.VISIBLE);
            binding.tvFirend.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            binding.lineFirend.setVisibility(View.INVISIBLE);
            binding.tvCircle.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            binding.lineCircle.setVisibility(View.INVISIBLE);
        } else if ("2".equals(tabItemPos)) {  //好友
            binding.tvRecentChat.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            binding.lineRecentChat.setVisibility(View.INVISIBLE);
            binding.tvFirend.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
            binding.lineFirend.setVisibility(View.VISIBLE);
            binding.tvCircle.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            binding.lineCircle.setVisibility(View.INVISIBLE);
        } else if ("3".equals(tabItemPos)) {  //圈子
            binding.tvRecentChat.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            binding.lineRecentChat.setVisibility(View.INVISIBLE);
            binding.tvFirend.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            binding.lineFirend.setVisibility(View.INVISIBLE);
            binding.tvCircle.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
            binding.lineCircle.setVisibility(View.VISIBLE);
        }
        initDate(tabItemPos, true);
    }

    /**
     * Starts a fresh first-page load: it clears the no-more-data flag left by an earlier short
     * page, resets the page to 1, scrolls to the top and requests with the current search text.
     * ifLoading decides whether the presenter shows its loading indicator.
     */
    private void initDate(String tabItemPos, boolean ifLoading) {
        binding.refersh.setNoMoreData(false);
        pageInfo.reset();
        binding.rvList.scrollToPosition(0);
        mPresenter.ApiShareUserList(binding.etSeach.getText().toString(), pageInfo.page, tabItemPos, mSendModel.circle_room_no, mSendModel.type, ifLoading);
    }

    private void initLoadMoreDate() {
        // The page is raised before the request, so the callback's isFirstPage check sees a later
        // page and appends the rows.
        pageInfo.nextPage();
        mPresenter.ApiShareUserList(binding.etSeach.getText().toString(), pageInfo.page, tabItem, mSendModel.circle_room_no, mSendModel.type, false);
    }

    /***
     * 以下是处理网络回调接口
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

    /**
     * Before display, rows whose key is among the selected keys are ticked again, using a HashSet
     * for lookup. This keeps picks visible across tab switches, searches and paging. Page 1
     * replaces the adapter data, or sets an empty list with an "暂无数据" empty view; later pages are
     * appended.
     */
    @Override
    public void ApiShareUserList(ShareUsersBean mShareUsersBean) {

        if (!checkUserIdList.isEmpty() && !mShareUsersBean.getList().isEmpty()) {
            Set<String> checkUserIDListSet = new HashSet<>(checkUserIdList);
            for (ShareUsersBean.ListBean item : mShareUsersBean.getList()) {
                if (checkUserIDListSet.contains(getIdentifier(item))) {
                    item.isCheck = 1;
                }
            }
        }

        if (pageInfo.isFirstPage()) {
            binding.refersh.finishRefresh();
            if (!mShareUsersBean.getList().isEmpty()) {
                mFriendAdapter.setNewData(mShareUsersBean.getList());
            } else {
                EmptyView mEmptyView = new EmptyView(mActContent);
                mEmptyView.setEmptyText("暂无数据");
                mFriendAdapter.setNewData(new ArrayList<>());
                mFriendAdapter.setEmptyView(mEmptyView);
            }
        } else {
            binding.refersh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mShareUsersBean.getList())) {
                mFriendAdapter.addData(mShareUsersBean.getList());
            }
        }
        // Fewer than 20 rows is treated as the last page. For example, a page of 12 rows stops
        // load-more, while a page of exactly 20 leaves it on for one more request.
        if (mShareUsersBean.getList().size() < 20) {
            binding.refersh.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void onApiVideoTop(BaseModel mBaseModel) {

    }

    @Override
    public void onErrorCode(BaseModel model) {
        // Ends whichever indicator matches the current page (refresh on page 1, load-more
        // otherwise) so the list stops spinning, then shows the server message.
        if (pageInfo.isFirstPage()) {
            binding.refersh.finishRefresh();
        } else {
            binding.refersh.finishLoadMore();
        }
        toastMsg(model.msg);
    }

    @Override
    public void onErrorThrowable() {
        // Same indicator handling as onErrorCode, followed by a fixed error toast.
        if (pageInfo.isFirstPage()) {
            binding.refersh.finishRefresh();
        } else {
            binding.refersh.finishLoadMore();
        }
        toastMsg("接口异常。。。");
    }


    /**
     * Asks the IM server to open a conversation from the current user to receive_user_key, with
     * group_type as source_type. On status "200" it builds the custom message from the returned
     * room number. position picks the notice: -1 shows the batch toast, 0 or more shows a snackbar
     * for that adapter row, and any other value shows nothing.
     */
    private void getInitIMMessage(String group_type, String user_key, String receive_user_key, String user_id, String client_id, SendShareModel mSendModel, int position) {
        Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("user_key", user_key); //发送人
        mHashMap.put("receive_user_key", receive_user_key); //接收人
        mHashMap.put("user_id", user_id); //发送人id
        mHashMap.put("client_id", client_id); //客户端id
        mHashMap.put("source_type", group_type); //消息来源

        RetrofitUtil.getInstance().getImApiServer().apiMessageIm(RequestBodyUtil.createRequestBody("UsersMessage/initMessage", mHashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ImMessageModel>(App.getInstance(), false) {
            @Override
            public void onSuccess(BaseModel<ImMessageModel> mBaseModel) throws Exception {
                if ("200".equals(mBaseModel.status)) {
                    String room_no = mBaseModel.content.getContent().getRoomNo();
                    String strSendJson = null;
                    // Each listed type uses its own card builder with different fields from
                    // mSendModel. A type not handled in either chain leaves strSendJson null.
                    if (mSendModel.type == 0) {  //视频分享
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", //视频
                                ImSendBodyUtil.getInputParaCard(receive_user_key, room_no, mSendModel.id, mSendModel.videoTitle, mSendModel.thumb, mSendModel.avatar, mSendModel.userName));
                        LogUtils.i("strSendJsonVideo====:" + strSendJson);
                    } else if (mSendModel.type == 1) {  //老板分享
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",  //老板卡片
                                ImSendBodyUtil.getInputParaCardCalling(receive_user_key, room_no, mSendModel.userId, mSendModel.userName, mSendModel.avatar, mSendModel.job, mSendModel.company, mSendModel.boss_share_key));
                        LogUtils.i("strSendJsonCallingCard====:" + strSendJson);
                    } else if (mSendModel.type == 2) { //卡卷/优惠券-
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                ImSendBodyUtil.getInputParaCouponsCalling(receive_user_key, room_no, mSendModel.id, mSendModel.goodsName, mSendModel.thumb, mSendModel.goodsPrice, mSendModel.goodsScribePrice, mSendModel.circle_room_no, mSendModel.sceneNn));
                        LogUtils.i("strSendJsonCards====:" + strSendJson);
                    } else if (mSendModel.type == 3) { //卡卷/优惠券-第三方联盟
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                ImSendBodyUtil.getInputParaCouponsUnion(receive_user_key, room_no, mSendModel.id, mSendModel.goodsName, mSendModel.thumb, mSendModel.goodsPrice, mSendModel.goodsScribePrice));
                        LogUtils.i("strSendJsonCards====:" + strSendJson);
                    } else if (mSendModel.type == 5) { //供货
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                ImSendBodyUtil.getInputParaGoodsCalling(receive_user_key, room_no, mSendModel.id, mSendModel.goodsName, mSendModel.thumb, mSendModel.goodsPrice, mSendModel.goodsScribePrice, mSendModel.circle_room_no, mSendModel.sceneNn));
                        LogUtils.i("strSendJsonGoods====:" + strSendJson);
                    } else if (mSendModel.type == 8) { //线路
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                ImSendBodyUtil.getInputParaCouponsRoad(receive_user_key, room_no, mSendModel.id, mSendModel.titles, mSendModel.thumb, mSendModel.videoUrl, mSendModel.venueId));
                        LogUtils.i("strSendJsonRoad====:" + strSendJson);
                    } else if (mSendModel.type == 12) { //直播卡片
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                ImSendBodyUtil.getInputParaCouponsLive(receive_user_key, room_no, mSendModel.id, mSendModel.titles, mSendModel.thumb));
                        LogUtils.i("strSendLive====:" + strSendJson);
                    } else if (mSendModel.type == 13) { //直播预告卡片
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                ImSendBodyUtil.getInputParaCouponsLivePreview(receive_user_key, room_no, mSendModel.id, mSendModel.titles, mSendModel.thumb));
                        LogUtils.i("strSendLivePre====:" + strSendJson);
                    }


                    // Types 14 and 15 are addressed with mSendModel.strReceiveUserKey instead of
                    // the receive_user_key argument. The rest of this chain uses the argument as
                    // above.
                    if (mSendModel.type == 14) { //图片
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                ImSendBodyUtil.getInputParaImage(mSendModel.strReceiveUserKey, room_no, mSendModel.videoUrl, mSendModel.thumb));
                        LogUtils.i("strSendJsonImage====:" + strSendJson);
                    } else if (mSendModel.type == 15) { //视频
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                ImSendBodyUtil.getInputParaVideo(mSendModel.strReceiveUserKey, room_no, mSendModel.videoUrl, "", ""));
                        LogUtils.i("strSendJsonVideo====:" + strSendJson);
                    } else if (mSendModel.type == 16) { //推荐官卡卷
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                ImSendBodyUtil.getInputRecommendationOfficer(receive_user_key, room_no, mSendModel.id, mSendModel.titles, mSendModel.thumb));
                        LogUtils.i("strSendRecommendationOfficer====:" + strSendJson);
                    } else if (mSendModel.type == 17) { //商城卡卷
                        strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                ImSendBodyUtil.getInputShoppingMall(receive_user_key, room_no, mSendModel.id, mSendModel.titles, mSendModel.thumb));
                        LogUtils.i("strSendShoppingMall====:" + strSendJson);
                    }

                    // The message goes out only when the static websocket service exists. The
                    // share bookkeeping below runs either way.
                    if (MainProgramActivity.jWebSClientService != null) {
                        MainProgramActivity.jWebSClientService.sendMsg(strSendJson);
                    }


                    // After sending, some types record the share on the server. Type 1 shows a
                    // dialog with the returned content, types 2 and 5 bind the share to the user
                    // under their own labels, and types 12 and 13 record a live share.
                    if (1 == mSendModel.type) { //老板
                        HttpUtil.addShareBossCard(mActContent, mContent -> {
                            DialogUtils.showYuDouDialog(mActContent, mContent);
                        });
                    } else if (2 == mSendModel.type) {
                        HttpUtil.shareBindUser(mActContent, mSendModel.id, "shareCard", null);
                    } else if (5 == mSendModel.type) {
                        HttpUtil.shareBindUser(mActContent, mSendModel.id, "shareGoods", null);
                    } else if (12 == mSendModel.type || 13 == mSendModel.type) {
                        // Type 13 uses the model's room_no and type 12 uses its id; for example, a
                        // preview card with room_no "R1" records "R1".
                        String id = 13 == mSendModel.type ? mSendModel.room_no : mSendModel.id;
                        HttpUtil.addShareLive(mActContent, id, null);
                    }

                    if (-1 == position) {
                        ToastUtils.showShortToasts(mActContent, "已批量发送成功");
                    } else if (position >= 0) {
                        // The row is read again from the adapter when the callback runs, and again
                        // when the chat action is tapped, so it takes whatever row is at that
                        // position then.
                        SnackBarFormat mSnackBarFormat = new SnackBarFormat((Activity) mActContent);
                        mSnackBarFormat.InitSnackBar(mFriendAdapter.getData().get(position).getAvatar()
                                , "已分享给" + mFriendAdapter.getData().get(position).getNickname());
                        mSnackBarFormat.setOnChatListener(() -> {
                            switch (mFriendAdapter.getData().get(position).getGroup_type()) {
                                case GROUP_TYPE_VALUE://单聊
                                    JumpUtil.jumpChatActivity(mActContent,
                                            mFriendAdapter.getData().get(position).getUser_key(),
                                            "", mFriendAdapter.getData().get(position).getAvatar(), mFriendAdapter.getData().get(position).getNickname(),mSendModel);
                                    break;
                                case "2"://群聊
                                    JumpUtil.jumpChatGroupActivity(mActContent, "", mFriendAdapter.getData().get(position).getRoom_no(), mFriendAdapter.getData().get(position).getAvatar(), mFriendAdapter.getData().get(position).getNickname());
                                    break;
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * One-based page counter. reset returns it to 1, nextPage adds one, and isFirstPage decides
     * whether a result replaces or extends the list and which indicator is closed.
     */
    class PageInfo {
        int page = 1;

        void nextPage() {
            page++;
        }

        void reset() {
            page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }

}
