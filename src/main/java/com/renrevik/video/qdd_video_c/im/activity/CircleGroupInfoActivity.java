/*
 * Shows the detail page of one chat circle, identified by the room number passed in the intent.
 * The page has a collapsing header with the cover, logo, name and member counts, two swipeable
 * tabs, and a row of action buttons. Each onResume asks the presenter for the circle info. The
 * apiCircleInfo callback copies the response into fields that the click handlers read later, so
 * buttons act on the most recently loaded state. Other presenter callbacks (join, do-not-disturb,
 * free expansion) change those fields and the buttons in place. The source extra picks either a
 * layout with a join button or one with search, edit and management entries.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.VideoCoverUtil;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityImCircleInfoBinding;
import com.renrevik.video.qdd_video_c.dialog.CircleMoreDialog;
import com.renrevik.video.qdd_video_c.dialog.circle.ApplyCricleDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.dialog.CircleEquityInfoDialog;
import com.renrevik.video.qdd_video_c.im.fragment.CircleGroupSynopsisFragment;
import com.renrevik.video.qdd_video_c.im.fragment.CirclePersonListFragment;
import com.renrevik.video.qdd_video_c.presenter.CircleGroupInfoPresenter;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.GroupAdminActivity;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle.CreateCircleActivity;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle.InviteJoinCircleActivity;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MyPageAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CircleGroupInfoActivity extends BaseBindingPresenActivity<ActivityImCircleInfoBinding, CircleGroupInfoPresenter> implements CircleGroupInfoPresenter.CircleGroupInfoView {
    private String tuoyuUserId = "", user_key = "";//用户id,用户key
    private String room_no = "",  share_title = "", referra_share_desc = "", share_url = "";
    private int scrollDistance;//AppBar上滑的距离 ，设置判断toolbar 的alpha的值
    /**
     * Starts at "200" but apiCircleInfo overwrites it with the response's surplus_user_num. After
     * the first load, the invite screen receives that surplus value, not this default.
     */
    private String maxUserNum = "200";//圈子最多人数
    private String nickname;

    private String source = "";//来源是否从其他页面跳转。1：是
    /**
     * All of these stay null until the first apiCircleInfo callback. Handlers that pass them on,
     * such as the share and More buttons, hand over null if tapped before the first load.
     */
    private String strCircleLogo, strCircleName, role_type, room_disturb, is_top;
    private String circle_user_status;//我台在当前圈子中是否存在
    private String verify_status;//3未加入。参照circle_user_status判断用户进圈按钮
    private String join_verify;//1、申请入圈，0、自由入圈
    private String venue_id = "";//场馆id
    private String videoUrl = "", picUrl = "";//传递数据用的，
    /**
     * Null until the first info response arrives. The expand button checks for this, but
     * ApiCircleFreeExpand reads it directly.
     */
    private CircleInfoModel mCircleInfoModel = null;

    @Override
    protected CircleGroupInfoPresenter createPresenter() {
        return new CircleGroupInfoPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        user_key = getIntent().getStringExtra(W_LibsConsts.USER_KEY);
        room_no = getIntent().getStringExtra(W_LibsConsts.ROOM_NO);
        // Missing or blank source becomes "". Later checks therefore only need to compare against
        // "1".
        source = StringUtils.isBlank(getIntent().getStringExtra("source")) ? "" : getIntent().getStringExtra("source");
        // Makes the status bar transparent with dark icons, so the header image shows behind it.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.5f).init();
        //获取到toolbar的高度，设置成 AppBar 的滑动到顶部距离
        getBinding().llTitle.post(() -> {
            try {//防止有实例在toolbar被销毁后引起的空指针异常，try catch 不会影响程序运行
                CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) getBinding().toolbar.getLayoutParams();
                params.height = getBinding().llTitle.getHeight();
                getBinding().toolbar.setLayoutParams(params);
                scrollDistance = getBinding().llTitle.getHeight();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        });

        getBinding().appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            // The AppBar reports its offset as zero or negative while collapsing, so it is made
            // positive here. Until the posted runnable sets scrollDistance, it is 0, and any
            // nonzero offset takes the first branch.
            verticalOffset = Math.abs(verticalOffset);
            if (verticalOffset > scrollDistance) {
                getBinding().llTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_f7f8fa));
                getBinding().tvTitle.setVisibility(View.VISIBLE);
            } else {
                // Fades the title bar background in proportion to how far the header has
                // collapsed. Example: scrollDistance 300 and offset 270 give alpha 270/300*255 =
                // 229. Because the color is only applied when the offset is at least 255, an
                // offset of 150 leaves the bar transparent.
                int alpha = (int) (((float) verticalOffset / (float) scrollDistance) * 255);
                getBinding().llTitle.setBackgroundColor(verticalOffset >= 255 ? Color.argb(alpha, 26, 26, 28) : Color.TRANSPARENT);
                getBinding().tvTitle.setVisibility(View.GONE);
            }
        });
        onClickListener();
        // With source "1" the page acts as an entry point: it shows the join/enter button and
        // hides search and the top view. It also removes the edit icon from the name, since name
        // and avatar taps are ignored in this mode.
        if ("1".equals(source)) {
            getBinding().btSeach.setVisibility(View.GONE);
            getBinding().viewTop.setVisibility(View.GONE);
            getBinding().btState.setVisibility(View.VISIBLE);
            getBinding().tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            getBinding().btSeach.setVisibility(View.VISIBLE);
            getBinding().viewTop.setVisibility(View.VISIBLE);
            getBinding().btState.setVisibility(View.GONE);
        }

        setMagicIndicator();
    }

    private void onClickListener() {
        // Before the first info load, videoUrl and picUrl are still "" and role_type is null, and
        // these are passed as they are.
        getBinding().ivPic.setOnClickListener(v -> CircleBackgroundActivity.startCirclBackGround(mContext, videoUrl, picUrl, role_type, room_no));
        getBinding().btIsExpand.setOnClickListener(v -> {
            if (mCircleInfoModel == null) {
                return;
            }
            // Expand type "2" opens the equity dialog. Any other type asks for confirmation with
            // the server-provided message and then requests a free expansion, whose result arrives
            // in ApiCircleFreeExpand.
            if ("2".equals(mCircleInfoModel.getExpand_type())) {
                new CircleEquityInfoDialog(mContext, room_no).show();
            } else {
                DialogUtils.showDialog(mContext, mCircleInfoModel.getExpand_msg(), "取消", "确定", v1 -> {
                    mPresenter.ApiCircleFreeExpand(room_no);
                });
            }
        });

        getBinding().btState.setOnClickListener(v -> {
            if (!UserInfoManager.isLogin() || circle_user_status == null) {
                return;
            }
            // circle_user_status stays null until apiCircleInfo has run, so taps are ignored until
            // then. It means "1" joined, "0"/"2" not joined, "3"
            // applied or needs verify_status. Any other value does nothing.
            switch (circle_user_status) {
                case "1":
                    JumpUtil.jumpChatGroupActivity(mContext, "", room_no, strCircleLogo, strCircleName);
                    finish();
                    break;
                case "0":
                case "2":
                    // Circles that need approval open the application dialog. Open circles join
                    // directly through the presenter, and apiJoinCircle then switches the button
                    // to "进入圈子".
                    if ("1".equals(join_verify)) {//是否申请入圈?
                        ApplyCricleDialog dialog = new ApplyCricleDialog(mContext, room_no, 0, "");
                        dialog.show();
                        // A dialog result of "1" means the application was submitted: the status
                        // becomes "3" and the button turns grey. Any other result is treated as
                        // joined: the status becomes "1" and the button turns gold, so the next
                        // tap enters the chat.
                        dialog.setOnClickCallback((type, message, result) -> {
                            if ("1".equals(result)) {
                                circle_user_status = "3";
                                getBinding().btState.setText("已申请");
                                getBinding().btState.setGradientColor(ContextCompat.getColor(mContext, R.color.color_A1A6AC), ContextCompat.getColor(mContext, R.color.color_A1A6AC));
                            } else {
                                circle_user_status = "1";
                                getBinding().btState.setText("进入圈子");
                                getBinding().btState.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684), ContextCompat.getColor(mContext, R.color.color_B17F36));
                            }
                        });
                    } else {//  自由入圈
                        mPresenter.apiJoinCircle(room_no, "");
                    }
                    // Posted as soon as the button is tapped, before the dialog or the join
                    // request has finished. It carries join_verify so subscribers can tell an
                    // application from a direct join.
                    EventInfEntity entity = new EventInfEntity();
                    entity.id = R.id.join_cricle_status;
                    entity.name = join_verify;//1、申请入圈，0、自由入圈
                    EventBusManager.getInstance().postEvent(entity);
                    break;
                case "3":
                    // Status "3" with verify_status "3" repeats the apply-or-join flow of the
                    // "0"/"2" case, but posts no event. Status "3" with any other verify_status
                    // shows only the pending-review toast.
                    if ("3".equals(verify_status)) {
                        if ("1".equals(join_verify)) {//是否申请入圈?
                            ApplyCricleDialog dialog = new ApplyCricleDialog(mContext, room_no, 0, "");
                            dialog.show();
                            dialog.setOnClickCallback((type, message, result) -> {
                                if ("1".equals(result)) {
                                    circle_user_status = "3";
                                    getBinding().btState.setText("已申请");
                                    getBinding().btState.setGradientColor(ContextCompat.getColor(mContext, R.color.color_A1A6AC), ContextCompat.getColor(mContext, R.color.color_A1A6AC));
                                } else {
                                    circle_user_status = "1";
                                    getBinding().btState.setText("进入圈子");
                                    getBinding().btState.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684), ContextCompat.getColor(mContext, R.color.color_B17F36));
                                }
                            });
                        } else {//  自由入圈
                            mPresenter.apiJoinCircle(room_no, "");
                        }
                    } else {
                        toastMsg("已申请，审核中");
                    }
                    break;
            }
        });
        getBinding().btBack.setOnClickListener(v -> finish());
        // The search screen gets the same user key and room number this page received.
        getBinding().btSeach.setOnClickListener(v -> startActivity(new Intent(mContext, ImSeachMessageActivity.class).putExtra(W_LibsConsts.USER_KEY, user_key).putExtra(W_LibsConsts.ROOM_NO, room_no)));
        // Editing the circle through the name or avatar is only offered outside source "1" mode.
        getBinding().tvName.setOnClickListener(v -> {
            if (!"1".equals(source)) {
                CreateCircleActivity.start(mContext, room_no, "1");
            }
        });
        getBinding().ivAvatar.setOnClickListener(v -> {
            if (!"1".equals(source)) {
                CreateCircleActivity.start(mContext, room_no, "1");
            }
        });
        getBinding().btAddShare.setOnClickListener(v -> {
            // maxUserNum holds the surplus count once info has loaded. Example: a response with
            // surplus_user_num "37" makes the invite screen receive "37" instead of "200".
            InviteJoinCircleActivity.start(mContext, room_no, maxUserNum, strCircleLogo, strCircleName, "2");
        });
        getBinding().btMessage.setOnClickListener(v -> {
            // 是否免打扰 0-取消，1-设置
            mPresenter.apiSettingDisturb(room_no, room_disturb);
        });
        getBinding().btShareCircle.setOnClickListener(v -> {
            //分享圈子
            ShareDialogFragment mShareDialogFragment = new ShareDialogFragment(mContext, 7);
            Bundle mBundle = new Bundle();
            mBundle.putString(W_LibsConsts.SHARE_NICKNAME, "");
            mBundle.putString(W_LibsConsts.SHARE_AVATAR, strCircleLogo);
            mBundle.putString(W_LibsConsts.SHARE_TITLE, share_title);
            mBundle.putString(W_LibsConsts.SHARE_DESC, referra_share_desc);
            mBundle.putString(W_LibsConsts.SHARE_IMAGER, strCircleLogo);
            mBundle.putString(W_LibsConsts.SHARE_URL, share_url);
            mShareDialogFragment.setArguments(mBundle);
            mShareDialogFragment.show(getSupportFragmentManager(), mShareDialogFragment.getClass().getName());

        });
        // The dialog gets the latest is_top, role_type and nickname. Its listener writes the new
        // pin state back so that the next open shows it. nickname is kept current by
        // onMessageEvent.
        getBinding().btMore.setOnClickListener(v -> {
            CircleMoreDialog dialog = new CircleMoreDialog(mContext, room_no, is_top, role_type, nickname);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
            dialog.setListener(is_top -> {
                CircleGroupInfoActivity.this.is_top = is_top;
            });
        });
        // These three rows sit inside llCircleManageShow, which apiCircleInfo shows only when
        // role_type is not "0" and source is not "1".
        getBinding().rlCircleInfoExamine.setOnClickListener(v -> JumpUtil.jumpCircleReview(room_no, "0"));
        getBinding().rlCircleManage.setOnClickListener(v -> GroupAdminActivity.start(mContext, room_no));
        getBinding().rlCircleMall.setOnClickListener(v -> JumpUtil.jumpCircleMall(room_no, "3", "0"));
    }

    private MyPageAdapter mPageAdapter;
    private List<Fragment> viewList;

    /**
     * Builds two tab pages for the same room: synopsis first, member list second. Tab titles come
     * from DataBean.getCircleUserTab(), so the title list and the fragment list must stay in the
     * same order and have the same length.
     */
    private void setMagicIndicator() {
        viewList = new ArrayList<>();
        viewList.add(CircleGroupSynopsisFragment.getInstance(room_no));
        viewList.add(CirclePersonListFragment.getInstance(room_no));

        mPageAdapter = new MyPageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, viewList);
        getBinding().viewPage.setAdapter(mPageAdapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the other is
        // selected. Only the current one is resumed, because of
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        getBinding().viewPage.setOffscreenPageLimit(2);
        mPageAdapter.setModelList(DataBean.getCircleUserTab());
        getBinding().viewPage.setCurrentItem(0);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null tab list gives zero titles, and getTitleView is then never asked for an
                // index.
                return DataBean.getCircleUserTab() == null ? 0 : DataBean.getCircleUserTab().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setText(DataBean.getCircleUserTab().get(index).title);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setSelectedBold(true);
                simplePagerTitleView.setDeselectedBold(false);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(CircleGroupInfoActivity.this.getBaseContext(), R.color.gray_999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(CircleGroupInfoActivity.this.getBaseContext(), R.color.black));
                // Tapping a title jumps straight to its page without a scroll animation. The
                // indicator still follows because of the binding below.
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPage.setCurrentItem(index, false));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(dp(4));
                indicator.setLineWidth(dp(25));
                indicator.setRoundRadius(dp(4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_FFD274));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Connects pager scroll and selection callbacks to the indicator, so swiping moves the
        // underline and updates the selected title.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPage);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only once. Returning from edit, background, admin or review
        // screens therefore refreshes the header, counts and button states.
        mPresenter.apiCircleInfo(room_no);
    }

    @Override
    public void onUploadImageOssData(OSSBean ossBean, int requestId, Uri imageUri) {

    }

    @Override
    public void apiSettingDisturb(String roomDisturb) {
        // A returned "1" leaves the label "免打扰" with the im_yes_notice icon and stores "0" for the
        // next tap. Any other value shows "恢复通知" with im_user_notice and stores "1". These
        // pairings match the "0" and "1" branches used when info is loaded.
        if ("1".equals(roomDisturb)) {
            room_disturb = "0";
            getBinding().btMessage.setText("免打扰");
            getBinding().btMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.im_yes_notice, null), null, null);
        } else {
            room_disturb = "1";
            getBinding().btMessage.setText("恢复通知");
            getBinding().btMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.im_user_notice, null), null, null);
        }
    }

    @Override
    public void apiCircleInfo(CircleInfoModel mInfoModel) {
        mCircleInfoModel = mInfoModel;
        // Every field the click handlers depend on is refreshed here. This is why handlers tapped
        // before the first response either return early or pass along empty values.
        room_disturb = mInfoModel.getIs_roo_disturb();
        role_type = mInfoModel.getRole_type();
        nickname = mInfoModel.getNickname();
        is_top = mInfoModel.getIs_top();
        strCircleLogo = mInfoModel.getLogo();
        strCircleName = mInfoModel.getName();
        share_title = mInfoModel.getShare_title();//分享圈子的share
        referra_share_desc = mInfoModel.getShare_desc();//分享圈子的share
        share_url = mInfoModel.getShare_url();//分享圈子的shareurl
        maxUserNum = mInfoModel.getSurplus_user_num();

        circle_user_status = mInfoModel.getCircle_user_status();//判断是否加入了圈子 1
        verify_status = mInfoModel.getVerify_status();
        join_verify = mInfoModel.getJoin_verify(); //判断是否是申请入群还是自由通行
        venue_id = mInfoModel.getVenue_id();

        videoUrl = mInfoModel.getHead_video();//动态封面
        picUrl = mInfoModel.getHead_bg_img();//静态封面

        getBinding().tvTitle.setText(mInfoModel.getName());
        // A non-blank head video shows a thumbnail of it plus the play icon. Otherwise the static
        // background image is loaded and the play icon is hidden. Tapping the cover passes both
        // URLs on.
        if (!StringUtils.isBlank(mInfoModel.getHead_video())) {
            VideoCoverUtil.getVideoThumbnail2(mContext, getBinding().ivPic, mInfoModel.getHead_video(), R.color.gray_f7f8fa, 1);
            getBinding().ivPlay.setVisibility(View.VISIBLE);
        } else {
            LoadImageApi.getInstance().loadPicture2(mContext, getBinding().ivPic, mInfoModel.getHead_bg_img(), R.color.white);
            getBinding().ivPlay.setVisibility(View.GONE);
        }
        LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().ivAvatar, mInfoModel.getLogo(), R.drawable.erro_head);
        getBinding().tvName.setText(mInfoModel.getName());
        // Example: user_num 12 and max_user_num 200 produce "12名圈子成员 上限200".
        getBinding().tvNamePersonSize.setText(mInfoModel.getUser_num() + "名圈子成员 上限" + mInfoModel.getMax_user_num());

        // The badge for pending join reviews is hidden and emptied when StringUtils.isBlanks
        // reports the count as blank. Otherwise it shows the raw count string.
        getBinding().tvNum.setVisibility(StringUtils.isBlanks(mInfoModel.getWail_verify_num()) ? View.GONE : View.VISIBLE);
        getBinding().tvNum.setText(StringUtils.isBlanks(mInfoModel.getWail_verify_num()) ? "" : mInfoModel.getWail_verify_num());

        // Only source "1" mode shows btState, so only then is its label and color synced to
        // circle_user_status. Values other than "0" to "3" leave the button as it was.
        if ("1".equals(source)) {
            switch (circle_user_status) {
                case "1":
                    getBinding().btState.setText("进入圈子");
                    getBinding().btState.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684), ContextCompat.getColor(mContext, R.color.color_B17F36));
                    break;
                case "0":
                case "2":
                    getBinding().btState.setText("申请加入圈子");
                    getBinding().btState.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684), ContextCompat.getColor(mContext, R.color.color_B17F36));
                    break;
                case "3":
                    getBinding().btState.setText("已申请");
                    getBinding().btState.setGradientColor(ContextCompat.getColor(mContext, R.color.color_A1A6AC), ContextCompat.getColor(mContext, R.color.color_A1A6AC));
                    break;
            }
        }
        if (!"1".equals(source)) {
            // Role "0" hides the management rows and the edit icon. Any other role shows both and
            // adds a 6 px gap between the name and the icon.
            if ("0".equals(role_type)) {
                getBinding().llCircleManageShow.setVisibility(View.GONE);
                getBinding().tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                getBinding().llCircleManageShow.setVisibility(View.VISIBLE);
                Drawable drawable = getResources().getDrawable(R.mipmap.circle_edit_black);
                getBinding().tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                getBinding().tvName.setCompoundDrawablePadding(6);
            }
        }
        // Uses the response's own disturb flag: "1" shows "恢复通知". From then on, taps on btMessage
        // are handled by apiSettingDisturb.
        if ("1".equals(mInfoModel.getIs_roo_disturb())) {
            getBinding().btMessage.setText("恢复通知");
            getBinding().btMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.im_user_notice, null), null, null);
        } else {
            getBinding().btMessage.setText("免打扰");
            getBinding().btMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.im_yes_notice, null), null, null);
        }
    }


    @Override
    public void apiCircleUserProhibitList(CircleUserModel mCircleUserModel) {
    }


    @Override
    public void apiJoinCircle(String join_verify) {
        // Called after a direct join. It marks the user as joined and shows the gold "进入圈子"
        // button, so the next tap on btState opens the group chat.
        circle_user_status = "1";
        getBinding().btState.setText("进入圈子");
        getBinding().btState.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684), ContextCompat.getColor(mContext, R.color.color_B17F36));
    }

    @Override
    public void apiApprovalDate(int type, String head_bg_img, String head_video) {

    }

    @Override
    public void ApiCircleFreeExpand(BuyCircleEquityModel mModel) {
        // Closes the confirmation dialog and hides the expand button. It records is_expand "0" in
        // the cached model and shows the new member limit from the expansion response, keeping the
        // cached user count.
        DialogUtils.dismissDialog(mContext);
        getBinding().btIsExpand.setVisibility(View.GONE);
        mCircleInfoModel.setIs_expand("0");
        getBinding().tvNamePersonSize.setText(mCircleInfoModel.getUser_num() + "名圈子成员 上限" + mModel.getMax_user_num());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // Keeps the nickname up to date when another screen changes it. The More dialog then opens
        // with the new name without waiting for the next info load.
        if (mEntity.id == R.id.circle_nickname) {
            nickname = mEntity.name;
        }
    }
}
