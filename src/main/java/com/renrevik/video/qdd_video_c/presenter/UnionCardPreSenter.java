/*
 * Drives the alliance card screen. It can collect a goods item, load a package's details and its
 * store list, and create an order for a package. Each method sends ids supplied by the caller with
 * the observer flag fixed at true, and on success calls one UnionCardView callback. Collect passes
 * on the whole reply, while the other three pass only its content. Only collect shows a toast on
 * failure; the other three drop errors without calling the view.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CreateOrderModel;
import com.dallalor.mclibrary.bean.UnionBusinessModel;
import com.dallalor.mclibrary.bean.UnionDetModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

//联盟卡
public class UnionCardPreSenter  extends BasePresenter<UnionCardPreSenter.UnionCardView> {

    private Context mContext;

    public UnionCardPreSenter(UnionCardView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //收藏
    public void getUnionCardCollect(String goods_id,String goods_type) {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("goods_id",goods_id);
        parmas.put("goods_type",goods_type);
        // Uses apiModel, and the whole BaseModel rather than its content is passed to the view, so
        // the view reads the outcome from the wrapper itself.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersStore/userCollect", parmas)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onUnionCardCollect(mBaseModel);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }


    //联盟卡详情
    public void getUnionCardData(String package_id) {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("package_id",package_id);
        addDisposable(mApiServer.apiUnionCardData(RequestBodyUtil.createRequestBody("UsersAlliance/alliancePackageInfo", parmas)), new BaseObserver<UnionDetModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<UnionDetModel> mBaseModel) throws Exception {
                getBaseView().onUnionCardData(mBaseModel.content);
            }

            // Errors are dropped, so the detail view gets no callback when loading fails.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    //联盟卡商家列表
    public void getBusinessData(String package_id) {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("package_id",package_id);
        addDisposable(mApiServer.apiUnionBusinessData(RequestBodyUtil.createRequestBody("UsersAlliance/allianceStoreList", parmas)), new BaseObserver<UnionBusinessModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<UnionBusinessModel> mBaseModel) throws Exception {
                getBaseView().onBusinessData(mBaseModel.content);
            }

            // Errors are dropped, so the store list view gets no callback when loading fails.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    //联盟卡创建订单
    public void getCreatePackageOrderData(String package_id,String source_video_id,String extensionUserKey) {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("package_id",package_id);
        parmas.put("source_video_id",source_video_id);
        // The extensionUserKey argument is sent under the key extension_user_key, next to
        // package_id and source_video_id.
        parmas.put("extension_user_key",extensionUserKey);
        addDisposable(mApiServer.apiCeatePackageOrderData(RequestBodyUtil.createRequestBody("UsersCard/createPackageOrder", parmas)), new BaseObserver<CreateOrderModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<CreateOrderModel> mBaseModel) throws Exception {
                getBaseView().onCreateData(mBaseModel.content);
            }

            // Errors are dropped, so the caller gets no callback when creating the order fails.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * None of the four callbacks has a default body, so every implementing view must define all of
     * them.
     */
    public interface UnionCardView extends BaseView{
        void onUnionCardCollect(BaseModel model);
        void onUnionCardData(UnionDetModel model);
        void onBusinessData(UnionBusinessModel model);
        void onCreateData(CreateOrderModel model);
    }

}
