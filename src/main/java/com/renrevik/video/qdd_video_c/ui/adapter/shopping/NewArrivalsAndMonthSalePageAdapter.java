/*
 * Backs a fragment pager with one NewArrivalsAndMonthSaleFragment per category in nameList, and
 * builds custom tab views for those categories. setList replaces the categories, allocates a fresh
 * fragment array and notifies the pager. getItem then creates each page lazily from its category
 * plus page_type, seachStr and isJingXuan, which are fixed at construction. refreshFragment passes
 * a search key to a page that has already been created.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.views.shape.ShapeView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.ui.home.mall.NewArrivalsAndMonthSaleFragment;

import java.util.ArrayList;
import java.util.List;

public class NewArrivalsAndMonthSalePageAdapter extends FragmentStatePagerAdapter {

    private List<GoodsClassifyModel.ListBean> nameList;
    /**
     * Indexed in parallel with nameList; an entry stays null until getItem first asks for that
     * position.
     */
    private NewArrivalsAndMonthSaleFragment[] fragments;
    private Context mContext;
    private String page_type = "";
    private String seachStr = "";
    private String isJingXuan = "0";

    public NewArrivalsAndMonthSalePageAdapter(Context context,FragmentManager fm, int behavior,String page_type,String seachStr,String isJingXuan) {
        super(fm, behavior);
        this.mContext = context;
        nameList = new ArrayList<>();

        this.page_type = page_type;
        this.seachStr = seachStr;
        this.isJingXuan=isJingXuan;
    }

    public void setList(List<GoodsClassifyModel.ListBean> lists) {
        nameList.clear();

        nameList.addAll(lists);
        // The new array drops every cached fragment, so pages built for the old list are not
        // reused for the new one.
        fragments = new NewArrivalsAndMonthSaleFragment[nameList.size()];
        notifyDataSetChanged();
    }


    public List<GoodsClassifyModel.ListBean> getNameList() {
        return nameList;
    }

    @Override
    public Fragment getItem(int position) {
        // At most one fragment is created per position for each list; later calls return the
        // cached instance.
        if (fragments[position] == null)
            fragments[position] = NewArrivalsAndMonthSaleFragment.getInstance(nameList.get(position), page_type, seachStr,isJingXuan);
        return fragments[position];
    }

    @Override
    public int getCount() {
        return nameList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return nameList.get(position).getCate_name();
    }

    public View getTabView(int position) {
        // Inflated with a null root, so the tab view's layout params come from the container the
        // caller adds it to.
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.icon_ckassif_view, null);
        ImageView iv_class_avatar = tabView.findViewById(R.id.iv_class_avatar);
        TextView tv_class_name = tabView.findViewById(R.id.tv_class_name);
        ShapeView viewLine = tabView.findViewById(R.id.viewLine);
        // Only position 0 gets black text and a visible viewLine, so the first tab starts out
        // looking selected while the others keep the layout defaults.
        if (position == 0) {
            tv_class_name.setTextColor(mContext.getResources().getColor(R.color.black));
            viewLine.setVisibility(View.VISIBLE);

        }
        // isSynthesis 1 uses the bundled icon_mall_all image; other entries load thumb_url as a
        // circle image, with the dagdh mipmap passed as the extra argument.
        if(1 == nameList.get(position).isSynthesis){
            iv_class_avatar.setImageResource(R.drawable.icon_mall_all);
        }else{
            LoadImageApi.getInstance().setCirclePicture(mContext, iv_class_avatar, nameList.get(position).getThumb_url(), R.mipmap.dagdh);
        }

        tv_class_name.setText(nameList.get(position).getCate_name());
        return tabView;
    }

    public void refreshFragment(int position, String key) {
        // Out-of-range positions and pages not yet created are ignored. fragments is only
        // allocated in setList, so setList must have run before this is called.
        if (position < 0 || position >= fragments.length || fragments[position] == null) {
            return;
        }

        fragments[position].seachRefresh(key);

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
        // after setList each position is rebuilt through getItem.
        return POSITION_NONE;

    }

}
