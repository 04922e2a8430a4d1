/*
 * Shows one profile page either as a web page or as a native list, picked from the fragment
 * arguments. getInstance packs the arguments, initEvent unpacks them and calls initViewGone, which
 * shows the WebView for a usable URL and the RecyclerView otherwise. In list mode the profile text
 * becomes a header and its images the rows. When the viewer's own profile has neither, page 1 of
 * the templates is requested, and apiBossTplList turns the returned list into an empty view with a
 * template grid and a button. That button, and a granted equity check, lead to
 * BossFillInInforActivity or BossTemplateActivity by isShowDefaultTpl.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.TemplateBean;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.NestVerRecyclerView;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentInfoBinding;
import com.renrevik.video.qdd_video_c.dialog.boss.MoBanPreviewDialog;
import com.renrevik.video.qdd_video_c.dialog.circle.CircleEquityDialog;
import com.renrevik.video.qdd_video_c.presenter.boss.BossInfoPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossInfoAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.MoBanPreviewAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class BossInfoFragment extends BaseBindingLazyPresenFragment<FragmentInfoBinding, BossInfoPresenter> implements BossInfoPresenter.BossInfoView {
    /**
     * Starts as "1", but initEvent copies the raw argument, so it can become null. A null type
     * fails every "1".equals test and takes the company URL branch.
     */
    private String type = "1";//type: 1：我是老板 2：代理公司
    /**
     * Profile passed in through the arguments. It may stay null, and each read in initViewAdapter
     * checks for that first.
     */
    private BossInfoModel.ProfileListBean mModel = null;
    /**
     * Created only by initViewAdapter, so it stays null when the page is shown as a WebView.
     */
    private BossInfoAdapter mAdapter = null;

    /**
     * initEvent falls back to "1" when the argument is blank. Only "1" lets initViewAdapter
     * request templates for an empty profile.
     */
    private String isSelf = "1";//isSelf: 1：自己 2：其他
    private String person_url = "";
    private String company_url = "";
    /**
     * "0" routes the fill-in button to BossFillInInforActivity. Any other value, including the
     * default "", routes it to BossTemplateActivity.
     */
    private String isShowDefaultTpl = "";

    /**
     * Stores every value in the arguments Bundle rather than in fields, so the values come back
     * when the system recreates the fragment. The profile must be Serializable, as putSerializable
     * requires.
     */
    public static BossInfoFragment getInstance(String type, String isSelf, BossInfoModel.ProfileListBean mProfileListBean, String person_url, String company_url, String isShowDefaultTpl) {
        BossInfoFragment fragment = new BossInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("mProfileListBean", mProfileListBean);
        bundle.putString("type", type);
        bundle.putString("isSelf", isSelf);
        bundle.putString("person_url", person_url);
        bundle.putString("company_url", company_url);
        bundle.putString("isShowDefaultTpl", isShowDefaultTpl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BossInfoPresenter createPresenter() {
        return new BossInfoPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // With no arguments, every field keeps its initialiser value.
        if (getArguments() != null) {
            mModel = (BossInfoModel.ProfileListBean) getArguments().getSerializable("mProfileListBean");
            type = getArguments().getString("type");
            // Blank arguments are normalised to the defaults ("1" or ""), so later checks never
            // see a blank string.
            isSelf = StringUtils.isBlank(getArguments().getString("isSelf")) ? "1" : getArguments().getString("isSelf");
            isShowDefaultTpl = StringUtils.isBlank(getArguments().getString("isShowDefaultTpl")) ? "" : getArguments().getString("isShowDefaultTpl");
            person_url = StringUtils.isBlank(getArguments().getString("person_url")) ? "" : getArguments().getString("person_url");
            company_url = StringUtils.isBlank(getArguments().getString("company_url")) ? "" : getArguments().getString("company_url");
        }
        // Runs only after all fields are read, because the view choice depends on type and both
        // URLs.
        initViewGone();
    }

    /**
     * type "1" looks at person_url and any other type at company_url. When
     * StringUtils.isBlankMoBans rejects that URL, the list is used; otherwise the WebView is used.
     * For example, type "2" with company_url "" hides the WebView and builds the list.
     */
    private void initViewGone() {
        if ("1".equals(type)) {
            if (StringUtils.isBlankMoBans(person_url)) {
                getBinding().webview.setVisibility(View.GONE);
                getBinding().rvInfo.setVisibility(View.VISIBLE);
                initViewAdapter();
            } else {
                getBinding().webview.setVisibility(View.VISIBLE);
                getBinding().rvInfo.setVisibility(View.GONE);
                initViewWeb();
            }
        } else {
            if (StringUtils.isBlankMoBans(company_url)) {
                getBinding().webview.setVisibility(View.GONE);
                getBinding().rvInfo.setVisibility(View.VISIBLE);
                initViewAdapter();
            } else {
                getBinding().webview.setVisibility(View.VISIBLE);
                getBinding().rvInfo.setVisibility(View.GONE);
                initViewWeb();
            }
        }
    }

    /**
     * Adds a header only for non-blank profile text, removing any earlier header first so it
     * cannot appear twice. getImg_list must be non-null whenever mModel is set, because isEmpty is
     * called on it. When there are images, the header and images show together. With no images,
     * only isSelf "1" plus blank text clears the list and asks for template page 1. Another user's
     * empty profile, or the viewer's own text-only profile, fetches nothing.
     */
    private void initViewAdapter() {
        mAdapter = new BossInfoAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);

        getBinding().rvInfo.setLayoutManager(manager);
        getBinding().rvInfo.setAdapter(mAdapter);
        if (mModel != null && !StringUtils.isBlank(mModel.getContent())) {
            mAdapter.removeAllHeaderView();
            mAdapter.setHeaderView(getHeadeView(mModel.getContent()));
        }
        if (mModel != null && !mModel.getImg_list().isEmpty()) {
            mAdapter.setNewData(mModel.getImg_list());
        } else {
            if (("1".equals(isSelf)) && (mModel == null || StringUtils.isBlank(mModel.getContent()))) {
                mAdapter.removeAllHeaderView();

                mAdapter.setNewData(new ArrayList<>());
                mPresenter.apiBossTplList(1, type, false);
            }
        }
    }

    /**
     * Enables JavaScript, DOM and database storage, and media playback without a user gesture.
     * File URLs may not read other files or other origins. The wide viewport with overview mode
     * fits the page to the screen width.
     */
    private void initViewWeb() {
        WebSettings setting = getBinding().webview.getSettings();
        // Mixed-content mode exists only from API 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        getBinding().webview.setWebChromeClient(new WebChromeClient());

        // 开启webView的调试功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Remote WebView debugging is switched on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        setting.setBlockNetworkImage(false);
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 允许访问文件
        setting.setAllowFileAccess(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);

        //android 数据库存储
        setting.setDatabaseEnabled(true);
        //是否开启本地DOM存储 设置可用
        setting.setDomStorageEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setMediaPlaybackRequiresUserGesture(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setting.setAllowFileAccessFromFileURLs(false);
            setting.setAllowUniversalAccessFromFileURLs(false);
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        getBinding().webview.setWebViewClient(new WebViewClient());

        // Uses the same type-to-URL rule as initViewGone, so the loaded page matches the check
        // that chose web mode.
        if ("1".equals(type)) {
            getBinding().webview.loadUrl(person_url);
        } else {
            getBinding().webview.loadUrl(company_url);
        }
    }

    /**
     * @return 获取HeadView
     */
    private View getHeadeView(String name) {
        // Inflated against rvInfo without attaching it, so the header gets the list's layout
        // params; the adapter adds it itself.
        View view = getLayoutInflater().inflate(R.layout.text_item, getBinding().rvInfo, false);
        TextView tv_item = view.findViewById(R.id.tv_item);
        tv_item.setText(name);
        return view;
    }

    /**
     * The button's action depends on type. Type "2" first asks the presenter for equity info in
     * scene "boss_company_info", and showEquityDialog continues from the answer. Every other type
     * opens the editor at once, passing type as jumpSource.
     */
    private View getEmptyDateView(List<TemplateBean.ListBean> mList) {
        View view = getLayoutInflater().inflate(R.layout.item_boss_not, getBinding().rvInfo, false);
        ShapeTextView tv_wanshan = view.findViewById(R.id.tv_wanshan);
        tv_wanshan.setOnClickListener(view1 -> {
            if ("2".equals(type)) {
                mPresenter.apiCircleEquityInfo("boss_company_info");
            } else {
                if ("0".equals(isShowDefaultTpl)) {
                    startActivity(new Intent(mContext, BossFillInInforActivity.class).putExtra("jumpSource", type));
                } else {
                    startActivity(new Intent(mContext, BossTemplateActivity.class).putExtra("jumpSource", type));
                }
            }
        });

        final NestVerRecyclerView rv_moban = view.findViewById(R.id.rv_moban);
        showMoBan(mList, rv_moban);
        return view;
    }

    /**
     * 查看模板
     */
    private void showMoBan(List<TemplateBean.ListBean> mList, RecyclerView rv_list) {
        MoBanPreviewAdapter adapter = new MoBanPreviewAdapter(mContext, type);
        rv_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv_list.addItemDecoration(new SpaceItemDecoration(dp(8), 2, false, false));
        rv_list.setAdapter(adapter);

        adapter.setNewData(mList);
        adapter.setOnItemClickListener((adapter1, view1, position) -> new MoBanPreviewDialog(mContext, adapter.getData().get(position).getCover()).show());
    }

    /**
     * 联盟权益返回
     */
    @Override
    public void apiCircleEquityInfo(CircleEquityInfoBean mEquityInfoModel, String mScene) {
        //弹出提示权限框
        showEquityDialog(mEquityInfoModel, mScene);
    }

    /**
     * 显示商家权限框
     */
    private void showEquityDialog(CircleEquityInfoBean mEquityInfoModel, String mScene) {
        // Only status "1" grants access; any other status shows CircleEquityDialog for the scene
        // instead. Unknown scenes do nothing. "boss_company_info" passes jumpSource "2", matching
        // the type that started the check.
        if ("1".equals(mEquityInfoModel.getStatus())) {//1:有权限
            switch (mScene) {
                case "boss_resource_info"://我是老板:资源详情
                    JumpUtil.jumpBossResource(mContext);
                    break;
                case "boss_company_info"://代理公司详情
                    if ("0".equals(isShowDefaultTpl)) {
                        startActivity(new Intent(mContext, BossFillInInforActivity.class).putExtra("jumpSource", "2"));
                    } else {
                        startActivity(new Intent(mContext, BossTemplateActivity.class).putExtra("jumpSource", "2"));
                    }
                    break;
                default:
                    break;
            }
        } else {
            new CircleEquityDialog(mContext, mEquityInfoModel, mScene).show();
        }
    }

    @Override
    public void apiGetInformation(MationInfoModel mMationInfoModel) {

    }

    @Override
    public void apiBossTplList(TemplateBean mBean) {
        // mAdapter is non-null here only if list mode built it. Each response replaces the earlier
        // empty view.
        mAdapter.setEmptyView(getEmptyDateView(mBean.getList()));
    }

    @Override
    protected void initData() {

    }

    // 页面退出销毁webView
    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent before destroy, and its loading and JavaScript
        // are stopped first, so the destroyed WebView is no longer attached to the layout.
        super.onDestroyView();
        if (getBinding().webview != null) {
            ViewParent parent = getBinding().webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(getBinding().webview);
            }
            getBinding().webview.stopLoading();
            getBinding().webview.getSettings().setJavaScriptEnabled(false);
            getBinding().webview.clearHistory();
            getBinding().webview.removeAllViews();
            getBinding().webview.destroy();
        }

    }


}
