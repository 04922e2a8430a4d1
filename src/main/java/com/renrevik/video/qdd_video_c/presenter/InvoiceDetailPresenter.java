/*
 * Ties an InvoiceDetailView to the presenter base and stores the given Context; it makes no
 * requests, and its view interface adds nothing to BaseView.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;

public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailPresenter.InvoiceDetailView> {

    private Context mContext;

    public InvoiceDetailPresenter(InvoiceDetailPresenter.InvoiceDetailView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    public interface InvoiceDetailView extends BaseView {
    }
}
