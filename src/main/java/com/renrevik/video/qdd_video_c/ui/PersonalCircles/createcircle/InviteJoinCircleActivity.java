/*
 * Lets the user pick friends to invite into a circle, identified by a room number, and sends the
 * chosen user IDs through the presenter. initView reads the launch extras and wires the
 * selected-head strip, the letter sidebar, the friend list, the search box and the join button.
 * initData asks the presenter for friends; the answer arrives in apiUserFriendList, which sorts
 * and shows them. Taps flip each bean's isCheck flag and keep userIds and the head strip in step.
 * Search only swaps the shown list, built from mFriendList, and a successful join callback opens
 * the group chat and closes the screen.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.sidebar.PinYinStringHelper;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityInviteJoinBinding;
import com.renrevik.video.qdd_video_c.presenter.circle.CreateCirclePreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.InviteJoinCircleAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.JoinCheckHeadAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.utils.comparator.SortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//邀请加入圈子
public class InviteJoinCircleActivity extends BaseBindingPresenActivity<ActivityInviteJoinBinding, CreateCirclePreSenter>
        implements CreateCirclePreSenter.CreateCircleView {
    private PageInfo pageInfo = new PageInfo();
    private String roomNo = "";
    private String circleHead = "";
    private String circleName = "";
    private InviteJoinCircleAdapter mAdapter = null;
    private JoinCheckHeadAdapter mCheckHeadAdapter = null;
    /**
     * IDs of the chosen friends, kept in step with the beans' isCheck flags and the head strip;
     * the click handler never adds an ID twice.
     */
    private List<String> userIds = new ArrayList<>();
    private String source = "1";//1：创建圈子来的，未选好友时直接跳转群聊

    /**
     * Puts every argument into a string extra; initView reads room_no, circle_head, circle_name
     * and source back under these keys.
     */
    public static void start(Context mContext, String roomNo, String maxUserNum, String circleHead, String circleName, String source) {
        Intent intent = new Intent(mContext, InviteJoinCircleActivity.class);
        intent.putExtra("room_no", roomNo);
        intent.putExtra("maxUserNum", maxUserNum);
        intent.putExtra("circle_head", circleHead);
        intent.putExtra("circle_name", circleName);
        intent.putExtra("source", source);
        mContext.startActivity(intent);
    }

    @Override
    protected CreateCirclePreSenter createPresenter() {
        return new CreateCirclePreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        // Starts with no selection and an empty friend list, so the sidebar, scroll and search
        // handlers return early until apiUserFriendList supplies data.
        userIds.clear();
        mFriendList = new ArrayList<>();
        mFriendList.clear();
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? "" : getIntent().getStringExtra("room_no");
        circleHead = StringUtils.isBlank(getIntent().getStringExtra("circle_head")) ? "" : getIntent().getStringExtra("circle_head");
        circleName = StringUtils.isBlank(getIntent().getStringExtra("circle_name")) ? "" : getIntent().getStringExtra("circle_name");
        // A missing or blank extra gives "" rather than the field's default "1", so such a launch
        // never takes the direct jump to chat on an empty selection.
        source = StringUtils.isBlank(getIntent().getStringExtra("source")) ? "" : getIntent().getStringExtra("source");
        // -1 makes onScrolled ignore callbacks that come from the first layout rather than from a
        // user scroll.
        mScrollState = -1;
        mCheckHeadAdapter = new JoinCheckHeadAdapter(mContext);
        // The head strip can't be dragged by the user; the click handler moves it with
        // scrollToPosition so the newest chosen head stays in view.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCheckHead.setLayoutManager(mLayoutManager);
        binding.rvCheckHead.setAdapter(mCheckHeadAdapter);

        getBinding().sidebar.setSideBarLayout(needToScrollSelectedPos -> {
            if (mFriendList.isEmpty()) return;
            // Searches the adapter's current data, not mFriendList, so during a search the letter
            // jumps within the results and positions match what is shown.
            List<UserFriendModel.ListBean> shown = mAdapter.getData();
            for (int i = 0; i < shown.size(); i++) {
                // This stops at the first shown entry with the tapped letter. It relies on the
                // sorted order set in apiUserFriendList, which search results keep, so that
                // entries with the same letter sit next to each other.
                if (shown.get(i).getFirst_nickname_pinyin().equals(needToScrollSelectedPos)) {
                    LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) binding.rvList.getLayoutManager();
                    mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });

        getBinding().rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //重写RecyclerView的滑动监听器，在滑动状态改变时改变mScrollState状态
                mScrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mFriendList.isEmpty()) return;
                if (mScrollState == -1) return;//状态值默认为-1，表示不改变
                int first = 0;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
                List<UserFriendModel.ListBean> shown = mAdapter.getData();
                // findFirstVisibleItemPosition gives -1 when nothing is laid out, and first stays
                // 0 for other layout managers; the range check stops a bad index.
                if (first >= 0 && first < shown.size()) {
                    getBinding().sidebar.onItemScrollUpdateSideBarText(shown.get(first).getFirst_nickname_pinyin());
                }
                // Going back to -1 here means later callbacks caused only by layout leave the
                // sidebar alone until the next drag starts.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止(状态值为0)时归位
                    mScrollState = -1;
                }
            }

        });

        mAdapter = new InviteJoinCircleAdapter(mContext);
        LinearLayoutManager mList = new LinearLayoutManager(mContext);
        mList.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(mList);
        binding.rvList.setAdapter(mAdapter);
        binding.rvList.setNestedScrollingEnabled(false);

        // Because matcherSearch returns the same bean objects as mFriendList, a flag set here
        // while searching still shows when the full list comes back.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            UserFriendModel.ListBean bean = mAdapter.getData().get(i);
            switch (bean.isCheck) {
                case 0:
                    // The contains check keeps a bean that shows 0 but whose ID is already chosen
                    // from being added again.
                    if (!userIds.contains(bean.getTarget_user_id())) {
                        bean.isCheck = 1;
                        userIds.add(bean.getTarget_user_id());
                        mCheckHeadAdapter.addData(bean);
                        binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);
                    }

                    break;
                case 1:
                    if (userIds.contains(bean.getTarget_user_id())) {
                        bean.isCheck = 0;
                        // A String argument selects remove(Object), so this drops the ID itself
                        // rather than an index. Example: choose A, then B, then tap A; userIds
                        // becomes [B] and the head at index 0 is removed.
                        userIds.remove(bean.getTarget_user_id());
                        for (int j = 0; j < mCheckHeadAdapter.getData().size(); j++) {
                            if (bean.getTarget_user_id().equals(mCheckHeadAdapter.getData().get(j).getTarget_user_id())) {
                                mCheckHeadAdapter.remove(j);
                                binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);
                                break;
                            }
                        }
                    }
                    break;
            }
            // Redraws only the tapped row so its check mark follows isCheck; an isCheck value
            // other than 0 or 1 changes nothing but this redraw.
            mAdapter.notifyItemChanged(i);
        });

        getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //隐藏软键盘
                KeyBoardUtils.hideSoftInputMethod(InviteJoinCircleActivity.this);
            }
            // Returning false lets the EditText still handle the key after the keyboard is hidden.
            return false;
        });

        getBinding().etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search does nothing until a non-empty friend list has loaded.
                if (mFriendList != null && mFriendList.size() > 0) {
                    String str = s.toString().trim();
                    if (!TextUtils.isEmpty(str)) {
                        List<UserFriendModel.ListBean> mSerachList = matcherSearch(str, mFriendList);
                        // An empty result leaves the sidebar letter as it was.
                        if (mSerachList.size() > 0) {
                            getBinding().sidebar.onItemScrollUpdateSideBarText(mSerachList.get(0).getFirst_nickname_pinyin());
                        }
                        mAdapter.setSeachStr(str);
                        mAdapter.setNewData(mSerachList);
                    } else {
                        // An empty query restores the full sorted list and puts the sidebar on its
                        // first entry's letter.
                        getBinding().sidebar.onItemScrollUpdateSideBarText(mFriendList.get(0).getFirst_nickname_pinyin());
                        mAdapter.setSeachStr("");
                        mAdapter.setNewData(mFriendList);
                    }
                }
            }

        });

        getBinding().btBack.setOnClickListener(view -> {
            finish();
        });

        getBinding().btJoin.setOnClickListener(view -> {
            // With no one chosen, only a screen opened with source "1" goes straight to the group
            // chat; any other source makes the tap do nothing.
            if (!userIds.isEmpty())
                mPresenter.apiJoinCircle(roomNo, userIds);
            else {
                if ("1".equals(source)) {
                    toastMsg("创建成功");
                    JumpUtil.jumpChatGroupActivity(mContext, "", roomNo, circleHead, circleName);
                    finish();
                }
            }

        });

    }

    public void scrollToPosition(int index) {
        // Scrolls the friend list only if it has a LinearLayoutManager, as set in initView;
        // otherwise the call is ignored.
        RecyclerView.LayoutManager layoutManager = binding.rvList.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPosition(index);
        }

    }

    //匹配查询好友列表
    public List<UserFriendModel.ListBean> matcherSearch(final String key, final List<UserFriendModel.ListBean> data) {
        // Keeps the input order, so results stay sorted when the data is. The key is quoted, so
        // "a.b" matches only the literal text "a.b", and CASE_INSENSITIVE lets "AB" match "ab".
        List<UserFriendModel.ListBean> mResultList = new ArrayList<>();
        Pattern patternChara = Pattern.compile(Pattern.quote(key),
                Pattern.CASE_INSENSITIVE);
        Matcher hintMatcher;
        for (int i = 0; i < data.size(); i++) {
            // Skips beans with a blank nickname before any matching, so they never appear in
            // results.
            if (StringUtils.isBlank(data.get(i).getNickname())) continue;
            hintMatcher = patternChara.matcher(data.get(i).getFirst_nickname_pinyin());//搜索英文 az
            Matcher hintMatcherPinYin = patternChara.matcher(PinYinStringHelper.getPingYin(data.get(i).getNickname()));//全拼音
            Matcher hintMatcherPinYinFirst = patternChara.matcher(PinYinStringHelper.getPinYinHeadChar(data.get(i).getNickname()));    //拼音首字母
            Matcher hintMatcherchne = patternChara.matcher(data.get(i).getNickname());    //中文
            // A bean matches if the key appears anywhere in its first-letter field, full pinyin,
            // pinyin head characters or the nickname itself; one hit is enough.
            if (hintMatcher.find()
                    || hintMatcherPinYin.find()
                    || hintMatcherchne.find()
                    || hintMatcherPinYinFirst.find()) {
                mResultList.add(data.get(i));
            }
        }
        return mResultList;
    }

    private int mScrollState = -1;//用来存放状态值
    private List<UserFriendModel.ListBean> mFriendList = null;

    @Override
    protected void initData() {
        // Passes the search box text, which is normally empty at this point; the list comes back
        // through apiUserFriendList.
        mPresenter.apiUserFriendList(0, 1, 50000, roomNo, getBinding().etSeach.getText().toString(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
    }

    @Override
    public void onUploadImageOssData(OSSBean ossBean, int requestId, Uri imageUri) {

    }

    @Override
    public void apiCircleInfo(CircleInfoModel mInfoModel) {

    }

    @Override
    public void apiUserFriendList(UserFriendModel mFriendModel, int isSeach) {
        // Only responses flagged 0 are handled here; any other flag is ignored.
        if (isSeach == 0) {
            if (!mFriendModel.getList().isEmpty()) {
                getBinding().btJoin.setVisibility(View.VISIBLE);
                getBinding().sidebar.setVisibility(View.VISIBLE);
                // Stored before sorting, so the search handler and sidebar use this list as their
                // full source.
                mFriendList = mFriendModel.getList();
                Collections.sort(mFriendModel.getList(), new SortComparator());
                mAdapter.setNewData(mFriendModel.getList());
            } else {
                // The join button stays visible with no friends, so a screen from circle creation
                // can still go on to the chat; the sidebar is hidden and mFriendList stays empty.
                getBinding().btJoin.setVisibility(View.VISIBLE);
                getBinding().sidebar.setVisibility(View.GONE);
                EmptyView mEmptryView = new EmptyView(mContext);
                mEmptryView.setEmptyText("暂无好友，去关注吧");
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(mEmptryView);
            }
        }
    }

    @Override
    public void apiJoinCircle() {
        // Runs after the presenter reports the invitation succeeded: opens the circle's group chat
        // with the saved head and name, then closes this screen.
        JumpUtil.jumpChatGroupActivity(mContext, "", roomNo, circleHead, circleName);
        toastMsg("邀请成功");
        finish();
    }

    @Override
    public void apiCircleEquityDate(CircleEquityModel mModel) {

    }

    @Override
    public void apiCreateCircle(String roomNo) {

    }

}
