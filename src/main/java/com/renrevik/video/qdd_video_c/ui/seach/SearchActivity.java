/*
 * Search entry screen where the user either types a keyword or taps a saved one. Each search first
 * stores the keyword in the "search" history, then opens a results screen chosen by the source
 * extra. initView reads the source, builds the list of past keywords, and wires the Enter key, the
 * search text, the delete, clear and back icons. onResume reloads the history whenever the screen
 * comes back, which also refreshes the list after it has been cleared.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.HistoryUtils;
import com.dallalor.mclibrary.views.FlowLayoutManager;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivitySearchBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.ui.adapter.SearchHistoryAdapter;
import com.renrevik.video.qdd_video_c.ui.home.peripherylife.NearbyMerchantsSeachActivity;

import java.util.List;

public class SearchActivity extends BaseBindingPresenActivity<ActivitySearchBinding, BasePresenter> {

    /**
     * 页面来源
     */
    private String source = "";
    /**
     * Shows past keywords; it is created with no data and filled in onResume.
     */
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Category ids passed in by start2; searchData reads them from the intent only when the source
     * is NearbyMerchants.
     */
    private String cate_id_1 = "";
    private String cate_id = "";

    public static void start(Context context, String source) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    public static void start2(Context context, String source, String cate_id_1, String cate_id) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("cate_id_1", cate_id_1);
        intent.putExtra("cate_id", cate_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // A missing or blank extra becomes "", so the later equals check against "NearbyMerchants"
        // never receives null.
        source = StringUtils.isBlank(getIntent().getStringExtra("source")) ? "" : getIntent().getStringExtra("source");
        searchHistoryAdapter = new SearchHistoryAdapter(null);
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(dp(7)));
        getBinding().recyclerView.setLayoutManager(new FlowLayoutManager());
        getBinding().recyclerView.setAdapter(searchHistoryAdapter);
        // Tapping a history entry searches that exact keyword with the same source.
        searchHistoryAdapter.setOnItemClickListener((adapter, view, i) -> {
            String item = searchHistoryAdapter.getData().get(i);
            searchData(item, source);
        });
        // The text field takes focus as soon as the screen opens.
        getBinding().etContent.setFocusable(true);
        getBinding().etContent.setFocusableInTouchMode(true);
        getBinding().etContent.requestFocus();
        // Handles Enter by hiding the keyboard and then either searching or showing a toast when
        // the field is empty.
        getBinding().etContent.setOnKeyListener((view, i, keyEvent) -> {
            // Checking for ACTION_DOWN keeps one Enter press from being handled twice, once on
            // press and once on release.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                if (EmptyUtil.isEmpty(getBinding().etContent.getText().toString())) {
                    toastMsg("请输入搜索关键字");
                } else {
                    //  执行搜索请求
                    searchData(Utils.getText(getBinding().etContent), source);
                }
            }
            // Returning false leaves the key event unconsumed, so the field's default key handling
            // still runs.
            return false;
        });
        getBinding().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The delete icon is visible only while the field has text; tapping it sets empty
                // text, which hides the icon again through this callback.
                if (EmptyUtil.isEmpty(s)) {
                    getBinding().ivDelete.setVisibility(View.GONE);
                } else {
                    getBinding().ivDelete.setVisibility(View.VISIBLE);
                }

            }
        });
        getBinding().ivBack.setOnClickListener(view -> finish());
        getBinding().ivDelete.setOnClickListener(view -> getBinding().etContent.setText(""));
        // Same empty check and search as the Enter key, for taps on the search text.
        getBinding().tvSearch.setOnClickListener(view -> {
            if (EmptyUtil.isEmpty(getBinding().etContent.getText().toString())) {
                toastMsg("请输入搜索关键字");
            } else {
                //  执行搜索请求
                searchData(Utils.getText(getBinding().etContent), source);
            }
        });
        getBinding().ivClear.setOnClickListener(view -> showClearHistoryDialog());
    }

    /**
     * 删除搜索历史
     */
    private void showClearHistoryDialog() {
        BaseTipsDialog confirmDialog = new BaseTipsDialog(this);
        // The dialog is shown before its content and listener are set; the listener clears the
        // "search" history only when confirm is true.
        confirmDialog.show();
        confirmDialog
                .setContent("确定要清除搜索历史？")
                .setLeftAndRightText("取消", "确定")
                .setOnConfirmSelectListener(confirm -> {
                    if (confirm) {
                        HistoryUtils.clearSearchHistory(this, "search");
                        toastMsg("清除成功");
                        // onResume is called directly to reload the now-empty history, which hides
                        // both the history header and the list.
                        onResume();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //  获取搜索历史数据
        List<String> list = HistoryUtils.getSearchHistory(this, "search");
        searchHistoryAdapter.setNewData(list);
        // An empty stored list hides both the header row and the list; any entries show both.
        if (EmptyUtil.isEmpty(list)) {
            getBinding().llHistory.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.GONE);
        } else {
            getBinding().llHistory.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Returns null, so this screen has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 执行搜索请求
     */
    private void searchData(String key, String source) {
        //  添加到搜索历史
        HistoryUtils.addSearchHistory(this, key, "search");
        //  跳转到搜索结果界面
        if ("NearbyMerchants".equals(source)) {
            // For NearbyMerchants the category ids come from the launching intent, with blank ones
            // becoming "", and this screen closes after handing off. Any other source opens
            // SearchResultActivity and leaves this screen on the back stack.
            cate_id_1 = StringUtils.isBlank(getIntent().getStringExtra("cate_id_1")) ? "" : getIntent().getStringExtra("cate_id_1");
            cate_id = StringUtils.isBlank(getIntent().getStringExtra("cate_id")) ? "" : getIntent().getStringExtra("cate_id");
            NearbyMerchantsSeachActivity.start(mContext,key,cate_id_1,cate_id);
            finish();
        } else SearchResultActivity.start(this, key);
    }
}
