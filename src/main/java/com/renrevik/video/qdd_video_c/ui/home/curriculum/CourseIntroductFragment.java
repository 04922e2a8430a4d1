/*
 * Shows a course introduction as a vertical list with a text header above it. getInstance stores
 * three strings as arguments, and initEvent reads them into fields before building the header,
 * which copies two of them into its text views. The third string, content, is split into a list by
 * StringUtils.StringTolist, and that list fills the rows. When content is blank, only the header
 * shows above an empty list.
 */
package com.renrevik.video.qdd_video_c.ui.home.curriculum;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentCourseIntroductBinding;
import com.renrevik.video.qdd_video_c.ui.adapter.course.CourseIntroductAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *  课程介绍
 */
public class CourseIntroductFragment extends BaseBindingLazyPresenFragment<FragmentCourseIntroductBinding, BasePresenter> {

    private String des = "";
    private String contentDesc = "";
    private String content = "";
    private CourseIntroductAdapter mAdapter = null;
    /**
     * Holds the items split from content; stays null when content is blank.
     */
    private List<String> mPicList = null;

    @Override
    protected BasePresenter createPresenter() {return null;}

    public static CourseIntroductFragment getInstance(String des,String contentDesc,String content) {
        Bundle bundle = new Bundle();
        bundle.putString("des",des);
        bundle.putString("contentDesc",contentDesc);
        bundle.putString("content",content);
        CourseIntroductFragment fragment = new CourseIntroductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEvent() {
        des = getArguments().getString("des");
        contentDesc = getArguments().getString("contentDesc");
        content = getArguments().getString("content");
        mAdapter = new CourseIntroductAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvPic.setLayoutManager(manager);
        getBinding().rvPic.setAdapter(mAdapter);

        // The header must be built after the fields above are assigned, because getHeadView copies
        // des and contentDesc into its text views when it runs.
        mAdapter.setHeaderView(getHeadView());

        // Blank content still sets an empty list, so the header is shown with no rows below it.
        if (!StringUtils.isBlanks(content)) {
            mPicList = StringUtils.StringTolist(content);
            mAdapter.setNewData(mPicList);
        } else {
            mAdapter.setNewData(new ArrayList<>());
        }

    }

    @Override
    protected void initData() {

    }

    private View getHeadView() {
        // Inflating with rvPic as the parent but without attaching gives the header RecyclerView
        // layout params, while the adapter adds it itself.
        View headView = getLayoutInflater().inflate(R.layout.head_courseintroduct, getBinding().rvPic, false);
        TextView view1 = headView.findViewById(R.id.tv_des);
        TextView view2 = headView.findViewById(R.id.tv_course_des);
        view1.setText(des);
        view2.setText(contentDesc);
        return headView;
    }
}
