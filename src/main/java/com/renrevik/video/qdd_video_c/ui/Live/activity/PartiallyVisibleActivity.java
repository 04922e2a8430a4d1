/*
 * Picks friends for a visibility rule and hands their ids back to the caller as the "userList"
 * result. userIds is the selection that gets returned. Beans in the main list carry an isCheck
 * flag, and the header strip mirrors the selected beans, so every tap has to update all three.
 * Each friend-list load goes through the presenter, and the view callback applies it only when
 * isSeach is 0. That callback caches the list in mFriendList and re-applies the check flags from
 * userIds. Typing text reloads the list, and clearing the text restores the cached list.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.ugsv.common.utils.ToastUtils;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.sidebar.PinYinStringHelper;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityPartiallyVisibleBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.PartiallyVisiblePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.PartiallyVisibleAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.JoinCheckHeadAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PartiallyVisibleActivity  extends BaseBindingPresenActivity<ActivityPartiallyVisibleBinding, PartiallyVisiblePreSenter> implements PartiallyVisiblePreSenter.PartiallyVisibleView {

    /**
     * Picks the title: "1" and "2" set their own titles, and any other value leaves the layout's
     * title unchanged.
     */
    private String view_auth = "1";
    private PartiallyVisibleAdapter mAdapter = null;
    private JoinCheckHeadAdapter mCheckHeadAdapter = null;
    private int mScrollState = -1;

    //选中
    private List<String> userIds = new ArrayList<>();
    //头部 显示选中的人
    private List<UserFriendModel.ListBean> checkHeadList = new ArrayList<>();


    /**
     * Holds the full list from the last applied load, so clearing the search box can restore it
     * without a new request.
     */
    private List<UserFriendModel.ListBean> mFriendList = null;

    /**
     * Upper bound on userIds; once it is reached, list taps stop adding new ids.
     */
    private int MAX_SELECTION = 2000;

    private String type = "0";          //类型（0 我的关注和我的粉丝  2：关注，3：粉丝）

    /**
     * Only the first non-empty load builds the header from the preselected ids, so later reloads
     * reset flags without adding duplicate avatars.
     */
    private boolean isFirst = true;

    @Override
    protected PartiallyVisiblePreSenter createPresenter() {
        return new PartiallyVisiblePreSenter(this,mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        checkHeadList.clear();
        mFriendList = new ArrayList<>();
        mFriendList.clear();

        view_auth = StringUtils.isBlank(getIntent().getStringExtra("view_auth")) ? "" : getIntent().getStringExtra("view_auth");
        // The caller's preselected ids seed the selection, but their header avatars can only be
        // built once the friend list has loaded.
        userIds = getIntent().getStringArrayListExtra("userList").isEmpty() ? new ArrayList<>() : getIntent().getStringArrayListExtra("userList"); //传值过来选中

        // Runs after userIds is seeded, so the button shows the preselected count straight away.
        btJoinText();

        switch (view_auth){
            case "1":
                binding.tvTitle.setText("不给谁看");
                break;
            case "2":
                binding.tvTitle.setText("部分可见");
                break;

        }

        mScrollState = -1;

        //头部选中历史
        mCheckHeadAdapter = new JoinCheckHeadAdapter(mContext);
        // Horizontal scrolling is turned off for the header strip, so it only moves through the
        // scrollToPosition calls below.
        LinearLayoutManager lm = new LinearLayoutManager(mContext){
            //禁止滑动 item 跳动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        lm.setOrientation( LinearLayoutManager.HORIZONTAL);
        binding.rvCheckHead.setLayoutManager(lm);
        binding.rvCheckHead.setAdapter(mCheckHeadAdapter);
        mCheckHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserFriendModel.ListBean mListBean = mCheckHeadAdapter.getData().get(position);
            // Tapping a header avatar deselects that friend: the id leaves userIds, the avatar
            // leaves the header, and the matching row in the main list is unchecked by
            // target_user_id. An avatar whose id is not selected only gets redrawn.
            if (userIds.contains(mListBean.getTarget_user_id())) {
                mListBean.isCheck = 0;
                userIds.remove(mListBean.getTarget_user_id());
                //点击头部位需要从 头部删除，并且 左边的复选框也需要 取消
                for (int j = 0; j < mCheckHeadAdapter.getData().size(); j++) {
                    final UserFriendModel.ListBean listBean1 = mCheckHeadAdapter.getData().get(j);
                    if (mListBean.getTarget_user_id().equals(listBean1.getTarget_user_id())) {
                        mCheckHeadAdapter.remove(j);
                        binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);//滑动至最底端
                        break;
                    }
                }

                //去除左边的复选框
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    final UserFriendModel.ListBean listBean1 = mAdapter.getData().get(j);
                    if (mListBean.getTarget_user_id().equals(listBean1.getTarget_user_id())) {
                        listBean1.isCheck = 0;
                        mAdapter.notifyItemChanged(j);
                        break;
                    }
                }
            }
            mCheckHeadAdapter.notifyItemChanged(position);
            btJoinText();
        });

        binding.rbAll.setTypeface(null, Typeface.BOLD);
        //切换类型，选中项加粗并重新加载列表
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // All three tabs are set back to normal first, so only the newly chosen tab ends up
            // bold.
            binding.rbAll.setTypeface(null, Typeface.NORMAL);
            binding.rbFollow.setTypeface(null, Typeface.NORMAL);
            binding.rbFans.setTypeface(null, Typeface.NORMAL);
            switch (i){

                case R.id.rb_all:
                    type = "0";
                    binding.rbAll.setTypeface(null, Typeface.BOLD);
                    break;
                case R.id.rb_follow:
                    type = "2";
                    binding.rbFollow.setTypeface(null, Typeface.BOLD);
                    break;

                case R.id.rb_fans:
                    type = "3";
                    binding.rbFans.setTypeface(null, Typeface.BOLD);
                    break;
            }
            // Every tab change reloads with the current search text, asking for page 1 with a page
            // size of 50000 so one request returns the whole list.
            mPresenter.apiUserFriendList(0, 1, 50000, type,
                    getBinding().etSeach.getText().toString(),true);
        });


        //关注
        mAdapter = new PartiallyVisibleAdapter(mContext);
        LinearLayoutManager lm2 = new LinearLayoutManager(mContext);
        lm2.setOrientation( LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(lm2);
        binding.rvList.setAdapter(mAdapter);

        binding.rvList.setNestedScrollingEnabled(false);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            UserFriendModel.ListBean listBean =  mAdapter.getData().get(position);

            // A row's isCheck flag decides whether the tap selects or deselects it.
            switch (listBean.isCheck){
                case 0:
                    //左边打钩边动
                    if (!userIds.contains(listBean.getTarget_user_id()) && userIds.size() < MAX_SELECTION){
                        listBean.isCheck = 1;
                        userIds.add(listBean.getTarget_user_id());
                        mCheckHeadAdapter.addData(listBean);
                        binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);//滑动至最底端
                    }
                    break;
                case 1:
                    //去除左边的对号
                    if (userIds.contains(listBean.getTarget_user_id())){
                        listBean.isCheck = 0;
                        userIds.remove(listBean.getTarget_user_id());
                        //去除头部
                        for (int j = 0; j < mCheckHeadAdapter.getData().size(); j++) {
                            final UserFriendModel.ListBean listBean1 = mCheckHeadAdapter.getData().get(j);
                            if (listBean.getTarget_user_id().equals(listBean1.getTarget_user_id())) {
                                mCheckHeadAdapter.remove(j);
                                binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);//滑动至最底端
                                break;
                            }
                        }
                    }
                    break;
            }
            mAdapter.notifyItemChanged(position);
            btJoinText();
        });

        //搜索键盘回车键
        getBinding().etSeach.setOnKeyListener((view, i, keyEvent) -> {
            // Returning false still lets the field handle the key.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                //处理事件
                KeyBoardUtils.hideSoftInputMethod(this);
            }
            return false;
        });

        getBinding().etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Search only starts once a non-empty list has loaded. Non-empty trimmed text asks
                // the presenter again with the field's raw text and sets the highlight string;
                // empty text clears the highlight and shows the cached mFriendList with no
                // request.
                if(mFriendList != null && mFriendList.size() > 0){
                    String mSearch = editable.toString().trim();
                    if(!TextUtils.isEmpty(mSearch)){

                        mPresenter.apiUserFriendList(0, 1, 50000, type,
                                getBinding().etSeach.getText().toString(),false);

                        mAdapter.setSeachStr(mSearch);
                    }else {
                        mAdapter.setSeachStr("");
                        mAdapter.setNewData(mFriendList);
                    }
                }
            }
        });

        //返回
        getBinding().btBack.setOnClickListener(view -> { finish(); });
        //完成，返回选中的好友
        getBinding().btJoin.setOnClickListener(view -> {

            // Finishing needs at least one friend; otherwise a toast is shown and the screen stays
            // open.
            if (userIds.isEmpty()) {
                ToastUtils.show(mContext, "请选择好友");
            } else {
                Intent intent = new Intent();
                // The cast holds because userIds only ever comes from new ArrayList or
                // getStringArrayListExtra, and both give an ArrayList.
                intent.putStringArrayListExtra("userList", (ArrayList<String>) userIds);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    //完成按钮显示已选人数
    private void btJoinText(){
        // Shows the selected count, for example "完成（3)" with three ids selected, and just "完成"
        // when there are none.
        if (!userIds.isEmpty()){
            getBinding().btJoin.setText("完成（" + userIds.size() + ")");
        }else {
            getBinding().btJoin.setText("完成");
        }
    }

    /**
     * Re-applies the selection to a freshly loaded mFriendList. Every bean is first set to
     * unchecked, then each id in userIds is matched against every friend, which costs ids ×
     * friends comparisons. On the first load, the matched beans also become the header list. With
     * no ids selected, the flags are left as received. The list is shown in every case.
     */
    private void getHeadAndCheckFriendList() {
        //需要选中的，必须先全部unCheck 再SetCheck
        if (userIds.size() > 0){
            //所有好友 设置为 false
            for (UserFriendModel.ListBean tempCommunityContactListDateBean : mFriendList){
                tempCommunityContactListDateBean.isCheck = 0;
            }

            //对选中好友 设置 true
            for (int i = 0; i < userIds.size();i++){
                for(UserFriendModel.ListBean tempCommunityContactListDateBean : mFriendList){
                    if(userIds.get(i).equals(tempCommunityContactListDateBean.getTarget_user_id())){
                        tempCommunityContactListDateBean.isCheck = 1;
                        if (isFirst){
                            checkHeadList.add(tempCommunityContactListDateBean);
                        }
                    }
                }
            }
            //选中好友 当前选中的人头
            if (isFirst && !checkHeadList.isEmpty()){
                mCheckHeadAdapter.setNewData(checkHeadList);
                binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);//滑动至最底端
            }
        }
        mAdapter.setNewData(mFriendList);
    }

    @Override
    protected void initData() {
        // The first load uses type "0" (follows and fans) and whatever the search field holds,
        // normally empty at this point.
        mPresenter.apiUserFriendList(0, 1, 50000, type,
                getBinding().etSeach.getText().toString(),true);
    }

    @Override
    public void apiUserFriendList(UserFriendModel mFriendModel, int isSeach) {
        PartiallyVisiblePreSenter.PartiallyVisibleView.super.apiUserFriendList(mFriendModel, isSeach);

        // Only results with isSeach equal to 0 are applied here; any other value leaves the screen
        // unchanged.
        if(isSeach == 0){
            if(!mFriendModel.getList().isEmpty() ){
                getBinding().btJoin.setVisibility(View.VISIBLE);
                mFriendList = mFriendModel.getList();
                getHeadAndCheckFriendList();
                // isFirst is cleared only after a non-empty list, so an empty first response does
                // not stop the header from being built on a later load.
                isFirst = false;
                binding.rvList.scrollToPosition(0);
            }else {

                // An empty result still shows the finish button, so selections already made can be
                // returned, and the list shows an empty view that says there are no friends yet.
                getBinding().btJoin.setVisibility(View.VISIBLE);
                final EmptyView mEmptyView = new EmptyView(mContext);
                mEmptyView.setEmptyText("暂无好友，去关注吧");
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    /**
     * Returns the friends whose stored first-letter pinyin, nickname pinyin, nickname pinyin
     * initials or nickname contains key, ignoring case. Friends with a blank nickname are skipped.
     * Pattern.quote makes the key match as plain text, so "a.b" matches only the literal "a.b",
     * not "axb".
     */
    public List<UserFriendModel.ListBean> matcherSearch(String key, List<UserFriendModel.ListBean> list) {
        List<UserFriendModel.ListBean> arr = new ArrayList<>();
        Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < list.size(); i++) {
            if (StringUtils.isBlank(list.get(i).getNickname())) {
                continue;
            }
            Matcher m1 = pattern.matcher(list.get(i).getFirst_nickname_pinyin());
            Matcher m2 = pattern.matcher(PinYinStringHelper.getPingYin(list.get(i).getNickname()));
            Matcher m2_1 = pattern.matcher(PinYinStringHelper.getPinYinHeadChar(list.get(i).getNickname()));
            Matcher m3 = pattern.matcher(list.get(i).getNickname());
            if (m1.find() || m2.find() || m3.find() || m2_1.find()) {
                arr.add(list.get(i));
            }
        }
        return arr;
    }
}
