/*
 * Bottom sheet listing stream resolutions for a live scene, filled through the resolution
 * presenter. A user with identity "1" whose isAnchorOpen flag is not "1" sees the anchor list.
 * Tapping an item there asks the server to apply it, and the success callback passes the item to
 * the listener and closes. Everyone else sees the pull-url list, with the previously used entry
 * marked; a tap passes the entry straight to the listener and closes, with no server call. Only
 * one of the two adapters is built per view, matching the presenter request made in initDate.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveBaseListBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveResolutionPreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.AnchorLiveResolutAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.OtherLiveResolutAdapter;

import java.util.List;

/**
 * 直播 分辨率弹框
 * */
public class LiveResolutionDialog extends DialogFragment implements LiveResolutionPreSenter.LiveResolutionView {

    private DialogLiveBaseListBinding binding = null;
    private Context mContext = null;

    /**
     * The anchor callback fires only after the server accepts the setting, while the other fires
     * directly on tap.
     */
    public interface onResolutionListener{
        void onAnchorReverseCamera(AnchorLiveInfoModel.ResolutionListBean resolutionListBean);
        void onOtherReverseCamera(LiveInitInfoModel.PullUrlListBean resolutionListBean);
    }
    private onResolutionListener mResolutionListener = null;
    private LiveResolutionPreSenter mPreSenter = null;
    //身份 0 1主播  2粉丝 3房管 4观众
    private String userIdentity = "";
    private String scene_sn = "";
    //是否是主播正常开播  0 否 1是
    private String isAnchorOpen = "0";

    private AnchorLiveResolutAdapter mAnchorAdapter = null;
    private OtherLiveResolutAdapter mOtherAdapter = null;

    //观众端直播间进入时默认选中的分辨率
    private LiveInitInfoModel.PullUrlListBean mItemSpectatorResolution = null;

    public LiveResolutionDialog(){
    }

    public LiveResolutionDialog(Context context){
        this.mContext = context;
    }

    public void setResolutionListener(onResolutionListener listener){
        this.mResolutionListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Blank values fall back to defaults: scene "", identity "4", open flag "0".
            scene_sn = (StringUtils.isBlank(getArguments().getString("scene_sn"))? "" : getArguments().getString("scene_sn"));
            userIdentity = (StringUtils.isBlank(getArguments().getString("userIdentity"))? "4" : getArguments().getString("userIdentity"));
            // The previous spectator choice is read only for identities other than "1"; for "1" it
            // stays null.
            if (!"1".equals(userIdentity)) {
                mItemSpectatorResolution = (LiveInitInfoModel.PullUrlListBean) getArguments().getSerializable("mItemSpectatorResolution");
            }
            isAnchorOpen = (StringUtils.isBlank(getArguments().getString("isAnchorOpen"))? "0" : getArguments().getString("isAnchorOpen"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //内容会随着内容多少自适应高度
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding==null){
            binding = DialogLiveBaseListBinding.inflate(inflater,container,false);
        }
        View view = binding.getRoot();
        ViewGroup parentView = (ViewGroup) view.getParent();
        if (parentView != null) {
            parentView.removeView(view);
        }
        // Falls back to the host context when the no-argument constructor was used; both adapters
        // are built with this context.
        if (mContext == null){
            mContext = getContext();
        }
        mPreSenter = new LiveResolutionPreSenter(this,getActivity());
        initView();
        initDate();
        return view;
    }

    private void initView() {
        binding.btDiss.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Worked case: identity "1" with isAnchorOpen "1" takes the else branch and loads the pull-url
     * list with no previous choice, so the is_selected flags stay as the server sent them.
     */
    private void initDate() {
        //身份 0 1主播  2粉丝 3房管 4观众
        if ("1".equals(userIdentity) && !"1".equals(isAnchorOpen)){
            initAnchorAdapter();
            mPreSenter.ApiAnchorLiveResolutDate(scene_sn);
        }else {
            initOtherAdapter();
            mPreSenter.ApiOtherEndLiveResolutDate(scene_sn);
        }
    }

    /**
     * 主播端分辨率列表
     * */
    @Override
    public void onApiAnchorLiveResolutDate(AnchorLiveInfoModel mAnchorLiveModel) {
        // mAnchorAdapter exists only on the anchor path set up in initDate, and the server list
        // replaces its contents.
        mAnchorAdapter.setNewData(mAnchorLiveModel.getResolution_list());
    }
    /**
     * 观众端端 分辨率信息
     * */
    @Override
    public void onApiOtherEndLiveResolutDate(LiveInitInfoModel mInfoModel) {
        //观众端上次默认选中的分辨率
        if (mItemSpectatorResolution != null && !StringUtils.isBlanks(mItemSpectatorResolution.getUrl())){
            // Clears every flag, then sets "1" on each entry whose type equals the previous
            // choice's type. With three entries and a match on the second, the flags become 0, 1,
            // 0; with no match, none stays selected.
            List<LiveInitInfoModel.PullUrlListBean> oldList = mInfoModel.getPull_url_list();
            for (LiveInitInfoModel.PullUrlListBean model : oldList) {
                model.setIs_selected("0");
                if (mItemSpectatorResolution.getType().equals(model.getType())){
                    model.setIs_selected("1");
                }
            }
        }
        mOtherAdapter.setNewData(mInfoModel.getPull_url_list());
    }
    /**
     * 主播设置分辨率
     * */
    @Override
    public void onApiSettingAnchorResolut(AnchorLiveInfoModel.ResolutionListBean itemResolut) {
        // Passes the accepted item on and then closes, so a failed request leaves the dialog open.
        if (mResolutionListener != null){
            mResolutionListener.onAnchorReverseCamera(itemResolut);
        }
        dismiss();
    }

    /**设置主播端提取流分辨率*/
    private void initAnchorAdapter(){
        mAnchorAdapter = new AnchorLiveResolutAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mAnchorAdapter);

        mAnchorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Sends the tapped item to the server rather than applying it here;
            // onApiSettingAnchorResolut finishes the change.
            mPreSenter.ApiSettingAnchorResolut(scene_sn,mAnchorAdapter.getData().get(position));
        });
    }
    /**设置观众端端分辨率*/
    private void initOtherAdapter(){
        mOtherAdapter = new OtherLiveResolutAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mOtherAdapter);

        mOtherAdapter.setOnItemClickListener((adapter, view, position) -> {
            //开始切换
            if (mResolutionListener != null){
                // Switching on the spectator side needs no server call, so the tapped entry goes
                // straight to the listener.
                mResolutionListener.onOtherReverseCamera(mOtherAdapter.getData().get(position));
            }
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes the next onCreateView inflate a fresh one, and the presenter
        // is detached along with the view.
        binding = null;
        if (mPreSenter != null){
            mPreSenter.detachView();
        }
    }


    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }
}
