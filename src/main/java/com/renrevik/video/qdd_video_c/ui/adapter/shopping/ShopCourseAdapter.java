/*
 * Shows one row per course category: the category name above a nested vertical list of its
 * courses. Each bind creates a new CourseItemAdapter and LinearLayoutManager for the inner
 * RecyclerView, gives the adapter that category's course list, and adds a click handler. A click
 * on an inner course opens CourseDetailsActivity with that course's id.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ShopCourseModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.home.curriculum.CourseDetailsActivity;

public class ShopCourseAdapter extends BaseQuickAdapter<ShopCourseModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public ShopCourseAdapter(Context context) {
        super(R.layout.adapter_shop_course);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCourseModel.ListBean item) {

        helper.setText(R.id.tv_title_name,item.getCate_name());

        RecyclerView rvCourse = helper.getView(R.id.item_rv_course);
        // A fresh inner adapter is made on every bind, so a recycled row never keeps the previous
        // category's courses or click handler.
        CourseItemAdapter adapter = new CourseItemAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvCourse.setLayoutManager(manager);
        rvCourse.setAdapter(adapter);

        // Data is set after the adapter is attached, so the inner list draws it right away.
        adapter.setNewData(item.getList());

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The course comes from the inner adapter's own data at the clicked position, not from
            // the outer item. The other arguments are fixed literals.
            CourseDetailsActivity.start(mContext,"","","0",adapter.getData().get(position).getId(),"");

        });
    }
}
