/*
 * Fetches the invoice details of one order and hands them to an InvoiceHaveInfoView.
 * getOrderInvoiceDetail posts the order_id to a fixed endpoint through the typed
 * getOrderInvoiceDetail server call. On success the InvoiceDetailBean content goes to the view; on
 * failure the server's message is shown as a toast.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.InvoiceDetailBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class InvoiceHaveInfoPresenter extends BasePresenter<InvoiceHaveInfoPresenter.InvoiceHaveInfoView> {

    private Context mContext;

    public InvoiceHaveInfoPresenter(InvoiceHaveInfoPresenter.InvoiceHaveInfoView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    //获取订单发票详情
    public void getOrderInvoiceDetail(String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        // The typed call makes content arrive as an InvoiceDetailBean, which the view receives as
        // is.
        addDisposable(mApiServer.getOrderInvoiceDetail(RequestBodyUtil.createRequestBody("UsersInvoice/getOrderInvoiceDetail", map)),
                new BaseObserver<InvoiceDetailBean>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<InvoiceDetailBean> mBaseModel) throws Exception {
                        getBaseView().getOrderInvoiceDetail(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // The view gets no callback on failure; the message is shown through the
                        // toast library, which here takes no Context.
                        ToastUtils.show(msg);
                    }
                });
    }


    public interface InvoiceHaveInfoView extends BaseView {
        void getOrderInvoiceDetail(InvoiceDetailBean bean);
    }
}
