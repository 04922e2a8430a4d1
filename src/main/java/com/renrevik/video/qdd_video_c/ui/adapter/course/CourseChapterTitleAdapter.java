/*
 * Binds each course chapter row: its title, an up or down arrow, and a nested vertical list of the
 * chapter's videos that is shown only while the chapter's isExpanded flag is set. Taps on the
 * arrow button go through the base adapter's child-click mechanism. Taps on a video go to the
 * registered CourseVideoItemListener, along with the chapter's holder position and the video's
 * index.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.course;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.CourseDetailModel;
import com.renrevik.video.qdd_video_c.R;

public class CourseChapterTitleAdapter extends BaseQuickAdapter<CourseDetailModel.CourseInfoBean.ChapterListBean,BaseViewHolder> {

    private RecyclerView rvVideoList;
    private Context mContext;
    private CourseVideoAdapter mVideoAdapter=null;
    private CourseVideoItemListener onCourseVideoItemListener=null;

    /**
     * The video click handler built in convert reads this field when the tap happens, not at bind
     * time, so a listener set later also applies to rows that are already bound.
     */
    public void setOnCourseVideoItemListener(CourseVideoItemListener onCourseVideoItemListener) {
        this.onCourseVideoItemListener = onCourseVideoItemListener;
    }

    public CourseChapterTitleAdapter(Context context) {
        super(R.layout.adapter_course_head);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailModel.CourseInfoBean.ChapterListBean item) {
        helper.setText(R.id.tv_title_name,item.getTitle());
        // isExpanded chooses both the arrow icon and the nested list's visibility; setGone with
        // true shows the list and with false removes it from the layout.
        if(item.isExpanded){
            helper.setImageResource(R.id.iv_arrow,R.mipmap.icon_up_arrow);
            helper.setGone(R.id.rv_video_list,true);
        }else {
            helper.setImageResource(R.id.iv_arrow,R.mipmap.icon_down_arrow);
            helper.setGone(R.id.rv_video_list,false);
        }
        helper.addOnClickListener(R.id.bt_arrow);
        // A new CourseVideoAdapter and layout manager are created on each bind, so a recycled
        // holder does not keep the previous chapter's videos; a chapter with no videos clears the
        // nested adapter instead.
        if(!item.getVideo_list().isEmpty()){
            RecyclerView videoList=helper.getView(R.id.rv_video_list);
            CourseVideoAdapter adapter=new CourseVideoAdapter(mContext);
            LinearLayoutManager manager=new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            videoList.setLayoutManager(manager);
            videoList.setAdapter(adapter);
            adapter.setNewData(item.getVideo_list());
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // helper.getPosition() is read at tap time and gives the chapter's current holder
                // position, while position is the video's index within that chapter's list.
                onCourseVideoItemListener.CourseVideoItemListener(adapter,helper.getPosition(),position);
            });
        }else{
            ((RecyclerView)helper.getView(R.id.rv_video_list)).setAdapter(null);
        }
    }

    /**
     * Callback for video taps; adapter is the nested adapter that owns the tapped video, so the
     * receiver can change its items and refresh it.
     */
    public interface CourseVideoItemListener{
        public void CourseVideoItemListener(CourseVideoAdapter adapter,int head_position,int item_position);
    }
}
