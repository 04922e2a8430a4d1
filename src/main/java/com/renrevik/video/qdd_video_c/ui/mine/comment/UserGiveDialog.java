/*
 * Shows a bottom-docked dialog with tabbed pages for one video's comments, upvotes and views, plus
 * reships when the video allows them. onCreate reads the video bean and the starting tab from the
 * arguments. onCreateView builds the tab titles and the child fragments, binds them to a ViewPager
 * and a MagicIndicator title bar, and opens the starting tab. The titles carry counts from the
 * video bean. When a VideoCommentEvent arrives, getTabNum rebuilds the titles with the new comment
 * count and redraws the indicator. The dialog is registered on EventBus from onCreate until
 * onDestroy.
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

import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.bean.event.VideoCommentEvent;
import com.renrevik.video.qdd_video_c.databinding.DialogUserGiveBinding;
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

public class UserGiveDialog extends DialogFragment {
    /**
     * Comes from the constructor or, failing that, from the first onAttach; it is used to build
     * the indicator views and read colors.
     */
    private Context mContext;
    private DialogUserGiveBinding mBinding = null;
    private MyPageAdapter mPageAdapter;
    private List<DataBean> mTabList;
    private CommonNavigator commonNavigator;
    /**
     * Index of the tab shown first, kept as a string and parsed in initView; it has to fall within
     * the number of tabs built.
     */
    private String typePos = "0";
    private String isReship = "0";//用户是否可转发该作品
    /**
     * Read from the arguments in onCreate; initView, getFragment and getTabNum all read it.
     */
    private VideoListBean mVideoBean = null;

    public UserGiveDialog() {
    }

    /**
     * When the system recreates the dialog it uses the no-arg constructor, and then onAttach
     * supplies the context.
     */
    public UserGiveDialog(Context context) {
        mContext = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to the constructor takes precedence over the attaching one.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onCreateView keeps changeVideoComment receiving events
        // for the whole fragment lifetime, until onDestroy.
        EventBusManager.getInstance().registerEvent(this);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (getArguments() != null) {
            typePos = getArguments().getString("typePos");
            mVideoBean = (VideoListBean) getArguments().getSerializable("videoListBean");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here because the dialog's window exists by onStart: full width,
        // height from R.dimen.dp_500, docked at the bottom over a transparent background, and
        // dismissed by a tap outside.
        if (getDialog() != null) {
            final Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = getResources().getDimensionPixelOffset(R.dimen.dp_500);
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window feature has to be requested before content is set, so it is done before the
        // view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding is reused while it exists, so its root may still sit in an old parent and is
        // detached first; adding a view that already has a parent would throw.
        if (mBinding == null) {
            mBinding = DialogUserGiveBinding.inflate(inflater, container, false);
        }

        final View view = mBinding.getRoot();
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        initView();
        return view;
    }

    private void initView() {
        mBinding.btnClose.setOnClickListener(v -> dismiss());
        mTabList = new ArrayList<>();
        mTabList.clear();
        // Each title is a label plus a count unless the count is "0"; e.g. like_num "12" gives
        // "赞12" and "0" gives "赞". The reship tab only appends its count when that count is not
        // blank.
        mTabList.add(new DataBean(0, !"0".equals(mVideoBean.getInformation_num()) ? "评论" + mVideoBean.getInformation_num() : "评论"));
        mTabList.add(new DataBean(1, !"0".equals(mVideoBean.getLike_num()) ? "赞" + mVideoBean.getLike_num() : "赞"));
        mTabList.add(new DataBean(2, !"0".equals(mVideoBean.getView_num()) ? "浏览" + mVideoBean.getView_num() : "浏览"));
        if ("1".equals(mVideoBean.getIs_allow_reship())) {
            mTabList.add(new DataBean(3, "转载" + (StringUtils.isBlanks(mVideoBean.getTotal_reship_count()) ? "" : mVideoBean.getTotal_reship_count())));
        }
        // The page list from getFragment must line up with mTabList; both add the reship entry
        // under the same is_allow_reship check, so three or four entries are built on each side.
        mPageAdapter = new MyPageAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, getFragment());
        mBinding.viewpager.setAdapter(mPageAdapter);
        mPageAdapter.setModelList(mTabList);
        // Keeping up to three pages on each side alive means all four tabs stay loaded when the
        // user swipes between them.
        mBinding.viewpager.setOffscreenPageLimit(3);
        setMigicIndicator();

        // The jump to the starting tab is made without animation, after the indicator is bound so
        // the title bar shows the same tab.
        mBinding.viewpager.setCurrentItem(Integer.parseInt(typePos), false);
    }

    private void setMigicIndicator() {
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(false);
        // A pivot of 0.5 scrolls the selected title toward the middle of the bar.
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read from the mTabList field on each call, so a list swapped in by
                // getTabNum is picked up on the next redraw.
                return mTabList.isEmpty() ? 0 : mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTabList.get(index).title);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#9e9e9e"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                // Tapping a title moves the pager to that title's page.
                simplePagerTitleView.setOnClickListener(v -> mBinding.viewpager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 18dp by 4dp line with 3dp rounding, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 18));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_C4944E));
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with the pager's scroll and selection.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewpager);
    }

    private List<Fragment> getFragment() {
        List<Fragment> list = new ArrayList<>();
        // The comment page gets the comment count, the author's id and the video id; the other
        // pages get 1 and the video id.
        list.add(ComentFragment.getInstance(mVideoBean.getInformation_num(), mVideoBean.getUser_id(), mVideoBean.getId()));
        list.add(UpvoteFragment.getInstance(1, mVideoBean.getId()));
        list.add(BrowseFragment.getInstance(1, mVideoBean.getId()));
        if ("1".equals(mVideoBean.getIs_allow_reship())) {
            list.add(ReshipFragment.getInstance(1, mVideoBean.getId()));
        }
        return list;
    }

    /**
     * Only the comment count comes from the argument; the like, view and reship counts are still
     * read from the bean. The field is replaced with a new list and the navigator is told to
     * redraw, which rebuilds its titles from that list.
     */
    public void getTabNum(String commentNUm) {
        mTabList = new ArrayList<>();
        mTabList.clear();
        mTabList.add(new DataBean(0, !"0".equals(commentNUm) ? "评论" + commentNUm : "评论"));
        mTabList.add(new DataBean(1, !"0".equals(mVideoBean.getLike_num()) ? "赞" + mVideoBean.getLike_num() : "赞"));
        mTabList.add(new DataBean(2, !"0".equals(mVideoBean.getView_num()) ? "浏览" + mVideoBean.getView_num() : "浏览"));
        if ("1".equals(mVideoBean.getIs_allow_reship())) {
            mTabList.add(new DataBean(3, "转载" + (StringUtils.isBlanks(mVideoBean.getTotal_reship_count()) ? "" : mVideoBean.getTotal_reship_count())));
        }
        commonNavigator.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, so the next onCreateView inflates a fresh layout.
        mBinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBusManager.getInstance().unRegisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeVideoComment(VideoCommentEvent event) {
        // The event's count string becomes the number on the comment tab.
        getTabNum(event.getCount());
    }
}
