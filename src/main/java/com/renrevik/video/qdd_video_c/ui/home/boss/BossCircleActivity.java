/*
 * Shows a searchable, paged two-column card list with a row of filter chips above it. The search
 * text and every filter choice go into one shared BossScreenModel, which is sent with each list
 * request. Tapping a chip asks the presenter for that filter's options. The matching BossView
 * callback marks options already chosen and opens a popup whose OK writes comma-joined ids into
 * mScreenModel and whose Reset clears them; both end in refrshCardDate. Area and industry have two
 * levels: the first callback builds the popup and then requests the second level, whose callback
 * fills the right-hand list. Each popup's dismiss listener sets the chip at fliterPostion from
 * whether its criteria are now set, and apiBossDateList either replaces or appends cards and keeps
 * video_key for the next load-more.
 */
package com.renrevik.video.qdd_video_c.ui.home.boss;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallalor.mclibrary.bean.BossAgeBean;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.dallalor.mclibrary.bean.BossDataModel;
import com.dallalor.mclibrary.bean.BossLevelBean;
import com.dallalor.mclibrary.bean.BossLoveModel;
import com.dallalor.mclibrary.bean.BossScreenModel;
import com.dallalor.mclibrary.bean.CityModel;
import com.dallalor.mclibrary.dialog.CommonPopupWindow;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.SoftKeyboardUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.FlowLayoutManager;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.BossVideoModel;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityBossCircleBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.BossPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossDataAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.CityAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.ProvinceAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.filter.BossAgeAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.filter.BossFilterAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.filter.BossIndustryScreenAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.filter.BossIndustryScreenTwoAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.filter.BossIndustryTitleAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.filter.BossLeveAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.filter.BossTurnoverAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the screen and the BossView handed to BossPreSenter in createPresenter. All
 * filter state lives in fields because each chip tap, its presenter callback and the popup's
 * buttons run at different times and pick up where the previous step left off.
 */
public class BossCircleActivity extends BaseBindingPresenActivity<ActivityBossCircleBinding, BossPreSenter> implements BossPreSenter.BossView {
    /**
     * Index in mFilterAdapter of the chip last tapped. It is set before the options request so
     * that the popup's dismiss listener later rewrites the title and state of that same chip.
     */
    private int fliterPostion = 0;
    /**
     * Paging cursor for the card list. Every fresh query resets it and load-more advances it.
     * apiBossDateList asks it whether a response is the first page, which decides between
     * replacing and appending.
     */
    private PageInfo pageInfoCard = new PageInfo();
    private BossDataAdapter mBossCardAdapter = null;
    /**
     * Every criterion sent with each card request: the search key, video_key, sort order and the
     * comma-joined id strings from each filter popup. Popups read it to pre-mark options and
     * change it only on OK or Reset, so closing a popup any other way leaves the query as it was.
     */
    private BossScreenModel mScreenModel = new BossScreenModel();
    private BossFilterAdapter mFilterAdapter = null;
    private CommonPopupWindow popSortView = null;
    //地区
    private CommonPopupWindow popAreaView = null;
    /**
     * Row index of the province whose cities are shown. The city callback and city taps use it to
     * update that province's flag. OK, Reset and dismiss all set it back to 0.
     */
    private ProvinceAdapter mProAdapter = null;
    private int provinceNum = 0;
    private CityAdapter mCityAdapter = null;
    /**
     * City ids toggled on across all provinces while the area popup is in use. The list outlives
     * each popup, becomes city_id on OK, and is emptied only by Reset, so taps made before closing
     * without OK are still in it at the next opening.
     */
    private List<String> mCheckCity = new ArrayList<>();
    //能级
    private CommonPopupWindow popwGradeView = null;
    private BossLeveAdapter mLeveAdapter = null;
    //行业
    private CommonPopupWindow popIndustryView = null;
    private BossIndustryTitleAdapter mIndustryTitleAdapter = null;
    /**
     * The three tab entries of the industry popup. A tab's position is the value stored in
     * industryState (0, 1 or 2).
     */
    private List<DataBean> checkTitleList = new ArrayList<>();
    /**
     * Active industry tab, 0 to 2. It picks which pair of pending lists, which remembered row
     * index and which mScreenModel fields the category callbacks and clicks work on.
     */
    private int industryState = 0;
    /**
     * Highlighted first-level row for tabs 0, 1 and 2 respectively. The second-level callback
     * clears the temporary flag 2 on that row, and the child clicks write the parent's flag 1 or 0
     * there.
     */
    private int hangyeOneNum = 0;
    private int xuqiuOneNum = 0;
    private int ziyuanOneNum = 0;
    private BossIndustryScreenAdapter mOneAdapter = null;
    private BossIndustryScreenTwoAdapter mTwoAdapter = null;
    /**
     * Pending category ids per tab. The One lists hold first-level ids whose rows carry flag 1;
     * the Two lists hold chosen second-level ids. They live across popups and reach mScreenModel
     * only on OK.
     */
    private List<String> checkTHOneList = new ArrayList<>();
    private List<String> checkTHTwoList = new ArrayList<>();
    private List<String> checkXuQiuOneList = new ArrayList<>();
    private List<String> checkXuQiuTwoList = new ArrayList<>();
    private List<String> checkZiYuanOneList = new ArrayList<>();
    private List<String> checkZiYuanTwoList = new ArrayList<>();
    //营业额
    private CommonPopupWindow popTurnoverView = null;
    private BossTurnoverAdapter mTurnoverAdapter = null;
    //年龄性别
    private CommonPopupWindow popAgeAndSexView = null;
    private BossAgeAdapter mAgeAdapter = null;

    @Override
    protected BossPreSenter createPresenter() {
        // Gives the presenter this activity as its view together with the context, so the list and
        // filter results come back through the BossView methods below.
        return new BossPreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        // Focuses the search field and toggles the soft keyboard, so the screen opens ready for
        // typing.
        setStatusBar();
        getBinding().etSeach.setFocusable(true);
        getBinding().etSeach.setFocusableInTouchMode(true);
        getBinding().etSeach.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Seeds the three industry tabs with only the first in state "1". This matches what the
        // industry popup's dismiss listener restores.
        checkTitleList.add(new DataBean(0, "找同行", "1"));
        checkTitleList.add(new DataBean(1, "找需求方", "0"));
        checkTitleList.add(new DataBean(2, "找资源提供方", "0"));
        getBinding().btBack.setOnClickListener(v -> finish());
        // The search button runs a new query even when the field is empty, unlike the Enter
        // handler below. It stores the text, drops video_key and resets paging, so the response is
        // treated as a fresh first page.
        getBinding().btSeach.setOnClickListener(v -> {
            InputMethodManager in = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            in.hideSoftInputFromWindow(v.getWindowToken(), 0);
            mScreenModel.seach_key = getBinding().etSeach.getText().toString();
            mScreenModel.video_key = "";
            pageInfoCard.reset();
            // Re-enables load-more, which an earlier empty response may have switched off with
            // finishLoadMoreWithNoMoreData.
            getBinding().cardRefresh.setNoMoreData(false);
            getBinding().rvCard.scrollTo(0, 0);
            mPresenter.apiBossDateList(true,pageInfoCard.page, 10, mScreenModel);
        });
        getBinding().etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Emptying the field removes the stored key at once. A later pull-to-refresh or
            // load-more then queries without it, even though no new search was run.
            @Override
            public void afterTextChanged(Editable s) {
                if (EmptyUtil.isEmpty(s)) {
                    mScreenModel.seach_key = "";
                }
            }
        });
        // Acts only on ACTION_DOWN, so one Enter press starts one query. An empty field gets a
        // toast instead of a request.
        getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager in = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (EmptyUtil.isEmpty(getBinding().etSeach.getText().toString())) {
                    toastMsg("请输入搜索关键字");
                } else {
                    mScreenModel.seach_key = getBinding().etSeach.getText().toString();
                    mScreenModel.video_key = "";
                    pageInfoCard.reset();
                    getBinding().cardRefresh.setNoMoreData(false);
                    getBinding().rvCard.scrollTo(0, 0);
                    mPresenter.apiBossDateList(true,pageInfoCard.page, 10, mScreenModel);
                }
            }
            // Returning false leaves the key event to the field's normal handling as well.
            return false;
        });
        initAdapter();
    }

    /**
     * Does its work only once, guarded by the null card adapter. It wires refresh and load-more,
     * the horizontal chip row and the card grid, then requests the first page with whatever
     * mScreenModel holds.
     */
    private void initAdapter() {
        if (mBossCardAdapter == null) {
            getBinding().cardRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Load-more advances the page and keeps the video_key stored from the previous
                    // response, so that value is sent back with the next page.
                    pageInfoCard.nextPage();
                    mPresenter.apiBossDateList(false,pageInfoCard.page, 10, mScreenModel);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Pull-to-refresh restarts from the first page, re-enables load-more and drops
                    // video_key, but leaves the search key and filters in place.
                    pageInfoCard.reset();
                    getBinding().cardRefresh.setNoMoreData(false);
                    mScreenModel.video_key = "";
                    mPresenter.apiBossDateList(false,pageInfoCard.page, 10, mScreenModel);
                }
            });
            mFilterAdapter = new BossFilterAdapter(mContext);
            LinearLayoutManager line = new LinearLayoutManager(mContext);
            /**设置列表为水平 */
            line.setOrientation(LinearLayoutManager.HORIZONTAL);
            getBinding().rvCardScreen.setLayoutManager(line);
            getBinding().rvCardScreen.setAdapter(mFilterAdapter);
            // Chip items come from DataBean. Each item's id chooses the popup in filterAdapter,
            // and the dismiss listeners rewrite its state and, for sorting, its title.
            mFilterAdapter.setNewData(DataBean.getBossFilterCriteria(mContext));
            filterAdapter();
            mBossCardAdapter = new BossDataAdapter(mContext);
            // Two vertical columns, staggered so cards of different heights do not leave gaps
            // between rows.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            getBinding().rvCard.setLayoutManager(manager);
            getBinding().rvCard.setAdapter(mBossCardAdapter);
            mBossCardAdapter.setOnItemClickListener((adapter, view, position) -> {
                // A card of type "1" opens that user's home page by user_id. Any other type opens
                // the player with the card's own id.
                if ("1".equals(mBossCardAdapter.getData().get(position).getType())) {
                    //type 1:用户
                    UserHomeActivity.start(mContext, mBossCardAdapter.getData().get(position).getUser_id(), "");
                } else {
                    ListPlayerActivity.start(mContext, mBossCardAdapter.getData().get(position).getId());
                }
            });
            pageInfoCard.reset();
            // First request of the screen, made with the default criteria.
            mPresenter.apiBossDateList(false,pageInfoCard.page, 10, mScreenModel);
        }
    }

    /**
     * Common restart after a filter changes: first page, load-more re-enabled, video_key dropped
     * and the grid moved back to the top before requesting with the updated mScreenModel.
     */
    private void refrshCardDate() {
        pageInfoCard.reset();
        getBinding().cardRefresh.setNoMoreData(false);
        mScreenModel.video_key = "";
        getBinding().rvCard.scrollTo(0, 0);
        mPresenter.apiBossDateList(false,pageInfoCard.page, 10, mScreenModel);
    }

    private void filterAdapter() {
        // A chip tap records its index, marks the chip state "1" and hides the keyboard. It then
        // either opens the sort popup directly, since sort options are fixed, or starts the
        // request whose callback opens that chip's popup.
        mFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            fliterPostion = position;
            mFilterAdapter.getData().get(position).state = "1";
            mFilterAdapter.notifyDataSetChanged();
            SoftKeyboardUtil.hideSoftKeyboard(this);
            // Chip ids 0 to 5 map to sort, area, level, industry, turnover and age/sex. Any other
            // id only gets the state change above.
            switch (mFilterAdapter.getData().get(position).id) {
                case 0:
                    showSortPop();
                    break;
                case 1:
                    // Asks for provinces under key "1". That callback then requests the shown
                    // province's cities under key "2".
                    mPresenter.apiProvinceAndCityList("0", "1", true);
                    break;
                case 2:
                    mPresenter.apiBossLevelList();
                    break;
                case 3:

                    // An empty parent id with key "1.1" requests first-level categories. Tab
                    // switches inside the popup send this same request again.
                    mPresenter.apiBossCateList("", "1.1", true);
                    break;
                case 4:
                    mPresenter.apiBossTurnoverList();
                    break;
                case 5:
                    mPresenter.apiBossAgeList();
                    break;
            }
        });
    }

    @Override
    public void apiBossDateList(BossDataModel mBossDateModel) {
        getBinding().cardRefresh.finishRefresh();
        // Stores the video_key returned with every response. Load-more sends it back, while
        // searches, refreshes and filter changes clear it.
        mScreenModel.video_key = mBossDateModel.getVideo_key();
        if (pageInfoCard.isFirstPage()) {
            getBinding().cardRefresh.finishRefresh();
            if (!mBossDateModel.getList().isEmpty()) {
                mBossCardAdapter.setNewData(mBossDateModel.getList());
            } else {
                mBossCardAdapter.setNewData(new ArrayList<>());
                mBossCardAdapter.setEmptyView(new EmptyView(mContext));
                getBinding().cardRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().cardRefresh.finishLoadMore();
            if (!mBossDateModel.getList().isEmpty()) {
                mBossCardAdapter.addData(mBossDateModel.getList());
            } else {
                getBinding().cardRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    //排序
    private void showSortPop() {
        // Builds a new sort popup on every tap. The radio buttons mirror mScreenModel.order, and
        // neither is checked when order is anything but "rec" or "new".
        popSortView = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.pop_sort)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_anim)
                .setViewOnclickListener((view, layoutResId) -> {
                    ShapeTextView btResetting = view.findViewById(R.id.bt_resetting);
                    ShapeTextView btOk = view.findViewById(R.id.bt_ok);
                    View txtPopView = view.findViewById(R.id.txt_pop_view);
                    // Tapping txt_pop_view closes the popup without touching order.
                    txtPopView.setOnClickListener(v -> popSortView.dismiss());
                    RadioGroup radioGroup = view.findViewById(R.id.rg_view);
                    RadioButton rbTuijian = view.findViewById(R.id.rb_tuijian);
                    RadioButton rbNew = view.findViewById(R.id.rb_new);
                    //排序 rec推荐 new最新
                    switch (mScreenModel.order) {
                        case "rec":
                            rbTuijian.setChecked(true);
                            break;
                        case "new":
                            rbNew.setChecked(true);
                            break;
                        default:
                            rbTuijian.setChecked(false);
                            rbNew.setChecked(false);
                            break;
                    }
                    // Reset sets order to "rec" instead of clearing it, so afterwards the chip
                    // shows the "推荐" title.
                    btResetting.setOnClickListener(v -> {
                        mScreenModel.order = "rec";
                        rbTuijian.setChecked(true);
                        rbNew.setChecked(false);
                        refrshCardDate();
                        popSortView.dismiss();
                    });
                    // If neither radio is checked, OK keeps the previous order. Otherwise the
                    // checked one decides.
                    btOk.setOnClickListener(v -> {
                        if (rbTuijian.isChecked()) {
                            mScreenModel.order = "rec";
                        }
                        if (rbNew.isChecked()) {
                            mScreenModel.order = "new";
                        }
                        refrshCardDate();
                        popSortView.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        popSortView.showPopupWindow(getBinding().rvCardScreen);
        // Runs whenever the popup closes, whether or not OK was pressed. The title follows order:
        // "rec" gives "推荐" and any other value gives "最新". The state is always set to "2", so the
        // sort chip never returns to "0".
        popSortView.setOnDismissListener(() -> {
            if ("rec".equals(mScreenModel.order)) {
                mFilterAdapter.getData().get(fliterPostion).title = "推荐";
            } else {
                mFilterAdapter.getData().get(fliterPostion).title = "最新";
            }
            mFilterAdapter.getData().get(fliterPostion).state = "2";
            mFilterAdapter.notifyDataSetChanged();

        });
    }

    //地区
    @Override
    public void apiProvinceAndCityList(List<CityModel> mProviceList, List<CityModel> mCityList, String key) {
        // Key "1" carries the province list and opens the popup. Key "2" carries one province's
        // cities and fills the right-hand list, so it relies on the mProAdapter and mCityAdapter
        // that the popup creates in the "1" path.
        switch (key) {
            case "1":
                if (!mProviceList.isEmpty()) {
                    // Gives flag 1 to provinces whose ids appear in the stored province_id. When
                    // nothing is stored, the first province gets flag 2, the value this screen
                    // uses for a row being browsed but not chosen.
                    if (!StringUtils.isBlank(mScreenModel.province_id)) {
                        for (int i = 0; i < StringUtils.StringTolist(mScreenModel.province_id).size(); i++) {
                            for (int j = 0; j < mProviceList.size(); j++) {
                                if (StringUtils.StringTolist(mScreenModel.province_id).get(i).equals(mProviceList.get(j).getId())) {
                                    mProviceList.get(j).isCheck = 1;
                                }
                            }
                        }
                    } else {
                        mProviceList.get(0).isCheck = 2;
                    }
                    // The popup is built before the city request is issued, so the province and
                    // city adapters exist for the key "2" branch.
                    showAreaPop(mProviceList);
                    // Loads cities for the first province with flag 1 and records its row in
                    // provinceNum. With no stored provinces it loads row 0's cities, matching
                    // provinceNum's reset value of 0.
                    if (!StringUtils.isBlank(mScreenModel.province_id)) {
                        for (int i = 0; i < mProviceList.size(); i++) {
                            if (1 == mProviceList.get(i).isCheck){
                                provinceNum = i;
                                mPresenter.apiProvinceAndCityList(mProviceList.get(i).getId(), "2", false);
                                break;
                            }

                        }
                    } else {
                        mPresenter.apiProvinceAndCityList(mProviceList.get(0).getId(), "2", false);
                    }
                }
                break;
            case "2":
                // Clears the browsing flag 2 on the province at provinceNum once its cities
                // arrive. Flag 1, meaning it has chosen cities, is left in place.
                if (2 == mProAdapter.getData().get(provinceNum).isCheck) {
                    mProAdapter.getData().get(provinceNum).isCheck = 0;
                }
                // Re-marks every city whose id is in mCheckCity, so choices made under another
                // province or in an earlier opening appear as chosen.
                if (!mCheckCity.isEmpty()) {
                    for (int i = 0; i < mCityList.size(); i++) {
                        for (int j = 0; j < mCheckCity.size(); j++) {
                            if (mCityList.get(i).getId().equals(mCheckCity.get(j))) {
                                mCityList.get(i).isCheck = 1;
                            }
                        }
                    }
                }
                mCityAdapter.setNewData(mCityList);
                break;
        }
    }

    /**
     * Builds the area popup, with provinces on the left and cities on the right. The province list
     * passed in already carries the flags set by the key "1" callback.
     */
    private void showAreaPop(List<CityModel> mShengList) {
        popAreaView = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.pop_city)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_anim)
                .setViewOnclickListener((view, layoutResId) -> {
                    ShapeTextView btReset = view.findViewById(R.id.bt_resetting);
                    ShapeTextView btOk = view.findViewById(R.id.bt_ok);
                    RecyclerView rvSheng = view.findViewById(R.id.rv_sheng);
                    RecyclerView rvShi = view.findViewById(R.id.rv_shi);
                    // A new province adapter is made for each popup, so earlier choices come back
                    // only through that list's flags and the stored ids.
                    mProAdapter = new ProvinceAdapter(mContext);
                    LinearLayoutManager line = new LinearLayoutManager(mContext);
                    /**设置列表为垂直 */
                    line.setOrientation(LinearLayoutManager.VERTICAL);
                    rvSheng.setLayoutManager(line);
                    rvSheng.setAdapter(mProAdapter);
                    mProAdapter.setNewData(mShengList);
                    // A province tap moves provinceNum, gives the row flag 2 unless it already has
                    // 1, and requests its cities. The reply arrives in the key "2" branch above.
                    mProAdapter.setOnItemClickListener((adapter, view15, position) -> {
                        provinceNum = position;
                        rvShi.scrollTo(0, 0);
                        if (1 != mProAdapter.getData().get(position).isCheck) {
                            mProAdapter.getData().get(position).isCheck = 2;
                        }
                        mProAdapter.notifyDataSetChanged();
                        mPresenter.apiProvinceAndCityList(mProAdapter.getData().get(position).getId(), "2", true);
                    });
                    mCityAdapter = new CityAdapter(mContext);
                    LinearLayoutManager lineShi = new LinearLayoutManager(mContext);
                    /**设置列表为垂直 */
                    lineShi.setOrientation(LinearLayoutManager.VERTICAL);
                    rvShi.setLayoutManager(lineShi);
                    rvShi.setAdapter(mCityAdapter);
                    // Toggles a city and keeps mCheckCity in step: the id is added on select and
                    // removed on deselect.
                    mCityAdapter.setOnItemClickListener((adapter, view12, position) -> {
                        if (mCityAdapter.getData().get(position).isCheck != 1) {
                            mCityAdapter.getData().get(position).isCheck = 1;
                            mCheckCity.add(mCityAdapter.getData().get(position).getId());
                        } else {
                            mCityAdapter.getData().get(position).isCheck = 0;
                            mCheckCity.remove(mCityAdapter.getData().get(position).getId());
                        }
                        mCityAdapter.notifyDataSetChanged();
                        // Derives the current province's flag from its cities. The first checked
                        // city sets 1 and stops the loop; each unchecked city before it writes 0.
                        // For cities [A off, B on] the pass writes 0 and then 1, leaving 1. With
                        // no cities the flag is untouched.
                        for (int i = 0; i < mCityAdapter.getData().size(); i++) {
                            if (1 == mCityAdapter.getData().get(i).isCheck) {
                                mProAdapter.getData().get(provinceNum).isCheck = 1;
                                break;
                            } else {
                                mProAdapter.getData().get(provinceNum).isCheck = 0;
                            }
                        }
                    });
                    // Reset clears both id strings and mCheckCity, then reloads. The dismiss
                    // listener then sets the chip to "0".
                    btReset.setOnClickListener(v -> {
                        provinceNum = 0;
                        mScreenModel.city_id = "";
                        mScreenModel.province_id = "";
                        mCheckCity.clear();
                        refrshCardDate();
                        popAreaView.dismiss();

                    });
                    // OK rebuilds province_id from rows flagged 1 and city_id from mCheckCity.
                    // Each match overwrites the field with the builder minus its trailing comma,
                    // so ids 3 and 7 give "3" and then "3,7". With no matches the field stays
                    // empty.
                    btOk.setOnClickListener(v -> {
                        provinceNum = 0;
                        StringBuilder str = new StringBuilder();
                        mScreenModel.province_id = "";
                        for (int i = 0; i < mProAdapter.getData().size(); i++) {
                            if (1 == mProAdapter.getData().get(i).isCheck) {
                                str.append(mProAdapter.getData().get(i).getId()).append(",");
                                mScreenModel.province_id = str.substring(0, str.toString().length() - 1);
                            }
                        }
                        StringBuilder strs = new StringBuilder();
                        mScreenModel.city_id = "";
                        for (int i = 0; i < mCheckCity.size(); i++) {
                            strs.append(mCheckCity.get(i)).append(",");
                            mScreenModel.city_id = strs.substring(0, strs.toString().length() - 1);
                        }
                        refrshCardDate();
                        popAreaView.dismiss();
                    });

                })
                .setOutsideTouchable(true)
                .create();
        popAreaView.showPopupWindow(getBinding().rvCardScreen);
        // Chip state depends only on city_id, so it shows "2" only when at least one city id is
        // stored. provinceNum goes back to 0 for the next opening.
        popAreaView.setOnDismissListener(() -> {
            provinceNum = 0;
            if (!StringUtils.isBlank(mScreenModel.city_id)) {
                mFilterAdapter.getData().get(fliterPostion).state = "2";
            } else {
                mFilterAdapter.getData().get(fliterPostion).state = "0";
            }
            mFilterAdapter.notifyDataSetChanged();

        });
    }

    //能级
    @Override
    public void apiBossLevelList(BossLevelBean mLevelBean) {
        // Opens the level popup only when there are options. With an empty list no popup or
        // dismiss listener exists, so the chip keeps the "1" set by the tap.
        if (!mLevelBean.getList().isEmpty()) {
            showGradePop(mLevelBean);
        }
    }

    private void showGradePop(BossLevelBean mLevelBean) {
        // Gives flag 1 to options whose id is in the stored level_ids before the popup is built,
        // so the adapter starts with them chosen.
        if (!StringUtils.isBlank(mScreenModel.level_ids)) {
            for (int i = 0; i < StringUtils.StringTolist(mScreenModel.level_ids).size(); i++) {
                for (int j = 0; j < mLevelBean.getList().size(); j++) {
                    if (StringUtils.StringTolist(mScreenModel.level_ids).get(i).equals(mLevelBean.getList().get(j).getId())) {
                        mLevelBean.getList().get(j).isCheck = 1;
                    }
                }
            }
        }
        popwGradeView = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.pop_grad_turnover)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_anim)
                .setViewOnclickListener((view, layoutResId) -> {
                    ShapeTextView btReset = view.findViewById(R.id.bt_resetting);
                    ShapeTextView btOk = view.findViewById(R.id.bt_ok);
                    RecyclerView rvGrad = view.findViewById(R.id.rv);
                    mLeveAdapter = new BossLeveAdapter(mContext);
                    rvGrad.addItemDecoration(new SpaceItemDecoration(dp(4), false, false));
                    rvGrad.setLayoutManager(new FlowLayoutManager());
                    rvGrad.setAdapter(mLeveAdapter);
                    mLeveAdapter.setNewData(mLevelBean.getList());
                    // Each tap toggles flag 1 on that option. mScreenModel is not touched until
                    // OK.
                    mLeveAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        if (mLeveAdapter.getData().get(position).isCheck != 1) {
                            mLeveAdapter.getData().get(position).isCheck = 1;
                        } else {
                            mLeveAdapter.getData().get(position).isCheck = 0;
                        }
                        mLeveAdapter.notifyDataSetChanged();
                    });

                    // Reset unchecks every option, clears level_ids and reloads.
                    btReset.setOnClickListener(v -> {
                        for (int i = 0; i < mLeveAdapter.getData().size(); i++) {
                            mLeveAdapter.getData().get(i).isCheck = 0;
                            mLeveAdapter.notifyDataSetChanged();
                        }
                        mScreenModel.level_ids = "";
                        refrshCardDate();
                        popwGradeView.dismiss();
                    });
                    // OK joins the ids flagged 1, for example "2,5" from ids 2 and 5, then
                    // reloads. With nothing chosen level_ids stays empty.
                    btOk.setOnClickListener(v -> {
                        StringBuilder str = new StringBuilder();
                        mScreenModel.level_ids = "";
                        for (int i = 0; i < mLeveAdapter.getData().size(); i++) {
                            if (1 == mLeveAdapter.getData().get(i).isCheck) {
                                str.append(mLeveAdapter.getData().get(i).getId()).append(",");
                                mScreenModel.level_ids = str.substring(0, str.toString().length() - 1);
                            }
                        }
                        refrshCardDate();
                        popwGradeView.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        popwGradeView.showPopupWindow(getBinding().rvCardScreen);
        // On any close the chip shows "2" if level_ids is non-blank and "0" otherwise. Closing
        // without OK keeps the previous level_ids, although the flags toggled in this popup's list
        // remain.
        popwGradeView.setOnDismissListener(() -> {
            if (!StringUtils.isBlank(mScreenModel.level_ids)) {
                mFilterAdapter.getData().get(fliterPostion).state = "2";
            } else {
                mFilterAdapter.getData().get(fliterPostion).state = "0";
            }
            mFilterAdapter.notifyDataSetChanged();
        });
    }

    //行业
    @Override
    public void apiBossCateList(String key, BossCateModel mBossCateList) {
        // Key "1.1" carries first-level categories and key "2.2" carries the children of one
        // first-level row. In both, industryState picks the tab whose lists and index apply.
        switch (key) {
            case "1.1":
                // Gives flag 1 to first-level rows whose id is in the active tab's pending One
                // list. If that list is empty, row 0 gets the browsing flag 2.
                switch (industryState) {
                    case 0:
                        if (!checkTHOneList.isEmpty()) {
                            for (int i = 0; i < checkTHOneList.size(); i++) {
                                for (int j = 0; j < mBossCateList.getList().size(); j++) {
                                    if (checkTHOneList.get(i).equals(mBossCateList.getList().get(j).getId())) {
                                        mBossCateList.getList().get(j).isCheck = 1;
                                    }
                                }
                            }
                        } else {
                            mBossCateList.getList().get(0).isCheck = 2;
                        }
                        break;
                    case 1:
                        if (!checkXuQiuOneList.isEmpty()) {
                            for (int i = 0; i < checkXuQiuOneList.size(); i++) {
                                for (int j = 0; j < mBossCateList.getList().size(); j++) {
                                    if (checkXuQiuOneList.get(i).equals(mBossCateList.getList().get(j).getId())) {
                                        mBossCateList.getList().get(j).isCheck = 1;
                                    }
                                }
                            }
                        } else {
                            mBossCateList.getList().get(0).isCheck = 2;
                        }
                        break;
                    case 2:
                        if (!checkZiYuanOneList.isEmpty()) {
                            for (int i = 0; i < checkZiYuanOneList.size(); i++) {
                                for (int j = 0; j < mBossCateList.getList().size(); j++) {
                                    if (checkZiYuanOneList.get(i).equals(mBossCateList.getList().get(j).getId())) {
                                        mBossCateList.getList().get(j).isCheck = 1;
                                    }
                                }
                            }
                        } else {
                            mBossCateList.getList().get(0).isCheck = 2;
                        }
                        break;
                }
                // With no live popup, the response builds one. A later response, which comes from
                // a tab switch, swaps the rows into the existing list. The dismiss listener nulls
                // mOneAdapter, so the next opening builds a fresh popup.
                if (mOneAdapter == null) {
                    showIndustryPop(mBossCateList.getList());
                } else {
                    mOneAdapter.setNewData(mBossCateList.getList());
                    mOneAdapter.notifyDataSetChanged();
                }
                // Chooses which children to load. If the tab's committed ids in mScreenModel are
                // non-blank, it loads the first row flagged 1 and records that row's index.
                // Otherwise it loads row 0's children without changing the stored index.
                switch (industryState) {
                    case 0:
                        if (!StringUtils.isBlank(mScreenModel.industry_ids)) {
                            for (int i = 0; i < mBossCateList.getList().size(); i++) {
                                if (1 == mBossCateList.getList().get(i).isCheck) {
                                    hangyeOneNum = i;
                                    mPresenter.apiBossCateList(mBossCateList.getList().get(i).getId(), "2.2", false);
                                    break;
                                }
                            }
                        } else {
                            mPresenter.apiBossCateList(mBossCateList.getList().get(0).getId(), "2.2", false);
                        }
                        break;
                    case 1:
                        if (!StringUtils.isBlank(mScreenModel.need_ids)) {
                            for (int i = 0; i < mBossCateList.getList().size(); i++) {
                                if (1 == mBossCateList.getList().get(i).isCheck) {
                                    xuqiuOneNum = i;
                                    mPresenter.apiBossCateList(mBossCateList.getList().get(i).getId(), "2.2", false);
                                    break;
                                }
                            }
                        } else {
                            mPresenter.apiBossCateList(mBossCateList.getList().get(0).getId(), "2.2", false);
                        }
                        break;
                    case 2:
                        if (!StringUtils.isBlank(mScreenModel.offer_ids)) {
                            for (int i = 0; i < mBossCateList.getList().size(); i++) {
                                if (1 == mBossCateList.getList().get(i).isCheck) {
                                    ziyuanOneNum = i;
                                    mPresenter.apiBossCateList(mBossCateList.getList().get(i).getId(), "2.2", false);
                                    break;
                                }
                            }
                        } else {
                            mPresenter.apiBossCateList(mBossCateList.getList().get(0).getId(), "2.2", false);
                        }
                        break;

                }
                break;
            case "2.2":
                // Drops child lists that arrive when no popup exists, since mOneAdapter is null
                // after dismiss.
                if (mOneAdapter == null) {
                    break;
                }
                switch (industryState) {
                    case 0:
                        // Clears the browsing flag 2 on the tab's remembered first-level row and
                        // leaves a flag 1 alone.
                        if (2 == mOneAdapter.getData().get(hangyeOneNum).isCheck) {
                            mOneAdapter.getData().get(hangyeOneNum).isCheck = 0;
                        }
                        // Re-marks children whose id is in the tab's pending Two list, so choices
                        // survive switching rows or tabs.
                        if (!checkTHTwoList.isEmpty()) {
                            for (int i = 0; i < checkTHTwoList.size(); i++) {
                                for (int j = 0; j < mBossCateList.getList().size(); j++) {
                                    if (checkTHTwoList.get(i).equals(mBossCateList.getList().get(j).getId())) {
                                        mBossCateList.getList().get(j).isCheck = 1;
                                    }
                                }
                            }
                        }
                        break;
                    case 1:
                        if (2 == mOneAdapter.getData().get(xuqiuOneNum).isCheck) {
                            mOneAdapter.getData().get(xuqiuOneNum).isCheck = 0;
                        }
                        if (!checkXuQiuTwoList.isEmpty()) {
                            for (int i = 0; i < checkXuQiuTwoList.size(); i++) {
                                for (int j = 0; j < mBossCateList.getList().size(); j++) {
                                    if (checkXuQiuTwoList.get(i).equals(mBossCateList.getList().get(j).getId())) {
                                        mBossCateList.getList().get(j).isCheck = 1;
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        if (2 == mOneAdapter.getData().get(ziyuanOneNum).isCheck) {
                            mOneAdapter.getData().get(ziyuanOneNum).isCheck = 0;
                        }
                        if (!checkZiYuanTwoList.isEmpty()) {
                            for (int i = 0; i < checkZiYuanTwoList.size(); i++) {
                                for (int j = 0; j < mBossCateList.getList().size(); j++) {
                                    if (checkZiYuanTwoList.get(i).equals(mBossCateList.getList().get(j).getId())) {
                                        mBossCateList.getList().get(j).isCheck = 1;
                                    }
                                }
                            }
                        }
                        break;
                }
                // mTwoAdapter is assigned in the same popup setup as mOneAdapter, right after it,
                // so it exists whenever this branch gets past the null check.
                mTwoAdapter.setNewData(mBossCateList.getList());
                break;

        }
    }


    /**
     * Builds the industry popup with a three-tab header, a first-level list and a second-level
     * list. Tab taps change industryState and request "1.1" again. First-level taps request
     * children with "2.2". Second-level taps edit the pending lists, which only OK copies into
     * mScreenModel.
     */
    private void showIndustryPop(List<BossCateModel.ListBean> mONEList) {
        popIndustryView = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.pop_industry_view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_anim)
                .setViewOnclickListener((view, layoutResId) -> {
                    ShapeTextView btReset = view.findViewById(R.id.bt_resetting);
                    ShapeTextView btOk = view.findViewById(R.id.bt_ok);
                    RecyclerView rvTitle = view.findViewById(R.id.rv_title);
                    RecyclerView rvOne = view.findViewById(R.id.rv_one);
                    RecyclerView rvTwo = view.findViewById(R.id.rv_two);
                    rvTitle.setLayoutManager(new GridLayoutManager(mContext, 3));
                    mIndustryTitleAdapter = new BossIndustryTitleAdapter(mContext);
                    rvTitle.setAdapter(mIndustryTitleAdapter);
                    // Tab 0 always opens as "1". Tabs 1 and 2 show "1" only if they already hold
                    // pending second-level choices.
                    checkTitleList.get(0).state = "1";
                    if (checkXuQiuTwoList.isEmpty()) {
                        checkTitleList.get(1).state = "0";
                    } else {
                        checkTitleList.get(1).state = "1";
                    }
                    if (checkZiYuanTwoList.isEmpty()) {
                        checkTitleList.get(2).state = "0";
                    } else {
                        checkTitleList.get(2).state = "1";
                    }
                    mIndustryTitleAdapter.setNewData(checkTitleList);

                    // Recomputes each tab's state from whether its Two list is empty, then forces
                    // the tapped tab to "1". A tab with choices therefore stays marked after the
                    // user moves to another tab.
                    mIndustryTitleAdapter.setOnItemClickListener((adapter, view16, position) -> {
                        industryState = position;
                        if (checkTHTwoList.isEmpty()) {
                            mIndustryTitleAdapter.getData().get(0).state = "0";
                        } else {
                            mIndustryTitleAdapter.getData().get(0).state = "1";
                        }
                        if (checkXuQiuTwoList.isEmpty()) {
                            mIndustryTitleAdapter.getData().get(1).state = "0";
                        } else {
                            mIndustryTitleAdapter.getData().get(1).state = "1";
                        }
                        if (checkZiYuanTwoList.isEmpty()) {
                            mIndustryTitleAdapter.getData().get(2).state = "0";
                        } else {
                            mIndustryTitleAdapter.getData().get(2).state = "1";
                        }
                        mIndustryTitleAdapter.getData().get(position).state = "1";
                        mIndustryTitleAdapter.notifyDataSetChanged();
                        // Requests the first level again. Because mOneAdapter now exists, the
                        // callback updates the lists in place under the new industryState.
                        mPresenter.apiBossCateList("", "1.1", true);

                    });

                    LinearLayoutManager lineShi = new LinearLayoutManager(mContext);
                    /**设置列表为垂直 */
                    lineShi.setOrientation(LinearLayoutManager.VERTICAL);
                    mOneAdapter = new BossIndustryScreenAdapter(mContext);
                    rvOne.setLayoutManager(lineShi);
                    rvOne.setAdapter(mOneAdapter);
                    mOneAdapter.setNewData(mONEList);
                    // Remembers the tapped row for the active tab, gives it flag 2 unless it
                    // already has 1, and requests its children.
                    mOneAdapter.setOnItemClickListener((adapter, view14, position) -> {
                        switch (industryState) {
                            case 0:
                                hangyeOneNum = position;
                                break;
                            case 1:
                                xuqiuOneNum = position;
                                break;
                            case 2:
                                ziyuanOneNum = position;
                                break;
                        }
                        rvOne.scrollTo(0, 0);
                        if (1 != mOneAdapter.getData().get(position).isCheck) {
                            mOneAdapter.getData().get(position).isCheck = 2;
                        }
                        mOneAdapter.notifyDataSetChanged();
                        mPresenter.apiBossCateList(mOneAdapter.getData().get(position).getId(), "2.2", true);
                    });
                    LinearLayoutManager one = new LinearLayoutManager(mContext);
                    /**设置列表为垂直 */
                    one.setOrientation(LinearLayoutManager.VERTICAL);
                    mTwoAdapter = new BossIndustryScreenTwoAdapter(mContext);
                    rvTwo.setLayoutManager(one);
                    rvTwo.setAdapter(mTwoAdapter);
                    mTwoAdapter.setOnItemClickListener((adapter, view13, position) -> {
                        // Toggles a child's flag 1 and adds or removes its id in the active tab's
                        // Two list.
                        switch (industryState) {
                            case 0:
                                if(mTwoAdapter.getData().get(position).isCheck!=1){
                                    mTwoAdapter.getData().get(position).isCheck=1;
                                    checkTHTwoList.add(mTwoAdapter.getData().get(position).getId());
                                }else {
                                    mTwoAdapter.getData().get(position).isCheck=0;
                                    checkTHTwoList.remove(mTwoAdapter.getData().get(position).getId());
                                }
                                break;
                            case 1:
                                if(mTwoAdapter.getData().get(position).isCheck!=1){
                                    mTwoAdapter.getData().get(position).isCheck=1;
                                    checkXuQiuTwoList.add(mTwoAdapter.getData().get(position).getId());
                                }else {
                                    mTwoAdapter.getData().get(position).isCheck=0;
                                    checkXuQiuTwoList.remove(mTwoAdapter.getData().get(position).getId());
                                }
                                break;
                            case 2:
                                if(mTwoAdapter.getData().get(position).isCheck!=1){
                                    mTwoAdapter.getData().get(position).isCheck=1;
                                    checkZiYuanTwoList.add(mTwoAdapter.getData().get(position).getId());
                                }else {
                                    mTwoAdapter.getData().get(position).isCheck=0;
                                    checkZiYuanTwoList.remove(mTwoAdapter.getData().get(position).getId());
                                }
                                break;
                        }
                        mTwoAdapter.notifyDataSetChanged();
                        // Sets the parent row's flag from its children the same way the area popup
                        // does: 1 if any child is checked, otherwise 0. It then rebuilds the tab's
                        // One list from every first-level row flagged 1.
                        if (industryState==0){
                            for (int i = 0; i < mTwoAdapter.getData().size(); i++) {
                                if (1 == mTwoAdapter.getData().get(i).isCheck) {
                                    mOneAdapter.getData().get(hangyeOneNum).isCheck=1;
                                    break;
                                } else {
                                    mOneAdapter.getData().get(hangyeOneNum).isCheck=0;
                                }
                            }
                            checkTHOneList.clear();
                            for (int i = 0; i < mOneAdapter.getData().size(); i++) {
                                if (1==mOneAdapter.getData().get(i).isCheck){
                                    checkTHOneList.add(mOneAdapter.getData().get(i).getId());
                                }
                            }
                        }else if (industryState==1){
                            for (int i = 0; i < mTwoAdapter.getData().size(); i++) {
                                if (1 == mTwoAdapter.getData().get(i).isCheck) {
                                    mOneAdapter.getData().get(xuqiuOneNum).isCheck=1;
                                    break;
                                } else {
                                    mOneAdapter.getData().get(xuqiuOneNum).isCheck=0;
                                }
                            }
                            checkXuQiuOneList.clear();
                            for (int i = 0; i < mOneAdapter.getData().size(); i++) {
                                if (1==mOneAdapter.getData().get(i).isCheck){
                                    checkXuQiuOneList.add(mOneAdapter.getData().get(i).getId());
                                }
                            }
                        }else if (industryState==2){
                            for (int i = 0; i < mTwoAdapter.getData().size(); i++) {
                                if (1 == mTwoAdapter.getData().get(i).isCheck) {
                                    mOneAdapter.getData().get(ziyuanOneNum).isCheck=1;
                                    break;
                                } else {
                                    mOneAdapter.getData().get(ziyuanOneNum).isCheck=0;
                                }
                            }
                            checkZiYuanOneList.clear();
                            for (int i = 0; i < mOneAdapter.getData().size(); i++) {
                                if (1==mOneAdapter.getData().get(i).isCheck){
                                    checkZiYuanOneList.add(mOneAdapter.getData().get(i).getId());
                                }
                            }
                        }

                    });

                    // Reset clears all six id fields before dismissing, so the dismiss listener
                    // sees them blank and sets the chip to "0". The six pending lists are then
                    // emptied for the next opening.
                    btReset.setOnClickListener(v -> {
                        mScreenModel.industry_ids = "";
                        mScreenModel.industry_second_ids = "";
                        mScreenModel.need_ids = "";
                        mScreenModel.need_second_ids = "";
                        mScreenModel.offer_ids = "";
                        mScreenModel.offer_second_ids = "";
                        refrshCardDate();
                        popIndustryView.dismiss();
                        checkTHOneList.clear();
                        checkTHTwoList.clear();
                        checkXuQiuOneList.clear();
                        checkXuQiuTwoList.clear();
                        checkZiYuanOneList.clear();
                        checkZiYuanTwoList.clear();
                    });
                    // OK joins each non-empty pending list with StringUtils.listToString2 and a
                    // comma into its field. Empty lists give "".
                    btOk.setOnClickListener(v -> {
                        mScreenModel.industry_ids = checkTHOneList.isEmpty()?"":StringUtils.listToString2(checkTHOneList,",") ;
                        mScreenModel.industry_second_ids = checkTHTwoList.isEmpty()?"":StringUtils.listToString2(checkTHTwoList,",");
                        mScreenModel.need_ids = checkXuQiuOneList.isEmpty()?"":StringUtils.listToString2(checkXuQiuOneList,",");
                        mScreenModel.need_second_ids = checkXuQiuTwoList.isEmpty()?"":StringUtils.listToString2(checkXuQiuTwoList,",");
                        mScreenModel.offer_ids =checkZiYuanOneList.isEmpty()?"":StringUtils.listToString2(checkZiYuanOneList,",");
                        mScreenModel.offer_second_ids =checkZiYuanTwoList.isEmpty()?"":StringUtils.listToString2(checkZiYuanTwoList,",");
                        refrshCardDate();
                        popIndustryView.dismiss();
                    });

                })
                .setOutsideTouchable(true)
                .create();
        popIndustryView.showPopupWindow(getBinding().rvCardScreen);
        // On close, restores tab 0 as the active tab, resets the three row indices and drops
        // mOneAdapter, so the next "1.1" response builds a new popup. The chip shows "2" when any
        // of the three second-level id fields is non-blank.
        popIndustryView.setOnDismissListener(() -> {
            mIndustryTitleAdapter.getData().get(0).state = "1";
            mIndustryTitleAdapter.getData().get(1).state = "0";
            mIndustryTitleAdapter.getData().get(2).state = "0";
            mIndustryTitleAdapter.notifyDataSetChanged();
            industryState = 0;
            hangyeOneNum = 0;
            xuqiuOneNum = 0;
            ziyuanOneNum = 0;
            mOneAdapter = null;
            if (StringUtils.isBlank(mScreenModel.industry_second_ids) && StringUtils.isBlank(mScreenModel.need_second_ids) && StringUtils.isBlank(mScreenModel.offer_second_ids)) {
                mFilterAdapter.getData().get(fliterPostion).state = "0";
            } else {
                mFilterAdapter.getData().get(fliterPostion).state = "2";
            }
            mFilterAdapter.notifyDataSetChanged();
        });
    }

    //营业额
    @Override
    public void apiBossTurnoverList(BossLevelBean mTurnoverBean) {
        // Same pattern as the level popup: it opens only for a non-empty list, and an empty one
        // leaves the chip at "1".
        if (!mTurnoverBean.getList().isEmpty()) {
            showTurnoverPop(mTurnoverBean);
        }
    }

    private void showTurnoverPop(BossLevelBean mTurnoverBean) {
        // Gives flag 1 to options listed in turnover_id. That field may hold several comma-joined
        // ids, because OK builds it that way.
        if (!StringUtils.isBlank(mScreenModel.turnover_id)) {
            for (int i = 0; i < StringUtils.StringTolist(mScreenModel.turnover_id).size(); i++) {
                for (int j = 0; j < mTurnoverBean.getList().size(); j++) {
                    if (StringUtils.StringTolist(mScreenModel.turnover_id).get(i).equals(mTurnoverBean.getList().get(j).getId())) {
                        mTurnoverBean.getList().get(j).isCheck = 1;
                    }
                }
            }
        }
        popTurnoverView = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.pop_grad_turnover)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_anim)
                .setViewOnclickListener((view, layoutResId) -> {
                    ShapeTextView btReset = view.findViewById(R.id.bt_resetting);
                    ShapeTextView btOk = view.findViewById(R.id.bt_ok);
                    RecyclerView rvTurnover = view.findViewById(R.id.rv);
                    mTurnoverAdapter = new BossTurnoverAdapter(mContext);
                    rvTurnover.addItemDecoration(new SpaceItemDecoration(dp(4), false, false));
                    rvTurnover.setLayoutManager(new FlowLayoutManager());
                    rvTurnover.setAdapter(mTurnoverAdapter);
                    mTurnoverAdapter.setNewData(mTurnoverBean.getList());

                    // Each tap toggles flag 1. mScreenModel changes only through OK or Reset.
                    mTurnoverAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        if (mTurnoverAdapter.getData().get(position).isCheck != 1) {
                            mTurnoverAdapter.getData().get(position).isCheck = 1;
                        } else {
                            mTurnoverAdapter.getData().get(position).isCheck = 0;
                        }
                        mTurnoverAdapter.notifyDataSetChanged();
                    });

                    // Reset clears turnover_id, unchecks every option and reloads.
                    btReset.setOnClickListener(v -> {
                        mScreenModel.turnover_id = "";
                        for (int i = 0; i < mTurnoverAdapter.getData().size(); i++) {
                            mTurnoverAdapter.getData().get(i).isCheck = 0;
                            mTurnoverAdapter.notifyDataSetChanged();
                        }
                        refrshCardDate();
                        popTurnoverView.dismiss();
                    });
                    // OK joins the ids flagged 1, for example "1,4" from ids 1 and 4, then
                    // reloads. With nothing chosen turnover_id stays empty.
                    btOk.setOnClickListener(v -> {
                        mScreenModel.turnover_id = "";
                        StringBuilder str = new StringBuilder();
                        for (int i = 0; i < mTurnoverAdapter.getData().size(); i++) {
                            if (1 == mTurnoverAdapter.getData().get(i).isCheck) {
                                str.append(mTurnoverAdapter.getData().get(i).getId()).append(",");
                                mScreenModel.turnover_id = str.substring(0, str.toString().length() - 1);
                            }
                        }
                        refrshCardDate();
                        popTurnoverView.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        popTurnoverView.showPopupWindow(getBinding().rvCardScreen);
        // The chip shows "2" when turnover_id is non-blank after the close and "0" otherwise.
        popTurnoverView.setOnDismissListener(() -> {
            if (!StringUtils.isBlank(mScreenModel.turnover_id)) {
                mFilterAdapter.getData().get(fliterPostion).state = "2";
            } else {
                mFilterAdapter.getData().get(fliterPostion).state = "0";
            }
            mFilterAdapter.notifyDataSetChanged();
        });
    }

    //年龄
    @Override
    public void apiBossAgeList(BossAgeBean mAgeModel) {
        // Opens the popup without checking whether the age list is empty, unlike the level and
        // turnover callbacks.
        showAgeAndSexPop(mAgeModel);
    }


    private void showAgeAndSexPop(BossAgeBean mAgeModel) {
        // Gives flag 1 to ages whose ids are in the stored age_ids before the popup is built.
        if (!StringUtils.isBlank(mScreenModel.age_ids)) {
            for (int i = 0; i < StringUtils.StringTolist(mScreenModel.age_ids).size(); i++) {
                for (int j = 0; j < mAgeModel.getAge_list().size(); j++) {
                    if (StringUtils.StringTolist(mScreenModel.age_ids).get(i).equals(mAgeModel.getAge_list().get(j).getId())) {
                        mAgeModel.getAge_list().get(j).isCheck = 1;
                    }
                }
            }

        }
        popAgeAndSexView = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.pop_age_sex)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_anim)
                .setViewOnclickListener((view, layoutResId) -> {
                    ShapeTextView btReset = view.findViewById(R.id.bt_resetting);
                    ShapeTextView btOk = view.findViewById(R.id.bt_ok);
                    RecyclerView rvAge = view.findViewById(R.id.rv_age);
                    RadioButton rbAll = view.findViewById(R.id.rb_all);
                    RadioButton rbBoy = view.findViewById(R.id.rb_boy);
                    RadioButton rbGirl = view.findViewById(R.id.rb_girl);

                    mAgeAdapter = new BossAgeAdapter(mContext);
                    rvAge.addItemDecoration(new SpaceItemDecoration(dp(4), false, false));
                    rvAge.setLayoutManager(new FlowLayoutManager());
                    rvAge.setAdapter(mAgeAdapter);
                    mAgeAdapter.setNewData(mAgeModel.getAge_list());

                    // Each tap toggles flag 1 on that age option.
                    mAgeAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        if (mAgeAdapter.getData().get(position).isCheck != 1) {
                            mAgeAdapter.getData().get(position).isCheck = 1;
                        } else {
                            mAgeAdapter.getData().get(position).isCheck = 0;
                        }
                        mAgeAdapter.notifyDataSetChanged();
                    });
                    // Checks the radio matching a stored sex of "0", "1" or "2". The blank value
                    // left by Reset, or any other value, leaves all three unchecked.
                    switch (mScreenModel.sex) {
                        case "0":
                            rbAll.setChecked(true);
                            break;
                        case "1":
                            rbBoy.setChecked(true);
                            break;
                        case "2":
                            rbGirl.setChecked(true);
                            break;
                        default:
                            rbAll.setChecked(false);
                            rbBoy.setChecked(false);
                            rbGirl.setChecked(false);
                            break;
                    }

                    // Reset unchecks all ages, blanks sex and age_ids, and reloads.
                    btReset.setOnClickListener(v -> {
                        for (int i = 0; i < mAgeAdapter.getData().size(); i++) {
                            mAgeAdapter.getData().get(i).isCheck = 0;
                        }
                        mAgeAdapter.notifyDataSetChanged();
                        mScreenModel.sex = "";
                        mScreenModel.age_ids = "";
                        refrshCardDate();
                        popAgeAndSexView.dismiss();
                    });
                    // OK rebuilds age_ids from the options flagged 1 and sets sex from the checked
                    // radio. If no radio is checked, sex stays blank, so age choices alone can
                    // still mark the chip.
                    btOk.setOnClickListener(v -> {
                        mScreenModel.age_ids = "";
                        mScreenModel.sex = "";
                        StringBuilder str = new StringBuilder();
                        for (int i = 0; i < mAgeAdapter.getData().size(); i++) {
                            if (1 == mAgeAdapter.getData().get(i).isCheck) {
                                str.append(mAgeAdapter.getData().get(i).getId()).append(",");
                                mScreenModel.age_ids = str.substring(0, str.toString().length() - 1);
                            }
                        }
                        if (rbAll.isChecked()) {
                            mScreenModel.sex = "0";
                        }
                        if (rbBoy.isChecked()) {
                            mScreenModel.sex = "1";
                        }
                        if (rbGirl.isChecked()) {
                            mScreenModel.sex = "2";
                        }
                        refrshCardDate();
                        popAgeAndSexView.dismiss();
                    });

                })
                .setOutsideTouchable(true)
                .create();
        popAgeAndSexView.showPopupWindow(getBinding().rvCardScreen);
        // The chip is "0" only when both age_ids and sex are blank. A stored sex of "0" counts as
        // set and gives "2".
        popAgeAndSexView.setOnDismissListener(() -> {
            if (StringUtils.isBlank(mScreenModel.age_ids) && StringUtils.isBlank(mScreenModel.sex)) {
                mFilterAdapter.getData().get(fliterPostion).state = "0";
            } else {
                mFilterAdapter.getData().get(fliterPostion).state = "2";
            }
            mFilterAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Part of BossView; this screen takes no action on this result.
     */
    @Override
    public void apiBossLoveList(BossLoveModel mBossLoveModel) {
    }

    /**
     * Part of BossView; this screen takes no action on this result.
     */
    @Override
    public void apiBossVideoList(BossVideoModel mBossVideoModel) {
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
    }

    /**
     * initView does all setup and makes the first request, so this hook has nothing left to do.
     */
    @Override
    protected void initData() {
    }
}
