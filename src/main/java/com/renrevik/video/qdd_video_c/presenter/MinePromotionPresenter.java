/*
 * Drives the promotion pages through four independent requests, each a map built by
 * RequestBodyUtil and sent through its own mApiServer method: a summary, members, alliance cards
 * and earning orders. Every success passes the typed content straight to the matching
 * MinePromotionView callback. The three list calls take a page number, use fixed page sizes of 10,
 * 10 and 15, and forward isLoad to BaseObserver. Failures only toast.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.PromotionAllianceListBean;
import com.dallalor.mclibrary.bean.PromotionDetailListBean;
import com.dallalor.mclibrary.bean.PromotionListBean;
import com.dallalor.mclibrary.bean.PromotionSumModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的推广：统计、推广会员列表、联盟卡列表和收益订单列表。失败时页面的 onErrorCode 收起刷新，这里只提示。
 */
public class MinePromotionPresenter extends BasePresenter<MinePromotionPresenter.MinePromotionView> {

    /**
     * Context for the observers and the toasts.
     */
    private Context mContext;

    public MinePromotionPresenter(MinePromotionView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    /**
     * One callback per request below. Each receives the bean parsed by the typed BaseObserver.
     */
    public interface MinePromotionView extends BaseView {
        void onStatisticalSummaryData(PromotionSumModel mModel);

        void getUserListData(PromotionListBean mUserList);

        void getUserAllianceListData(PromotionAllianceListBean mDate);

        void onUserOrderListData(PromotionDetailListBean mBean);
    }

    /**
     * 统计摘要：推广人数、联盟数、收益以及各时间段的人数。
     */
    public void getStatisticalSummary() {
        // The summary takes no parameters, so the body is an empty map.
        Map<String, Object> params = new HashMap<>();
        addDisposable(mApiServer.getstatisticalSummary(RequestBodyUtil.createRequestBody("UsersShareOfficer/statisticalSummary", params)),
                new BaseObserver<PromotionSumModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<PromotionSumModel> mBaseModel) throws Exception {
                        getBaseView().onStatisticalSummaryData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 推广会员列表。type 为时间段标签的序号（"0" 全部、"1" 今日、"2" 近7天、"3" 近30天），
     * 两个排序取 "asc"、"desc" 或 ""（不排序）。每页 10 条。
     */
    public void getUserList(int page, String keywords, String type, String order_create_time, String order_money, boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        // keywords and type are put as given, without the null-to-"" guard used for the sort
        // fields.
        params.put("keywords", keywords);
        params.put("type", type);
        // A null sort becomes "", the same value the server takes as no sorting.
        params.put("order_create_time", order_create_time == null ? "" : order_create_time);
        params.put("order_money", order_money == null ? "" : order_money);
        addDisposable(mApiServer.getUserList(RequestBodyUtil.createRequestBody("UsersShareOfficer/getUserList", params)),
                new BaseObserver<PromotionListBean>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<PromotionListBean> mBaseModel) throws Exception {
                        getBaseView().getUserListData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 联盟卡列表。status："1" 使用中、"2" 已退款、"3" 已过期；返回里同时带三种状态的数量。每页 10 条。
     */
    public void getUserAllianceList(int page, String start_time, String end_time, String keyword, String package_name, String status, boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The size of 10 matches getUserList, while getUserOrderList uses 15. Each page decides
        // whether more data exists against its own size.
        params.put("size", 10);
        // A null start time, end time or keyword is sent as "", so an open date range or empty
        // search still sends every key.
        params.put("start_time", start_time == null ? "" : start_time);
        params.put("end_time", end_time == null ? "" : end_time);
        params.put("keyword", keyword == null ? "" : keyword);
        // package_name and status are sent unchanged, null included.
        params.put("package_name", package_name);
        params.put("status", status);
        addDisposable(mApiServer.getAllianceList(RequestBodyUtil.createRequestBody("UsersShareOfficer/getAllianceList", params)),
                new BaseObserver<PromotionAllianceListBean>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<PromotionAllianceListBean> mBaseModel) throws Exception {
                        getBaseView().getUserAllianceListData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 收益订单列表。share_type："0" 全部、"1" 已结算、"2" 在途、"3" 已取消；user_id 为空取全部
     * 推广会员的订单，否则只取该会员的。每页 15 条。
     */
    public void getUserOrderList(String share_type, String user_id, int page, boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 15);
        // share_type is sent unchanged. Its values map to the order-state tabs as the method
        // comment lists.
        params.put("share_type", share_type);
        // Mapping null to "" selects the orders of all promoted members. An id narrows the list to
        // that one member.
        params.put("user_id", user_id == null ? "" : user_id);
        addDisposable(mApiServer.getuserOrderList(RequestBodyUtil.createRequestBody("UsersShareOfficer/getUserOrderList", params)),
                new BaseObserver<PromotionDetailListBean>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<PromotionDetailListBean> mBaseModel) throws Exception {
                        getBaseView().onUserOrderListData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }
}
