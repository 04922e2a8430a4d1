/*
 * Binds each promotion-alliance order record to one row of item_promotion_center_list: the buyer's
 * avatar, name and phone, the package name and prices, and a set of optional lines chosen by the
 * record's string codes. The base adapter calls convert once per visible row and reuses rows. Each
 * branch therefore sets the visibility of its optional view explicitly, either way, so a reused
 * row never keeps a previous item's state.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.PromotionAllianceListBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.GlideUtils;

public class PromotionCenterAdapter extends  BaseQuickAdapter<PromotionAllianceListBean.ListBean,BaseViewHolder> {

    /**
     * This field hides the base adapter's own context field of the same name, and convert reads
     * this one for image loading.
     */
    private Context mContext;

    public PromotionCenterAdapter(Context context) {
        super(R.layout.item_promotion_center_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionAllianceListBean.ListBean item) {
        GlideUtils.circleLoad(mContext,item.getAvatar(),R.drawable.erro_head, (ImageView) helper.getView(R.id.img_center_header));
        helper.setText(R.id.tv_item_promotion_center_name,item.getNickname());
        helper.setText(R.id.tv_item_promotion_center_phone,item.getMobile());
        // The profit row is shown only for profit status "1" or "2" with a money string other than
        // "0.00", and the status picks the label. Status "1" with "12.50" shows the estimated
        // label, while any status with "0.00" hides the row. The test is on the exact string, so
        // "0" or "0.0" would still show.
        if ("1".equals(item.getProfitStatus()) && !"0.00".equals(item.getProfitMoney())){
            helper.setGone(R.id.ll_promotion_yugu, true);
            helper.setText(R.id.tv_item_promotion_yugu,"预估收益：");
        }else if ("2".equals(item.getProfitStatus()) && !"0.00".equals(item.getProfitMoney())){
            helper.setGone(R.id.ll_promotion_yugu, true);
            helper.setText(R.id.tv_item_promotion_yugu,"收益：");
        }else {
            helper.setGone(R.id.ll_promotion_yugu, false);
        }
        // Both amounts are written whether or not their row is visible, so each rebind fully
        // refreshes them.
        helper.setText(R.id.tv_item_promotion_num_yugu,"+¥"+item.getProfitMoney());
        helper.setText(R.id.tv_item_promotion_num,"¥"+item.getPayMoneyDollar());
        helper.setText(R.id.txt_item_promotion_title,item.getPackageName());
        // The extra time line depends on the status code. "20" shows the refund time and "30"
        // shows the expiry time, each only when its text is non-empty. "1", "10" and any other
        // code hide it.
        if ("1".equals(item.getStatus())){
            helper.setGone(R.id.txt_item_promotion_other_time, false);
        }else if ("10".equals(item.getStatus())){
            helper.setGone(R.id.txt_item_promotion_other_time, false);
        } else if ("20".equals(item.getStatus())){
            if (TextUtils.isEmpty(item.getRefundTimeText())){
                helper.setGone(R.id.txt_item_promotion_other_time, false);
            }else {
                helper.setGone(R.id.txt_item_promotion_other_time, true);
            }
            // The text is set after the visibility choice, so an empty time still writes the label
            // into a view that is already gone.
            helper.setText(R.id.txt_item_promotion_other_time, "退款时间：" + item.getRefundTimeText());
        }else if ("30".equals(item.getStatus())){
            if (TextUtils.isEmpty(item.getExpireTimeText())){
                helper.setGone(R.id.txt_item_promotion_other_time, false);
            }else {
                helper.setGone(R.id.txt_item_promotion_other_time, true);
            }
            helper.setText(R.id.txt_item_promotion_other_time, "失效时间：" + item.getExpireTimeText());
        }else {
            helper.setGone(R.id.txt_item_promotion_other_time, false);
        }
        helper.setText(R.id.txt_item_promotion_type,item.getStatusText());
        helper.setText(R.id.txt_item_promotion_time, "购买时间：" + item.getPayTimeText());
        // The referrer line is hidden only when both the nickname and the name are empty.
        if (TextUtils.isEmpty(item.getExtensionNickname()) && TextUtils.isEmpty(item.getExtensionName())){
            helper.setGone(R.id.txt_item_promotion_person, false);
        }else {
            helper.setGone(R.id.txt_item_promotion_person, true);
        }
        // The name is added in full-width parentheses only when it is present. Nickname "Ann" with
        // name "Li" gives "成交推荐人：Ann（Li）", and nickname "Ann" alone gives "成交推荐人：Ann".
        helper.setText(R.id.txt_item_promotion_person, "成交推荐人：" + item.getExtensionNickname()+ (TextUtils.isEmpty(item.getExtensionName()) ? "" : "（"+item.getExtensionName()+"）"));
        // The store line is shown only when the store name is non-empty, following the same
        // show-or-hide pattern as the referrer line.
        if (TextUtils.isEmpty(item.getExtensionStoreName())){
            helper.setGone(R.id.txt_item_promotion_name, false);
        }else {
            helper.setGone(R.id.txt_item_promotion_name, true);
        }
        helper.setText(R.id.txt_item_promotion_name, "员工归属店铺：" + item.getExtensionStoreName());

    }
}
