/*
 * Supplies tag views to a flow layout and reports which tags start out selected through
 * OnInitSelectedPosition. Both the color of each tag and its initial selection come from the
 * isClicked field of ListBean. setList replaces the backing list without notifying, while
 * onlyAddAll and clearAndAddAll change it in place and then call notifyDataSetChanged, so only
 * those two redraw the tags by themselves.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallalor.mclibrary.bean.BossLoveModel;
import com.dallalor.mclibrary.views.flow.OnInitSelectedPosition;
import com.renrevik.video.qdd_video_c.R;

import java.util.ArrayList;
import java.util.List;

public class BossLoveTagAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    List<BossLoveModel.ListBean> mList;

    public BossLoveTagAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }


    public void setList(List<BossLoveModel.ListBean> list) {
        // The adapter keeps the caller's list itself. Later calls to clearAndAddAll or onlyAddAll
        // therefore change that same list, and a null argument is replaced with a new empty list.
        mList = list;
        if (mList == null) {
            mList = new ArrayList<>();
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on each call instead of reusing convertView. Because no parent
        // is passed, any layout params on the root of boss_item_tag are ignored.
        View view = LayoutInflater.from(mContext).inflate(R.layout.boss_item_tag, null);
        TextView tvTag = view.findViewById(R.id.item_tag);
        tvTag.setText(mList.get(position).getName());
        // isClicked chooses the color: R.color.zise for a selected tag and bg_aca6ac for the
        // others.
        if (mList.get(position).isClicked) {
            tvTag.setTextColor(mContext.getResources().getColor(R.color.zise));
        } else {
            tvTag.setTextColor(mContext.getResources().getColor(R.color.bg_aca6ac));
        }


        return view;
    }

    /**
     * 只添加，不清空
     */
    public void onlyAddAll(List<BossLoveModel.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空后再添加
     */
    public void clearAndAddAll(List<BossLoveModel.ListBean> list) {
        mList.clear();
        // clearAndAddAll leaves the refresh to onlyAddAll, so notifyDataSetChanged runs only once.
        // A null list makes addAll throw.
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // The flow layout calls isSelectedPosition to learn the starting selection. An index
        // outside the list throws.
        return mList.get(position).isClicked;
    }
}
