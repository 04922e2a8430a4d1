/*
 * Presenter for the mall screen with two requests: the goods category list and one page of goods
 * search results. Both pass their parsed result straight to a MallView callback, and both ignore
 * failures. The category request reads typed content. The search request goes through the generic
 * api call and takes its "list" field out by hand.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.bean.GoodsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallPresenter extends BasePresenter<MallPresenter.MallView> {


    private Context mContext;

    public MallPresenter(MallPresenter.MallView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    public interface MallView extends BaseView {
        void onMallListData(List<GoodsBean> data);

        void onCategory(List<GoodsClassifyModel.ListBean> data);
    }

    /**
     * 分类
     */
    public void getCategory() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.apiGoodsFristClassify(RequestBodyUtil.createRequestBody("UsersSearch/GoodsCategory", map)),

                new BaseObserver<GoodsClassifyModel>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<GoodsClassifyModel> mBaseModel) throws Exception {
                        // Only the list inside GoodsClassifyModel goes to the view, not the
                        // wrapper.
                        getBaseView().onCategory(mBaseModel.content.getList());
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }


    /**
     * Page size is fixed at 20 here; isLoad becomes the BaseObserver's third argument rather than
     * a request field.
     */
    public void getMallListData(int page, String categoryId, String sortSales, String sortPrice, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // type "4" and is_mall 1 are sent with every search; the caller chooses only the page,
        // category and the two sort values.
        map.put("type", "4");
        map.put("cate_id", categoryId);
        map.put("sales", sortSales);
        map.put("price", sortPrice);
        map.put("is_mall", 1);
        map.put("size", 20);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersSearch/search", map)), new BaseObserver(mContext, baseView, isLoad) {

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {

                // getListData reads the "list" field with a TypeToken, because List<GoodsBean>
                // cannot be named as a class literal under generic erasure; the cast back to
                // List<GoodsBean> is unchecked.
                List<GoodsBean> data = (List<GoodsBean>) mBaseModel.getListData("list", new TypeToken<List<GoodsBean>>() {
                }.getType());
                getBaseView().onMallListData(data);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });

    }

}
