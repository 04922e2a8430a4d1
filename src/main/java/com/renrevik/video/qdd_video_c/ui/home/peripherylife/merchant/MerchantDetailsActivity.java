/*
 * Shows a merchant's storefront: a header with logo, rating, sales, hours, address and follow
 * state, plus a tab pager of goods, home and card pages, or a course list or empty message
 * instead. The only request made directly is the store detail in initData; the presenter answers
 * through the view callbacks here, and apiStoreDetail then fires the ad, privilege-card or course
 * requests whose results arrive in later callbacks. The fields authType, cardNum and goodsNum are
 * set from that detail and later read again by addTitle, the tab navigator and the event handler.
 * All three must choose the same page order, so the tab index of the card page agrees everywhere.
 * isCollect is the follow state; after the first load it is flipped locally on each follow
 * response.
 */
package com.renrevik.video.qdd_video_c.ui.home.peripherylife.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.bean.ShopCourseModel;
import com.dallalor.mclibrary.bean.StoreAdModel;
import com.dallalor.mclibrary.bean.StoreDetModel;
import com.dallalor.mclibrary.bean.StoreQualificationModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.PhoneUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityMerchantDetailsBinding;
import com.renrevik.video.qdd_video_c.dialog.merchant.CityDialog;
import com.renrevik.video.qdd_video_c.dialog.merchant.ManufacturerCardDialog;
import com.renrevik.video.qdd_video_c.dialog.merchant.MerchantAllianceCardDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.MerchantDetailsPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.ManufacturerCardAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MyPageAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.ShopCourseAdapter;
import com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.merchant.ManufacturerGoodsFragment;
import com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.merchant.MerchantGoodsFragment;
import com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.merchant.MerchantHomeFragment;
import com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.merchant.MerchantPrivilegeCardFragment;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MerchantDetailsActivity extends BaseBindingPresenActivity<ActivityMerchantDetailsBinding, MerchantDetailsPreSenter> implements MerchantDetailsPreSenter.MerchantDetailsView {
    /**
     * Read from the intent in initView; passed unchanged to every presenter request, page fragment
     * and dialog that needs the merchant.
     */
    private String merchantId = "";
    /**
     * "1" asks addTitle to open the card content once the pages are built; any other value leaves
     * the pager on its first page.
     */
    private String isShowCard = "";
    private List<Fragment> viewList;
    private MyPageAdapter mPageAdapter;
    private String authType = "";
    private String phone = "";
    /**
     * "1" means followed. apiShopCollect flips it on each response without reading the response
     * body, so it only stays right while every follow call succeeds.
     */
    private String isCollect = "0";
    /**
     * Card and goods counts are only tested for blankness, never parsed. Which of the two is blank
     * decides which pages exist and where the card page sits.
     */
    private String cardNum = "";
    private String goodsNum = "";
    /**
     * Kept even when the ad is hidden, because the ad click handler reads its alliance list.
     */
    private StoreAdModel mAllianceCardModel = null;
    /**
     * Stays null until the first detail response; click handlers that need it return early or do
     * nothing until then.
     */
    private StoreDetModel mDetModel=null;
    /**
     * 商家详情
     *
     * @param merchantId 商家id
     * @param isShowCard 是否显示会员次卡
     */
    public static void startMerchant(Context mContext, String merchantId,String isShowCard) {
        // The extra keys written here are the ones initView reads back, so renaming one side
        // breaks the other.
        Intent intent = new Intent(mContext, MerchantDetailsActivity.class);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("isShowCard",isShowCard);
        mContext.startActivity(intent);
    }

    @Override
    protected MerchantDetailsPreSenter createPresenter() {
        // The presenter gets this activity as its view and calls back into the api methods below.
        return new MerchantDetailsPreSenter(this,mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        merchantId = getIntent().getStringExtra("merchantId");
        // A missing or blank flag becomes "0", so the pager opens on its first page.
        if (!StringUtils.isBlank(getIntent().getStringExtra("isShowCard"))){
            isShowCard =getIntent().getStringExtra("isShowCard");
        }else {
            isShowCard ="0";
        }
        getBinding().btBack.setOnClickListener(view -> {
            finish();
        });
        getBinding().btSeach.setOnClickListener(view -> {
            MerchantSeachActivity.startMerchantSeach(mContext, merchantId, authType);
        });
        // Clicks before the detail response arrives are ignored, because the info screen needs the
        // whole detail model.
        getBinding().titleShop.itemHead.setOnClickListener(view -> {
            if (mDetModel == null) {
                return;
            }
            MerchantInfoActivity.startMerchantInfo(mContext,mDetModel);
        });
        getBinding().titleShop.btPhone.setOnClickListener(view -> {
            if (!StringUtils.isEmpty(phone)) {
                PhoneUtil.callPhone(mContext, phone);
            } else {
                toastMsg("暂无联系方式");
            }
        });
        getBinding().titleShop.btCheckOllect.setOnClickListener(view -> {
            // Without a login the click does nothing here; the follow request is only sent for a
            // logged-in user.
            if (!UserInfoManager.isLogin()) {
                return;
            }
            mPresenter.apiShopCollect(merchantId);
        });
        getBinding().titleShop.btMoreCard.setOnClickListener(view -> {
            showManufacCardDia();
        });
        getBinding().titleShop.ivAdv.setOnClickListener(view -> {
            // More than one alliance entry opens a picker dialog that receives the whole model;
            // exactly one entry jumps straight to that card by its id.
            if (mAllianceCardModel != null && !mAllianceCardModel.getAlliance_list().isEmpty()) {
                //联盟卡
                if (mAllianceCardModel.getAlliance_list().size() > 1) {
                    MerchantAllianceCardDialog dialog = new MerchantAllianceCardDialog(mContext);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("mAllianceCardModel", mAllianceCardModel);
                    dialog.setArguments(mBundle);
                    dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                } else {
                    JumpUtil.allianceCard(mContext,mAllianceCardModel.getAlliance_list().get(0).getId(),"");
                }
            }
        });
        getBinding().ivShoppingCar.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) {
                return;
            }

            // The cart is a Flutter page opened through FlutterBoost by its page path, with an
            // empty argument map.
            FlutterBoostRouteOptions options =
                    new FlutterBoostRouteOptions.Builder()
                            .pageName("shopping_cart/shopping_cart_page.dart")
                            .arguments(new HashMap<>())
                            .build();
            FlutterBoost.instance().open(options);
        });

        getBinding().titleShop.tvCity.setOnClickListener(view -> {
            // The map dialog opens only once the detail is loaded and has a non-blank address. The
            // bundle keys are used exactly as spelled here.
            if (mDetModel != null && !StringUtils.isBlank(mDetModel.getAddress())){
                CityDialog dialog=new CityDialog(mContext);
                Bundle bundle=new Bundle();
                bundle.putString("lat",mDetModel.getLat());
                bundle.putString("lnt",mDetModel.getLng());
                bundle.putString("addres",mDetModel.getAddress());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(),dialog.getClass().getName());
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the whole load chain; every other request in this screen is triggered from the
        // callbacks of this one.
        mPresenter.apiStoreDetail(merchantId);
    }


    @Override
    public void apiShopCollect(BaseModel mBaseModel) {
        // Toggles from the local state. Unfollowing paints the button red and following paints it
        // grey, the same colours apiStoreDetail uses for each state.
        if ("1".equals(isCollect)) {
            isCollect = "0";
            toastMsg("取消关注");
            getBinding().titleShop.btCheckOllect.setSolidColor(getResources().getColor(R.color.FF3255));
        } else {
            isCollect = "1";
            toastMsg("关注成功");
            getBinding().titleShop.btCheckOllect.setSolidColor(getResources().getColor(R.color.color_A1A6AC));
        }
        getBinding().titleShop.btCheckOllect.setText("1".equals(isCollect) ? "已关注" : "关注");
    }

    @Override
    public void apiStoreDetail(StoreDetModel mModel) {
            // Stored before viewState runs, because the course branch there reads the store id
            // from this model.
            mDetModel=mModel;
        authType = mModel.getAuth_type();//认证类型
        phone = mModel.getPhone();
        isCollect = mModel.getIs_collect();//是否收藏
        cardNum = mModel.getCard_num();//次卡数量
        goodsNum = mModel.getGoods_num();//商品数量
        // Chooses which content areas to show and fires the follow-up requests before the header
        // texts below are filled in.
        viewState(mModel.getStatus(), authType, cardNum, goodsNum);//根据状态，显示内容
        LoadImageApi.getInstance().setPicture(mContext,getBinding().titleShop.ivLogo, mModel.getLogo(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.color_57575F);
        getBinding().titleShop.tvMerchantName.setText(mModel.getStore_name());
        // Only the exact text "0.00" counts as unrated. Any other value is parsed, e.g. "4.50"
        // gives a rating of 4.5 and the label "4.50" in red.
        if ("0.00".equals(mModel.getPraise_score())) {
            getBinding().titleShop.itemRating.setVisibility(View.GONE);
            getBinding().titleShop.itemRatingNum.setText("暂无评分");
            getBinding().titleShop.itemRatingNum.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        } else {
            getBinding().titleShop.itemRating.setVisibility(View.VISIBLE);
            getBinding().titleShop.itemRating.setRating(Float.parseFloat(mModel.getPraise_score()));
            getBinding().titleShop.itemRatingNum.setText(mModel.getPraise_score());
            getBinding().titleShop.itemRatingNum.setTextColor(mContext.getResources().getColor(R.color.red_3255));
        }
        // A blank sales value is shown as "总销量 0" rather than as an empty number.
        getBinding().titleShop.tvSellNum.setText(!StringUtils.isBlanks(mModel.getSell_goods_num()) ? "总销量 " + mModel.getSell_goods_num() : "总销量 0");
        getBinding().titleShop.tvTime.setText("营业时间：" + mModel.getBs_start() + "-" + mModel.getBs_end());
        getBinding().titleShop.tvCity.setText(StringUtils.isBlank(mModel.getAddress())?"地址未知":mModel.getAddress());
        // Sets the follow button from the server value on every detail load, overriding any
        // earlier local toggles.
        getBinding().titleShop.btCheckOllect.setText("1".equals(mModel.getIs_collect()) ? "已关注" : "关注");
        if ("1".equals(mModel.getIs_collect())) {
            getBinding().titleShop.btCheckOllect.setSolidColor(getResources().getColor(R.color.color_A1A6AC));
        } else {
            getBinding().titleShop.btCheckOllect.setSolidColor(getResources().getColor(R.color.FF3255));
        }
    }

    @Override
    public void apiStoreQualification(StoreQualificationModel mModel) {

    }

    @Override
    public void onApiCourseList(ShopCourseModel mCourseModel) {
        // A non-empty list gets a fresh vertical adapter on each call and hides the empty view. An
        // empty list shows the "no goods" message instead.
        if (!mCourseModel.getList().isEmpty()) {
            getBinding().viewCourse.setVisibility(View.VISIBLE);
            getBinding().viewEmpty.setVisibility(View.GONE);
            ShopCourseAdapter adapter = new ShopCourseAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(getBinding().rvCourse.getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            getBinding().rvCourse.setLayoutManager(manager);
            getBinding().rvCourse.setAdapter(adapter);
            adapter.setNewData(mCourseModel.getList());
        } else {
            getBinding().viewCourse.setVisibility(View.GONE);
            getBinding().viewEmpty.setVisibility(View.VISIBLE);
            getBinding().tvEmptyTitle.setText("该商家暂无上架商品");
        }
    }

    /**
     * 根据营业状态和认证类型（6为课程）显示内容
     */
    private void viewState(String status, String authType, String cardNum, String goodsNum) {
        // Only status "10" counts as open. The top ad is requested only for open stores, and every
        // other status hides follow, ad, course and tab areas and shows the closed message.
        if ("10".equals(status)) {
            mPresenter.apiStoreAd(merchantId);//顶部广告
            //营业中
            getBinding().titleShop.btCheckOllect.setVisibility(View.VISIBLE);
            // Auth types 1, 2 and 4 get the tab pager, type 6 gets the course list, and any other
            // type leaves the areas as the layout set them.
            switch (authType) {
                case "1":
                case "2":
                case "4":
                    getBinding().viewBottom.setVisibility(View.VISIBLE);
                    getBinding().viewEmpty.setVisibility(View.GONE);
                    getBinding().viewCourse.setVisibility(View.GONE);
                    //请求特权卡列表
                    if ("1".equals(authType)) {
                        // Only type 1 loads the privilege card strip in the header; its result
                        // arrives in apiPrivilegeCardList.
                        mPresenter.apiPrivilegeCardList(merchantId, 1, 3, "12", true);
                    }
                    //判断标题，渲染fragment
                    addTitle(authType, cardNum, goodsNum);
                    break;
                case "6"://课程
                    getBinding().viewBottom.setVisibility(View.GONE);
                    //请求课程列表
                    mPresenter.ApiCourseList(mDetModel.getStore_id());
                    break;
                default:
                    break;
            }
        } else {
            //暂停营业、已停业
            getBinding().titleShop.btCheckOllect.setVisibility(View.GONE);
            getBinding().titleShop.ivAdv.setVisibility(View.GONE);
            getBinding().viewCourse.setVisibility(View.GONE);
            getBinding().viewBottom.setVisibility(View.GONE);
            getBinding().viewEmpty.setVisibility(View.VISIBLE);
            getBinding().tvEmptyTitle.setText("该商家已关闭");
        }
    }

    /**
     * 添加fragment
     */
    private void addTitle(String authType, String cardNum, String goodsNum) {
        // Rebuilt from scratch each time. Type 1 always gets two pages, manufacturer goods then
        // merchant goods. Types 2 and 4 get home plus goods and card pages depending on which
        // counts are non-blank.
        viewList = new ArrayList<>();
        if ("1".equals(authType)) {
            //厂家认证，特权卡是接口判断
            viewList.add(ManufacturerGoodsFragment.getInstance(merchantId));
            viewList.add(MerchantGoodsFragment.getInstance(merchantId));
        } else if ("2".equals(authType) || "4".equals(authType)) {
            if (!StringUtils.isBlanks(cardNum) && !StringUtils.isBlanks(goodsNum)) {
                viewList.add(MerchantHomeFragment.getInstance(merchantId));
                viewList.add(MerchantGoodsFragment.getInstance(merchantId));
                viewList.add(MerchantPrivilegeCardFragment.getInstance(merchantId));
            } else if (StringUtils.isBlanks(cardNum) & !StringUtils.isBlanks(goodsNum)) {
                viewList.add(MerchantHomeFragment.getInstance(merchantId));
                viewList.add(MerchantGoodsFragment.getInstance(merchantId));
            } else if (!StringUtils.isBlanks(cardNum) & StringUtils.isBlanks(goodsNum)) {
                viewList.add(MerchantHomeFragment.getInstance(merchantId));
                viewList.add(MerchantPrivilegeCardFragment.getInstance(merchantId));
            } else {
                // Both counts blank: the empty message is shown, and the early return means no
                // adapter, titles or indicator are set up.
                viewList.clear();
                getBinding().viewBottom.setVisibility(View.GONE);
                getBinding().viewCourse.setVisibility(View.GONE);
                getBinding().viewEmpty.setVisibility(View.VISIBLE);
                getBinding().tvEmptyTitle.setText("该商家暂无上架商品");
                return;
            }
        }
        // With this behaviour only the visible fragment is resumed; the others are held at most at
        // STARTED.
        mPageAdapter = new MyPageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, viewList);
        getBinding().viewPager.setAdapter(mPageAdapter);
        // The limit is twice the title count minus one, e.g. 3 titles gives 5 and 2 titles gives
        // 3. Either way it is at least the page count, so the pager keeps every page alive.
        getBinding().viewPager.setOffscreenPageLimit((DataBean.getMerchantTitleData(authType, cardNum, goodsNum).size() * 2) - 1);
        // Titles come from DataBean with the same three values used to pick the pages, so the
        // labels line up with viewList only if that method follows the same branches.
        mPageAdapter.setModelList(DataBean.getMerchantTitleData(authType, cardNum, goodsNum));


        //初始化magicIndictor
        setMigicIndicator();
        //需要显示次卡时
        if ("1".equals(isShowCard)){
            //厂家认证 弹出厂家卡片
            if ("1".equals(authType)) {
                // Manufacturer stores have no card tab, so the card dialog is opened instead of
                // switching pages.
                showManufacCardDia();
            } else if ("2".equals(authType) || "4".equals(authType)) {
                if (!StringUtils.isBlanks(cardNum) && !StringUtils.isBlanks(goodsNum)) {
                    // With both counts present the card page is third, index 2. With only cards it
                    // is second, index 1. With only goods there is no card page and the pager is
                    // not moved.
                    getBinding().viewPager.setCurrentItem(2);
                } else if ((!StringUtils.isBlanks(cardNum) & StringUtils.isBlanks(goodsNum))) {
                    getBinding().viewPager.setCurrentItem(1);
                }
            }
        }else {
            getBinding().viewPager.setCurrentItem(0);
        }
    }

    /**
     * 显示厂家卡片弹窗
     */
    private void showManufacCardDia() {
        // The dialog gets only the merchant id and loads its content from that.
        ManufacturerCardDialog dialog = new ManufacturerCardDialog(mContext);
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }


    /**
     * 初始化magicIndictor
     */
    private void setMigicIndicator() {
        // Every adapter call rebuilds the title list from the current fields, so the tab count and
        // labels follow any later change to authType, cardNum or goodsNum.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return DataBean.getMerchantTitleData(authType, cardNum, goodsNum) == null ? 0 : DataBean.getMerchantTitleData(authType, cardNum, goodsNum).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MyPagerTitleView titleView = new MyPagerTitleView(context);
                titleView.setText(DataBean.getMerchantTitleData(authType, cardNum, goodsNum).get(index).title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
                titleView.setSelectedBold(true);
                titleView.setDeselectedBold(false);
                titleView.setNormalColor(ContextCompat.getColor(getBaseContext(), R.color.color_717579));
                titleView.setSelectedColor(ContextCompat.getColor(getBaseContext(), R.color.black));
                // A tap jumps straight to the page without the smooth scroll animation.
                titleView.setOnClickListener(view -> getBinding().viewPager.setCurrentItem(index, false));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Exact mode keeps the underline at the fixed 15 width set below instead of
                // stretching it to the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(dp(3));
                indicator.setLineWidth(dp(15));
                indicator.setRoundRadius(2f);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(ContextCompat.getColor(getBaseContext(), R.color.FF3255));
                return indicator;
            }
        });

        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scroll and page selection, so swiping and
        // tapping stay in sync.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }


    @Override
    public void apiStoreAd(StoreAdModel mModel) {
        // The ad banner is shown and its image loaded only when the ad status is "1". The model is
        // stored either way, and the click handler reads the alliance list from it.
        getBinding().titleShop.ivAdv.setVisibility("1".equals(mModel.getStatus()) ? View.VISIBLE : View.GONE);
        mAllianceCardModel = mModel;
        if ("1".equals(mModel.getStatus()))
            LoadImageApi.getInstance().setPicture(mContext,getBinding().titleShop.ivAdv, mModel.getAdv_image(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.color_57575F);
    }


    @Override
    public void apiPrivilegeCardList(PrivilegeCardModel mCardModel) {
        // A non-empty result shows a horizontal card strip in the header; an empty one hides the
        // whole card area.
        if (!mCardModel.getList().isEmpty()) {
            getBinding().titleShop.viewCard.setVisibility(View.VISIBLE);
            ManufacturerCardAdapter adapter = new ManufacturerCardAdapter(R.layout.adapter_manufacturercard, mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            getBinding().titleShop.rvCard.setLayoutManager(manager);
            getBinding().titleShop.rvCard.setAdapter(adapter);
            adapter.setNewData(mCardModel.getList());
            // Tapping a card opens its detail page, passing "1" and an empty string with the card
            // id.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                //跳转详情
                JumpUtil.cardDetails(mContext,adapter.getData().get(position).getId(),"1","");
            });
            adapter.setOnItemChildClickListener((adapter12, view, position) -> {
                if (view.getId() == R.id.bt_buy) {
                    // The buy button picks a target per card. A non-blank alliance package id
                    // opens the card detail. Type "1" with receive type 1, 2 or 4 asks the
                    // presenter for a video first. Every other card opens its detail.
                    if (!StringUtils.isBlanks(adapter.getData().get(position).getAlliance_package_id())) {
                        //联盟卡，跳转卡详情
                        JumpUtil.cardDetails(mContext,adapter.getData().get(position).getId(),"1","");
                    } else if ("1".equals(adapter.getData().get(position).getType())) {
                        //视频
                        if ("1".equals(adapter.getData().get(position).getReceive_type()) | "2".equals(adapter.getData().get(position).getReceive_type()) |
                                "4".equals(adapter.getData().get(position).getReceive_type())) {
                            //请求视频信息接口
                            mPresenter.apiReceiveVideoInfo(adapter.getData().get(position).getId());
                        } else {
                            JumpUtil.cardDetails(mContext,adapter.getData().get(position).getId(),"1","");
                        }

                    } else {
                        //跳转卡详情
                        JumpUtil.cardDetails(mContext,adapter.getData().get(position).getId(),"1","");
                    }
                }

            });
        } else {
            getBinding().titleShop.viewCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void apiReceiveVideoInfo(String videoId) {
        // A blank id means no video could be found, and only a toast is shown.
        if (!StringUtils.isBlanks(videoId)){
            JumpUtil.videoStart(mContext,videoId);
        }else {
            toastMsg("视频下架...");
        }
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        // The base handling runs first. The tab event then moves to the card page with the same
        // index rules addTitle uses, and type 1 stores are ignored because they have no card tab.
        super.onMessageEvent(mEntity);
        //监听 跳转会员次卡模块
        if (mEntity.id== R.id.check_tab_card){
            if ("2".equals(authType)||"4".equals(authType)) {
                if (!StringUtils.isBlanks(cardNum) && !StringUtils.isBlanks(goodsNum)) {
                    getBinding().viewPager.setCurrentItem(2);
                } else if ((!StringUtils.isBlanks(cardNum) & StringUtils.isBlanks(goodsNum))) {
                    getBinding().viewPager.setCurrentItem(1);
                }
            }
        }
    }
}
