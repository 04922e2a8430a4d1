/*
 * Shows a business card list sorted by initial letter, with a letter sidebar, pull-to-refresh and
 * keyword search, all backed by BusinessCardPreSenter. The presenter loads data and calls back
 * through the BusinessCardView methods here, which refill the adapter, sync the sidebar and stop
 * the refresh indicator. initEvent reads the keyword and type arguments and wires the list,
 * sidebar and scroll listener; initData then asks for the first load, and a search event later
 * swaps the keyword and reloads. mBoosList keeps the last loaded list, and both the sidebar jump
 * and the scroll listener read it by adapter position.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BusinessCardModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.PhoneUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.sidebar.PinYinStringHelper;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.BossContactBean;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.databinding.FragmentBusubessCardBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.KTCardDialog;
import com.renrevik.video.qdd_video_c.presenter.boss.BusinessCardPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BusinessCardAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.utils.comparator.BusinessCardSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BusinessCardFragment extends BaseBindingLazyPresenFragment<FragmentBusubessCardBinding, BusinessCardPreSenter> implements BusinessCardPreSenter.BusinessCardView   {

    private BusinessCardAdapter mCardAdapter = null;
    /**
     * Last list delivered by ApiBusinessCardList; the sidebar and scroll handlers index it by
     * adapter row, so its order must match the data handed to the adapter.
     */
    private List<BusinessCardModel.ListBean> mBoosList = null;

    /**
     * Latest RecyclerView scroll state, or -1 when none has been reported since the last reset;
     * onScrolled updates the sidebar only while this is not -1.
     */
    private int mScrollState = -1;
    /**
     * Sent unchanged with every list request; blank arguments fall back to "0".
     */
    private String type  = "0";
    /**
     * Empty means no search; a search event replaces it and it is reused by pull-to-refresh.
     */
    private String keyWord = "";
    /**
     * The values travel as fragment arguments so they survive recreation; initEvent reads them
     * back.
     */
    public static BusinessCardFragment getInstance(String keyword,String typeStr) {
        Bundle bundle = new Bundle();
        bundle.putString("type", typeStr);
        bundle.putString("keyWord", keyword);
        BusinessCardFragment fragment = new BusinessCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void ApiBusinessCardList(BusinessCardModel mListModel) {
        getBinding().swipeRefresh.finishRefresh();
        mBoosList = mListModel.getList();
        if (!mBoosList.isEmpty()) {
            // The sort runs in place before setNewData so adapter rows line up with mBoosList
            // positions.
            Collections.sort(mListModel.getList(),new BusinessCardSort());//排序字母
            if (!StringUtils.isBlank(keyWord)){
                // During a search the sidebar shows the first match's letter, since no scroll has
                // updated it yet.
                getBinding().sidebar.onItemScrollUpdateSideBarText(mBoosList.get(0).getFirst_nickname_pinyin());
                mCardAdapter.setSeachStr(keyWord);
            }else{
                mCardAdapter.setSeachStr("");
            }
            mCardAdapter.setNewData(mListModel.getList());
            getBinding().sidebar.setVisibility(View.VISIBLE);
        } else {
            getBinding().sidebar.setVisibility(View.GONE);
            mCardAdapter.setNewData(new ArrayList<>());
            EmptyView view = new EmptyView(mContext);
            view.setEmptyText("暂无数据");
            mCardAdapter.setEmptyView(view);
        }
    }

    @Override
    public void apiViewBossContactInfo(String sta, int what, String user_id, BossContactBean bossContactBean, BaseModel model,String name,String jobName,String company) {
        // A what value of 1 takes the error path, which reports model's message, except for one
        // status code that offers card creation instead.
        if (1 == what) {
            if (model.status.equals("3000005")) {
                BaseTipsDialog mHomeDialog = new BaseTipsDialog(mContext);
                mHomeDialog.show();
                mHomeDialog.setContent("抱歉，该功能仅对名片用户开放")
                    .setLeftAndRightText("确定", "创建我的名片")
                    .setOnConfirmSelectListener(open -> {
                        if (open) {
                            // Only the confirm button (open true) opens the card dialog; the other
                            // button just closes.
                            new KTCardDialog(mContext).show();
                        }
                    });
            } else {
                toastMsg(model.msg);
            }
        } else {
            // sta picks the contact action; any value other than "1", "2" or "3" does nothing.
            switch (sta) {
                case "1": //拨打电话
                    // Empty status returns early; only status "1" dials, and other statuses fall
                    // through silently.
                    if (TextUtils.isEmpty(bossContactBean.getStatus())) {
                        ToastUtils.showShort("电话为空");
                        return;
                    }
                    if ("1".equals(bossContactBean.getStatus())) {
                        PhoneUtil.callPhone(mContext, bossContactBean.getContact());
                    }
                    break;
                case "2"://添加联系人
                    // Saving needs a contact value and status "1"; other statuses do nothing.
                    if (TextUtils.isEmpty(bossContactBean.getContact())) {
                        ToastUtils.showShort("电话为空");
                        return;
                    }
                    if ("1".equals(bossContactBean.getStatus())) {
                        PhoneUtil.createContact(mContext,name,bossContactBean.getContact(),jobName,company);
                    }
                    break;
                case "3": //申请交换联系方式
                    // Status "0" means no access yet: confirming dismisses the dialog, then
                    // requests exchange for the same user_id.
                    if ("0".equals(bossContactBean.getStatus())) {
                        DialogUtils.showDialog(mContext, "查看联系方式，需对方同意，\n申请交换联系方式后，双方可查看！", "取消", "申请交换", view -> {
                            DialogUtils.dismissDialog(mContext);
                            mPresenter.apiApplycontact(user_id); //申请联系方式
                        });
                    } else {
                        ToastUtils.showShort("已有权限，无需申请");
                    }
                    break;
            }
        }
    }
    //单聊
    @Override
    public void apiImUserInfo(ImUserInfoBean mUserInfoBean) {
        String userkey = mUserInfoBean.getUser_key();
        String user_ico = mUserInfoBean.getAvatar();
        String name = mUserInfoBean.getNickname();
        // The second argument is passed empty; key, avatar and nickname come from the presenter
        // response.
        JumpUtil.jumpChatActivity(mContext,userkey,"",user_ico,name);
    }

    @Override
    public void ApiFollowData(int itenPostion) {
        // Status "1" makes the bt_left handler open chat instead of following on the next tap;
        // only that row is redrawn.
        mCardAdapter.getData().get(itenPostion).setStatus("1");
        mCardAdapter.notifyItemChanged(itenPostion);
    }


    @Override
    protected BusinessCardPreSenter createPresenter() {
        return new BusinessCardPreSenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Without arguments the defaults "" and "0" stay.
        if (getArguments() != null) {
            keyWord = StringUtils.isBlank(getArguments().getString("keyWord")) ? "" : getArguments().getString("keyWord");
            type = StringUtils.isBlank(getArguments().getString("type")) ? "0" : getArguments().getString("type");
        }
        // A fresh empty list makes the sidebar and scroll guards return until the first load
        // arrives.
        mBoosList = new ArrayList<>();
        mBoosList.clear();
        mScrollState = -1;
        getBinding().swipeRefresh.setEnableLoadMore(false);
        // Only pull-to-refresh reloads; it reuses the current keyword and type and passes false,
        // where the first load passes true.
        getBinding().swipeRefresh.setOnRefreshListener(refreshLayout -> mPresenter.ApiBusinessCardList(keyWord,type,false)); //下拉刷新

        // Linear scan for the first entry whose first pinyin letter equals the tapped character,
        // placed at the top with offset 0; e.g. letters A,A,B,C and tap "B" scrolls to position 2,
        // while a missing letter scrolls nowhere.
        getBinding().sidebar.setSideBarLayout(character -> {
            if (mBoosList.isEmpty()) {
                return;
            }
            for (int cursorPos = 0; cursorPos < mBoosList.size(); cursorPos++) {
                if (mBoosList.get(cursorPos).getFirst_nickname_pinyin().equals(character)) {
                    // The cast holds because a LinearLayoutManager is installed further down in
                    // this method.
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) getBinding().rvList.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(cursorPos, 0);
                    break;
                }
            }
        });

        getBinding().rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any reported state, dragging, settling or idle, enables sidebar updates in
                // onScrolled.
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mBoosList.isEmpty()){
                    return;
                }
                if (mScrollState != -1) {
                    int visiblePosition = 0;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        visiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    // The sidebar follows the letter of the first visible row; visiblePosition
                    // stays 0 if the layout manager is not linear.
                    getBinding().sidebar.onItemScrollUpdateSideBarText(mBoosList.get(visiblePosition).getFirst_nickname_pinyin());
                    // Once idle is seen, tracking switches off so later programmatic scrolls leave
                    // the sidebar text alone.
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1;
                    }
                }
            }
        });

        mCardAdapter = new BusinessCardAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvList.setLayoutManager(manager);
        getBinding().rvList.setAdapter(mCardAdapter);
        mCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A row tap opens that user's home page, passing an empty second argument.
            UserHomeActivity.start(mContext,mCardAdapter.getData().get(position).getUser_id(),"");
        });

        mCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Button taps are ignored when logged out or when FastClickUtil reports a repeated
            // tap.
            if (!UserInfoManager.isLogin()) {
                return;
            }
            if (FastClickUtil.isFastClick()) {
                return;
            }
            BusinessCardModel.ListBean item = mCardAdapter.getData().get(position);

            switch (view.getId()) {
                case R.id.bt_save://保存
                    mPresenter.apiSavePhoneInfo(item.getUser_id(),item.getName(),item.getJob_name(),item.getCompany_name());
                    break;
                case R.id.bt_left://关注/聊天
                    // Status "1" means already followed, so the button opens chat; otherwise it
                    // follows, passing position so ApiFollowData can update that row.
                    if ("1".equals(item.getStatus())){
                        mPresenter.apiImUserInfo(item.getUser_id());
                    }else{
                        mPresenter.ApiFollowData(item.getUser_id(),position);
                    }
                    break;
                case R.id.bt_right://交换电话
                    mPresenter.apiApplyPhoneInfo(item.getUser_id());//申请联系方式
                    break;
                case R.id.bt_boda://打电话
                    mPresenter.apiMakeCallInfo(item.getUser_id());
                    break;
                default:
            }
        });
    }

    @Override
    protected void initData() {
        // First load of the list; the boolean is true here and false on refresh or search.
        mPresenter.ApiBusinessCardList(keyWord,type,true);
    }


    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // Only the search-card event id reacts: the new keyword is stored and the list reloaded,
        // and ApiBusinessCardList then highlights it.
        if (mEntity.id == R.id.seach_business_card) {
            keyWord = mEntity.obj;
            mPresenter.ApiBusinessCardList(keyWord,type,false);
        }
    }

    /**
     * Keeps entries whose first pinyin letter, full pinyin, pinyin initials or raw name contains
     * key, ignoring case; entries with a blank name are skipped even if their pinyin would match.
     * An empty key matches every entry that has a name, since an empty pattern is always found.
     */
    public List<BusinessCardModel.ListBean> matcherSearch(String key, List<BusinessCardModel.ListBean> mList) {
        List<BusinessCardModel.ListBean> listBeans = new ArrayList<>();
        // Pattern.quote makes characters such as "." or "*" in the key match literally.
        Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);    // 按字面匹配，忽略大小写
        for (int i = 0; i < mList.size(); i++) {
            if (StringUtils.isBlank(mList.get(i).getName())){
                continue;
            }
            Matcher nickMatcher = pattern.matcher(mList.get(i).getFirst_nickname_pinyin());
            Matcher nickMaherPin = pattern.matcher(PinYinStringHelper.getPingYin(mList.get(i).getName()));
            Matcher nickheadMaherPin = pattern.matcher(PinYinStringHelper.getPinYinHeadChar(mList.get(i).getName()));
            Matcher nickMatcher1 = pattern.matcher(mList.get(i).getName());
            if (nickMatcher.find() || nickMaherPin.find() || nickMatcher1.find()|| nickheadMaherPin.find()) {
                listBeans.add(mList.get(i));
            }
        }
        return listBeans;
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // Error paths also end the refresh so the indicator does not keep spinning.
        getBinding().swipeRefresh.finishRefresh();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Same as the throwable path: stop the refresh after the base class handles the error
        // code.
        getBinding().swipeRefresh.finishRefresh();
    }

}
