/*
 * Shows the goods list of a live room in a pull-to-refresh RecyclerView and turns taps on its rows
 * into presenter requests or detail screens. getInstance stores four string arguments. initEvent
 * reads them back, picks one adapter by userIdentity ("1" gets the anchor adapter, any other value
 * the audience adapter) and attaches the click handlers. initData then asks the presenter for the
 * list. The presenter answers through the LittleYellowCartView callbacks, which replace the
 * adapter data, patch one row and notify its position, or reload the whole list. Only the adapter
 * chosen in initEvent is ever created, so each callback must pick its adapter with an identity or
 * type string that matches that choice.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.bean.Live.CartGoodsModel;
import com.dallalor.mclibrary.bean.Live.LiveGoodsSkuMode;
import com.dallalor.mclibrary.bean.Live.YellowCartTabModel;
import com.dallalor.mclibrary.consts.Q_Sdk;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenFragment;
import com.renrevik.video.qdd_video_c.databinding.FragmentCartGoodsMangerBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LittleYellowCartPreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveAdmissionDetailDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.adapter.AnchorCartGoodsAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.adapter.AudienceCartGoodsAdapter;
import com.renrevik.video.qdd_video_c.ui.home.curriculum.CourseDetailsActivity;
import com.renrevik.video.qdd_video_c.ui.mine.SharingOfficer.SharingOfficerActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理 - 直播间
 */

public class CartGoodsMangerFragment extends BaseBindingPresenFragment<FragmentCartGoodsMangerBinding, LittleYellowCartPreSenter> implements LittleYellowCartPreSenter.LittleYellowCartView {

    /**
     * Read from the arguments and passed unchanged into every list request, including refreshes
     * and bus-triggered reloads.
     */
    private String goods_type;
    private AnchorCartGoodsAdapter mAnchorGoodsAdapter = null;
    private AudienceCartGoodsAdapter mAudienceGoodsAdapter = null;
    /**
     * Replaced in initEvent. A value of "1" selects the anchor adapter and its handlers, and every
     * other value selects the audience adapter.
     */
    private String userIdentity = "";
    /**
     * Sent with every list and management request and passed on to the limit dialog and to the
     * in-app detail screens.
     */
    private String scene_sn = "";
    /**
     * Only the audience row click reads this field. There a value of "2" posts the small-player
     * event before navigating.
     */
    private String source;

    @Override
    protected LittleYellowCartPreSenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // callbacks below.
        return new LittleYellowCartPreSenter(this, mContext);
    }

    /**
     * The argument keys written here are the ones initEvent reads back, so a renamed key on one
     * side arrives as null on the other.
     */
    public static CartGoodsMangerFragment getInstance(String goods_type, String scene_sn, String userIdentity, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_type", goods_type);
        bundle.putString("scene_sn", scene_sn);
        bundle.putString("userIdentity", userIdentity);
        bundle.putString("source", source);
        CartGoodsMangerFragment cartGoodsMangerFragment = new CartGoodsMangerFragment();
        cartGoodsMangerFragment.setArguments(bundle);
        return cartGoodsMangerFragment;
    }

    @Override
    protected void initEvent() {
        // getArguments is dereferenced directly, so the fragment has to be built through
        // getInstance.
        userIdentity = getArguments().getString("userIdentity");
        goods_type = getArguments().getString("goods_type");
        scene_sn = getArguments().getString("scene_sn");
        source = getArguments().getString("source");
        // Load-more is turned off because the list is fetched whole. Pull-to-refresh repeats the
        // request with false as its last argument, while initData passes true.
        getBinding().refresh.setEnableLoadMore(false);
        getBinding().refresh.setOnRefreshListener(refreshLayout -> mPresenter.ApiYellowCartGoodsList(userIdentity, scene_sn, goods_type, "", false));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        getBinding().rvList.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter field chosen here is the only one that is ever created, so later code must
        // reach it with the same identity or type value.
        if ("1".equals(userIdentity)) {
            mAnchorGoodsAdapter = new AnchorCartGoodsAdapter(mContext);
            getBinding().rvList.setAdapter(mAnchorGoodsAdapter);
            // Anchor-side buttons. Every action except report first requires live_sale_status
            // "10", and otherwise the tap does nothing. Each toggle sends the opposite of the
            // row's current flag, together with the position and the bean, so the callback can
            // patch that row in place.
            mAnchorGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The position indexes the adapter's own data list, so the bean here is the object
                // the row displays.
                CartGoodsModel.ListBean mItemBean = mAnchorGoodsAdapter.getData().get(position);
                switch (view.getId()) {
                    //上架下架
                    case R.id.item_sold_out:
                        if ("10".equals(mItemBean.getLive_sale_status())) {
                            if ("1".equals(mItemBean.getStatus())) {
                                // A status of "1" (on shelf) sends "2". Any other status sends
                                // "1", unless goods_status is "2", in which case a toast is shown
                                // and the return leaves the handler before any request.
                                mPresenter.ApiYellowCartGoodsGoodManger(1, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "2");
                            } else {
                                if ("2".equals(mItemBean.getGoods_status())) {
                                    ToastUtils.showShort("商品下架中，不支持直播间上架！");
                                    return;
                                }
                                mPresenter.ApiYellowCartGoodsGoodManger(1, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "1");
                            }
                        }
                        break;
                    //置顶
                    case R.id.item_top:
                        if ("10".equals(mItemBean.getLive_sale_status())) {
                            // This toggle tests for "0", so a null or any other is_top value
                            // counts as topped and sends "0". The explain and preview toggles test
                            // for "1" instead, so a null flag there counts as off and sends "1".
                            if ("0".equals(mItemBean.getIs_top())) {
                                mPresenter.ApiYellowCartGoodsGoodManger(2, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "1");
                            } else {
                                mPresenter.ApiYellowCartGoodsGoodManger(2, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "0");
                            }
                        }
                        break;
                    //讲解
                    case R.id.item_explain:
                        if ("10".equals(mItemBean.getLive_sale_status())) {
                            if ("1".equals(mItemBean.getIs_explain())) {
                                mPresenter.ApiYellowCartGoodsGoodManger(3, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "0");
                            } else {
                                mPresenter.ApiYellowCartGoodsGoodManger(3, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "1");
                            }
                        }
                        break;
                    //预览
                    case R.id.item_preview_display:
                        if ("10".equals(mItemBean.getLive_sale_status())) {
                            if ("1".equals(mItemBean.getIs_show())) {
                                mPresenter.ApiYellowCartGoodsGoodManger(4, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "0");
                            } else {
                                mPresenter.ApiYellowCartGoodsGoodManger(4, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "1");
                            }
                        }
                        break;
                    case R.id.item_setting_limit:
                        if ("10".equals(mItemBean.getLive_sale_status())) {
                            if ("1".equals(mItemBean.getIs_limit_operate())) {
                                // Type "1" marks an anchor-side change, so onApiSetSkuLinitsNum
                                // later relabels the row in the anchor adapter.
                                setLimitsGoods("1", mItemBean.getLive_goods_id(), position);

                            } else {
                                toastMsg("商品规格中已经存限购条件，不允许再次设置");
                            }
                        }
                        break;
                    case R.id.bt_report:
                        // Report does not depend on live_sale_status.
                        DialogUtils.showLiveIsReport(getActivity());
                        break;
                    default:
                        break;
                }
            });
        } else {
            mAudienceGoodsAdapter = new AudienceCartGoodsAdapter(mContext, userIdentity);
            getBinding().rvList.setAdapter(mAudienceGoodsAdapter);

            // A tap on the row body navigates only for status "1". Unlike the image and buy
            // buttons, it sends no click report to the presenter.
            mAudienceGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                CartGoodsModel.ListBean mItemBean = mAudienceGoodsAdapter.getData().get(position);
                //仅上架中的商品可跳转
                if ("1".equals(mItemBean.getStatus())) {
                    openSmallVideoWindowIfNeeded(source);
                    jumpDetatil(mItemBean);
                }
            });

            // These mirror the anchor buttons with three differences: putting goods on the shelf
            // skips the goods_status check, the limit dialog is opened with type "2", and the
            // image and buy buttons are added.
            mAudienceGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                CartGoodsModel.ListBean mItemBean = mAudienceGoodsAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.item_sold_out:
                        if ("10".equals(mItemBean.getLive_sale_status())) {
                            if ("1".equals(mItemBean.getStatus())) {
                                mPresenter.ApiYellowCartGoodsGoodManger(1, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "2");
                            } else {
                                mPresenter.ApiYellowCartGoodsGoodManger(1, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "1");
                            }
                        }
                        break;
                    case R.id.item_top:
                        if ("10".equals(mItemBean.getLive_sale_status())) {
                            if ("0".equals(mItemBean.getIs_top())) {
                                mPresenter.ApiYellowCartGoodsGoodManger(2, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "1");
                            } else {
                                mPresenter.ApiYellowCartGoodsGoodManger(2, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "0");
                            }
                        }
                        break;
                    case R.id.item_explain:
                        if ("10".equals(mItemBean.getLive_sale_status())) {
                            if ("1".equals(mItemBean.getIs_explain())) {
                                mPresenter.ApiYellowCartGoodsGoodManger(3, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "0");
                            } else {
                                mPresenter.ApiYellowCartGoodsGoodManger(3, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "1");
                            }
                        }
                        break;
                    case R.id.item_preview_display:
                        if ("10".equals(mItemBean.getLive_sale_status())) {
                            if ("1".equals(mItemBean.getIs_show())) {
                                mPresenter.ApiYellowCartGoodsGoodManger(4, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "0");
                            } else {
                                mPresenter.ApiYellowCartGoodsGoodManger(4, position, userIdentity, mItemBean, scene_sn, mItemBean.getLive_goods_id(), "1");
                            }
                        }
                        break;
                    case R.id.item_setting_limit:
                        if ("10".equals(mItemBean.getLive_sale_status())) {
                            if ("1".equals(mItemBean.getIs_limit_operate())) {
                                setLimitsGoods("2", mItemBean.getLive_goods_id(), position);
                            } else {
                                toastMsg("商品规格中已经存限购条件，不允许再次设置");
                            }
                        }
                        break;
                    case R.id.item_pic:
                    case R.id.item_buy:
                        // The tap is blocked only when the identity is "2" and live_sale_status is
                        // not "10". For example, identity "2" with status "20" does nothing, while
                        // any other identity always reaches handleGoodsClick. The fixed "2" passed
                        // here means that path always posts the small-player event, whatever the
                        // source argument was.
                        if (!("2".equals(userIdentity) && !"10".equals(mItemBean.getLive_sale_status()))) {
                            handleGoodsClick(scene_sn, mItemBean, "2");
                        }
                        break;
                    case R.id.bt_report:
                        DialogUtils.showLiveIsReport(getActivity());
                        break;
                }
            });
        }
    }

    /**
     * Identity "2" may open any item. Other identities need status "1". The click is reported
     * through apiLiveGoodsClick before the small player is opened and the detail is shown.
     */
    private void handleGoodsClick(String scene_sn, CartGoodsModel.ListBean itemBean, String source) {
        // A null bean returns before any request or navigation.
        if (itemBean == null) {
            return;
        }
        boolean isEnable = false;
        if ("2".equals(userIdentity)) {
            isEnable = true;
        } else if ("1".equals(itemBean.getStatus()) && !"2".equals(userIdentity)) {
            isEnable = true;
        }

        if (!isEnable) {
            return;
        }
        mPresenter.apiLiveGoodsClick(scene_sn, itemBean.getGoods_id(), itemBean.getGoods_type());
        openSmallVideoWindowIfNeeded(source);
        jumpDetatil(itemBean);
    }

    /**
     * Posts a bus event whose id is open_small_player for a source of "2", and does nothing for
     * any other value, including null.
     */
    private void openSmallVideoWindowIfNeeded(String source) {
        if ("2".equals(source)) {
            EventInfEntity mEntity = new EventInfEntity();
            mEntity.id = R.id.open_small_player;
            EventBusManager.getInstance().postEvent(mEntity);
        }
    }


    /**
     * 商品规格设置限购
     */
    private void setLimitsGoods(String type, String live_goods_id, int itemPostion) {
        // The dialog gets the scene and live goods id through its arguments and is shown on the
        // child fragment manager, so it belongs to this fragment.
        SetLimitsGoodsDialog mDialog = new SetLimitsGoodsDialog(mContext);
        Bundle bundle = new Bundle();
        bundle.putString("scene_sn", scene_sn);
        bundle.putString("liveGoodsId", live_goods_id);
        mDialog.setArguments(bundle);
        mDialog.show(getChildFragmentManager(), mDialog.getClass().getName());
        // The SKU list the dialog hands back is forwarded together with the side type and the row
        // position. onApiSetSkuLinitsNum uses the type to choose the adapter and the position to
        // relabel the row.
        mDialog.setLimitsGoodsListener(list -> mPresenter.onApiSetSkuLinitsNum(type, itemPostion, scene_sn, live_goods_id, list));
    }

    @Override
    public void onApiSetSkuLinitsNum(String type, int itemPostion, List<LiveGoodsSkuMode.ListBean> mSkuList) {
        // The interface's default implementation runs first, and the row update follows.
        LittleYellowCartPreSenter.LittleYellowCartView.super.onApiSetSkuLinitsNum(type, itemPostion, mSkuList);
        // An empty SKU list leaves the row unchanged and shows no success toast.
        if (mSkuList.isEmpty()) {
            return;
        }
        // With several SKUs, isBfxg stays true only if every limit is null, empty or "0". The
        // first real limit sets it false and stops the loop. For example, limits "0", "" and "3"
        // give false and the label "部分规格限购", while "0" and null give true and an empty label.
        if (mSkuList.size() > 1) {
            boolean isBfxg = true;
            for (int i = 0; i < mSkuList.size(); i++) {
                String limitUserNume = mSkuList.get(i).getLimit_user_num();
                if (limitUserNume == null || limitUserNume.isEmpty() || limitUserNume.equals("0")) {
                    continue;
                }
                //如果不满足这个判断则表示部分限购
                isBfxg = false;
                break;
            }
            //判断是否是主播端设置
            if ("1".equals(type)) {
                //判断商品规格中设置状态为部分限购还是已限购
                if (isBfxg) {
                    mAnchorGoodsAdapter.getData().get(itemPostion).setLimit_text("");
                } else {
                    mAnchorGoodsAdapter.getData().get(itemPostion).setLimit_text("部分规格限购");
                }
                // Only this row is rebound, because only its limit_text changed.
                mAnchorGoodsAdapter.notifyItemChanged(itemPostion);
            } else if ("2".equals(type)) {
                if (isBfxg) {
                    mAudienceGoodsAdapter.getData().get(itemPostion).setLimit_text("");
                } else {
                    mAudienceGoodsAdapter.getData().get(itemPostion).setLimit_text("部分规格限购");
                }
                mAudienceGoodsAdapter.notifyItemChanged(itemPostion);
            }
        } else {
            if ("1".equals(type)) {
                if (!StringUtils.isBlanks(mSkuList.get(0).getLimit_user_num())) {
                    mAnchorGoodsAdapter.getData().get(itemPostion).setLimit_text("限购" + mSkuList.get(0).getLimit_user_num() + "件");
                } else {
                    mAnchorGoodsAdapter.getData().get(itemPostion).setLimit_text("");
                }
                mAnchorGoodsAdapter.notifyItemChanged(itemPostion);
            } else if ("2".equals(type)) {
                if (!StringUtils.isBlanks(mSkuList.get(0).getLimit_user_num())) {
                    mAudienceGoodsAdapter.getData().get(itemPostion).setLimit_text("限购" + mSkuList.get(0).getLimit_user_num() + "件");
                } else {
                    mAudienceGoodsAdapter.getData().get(itemPostion).setLimit_text("");
                }
                mAudienceGoodsAdapter.notifyItemChanged(itemPostion);
            }
        }

        // The success toast is shown after either branch, even when the type matched neither
        // adapter.
        toastMsg("设置成功...");
    }

    /**
     * 跳转商品
     */
    private void jumpDetatil(CartGoodsModel.ListBean itemBean) {
        // Chooses the target from goods_type and then link_type. Link types "2" and "3" open the
        // mini program with the item's path and origin id. Link type "1" opens the in-app screen
        // for that goods type. Type "4" ignores the link type. Any other combination does nothing.
        if ("1".equals(itemBean.getGoods_type())) {
            //需要跳转至实物类商品详情页
            if ("2".equals(itemBean.getLink_type()) || "3".equals(itemBean.getLink_type())) {
                //跳转小程序
                JumpUtil.loadMainProgram(mContext, itemBean.getMp_link_path(), itemBean.getMp_origin_id());
            } else if ("1".equals(itemBean.getLink_type())) {
                // The in-app detail gets the goods id, the room number and this fragment's
                // scene_sn.
                JumpUtil.goodsLiveDetails(itemBean.getGoods_id(), itemBean.getRoom_no(), scene_sn);
            }
        } else if ("2".equals(itemBean.getGoods_type())) {
            //需要跳转至卡劵详情页
            if ("2".equals(itemBean.getLink_type()) || "3".equals(itemBean.getLink_type())) {
                //跳转小程序
                JumpUtil.loadMainProgram(mContext, itemBean.getMp_link_path(), itemBean.getMp_origin_id());
            } else if ("1".equals(itemBean.getLink_type())) {
                JumpUtil.cardLiveDetails(itemBean.getGoods_id(), itemBean.getRoom_no(), scene_sn);
            }
        } else if ("3".equals(itemBean.getGoods_type())) {
            //需要跳转至课程详情页
            if ("2".equals(itemBean.getLink_type()) || "3".equals(itemBean.getLink_type())) {
                //跳转小程序
                JumpUtil.loadMainProgram(mContext, itemBean.getMp_link_path(), itemBean.getMp_origin_id());
            } else if ("1".equals(itemBean.getLink_type())) {
                // Started with the context returned by Q_Sdk.getmContext rather than this
                // fragment's mContext.
                CourseDetailsActivity.start(Q_Sdk.getmContext(),
                        itemBean.getRoom_no(),
                        scene_sn, "0", itemBean.getGoods_id(), "");

            }
        } else if ("4".equals(itemBean.getGoods_type())) {
            //入场券弹窗
            LiveAdmissionDetailDialog mAdmissionDetailDialog = new LiveAdmissionDetailDialog(itemBean);
            // Shown on the activity's fragment manager, not the child manager, so the dialog is
            // not attached to this fragment.
            mAdmissionDetailDialog.show(getActivity().getSupportFragmentManager(), mAdmissionDetailDialog.getClass().getName());
        } else if ("5".equals(itemBean.getGoods_type())) {
            // Type "5" only has a mini-program route, so link type "1" does nothing here.
            if ("2".equals(itemBean.getLink_type()) || "3".equals(itemBean.getLink_type())) {
                //跳转小程序
                JumpUtil.loadMainProgram(mContext, itemBean.getMp_link_path(), itemBean.getMp_origin_id());
            }
        } else if ("10".equals(itemBean.getGoods_type())) {
            //进入分享官页面
            if ("2".equals(itemBean.getLink_type()) || "3".equals(itemBean.getLink_type())) {
                //跳转小程序
                JumpUtil.loadMainProgram(mContext, itemBean.getMp_link_path(), itemBean.getMp_origin_id());
            } else if ("1".equals(itemBean.getLink_type())) {
                // The sharing page gets only scene_sn from the item context, and the item's own
                // ids are not passed.
                SharingOfficerActivity.start(mContext, "", "0", scene_sn);
            }
        }
    }

    @Override
    protected void initData() {
        // Initial load, the only call that passes true as the last argument.
        mPresenter.ApiYellowCartGoodsList(userIdentity, scene_sn, goods_type, "", true);
    }


    @Override
    public void onApiYellowCartTabList(YellowCartTabModel mTabModel) {

    }

    @Override
    public void onApiYellowCartGoodsList(String userIdentity, CartGoodsModel mGoodsModel) {
        // Refreshing is finished before the empty check, so the spinner stops whether or not any
        // goods came back. getList must not be null.
        getBinding().refresh.finishRefresh();
        if (!mGoodsModel.getList().isEmpty()) {
            if ("1".equals(userIdentity)) {
                // setNewData replaces the rows instead of appending them, which matches the
                // disabled load-more.
                mAnchorGoodsAdapter.setNewData(mGoodsModel.getList());
            } else {
                mAudienceGoodsAdapter.setNewData(mGoodsModel.getList());
            }
        } else {
            // For an empty result the rows are cleared first, so old goods do not stay visible
            // under the empty view. Only the anchor side gets the custom text and image, while the
            // audience side gets a new default EmptyView.
            EmptyView mEmptyView = new EmptyView(mContext);
            mEmptyView.setEmptyText("暂无商品");
            mEmptyView.setEmptyPic(R.mipmap.empty_live_goods);
            if ("1".equals(userIdentity)) {
                mAnchorGoodsAdapter.setNewData(new ArrayList<>());
                mAnchorGoodsAdapter.setEmptyView(mEmptyView);
            } else {
                mAudienceGoodsAdapter.setNewData(new ArrayList<>());
                mAudienceGoodsAdapter.setEmptyView(new EmptyView(mContext));
            }
        }
    }

    /**
     * itemBean is changed in place, so it has to be the object held by the adapter for the row
     * notify to show the new flag.
     */
    @Override
    public void onApiYellowCartGoodsGoodManger(int type, int itemPostion, String userIdentity, CartGoodsModel.ListBean itemBean, String status) {
        //1 上架 2 置顶 3 讲解 4 预览展示
        switch (type) {
            case 1:
                // Status "1" is stored as "1", and any other value is stored as "2", the same two
                // values the click handlers send.
                if ("1".equals(status)) {
                    itemBean.setStatus("1");
                } else {
                    itemBean.setStatus("2");
                }
                // Only identity "1" or "2" rebinds the row, and any other identity changes the
                // bean without a notify.
                if ("1".equals(userIdentity)) {
                    mAnchorGoodsAdapter.notifyItemChanged(itemPostion);
                } else if ("2".equals(userIdentity)) {
                    mAudienceGoodsAdapter.notifyItemChanged(itemPostion);
                }
                break;
            case 2:
                // A top change reloads the whole list instead of patching one row, and then
                // scrolls smoothly to the first position.
                mPresenter.ApiYellowCartGoodsList(userIdentity, scene_sn, goods_type, "", false);
                getBinding().rvList.smoothScrollToPosition(0);
                break;
            case 3:
                if ("1".equals(userIdentity)) {
                    // Every row's is_explain is cleared before the tapped bean is set, so at most
                    // one row is marked as explaining. For example, if row 2 is explaining and row
                    // 5 is switched on, row 2 becomes "0" and row 5 becomes "1".
                    for (int i = 0; i < mAnchorGoodsAdapter.getData().size(); i++) {
                        mAnchorGoodsAdapter.getData().get(i).setIs_explain("0");
                    }
                    if ("0".equals(status)) {
                        itemBean.setIs_explain("0");
                    } else {
                        itemBean.setIs_explain("1");
                    }
                    // The full list is rebound because the clearing loop can change any row.
                    mAnchorGoodsAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < mAudienceGoodsAdapter.getData().size(); i++) {
                        mAudienceGoodsAdapter.getData().get(i).setIs_explain("0");
                    }
                    if ("0".equals(status)) {
                        itemBean.setIs_explain("0");
                    } else {
                        itemBean.setIs_explain("1");
                    }
                    mAudienceGoodsAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                // Status "1" sets is_show to "1", and any other value sets it to "0".
                if ("1".equals(status)) {
                    itemBean.setIs_show("1");
                } else {
                    itemBean.setIs_show("0");
                }
                if ("1".equals(userIdentity)) {
                    mAnchorGoodsAdapter.notifyItemChanged(itemPostion);
                } else if ("2".equals(userIdentity)) {
                    mAudienceGoodsAdapter.notifyItemChanged(itemPostion);
                }
                break;
        }

    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        // The base class handles the event first. Only refresh_yellow_car triggers a reload here,
        // with the same arguments as pull-to-refresh.
        super.onMessageEvent(mEntity);
        if (mEntity.id == R.id.refresh_yellow_car) {
            mPresenter.ApiYellowCartGoodsList(userIdentity, scene_sn, goods_type, "", false);
        }
    }

}
