/*
 * Shows one order's invoice details and a grid of its PDF files. initView reads orderId and sets
 * up the list, and initData asks the presenter for that invoice. The presenter answers through
 * getOrderInvoiceDetail, which fills the text views and turns the comma-separated PDF field into
 * list items. Tapping an item opens InvoiceDetailActivity with that item's URL.
 */
package com.renrevik.video.qdd_video_c.ui.mine.invoice;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.InvoiceDetailBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.InvoiceHaveInfoBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityInvoiceHaveInfoBinding;
import com.renrevik.video.qdd_video_c.dialog.InvoiceHaveDialog;
import com.renrevik.video.qdd_video_c.presenter.InvoiceHaveInfoPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.InvoiceHaveInfoAdapter;
import com.renrevik.video.qdd_video_c.utils.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view: createPresenter passes this activity and mContext, and results
 * come back through getOrderInvoiceDetail.
 */
public class InvoiceHaveInfoActivity extends BaseBindingPresenActivity<ActivityInvoiceHaveInfoBinding, InvoiceHaveInfoPresenter> implements InvoiceHaveInfoPresenter.InvoiceHaveInfoView {

    private InvoiceHaveInfoAdapter haveInfoAdapter;
    /**
     * Click positions index into this list, so it has to match the order of the adapter's data.
     */
    private List<InvoiceHaveInfoBean> haveInfoBeans = new ArrayList<>();
    private String orderId;

    @Override
    protected InvoiceHaveInfoPresenter createPresenter() {
        return new InvoiceHaveInfoPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .init();
        // initData sends this value to the presenter, so a missing extra requests null.
        orderId = getIntent().getStringExtra("orderId");
        haveInfoAdapter = new InvoiceHaveInfoAdapter(this);
        // Pull-to-refresh is off because the invoice is loaded once, from initData.
        getBinding().smartRefreshLayout.setEnableRefresh(false);
        getBinding().rvInvoiceList.setHasFixedSize(true);
        getBinding().rvInvoiceList.setNestedScrollingEnabled(false);
        getBinding().rvInvoiceList.setItemAnimator(new DefaultItemAnimator());
        // Gaps are given in dp and converted to pixels so they scale with screen density.
        getBinding().rvInvoiceList.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(15), SizeUtils.dp2px(15)));
        getBinding().rvInvoiceList.setAdapter(haveInfoAdapter);
        initListener();
    }

    private void initListener() {
        getBinding().imgInvoiceHaveBack.setOnClickListener(v -> {
            this.finish();
        });

        getBinding().imgInvoiceDetailToast.setOnClickListener(v -> {
            new InvoiceHaveDialog(this).setMessage(getResources().getString(R.string.invoice_have_info_dialog)).setTitle("提示").show();
        });

        haveInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, InvoiceDetailActivity.class);
            // Only the chosen file's URL is passed on, as pdf_url.
            intent.putExtra("pdf_url", haveInfoBeans.get(position).getStrUrl());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        mPresenter.getOrderInvoiceDetail(orderId);
    }

    @Override
    public void getOrderInvoiceDetail(InvoiceDetailBean invoice) {
        // A null invoice leaves every field at its layout default.
        if (invoice != null) {
            getBinding().tvInvoiceDetailType.setText(invoice.getStatusText());
            getBinding().tvInvoiceDetailSum.setText(invoice.getInvoiceMoneyDollar());
            getBinding().tvInvoiceHaveType.setText(invoice.getInvoiceSpeciesText());
            getBinding().tvInvoiceHaveContent.setText(invoice.getInvoiceContentTypeText());
            getBinding().tvInvoiceHaveRiskType.setText(invoice.getTypeText());
            getBinding().tvInvoiceHaveRiskName.setText(invoice.getTitle());
            getBinding().tvInvoiceHaveNum.setText(invoice.getInvoiceMoneyDollar());
            getBinding().tvInvoiceHaveBeginTime.setText(invoice.getSuccessTimeText());
            getBinding().tvInvoiceHaveApplyTime.setText(invoice.getCreateTimeText());
            String invoicePdfs = invoice.getInvoicePdf();
            // An empty or null PDF field adds no items and leaves the adapter untouched. For
            // example, "a.pdf,b.pdf" becomes two items with URLs a.pdf and b.pdf and names name0
            // and name1, added to haveInfoBeans.
            if (!TextUtils.isEmpty(invoicePdfs)) {
                String[] invoiceList = invoicePdfs.split(",");
                for (int i = 0; i < invoiceList.length; i++) {
                    InvoiceHaveInfoBean infoBean = new InvoiceHaveInfoBean();
                    infoBean.setStrUrl(invoiceList[i]);
                    infoBean.setStrName("name"+i);
                    haveInfoBeans.add(infoBean);
                }
                haveInfoAdapter.setNewData(haveInfoBeans);
                haveInfoAdapter.notifyDataSetChanged();
            }
        }
    }
}
