/*
 * Supplies offer-industry tags to a FlowTagLayout as a plain BaseAdapter. Each entry is drawn as
 * one item_tag_hui view that shows its name, and no position is reported as selected. Data
 * normally arrives through clearAndAddAll, which refills the held list in place and then notifies
 * observers once.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallalor.mclibrary.bean.BossSlideModel;
import com.dallalor.mclibrary.views.flow.OnInitSelectedPosition;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

import java.util.ArrayList;
import java.util.List;

public class BossSlideOfferAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    /**
     * Package-visible. After setList(null) it is null, which getCount and getItem treat as empty.
     */
    List<BossSlideModel.ListBean.OfferIndustryListBean> mList;

    public BossSlideOfferAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public List<BossSlideModel.ListBean.OfferIndustryListBean> getList() {
        return mList;
    }

    /**
     * Keeps the caller's list by reference, so a later clearAndAddAll or onlyAddAll mutates the
     * caller's list as well.
     */
    public void setList(List<BossSlideModel.ListBean.OfferIndustryListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Always false, so the flow layout marks no offer tag as selected at the start.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every position and convertView is never reused. The null
        // parent means the root's layout_* attributes are ignored.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag_hui, null);
        ((ShapeTextView) view.findViewById(R.id.tv_name)).setText(mList.get(position).getName());
        return view;
    }

    public void onlyAddAll(List<BossSlideModel.ListBean.OfferIndustryListBean> sub_filter_list) {
        mList.addAll(sub_filter_list);
        notifyDataSetChanged();
    }

    /**
     * Empties the existing list object rather than replacing it. An empty input leaves no tags but
     * still triggers one notification.
     */
    public void clearAndAddAll(List<BossSlideModel.ListBean.OfferIndustryListBean> sub_filter_list) {
        mList.clear();
        onlyAddAll(sub_filter_list);
    }


}
