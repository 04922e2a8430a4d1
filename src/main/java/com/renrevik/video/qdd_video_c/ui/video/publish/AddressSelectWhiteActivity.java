/*
 * Lets the user pick a location, either from places near the current position or from keyword
 * suggestions, both fetched through the Tencent location search SDK. On a tap, the chosen
 * coordinates and address are posted to the server, and the screen closes. Text edits, the search
 * button, an initial "address" extra and a LocationEvent all go through searchData, which resets
 * the page and bumps searchSeq. getListData then picks reverse geocoding (empty box) or
 * suggestions (non-empty box). Both response handlers drop stale replies, put a city entry first
 * on page 1, append on later pages and advance page. When App has no latitude yet, location
 * permission is requested first. EventBus registration spans initView to onDestroy.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

import android.Manifest;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.DataUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseActivity;
import com.renrevik.video.qdd_video_c.bean.LocationPoiAddressBean;
import com.renrevik.video.qdd_video_c.bean.event.LocationEvent;
import com.renrevik.video.qdd_video_c.ui.adapter.AddressSelectWhiteAdapter;
import com.renrevik.video.qdd_video_c.utils.GpsUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.view.CustomLoadMoreView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressSelectWhiteActivity extends BaseActivity {
    /**
     * Assigned by AddressSelectWhiteActivity$$ViewBinder, so these stay package-visible and
     * non-private.
     */
    TextView tvTitle;
    ShapeEditText etContent;
    RecyclerView recyclerView;

    RxPermissions rxPermissions;
    AddressSelectWhiteAdapter mAdapter;
    /**
     * Next page to request; searchData resets it to 1, and each applied response sets it to the
     * answered page plus one.
     */
    int page = 1;
    /**
     * Prefill from the "address" extra; stays null when that extra is blank.
     */
    private String strAddress;
    /**
     * Incremented for each new search. A response is applied only if no newer search has started.
     */
    private int searchSeq;

    /**
     * Set when permission is granted but GPS is off; onResume then starts location once GPS is
     * found on, and clears it.
     */
    boolean getGpsOpen;

    @Override
    public void initView() {
        setContentView(R.layout.activity_address_select_white);
        if (!StringUtils.isBlank(getIntent().getStringExtra("address"))) {
            strAddress = getIntent().getStringExtra("address");
        }
        // Starts with no data; it is attached to the RecyclerView in setListener.
        mAdapter = new AddressSelectWhiteAdapter(null);
        // Needed for locationEvent to receive LocationEvent; matched by unregister in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    public void setListener() {
        rxPermissions = new RxPermissions(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Load-more calls getListData, not searchData, so page and searchSeq keep their values and
        // the result is appended as the next page.
        mAdapter.setOnLoadMoreListener(this::getListData, recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // On page results, row 0 is the city entry from getCityData, so picking it saves the
        // city-level coordinates.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            saveSelectAddress(String.valueOf(mAdapter.getData().get(position).getLng()),
                    String.valueOf(mAdapter.getData().get(position).getLat()),
                    mAdapter.getData().get(position).getAddress());
        });
        EmptyView emptyView = new EmptyView(this);
        emptyView.setEmptyText("未搜索到地址");
        mAdapter.setEmptyView(emptyView);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search. For example, typing "a" then "b" sends seq 1 and
                // seq 2; if the "a" reply comes last, 1 != 2 and it is ignored.
                searchData();
            }
        });
        // setText itself fires afterTextChanged, so this path bumps searchSeq twice and only the
        // second request's reply is applied.
        if (!TextUtils.isEmpty(strAddress)) {
            etContent.setText(strAddress);
            searchData();
            hideKeyboard();
        }
    }

    @Override
    public void setOthers() {
        tvTitle.setText("添加位置");
        tvTitle.setTextColor(getResources().getColor(R.color.black));

        // A latitude of 0 is treated as "no position yet", so permission and location come first,
        // and the list loads on the later LocationEvent.
        if (App.getInstance().latitude == 0) {
            checkLocationPermissions();
        } else {
            searchData();
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_search) {
            searchData();
            hideKeyboard();
        }
    }

    /**
     * Page reset and sequence bump must precede getListData, so the request captures page 1 and
     * the new sequence number.
     */
    private void searchData() {
        page = 1;
        searchSeq++;
        getListData();
    }


    private void getListData() {
        // Returns silently without a position, for both fresh searches and load-more.
        if (App.getInstance().latitude == 0) {
            return;
        }
        if (EmptyUtil.isEmpty(etContent.getText().toString())) {
            loadLocalPoi();
        } else {
            searchPoi();
        }
    }

    private void checkLocationPermissions() {
        // requestEachCombined emits one result for both permissions; granted is true only if both
        // are granted.
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(permission -> {
            if (permission.granted) {
                if (GpsUtil.isOPen(this)) {
                    App.getInstance().TencentLocationMap();
                } else {
                    getGpsOpen = true;
                    toastMsg("定位服务未开启");
                    GpsUtil.openGPS(this);
                    finish();
                }
                // All permissions are granted !
            } else if (permission.shouldShowRequestPermissionRationale) {
                toastMsg("请开启定位权限");
                finish();
                // At least one permission is denied
            } else {
                toastMsg("请开启定位权限");
                JumpUtil.systemSetting(this);
                finish();
                // At least one denied permission with ask never again
                // Need to go to the settings
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so returning from the GPS settings page with GPS on starts
        // location exactly once.
        if (getGpsOpen && GpsUtil.isOPen(this)) {
            getGpsOpen = false;
            App.getInstance().TencentLocationMap();
        }
    }


    /**
     * Sends the coordinates as strings with the endpoint name through RequestBodyUtil. The work
     * runs on the io scheduler, with callbacks on the main thread. Success closes the screen; an
     * error only shows a toast, so the user can pick again.
     */
    private void saveSelectAddress(String lng, String lat, String address) {
        Map<String, Object> map = new HashMap();
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("address", address);
        RetrofitUtil.getInstance().getApiServer().api(RequestBodyUtil.createRequestBody("UsersBoss/saveBossInfo", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {

                        LogUtils.i("地址保存成功==：" + mBaseModel.msg);

                        finish();

                    }

                    @Override
                    public void onError(BaseModel mBaseModel, String msg) {
                        ToastUtils.showShort(msg);

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void locationEvent(LocationEvent event) {
        searchData();
        List<LocationPoiAddressBean> data = new ArrayList<>();
        data.add(getCityData());
        mAdapter.setNewData(data);
    }

    /**
     * Built from App.cityBean and App's current coordinates. The address is province and city
     * joined without a separator, so province "X" and city "Y" give "XY".
     */
    private LocationPoiAddressBean getCityData() {
        LocationPoiAddressBean bean = new LocationPoiAddressBean();
        bean.setName(App.getInstance().cityBean.getCity_name());
        bean.setAddress(App.getInstance().cityBean.getProvince_name() + App.getInstance().cityBean.getCity_name());
        bean.setLng(App.getInstance().longitude);
        bean.setLat(App.getInstance().latitude);
        return bean;
    }


    private void loadLocalPoi() {
        // Sequence and page are captured at request time, because the fields may change before the
        // callback runs.
        final int seq = searchSeq;
        final int requestPage = page;
        LatLng location = new LatLng(App.getInstance().latitude, App.getInstance().longitude);
        TencentSearch tencentSearch = new TencentSearch(this);
        //传入位置坐标，发起位置坐标转地址请求
        Geo2AddressParam param = new Geo2AddressParam(location).getPoi(true)
                                                               .setPoiOptions(new Geo2AddressParam.PoiOptions()
                                                                                      .setRadius(1000)
                                                                                      .setPageIndex(page)
                                                                                      .setPageSize(20)
                                                                                      .setPolicy(4));

        tencentSearch.geo2address(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if (baseObject == null || seq != searchSeq) {
                    return;
                }
                Geo2AddressResultObject obj = (Geo2AddressResultObject) baseObject;
                List<LocationPoiAddressBean> data = new ArrayList<>();
                for (Poi poi : obj.result.pois) {
                    LocationPoiAddressBean bean = new LocationPoiAddressBean();
                    bean.setName(poi.title);
                    bean.setAddress(poi.address);
                    // The distance is cast to int before formatting, dropping any fraction.
                    bean.setDistance(DataUtils.getDistanceStr((int) poi._distance));
                    bean.setLat(poi.latLng.latitude);
                    bean.setLng(poi.latLng.longitude);
                    data.add(bean);
                }
                // Page 1 replaces the list, with the city entry at index 0; later pages append.
                if (requestPage == 1) {
                    data.add(0, getCityData());
                    mAdapter.setNewData(data);
                } else {
                    mAdapter.addData(data);
                }
                // On page 1 the list always holds the city entry, so loadMoreEnd is reached only
                // when a later page returns zero places; for example, an empty page 3 stops
                // further loading.
                if (EmptyUtil.isEmpty(data)) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Uses the captured page, not the field, so the next load-more asks for the page
                // after the one just shown.
                page = requestPage + 1;
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.i("wwwwwwww===onFailure>", i + s + throwable);
            }
        });
    }

    private void searchPoi() {
        // The emptiness check uses the untrimmed text; the keyword sent is trimmed.
        if (EmptyUtil.isEmpty(etContent.getText().toString())) {
            return;
        }
        String keyword = etContent.getText().toString().trim();

        TencentSearch tencentSearch = new TencentSearch(this);
        //传入检索条件
        final int seq = searchSeq;
        final int requestPage = page;
        // Suggestions are limited to the city name in App.cityBean; the page size is left to the
        // SDK.
        SuggestionParam param = new SuggestionParam(keyword, App.getInstance().cityBean.getCity_name())
                .pageIndex(page);
        tencentSearch.suggestion(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if (baseObject == null || seq != searchSeq) {
                    return;
                }
                SuggestionResultObject obj = (SuggestionResultObject) baseObject;
                List<LocationPoiAddressBean> data = new ArrayList<>();
                for (SuggestionResultObject.SuggestionData poi : obj.data) {
                    LocationPoiAddressBean bean = new LocationPoiAddressBean();
                    bean.setName(poi.title);
                    bean.setAddress(poi.address);
                    // Suggestion results carry no distance, so rows show an empty string.
                    bean.setDistance("");
                    bean.setLat(poi.latLng.latitude);
                    bean.setLng(poi.latLng.longitude);
                    data.add(bean);
                }
                if (requestPage == 1) {
                    data.add(0, getCityData());
                    mAdapter.setNewData(data);
                } else {
                    mAdapter.addData(data);
                }
                if (EmptyUtil.isEmpty(data)) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                page = requestPage + 1;
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.i("wwwwwwww===onFailure>", i + s + throwable);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
