/*
 * Bottom-anchored dialog that shows one reship record's details as three swipeable tabs for
 * comments, likes and views, each titled with its count. The record arrives in the argument bundle
 * during onCreate. onCreateView inflates or reuses the binding and calls initView, which sets the
 * back button's title from the nickname, builds mTabList, hands the page fragments to
 * MyPageAdapter and wires a CommonNavigator title bar to the ViewPager. While the fragment exists
 * it listens on the event bus for VideoCommentEvent and rewrites the comment tab's label through
 * getTabNum.
 */
package com.renrevik.video.qdd_video_c.ui.mine.comment;

import android.content.Context;
import android.graphics.Color;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dallalor.mclibrary.bean.ReshipModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.bean.event.VideoCommentEvent;
import com.renrevik.video.qdd_video_c.databinding.DialogOthersUserGiveBinding;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MyPageAdapter;
import com.renrevik.video.qdd_video_c.view.ColorFlipPagerTitleView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 详情
 */
public class OthersUserGiveDialog extends DialogFragment {

    /**
     * Context used to build the tab navigator and the indicator colour; it comes from the
     * one-argument constructor or, failing that, from onAttach.
     */
    private Context mContext;
    /**
     * The reship record whose counts and ids drive the title, the tab labels and the child pages.
     * It is read from the arguments under the key "mItemReshipModel" in onCreate, and initView
     * dereferences it, so the dialog must be given it before it is shown.
     */
    private ReshipModel.ListBean mItemReshipModel = null;//album

    /**
     * Kept across view recreation and cleared only in onDestroy, so onCreateView can reuse the
     * same inflated layout.
     */
    private DialogOthersUserGiveBinding binding = null;//view

    private MyPageAdapter mPageAdapter;// vp 适配
    private CommonNavigator commonNavigator;// 导航
    /**
     * Tab labels in page order. getCount and getTitleView read this field live, so replacing it
     * and notifying the navigator relabels the tabs.
     */
    private List<DataBean> mTabList;//data

    /**
     * The no-argument constructor lets the framework re-create the fragment; in that case mContext
     * is filled in by onAttach.
     */
    public OthersUserGiveDialog() {
    }

    public OthersUserGiveDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept; the attaching context is used only when
        // none was given.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so comment-count events reach
        // changeVideoComment for the fragment's whole life, not just while its view exists.
        EventBusManager.getInstance().registerEvent(this);
        // 设置全屏
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        if (getArguments()!=null){
            mItemReshipModel = (ReshipModel.ListBean) getArguments().getSerializable("mItemReshipModel");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is used without a dialog, and then the window
        // settings are skipped.
        if (null != getDialog()) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Overrides the fullscreen theme set in onCreate: full width, a fixed height from
            // R.dimen.dp_500, anchored to the bottom over a transparent background, and dismissed
            // by a touch outside.
            params.height = getResources().getDimensionPixelOffset(R.dimen.dp_500);
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be removed before the dialog's content view is set, and that
        // happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null){
            binding = DialogOthersUserGiveBinding.inflate(inflater, container, false);
        }

        //一个页面第一次填充view时会走到以下方法
        View root = binding.getRoot();
        // Because the binding survives view destruction, its root may still be attached to the
        // previous container. Detaching it avoids the exception Android throws when a view that
        // already has a parent is added.
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }

        // initView runs on every view creation, rebuilding the listeners, labels, adapter and
        // navigator even when the binding is reused.
        initView();

        return root;
    }

    private void initView(){
        binding.btBack.setOnClickListener((View view)->{
            dismiss();
        });
        //顶部title
        if (!StringUtils.isEmpty(mItemReshipModel.getNickname())){
            // Nicknames longer than two characters are cut to their first two plus an ellipsis, so
            // "abcd" becomes "ab...的转载数据"; a name of two characters or fewer is shown whole.
            if (mItemReshipModel.getNickname().length() > 2){
                String name = mItemReshipModel.getNickname().substring(0, 2) + "...";
                binding.btBack.setText(name+"的转载数据");
            }else {
                binding.btBack.setText(mItemReshipModel.getNickname()+"的转载数据");
            }
        }else {
            binding.btBack.setText("转载数据");
        }

        //组装tab数值
        mTabList = new ArrayList<>();
        mTabList.clear();
        // Each label appends its count unless the count is the string "0". For example,
        // information_num "12" gives "评论12" and "0" gives plain "评论".
        mTabList.add(new DataBean(0, !"0".equals(mItemReshipModel.getInformation_num()) ? "评论" + mItemReshipModel.getInformation_num() : "评论"));
        mTabList.add(new DataBean(1, !"0".equals(mItemReshipModel.getLike_num()) ? "赞" + mItemReshipModel.getLike_num() : "赞"));
        mTabList.add(new DataBean(2, !"0".equals(mItemReshipModel.getView_num()) ? "浏览" + mItemReshipModel.getView_num() : "浏览"));

        //添加页面内容
        mPageAdapter = new MyPageAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, getFragment());

        binding.viewpager.setAdapter(mPageAdapter);//绑定适配器
        mPageAdapter.setModelList(mTabList);

        // With three pages, a limit of 2 keeps the other two alive whichever one is shown, so
        // switching tabs does not recreate them.
        binding.viewpager.setOffscreenPageLimit(2);//缓存页面的数量
        setMigicIndicator();
        // Selects the comment tab without a scroll animation.
        binding.viewpager.setCurrentItem(0,false);//设置默认选中

    }

    /**
     * 左右切换列表
     */
    private List<Fragment> getFragment(){
        // The comment page receives the comment count, the poster's user id and the record id; the
        // like and view pages receive 0 and the record id.
        List<Fragment> mPageView = new ArrayList<>();
        //评论
        mPageView.add(ComentFragment.getInstance(mItemReshipModel.getInformation_num(),mItemReshipModel.getUser_id(),mItemReshipModel.getId()));
        //赞
        mPageView.add(UpvoteFragment.getInstance(0,mItemReshipModel.getId()));
        //浏览
        mPageView.add(BrowseFragment.getInstance(0,mItemReshipModel.getId()));
        return mPageView;
    }

    /**
     * 设置tab
     */
    private void  setMigicIndicator(){
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(false);
        // With skim-over off, a scroll pivot of 0.5 keeps the selected title centred when the
        // title bar scrolls.
        commonNavigator.setScrollPivotX(0.5f);// 占中间位置
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTabList.isEmpty() ? 0 : mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is grey when unselected and white when selected. Tapping a title
                // moves the pager to that index.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTabList.get(index).title);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#9e9e9e"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setOnClickListener((View v)->{
                    binding.viewpager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator is a fixed-width line, 18dp wide and 4dp tall with 3dp corners.
                // The accelerate and decelerate interpolators make its two ends move at different
                // speeds as it slides between tabs.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//固定宽度模式
                indicator.setLineHeight(UIUtil.dip2px(context, 4));//线的高度
                indicator.setLineWidth(UIUtil.dip2px(context, 18));//线的宽度
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));//线的圆弧
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_C4944E));//线的颜色
                return indicator;
            }

        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection callbacks to the indicator, so swipes
        // move the line and highlight the matching title.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding here rather than in onDestroyView is what lets a re-created view
        // reuse it.
        binding = null;
        EventBusManager.getInstance().unRegisterEvent(this);
    }

    /**
     * Rebuilds the three labels with the given comment count and the stored like and view counts,
     * then asks the navigator to re-create its titles. It uses commonNavigator, so it depends on
     * setMigicIndicator having run.
     */
    public void getTabNum(String commentNUm){
        //组装tab数值
        mTabList = new ArrayList<>();
        mTabList.clear();
        mTabList.add(new DataBean(0, !"0".equals(commentNUm) ? "评论" + commentNUm : "评论"));
        mTabList.add(new DataBean(1, !"0".equals(mItemReshipModel.getLike_num()) ? "赞" + mItemReshipModel.getLike_num() : "赞"));
        mTabList.add(new DataBean(2, !"0".equals(mItemReshipModel.getView_num()) ? "浏览" + mItemReshipModel.getView_num() : "浏览"));
       //刷新
        commonNavigator.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread because getTabNum touches views. The event's count replaces the
     * comment tab's label, so "5" makes it "评论5".
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeVideoComment(VideoCommentEvent event) {
        getTabNum(event.getCount());
    }

}
