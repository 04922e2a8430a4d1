/*
 * Shows a course's chapters as an expandable list and lets the user pick a video to play.
 * getInstance packs the course model and purchase parameters into arguments, and initEvent reads
 * them back before building the list. Tapping a chapter's arrow opens or closes it. Tapping a
 * video does one of three things: nothing when source is "1", a purchase prompt when the course is
 * unbought and the video is not free, or else it marks that video as the only checked one. In the
 * last case the video and section ids go to the hosting activity, which onAttach requires to
 * implement OnDataCallback.
 */
package com.renrevik.video.qdd_video_c.ui.home.curriculum;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.bean.CourseDetailModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentCourseChapterBinding;
import com.renrevik.video.qdd_video_c.ui.adapter.course.CourseChapterTitleAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

public class CourseChapterFragment extends BaseBindingLazyPresenFragment<FragmentCourseChapterBinding, BasePresenter> {

    /**
     * Read from the "mCourseDetailModel" argument in initEvent; if it is null or has no chapters,
     * no adapter is attached and the list stays blank.
     */
    private CourseDetailModel mCourseDetailModel = null;
    private CourseChapterTitleAdapter mHeadAdapter = null;

    private OnDataCallback onDataCallback = null;
    private String courseId = "";
    private String extensionUserKey = "";
    private String roomNo = "";
    /**
     * Defaults to "0", but initEvent overwrites it with "" when the argument is blank, so video
     * taps then go through the normal checks.
     */
    private String source = "0";
    private String sceneNn = "";
    /**
     * Implemented by the host activity; data receives the tapped video's id and sectionId its
     * section id.
     */
    public interface OnDataCallback {
        void onDataReceived(String data,String sectionId);
    }

    @Override
    protected BasePresenter createPresenter() {return null;}

    /**
     * Attaching to an activity that does not implement OnDataCallback throws, so every host of
     * this fragment must implement it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDataCallback) {
            onDataCallback = (OnDataCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnDataCallback");
        }
    }

    /**
     * The bundle keys here must match the ones initEvent reads; the model travels through
     * putSerializable, so CourseDetailModel has to be Serializable.
     */
    public static CourseChapterFragment getInstance(String source,CourseDetailModel mCourseDetailModel,String courseId,String extensionUserKey,String roomNo,String sceneNn) {
        Bundle bundle = new Bundle();
        bundle.putString("source",source);
        bundle.putSerializable("mCourseDetailModel",mCourseDetailModel);
        bundle.putString("courseId",courseId);
        bundle.putString("extensionUserKey",extensionUserKey);
        bundle.putString("roomNo",roomNo);
        bundle.putString("sceneNn",sceneNn);
        CourseChapterFragment fragment = new CourseChapterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEvent() {
        mCourseDetailModel = (CourseDetailModel) getArguments().getSerializable("mCourseDetailModel");
        // Missing or blank arguments become "", so the later string comparisons and the order jump
        // never receive null.
        courseId = StringUtils.isBlank(getArguments().getString("courseId"))?"":getArguments().getString("courseId");
        extensionUserKey = StringUtils.isBlank(getArguments().getString("extensionUserKey"))?"":getArguments().getString("extensionUserKey");
        roomNo = StringUtils.isBlank(getArguments().getString("roomNo"))?"":getArguments().getString("roomNo");
        source = StringUtils.isBlank(getArguments().getString("source"))?"":getArguments().getString("source");
        sceneNn = !StringUtils.isBlank(getArguments().getString("sceneNn"))?getArguments().getString("sceneNn"):"";

        if (mCourseDetailModel!=null && !mCourseDetailModel.getCourse_info().getChapter_list().isEmpty()){
            if (!mCourseDetailModel.getCourse_info().getChapter_list().get(0).getVideo_list().isEmpty()) {
                // Pre-checks the first video of the first chapter so the list opens with that item
                // selected.
                mCourseDetailModel.getCourse_info().getChapter_list().get(0).getVideo_list().get(0).isCheck = 1;
            }
            mHeadAdapter = new CourseChapterTitleAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            getBinding().rvList.setLayoutManager(manager);
            getBinding().rvList.setAdapter(mHeadAdapter);

            mHeadAdapter.setNewData(mCourseDetailModel.getCourse_info().getChapter_list());
            mHeadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.bt_arrow:
                        // Flips only this chapter's isExpanded flag and rebinds that single row,
                        // leaving other chapters' states as they are.
                        if (mHeadAdapter.getData().get(position).isExpanded) {
                            mHeadAdapter.getData().get(position).isExpanded = false;
                        } else {
                            mHeadAdapter.getData().get(position).isExpanded = true;
                        }
                        mHeadAdapter.notifyItemChanged(position);
                        break;
                    default:
                        break;
                }
            });
            mHeadAdapter.setOnCourseVideoItemListener((adapter, i, position) -> {

                // When source is "1", video taps are ignored entirely.
                if ("1".equals(source)) return;

                // The prompt appears only when both buy_status and is_free are "0". For example,
                // in an unbought course a video with is_free "1" skips the prompt and is selected
                // normally.
                if ("0".equals(mCourseDetailModel.getBuy_status()) && "0".equals(adapter.getData().get(position).getIs_free())) {
                    DialogUtils.showDialog(mContext, "请报名后开始学习", "取消", "购买并报名", view -> {
                        // The confirm button leads to order confirmation only when is_allow_buy is
                        // "1"; otherwise it shows the off-sale toast, and the dialog is dismissed
                        // either way.
                        if ("1".equals(mCourseDetailModel.getIs_allow_buy())){
                            JumpUtil.jumpConfirmTheOrder(mContext,courseId,extensionUserKey,roomNo,sceneNn);
                        }else {
                            toastMsg("课程已下架");
                        }
                        DialogUtils.dismissDialog(mContext);
                    });
                    return;
                }
                // Clears isCheck in every chapter, not just the tapped one, so only one video
                // across the whole course stays checked; adapter here is the tapped chapter's
                // video list.
                for (CourseDetailModel.CourseInfoBean.ChapterListBean bean : mHeadAdapter.getData()){
                    for (CourseDetailModel.CourseInfoBean.ChapterListBean.VideoListBean bean1 : bean.getVideo_list()){
                        bean1.isCheck = 0;
                    }
                }
                mHeadAdapter.notifyDataSetChanged();
                adapter.getData().get(position).isCheck = 1;
                adapter.notifyDataSetChanged();
                if (onDataCallback!=null){
                    onDataCallback.onDataReceived(adapter.getData().get(position).getVideo_id(),adapter.getData().get(position).getSection_id());
                }
            });
        }
    }

    /**
     * Nothing to load; all setup happens in initEvent from the arguments.
     */
    @Override
    protected void initData() {

    }

}
