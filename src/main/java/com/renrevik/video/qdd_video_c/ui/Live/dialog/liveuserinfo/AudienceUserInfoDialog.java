/*
 * Loads one live-room member's profile through LiveAudiencePreSenter and shows it in a bottom
 * dialog, using either a card layout or a compact layout. onCreate reads userKey and scene_sn from
 * the arguments, and onCreateView builds the presenter and sends the request.
 * onApiLiveUserInfoDate then fills the views and stores the member's identity and flag values in
 * fields. Those fields are passed on when the manage button opens LiveUserMangerDialog, and that
 * dialog's callbacks write updated flags back into them. Tapping a name or avatar opens the user's
 * home page, but only for a logged-in session once a user_id has been loaded.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.liveuserinfo;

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

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogAudienceUserBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveAudiencePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveUserMangerDialog;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;

/**
 * Receives the profile result as the presenter's LiveAudienceView; the list and management
 * callbacks of that interface are left empty.
 */
public class AudienceUserInfoDialog extends DialogFragment implements LiveAudiencePreSenter.LiveAudienceView{

    //xml
    private DialogAudienceUserBinding binding=null;
    //PRESENETER
    private LiveAudiencePreSenter mPreSenter = null;
    private String scene_sn="";
    private String userKey="";//用户ID
    /**
     * Derived from this_role when the profile arrives, and left as "" when this_role is not one of
     * "0" to "3".
     */
    private String userIdentity="";//用户身份 4：观众 3：用户 2：委员 1：嘉宾
    private String is_boss;
    /**
     * This flag and the three below stay "0" until the response overwrites them; a
     * LiveUserMangerDialog callback can overwrite them again.
     */
    private String isAssist="0";//是否设为助理 0:未设置 1：已设置
    private String isAdmin="0";//是否否为管理 0:未设置 1：已设置
    private String isBlack="0";//是否否为黑名单用户 0:未设置 1：已设置
    private String isNoSpeck="0";//是否否为禁言用户 0:未设置 1：已设置
    private String notice_status="";//通知状态
    private LiveUserInfoModel mUserModel=null;

    /**
     * Set by the context constructor and overwritten in onAttach, so a fragment built through the
     * no-argument constructor still gets a context.
     */
    private Context mContext;
    public AudienceUserInfoDialog(Context context){
        super();
        this.mContext = context;
    }

    /**
     * Fragments re-created by the framework go through this no-argument constructor, which leaves
     * mContext to onAttach.
     */
    public AudienceUserInfoDialog(){
        super();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The dialog window is sized here: full width, height wrapped to content, transparent
     * background, pinned to the bottom. getDialog() is null-checked because a DialogFragment can
     * run without a dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(getDialog()!=null){
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            // A missing or blank argument becomes "", so the presenter request never receives null
            // for either key.
            userKey = StringUtils.isBlank(getArguments().getString("userKey"))? "" : getArguments().getString("userKey");
            scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn"))? "" : getArguments().getString("scene_sn");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before content is added to the window, so it comes
        // before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // onDestroyView sets binding to null, so a fresh inflate happens each time the view is
        // rebuilt after destruction.
        if(binding==null) {
            binding = DialogAudienceUserBinding.inflate(inflater, container, false);
        }
        View binding_root = binding.getRoot();
        // A view that still has a parent cannot be attached again, so the root is first detached
        // from any old parent.
        ViewGroup parent = (ViewGroup) binding_root.getParent();
        if (parent != null) {
            parent.removeView(binding_root);
        }

        // A new presenter is made on every view creation, and onDestroyView detaches it.
        mPreSenter = new LiveAudiencePreSenter(this,mContext);
        initView(); //初始化控件
        initDate();
        return binding_root;
    }

    /**
     * Listeners go on both layouts because which layout is visible is only decided later by
     * is_boss in the response. Both manage buttons lead to showLiveBaseDia, and both name and
     * avatar pairs lead to startUserInfo.
     */
    private void initView() {

        //管理
        binding.incluViewC.btCManger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLiveBaseDia(); //管理模态框
            }
        });
        //管理卡片
        binding.incluViewCard.btCardManger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLiveBaseDia(); //管理模态框
            }
        });

        //用户信息
        binding.incluViewC.itemCName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUserInfo();
            }
        });
        //用户头像
        binding.ivCAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUserInfo();
            }
        });

        //用户信息
        binding.incluViewCard.itemCardName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUserInfo();
            }
        });
        //用户头像
        binding.ivCardAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUserInfo();
            }
        });
    }

    /**
     * Taps do nothing when the user is logged out, when no profile has arrived yet (mUserModel
     * null), or when user_id is blank.
     */
    private void startUserInfo() {
        //先判断该用户是否登录
        boolean isLogin = UserInfoManager.isLogin();
        if (!isLogin) {
            return;
        }
        if (mUserModel == null || StringUtils.isBlank(mUserModel.getUser_id())) {
            //没有用户信息时不做处理
            return;
        }
        UserHomeActivity.start(mContext, mUserModel.getUser_id(), "");
    }

    /**
     * Closes this dialog first, then opens the manage dialog with a snapshot of the current
     * identity and flags. For example, with this_role "2", userIdentity "2" is sent together with
     * the server's assist, manager, black and speech values.
     */
    private void showLiveBaseDia() {
        dismiss();
        LiveUserMangerDialog liveUserMangerDialog = new LiveUserMangerDialog(getContext());
        Bundle bundle = new Bundle();
        bundle.putString("userIdentity",userIdentity);//用户身份 4：观众 3： 用户 2：委员 1：嘉宾
        bundle.putString("scene_sn",scene_sn);
        bundle.putString("userKey",userKey);
        bundle.putString("isAssist",isAssist);
        bundle.putString("isAdmin",isAdmin);
        bundle.putString("isBlack",isBlack);
        bundle.putString("isNoSpeck",isNoSpeck);
        bundle.putString("notice_status",notice_status);
        liveUserMangerDialog.setArguments(bundle);
        // The class name serves as the fragment tag.
        liveUserMangerDialog.show(getActivity().getSupportFragmentManager(), liveUserMangerDialog.getClass().getName());
        // Each callback replaces exactly one stored flag with the value reported back by the
        // manage dialog.
        liveUserMangerDialog.setLiveMangerListener(new LiveUserMangerDialog.onLiveMangerListener() {
            @Override
            public void settingAssistCallback(String isCallbackAssist) {
                isAssist = isCallbackAssist;
            }

            @Override
            public void settingMangerCallback(String isCallbackAdmin) {
                isAdmin = isCallbackAdmin;
            }

            @Override
            public void settingBlackCallback(String isCallbackBlack) {
                isBlack = isCallbackBlack;
            }

            @Override
            public void settingNoSpeckCallback(String isCallbackNoSpeck) {
                isNoSpeck = isCallbackNoSpeck;
            }

        });
    }

    /**
     * Sends a single profile request keyed by userKey and scene_sn; the result comes back through
     * onApiLiveUserInfoDate.
     */
    private void initDate() {
        mPreSenter.ApiLiveUserInfoDate(userKey,scene_sn);

    }

    @Override
    public void onApiLiveUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveOnlineUserList(LiveUserModel mUserListModel) {

    }

    /**
     * The role code is inverted: this_role "0" gives "4", "1" gives "3", "2" gives "2", and "3"
     * gives "1". A null or unknown this_role gives "", because "0".equals(null) is false.
     */
    @Override
    public void onApiLiveUserInfoDate(LiveUserInfoModel mUserInfoModel) {
        mUserModel = mUserInfoModel;
        if("0".equals(mUserInfoModel.getThis_role())){//观众
            userIdentity = "4";
        }else if("1".equals(mUserInfoModel.getThis_role())){//用户
            userIdentity = "3";
        }else if("2".equals(mUserInfoModel.getThis_role())){//委员
            userIdentity = "2";
        }else if("3".equals(mUserInfoModel.getThis_role())){//嘉宾
            userIdentity = "1";
        }else{
            userIdentity = "";
        }
        is_boss = mUserInfoModel.getIs_boss();
        isAssist=mUserInfoModel.getAssist();
        isAdmin=mUserInfoModel.getManager();
        isBlack=mUserInfoModel.getIs_black();
        isNoSpeck=mUserInfoModel.getIs_speech();
        notice_status=mUserInfoModel.getNotice_status();

        // is_boss "1" chooses the card layout (job, company, square avatar); any other value, null
        // included, chooses the compact layout.
        if ("1".equals(is_boss)) {
            //嘉宾View
            binding.incluViewC.viewC.setVisibility(View.GONE);
            binding.ivCAvatar.setVisibility(View.GONE);
            binding.incluViewCard.viewCard.setVisibility(View.VISIBLE);
            binding.viewCardAvatar.setVisibility(View.VISIBLE);
            //是本人、观众或角色为3时不显示管理按钮
            if("1".equals(mUserInfoModel.getIs_self())){
                binding.incluViewCard.btCardManger.setVisibility(View.INVISIBLE);
            }else if("4".equals(userIdentity)){//4是观众
                binding.incluViewCard.btCardManger.setVisibility(View.INVISIBLE);
            }else if("3".equals(mUserInfoModel.getRole())){
                binding.incluViewCard.btCardManger.setVisibility(View.INVISIBLE);
            }else{
                binding.incluViewCard.btCardManger.setVisibility(View.VISIBLE);
            }


            // Loads the avatar with a corner size taken from dp_10 and a solid colour as
            // placeholder.
            LoadImageApi.getInstance().setPicture(mContext, binding.ivCardAvatar, mUserInfoModel.getAvatar(), (int) mContext.getResources().getDimension(R.dimen.dp_10),R.color.color_57575F);
            //姓名
            binding.incluViewCard.itemCardName.setText(mUserInfoModel.getNickname());
            //职务
            binding.incluViewCard.itemCardJob.setText(mUserInfoModel.getJob_name());
            //公司
            binding.incluViewCard.itemCardGongsi.setText(mUserInfoModel.getCompany_name());
            //简介
            binding.incluViewCard.itemCardJianjie.setText(mUserInfoModel.getDesc());
            //赞
            binding.incluViewCard.viewZan.setVisibility(StringUtils.isBlanks(mUserInfoModel.getLike_num())?View.GONE:View.VISIBLE);
            binding.incluViewCard.itemCardZan.setText(mUserInfoModel.getLike_num());
            //关注
            binding.incluViewCard.viewGz.setVisibility(StringUtils.isBlanks(mUserInfoModel.getFollow_num())?View.GONE:View.VISIBLE);
            binding.incluViewCard.itemCardGuanzhu.setText(mUserInfoModel.getFollow_num());
            //粉丝
            binding.incluViewCard.viewFans.setVisibility(StringUtils.isBlanks(mUserInfoModel.getFan_num())?View.GONE:View.VISIBLE);
            binding.incluViewCard.itemCardFans.setText(mUserInfoModel.getFan_num());
            //渔豆
            binding.incluViewCard.viewYd.setVisibility(StringUtils.isBlanks(mUserInfoModel.getYudou())?View.GONE:View.VISIBLE);
            binding.incluViewCard.itemCardYd.setText(mUserInfoModel.getYudou());

        } else {
            // The compact layout applies the same show and hide pattern and the same three checks
            // for the manage button.
            binding.incluViewC.viewC.setVisibility(View.VISIBLE);
            binding.ivCAvatar.setVisibility(View.VISIBLE);
            binding.incluViewCard.viewCard.setVisibility(View.GONE);
            binding.viewCardAvatar.setVisibility(View.GONE);
            //是本人、观众或角色为3时不显示管理按钮
            if("1".equals(mUserInfoModel.getIs_self())){
                binding.incluViewC.btCManger.setVisibility(View.INVISIBLE);
            }else if("4".equals(userIdentity)){//4是观众
                binding.incluViewC.btCManger.setVisibility(View.INVISIBLE);
            } else if("3".equals(mUserInfoModel.getRole())){
                binding.incluViewC.btCManger.setVisibility(View.INVISIBLE);
            } else{
                binding.incluViewC.btCManger.setVisibility(View.VISIBLE);
            }



            // Loads the avatar as a circle, with erro_head as the fallback image.
            LoadImageApi.getInstance().setCirclePicture(mContext, binding.ivCAvatar, mUserInfoModel.getAvatar(),R.drawable.erro_head);
            //姓名
            binding.incluViewC.itemCName.setText(mUserInfoModel.getNickname());
            //简介
            binding.incluViewC.itemCJianjie.setText(mUserInfoModel.getDesc());
            //赞
            binding.incluViewC.viewZan.setVisibility(StringUtils.isBlanks(mUserInfoModel.getLike_num())?View.GONE:View.VISIBLE);
            binding.incluViewC.itemCZan.setText(mUserInfoModel.getLike_num());
            //关注
            binding.incluViewC.viewGz.setVisibility(StringUtils.isBlanks(mUserInfoModel.getFollow_num())?View.GONE:View.VISIBLE);
            binding.incluViewC.itemCGuanzhu.setText(mUserInfoModel.getFollow_num());
            //粉丝
            binding.incluViewC.viewFans.setVisibility(StringUtils.isBlanks(mUserInfoModel.getFan_num())?View.GONE:View.VISIBLE);
            binding.incluViewC.itemCFans.setText(mUserInfoModel.getFan_num());
            //渔豆
            binding.incluViewC.viewYd.setVisibility(StringUtils.isBlanks(mUserInfoModel.getYudou())?View.GONE:View.VISIBLE);
            binding.incluViewC.itemCYd.setText(mUserInfoModel.getYudou());
        }
    }


    @Override
    public void onApiLiveUserManagement(int type, int itemPosttion, String nickname) {

    }

    /**
     * Errors are ignored; the views stay unfilled and mUserModel stays null, so name and avatar
     * taps do nothing.
     */
    @Override
    public void onErrorCode(BaseModel mBaseModel) {

    }

    @Override
    public void onErrorThrowable() {

    }

    /**
     * The binding is cleared so the dialog no longer holds the destroyed views, and the presenter
     * created in onCreateView is detached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(binding!=null){
            binding=null;
        }
        if(mPreSenter!=null){
            mPreSenter.detachView();
        }
    }
}
