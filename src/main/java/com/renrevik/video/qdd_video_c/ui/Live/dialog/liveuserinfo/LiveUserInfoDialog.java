/*
 * Shows the same member profile layout as a read-only dialog. The constructor takes the context,
 * userKey and scene_sn directly. onCreate inflates the layout, shows it at the bottom, creates
 * LiveAudiencePreSenter and sends the profile request. onApiLiveUserInfoDate fills the card layout
 * when is_boss is "1" and the compact layout otherwise, hiding the manage button in both. Name and
 * avatar taps open the user's home page, under the same login and loaded-profile conditions.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.liveuserinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.DialogAudienceUserBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveAudiencePreSenter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;

/**
 * Built on BaseDialog rather than a fragment, so its state lives only as long as this dialog
 * object.
 */
public class LiveUserInfoDialog extends BaseDialog implements LiveAudiencePreSenter.LiveAudienceView {
    //xml
    private DialogAudienceUserBinding binding=null;
    //PRESENETER
    private LiveAudiencePreSenter mPreSenter = null;
    private String scene_sn="";
    private String userKey="";//用户ID
    private String userIdentity="";//用户身份 4：观众 3：用户 2：委员 1：嘉宾
    private String is_boss;
    private String isAssist="0";//是否设为助理 0:未设置 1：已设置
    private String isAdmin="0";//是否否为管理 0:未设置 1：已设置
    private String isBlack="0";//是否否为黑名单用户 0:未设置 1：已设置
    private String isNoSpeck="0";//是否否为禁言用户 0:未设置 1：已设置
    private String notice_status="";//通知状态
    private LiveUserInfoModel mUserModel=null;
    private Context mContext;

    /**
     * userKey and scene_sn are stored exactly as given, with no blank check, and are later passed
     * straight to the presenter request.
     */
    public LiveUserInfoDialog(Context context,String userKey,String scene_sn){
        super(context);
        this.mContext = context;
        this.userKey = userKey;
        this.scene_sn = scene_sn;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the dialog's own inflater and set as its whole content.
        binding = DialogAudienceUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.BOTTOM, true);
        // A touch outside the dialog closes it.
        setCanceledOnTouchOutside(true);

        // The presenter receives this dialog as its view and the stored context.
        mPreSenter = new LiveAudiencePreSenter(this,mContext);

        initDate();//初始化数据
        initView();//初始化控件

    }

    /**
     * One request per onCreate; the result is delivered to onApiLiveUserInfoDate.
     */
    private void initDate() {
        mPreSenter.ApiLiveUserInfoDate(userKey,scene_sn);
    }

    /**
     * The manage buttons get listeners that do nothing, so tapping them has no effect. Name and
     * avatar taps on both layouts go to startUserInfo.
     */
    private void initView() {
        //管理按钮不做处理
        binding.incluViewC.btCManger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //管理卡片按钮不做处理
        binding.incluViewCard.btCardManger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Does nothing when logged out, before a profile has arrived, or when user_id is blank; the
     * third argument is always "".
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

    private void showLiveBaseDia() {
        dismiss();
    }

    /**
     * this_role maps to userIdentity in reverse order: for example "0" gives "4" and "3" gives
     * "1", and any other value, null included, gives "". The flag fields are copied from the
     * response unchanged.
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
        isAssist = mUserInfoModel.getAssist();
        isAdmin = mUserInfoModel.getManager();
        isBlack = mUserInfoModel.getIs_black();
        isNoSpeck = mUserInfoModel.getIs_speech();
        notice_status = mUserInfoModel.getNotice_status();

        // is_boss "1" selects the card layout; any other value, null included, selects the compact
        // one.
        if ("1".equals(is_boss)) {
            //嘉宾View
            binding.incluViewC.viewC.setVisibility(View.GONE);
            binding.ivCAvatar.setVisibility(View.GONE);
            binding.incluViewCard.viewCard.setVisibility(View.VISIBLE);
            binding.viewCardAvatar.setVisibility(View.VISIBLE);
            //不显示管理按钮
           binding.incluViewCard.btCardManger.setVisibility(View.INVISIBLE);
            // Square-cornered avatar sized by dp_10, with a colour placeholder.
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
            // Each count row is hidden when StringUtils.isBlanks reports its value blank, and its
            // text is set either way.
            binding.incluViewCard.itemCardYd.setText(mUserInfoModel.getYudou());

        } else {
            binding.incluViewC.viewC.setVisibility(View.VISIBLE);
            binding.ivCAvatar.setVisibility(View.VISIBLE);
            binding.incluViewCard.viewCard.setVisibility(View.GONE);
            binding.viewCardAvatar.setVisibility(View.GONE);
            // The manage button is hidden in the compact layout as well, whatever the member's
            // role.
            binding.incluViewC.btCManger.setVisibility(View.INVISIBLE);
            // Circular avatar with erro_head as the fallback image.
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
    public void onApiLiveOnlineUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveUserManagement(int type, int itemPosttion, String nickname) {

    }

    /**
     * Errors leave the dialog unfilled, and mUserModel stays null, so name and avatar taps do
     * nothing.
     */
    @Override
    public void onErrorCode(BaseModel mBaseModel) {

    }

    @Override
    public void onErrorThrowable() {

    }
}
