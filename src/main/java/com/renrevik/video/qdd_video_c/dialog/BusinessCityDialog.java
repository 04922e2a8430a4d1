/*
 * Shows a bottom sheet that lists either cities or merchant categories under a parent id and hands
 * the picked item back through a listener. The constructor fixes the title, parent id and mode.
 * onCreate binds the views, builds one adapter for that mode and starts the matching request. Type
 * "city" loads through getList and sends a tapped row to onCitySend; any other type loads through
 * getFoodList and sends to onFoodSend. The dialog closes after either send, and the listener must
 * be set before a row is tapped.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.bean.BusinessCityBean;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;
import com.renrevik.video.qdd_video_c.ui.adapter.BusinessCityAdapter;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessCityDialog extends BaseDialog {


    TextView tvTitle;
    RecyclerView rvList;
    TextView btCancle;

    /**
     * Only one of these adapters is created per dialog, chosen by type, and the other stays null.
     * Each request method fills only its own adapter.
     */
    BusinessCityAdapter mCityAdapter;
    BusinessCityAdapter mFoodAdapter;
    private onListener mOnSendListener;
    private String pid = "";
    /**
     * Mode selector: exactly "city" means the city list, and every other value, including empty,
     * means the category list.
     */
    private String type = "";
    private String title;

    public BusinessCityDialog(Context context, String title, String pid, String type) {
        super(context);
        this.pid = pid;
        this.type = type;
        this.title = title;
    }

    /**
     * 设置发送回调
     */
    public void setOnSendListener(onListener onTextSendListener) {
        mOnSendListener = onTextSendListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_business_city);
        ButterKnife.bind(this);
        setWindowData2(Gravity.BOTTOM, true);
        tvTitle.setText(title);
        btCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if ("city".equals(type)) {
            mCityAdapter = new BusinessCityAdapter(mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(mCityAdapter);
            mCityAdapter.setOnItemClickListener((adapter, view, position) -> {
                mOnSendListener.onCitySend(mCityAdapter.getData().get(position));
                dismiss();
            });
            getList(pid);
        } else {
            mFoodAdapter = new BusinessCityAdapter(mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(mFoodAdapter);
            mFoodAdapter.setOnItemClickListener((adapter, view, position) -> {
                mOnSendListener.onFoodSend(mFoodAdapter.getData().get(position));
                dismiss();
            });
            getFoodList(pid);
        }
    }

    private void getFoodList(String pid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        // Posts pid to BaseCommunal/getMerchantCate through api. The callback receives a BaseModel
        // already parsed from the response.
        Observable modelObservable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("BaseCommunal/getMerchantCate", map));
        RtRxOkHttp.getInstance().createRtRx(modelObservable, (data, success, message) -> {
            // dismissLoading is called before checking success, so it runs on both outcomes. When
            // success is false, nothing else is shown.
            dismissLoading();
            if (success) {
                BaseModel model = (BaseModel) data;
                // Status is compared as the string "200", and any other status shows the server's
                // msg as a toast. The rows come from the "list" key. An empty list sets an empty
                // view reading 暂无2级分类 (no second-level categories) instead of replacing the data.
                if ("200".equals(model.status)) {
                    //解析data
                    List<BusinessCityBean.ContentBean> contentBeanList = (List<BusinessCityBean.ContentBean>) model.getListData("list", new TypeToken<List<BusinessCityBean.ContentBean>>() {
                    }.getType());
                    if (!contentBeanList.isEmpty()) {
                        mFoodAdapter.setNewData(contentBeanList);
                    } else {
                        EmptyView mEmptyView = new EmptyView(mContext);
                        mEmptyView.setEmptyText("暂无2级分类");
                        mFoodAdapter.setEmptyView(mEmptyView);
                    }
                } else {
                    toastMsg(model.msg);
                }
            }
        });
    }


    private void getList(String pid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        // Cities go through api2, and the callback turns data back into text and parses it with
        // Gson into BusinessCityBean. The category call reads BaseModel fields instead.
        Observable modelObservable = RtRxOkHttp.getApiService().api2(RequestBodyUtil.createRequestBody("BaseCommunal/getCityList", map));
        RtRxOkHttp.getInstance().createRtRx(modelObservable, (data, success, message) -> {
            dismissLoading();
            if (success) {

                BusinessCityBean response = new Gson().fromJson(data.toString(), BusinessCityBean.class);
                if ("200".equals(response.getStatus())) {
                    // An empty content list goes straight to the adapter, and no empty view is set
                    // in this mode.
                    mCityAdapter.setNewData(response.getContent());
                } else {
                    toastMsg(response.getMsg());
                }
            }
        });
    }

    /**
     * 自定义接口，用于回调
     */
    public interface onListener {
        void onCitySend(BusinessCityBean.ContentBean contentBean);

        void onFoodSend(BusinessCityBean.ContentBean contentBean);

    }

}
