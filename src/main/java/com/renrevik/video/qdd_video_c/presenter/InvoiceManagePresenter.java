/*
 * Checks whether an order may be invoiced and submits an invoice application for it, reporting
 * both to an InvoiceManageView. Each method builds a map, posts it under a UsersInvoice endpoint
 * and registers a BaseObserver. Successes go to the view, and failures only to a toast with the
 * server's message. The two requests share no state; the presenter keeps only the Context it was
 * built with.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.InvoiceConfigBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class InvoiceManagePresenter extends BasePresenter<InvoiceManagePresenter.InvoiceManageView> {

    private Context mContext;

    public InvoiceManagePresenter(InvoiceManagePresenter.InvoiceManageView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    //获取是否允许开票接口
    public void getOrderInvoiceConfig(String order_id) {
        // Only order_id is sent; the typed getOrderInvoiceConfig call gives content as an
        // InvoiceConfigBean for the view.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        addDisposable(mApiServer.getOrderInvoiceConfig(RequestBodyUtil.createRequestBody("UsersInvoice/getOrderInvoiceConfig", map)),
                new BaseObserver<InvoiceConfigBean>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<InvoiceConfigBean> mBaseModel) throws Exception {
                        getBaseView().getOrderInvoiceConfig(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    //发票申请的接口
    public void applyInvoice(String order_id, String invoice_species, String typeLeft, String title, String tax_no, String invoiceContent, String company_address, String company_tel, String company_bank, String company_bank_no, String userNameTemp, String userTelTemp, String userAddressTemp) {
        // All thirteen arguments are sent without checks, but several are renamed on the wire:
        // typeLeft becomes type and invoiceContent becomes invoice_content_type. userNameTemp,
        // userTelTemp and userAddressTemp become user_name, user_tel and user_address.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("invoice_species", invoice_species);
        map.put("type", typeLeft);
        map.put("title", title);
        map.put("tax_no", tax_no);
        map.put("invoice_content_type", invoiceContent);
        map.put("company_address", company_address);
        map.put("company_tel", company_tel);
        map.put("company_bank", company_bank);
        map.put("company_bank_no", company_bank_no);
        map.put("user_name", userNameTemp);
        map.put("user_tel", userTelTemp);
        map.put("user_address", userAddressTemp);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersInvoice/applyInvoice", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        // The whole BaseModel is passed on, not just content, so the view can read
                        // the reply's other fields.
                        getBaseView().getApplyInvoiceInfo(mBaseModel);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    public interface InvoiceManageView extends BaseView {
        void getOrderInvoiceConfig(InvoiceConfigBean bean);

        void getApplyInvoiceInfo(BaseModel model);
    }
}
