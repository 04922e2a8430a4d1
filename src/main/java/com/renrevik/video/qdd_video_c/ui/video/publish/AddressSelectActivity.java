/*
 * Lets the user pick a place near the current location, or one found by keyword, and returns it to
 * the caller as addressName, lng and lat with RESULT_OK. searchData resets paging and bumps
 * requestId. getListData then chooses between a reverse-geocoded nearby list when the box is empty
 * and a keyword search within the saved city otherwise. Each response replaces the adapter data on
 * page 1, with a city entry placed in front, and appends on later pages. When App has no latitude
 * yet, the activity asks for location permission and starts location; the resulting LocationEvent
 * from EventBus starts a fresh search.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.utils.currency.DataUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseActivity;
import com.renrevik.video.qdd_video_c.bean.LocationPoiAddressBean;
import com.renrevik.video.qdd_video_c.bean.event.LocationEvent;
import com.renrevik.video.qdd_video_c.ui.adapter.AddressSelectAdapter;
import com.renrevik.video.qdd_video_c.utils.GpsUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.view.CustomLoadMoreView;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectActivity extends BaseActivity {
    TextView tvTitle;
    ShapeEditText etContent;
    RecyclerView recyclerView;
    AddressSelectAdapter mAdapter;
    RxPermissions rxPermissions;
    /**
     * Next page to request, starting at 1; after each accepted response it becomes that response's
     * page plus one.
     */
    int page = 1;
    /**
     * Bumped by searchData so that responses to requests made before it are ignored.
     */
    int requestId;
    /**
     * Set when the user is sent to turn on location services, so that onResume can start location
     * once they come back with it enabled.
     */
    boolean getGpsOpen;

    @Override
    public void initView() {
        setContentView(R.layout.activity_address_select);
        mAdapter = new AddressSelectAdapter(null);
        // Unregistered in onDestroy; while registered, locationEvent receives LocationEvent on the
        // main thread.
        EventBus.getDefault().register(this);

    }

    @Override
    public void setListener() {
        rxPermissions = new RxPermissions(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Load-more calls getListData directly, without resetting page or requestId, so it
        // continues the current query from the stored page.
        mAdapter.setOnLoadMoreListener(() -> getListData(), recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Positions index the adapter data, which on page 1 begins with the city entry, so tapping
        // position 0 returns the city name and App's current coordinates.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra("addressName", mAdapter.getData().get(position).getName())
                    .putExtra("lng", mAdapter.getData().get(position).getLng())
                    .putExtra("lat", mAdapter.getData().get(position).getLat())
            );
            finish();
        });

        EmptyView view = new EmptyView(this);
        view.setEmptyText("未搜索到地址");
        mAdapter.setEmptyView(view);


        // Every edit restarts from page 1 through searchData, and the bumped requestId makes
        // responses still pending for the previous text be ignored.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchData();
            }
        });
    }

    @Override
    public void setOthers() {
        tvTitle.setText("添加位置");
        // A latitude of 0 is treated as "no location yet", so location is requested instead of
        // listing nearby places.
        if (App.getInstance().latitude == 0) {
            checkLocationPermissions();
        } else {
            loadLocalPoi();
        }
    }


    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            searchData();
            hideKeyboard();
        }
    }

    /**
     * 开始搜索
     */
    private void searchData() {
        // requestId must be bumped before getListData so that the request sent now captures the
        // new id.
        page = 1;
        requestId++;
        getListData();
    }

    /**
     * 获取数据
     */
    private void getListData() {
        // With no location, nothing is requested, and page stays at the 1 just set.
        if (App.getInstance().latitude == 0) {
            return;
        }
        // Empty text lists places around the current point; any other text runs a keyword search.
        if (EmptyUtil.isEmpty(etContent.getText().toString())) {
            loadLocalPoi();
        } else {
            searchPoi();
        }
    }


    /**
     * 检查定位权限
     */
    private void checkLocationPermissions() {

        // Both location permissions are requested together and reported as one combined result.
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // Only the granted-with-location-on branch keeps the activity open; every other
                // branch finishes it.
                if (permission.granted) {
                    if (GpsUtil.isOPen(AddressSelectActivity.this)) {
                        App.getInstance().TencentLocationMap();
                    } else {
                        getGpsOpen = true;
                        toastMsg("定位服务未开启");
                        GpsUtil.openGPS(AddressSelectActivity.this);
                        finish();
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    toastMsg("请开启定位权限");
                    finish();
                } else {
                    toastMsg("请开启定位权限");
                    JumpUtil.systemSetting(AddressSelectActivity.this);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getGpsOpen && GpsUtil.isOPen(this)) {
            // The flag is cleared before starting location, so a later resume does not start it
            // again.
            getGpsOpen = false;
            App.getInstance().TencentLocationMap();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void locationEvent(LocationEvent event) {
        // The search response arrives later; until then the list shows only the city entry set
        // below, and a page-1 response then replaces it.
        searchData();
        List<LocationPoiAddressBean> list = new ArrayList<>();
        list.add(getCityData());
        mAdapter.setNewData(list);
    }


    /**
     * 获取城市信息
     */
    private LocationPoiAddressBean getCityData() {
        LocationPoiAddressBean bean = new LocationPoiAddressBean();
        bean.setName(App.getInstance().cityBean.getCity_name());
        // Province and city names are joined with no separator.
        bean.setAddress(App.getInstance().cityBean.getProvince_name() + App.getInstance().cityBean.getCity_name());
        bean.setLng(App.getInstance().longitude);
        bean.setLat(App.getInstance().latitude);
        return bean;
    }

    /**
     * 获取当前的位置信息
     */
    private void loadLocalPoi() {


        LatLng latLng = new LatLng(App.getInstance().latitude, App.getInstance().longitude);
        // 初始化腾讯地图的SDK
        TencentSearch tencentSearch = new TencentSearch(this);
        // 请求逆地址解析
        Geo2AddressParam param = new Geo2AddressParam(latLng).getPoi(true);
        // Nearby places within radius 1000, 20 per page, using the page currently stored in the
        // field.
        param.setPoiOptions(new Geo2AddressParam.PoiOptions()
                .setRadius(1000)
                .setPageIndex(page)
                .setPageSize(20)
                .setPolicy(4));
        // Page and id are captured at send time. The callback drops the response when requestId
        // has changed since, and uses requestPage to decide between replacing and appending.
        final int requestPage = page;
        final int reqId = requestId;
        tencentSearch.geo2address(param, new HttpResponseListener<BaseObject>() {

            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                if (arg1 == null || reqId != requestId) {
                    return;
                }

                Geo2AddressResultObject object = (Geo2AddressResultObject) arg1;
                List<LocationPoiAddressBean> mData = new ArrayList<>();
                for (Poi poi : object.result.pois) {
                    LocationPoiAddressBean bean = new LocationPoiAddressBean();
                    bean.setName((poi.title));
                    bean.setAddress(poi.address);
                    // The distance is cut to a whole number before DataUtils formats it.
                    bean.setDistance(DataUtils.getDistanceStr((int) poi._distance));
                    bean.setLat(poi.latLng.latitude);
                    bean.setLng(poi.latLng.longitude);
                    mData.add(bean);
                }
                // Example: after a search, page is 1, so the response replaces the list with the
                // city entry plus the places found, and page becomes 2; the next load-more sends
                // page 2 and appends.
                if (requestPage == 1) {
                    mData.add(0, getCityData());
                    mAdapter.setNewData(mData);
                } else {
                    mAdapter.addData(mData);
                }

                // On page 1 the list already holds the city entry and is never empty, so only an
                // empty later page ends load-more.
                if (EmptyUtil.isEmpty(mData)) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // page is derived from the captured page rather than incremented, so it matches
                // the response that was actually applied.
                page = requestPage + 1;
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
                // Failures are only logged; the adapter's load-more state is left unchanged.
                Log.i("wwwwwwww===onFailure>", arg0 + arg1 + arg2);
            }

        });
    }

    /**
     * 主动搜索
     */
    private void searchPoi() {
        // Repeats the empty-text check made in getListData.
        if (EmptyUtil.isEmpty(etContent.getText().toString())) {
            return;
        }
        TencentSearch search = new TencentSearch(this);
        // 请求搜索
        String keyword = etContent.getText().toString().trim();
        // The search is limited to the city name saved in SPUtils, and autoExtend(false) keeps the
        // results inside that region.
        SearchParam.Region boundary = new SearchParam.Region(SPUtils.getCityName(this)).autoExtend(false);
        final int requestPage = page;
        final int reqId = requestId;
        search.search(new SearchParam(keyword, boundary).pageIndex(requestPage).pageSize(20), new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                if (arg1 == null || reqId != requestId) {
                    return;
                }
                SearchResultObject object = (SearchResultObject) arg1;
                List<LocationPoiAddressBean> mData = new ArrayList<>();
                for (SearchResultObject.SearchResultData data : object.data) {
                    LocationPoiAddressBean bean = new LocationPoiAddressBean();
                    bean.setName((data.title));
                    bean.setAddress(data.address);
                    // Keyword results carry no distance, so an empty string is shown.
                    bean.setDistance("");
                    bean.setLat(data.latLng.latitude);
                    bean.setLng(data.latLng.longitude);
                    mData.add(bean);
                }

                // Same replace-or-append rule as the nearby list: the city entry leads page 1.
                if (requestPage == 1) {
                    mData.add(0, getCityData());
                    mAdapter.setNewData(mData);
                } else {
                    mAdapter.addData(mData);
                }
                if (EmptyUtil.isEmpty(mData)) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // As in the nearby list, the next page follows the page of the response just
                // applied.
                page = requestPage + 1;
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
                Log.i("wwwwwwww===onFailure>", arg0 + arg1 + arg2);
            }

        });

    }
}
