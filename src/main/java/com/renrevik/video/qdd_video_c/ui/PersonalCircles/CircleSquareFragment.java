package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.dallalor.mclibrary.bean.CityModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.bean.circle.CirclePlazaModel;
import com.dallalor.mclibrary.bean.im.ImMessageListModel;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.CommonPopupWindow;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.StatusbarUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentCircleSquareBinding;
import com.renrevik.video.qdd_video_c.dialog.circle.ApplyCricleDialog;
import com.renrevik.video.qdd_video_c.im.activity.CircleGroupInfoActivity;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.presenter.circle.CircleHomePreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.CityAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.filter.BossIndustryScreenTwoAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleIndustryAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleProvinceAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleSquareAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CircleSquareFragment extends BaseBindingLazyPresenFragment<FragmentCircleSquareBinding, CircleHomePreSenter> implements CircleHomePreSenter.CircleHomeView, View.OnClickListener {
 
 /**
  * Paging cursor shared by search, refresh, load-more and the error callbacks; isFirstPage()
  * decides whether a result replaces the list or is appended to it.
  */
 private PageInfo pageInfo = new PageInfo();
 private CircleSquareAdapter mCircleSquareAdapter = null;
 
 private CommonPopupWindow popAreaView = null;
 private CircleProvinceAdapter mProAdapter = null;
 /**
  * Index of the province row whose cities are shown in the right-hand list; flag "2" results and
  * city clicks update that row's isCheck, and it is set back to 0 when the popup closes.
  */
 private int provinceNum = 0;
 /**
  * Only used to restore the province marks when the popup is opened again; the request itself
  * filters by cityId, not by province.
  */
 private List<String> mCheckProvince = new ArrayList<>();//记录选中的一级
 //市
 private CityAdapter mCityAdapter = null;
 private List<String> mCheckCity = new ArrayList<>();//记录选中的二级
 /**
  * Comma-separated city ids sent with every list request; an empty string means no city filter.
  */
 private String cityId = "";
 
 //行业
 private CommonPopupWindow popIndustryView = null;
 private CircleIndustryAdapter mOneIndustryAdapter = null;
 /**
  * Index of the first-level industry row whose children are shown; it plays the same role as
  * provinceNum.
  */
 private int industryNum = 0;
 private List<String> oneIndustryIds = new ArrayList<>();//记录选中的一级
 //二级
 private BossIndustryScreenTwoAdapter mTwoIndustryAdapter = null;
 /**
  * Kept up to date by each second-level click and sent as-is with every list request; the confirm
  * button does not rebuild it.
  */
 private List<String> industryIds = new ArrayList<>();//记录选中的二级
 /**
  * Read from the arguments in initEvent; when true, the top spacer is made taller.
  */
 private boolean isHome;
 
 
 /**
  * Stores isHome in the argument bundle so that the value is restored with the fragment and read
  * back in initEvent.
  */
 public static CircleSquareFragment getInstance(boolean isHome) {
  Bundle b = new Bundle();
  b.putBoolean("isHome", isHome);
  CircleSquareFragment homeFragment = new CircleSquareFragment();
  homeFragment.setArguments(b);
  
  return homeFragment;
 }
 
 @Override
 protected CircleHomePreSenter createPresenter() {
  return new CircleHomePreSenter(this, mContext);
 }
 
 @Override
 public void onClick(View v) {
  int id = v.getId();
  if (id == R.id.bt_city) {
   //省市级联弹窗
   getBinding().btCity.setTextColor(mContext.getResources().getColor(R.color.color_8F5500));
   // Asks for the top-level list (parent "0", flag "1"); the answer arrives in
   // apiProvinceAndCityList, which builds the popup.
   mPresenter.apiProvinceAndCityList("0", "1", true);
  } else if (id == R.id.bt_profession) {
   getBinding().btProfession.setTextColor(mContext.getResources().getColor(R.color.color_8F5500));
   // An empty parent with flag "1" asks for the first-level industries; apiIndustryList then
   // builds the popup and requests the children.
   mPresenter.apiIndustryList("", "1", true);
  } else if (id == R.id.bt_seach) {
   KeyBoardUtils.hideSoftInputMethod(getActivity());
   // Clears any earlier "no more data" state so load-more works again for the new query.
   getBinding().refresh.setNoMoreData(false);
   pageInfo.reset();
   circlePlazaDate();
  }
 }
 
 
 @Override
 protected void initData() {
  pageInfo.reset();
  circlePlazaDate();
 }
 
 @Override
 protected void initEvent() {
  // Arguments are read here, not in initData, because the spacer height below depends on isHome.
  if (getArguments() != null) {
   isHome = getArguments().getBoolean("isHome");
  }
  if (isHome) {
   // Example: with a 48px status bar the spacer becomes 24px plus dp(60).
   getBinding().viewTop.getLayoutParams().height = StatusbarUtil.getStatusBarHeight(mContext) / 2 + dp(60);
  }
  getBinding().btCity.setOnClickListener(this);
  getBinding().btProfession.setOnClickListener(this);
  getBinding().btSeach.setOnClickListener(this::onClick);
  getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
   @Override
   public void onLoadMore(RefreshLayout refreshLayout) {
    pageInfo.nextPage();
    circlePlazaDate();
   }
   
   @Override
   public void onRefresh(RefreshLayout refreshLayout) {
    pageInfo.reset();
    circlePlazaDate();
   }
  });
  
  // Enter key-down runs the same search as the search button and also scrolls the list back to the
  // top.
  getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
   if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
    KeyBoardUtils.hideSoftInputMethod(getActivity());
    getBinding().refresh.setNoMoreData(false);
    pageInfo.reset();
    getBinding().rvList.scrollTo(0, 0);
    circlePlazaDate();
   }
   // Returning false lets the key event carry on to the EditText.
   return false;
  });
  
  
  mCircleSquareAdapter = new CircleSquareAdapter(mContext);
  mCircleSquareAdapter.setState(0);
  LinearLayoutManager newLayoutManager = new LinearLayoutManager(mContext);
  newLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
  getBinding().rvList.setLayoutManager(newLayoutManager);
  getBinding().rvList.setAdapter(mCircleSquareAdapter);
  // The apply button's action depends on the row's is_join value: "0" joins or applies, "1" opens
  // the chat, and "3" either applies again (when verify_status is "3") or only shows a toast.
  mCircleSquareAdapter.setOnItemChildClickListener((adapter, view, position) -> {
   if (view.getId() == R.id.bt_apply) {
    // Nothing happens on this tap unless isLogin() returns true.
    if (!isLogin()) {
     return;
    }
    switch (mCircleSquareAdapter.getData().get(position).getIs_join()) {
     case "0":
      // When join_verify is "1", a reason must be entered in the dialog; its callback passes the
      // position and join_verify on to joinStatus. Otherwise the join request is sent directly
      // with an empty reason.
      if ("1".equals(mCircleSquareAdapter.getData().get(position).getJoin_verify())) {
       ApplyCricleDialog dialog = new ApplyCricleDialog(mContext, mCircleSquareAdapter.getData().get(position).getRoom_no(), position, mCircleSquareAdapter.getData().get(position).getIs_join());
       dialog.show();
       dialog.setOnClickCallback((position1, isJoin, join_verify) -> {
        joinStatus(position1, join_verify);
       });
      } else {
       mPresenter.apiJoinCircle(mCircleSquareAdapter.getData().get(position).getRoom_no(), position, mCircleSquareAdapter.getData().get(position).getIs_join(), "");
      }
      break;
     case "1":
      //去聊天
      JumpUtil.jumpChatGroupActivity(mContext, "", mCircleSquareAdapter.getData().get(position).getRoom_no(), mCircleSquareAdapter.getData().get(position).getLogo(), mCircleSquareAdapter.getData().get(position).getName());
      break;
     case "3":
      // Only when verify_status is "3" may the user apply again; any other status means a request
      // is still pending.
      if ("3".equals(mCircleSquareAdapter.getData().get(position).getVerify_status())) {
       //申请理由去申请
       if ("1".equals(mCircleSquareAdapter.getData().get(position).getJoin_verify())) {
        ApplyCricleDialog dialog = new ApplyCricleDialog(mContext, mCircleSquareAdapter.getData().get(position).getRoom_no(), position, mCircleSquareAdapter.getData().get(position).getIs_join());
        dialog.show();
        dialog.setOnClickCallback((position1, isJoin, join_verify) -> {
         joinStatus(position1, join_verify);
        });
       } else {
        //免申请直接加群
        mPresenter.apiJoinCircle(mCircleSquareAdapter.getData().get(position).getRoom_no(), position, mCircleSquareAdapter.getData().get(position).getIs_join(), "");
       }
      } else {
       toastMsg("已申请，审核中");
      }
      break;
    }
   }
  });
  // Remembers the tapped row so that a later join_cricle_status event from the info screen can
  // update that same row.
  mCircleSquareAdapter.setOnItemClickListener((adapter, view, position) -> {
   itemPosition = position;
   startActivity(new Intent(mContext, CircleGroupInfoActivity.class).putExtra(W_LibsConsts.USER_KEY, IMBaseUtil.getInstance().USER_KEY).putExtra(W_LibsConsts.ROOM_NO, mCircleSquareAdapter.getData().get(position).getRoom_no()).putExtra("source", "1"));
  });
 }
 
 /**
  * Builds each list request from the current page, the search text, cityId and industryIds; the
  * last argument is passed as true on every call.
  */
 private void circlePlazaDate() {
  mPresenter.apiCirclePlazaList(pageInfo.page, getBinding().etSeach.getText().toString(), cityId, industryIds, true);
 }
 
 
 @Override
 public void apiJoinCircle(int tag, String isJoin, String join_verify) {
  joinStatus(tag, join_verify);
 }
 
 @Override
 public void apiIndustryList(String flag, BossCateModel mBossCateModel) {
  // Flag "1" builds the popup and then requests the children of one first-level row; flag "2"
  // fills the right-hand list. Each flag "1" call therefore leads to exactly one flag "2" request.
  switch (flag) { //1一级行业，2二级
   case "1":
    // Restores the earlier choice by marking confirmed first-level ids as 1. With no earlier
    // choice, the first row gets the temporary mark 2 so that its children are shown.
    if (!oneIndustryIds.isEmpty()) {
     for (int i = 0; i < oneIndustryIds.size(); i++) {
      for (int j = 0; j < mBossCateModel.getList().size(); j++) {
       if (oneIndustryIds.get(i).equals(mBossCateModel.getList().get(j).getId())) {
        mBossCateModel.getList().get(j).isCheck = 1;
       }
      }
     }
    } else {
     mBossCateModel.getList().get(0).isCheck = 2;
    }
    
    showIndustryPop(mBossCateModel.getList());
    
    //2.获取二级
    if (!oneIndustryIds.isEmpty()) {
     for (int i = 0; i < mBossCateModel.getList().size(); i++) {
      if (1 == mBossCateModel.getList().get(i).isCheck) {
       industryNum = i;
       mOneIndustryAdapter.getData().get(i).isCheck = 3;
       mOneIndustryAdapter.notifyItemChanged(i);
       mPresenter.apiIndustryList(mBossCateModel.getList().get(i).getId(), "2", false);
       break;
      }
     }
    } else {
     mPresenter.apiIndustryList(mBossCateModel.getList().get(0).getId(), "2", false);
    }
    break;
   case "2":
    // Turns the temporary marks back into stored states once the children have arrived: 2 becomes
    // 0 and 3 becomes 1. The click handler in showIndustryPop sets those marks the same way.
    if (2 == mOneIndustryAdapter.getData().get(industryNum).isCheck) {
     mOneIndustryAdapter.getData().get(industryNum).isCheck = 0;
    }
    if (3 == mOneIndustryAdapter.getData().get(industryNum).isCheck) {
     mOneIndustryAdapter.getData().get(industryNum).isCheck = 1;
    }
    
    // Re-ticks children whose ids are already in industryIds, so earlier picks stay visible when
    // the user moves between first-level rows.
    if (!industryIds.isEmpty()) {
     for (int i = 0; i < mBossCateModel.getList().size(); i++) {
      for (int j = 0; j < industryIds.size(); j++) {
       if (mBossCateModel.getList().get(i).getId().equals(industryIds.get(j))) {
        mBossCateModel.getList().get(i).isCheck = 1;
       }
      }
     }
    }
    mTwoIndustryAdapter.setNewData(mBossCateModel.getList());
    break;
   default:
    break;
  }
 }
 
 @Override
 public void apiCircleEquityInfo(CircleEquityInfoBean mCircleEquityInfoBean) {
 
 }
 
 @Override
 public void apiOnMyCircleList(ImMessageListModel mCircleModel) {
 
 }
 
 @Override
 public void apiCirclePlazaList(CirclePlazaModel mCirclePlazaModel) {
  // The first page replaces the list, and an empty first page shows the empty-circle picture.
  // Later pages are appended, and an empty later page switches load-more to the "no more data"
  // state.
  if (pageInfo.isFirstPage()) {
   getBinding().refresh.finishRefresh();
   if (!mCirclePlazaModel.getList().isEmpty()) {
    mCircleSquareAdapter.setNewData(mCirclePlazaModel.getList());
   } else {
    mCircleSquareAdapter.setNewData(new ArrayList<>());
    EmptyView view = new EmptyView(getActivity());
    view.setEmptyPic(R.mipmap.empty_circle);
    mCircleSquareAdapter.setEmptyView(view);
   }
  } else {
   getBinding().refresh.finishLoadMore();
   if (!mCirclePlazaModel.getList().isEmpty()) {
    mCircleSquareAdapter.addData(mCirclePlazaModel.getList());
   } else {
    getBinding().refresh.finishLoadMoreWithNoMoreData();
   }
  }
 }
 
 
 @Override
 public void apiProvinceAndCityList(List<CityModel> mProvinceAndCityList, String flag) {
  // Same two-step flow as apiIndustryList: flag "1" builds the area popup and asks for one
  // province's cities, and flag "2" fills the city list.
  switch (flag) { //查询标记1.省级  2.市级
   case "1":
    //先遍历省级 获取城市级
    if (!mCheckProvince.isEmpty()) {
     for (int i = 0; i < mCheckProvince.size(); i++) {
      for (int j = 0; j < mProvinceAndCityList.size(); j++) {
       if (mCheckProvince.get(i).equals(mProvinceAndCityList.get(j).getId())) {
        mProvinceAndCityList.get(j).isCheck = 1;
       }
      }
     }
    } else {
     // With no saved province, the first row gets the temporary mark 2 and its cities are
     // requested below.
     mProvinceAndCityList.get(0).isCheck = 2;
    }
    
    
    showAreaPop(mProvinceAndCityList);
    
    //2.获取市级list
    if (!mCheckProvince.isEmpty()) {
     for (int i = 0; i < mProvinceAndCityList.size(); i++) {
      if (1 == mProvinceAndCityList.get(i).isCheck) {
       provinceNum = i;
       mProAdapter.getData().get(i).isCheck = 3;
       mProAdapter.notifyItemChanged(i);
       mPresenter.apiProvinceAndCityList(mProvinceAndCityList.get(i).getId(), "2", false);
       break;
      }
     }
    } else {
     mPresenter.apiProvinceAndCityList(mProvinceAndCityList.get(0).getId(), "2", false);
    }
    break;
   case "2":
    // Undoes the temporary click mark on the province at provinceNum: 2 goes back to 0 and 3 goes
    // back to 1. City clicks then set the final value.
    if (2 == mProAdapter.getData().get(provinceNum).isCheck) {
     mProAdapter.getData().get(provinceNum).isCheck = 0;
    }
    if (3 == mProAdapter.getData().get(provinceNum).isCheck) {
     mProAdapter.getData().get(provinceNum).isCheck = 1;
    }
    
    // Ticks cities whose ids were chosen before, so moving between provinces keeps earlier picks
    // visible.
    if (!mCheckCity.isEmpty()) {
     for (int i = 0; i < mProvinceAndCityList.size(); i++) {
      for (int j = 0; j < mCheckCity.size(); j++) {
       if (mProvinceAndCityList.get(i).getId().equals(mCheckCity.get(j))) {
        mProvinceAndCityList.get(i).isCheck = 1;
       }
      }
     }
    }
    mCityAdapter.setNewData(mProvinceAndCityList);
    break;
   default:
    break;
  }
 }
 
 /**
  * Builds a new popup on each call. The adapters and click handlers are created in the builder's
  * view callback, and they are what later flag "2" results and selection changes act on.
  */
 private void showAreaPop(List<CityModel> mAreaList) {
  popAreaView = new CommonPopupWindow.Builder(mContext).
    setView(R.layout.pop_city).
    setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).
    setAnimationStyle(R.style.pop_anim).
    setViewOnclickListener((layoutView, veVew) -> {
     ShapeTextView bt_resetting = layoutView.findViewById(R.id.bt_resetting);
     ShapeTextView bt_ok = layoutView.findViewById(R.id.bt_ok);
     RecyclerView rv_sheng = layoutView.findViewById(R.id.rv_sheng);
     RecyclerView rv_shi = layoutView.findViewById(R.id.rv_shi);
     //先创建一级
     mProAdapter = new CircleProvinceAdapter(mContext);
     LinearLayoutManager newLayoutManager = new LinearLayoutManager(mContext);
     newLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
     rv_sheng.setLayoutManager(newLayoutManager);
     rv_sheng.setAdapter(mProAdapter);
     mProAdapter.setNewData(mAreaList);
     // Tapping a province turns 0 into 2 and 1 into 3, then loads its cities. Other isCheck values
     // are left as they are.
     mProAdapter.setOnItemClickListener((adapter, view, position) -> {
      provinceNum = position;
      rv_shi.scrollTo(0, 0);
      switch (mProAdapter.getData().get(position).isCheck) {
       case 0:
        //未选 转已选
        mProAdapter.getData().get(position).isCheck = 2;
        break;
       case 1:
        //部分选中 转全选
        mProAdapter.getData().get(position).isCheck = 3;
        break;
      }
      mProAdapter.notifyDataSetChanged();
      //获取市级联动数据
      mPresenter.apiProvinceAndCityList(mProAdapter.getData().get(position).getId(), "2", true);
     });
     
     //市级联动
     mCityAdapter = new CityAdapter(mContext);
     LinearLayoutManager newLayoutManager1 = new LinearLayoutManager(mContext);
     newLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
     rv_shi.setLayoutManager(newLayoutManager1);
     rv_shi.setAdapter(mCityAdapter);
     // Toggles one city between 1 and 0 and adds its id to mCheckCity or removes it from there.
     // Removal deletes by value, so only one copy of the id goes.
     mCityAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (mCityAdapter.getData().get(position).isCheck != 1) {
       mCityAdapter.getData().get(position).isCheck = 1;
       mCheckCity.add(mCityAdapter.getData().get(position).getId());
      } else {
       mCityAdapter.getData().get(position).isCheck = 0;
       mCheckCity.remove(mCityAdapter.getData().get(position).getId());
      }
      mCityAdapter.notifyItemChanged(position);
      // The current province ends up as 1 if any shown city is ticked, otherwise 0. The loop stops
      // at the first ticked city.
      for (int i = 0; i < mCityAdapter.getData().size(); i++) {
       if (1 == mCityAdapter.getData().get(i).isCheck) {
        mProAdapter.getData().get(provinceNum).isCheck = 1;
        break;
       } else {
        mProAdapter.getData().get(provinceNum).isCheck = 0;
       }
      }
     });
     
     
     // Clears every area choice and reloads the list at once. The popup data is rebuilt on the
     // next opening from the emptied lists.
     bt_resetting.setOnClickListener(v -> {
      mCheckCity.clear();
      mCheckProvince.clear();
      cityId = "";
      getBinding().refresh.setNoMoreData(false);
      pageInfo.reset();
      getBinding().rvList.scrollTo(0, 0);
      circlePlazaDate();
      popAreaView.dismiss();
     });
     // Saves the provinces marked 1 or 3 (only full or partial selections count) and turns
     // mCheckCity into cityId.
     bt_ok.setOnClickListener(v -> {
      getBinding().refresh.setNoMoreData(false);
      mCheckProvince.clear();
      for (int i = 0; i < mProAdapter.getData().size(); i++) {  //只有全选和部分选中的才算选中
       if (1 == mProAdapter.getData().get(i).isCheck | 3 == mProAdapter.getData().get(i).isCheck) {
        mCheckProvince.add(mProAdapter.getData().get(i).getId());
       }
      }
      // Example: mCheckCity ["11","12"] builds "11,12,", and cutting the last character gives
      // cityId "11,12".
      if (!mCheckCity.isEmpty()) {
       StringBuilder ids = new StringBuilder();
       for (int k = 0; k < mCheckCity.size(); k++) {
        ids.append(mCheckCity.get(k)).append(",");
        cityId = ids.substring(0, ids.toString().length() - 1);
       }
      } else {
       cityId = "";
      }
      pageInfo.reset();
      getBinding().rvList.scrollTo(0, 0);
      circlePlazaDate();
      popAreaView.dismiss();
     });
    }).
    setOutsideTouchable(true).
    create();
  popAreaView.showPopupWindow(getBinding().btCity);
  // When the popup closes, provinceNum goes back to 0 and the city button stays highlighted only
  // while some city is chosen.
  popAreaView.setOnDismissListener(() -> {
   provinceNum = 0;
   if (!mCheckCity.isEmpty()) {
    getBinding().btCity.setTextColor(mContext.getResources().getColor(R.color.color_8F5500));
   } else {
    getBinding().btCity.setTextColor(mContext.getResources().getColor(R.color.black));
   }
  });
 }
 
 /**
  * Same structure as showAreaPop, using the same popup layout with industry adapters. The
  * second-level choices are held in industryIds.
  */
 private void showIndustryPop(List<BossCateModel.ListBean> mAreaList) {
  popIndustryView = new CommonPopupWindow.Builder(mContext).
    setView(R.layout.pop_city).
    setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).
    setAnimationStyle(R.style.pop_anim).
    setViewOnclickListener((layoutView, veVew) -> {
     ShapeTextView bt_resetting = layoutView.findViewById(R.id.bt_resetting);
     ShapeTextView bt_ok = layoutView.findViewById(R.id.bt_ok);
     RecyclerView rv_sheng = layoutView.findViewById(R.id.rv_sheng);
     RecyclerView rv_shi = layoutView.findViewById(R.id.rv_shi);
     //先创建一级
     mOneIndustryAdapter = new CircleIndustryAdapter(mContext);
     LinearLayoutManager newLayoutManager = new LinearLayoutManager(mContext);
     newLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
     rv_sheng.setLayoutManager(newLayoutManager);
     rv_sheng.setAdapter(mOneIndustryAdapter);
     mOneIndustryAdapter.setNewData(mAreaList);
     // Tapping a first-level row turns 0 into 2 and 1 into 3, then requests its children with flag
     // "2".
     mOneIndustryAdapter.setOnItemClickListener((adapter, view, position) -> {
      industryNum = position;
      rv_shi.scrollTo(0, 0);
      switch (mOneIndustryAdapter.getData().get(position).isCheck) {
       case 0:
        //未选 转已选
        mOneIndustryAdapter.getData().get(position).isCheck = 2;
        break;
       case 1:
        //部分选中 转全选
        mOneIndustryAdapter.getData().get(position).isCheck = 3;
        break;
      }
      mOneIndustryAdapter.notifyDataSetChanged();
      //获取二级行业数据
      mPresenter.apiIndustryList(mOneIndustryAdapter.getData().get(position).getId(), "2", true);
     });
     
     //二级联动
     LinearLayoutManager newLayoutManager1 = new LinearLayoutManager(mContext);
     newLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
     mTwoIndustryAdapter = new BossIndustryScreenTwoAdapter(mContext);
     rv_shi.setLayoutManager(newLayoutManager1);
     rv_shi.setAdapter(mTwoIndustryAdapter);
     // Toggles a child between 1 and 0 and keeps industryIds in step. The search uses industryIds
     // directly, so the request sees the change without pressing confirm.
     mTwoIndustryAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (mTwoIndustryAdapter.getData().get(position).isCheck != 1) {
       mTwoIndustryAdapter.getData().get(position).isCheck = 1;
       industryIds.add(mTwoIndustryAdapter.getData().get(position).getId());
      } else {
       mTwoIndustryAdapter.getData().get(position).isCheck = 0;
       industryIds.remove(mTwoIndustryAdapter.getData().get(position).getId());
      }
      mTwoIndustryAdapter.notifyItemChanged(position);
      // The parent at industryNum becomes 1 if any child shown is ticked, otherwise 0.
      for (int i = 0; i < mTwoIndustryAdapter.getData().size(); i++) {
       if (1 == mTwoIndustryAdapter.getData().get(i).isCheck) {
        mOneIndustryAdapter.getData().get(industryNum).isCheck = 1;
        break;
       } else {
        mOneIndustryAdapter.getData().get(industryNum).isCheck = 0;
       }
      }
     });
     
     
     // Clears both industry levels and reloads the list at once.
     bt_resetting.setOnClickListener(v -> {
      industryIds.clear();
      oneIndustryIds.clear();
      getBinding().refresh.setNoMoreData(false);
      pageInfo.reset();
      getBinding().rvList.scrollTo(0, 0);
      circlePlazaDate();
      popIndustryView.dismiss();
     });
     // Only saves which first-level rows are marked 1 or 3; industryIds is already current from
     // the child clicks.
     bt_ok.setOnClickListener(v -> {
      oneIndustryIds.clear();
      for (int i = 0; i < mOneIndustryAdapter.getData().size(); i++) {  //只有全选和部分选中的才算选中
       if (1 == mOneIndustryAdapter.getData().get(i).isCheck | 3 == mOneIndustryAdapter.getData().get(i).isCheck) {
        oneIndustryIds.add(mOneIndustryAdapter.getData().get(i).getId());
       }
      }
      getBinding().refresh.setNoMoreData(false);
      pageInfo.reset();
      getBinding().rvList.scrollTo(0, 0);
      circlePlazaDate();
      popIndustryView.dismiss();
     });
    }).
    setOutsideTouchable(true).
    create();
  popIndustryView.showPopupWindow(getBinding().btProfession);
  // When the popup closes, industryNum goes back to 0 and the industry button colour shows whether
  // any second-level industry is selected.
  popIndustryView.setOnDismissListener(() -> {
   industryNum = 0;
   if (!industryIds.isEmpty()) {
    getBinding().btProfession.setTextColor(mContext.getResources().getColor(R.color.color_8F5500));
   } else {
    getBinding().btProfession.setTextColor(mContext.getResources().getColor(R.color.black));
   }
  });
 }
 
 /**
  * Has no effect when join_verify is blank. Otherwise "1" sets the row to is_join "3" and any
  * other value sets it to "1", and the row is redrawn.
  */
 private void joinStatus(int tag, String join_verify) {
  if (!StringUtils.isBlank(join_verify)) {
   if ("1".equals(join_verify)) {
    mCircleSquareAdapter.getData().get(tag).setIs_join("3");
   } else {
    mCircleSquareAdapter.getData().get(tag).setIs_join("1");
   }
   mCircleSquareAdapter.notifyItemChanged(tag);
  }
 }
 
 @Override
 public void onErrorCode(BaseModel model) {
  super.onErrorCode(model);
  // A failed first page only ends the refresh. A failed load-more steps page back by one, and only
  // while the layout reports it is still loading.
  if (pageInfo.isFirstPage()) {
   getBinding().refresh.finishRefresh();
  } else {
   if (getBinding().refresh.isLoading()) {
    pageInfo.page--;
   }
   getBinding().refresh.finishLoadMore();
  }
 }
 
 @Override
 public void onErrorThrowable() {
  super.onErrorThrowable();
  // Same recovery as onErrorCode, used when the request throws instead of returning an error code.
  if (pageInfo.isFirstPage()) {
   getBinding().refresh.finishRefresh();
  } else {
   if (getBinding().refresh.isLoading()) {
    pageInfo.page--;
   }
   getBinding().refresh.finishLoadMore();
  }
 }
 /**
  * Position of the row last opened in CircleGroupInfoActivity; it starts at 0.
  */
 private int itemPosition=0;
 @Override
 public void onMessageEvent(EventInfEntity mEntity) {
  super.onMessageEvent(mEntity);
  // For a join_cricle_status event, the event's name is used as join_verify for the row at
  // itemPosition.
  if (mEntity.id==R.id.join_cricle_status){
   //加入圈子状态回调
   joinStatus(itemPosition,mEntity.name);
  }
 }
}
