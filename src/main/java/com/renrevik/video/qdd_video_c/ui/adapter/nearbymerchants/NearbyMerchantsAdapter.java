/*
 * Binds one row of the nearby-merchants feed and picks its layout from the item's type string.
 * Type "1" shows a video card, "2" an alliance card, and "3" or "4" a privilege card or a goods
 * item, which share one price-and-distance layout. Each branch first sets the same group of views
 * shown or removed, then fills text and images from the matching nested object of the list bean.
 * Rows are recycled, so a row bound for one type can next be rebound for another, and the
 * visibility resets keep views from the previous type out of sight.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.NearbyMerchantsGoodsBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class NearbyMerchantsAdapter extends BaseQuickAdapter<NearbyMerchantsGoodsBean.ListBean, BaseViewHolder> {


    /**
     * Kept from the constructor and passed to every image load made in convert.
     */
    private Context mContext;

    public NearbyMerchantsAdapter(Context mContext) {
        super(R.layout.adapter_nearby_merchants);
        this.mContext = mContext;
    }

    /**
     * Called for each visible row. Only the nested object that matches getType() is read, so type
     * "1" needs a non-null getVideo(), "2" needs getAlliance_card(), "3" needs getPrivilege_card()
     * and "4" needs getGoods().
     */
    @Override
    protected void convert(BaseViewHolder helper, NearbyMerchantsGoodsBean.ListBean item) {

        switch (item.getType()) {
            case "1": {//视频
                // In this holder, setGone(id, false) removes a view from layout, while
                // setVisible(id, true) shows it. Here the picture, tag, and the sold, business and
                // price blocks are removed, and the video cover, play icon and video block are
                // shown.
                helper.setGone(R.id.iv_picture, false)
                        .setVisible(R.id.iv_video_picture, true)
                        .setVisible(R.id.iv_video_start, true)
                        .setGone(R.id.tv_type, false)
                        .setGone(R.id.view_sold_distance, false)
                        .setGone(R.id.view_business, false)
                        .setGone(R.id.view_price, false)
                        .setVisible(R.id.view_video, true);
                LoadImageApi.getInstance().loadPicture(mContext, helper.getView(R.id.iv_video_picture),
                        item.getVideo().getThumb(), R.color.gray_dddddd);
                // The title goes to the shared name view, while the nickname and view count use
                // views inside the video block.
                helper.setText(R.id.tv_name, item.getVideo().getTitle())
                        .setText(R.id.tv_video_name, item.getVideo().getNickname())
                        .setText(R.id.tv_video_num, item.getVideo().getView_num());
                LoadImageApi.getInstance().setCirclePicture(mContext, helper.getView(R.id.iv_video_head),
                        item.getVideo().getAvatar(), R.color.gray_dddddd);

                break;

            }
            // The alliance card shows its sold count inside the business block, so the
            // sold-and-distance block is removed and the business block is shown.
            case "2": {//联盟卡
                helper.setVisible(R.id.iv_picture, true)
                        .setGone(R.id.iv_video_picture, false)
                        .setGone(R.id.iv_video_start, false)
                        .setVisible(R.id.tv_type, true)
                        .setGone(R.id.view_sold_distance, false)
                        .setVisible(R.id.view_business, true)
                        .setVisible(R.id.view_price, true)
                        .setGone(R.id.view_video, false);
                // The price shows "免费" only when the string is exactly "0.00"; "25.00" becomes
                // "¥25.00". The market price text is emptied so a value left from a recycled type
                // 3 or 4 row does not show, and the tag fills both the corner label and the
                // business type text.
                LoadImageApi.getInstance().loadPicture(mContext, helper.getView(R.id.iv_picture),
                        item.getAlliance_card().getImage(), R.color.gray_dddddd);
                //名称 —— 联盟卡名称
                //价格 —— 0.00 时显示"免费",其它显示价格
                //已售数量    sale_num
                helper.setText(R.id.tv_type, item.getAlliance_card().getTag())
                        .setBackgroundRes(R.id.tv_type, R.drawable.gj_zise_bac)
                        .setText(R.id.tv_name, item.getAlliance_card().getPackage_name())
                        .setText(R.id.tv_business_sold_num, "已售" + item.getAlliance_card().getSale_num())
                        .setText(R.id.tv_price, !"0.00".equals(item.getAlliance_card().getPrice()) ?
                                "¥" + item.getAlliance_card().getPrice() : "免费")
                        .setText(R.id.tv_market_price, "")
                        .setText(R.id.tv_business_type, item.getAlliance_card().getTag());
                break;
            }
            case "3":
            // Privilege cards and goods share this visibility setup. Only the data source, the tag
            // background and the free-price rule differ below.
            case "4": {//优惠券/商品
                helper.setVisible(R.id.iv_picture, true)
                        .setGone(R.id.iv_video_picture, false)
                        .setGone(R.id.iv_video_start, false)
                        .setVisible(R.id.tv_type, true)
                        .setVisible(R.id.view_sold_distance, true)
                        .setGone(R.id.view_business, false)
                        .setVisible(R.id.view_price, true)
                        .setGone(R.id.view_video, false);
                // For type 3, a price of "0.00" or the literal "免费领" both show "免费". Any other
                // value is prefixed with "¥", and money fills the original-price view.
                if ("3".equals(item.getType())) {
                    LoadImageApi.getInstance().loadPicture(mContext, helper.getView(R.id.iv_picture),
                            item.getPrivilege_card().getThumb(), R.color.gray_dddddd);
                    //价格 —— 0.00和“免费领”时显示免费
                    //已售 —— sale_num
                    //原价 —— money
                    //距离 —— distance
                    helper.setText(R.id.tv_type, item.getPrivilege_card().getTag())
                            .setBackgroundRes(R.id.tv_type, R.drawable.gj_juse_bac)
                            .setText(R.id.tv_name, item.getPrivilege_card().getTitle())
                            .setText(R.id.tv_sold_num, "已售" + item.getPrivilege_card().getSale_num())
                            .setText(R.id.tv_price,
                                    !"0.00".equals(item.getPrivilege_card().getPrice()) &&
                                            !"免费领".equals(item.getPrivilege_card().getPrice()) ?
                                            "¥" + item.getPrivilege_card().getPrice()
                                            : "免费")
                            .setText(R.id.tv_market_price, "¥" + item.getPrivilege_card().getMoney());
                    // A blank distance removes both the distance text and its separator line, so
                    // no divider is left alone. Otherwise both are shown and filled.
                    if (!StringUtils.isBlank(item.getPrivilege_card().getDistance())) {
                        helper.setVisible(R.id.tv_distance, true);
                        helper.setVisible(R.id.view_line, true);
                        helper.setText(R.id.tv_distance, item.getPrivilege_card().getDistance());
                    } else {
                        helper.setGone(R.id.tv_distance, false);
                        helper.setGone(R.id.view_line, false);
                    }

                } else if ("4".equals(item.getType())) {
                    // Goods read the thumbnail image, name and market price, and treat only "0.00"
                    // as free.
                    LoadImageApi.getInstance().loadPicture(mContext, helper.getView(R.id.iv_picture),
                            item.getGoods().getThumbnail_image(), R.color.gray_dddddd);
                    //价格 —— 不等于0.00时显示，其它显示免费
                    //已售 —— sale_num
                    //原价 —— market_price
                    //距离 —— distance
                    helper.setText(R.id.tv_type, item.getGoods().getTag())
                            .setBackgroundRes(R.id.tv_type, R.drawable.gj_red_bac)
                            .setText(R.id.tv_name, item.getGoods().getName())
                            .setText(R.id.tv_sold_num, "已售" + item.getGoods().getSale_num())
                            .setText(R.id.tv_price, !"0.00".equals(item.getGoods().getPrice()) ?
                                    "¥" + item.getGoods().getPrice()
                                    : "免费")
                            .setText(R.id.tv_market_price, "¥" + item.getGoods().getMarket_price());
                    if (!StringUtils.isBlank(item.getGoods().getDistance())) {
                        helper.setVisible(R.id.tv_distance, true);
                        helper.setVisible(R.id.view_line, true);
                        helper.setText(R.id.tv_distance, item.getGoods().getDistance());
                    } else {
                        helper.setGone(R.id.tv_distance, false);
                        helper.setGone(R.id.view_line, false);
                    }
                }
                TextView market_price = helper.getView(R.id.tv_market_price);
                // setFlags replaces every paint flag instead of adding one, which also clears
                // anti-aliasing, so the next line turns it back on. This runs only for types 3 and
                // 4.
                market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                market_price.getPaint().setAntiAlias(true);//抗锯齿

                break;
            }

            default: {
            }
            break;
        }
    }
}
