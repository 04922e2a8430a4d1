/*
 * Shows search results for one keyword across four tabbed fragments in a ViewPager, with a
 * MagicIndicator tab strip. start passes the keyword as the "keywords" extra; initView reads it,
 * and setOthers puts it in the edit box and builds the tabs, creating each fragment with that
 * keyword. A new search, from the enter key or the search view, saves the keyword to history and
 * pushes it to every fragment through refreshKeywords. The activity is registered on EventBus from
 * initView until onDestroy, so a SearchTabChangeEvent can switch pages.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.adapter.MyPagerAdapter;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.HistoryUtils;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BasePlayerActivity;
import com.renrevik.video.qdd_video_c.bean.event.SearchTabChangeEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SearchResultActivity extends BasePlayerActivity {


    EditText etContent;
    ImageView ivDelete;
    MagicIndicator magicIndicator;
    ViewPager viewPager;

    /**
     * Holds the fragments in tab order 0 to 3; searchData casts by these positions, so the order
     * must match addTab.
     */
    private List<Fragment> viewList;
    private List<String> titleList;
    MyPagerAdapter myPagerAdapter;
    /**
     * Tab labels, one per fragment in viewList and in the same order.
     */
    String[] titles = {"综合", "视频", "用户", "商品"};
    String keywords;

    public static void start(Context context, String keywords) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_search_result);
        keywords = getIntent().getStringExtra("keywords");
        // Registered here and unregistered in onDestroy, so tabChange receives events only while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon shows only while the box holds text; clearing the box through
                // iv_delete hides the icon again through this watcher.
                if (EmptyUtil.isEmpty(editable)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setOthers() {
        etContent.setText(keywords);
        // Puts the cursor after the prefilled keyword; for example, a 5-character keyword gives
        // selection index 5.
        etContent.setSelection(keywords.length());
        etContent.setOnKeyListener((view, keyCode, event) -> {
            // Only the enter key's key-down runs a search, so the matching key-up does not search
            // a second time; returning false leaves the event to the edit box's own handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                hideKeyboard();
                if (EmptyUtil.isEmpty(etContent.getText().toString())) {
                    toastMsg("请输入搜索关键字");
                } else {
                    searchData(Utils.getText(etContent));
                }
            }
            return false;
        });
        // Tabs are built after the text is set and use the keyword read in initView.
        addTab();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                etContent.setText("");
                break;
            case R.id.tv_search:
                // An empty box shows a toast and returns before hideKeyboard, so the keyboard
                // stays open for typing.
                if (EmptyUtil.isEmpty(etContent)) {
                    toastMsg("请输入搜索关键字");
                    return;
                } else {
                    searchData(Utils.getText(etContent));
                }
                hideKeyboard();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void tabChange(SearchTabChangeEvent event) {
        // Only a request for position 3, the fourth tab, is acted on; other positions are ignored.
        if (event.getTabPosition() == 3) {
            viewPager.setCurrentItem(3);
        }
    }

    /**
     * Stores the new keyword and records it in search history, then passes it to each of the four
     * fragments by its fixed position.
     */
    private void searchData(String keywords) {
        this.keywords = keywords;
        HistoryUtils.addSearchHistory(this, keywords, "search");
        ((SearchMallFragment) viewList.get(3)).refreshKeywords(this.keywords);
        ((SearchUserFragment) viewList.get(2)).refreshKeywords(this.keywords);
        ((SearchVideoFragment) viewList.get(1)).refreshKeywords(this.keywords);
        ((SearchFragment) viewList.get(0)).refreshKeywords(this.keywords);
    }

    private void addTab() {
        titleList = new ArrayList<>();
        viewList = new ArrayList<>();
        titleList.addAll(Arrays.asList(titles));
        viewList.add(SearchFragment.getInstance(keywords));
        viewList.add(SearchVideoFragment.getInstance(keywords));
        viewList.add(SearchUserFragment.getInstance(keywords));
        viewList.add(SearchMallFragment.getInstance(keywords));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titleList, viewList);
        viewPager.setAdapter(myPagerAdapter);
        // With 4 titles this is 4*2-1 = 7, more than the 3 neighbours the pager needs, so all four
        // fragments stay alive and searchData can reach each one.
        viewPager.setOffscreenPageLimit(titleList.size() * 2 - 1);
        setMigicIndicator();
    }

    private void setMigicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setSelectedBold(true);
                simplePagerTitleView.setDeselectedBold(false);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getBaseContext(), R.color.gray_a1a6ac));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getBaseContext(), R.color.white));
                // Tapping a title jumps straight to its page without a scroll animation.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index, false));
                return simplePagerTitleView;
            }

            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 18 dp width set below, not at the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(dp(2));
                indicator.setLineWidth(dp(18));
                indicator.setRoundRadius(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(getBaseContext(), R.color.color_F2C684));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager so that page scrolls and selections move the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
