/*
 * Shows a circle's industry, city and description, and lets members with edit rights open the
 * circle editor. The room number comes from the arguments, and each resume asks the presenter for
 * the circle info. The apiCircleInfo callback then fills the text fields and sets the edit icons
 * and rows from the role type. The other presenter-view callbacks do nothing on this screen.
 */
package com.renrevik.video.qdd_video_c.im.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.databinding.FragmentCircleChatSynopsisBinding;
import com.renrevik.video.qdd_video_c.presenter.CircleGroupInfoPresenter;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle.CreateCircleActivity;

public class CircleGroupSynopsisFragment extends BaseBindingLazyPresenFragment<FragmentCircleChatSynopsisBinding, CircleGroupInfoPresenter> implements CircleGroupInfoPresenter.CircleGroupInfoView {

    private String roomNo;
    private String role_type;

    @Override
    protected CircleGroupInfoPresenter createPresenter() {
        return new CircleGroupInfoPresenter(this, mContext);
    }

    /**
     * The key "roomNo" must match the one initEvent reads back, or roomNo stays null.
     */
    public static CircleGroupSynopsisFragment getInstance(String roomNo) {
        Bundle args = new Bundle();
        args.putString("roomNo", roomNo);
        CircleGroupSynopsisFragment fragment = new CircleGroupSynopsisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            roomNo = getArguments().getString("roomNo");
        }
        // All three edit icons open the same editor screen with the room number and "1".
        getBinding().ivCircleSynopsisIndustryEdit.setOnClickListener(view->{
            CreateCircleActivity.start(mContext,roomNo,"1");
        });
        getBinding().ivCircleSynopsisCityEdit.setOnClickListener(view->{
            CreateCircleActivity.start(mContext,roomNo,"1");
        });
        getBinding().ivCircleSynopsisDesc.setOnClickListener(view->{
            CreateCircleActivity.start(mContext,roomNo,"1");
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume, not once in initData, reloads the info when the user returns
        // from the editor, so edits show at once.
        mPresenter.apiCircleInfo(roomNo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void apiCircleInfo(CircleInfoModel mInfoModel) {
        role_type = mInfoModel.getRole_type();
        // Role "0" is read-only: edit icons are hidden and empty industry or city rows are
        // collapsed. Any other value, including null, shows every icon and row.
        if ("0".equals(role_type)){
            getBinding().ivCircleSynopsisIndustryEdit.setVisibility(View.GONE);
            getBinding().ivCircleSynopsisCityEdit.setVisibility(View.GONE);
            getBinding().ivCircleSynopsisDesc.setVisibility(View.GONE);
            // getIndustry_list() must not be null, since it is dereferenced here and again below.
            getBinding().viewHangye.setVisibility(mInfoModel.getIndustry_list().isEmpty()?View.GONE:View.VISIBLE);
            getBinding().viewCity.setVisibility(StringUtils.isBlank(mInfoModel.getProvince_name())?View.GONE:View.VISIBLE);
        }else{
            getBinding().ivCircleSynopsisIndustryEdit.setVisibility(View.VISIBLE);
            getBinding().ivCircleSynopsisCityEdit.setVisibility(View.VISIBLE);
            getBinding().ivCircleSynopsisDesc.setVisibility(View.VISIBLE);
            getBinding().viewHangye.setVisibility(View.VISIBLE);
            getBinding().viewCity.setVisibility(View.VISIBLE);
        }
        if (!mInfoModel.getIndustry_list().isEmpty()){
            // Joins the first industry's name with the name of its first child, with no separator
            // (e.g. "A" + "B" gives "AB"). The first entry must have at least one child.
            getBinding().tvCircleSynopsisIndustryContent.setText(mInfoModel.getIndustry_list().get(0).getCate_name()+
                    mInfoModel.getIndustry_list().get(0).getChild_list().get(0).getCate_name());
        }else{
            // Placeholder shown when the circle has no industry.
            getBinding().tvCircleSynopsisIndustryContent.setText("行业");
        }
        // Province and city are joined with no separator.
        getBinding().tvCircleSynopsisCityContent.setText(mInfoModel.getProvince_name()+mInfoModel.getCity_name());
        if (!StringUtils.isBlank(mInfoModel.getDesc())){
            getBinding().tvCircleSynopsisDesc.setText(mInfoModel.getDesc());
        }else{
            // A blank description sets only a hint and leaves the text itself as it was.
            getBinding().tvCircleSynopsisDesc.setHint("输入圈子简介");
        }
    }

    /**
     * The rest of the presenter-view interface is not used by this screen.
     */
    @Override
    public void onUploadImageOssData(OSSBean ossBean, int type, Uri imgPath) {
    }

    @Override
    public void apiSettingDisturb(String room_disturb) {
    }

    @Override
    public void apiCircleUserProhibitList(CircleUserModel mInfoModel) {
    }

    @Override
    public void apiApprovalDate(int type, String head_bg_img, String head_video) {

    }

    @Override
    public void apiJoinCircle(String app_code) {

    }

    @Override
    public void ApiCircleFreeExpand(BuyCircleEquityModel mModel) {
    }
}
