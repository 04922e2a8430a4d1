/*
 * Shows a bottom sheet of live-room ranking tabs in a ViewPager, with a MagicIndicator tab bar
 * above it. Which tabs appear depends on the strings passed in: the invite tab always appears, two
 * LiveStreamingDataFragment tabs are added when isSelected is "1", and a real-time online tab
 * comes first unless both userRole and isShowOnlineUserNum are "0". Without the online tab the
 * pager is built at once. With it, the dialog first asks LiveAudiencePreSenter for the online list
 * and builds the pager in onApiLiveOnlineUserList, so the first tab title can carry the count.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.audience;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveaudienceBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveAudiencePreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MyPageAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LiveAudienceDialog extends DialogFragment implements LiveAudiencePreSenter.LiveAudienceView {

    /**
     * When the no-argument constructor leaves this null, onAttach fills it with the attach
     * context.
     */
    private Context mContext;
    private DialogLiveaudienceBinding binding = null;
    private String scene_sn = "";
    private LiveAudiencePreSenter mPreSenter = null;
    private String portIdentity = "";
    private String isShowOnlineUserNum = "";
    private String anonymousStatus = "";
    private String userRole = "0";
    private String isSelected = "";
    private String live_source_type = "";
    /**
     * mTabList and viewList are built in parallel, so tab i labels fragment i; both are replaced
     * whole each time the pager is built.
     */
    private List<DataBean> mTabList;
    private List<Fragment> viewList;
    private MyPageAdapter mPageAdapter;

    /**
     * Lets the framework re-create the fragment; in that case every field keeps its initializer
     * until onCreate restores the saved values.
     */
    public LiveAudienceDialog() {
    }

    /**
     * All settings arrive through this constructor and are kept in fields, saved over re-creation.
     */
    public LiveAudienceDialog(Context context, String isSelected, String scene_sn, String portIdentity,
                              String isShowOnlineUserNum,String userRole,String anonymousStatus, String live_source_type) {
        this.mContext = context;
        this.isSelected = isSelected;
        this.scene_sn = scene_sn;
        this.portIdentity = portIdentity;
        this.isShowOnlineUserNum = isShowOnlineUserNum;
        this.userRole= userRole;
        this.anonymousStatus = anonymousStatus;
        this.live_source_type = live_source_type;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only fills the gap left by the no-argument constructor; a context passed to the other
        // constructor is kept.
        if (mContext == null) {
            mContext = context;
        }
    }
    @Override
    public void onStart() {
        super.onStart();

        // Sizing happens in onStart because the dialog window exists only after the dialog has
        // been created; the sheet spans the full width, is dp_500 tall and sits at the bottom.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = (int) mContext.getResources().getDimension(R.dimen.dp_500);
            window.setAttributes(params);

            window.setBackgroundDrawableResource(R.color.transparent);

            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // On re-creation the saved strings overwrite the field defaults; a missing key falls back
        // to empty, or to "0" for userRole, matching the initializers.
        if (savedInstanceState != null) {
            isSelected = savedInstanceState.getString("isSelected", "");
            scene_sn = savedInstanceState.getString("scene_sn", "");
            portIdentity = savedInstanceState.getString("portIdentity", "");
            isShowOnlineUserNum = savedInstanceState.getString("isShowOnlineUserNum", "");
            userRole = savedInstanceState.getString("userRole", "0");
            anonymousStatus = savedInstanceState.getString("anonymousStatus", "");
            live_source_type = savedInstanceState.getString("live_source_type", "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("isSelected", isSelected);
        outState.putString("scene_sn", scene_sn);
        outState.putString("portIdentity", portIdentity);
        outState.putString("isShowOnlineUserNum", isShowOnlineUserNum);
        outState.putString("userRole", userRole);
        outState.putString("anonymousStatus", anonymousStatus);
        outState.putString("live_source_type", live_source_type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The binding is reused while it is set; onDestroyView clears it, so a new view is
        // inflated after a teardown.
        if(binding == null){
            binding = DialogLiveaudienceBinding.inflate(inflater, parent, false);
        }
        View view = binding.getRoot();
        ViewGroup parents = (ViewGroup)view.getParent();
        // A view that still has a parent cannot be returned as new content, because Android throws
        // when a view that has a parent is added again, so the view is detached first.
        if (parents != null) {
            parents.removeView(view);
        }

        // A new presenter is created for every view and detached in onDestroyView.
        mPreSenter = new LiveAudiencePreSenter(this, mContext);
        initView();
        return view;
    }

    private void initView(){
        binding.btClose.setOnClickListener(view -> {
            dismiss();
        });

        // Example: when userRole and isShowOnlineUserNum are both "0", one or three tabs are built
        // at once; any other pair waits for the online list and then builds two or four tabs.
        if("0".equals(userRole) && "0".equals(isShowOnlineUserNum)) {
            initializeViewPager();
        }else{
            //直播间观看人数列表
            mPreSenter.ApiLiveOnlineUserList(scene_sn, "0", live_source_type, false);
        }
    }

    private void initializeViewPager(){
        mTabList = new ArrayList<>();
        mTabList.add(new DataBean(2, "邀请榜/人"));
        if("1".equals(isSelected)) {
            mTabList.add(new DataBean(3, "体验官榜/人"));
            mTabList.add(new DataBean(4, "成交额榜/元"));
        }

        viewList = new ArrayList<>();
        viewList.add(LiveInviteFragment.getInstance(scene_sn, portIdentity, userRole, anonymousStatus));
        if("1".equals(isSelected)) {
            viewList.add(LiveStreamingDataFragment.getInstance(0, scene_sn, portIdentity,userRole, anonymousStatus));
            viewList.add(LiveStreamingDataFragment.getInstance(1, scene_sn, portIdentity,userRole, anonymousStatus));
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the
        // resumed state; setMigicIndicator has to run after mTabList is filled, because its
        // navigator reads that list.
        mPageAdapter = new MyPageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, viewList);
        binding.viewPager.setAdapter(mPageAdapter);
        mPageAdapter.setModelList(mTabList);
        binding.viewPager.setCurrentItem(0);
        //导航栏
        setMigicIndicator();
    }


    /**
     * Builds the pager only after the online list returns and puts the reported online count into
     * the first tab title, so a count of 12 gives "实时在线/12人".
     */
    @Override
    public void onApiLiveOnlineUserList(LiveUserModel mUserListModel) {
        mTabList = new ArrayList<>();
        mTabList.add(new DataBean(1, "实时在线/" + mUserListModel.getOnline_count()+"人"));
        mTabList.add(new DataBean(2, "邀请榜/人"));
        if("1".equals(isSelected)) {
            mTabList.add(new DataBean(3, "体验官榜/人"));
            mTabList.add(new DataBean(4, "成交额榜/元"));
        }

        viewList = new ArrayList<>();
        viewList.add(LiveAudienceFragment.getInstance(scene_sn,userRole, anonymousStatus, live_source_type));
        viewList.add(LiveInviteFragment.getInstance(scene_sn, portIdentity, userRole, anonymousStatus));
        if("1".equals(isSelected)){
            viewList.add(LiveStreamingDataFragment.getInstance(0, scene_sn, portIdentity,userRole, anonymousStatus));
            viewList.add(LiveStreamingDataFragment.getInstance(1, scene_sn, portIdentity,userRole, anonymousStatus));
        }

        mPageAdapter = new MyPageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, viewList);
        binding.viewPager.setAdapter(mPageAdapter);
        // Keeps up to two pages on each side of the current page attached, instead of the default
        // of one.
        binding.viewPager.setOffscreenPageLimit(2);
        mPageAdapter.setModelList(mTabList);
        binding.viewPager.setCurrentItem(0);
        //导航栏
        setMigicIndicator();
    }

    /**
     * Runs on every pager setup, so the tab count and titles follow the current mTabList;
     * ViewPagerHelper.bind forwards the pager's scrolling and selection to the indicator.
     */
    private void setMigicIndicator(){
        //顶部tab导航栏
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter(){
            @Override
            public int getCount() {
                // An empty list gives 0; the list is not null here, because both pager builders
                // fill it before they call setMigicIndicator.
                return mTabList.isEmpty()? 0 : mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView mSimplePagerTitleView = new MyPagerTitleView(context);
                mSimplePagerTitleView.setText(mTabList.get(index).title);
                mSimplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                mSimplePagerTitleView.setSelectedBold(true);
                mSimplePagerTitleView.setDeselectedBold(false);
                mSimplePagerTitleView.setPadding(Utils.dp2Px(mContext, 7),0, Utils.dp2Px(mContext, 7),0);
                mSimplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray_999999));
                mSimplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.gray_333333));
                // Tapping a title jumps straight to its page, without the smooth-scroll animation.
                mSimplePagerTitleView.setOnClickListener(view -> {
                    binding.viewPager.setCurrentItem(index, false);
                });
                return mSimplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator mLinePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 18dp width; the accelerating start and
                // decelerating end interpolators move its two ends at different rates during a
                // swipe, so the line stretches and then catches up.
                mLinePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                mLinePagerIndicator.setLineHeight(Utils.dp2Px(mContext, 3));
                mLinePagerIndicator.setLineWidth(Utils.dp2Px(mContext, 18));
                mLinePagerIndicator.setRoundRadius(Utils.dp2Px(mContext, 2));

                mLinePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                mLinePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                mLinePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.color_C4944E));
                return mLinePagerIndicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void onDestroyView() {    //销毁视图
        super.onDestroyView();
        // Clearing the binding here is what makes onCreateView inflate a fresh layout the next
        // time.
        if(binding != null){
            binding = null;
        }

        if(mPreSenter != null){
            mPreSenter.detachView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private DialogInterface.OnDismissListener onDismissListener;
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
    /**
     * The DialogFragment itself receives the dialog's dismiss events, so callers pass their
     * listener to setOnDismissListener, and it is called after the fragment's own dismissal
     * handling.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * This dialog acts only on the online-list result; the other view callbacks, including both
     * error callbacks, leave the dialog unchanged.
     */
    @Override
    public void onApiLiveUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveUserInfoDate(LiveUserInfoModel mUserInfoModel) {

    }

    @Override
    public void onApiLiveUserManagement(int type, int itemPosttion, String nickname) {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }
}
