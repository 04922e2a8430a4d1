/*
 * Shows a bottom-anchored dialog with a search box and product tabs, paging between tabs in a
 * ViewPager kept in step with a MagicIndicator strip. onCreateView inflates or reuses the binding,
 * builds the presenter, wires the views and then asks for the tab list. The presenter answers
 * through onApiGoodsTabList, which fills the adapter before building the indicator. Pages never
 * receive the search text directly: each search trigger or page change posts it through
 * EventBusManager under the id live_check_library. onDestroyView drops the binding and detaches
 * the presenter.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.selectproductslibrary;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.YellowCartTabModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLittleYellowCartBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveSelectProductsLibraryPreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.adapter.LiveSelectProductsLibraryTabAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LiveSelectProductsLibraryDialog extends DialogFragment implements LiveSelectProductsLibraryPreSenter.LiveSelectProductsLibraryView {
    /**
     * Comes from the second constructor or, failing that, from onAttach; used for resources,
     * keyboard helpers and the navigator.
     */
    private Context mContext;
    public LiveSelectProductsLibraryDialog() {
    }
    public LiveSelectProductsLibraryDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept; this only fills the field when none was
        // given, so onStart and the indicator code have one.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing waits until onStart, when the dialog window exists: full width, height from the
        // dp_700 dimension, anchored to the bottom over a transparent background.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = (int) mContext.getResources().getDimension(R.dimen.dp_700);
            window.setAttributes(params);

            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private DialogLittleYellowCartBinding binding = null;
    private LiveSelectProductsLibraryPreSenter mPreSenter = null;
    /**
     * Scene id from the arguments, passed to both the tab adapter and the tab-list request; stays
     * "" when no arguments were set.
     */
    private String scene_sn = "";
    private LiveSelectProductsLibraryTabAdapter mTabAdapter = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null) {
            scene_sn = getArguments().getString("scene_sn");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A binding that still exists is reused, and its root is detached from any old parent
        // first, since a view cannot be added to a second parent.
        if(binding==null){
            binding = DialogLittleYellowCartBinding.inflate(inflater,container,false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup)view.getParent();
        if(parent!=null){
            parent.removeView(view);
        }
        mPreSenter = new LiveSelectProductsLibraryPreSenter(this,mContext);
        initView();
        initDate();
        return view;
    }

    private void initView() {
        // 顶部标题
        binding.viewSeach.setVisibility(View.VISIBLE);
        binding.btClose.setVisibility(View.VISIBLE);
        binding.btClose.setOnClickListener(view -> {
            dismiss();
        });
        binding.viewTitle.setSolidColor(Color.WHITE);
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        binding.tvTitle.setText("商品");
        // 加载tab
        mTabAdapter = new LiveSelectProductsLibraryTabAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,scene_sn,binding.etSeach.getText().toString());
        binding.viewPager.setAdapter(mTabAdapter);
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt
        // during a swipe.
        binding.viewPager.setOffscreenPageLimit(2);

       inputText();
    }

    /**
     * Posts the current search text under live_check_library; a subscriber handling that id, such
     * as the product list fragment, reloads its list using the text.
     */
    private void liveCheckGoodsLibray(){
        EventInfEntity entity = new EventInfEntity();
        entity.id = R.id.live_check_library;
        entity.obj = binding.etSeach.getText().toString();
        EventBusManager.getInstance().postEvent(entity);
    }

    private void inputText(){
        //支持viewPage滑动时隐藏键盘
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // When a swipe changes the page, the keyboard is hidden and the search text is
                // posted again, so the new page filters by the same keyword.
                if (KeyBoardUtils.isSHowKeyboard(mContext, binding.viewPager)){
                    KeyBoardUtils.hideSoftInputMethod(getActivity());
                }

                liveCheckGoodsLibray();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //   键盘的监听
        binding.etSeach.setOnKeyListener((view, i, keyEvent) -> {
            // Only the key-down of Enter triggers a search, so one press posts once; returning
            // false lets the EditText still handle the key.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                KeyBoardUtils.hideSoftKeyboard(view,mContext);
                liveCheckGoodsLibray();
            }
            return false;
        });

        binding.etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only for non-blank text; for example "  " trims to empty
                // and keeps it hidden.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    binding.etClean.setVisibility(View.VISIBLE);
                } else {
                    binding.etClean.setVisibility(View.GONE);
                }
            }
        });

        binding.etClean.setOnClickListener(v -> {
            // Setting empty text fires afterTextChanged, which hides the clear button; clearing
            // does not post a new search.
            binding.etSeach.setText("");
            binding.etSeach.setHint("请输入关键词搜索");
        });

        //   确定搜索按钮
        binding.btSeach.setOnClickListener(view -> {
            KeyBoardUtils.hideSoftKeyboard(view,mContext);
            liveCheckGoodsLibray();
        });
    }

    private void initDate(){
        mPreSenter.onApiGoodsTabList(scene_sn);
    }
    @Override
    public void onApiGoodsTabList(YellowCartTabModel mTabModel) {
        // The interface default runs first. Then the tabs are replaced, the pager returns to the
        // first tab and the indicator is rebuilt for the new list.
        LiveSelectProductsLibraryPreSenter.LiveSelectProductsLibraryView.super.onApiGoodsTabList(mTabModel);
        mTabAdapter.setTabList(mTabModel.getList());
        binding.viewPager.setCurrentItem(0);
        setMigicIndicator(mTabModel.getList());
    }

    // 设置中间magicIndicator
    private void setMigicIndicator(List<YellowCartTabModel.ListBean> mTabList) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);

        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTabList.isEmpty() ? 0 : mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setText(mTabList.get(index).getName());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setSelectedBold(true);
                simplePagerTitleView.setDeselectedBold(false);
                simplePagerTitleView.setPadding(Utils.dp2Px(mContext, 15), 0, Utils.dp2Px(mContext, 15), 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext,R.color.gray_999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext,R.color.gray_333333));
                // Tapping a title jumps straight to its page with no scroll animation.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index, false));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 18dp width instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(Utils.dp2Px(mContext, 3));
                indicator.setLineWidth(Utils.dp2Px(mContext, 18));
                indicator.setRoundRadius(Utils.dp2Px(mContext, 2));
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then shrinks while moving between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext,R.color.red_3255));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding; the next onCreateView inflates a fresh one.
        binding = null;
        mPreSenter.detachView();
    }
    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

}
