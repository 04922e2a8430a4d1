/*
 * Binds a contact list grouped by the first letter of each name's pinyin. A letter header shows
 * only on the first row of each group, and name and company get the search text highlighted. The
 * action buttons depend on view_status and status. The group lookup scans the current data from
 * the start, so each letter appears once only when the list is already sorted by that letter.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BusinessCardModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class BusinessCardAdapter extends BaseQuickAdapter<BusinessCardModel.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Search text passed with a highlight colour to StringUtils.findSearch for name and company.
     * Setting it through setSeachStr does not rebind rows already shown.
     */
    private String seachStr = "";

    public BusinessCardAdapter(Context context) {
        super(R.layout.adapter_business_card);
        this.mContext = context;
    }

    public void setSeachStr(String seachStr) {
        this.seachStr = seachStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCardModel.ListBean item) {
        // Row 0 always starts a group. A later row shows the header only when it is the first
        // index whose pinyin starts with the same letter. With pinyin A, A, B, row 1 maps back to
        // 0 and hides it, while row 2 maps to itself and shows it.
        if (0 == helper.getLayoutPosition()) {
            helper.getView(R.id.tv_first_zi).setVisibility(View.VISIBLE);
        } else {
            int section = getSectionForPosition(helper.getLayoutPosition());
            int position = getPositionForSection(section);
            if (helper.getLayoutPosition() == position) {
                helper.getView(R.id.tv_first_zi).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_first_zi).setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.tv_first_zi, item.getFirst_nickname_pinyin());
        LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.iv_head), item.getAvatar(), (int) (mContext.getResources().getDimension(R.dimen.dp_6)), R.color.gray_f7f8fa);
        helper.setText(R.id.tv_name, StringUtils.findSearch(mContext.getResources().getColor(R.color.color_C4944E), item.getName(), seachStr))
                .setText(R.id.tv_job, item.getJob_name())
                .setText(R.id.tv_corporation, StringUtils.findSearch(mContext.getResources().getColor(R.color.color_C4944E), item.getCompany_name(), seachStr));
        helper.setText(R.id.tv_mobile, item.getMobile());
        helper.setText(R.id.tv_save_mobile, item.getMobile());
        // A view_status of "1" shows bt_boda and bt_save and hides bt_right; any other value does
        // the reverse.
        helper.setGone(R.id.bt_right, !"1".equals(item.getView_status()));
        helper.setGone(R.id.bt_boda, "1".equals(item.getView_status()));
        helper.setGone(R.id.bt_save, "1".equals(item.getView_status()));
        helper.addOnClickListener(R.id.bt_left)
                .addOnClickListener(R.id.bt_boda)
                .addOnClickListener(R.id.bt_save)
                .addOnClickListener(R.id.bt_right);
        //1-私信2-关注
        ShapeTextView bt_left = helper.getView(R.id.bt_left);
        // Status "1" gives the left button the private message style; "2" and any other value fall
        // through to the follow style. A null status throws NullPointerException in the string
        // switch.
        switch (item.getStatus()) {
            case "1":
                bt_left.setText("私信");
                bt_left.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
                bt_left.setGradientColor(ContextCompat.getColor(mContext, R.color.color_FFF7ED), ContextCompat.getColor(mContext, R.color.color_FFF7ED));
                break;
            case "2":
            default:
                bt_left.setText("关注");
                bt_left.setTextColor(mContext.getResources().getColor(R.color.white));
                bt_left.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684), ContextCompat.getColor(mContext, R.color.color_B17F36));
                break;
        }

    }

    /**
     * Returns the row's first pinyin character as an int code, not uppercased. An empty string
     * makes charAt throw.
     */
    public int getSectionForPosition(int position) {
        return getData().get(position)
                .getFirst_nickname_pinyin().charAt(0);
    }


    /**
     * Linear scan for the first row whose uppercased first letter equals the given code, returning
     * -1 if none matches. It runs once per bound row, so its cost grows with the list.
     */
    public int getPositionForSection(int section) {

        for (int i = 0; i < getData().size(); i++) {
            String sortStr = getData().get(i).getFirst_nickname_pinyin();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
