/*
 * Shows the detail screen for a business-district alliance card and lets the user call, file a
 * complaint, collect, share or buy the card. The start helpers put the card id, the video id and
 * an optional promotion key into the intent. initView reads those extras and wires the click
 * handlers, and initData then asks UnionCardPreSenter for the card details. The presenter answers
 * through the UnionCardView callbacks: onUnionCardData caches the phone, share and rule strings in
 * fields, shows or hides each section by its "1" status flag, and then requests the merchant list,
 * which arrives in onBusinessData. A buy tap sets isBtPay, and onErrorCode uses it to choose which
 * dialog to show; a successful order goes to onCreateData.
 */
package com.renrevik.video.qdd_video_c.ui.mine.unioncard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CreateOrderModel;
import com.dallalor.mclibrary.bean.UnionBusinessModel;
import com.dallalor.mclibrary.bean.UnionDetModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.PhoneUtil;
import com.dallalor.mclibrary.utils.StringColorUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityUnionCardBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareClassUtil;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.presenter.UnionCardPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.AlliancePageAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.UnionBusinessAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.UnionCardBannerAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.UnionCardBusinessAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.UnionShareRankListAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.UnionUserAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnionCardActivity extends BaseBindingPresenActivity<ActivityUnionCardBinding, UnionCardPreSenter> implements UnionCardPreSenter.UnionCardView {

    /**
     * Created again on every onBusinessData call that has a non-empty list; its own click listener
     * reads items back from it.
     */
    private UnionCardBusinessAdapter mBusinessAdapter;
    /**
     * Both numbers are filled by onUnionCardData. While one is empty, its call button shows a
     * toast instead of dialing.
     */
    private String phone = "";
    private String tousuphone = "";
    private String lng = "";
    private String lat = "";
    /**
     * Set to 1 only by the buy button and never reset in this class, so after one buy attempt
     * every later error callback takes the buy branch of onErrorCode.
     */
    private int isBtPay = 0;//1消费者点击
    private String unionCardId = "";//商圈联盟卡id
    /**
     * Defaults to "0" when the extra is missing or empty. It is forwarded unchanged to order
     * creation.
     */
    private String videoId = "0";//视频id
    /**
     * Stays empty when the activity is opened through the two-argument start helper.
     */
    private String extensionUserKey = "";//推广入场Key
    private String ruleStr = "";//规则
    private String introductionStr = "";//介绍
    /**
     * Holds "1" when the card is collected. The server value replaces it on each detail load, and
     * each collect response flips it locally.
     */
    private String isCollect = "";//是否被收藏
    /**
     * Read in initView and again in every onResume. It only matters when the card is not bought,
     * where it decides which id the card detail page receives as unionCardID.
     */
    private String isJumpKa = "0";//0:携带联商卡id跳转卡详情，1不携带联商卡id跳转卡详情
    /**
     * These share and poster strings are copied from the detail model in onUnionCardData and
     * handed unchanged to the share dialog and the WeChat share.
     */
    private String package_name = "";//联商卡名称
    private String share_title = "";//标题
    private String share_desc = "";//分享内容
    private String share_image = "";//分享封面
    private String share_url = "";//分享连接
    private String poster_qrcode = "";
    private String shareNickName = "";
    private String shareAvatar = "";
    private String share_poster_title;
    /**
     * Null until the first onUnionCardData call. The share button and the share-link prompt check
     * for null before using it.
     */
    private UnionDetModel mUnionDetModel;


    /**
     * Rank-list adapter. initShareRank replaces it each time it runs.
     */
    private UnionShareRankListAdapter mAdapter;

    /**
     * Opens the screen without a promotion key, so the later order request sends an empty
     * extensionUserKey.
     */
    public static void start(Context mContext, String unionCardId, String videoId) {
        Intent intent = new Intent(mContext, UnionCardActivity.class);
        intent.putExtra("unionCardId", unionCardId);
        intent.putExtra("videoId", videoId);
        mContext.startActivity(intent);
    }

    /**
     * Same as the other start helper, but the key is stored under "extension_user_key" and later
     * passed to getCreatePackageOrderData.
     */
    public static void start(Context mContext, String unionCardId, String videoId, String extensionUserKey) {
        Intent intent = new Intent(mContext, UnionCardActivity.class);
        intent.putExtra("unionCardId", unionCardId);
        intent.putExtra("videoId", videoId);
        intent.putExtra("extension_user_key", extensionUserKey);
        mContext.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent matters because onResume rereads isJumpKa from getIntent();
        // the card id and the other extras are read only in initView.
        setIntent(intent);
        processExtraData();
    }

    /**
     * 处理外部传递给当前页面的数据
     */
    private void processExtraData() {
        getIntent();
    }

    @Override
    protected UnionCardPreSenter createPresenter() {
        // Passing this activity as the view makes the presenter report its results through the
        // UnionCardView callbacks below.
        return new UnionCardPreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        // Each extra replaces its default only when it is non-empty, so a missing or empty extra
        // keeps the initial value.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("unionCardId"))) {
            unionCardId = getIntent().getStringExtra("unionCardId");
        }
        if (!StringUtils.isEmpty(getIntent().getStringExtra("videoId"))) {
            videoId = getIntent().getStringExtra("videoId");
        }
        if (!StringUtils.isEmpty(getIntent().getStringExtra("extension_user_key"))) {
            extensionUserKey = getIntent().getStringExtra("extension_user_key");
        }
        if (!StringUtils.isEmpty(getIntent().getStringExtra("isJumpKa"))) {
            isJumpKa = getIntent().getStringExtra("isJumpKa");
        }
        getBinding().viewTitle.tvTitle.setText("商圈联盟卡");
        getBinding().viewTitle.ivBack.setOnClickListener(v -> {
            finish();
        });

        getBinding().btCallPhone.setOnClickListener(v -> {
            // A user who is not logged in gets no response from this class; the same check guards
            // the complaint, collect, share and buy buttons.
            if (!UserInfoManager.isLogin()) return;
            if (!StringUtils.isEmpty(phone)) {
                PhoneUtil.callPhone(mContext, phone);
            } else toastMsg("暂无联系方式");
        });

        getBinding().btTousu.setOnClickListener(v -> {
            if (!UserInfoManager.isLogin()) return;
            if (!StringUtils.isEmpty(tousuphone)) {
                PhoneUtil.callPhone(mContext, tousuphone);
            } else toastMsg("暂无投诉电话");
        });


        getBinding().btCollection.setOnClickListener(v -> {
            if (!UserInfoManager.isLogin()) return;
            // The request carries no wanted state. onUnionCardCollect picks the new icon from the
            // local isCollect value, not from the response.
            mPresenter.getUnionCardCollect(unionCardId, "3");
        });

        getBinding().btShare.setOnClickListener(v -> {
            if (!UserInfoManager.isLogin()) return;
            // The share payload is built from fields that onUnionCardData fills, so sharing is
            // blocked until the details have loaded.
            if (mUnionDetModel == null) return;
            ShareDialogFragment mFragment = new ShareDialogFragment(mContext, 3);
            Bundle mBundle = new Bundle();
            SendShareModel shareModel = new SendShareModel(share_image, unionCardId, package_name, mUnionDetModel.getPrice_dollar(), "");
            // The SendShareModel type and the fragment's constructor argument are both set to 3.
            shareModel.type = 3;
            mBundle.putSerializable(W_LibsConsts.SEND_SHAER, shareModel);
            mBundle.putString("share_poster_title", share_poster_title);
            mBundle.putString(W_LibsConsts.SHARE_GOODS_NAME, package_name);//联商卡名称
            mBundle.putString(W_LibsConsts.SHARE_NICKNAME, shareNickName);//昵称
            mBundle.putString(W_LibsConsts.SHARE_AVATAR, shareAvatar);//头像
            mBundle.putString(W_LibsConsts.SHARE_REPORT_ID, unionCardId);//联商卡id
            mBundle.putString(W_LibsConsts.SHARE_TITLE, share_title);
            mBundle.putString(W_LibsConsts.SHARE_DESC, share_desc);
            mBundle.putString(W_LibsConsts.SHARE_IMAGER, share_image);
            mBundle.putString(W_LibsConsts.SHARE_URL, share_url);
            mBundle.putString(W_LibsConsts.SHARE_QRCODE, poster_qrcode);
            mFragment.setArguments(mBundle);
            mFragment.show(getSupportFragmentManager(), mFragment.getClass().getName());
        });


        // The rule and intro tabs swap text colors and underlines and show the cached text. Before
        // the details arrive both strings are empty, so the content area is cleared.
        getBinding().btGuize.setOnClickListener(v -> {
            //规则
            getBinding().tvGuize.setTextColor(getResources().getColor(R.color.black));
            getBinding().tvJianjie.setTextColor(getResources().getColor(R.color.color_A1A6AC));
            getBinding().lineGuize.setVisibility(View.VISIBLE);
            getBinding().lineJianjie.setVisibility(View.INVISIBLE);
            getBinding().tvContent.setText(ruleStr);
        });

        getBinding().btJianjie.setOnClickListener(v -> {
            getBinding().tvGuize.setTextColor(getResources().getColor(R.color.color_A1A6AC));
            getBinding().tvJianjie.setTextColor(getResources().getColor(R.color.black));
            getBinding().lineGuize.setVisibility(View.INVISIBLE);
            getBinding().lineJianjie.setVisibility(View.VISIBLE);
            getBinding().tvContent.setText(introductionStr);
        });


        // Shows the rank list and hides the participant pager. It does not touch the data, which
        // initShareRank already bound.
        getBinding().llShareRank.setOnClickListener(v -> {
            //分享排行榜
            getBinding().tvShareRank.setTextColor(getResources().getColor(R.color.black));
            getBinding().tvPersonSize.setTextColor(getResources().getColor(R.color.color_A1A6AC));
            getBinding().lineShareRank.setVisibility(View.VISIBLE);
            getBinding().linePersonSize.setVisibility(View.INVISIBLE);
            getBinding().llRankContent.setVisibility(View.VISIBLE);
            getBinding().viewUnionUser.setVisibility(View.GONE);

        });

        // Reads mUnionDetModel without a null check, so it expects the details to have loaded.
        // When the join status is "1" it rebuilds the participant pager on every tap, using 3 rows
        // by 5 columns, which is 15 users per page.
        getBinding().llPersonSize.setOnClickListener(v -> {
            //联商卡人数
            getBinding().tvShareRank.setTextColor(getResources().getColor(R.color.color_A1A6AC));
            getBinding().tvPersonSize.setTextColor(getResources().getColor(R.color.black));
            getBinding().linePersonSize.setVisibility(View.VISIBLE);
            getBinding().lineShareRank.setVisibility(View.INVISIBLE);
            getBinding().llRankContent.setVisibility(View.GONE);
            if ("1".equals(mUnionDetModel.getJoin_user_status().getStatus())) {
                getBinding().viewUnionUser.setVisibility(View.VISIBLE);
                getBinding().llUnionUser.setVisibility(View.GONE);
                getBinding().viewLineUnion.setVisibility(View.GONE);
                getBinding().itemUnionPeopleNum.setText(mUnionDetModel.getJoin_user_status().getContent().getCount() + "人");
                initAllianceUser(3, 5, mUnionDetModel.getJoin_user_status().getContent().getList());
            } else {
                getBinding().viewUnionUser.setVisibility(View.GONE);
            }
        });
        // Paint.setFlags replaces every paint flag with the underline flag, which is why
        // anti-aliasing has to be switched on again on the next line.
        getBinding().txtShareLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getBinding().txtShareLink.getPaint().setAntiAlias(true);
        //分享链接
        getBinding().txtShareLink.setOnClickListener(v -> {
            if (mUnionDetModel == null) return;
            // The prompt text includes the share reward amount. For example, a share_dollar of "5"
            // ends the sentence with "得到5元哦～".
            String content = "点击下方“现在就去分享”分享这个盟到朋友圈，有人通过你的分享连接成功购买联盟卡，就可得到" + mUnionDetModel.getShare_dollar() + "元哦～";
            // Maps each substring to highlight to a color resource. Both the button label and the
            // reward amount are drawn in red inside the dialog message.
            HashMap<String, Integer> mMap = new HashMap<>();
            mMap.put("“现在就去分享”", R.color.red_3255);
            mMap.put(mUnionDetModel.getShare_dollar(), R.color.red_3255);
            StringColorUtil result = new StringColorUtil(this).fillColorByStr(content, mMap);
            DialogUtils.showDialog2(mContext, "盟主开启了全民分享赚钱", result.getResult(),
                    "稍后分享", "现在就去分享", v1 -> {
                        DialogUtils.dismissDialog(mContext);
                    }, v2 -> {
                        DialogUtils.dismissDialog(mContext);
                        //分享到朋友圈
                        ShareClassUtil.VXShare(mContext, SendMessageToWX.Req.WXSceneSession, share_url, share_title, share_desc, share_image);
                    });
        });


        //展示全部排名
        getBinding().txtShowAllRank.setOnClickListener(v -> {
            // The full ranking page gets only the card id. The link is visible only when the rank
            // count is above 5.
            ShareMakeRankActivity.start(mContext, unionCardId);

        });

        //购买联盟卡
        getBinding().btBuy.setOnClickListener(v -> {
            if (!UserInfoManager.isLogin()) return;
            // The flag is set before the request so that a failure reported to onErrorCode can be
            // told apart from detail-load errors. A successful order arrives in onCreateData.
            isBtPay = 1;
            mPresenter.getCreatePackageOrderData(unionCardId, videoId, extensionUserKey);
        });
    }


    @Override
    protected void initData() {
        // Only the details are requested here. The merchant list is requested at the end of
        // onUnionCardData.
        mPresenter.getUnionCardData(unionCardId);
    }

    @Override
    public void onUnionCardCollect(BaseModel mBaseModel) {
        // The response body is ignored. The new state is simply the opposite of the local flag, so
        // a "1" becomes "0" with the uncollected icon.
        if ("1".equals(isCollect)) {
            //已经收藏，此时取消收藏
            isCollect = "0";
            getBinding().btCollection.setImageResource(R.mipmap.icon_union_coller);
            toastMsg("已取消收藏");
        } else {
            isCollect = "1";
            getBinding().btCollection.setImageResource(R.mipmap.icon_union_check_coller);
            toastMsg("收藏成功");
        }

    }

    @Override
    public void onUnionCardData(UnionDetModel mUnionDetModel) {
        this.mUnionDetModel = mUnionDetModel;
        shareNickName = mUnionDetModel.getNickname();
        shareAvatar = mUnionDetModel.getAvatar();
        share_title = mUnionDetModel.getShare_title();
        share_desc = mUnionDetModel.getShare_desc();
        package_name = mUnionDetModel.getPackage_name();
        share_poster_title = mUnionDetModel.getShare_poster_title();
        share_image = mUnionDetModel.getShare_image();
        share_url = mUnionDetModel.getShare_url();
        poster_qrcode = mUnionDetModel.getPoster_qrcode();
        phone = mUnionDetModel.getPhone();
        tousuphone = mUnionDetModel.getTs_phone();
        lat = mUnionDetModel.getLat();
        lng = mUnionDetModel.getLng();

        // The same Is_bug flag later decides, in onBusinessData, whether card clicks open the
        // purchased-card page.
        if ("1".equals(mUnionDetModel.getIs_bug())) {
            getBinding().btBuy.setVisibility(View.GONE);
        } else {
            getBinding().btBuy.setVisibility(View.VISIBLE);
        }

        //规则说明
        if (!StringUtils.isEmpty(mUnionDetModel.getInstructions())) {
            ruleStr = mUnionDetModel.getInstructions();
        } else {
            ruleStr = "暂无介绍。";
        }
        //卡片介绍
        if (!StringUtils.isEmpty(mUnionDetModel.getDesc())) {
            introductionStr = mUnionDetModel.getDesc();
        } else {
            introductionStr = "暂无介绍。";
        }
        //默认规则说明
        getBinding().tvContent.setText(ruleStr);
        // Builds the price label; a price_dollar of "99" gives "￥99 购买联盟卡".
        getBinding().btBuy.setText("￥" + mUnionDetModel.getPrice_dollar() + " 购买联盟卡");


        isCollect = mUnionDetModel.getIs_collect();
        if ("1".equals(mUnionDetModel.getIs_collect())) {
            //已经收藏
            getBinding().btCollection.setImageResource(R.mipmap.icon_union_check_coller);
        } else {
            //未收藏
            getBinding().btCollection.setImageResource(R.mipmap.icon_union_coller);
        }


        if ("1".equals(mUnionDetModel.getBuyer_scroll_status().getStatus())) {
            //购买者轮询显示状态
            getBinding().scrolBuyerStatus.setVisibility(View.VISIBLE);
            // The item click listener is empty, so tapping a scrolling buyer entry does nothing.
            getBinding().scrolBuyerStatus.setData(mUnionDetModel.getBuyer_scroll_status().getContent().getList(), (position, item) -> {

            });
            getBinding().scrolBuyerStatus.startAnimation();
        } else {
            getBinding().scrolBuyerStatus.setVisibility(View.GONE);
        }

        if ("1".equals(mUnionDetModel.getView_status().getStatus())) {
            //浏览人数状态
            getBinding().viewVisitors.setVisibility(View.VISIBLE);
            getBinding().itemVisitorsNum.setText("浏览人数 " + mUnionDetModel.getView_status().getContent().getView_num());
            getBinding().itemParticipantsNum.setText("参与人数 " + mUnionDetModel.getView_status().getContent().getBuyer_num());
        } else {
            // INVISIBLE keeps the visitor row's space in the layout, whereas the other sections
            // use GONE and collapse.
            getBinding().viewVisitors.setVisibility(View.INVISIBLE);
        }

        if ("1".equals(mUnionDetModel.getHead_img_status().getStatus())) {
            //头图轮播
            getBinding().viewBanner.setVisibility(View.VISIBLE);
            // This local variable shadows the rank-list field of the same name; the field is left
            // unchanged here.
            UnionCardBannerAdapter mAdapter = new UnionCardBannerAdapter(mUnionDetModel.getHead_img_status().getContent().getList(), mContext);
            // The lifecycle observer links the banner to this activity, in addition to the
            // explicit start, stop and destroy calls in onStart, onStop and onDestroy.
            getBinding().viewBanner.setAdapter(mAdapter)
                    .addBannerLifecycleObserver(UnionCardActivity.this)
                    .setIndicator(new CircleIndicator(mContext))
                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(11)))
                    .start();
        } else {
            getBinding().viewBanner.setVisibility(View.GONE);
        }

        if ("1".equals(mUnionDetModel.getAlliance_info().getStatus())) {
            //联盟信息
            getBinding().viewAllianceInfo.setVisibility(View.VISIBLE);
            getBinding().itemBusinessNum.setText(mUnionDetModel.getAlliance_info().getContent().getMerchant_count());
            getBinding().itemCouponNum.setText(mUnionDetModel.getAlliance_info().getContent().getCoupons_num());
            getBinding().itemAllValue.setText(mUnionDetModel.getAlliance_info().getContent().getMoney_dollar());
            getBinding().itemPrice.setText(mUnionDetModel.getAlliance_info().getContent().getPrice_dollar());
        } else {
            getBinding().viewAllianceInfo.setVisibility(View.GONE);
        }
        if ("1".equals(mUnionDetModel.getShareStatus().getStatus())) {
            //分享联盟卡物料
            getBinding().imgUnionRank.setVisibility(View.VISIBLE);
            // The dimension resource is converted to pixels and truncated to an int before it is
            // passed to the image loader with the placeholder drawable.
            LoadImageApi.getInstance().setPicture(mContext, getBinding().imgUnionRank, mUnionDetModel.getShareStatus().getContent().getShareImage(), (int) mContext.getResources().getDimension(R.dimen.dp_10), R.drawable.bg_71);
        } else {
            getBinding().imgUnionRank.setVisibility(View.GONE);
        }

        // When both the rank and the participant sections are enabled, the tab header is shown and
        // the rank list becomes the default tab.
        if ("1".equals(mUnionDetModel.getShareRankStatus().getStatus()) && "1".equals(mUnionDetModel.getJoin_user_status().getStatus())) {
            //展示分享排行标题
            getBinding().llRankTitle.setVisibility(View.VISIBLE);
            //分享排行与参与人数都开启时默认隐藏参与人数
            getBinding().viewUnionUser.setVisibility(View.GONE);
        } else {
            getBinding().llRankTitle.setVisibility(View.GONE);
        }
        if ("1".equals(mUnionDetModel.getShareRankStatus().getStatus())) {
            //分享联盟卡排名
            getBinding().llRankContent.setVisibility(View.VISIBLE);
            // The count is a string, so text that is not a number throws NumberFormatException. A
            // count of "6" shows the show-all link, while "5" hides it.
            if (Integer.parseInt(mUnionDetModel.getShareRankStatus().getContent().getCount()) > 5) {
                getBinding().txtShowAllRank.setVisibility(View.VISIBLE);
            } else {
                getBinding().txtShowAllRank.setVisibility(View.GONE);
            }
            initShareRank(mUnionDetModel.getShareRankStatus().getContent().getList());
        } else {
            getBinding().llRankContent.setVisibility(View.GONE);
        }
        if ("1".equals(mUnionDetModel.getJoin_user_status().getStatus())) {
            //参与人数列表
            getBinding().viewUnionUser.setVisibility(View.VISIBLE);
            getBinding().itemUnionPeopleNum.setText(mUnionDetModel.getJoin_user_status().getContent().getCount() + "人");
            initAllianceUser(3, 5, mUnionDetModel.getJoin_user_status().getContent().getList());
        } else {
            getBinding().viewUnionUser.setVisibility(View.GONE);
        }
        //参与人数列表与分享排行都有数据情况卡片详情默认展示分享排行
        if ("1".equals(mUnionDetModel.getShareRankStatus().getStatus()) && "1".equals(mUnionDetModel.getJoin_user_status().getStatus())) {
            getBinding().viewUnionUser.setVisibility(View.GONE);
        }
        if ("1".equals(mUnionDetModel.getStore_status().getStatus())) {
            //联盟商家
            getBinding().viewBusiness.setVisibility(View.VISIBLE);
            getBinding().itemUnionBusinessNum.setText(mUnionDetModel.getStore_status().getContent().getCount() + "家");
            // Merchants are paged in grids of 2 rows by 5 columns, which is 10 per page.
            initAllianceMerchants(2, 5, mUnionDetModel.getStore_status().getContent().getList());
        } else {
            getBinding().viewBusiness.setVisibility(View.GONE);
        }
        // The merchant request is sent only after mUnionDetModel is set, because the card-click
        // handler in onBusinessData reads it.
        mPresenter.getBusinessData(unionCardId);
    }

    /**
     * Splits the users into ViewPager pages of rowNum times columnNum items. Each page is a
     * RecyclerView grid with columnNum columns. An empty list gets one page that shows the "1"
     * empty view.
     */
    private void initAllianceUser(int rowNum, int columnNum, List<UnionDetModel.JoinUserStatusBean.ContentBean.ListBean> mUserList) {
        if (!mUserList.isEmpty()) {
            int onePageDataNum = rowNum * columnNum;
            // The page count rounds up. For example, 23 users at 15 per page gives 23 / 15 = 1
            // with a remainder of 8, so there are 2 pages.
            int viewPagerNum = mUserList.size() / onePageDataNum;//页数
            if (mUserList.size() % onePageDataNum > 0) {
                viewPagerNum = viewPagerNum + 1;
            }
            ArrayList<RecyclerView> viewsList = new ArrayList<>();
            for (int i = 0; i < viewPagerNum; i++) {
                int fromIndex = i * onePageDataNum;
                int toIndex = fromIndex + onePageDataNum;
                // The last page is clamped to the list size. With 23 users, page 1 covers indices
                // 15 to 23 rather than 15 to 30.
                if (toIndex > mUserList.size()) {
                    toIndex = mUserList.size();
                }
                //分为RecyclerView的数据集合
                List<UnionDetModel.JoinUserStatusBean.ContentBean.ListBean> viewUserList = new ArrayList<>(mUserList.subList(fromIndex, toIndex));
                UnionUserAdapter mUserAdapter = new UnionUserAdapter(getApplicationContext());
                RecyclerView recyclerView = new RecyclerView(getApplicationContext());
                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), columnNum));
                recyclerView.setAdapter(mUserAdapter);
                mUserAdapter.setNewData(viewUserList);
                viewsList.add(recyclerView);
            }
            //设置适配器
            AlliancePageAdapter pageAdapter = new AlliancePageAdapter(viewsList);
            getBinding().rvUser.setAdapter(pageAdapter);
            // Keeping every other page offscreen builds all pages up front, so swiping never
            // recreates them.
            getBinding().rvUser.setOffscreenPageLimit(viewPagerNum - 1);
        } else {
            ArrayList<RecyclerView> viewsList = new ArrayList<>();
            UnionUserAdapter mUserAdapter = new UnionUserAdapter(getApplicationContext());
            RecyclerView recyclerView = new RecyclerView(getApplicationContext());
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), columnNum));
            recyclerView.setAdapter(mUserAdapter);
            mUserAdapter.setEmptyView(getEmptyView(recyclerView, "1"));
            viewsList.add(recyclerView);
            //设置适配器
            AlliancePageAdapter pageAdapter = new AlliancePageAdapter(viewsList);
            getBinding().rvUser.setAdapter(pageAdapter);
        }
    }

    /**
     * Builds a new vertical list adapter on each call. An empty list shows an EmptyView with
     * "暂无数据" instead of rows.
     */
    private void initShareRank(List<UnionDetModel.ShareRankStatusBean.ContentBean.ListBean> mList) {
        mAdapter = new UnionShareRankListAdapter(UnionCardActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvUnionRankList.setLayoutManager(layoutManager);
        getBinding().rvUnionRankList.setAdapter(mAdapter);
        if (!mList.isEmpty()) {
            mAdapter.setNewData(mList);
            return;
        }
        EmptyView mEmptyView = new EmptyView(mContext);
        mEmptyView.setEmptyText("暂无数据");
        mAdapter.setEmptyView(mEmptyView);

    }

    /**
     * Uses the same paging rule as initAllianceUser. For example, 12 merchants at 10 per page
     * gives 1 full page plus a page of 2. An empty list shows the "2" empty view.
     */
    private void initAllianceMerchants(int rowNum, int columnNum, List<UnionDetModel.StoreStatusBean.ContentBean.ListBean> mMerchantsList) {
        if (!mMerchantsList.isEmpty()) {
            int onePageDataNum = rowNum * columnNum;
            int viewPagerNum = mMerchantsList.size() / onePageDataNum;//页数
            if (mMerchantsList.size() % onePageDataNum > 0) {
                viewPagerNum = viewPagerNum + 1;
            }
            ArrayList<RecyclerView> viewsList = new ArrayList<>();
            for (int i = 0; i < viewPagerNum; i++) {
                int fromIndex = i * onePageDataNum;
                int toIndex = fromIndex + onePageDataNum;
                if (toIndex > mMerchantsList.size()) {
                    toIndex = mMerchantsList.size();
                }
                //分为RecyclerView的数据集合
                List<UnionDetModel.StoreStatusBean.ContentBean.ListBean> viewMerchantsList = new ArrayList<>(mMerchantsList.subList(fromIndex, toIndex));
                UnionBusinessAdapter mMerchantsAdapter = new UnionBusinessAdapter(getApplicationContext());
                RecyclerView recyclerView = new RecyclerView(getApplicationContext());
                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), columnNum));
                recyclerView.setAdapter(mMerchantsAdapter);
                mMerchantsAdapter.setNewData(viewMerchantsList);
                viewsList.add(recyclerView);
            }
            //设置适配器
            AlliancePageAdapter pageAdapter = new AlliancePageAdapter(viewsList);
            getBinding().rvUnionBusiness.setAdapter(pageAdapter);
            getBinding().rvUnionBusiness.setOffscreenPageLimit(viewPagerNum - 1);
        } else {
            ArrayList<RecyclerView> viewMerchantsList = new ArrayList<>();
            UnionBusinessAdapter mMerchantsAdapter = new UnionBusinessAdapter(getApplicationContext());
            RecyclerView recyclerView = new RecyclerView(getApplicationContext());
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), columnNum));
            recyclerView.setAdapter(mMerchantsAdapter);
            mMerchantsAdapter.setEmptyView(getEmptyView(recyclerView, "2"));
            viewMerchantsList.add(recyclerView);
            //设置适配器
            AlliancePageAdapter pageAdapter = new AlliancePageAdapter(viewMerchantsList);
            getBinding().rvUnionBusiness.setAdapter(pageAdapter);
        }
    }

    /**
     * The view is inflated with the RecyclerView as parent for layout params but is not attached.
     * Tag "1" shows the user icon and tag "2" the shop icon; any other tag leaves the layout
     * defaults.
     */
    private View getEmptyView(RecyclerView view, String tag) {
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_view, view, false);
        ImageView emptyUserView = emptyView.findViewById(R.id.empty_user);
        ImageView emptyShopView = emptyView.findViewById(R.id.empty_shop);
        TextView emptyMsgView = emptyView.findViewById(R.id.tv_empty_msg);
        switch (tag) {
            case "1":
                emptyUserView.setVisibility(View.VISIBLE);
                emptyShopView.setVisibility(View.GONE);
                emptyMsgView.setText("暂无参与用户");
                break;
            case "2":
                emptyUserView.setVisibility(View.GONE);
                emptyShopView.setVisibility(View.VISIBLE);
                emptyMsgView.setText("暂无联盟商家");
                break;
        }
        return emptyView;
    }

    @Override
    public void onBusinessData(UnionBusinessModel mModuleModel) {
        // An empty merchant list hides the section entirely and no adapter is created.
        if (!mModuleModel.getList().isEmpty()) {
            //适配器实现
            getBinding().rvBusiness.setVisibility(View.VISIBLE);
            mBusinessAdapter = new UnionCardBusinessAdapter(mContext);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            getBinding().rvBusiness.setLayoutManager(layoutManager);
            getBinding().rvBusiness.setAdapter(mBusinessAdapter);
            mBusinessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Tapping the more button expands that merchant by clearing its fold flag and
                // rebinding only that row.
                if (view.getId() == R.id.bt_more_card) {
                    mBusinessAdapter.getData().get(position).setIsCardMore(0);
                    mBusinessAdapter.notifyItemChanged(position);
                }

            });
            // Sends the Flutter card page the card id, a fixed from value of "3" and a
            // unionCardID. A bought card (Is_bug "1") opens the purchased page with this card's id
            // and also sends the item id. Otherwise isJumpKa "1" sends the item's id, and any
            // other value sends this card's id.
            mBusinessAdapter.setCardClick(bean -> {
                HashMap<String, Object> mMap = new HashMap<>();
                mMap.put("cardId", bean.getCard_id());
                mMap.put("from", "3");
                if ("1".equals(mUnionDetModel.getIs_bug())) {
                    mMap.put("unionCardID", unionCardId);
                } else {
                    if ("1".equals(isJumpKa)) {
                        //1不携带联商卡id跳转卡详情，0:携带联商卡id跳转卡详情
                        mMap.put("unionCardID", bean.getId());
                    } else {
                        mMap.put("unionCardID", unionCardId);
                    }
                }
                FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                if ("1".equals(mUnionDetModel.getIs_bug())) {
                    mMap.put("unionCardListItemId", bean.getId());
                    builder.pageName("card/card_detail_purchased_page.dart").arguments(mMap);
                } else {
                    builder.pageName("card/privilege_card_detail.dart").arguments(mMap);
                }
                FlutterBoost.instance().open(builder.build());
            });
            for (int i = 0; i < mModuleModel.getList().size(); i++) {
                // Merchants with more than 3 cards start folded (1) and the others start unfolded
                // (0); a list of 4 cards gives 1, and a list of 3 gives 0.
                if (!mModuleModel.getList().get(i).getCard_list().isEmpty() && mModuleModel.getList().get(i).getCard_list().size() > 3) {
                    //联盟卡超过3需要折叠
                    mModuleModel.getList().get(i).setIsCardMore(1);
                } else {
                    //联盟卡不超过3不需要折叠
                    mModuleModel.getList().get(i).setIsCardMore(0);
                }
            }
            // The fold flags are set before the data is handed over, so the first bind already
            // shows each row folded or unfolded.
            mBusinessAdapter.setNewData(mModuleModel.getList());
        } else {
            getBinding().rvBusiness.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateData(CreateOrderModel mModel) {
        // The batch number from the created order is passed to the payment jump together with the
        // fixed argument "3".
        JumpUtil.jumpPay("3", mModel.getBatch_sn());
    }

    @Override
    public void onErrorCode(BaseModel mModel) {
        // Only status "20000000" is handled here; any other status is ignored. After a buy tap it
        // offers a dialog that opens the my-card list with selectIndex "1".
        if (1 == isBtPay) {

            if ("20000000".equals(mModel.status)) {
                DialogUtils.showDialog2(mContext, "提示", mModel.msg,
                        "关闭", "查看我的联盟卡", view -> {
                            DialogUtils.dismissDialog(mContext);
                        }, view -> {
                            DialogUtils.dismissDialog(mContext);
                            Map<String, Object> dataMap = new HashMap<>();
                            dataMap.put("selectIndex", "1");
                            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                            builder.pageName("my_card_voucher/my_card_list_page.dart").arguments(dataMap);
                            FlutterBoost.instance().open(builder.build());
                        });
            }

        } else if ("20000000".equals(mModel.status)) {
            // When the error comes from a non-buy request, the tips dialog closes this screen if
            // the user confirms with "返回".
            BaseTipsDialog dialog = new BaseTipsDialog(mContext);
            dialog.show();
            dialog.setContent(mModel.msg).setRightText("返回").setOnConfirmSelectListener(isTrue -> {
                if (isTrue) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, even when the banner section was hidden and never given an
        // adapter.
        getBinding().viewBanner.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getBinding().viewBanner.stop();
        // The buyer ticker is stopped here and started again in onResume, not in onStart.
        stopAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAnimation();
        // Rereads the flag on every resume, so a value delivered through onNewIntent takes effect
        // before the next card click.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("isJumpKa"))) {
            isJumpKa = getIntent().getStringExtra("isJumpKa");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner and then stops the ticker once more, in case the activity is
        // destroyed without going through onStop.
        getBinding().viewBanner.destroy();
        stopAnimation();
    }


    private void startAnimation() {
        // Guards against a null binding field before driving the ticker; stopAnimation below uses
        // the same check.
        if (getBinding().scrolBuyerStatus != null) {
            getBinding().scrolBuyerStatus.startAnimation();
        }
    }

    private void stopAnimation() {
        if (getBinding().scrolBuyerStatus != null) {
            getBinding().scrolBuyerStatus.stopAnimation();
        }
    }

}
