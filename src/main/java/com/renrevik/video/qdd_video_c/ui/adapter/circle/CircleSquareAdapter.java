/*
 * Binds circle square rows: logo, name, member count with an optional city, an action button, and
 * a nested vertical list of industries. The button's text and style depend first on the
 * adapter-wide state set through setState, then, when state is 0, on the item's is_join value.
 * When an item has industries, each bind builds a fresh CircleSquareIndustryAdapter for the row's
 * inner RecyclerView, so the nested list always shows the current item's data even after the row
 * is recycled.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.circle;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.circle.CirclePlazaModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class CircleSquareAdapter extends BaseQuickAdapter<CirclePlazaModel.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Holds only the inner adapter made by the most recent bind. Each row's RecyclerView keeps its
     * own reference to the adapter it was given.
     */
    private CircleSquareIndustryAdapter mItemAdapter = null;
    /**
     * Applies to every row. A value of 0 shows join-status buttons; any other value shows the same
     * "enter circle" button on all rows.
     */
    private int state = 0;

    public CircleSquareAdapter(Context context) {
        super(R.layout.adapter_circle_square);
        mContext = context;
    }

    /**
     * This does not notify the adapter, so rows already on screen keep their old button until they
     * are rebound.
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, CirclePlazaModel.ListBean item) {
        helper.addOnClickListener(R.id.bt_apply);
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_icon), item.getLogo(), R.drawable.erro_pic_acacac);
        helper.setText(R.id.tv_circle_name, item.getName());
        // For example, 8 members and a blank city show "8成员". With a city name X, the text reads
        // "8成员 | X".
        helper.setText(R.id.tv_circle_num, StringUtils.isBlank(item.getCity_name()) ? (item.getUser_num() + "成员") : (item.getUser_num() + "成员 | " + item.getCity_name()));

        ShapeTextView textView = helper.getView(R.id.bt_apply);
        //正常用户不显示‘进入圈子’
        if (state == 0) {
            // is_join must not be null here, because a String switch throws on null. "1" shows "go
            // chat", "3" shows "under review", and anything else shows "apply to join".
            switch (item.getIs_join()) {
                case "1":
                    helper.setText(R.id.bt_apply, "去聊天");
                    helper.setTextColor(R.id.bt_apply, mContext.getResources().getColor(R.color.color_C47B4E));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_huang, 0);
                    textView.setGradientColor(
                            ContextCompat.getColor(mContext, R.color.transparent),
                            ContextCompat.getColor(mContext, R.color.transparent));
                    textView.setStokeColor(ContextCompat.getColor(mContext, R.color.transparent));
                    break;
                case "3":
                    helper.setText(R.id.bt_apply, "审核中");
                    helper.setTextColor(R.id.bt_apply, mContext.getResources().getColor(R.color.color_717579));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    textView.setGradientColor(
                            ContextCompat.getColor(mContext, R.color.gray_f3f3f3),
                            ContextCompat.getColor(mContext, R.color.gray_f3f3f3));
                    textView.setStokeColor(ContextCompat.getColor(mContext, R.color.gray_f3f3f3));
                    break;
                // This apply button uses C47B4E text on a pale FFF6EF-to-FFEFE3 gradient, unlike
                // the white-on-gold button in CircleListAdapter.
                default:
                    helper.setText(R.id.bt_apply, "申请加入");
                    helper.setTextColor(R.id.bt_apply, mContext.getResources().getColor(R.color.color_C47B4E));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    textView.setGradientColor(
                            ContextCompat.getColor(mContext, R.color.color_FFF6EF),
                            ContextCompat.getColor(mContext, R.color.color_FFEFE3));
                    textView.setStokeColor(ContextCompat.getColor(mContext, R.color.color_FFE5D5));
                    break;
            }
        } else {
            // Every row gets the same "enter circle" label with the open_huang arrow and a
            // transparent fill and stroke, whatever its is_join value.
            helper.setText(R.id.bt_apply, "进入圈子");
            helper.setTextColor(R.id.bt_apply, mContext.getResources().getColor(R.color.color_C47B4E));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_huang, 0);
            textView.setGradientColor(
                    ContextCompat.getColor(mContext, R.color.transparent),
                    ContextCompat.getColor(mContext, R.color.transparent));
            textView.setStokeColor(ContextCompat.getColor(mContext, R.color.transparent));
        }

        // getIndustry_list must return a non-null list. An empty one hides the view_hangye section
        // instead of binding an inner adapter.
        if (!item.getIndustry_list().isEmpty()) {
            RecyclerView rv = helper.getView(R.id.rv_profession);
            helper.setGone(R.id.view_hangye, true);
            // A new adapter and layout manager on every bind replace whatever the recycled row's
            // RecyclerView held, so it never shows another item's industries.
            mItemAdapter = new CircleSquareIndustryAdapter(mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv.setLayoutManager(linearLayoutManager);
            // With nested scrolling off, scroll gestures go to the outer list and the inner list
            // just lays out its rows.
            rv.setNestedScrollingEnabled(false);
            rv.setAdapter(mItemAdapter);
            mItemAdapter.setNewData(item.getIndustry_list());

        } else {
            helper.setGone(R.id.view_hangye, false);
        }
    }
}
