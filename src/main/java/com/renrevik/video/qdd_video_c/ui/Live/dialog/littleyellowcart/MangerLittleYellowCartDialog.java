/*
 * Shows the live room's cart as a bottom sheet, with one pager page per tab, and shows or hides
 * the add-goods and order buttons by user identity. The constructor stores identity, scene_sn and
 * source in the arguments, and onCreate reads them back. onCreateView creates the presenter,
 * builds the views and asks the presenter for the tab list. The tab callback stores live_type,
 * original_id and path, fills the pager adapter and builds the title indicator. The order button
 * reads live_type from that callback, so it does nothing until tab data has arrived.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart;

import android.app.Dialog;
import android.content.Context;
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.CartGoodsModel;
import com.dallalor.mclibrary.bean.Live.YellowCartTabModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLittleYellowCartBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LittleYellowCartPreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.adapter.LittleYellowCartTabAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.selectproductslibrary.LiveSelectProductsLibraryDialog;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 管理权限小黄车弹窗
 */
public class MangerLittleYellowCartDialog extends DialogFragment implements LittleYellowCartPreSenter.LittleYellowCartView {
    /**
     * Reused if already set when onCreateView runs again; onDestroyView clears it, so the next
     * view gets a fresh inflate.
     */
    private DialogLittleYellowCartBinding binding = null;
    /**
     * Set by the full constructor; when the system recreates the fragment through the no-arg
     * constructor, onCreate fills it from getContext(). It is used for the presenter, resources,
     * colors and jumps.
     */
    private Context mContext = null;

    /**
     * A new presenter is built on each onCreateView and detached in onDestroyView.
     */
    private LittleYellowCartPreSenter mPreSenter = null;

    //tab 切换的Adapter
    private LittleYellowCartTabAdapter mTabAdapter = null;

    /**
     * Stays "" until onApiYellowCartTabList runs, so the order button's switch matches no case and
     * a click does nothing.
     */
    private String live_type = "";
    private String app_id;
    private String original_id;
    private String path;

    //用户身份
    private String userIdentity = "";
    //直播间直播序列号
    private String scene_sn = "";
    //来源
    private String soure = "";

    /**
     * The framework uses this constructor to recreate the fragment, and then every value comes
     * from the arguments read in onCreate.
     */
    public MangerLittleYellowCartDialog() {
    }

    /**
     * These values are kept in fields and also in the arguments. onCreate reads them back
     * from the arguments.
     */
    public MangerLittleYellowCartDialog(Context mContext, String userIdentity, String scene_sn, String soure) {
        this.mContext = mContext;
        this.userIdentity = userIdentity;
        this.scene_sn = scene_sn;
        this.soure = soure;
        // The Bundle survives fragment recreation, but the fields and mContext set above do not,
        // which is why onCreate reads the Bundle and falls back to getContext().
        Bundle args = new Bundle();
        args.putString("userIdentity", userIdentity);
        args.putString("scene_sn", scene_sn);
        args.putString("soure", soure);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The default dialog is kept; its window size and position are set later in onStart, once
        // the window exists.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window mWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The window fills the screen width and takes its height from the dp_500 dimension,
            // cast from float to int. The transparent background and bottom gravity let the
            // layout's own background show as a sheet.
            lp.height = (int) mContext.getResources().getDimension(R.dimen.dp_500);
            mWindow.setAttributes(lp);
            mWindow.setBackgroundDrawableResource(R.color.transparent);
            mWindow.setGravity(Gravity.BOTTOM);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the default, so a missing key keeps the value from the
            // constructor, or "" after recreation.
            userIdentity = args.getString("userIdentity", userIdentity);
            scene_sn = args.getString("scene_sn", scene_sn);
            soure = args.getString("soure", soure);
        }
        if (mContext == null) {
            mContext = getContext();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If binding is still set, the old root is reused and must be detached from any previous
        // parent below.
        if (binding == null) {
            binding = DialogLittleYellowCartBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();

        //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }

        // initView must run before initDate, because the tab callback calls mTabAdapter.setTabList
        // and the adapter is created in initView.
        mPreSenter = new LittleYellowCartPreSenter(this, mContext);

        initView();
        initDate();

        return view;
    }

    /**
     * 初始化UI
     */
    private void initView() {

        /**
         * 按照身份展示 添加商品和下单入口
         */
        if ("1".equals(userIdentity)) {
            // Identity "1" shows only add goods and "2" shows both buttons. "0", an empty string
            // and any other value show only the order button.
            binding.btAddGoods.setVisibility(View.VISIBLE);
            binding.btOrder.setVisibility(View.GONE);
        } else if ("2".equals(userIdentity)) {
            binding.btAddGoods.setVisibility(View.VISIBLE);
            binding.btOrder.setVisibility(View.VISIBLE);
        } else if ("0".equals(userIdentity)) {
            binding.btAddGoods.setVisibility(View.GONE);
            binding.btOrder.setVisibility(View.VISIBLE);
        } else {
            binding.btAddGoods.setVisibility(View.GONE);
            binding.btOrder.setVisibility(View.VISIBLE);
        }


        // The adapter gets scene_sn, identity and source for its pages. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        mTabAdapter = new LittleYellowCartTabAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, scene_sn, userIdentity, soure);
        binding.viewPager.setAdapter(mTabAdapter);
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still kept.
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //刷新小黄车
                EventInfEntity eventInfEntity = new EventInfEntity();
                // Each page change posts a refresh_yellow_car event on the event bus, so whatever
                // subscribes to it can reload the cart for the new tab.
                eventInfEntity.id = R.id.refresh_yellow_car;
                EventBusManager.getInstance().postEvent(eventInfEntity);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //添加商品
        binding.btAddGoods.setOnClickListener(v -> {
            // Opens the product library dialog as a child dialog and passes only scene_sn as its
            // argument.
            LiveSelectProductsLibraryDialog liveSelectProductsLibraryDialog = new LiveSelectProductsLibraryDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putString("scene_sn", scene_sn);
            liveSelectProductsLibraryDialog.setArguments(bundle);
            liveSelectProductsLibraryDialog.show(getChildFragmentManager(), liveSelectProductsLibraryDialog.getClass().getName());
        });

        /**
         * 下单入口（按直播间类型跳转）
         */
        binding.btOrder.setOnClickListener(v -> {
            // Case "1" first posts the small-player event and then opens the order page with "0".
            // Cases "2" and "3" pass path and original_id to JumpUtil.loadMainProgram. Any other
            // live_type is ignored.
            switch (live_type) {
                case "1":
                    openSmallVideoWindowIfNeeded();
                    JumpUtil.jumpOrder(mContext, "0");
                    break;
                case "2":
                case "3":
                    JumpUtil.loadMainProgram(mContext, path, original_id);
                    break;
            }
        });

    }

    private void openSmallVideoWindowIfNeeded() {
        //通知打开小窗播放
        EventInfEntity eventInfEntity = new EventInfEntity();
        // Tagged with from = "order" so a subscriber can tell what asked for the small player.
        eventInfEntity.id = R.id.open_small_player;
        eventInfEntity.from = "order";
        EventBusManager.getInstance().postEvent(eventInfEntity);
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        //获取小黄车TAB
        mPreSenter.ApiYellowCartTabList(scene_sn, userIdentity);
    }

    /**
     * 获取小黄车TAB
     */
    @Override
    public void onApiYellowCartTabList(YellowCartTabModel mTabModel) {
        // These values feed the order button's switch in initView.
        this.live_type = mTabModel.getLive_type();
        this.app_id = mTabModel.getApp_id();
        this.original_id = mTabModel.getOriginal_id();
        this.path = mTabModel.getPath();

        // The adapter gets the tabs first and the pager returns to page 0; only then is the
        // indicator built from the same list, so titles and pages match by index.
        mTabAdapter.setTabList(mTabModel.getList());
        binding.viewPager.setCurrentItem(0);
        setMigicIndicator(mTabModel.getList());

    }

    /**
     * 设置tab绑定 viewpager
     */
    private void setMigicIndicator(List<YellowCartTabModel.ListBean> mTabList) {
        // A new navigator is created on each tab callback and replaces the one set on
        // magicIndicator.
        CommonNavigator mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Both branches give the list size, so an empty list shows no titles.
                return mTabList.isEmpty() ? 0 : mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MyPagerTitleView commonPagerTitleView = new MyPagerTitleView(context);
                commonPagerTitleView.setText(mTabList.get(index).getName());
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                commonPagerTitleView.setSelectedBold(true);
                commonPagerTitleView.setDeselectedBold(false);
                // 15dp of horizontal padding, converted to pixels with Utils.dp2Px.
                commonPagerTitleView.setPadding(Utils.dp2Px(mContext, 15f), 0, Utils.dp2Px(mContext, 15f), 0);
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray_999999));
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.gray_333333));
                commonPagerTitleView.setOnClickListener(v -> {
                    // Tapping a title jumps straight to its page without a smooth scroll.
                    binding.viewPager.setCurrentItem(index, false);
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of the fixed 18dp width under each title, whatever the
                // title's own width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(Utils.dp2Px(mContext, 3f));
                indicator.setLineWidth(Utils.dp2Px(mContext, 18f));
                indicator.setRoundRadius(Utils.dp2Px(mContext, 2f));
                // The start and end edges use different interpolators (accelerate, and decelerate
                // with factor 2), so the line stretches and then shrinks as it moves between
                // titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_C4944E));
                return indicator;

            }
        });

        binding.magicIndicator.setNavigator(mCommonNavigator);
        // Binding lets the indicator follow pager scrolls and page changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * 获取小黄车商品列表
     */
    @Override
    public void onApiYellowCartGoodsList(String userIdentity, CartGoodsModel mGoodsModel) {
    }

    /**
     * 商品管理结果
     */
    @Override
    public void onApiYellowCartGoodsGoodManger(int type, int itemPostion, String userIdentity, CartGoodsModel.ListBean itemBean, String status) {
    }

    /**
     * Errors are ignored, so on failure the pager and indicator stay empty and the order button
     * stays inactive.
     */
    @Override
    public void onErrorCode(BaseModel model) {
    }

    @Override
    public void onErrorThrowable() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached here because onCreateView will create a new presenter.
        if (mPreSenter != null) {
            mPreSenter.detachView();
        }

        if (binding != null) {
            // Clearing the binding makes the next onCreateView inflate a new layout instead of
            // reusing this one.
            binding = null;
        }
    }

}
