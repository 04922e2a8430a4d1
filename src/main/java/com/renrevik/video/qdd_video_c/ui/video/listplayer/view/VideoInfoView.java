/*
 * Renders the overlay for one item of a vertical video list. It inflates a layout and binds a
 * VideoListBean into the author avatar, counters, folded title, music line, goods strip or panel,
 * time/IP line and sync status. It also drives a seek bar from the player's media info and
 * playback position. setVideoInfo or setRest must run before the other bind helpers or the panel
 * close button, because they all read the stored videoInfo. Taps are forwarded with the row index
 * given to setOnItemClickListener, and finished drags report through OnSeekListener. The title
 * fold result and the panel-closed flag are written back into the bean, so a reused view can
 * restore them without recomputing.
 */
package com.renrevik.video.qdd_video_c.ui.video.listplayer.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.dallalor.mclibrary.utils.currency.DataUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.CircleImageView;
import com.dallalor.mclibrary.views.RotateImageView;
import com.dallalor.mclibrary.views.marque.MarqueTextView;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.utils.TimeFormater;
import com.renrevik.video.qdd_video_c.utils.PriceUtil;

import pl.droidsonroids.gif.GifImageView;

/**
 * Child references are resolved once in the constructor, and every bind call afterwards only
 * changes their text, images and visibility. The same instance can therefore be rebound to a
 * different bean.
 */
public class VideoInfoView extends RelativeLayout {

    /**
     * Ring animation around the avatar, shown and played while the bean's is_live value is
     * non-blank.
     */
    private LottieAnimationView headRing;
    /**
     * viewLeft is hidden whenever a meeting banner is present; viewPrice and viewCard take turns
     * inside the large goods panel, depending on the goods type.
     */
    private LinearLayout viewLeft, viewPrice, viewCard;
    /**
     * Info block that setGoodsView hides while the large goods panel is open and shows again for
     * the strip or no-goods cases.
     */
    private LinearLayout llInfo;
    private CircleImageView ivHeader;
    /**
     * Each counter shows the formatted count, or a fixed word label when the formatted value is
     * "0".
     */
    private MyTextView tvCommentNum, tvPraiseNum, tvCollectionNum;
    private MyTextView tvShareNum;
    /**
     * Status icons whose background swaps between two drawables according to the like and collect
     * flags.
     */
    private ImageView ivCollectionStatus, ivPraiseStatus;
    /**
     * ivMark is shown by setRest only when the goods has an adv_image; ivFollow is hidden for the
     * viewer's own videos and for authors already followed.
     */
    private ImageView ivMark, ivFollow;
    /**
     * Large goods panel; tvGoodsInfo below is its action button and mirrors the strip button's
     * text.
     */
    private ShapeLinearLayout slGoods;
    private ImageView ivGoodsCover;
    private TextView tvGoodsTitle,tvGoodsPrice, tvGoodsPriceOriginal;
    private ShapeTextView tvGoodsInfo;
    private TextView tvTitleMain,tvTitle, tvTitleFold, tvTitleExpand;

    /**
     * Seek row, visible only when the media duration exceeds SEEK_SCOPE * 30.
     */
    private LinearLayout llSeekbar;
    /**
     * Drag label showing progress over duration, visible only while the user is dragging.
     */
    private TextView tvSeekTime;
    private SeekBar seekBar;
    private MyTextView tvDuration;
    private MyTextView tvPosition;
    /**
     * Settings button, visible only when the bean grants management rights.
     */
    private ShapeTextView tvSetting;
    private MarqueTextView tvMusicName;
    /**
     * Music cover that findAllViews sets spinning at speed 40.
     */
    private RotateImageView ivMusicCover;
    private FrameLayout flMusicCover;




    // 点赞、收藏、播放View
    private LinearLayout llPraise;
    private LinearLayout llCollection;
    private LinearLayout llComment;
    private LinearLayout llShare;
    private ImageView ivPlayIcon;

    /**
     * tvViewsNum is the counter for managers and tvViewsNumPlayer the one for everyone else;
     * setManageData shows exactly one of them.
     */
    private TextView tvViewsNum, tvViewsNumPlayer, tvReceiveCard, tvStockCard, tvTimeCity;
    /**
     * Meeting banner image, shown in place of viewLeft when meeting_video_banner is non-blank.
     */
    private ImageView ivBianxian;

    /**
     * While true, updateVerticalInfoBar leaves the progress alone, so playback updates do not pull
     * the thumb away from the user's finger.
     */
    private boolean isSeekbarTouching = false;
    private LinearLayout viewYin;

    /* 板式2展示 */
    private ShapeLinearLayout smallGoodsView;
    /**
     * Compact goods strip children: type label with icon, name, claimed/stock text, jump button,
     * panel close button and divider.
     */
    private TextView smallGoodsType;
    private TextView smallGoodsName;
    private TextView smallKaNum;
    private ShapeTextView smallGoodsJump;
    private ImageView bigGoodsClose;
    private View smallLine;

    /* 快手相关 start */
    private ShapeLinearLayout viewKs;
    /**
     * Sync state text, chosen from ks_status in setKsData.
     */
    private TextView tvKsStats;
    /* 快手相关 end */
    private GifImageView bossGif;

    /**
     * Delegates with null attributes, so code creation and XML inflation go through the same init
     * path.
     */
    public VideoInfoView(Context context) {
        this(context, null);
    }

    /**
     * mContext is kept for later image loads and dimension lookups in the bind methods.
     */
    public VideoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }
    /**
     * The layout must be inflated with attachToRoot true before findAllViews. The children become
     * direct children of this view, and findViewById on this view finds them.
     */
    private void init() {
        // 加载并显示
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_content_views, this, true);
        findAllViews();
        setViewListener();
    }

    /**
     * Each listed ID must exist in the inflated layout. setViewListener dereferences many of these
     * fields right after this method returns.
     */
    private void findAllViews() {
        headRing = findViewById(R.id.head_ring);
        viewLeft = findViewById(R.id.view_left);

        viewCard = findViewById(R.id.view_card);
        viewPrice = findViewById(R.id.view_price);
        tvReceiveCard = findViewById(R.id.tv_receive_card);
        tvStockCard = findViewById(R.id.tv_stock_card);
        tvTimeCity = findViewById(R.id.tv_time_city);

        llInfo = findViewById(R.id.ll_info);
        ivHeader = findViewById(R.id.iv_user_icon);
        tvTitleMain = findViewById(R.id.tv_title_main);
        tvTitle = findViewById(R.id.tv_title);
        tvTitleFold = findViewById(R.id.tv_title_fold);
        tvTitleExpand = findViewById(R.id.tv_title_expand);
        ivMark = findViewById(R.id.iv_mark);
        llSeekbar = findViewById(R.id.ll_seekbar);
        tvSeekTime= findViewById(R.id.tv_time);
        seekBar = findViewById(R.id.seekbar);
        llComment = findViewById(R.id.ll_comment);
        ivPraiseStatus = findViewById(R.id.iv_praise_status);
        ivCollectionStatus = findViewById(R.id.iv_collection_status);
        tvPraiseNum = findViewById(R.id.tv_praise_num);
        llPraise = findViewById(R.id.ll_praise);
        tvCommentNum = findViewById(R.id.tv_comment_num);
        tvCollectionNum = findViewById(R.id.tv_collection_num);
        tvShareNum = findViewById(R.id.tv_share_num);
        ivFollow = findViewById(R.id.iv_follow);
        llShare = findViewById(R.id.ll_share);
        tvPosition = findViewById(R.id.tv_position);
        tvDuration= findViewById(R.id.tv_duration);
        ivPlayIcon = findViewById(R.id.iv_play_icon);
        llCollection = findViewById(R.id.ll_collection);
        slGoods = findViewById(R.id.sl_goods);
        ivGoodsCover = findViewById(R.id.iv_goods_cover);
        tvGoodsTitle = findViewById(R.id.tv_goods_title);
        tvGoodsPrice = findViewById(R.id.tv_goods_price);
        tvGoodsPriceOriginal = findViewById(R.id.tv_goods_price_original);

        tvGoodsInfo = findViewById(R.id.tv_goods_info);
        tvSetting = findViewById(R.id.tv_setting);
        tvViewsNum = findViewById(R.id.tv_views_num);
        tvViewsNumPlayer = findViewById(R.id.tv_views_num_player);
        tvMusicName = findViewById(R.id.tv_music_name);
        ivMusicCover = findViewById(R.id.iv_music_cover);
        ivMusicCover.setSpeed(40);
        // Flips the cover's rotation state relative to whatever state it starts in after
        // inflation.
        ivMusicCover.setRotate(!ivMusicCover.isRotating());

        flMusicCover = findViewById(R.id.fl_music_cover);
        viewYin = findViewById(R.id.view_yin);
        //  智能小板式 start
        smallGoodsView = findViewById(R.id.small_goods_view);
        smallGoodsType = findViewById(R.id.small_goods_type);
        smallGoodsName = findViewById(R.id.small_goods_name);
        smallKaNum = findViewById(R.id.small_ka_num);
        smallGoodsJump = findViewById(R.id.small_goods_jump);
        bigGoodsClose = findViewById(R.id.big_goods_close);
        smallLine = findViewById(R.id.small_line);
        // 快手相关 layout
        viewKs = findViewById(R.id.view_ks);
        tvKsStats = findViewById(R.id.tv_ks_stats);
        ivBianxian = findViewById(R.id.iv_binaxian);
        bossGif = findViewById(R.id.boss_gif);

    }
    /**
     * Each click lambda reads the itemPosition and onItemClickListener fields when the click
     * happens, so a later setOnItemClickListener call takes effect without re-registering. Every
     * click is dropped while no listener is set.
     */
    private void setViewListener() {
        seekBar = findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from updateVerticalInfoBar arrive with fromUser
                // false, so the drag label only updates on real drags.
                if (fromUser) {
                    tvSeekTime.setVisibility(VISIBLE);
                    tvSeekTime.setText(TimeFormater.formatMs(progress)+"/"+TimeFormater.formatMs(mMediaDuration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The flag is raised first, so position updates arriving during the drag stop
                // moving the thumb.
                isSeekbarTouching = true;
                tvSeekTime.setVisibility(VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // onSeekEnd runs before the flag is cleared. A position update triggered
                // synchronously inside the callback therefore still leaves the dragged progress in
                // place.
                tvSeekTime.setVisibility(GONE);
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekEnd(seekBar.getProgress());
                }
                isSeekbarTouching = false;
            }
        });
        // The comment and share callbacks receive only the row index; the others below also pass
        // this view, so the handler can call its public setters.
        llComment.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCommentClick(itemPosition);
            }
        });

        llShare.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onShareClick(itemPosition);
            }
        });

        llPraise.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onPraiseClick(this,itemPosition);
            }
        });

        llCollection.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCollectionClick(this,itemPosition);
            }
        });

        ivFollow.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onFollowClick(this,itemPosition);
            }
        });
        ivHeader.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserClick(this,itemPosition);
            }
        });
        slGoods.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onGoodsClick(this,itemPosition);
            }
        });
        tvGoodsInfo.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onGoodsButtonClick(this,itemPosition);
            }
        });
        smallGoodsJump.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onGoodsSmallButtonClick(this,itemPosition);
            }
        });
        smallGoodsView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onGoodsSmallClick(this,itemPosition);
            }
        });
        // Handled locally, with no callback. Setting isCloaseBig to "1" makes setGoodsView skip
        // reopening the panel for this bean later. The view needs a bound videoInfo before this
        // can be tapped.
        bigGoodsClose.setOnClickListener(view -> {
            videoInfo.isCloaseBig = "1";
            slGoods.setVisibility(GONE);
            smallGoodsView.setVisibility(VISIBLE);
            llInfo.setVisibility(VISIBLE);
        });
        tvSetting.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSettingClick(this,itemPosition);
            }
        });
        // Only reachable for managers, since setManageData shows tvViewsNum only in that case; the
        // player counter further down covers everyone else.
        tvViewsNum.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onViewsClick(this,itemPosition);
            }
        });
        bossGif.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onBossGIfListen(this,itemPosition);
            }
        });
        ivBianxian.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onBossMeetingListen(this,itemPosition);
            }
        });
        tvViewsNumPlayer.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onVideoWatchListen(this,itemPosition);
            }
        });


    }

    /**
     * Currently bound bean, read by every bind helper. It is also written by this view through its
     * fold content, fold status, loadData flag and isCloaseBig.
     */
    private VideoListBean videoInfo;
    /**
     * This is the full bind path for a new item: counters, live ring, avatar, title folding,
     * music, management views, time/IP and sync status. The follow button, badge and goods views
     * are bound only by setRest and setFollowData.
     */
    public void setVideoInfo(VideoListBean bean) {
        this.videoInfo = bean;

        setPraise(videoInfo.getLike_num(), videoInfo.getIs_like());// 点赞
        setCollection(videoInfo.getCollect_num(), videoInfo.getIs_collect());// 收藏
        setCommentNum(videoInfo.getInformation_num());// 评论
        // The share count goes through the same zero-to-label rule as the other counters.
        String share_num = DataUtils.formatNum(videoInfo.getShare_num(), false);
        tvShareNum.setText("0".equals(share_num)?"分享":share_num);// 分享
        // 处理直播显示
        if (!StringUtils.isBlank(videoInfo.getIs_live())) {
            headRing.playAnimation();
            headRing.setVisibility(VISIBLE);
        } else {
            headRing.setVisibility(INVISIBLE);
        }

        // 设置头像,显示最新的用户信息  设置圆角
        LoadImageApi.getInstance().setCirclePicture(getContext(), ivHeader, EmptyUtil.isEmpty(videoInfo.getAvatar())? videoInfo.getAuthor_avatar(): videoInfo.getAvatar(), R.drawable.erro_head);
        // A blank banner means the normal left column is shown with title and music; otherwise
        // only the banner image is shown.
        if (StringUtils.isBlank(videoInfo.getMeeting_video_banner())) {
            viewLeft.setVisibility(VISIBLE);
            ivBianxian.setVisibility(GONE);

            // Both toggles are reset first because the view is reused, and the branch below turns
            // tvTitleExpand back on only when folding applies.
            tvTitleExpand.setVisibility(GONE);
            tvTitleFold.setVisibility(GONE);
            if(EmptyUtil.isEmpty(videoInfo.getTitle())){
                tvTitle.setVisibility(GONE);
            }else{
                tvTitle.setVisibility(VISIBLE);
            }
            // The fold is measured only once per bean. The loadData flag and the fold fields live
            // on the bean, so rebinding a reused view takes the cached branch below.
            if (!videoInfo.isLoadData()) {
                // The full text is set first and measurement is deferred with post, because
                // getLineCount and getLayout are only meaningful after the TextView has been laid
                // out.
                tvTitle.setText(videoInfo.getTitle());
                tvTitle.post(() -> {
                    // More than four laid-out lines triggers folding; four or fewer keeps the full
                    // title, and fold status is 0.
                    if (tvTitle.getLineCount() > 4) {
                        tvTitle.setMaxLines(4);
                        tvTitleExpand.setVisibility(VISIBLE);
                        // 取前四行文字，第四行末尾留出省略号的位置
                        Layout layout = tvTitle.getLayout();
                        String oneLint = tvTitle.getText().subSequence(layout.getLineStart(0), layout.getLineEnd(0)).toString();
                        String twoLint = tvTitle.getText().subSequence(layout.getLineStart(1), layout.getLineEnd(1)).toString();
                        String threeLint = tvTitle.getText().subSequence(layout.getLineStart(2), layout.getLineEnd(2)).toString();
                        String fourLint = tvTitle.getText().subSequence(layout.getLineStart(3), layout.getLineEnd(3)).toString();
                        // Removes up to six characters from the end of line four to make room for
                        // the ellipsis. A 20-character fourth line keeps 14 characters plus "…",
                        // and a 4-character one keeps none, leaving just "…".
                        videoInfo.setFoldContent(oneLint+twoLint+threeLint+fourLint.substring(0,fourLint.length()-Math.min(fourLint.length(), 6))+"…");

                        // Fold status 1 tells later binds and the toggle handlers that
                        // getFoldContent holds the shortened text.
                        videoInfo.setFoldStatus(1);
                        tvTitle.setText(videoInfo.getFoldContent());
                    } else {
                        videoInfo.setFoldStatus(0);
                    }

                    // Marked only after the measurement, so a bind that happens before the posted
                    // block runs will measure again.
                    videoInfo.setLoadData(true);
                });
            }else{
                // 已计算过折叠，不用再重新计算
                if(videoInfo.getFoldStatus()==1){
                    // Cached fold result: shortened text, four-line cap and expand toggle, with no
                    // new layout pass.
                    tvTitle.setText(videoInfo.getFoldContent());
                    tvTitle.setMaxLines(4);
                    tvTitleExpand.setVisibility(VISIBLE);
                }else{
                    tvTitle.setText(videoInfo.getTitle());
                }

            }

            // Expanding shows the full title capped at ten lines. Folding restores the cached
            // shortened text and the four-line cap.
            tvTitleExpand.setOnClickListener(view -> {
                tvTitle.setText(videoInfo.getTitle());
                tvTitle.setMaxLines(10);
                tvTitleExpand.setVisibility(GONE);
                tvTitleFold.setVisibility(VISIBLE);
            });
            tvTitleFold.setOnClickListener(view -> {
                tvTitle.setText(videoInfo.getFoldContent());
                tvTitle.setMaxLines(4);
                tvTitleExpand.setVisibility(VISIBLE);
                tvTitleFold.setVisibility(GONE);
            });


            // 如果是领导者，直接显示gifview,并且一切音乐不可见
            if ("1".equals(videoInfo.getIs_boss())) {
                // Boss items hide the music line entirely, and setMusicData is not called for
                // them.
                bossGif.setVisibility(VISIBLE);
                tvMusicName.setVisibility(GONE);
            } else {
                bossGif.setVisibility(GONE);
                setMusicData();// 音乐
            }
        } else {
            // 有会议横幅时只显示横幅
            viewLeft.setVisibility(GONE);
            // The banner branch here only swaps visibility; the banner image itself is loaded in
            // setRest.
            ivBianxian.setVisibility(VISIBLE);
        }

        // The music cover is shown and loaded from music_cover_url in every case, including banner
        // and boss items.
        flMusicCover.setVisibility(VISIBLE);
        new ImageLoaderImpl().loadImage(mContext, videoInfo.getMusic_cover_url()).into(ivMusicCover);

        // setManageData runs before setIp here, so setIp's clearing of the player view counter
        // stays in effect for other users' videos.
        setManageData();// 下方布局

        setIp(videoInfo);// 显示时间  IP属地

        // 加载快手数据
        setKsData();
    }

    /*
     *@Description 列表自己刷新
     */
    public void setRest() {
        // This refreshes the bound bean in place, for example after a like or follow. Beyond
        // setVideoInfo's work it binds the follow button, badge, author handle, goods views and
        // banner image. It does not redo title folding.
        LoadImageApi.getInstance().setCirclePicture(getContext(), ivHeader, EmptyUtil.isEmpty(videoInfo.getAvatar())? videoInfo.getAuthor_avatar(): videoInfo.getAvatar(), R.drawable.erro_head);
        // 处理直播显示
        if (!StringUtils.isBlank(videoInfo.getIs_live())) {
            headRing.playAnimation();
            headRing.setVisibility(VISIBLE);
        } else {
            headRing.setVisibility(INVISIBLE);
        }

        // The follow state is only bound on this path, not in setVideoInfo.
        setFollowData();
        setPraise(videoInfo.getLike_num(), videoInfo.getIs_like());// 点赞
        setCollection(videoInfo.getCollect_num(), videoInfo.getIs_collect());// 收藏
        setCommentNum(videoInfo.getInformation_num());// 评论
        String share_num = DataUtils.formatNum(videoInfo.getShare_num(), false);
        tvShareNum.setText("0".equals(share_num)?"分享":share_num);// 分享


        // Hidden first, so a reused view does not keep a badge from a previous bean.
        ivMark.setVisibility(GONE);
        // The badge image is loaded with a dp_3 crop radius and a white placeholder.
        if(videoInfo.getGoods()!=null&&(!StringUtils.isBlank(videoInfo.getGoods().getAdv_image()))){
            ivMark.setVisibility(VISIBLE);
            LoadImageApi.getInstance().setPictureCrop(mContext, ivMark,videoInfo.getGoods().getAdv_image(), (int) mContext.getResources().getDimension(R.dimen.dp_3), R.color.white);
        }
        if (StringUtils.isBlank(videoInfo.getMeeting_video_banner())) {
            llInfo.setVisibility(VISIBLE);
            viewLeft.setVisibility(VISIBLE);
            ivBianxian.setVisibility(GONE);
            // An empty user name yields just "@".
            tvTitleMain.setText(String.format("@%s",EmptyUtil.isEmpty(videoInfo.getUser_name())? "": videoInfo.getUser_name()));
            // Binding the goods leaves the compact strip showing. setGoodsView can then switch to
            // the panel.
            setGoodsData();// 商品数据绑定
            if ("1".equals(videoInfo.getIs_boss())) {
                bossGif.setVisibility(VISIBLE);
                tvMusicName.setVisibility(GONE);
            } else {
                bossGif.setVisibility(GONE);
                setMusicData();// 音乐
            }
            setIp(videoInfo);// 显示时间  IP属地
        } else {
            // 有会议横幅时只显示横幅
            viewLeft.setVisibility(GONE);
            ivBianxian.setVisibility(VISIBLE);
            // Unlike setVideoInfo, this banner branch also hides the boss image explicitly.
            bossGif.setVisibility(GONE);

            // The banner is loaded with a dp_8 corner size and a solid colour placeholder.
            LoadImageApi.getInstance().setPicture(mContext, ivBianxian, videoInfo.getMeeting_video_banner(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.color_57575F);
        }

        // As in setVideoInfo, the music cover is shown and reloaded regardless of branch.
        flMusicCover.setVisibility(VISIBLE);
        new ImageLoaderImpl().loadImage(mContext, videoInfo.getMusic_cover_url()).into(ivMusicCover);

        // Runs after setIp here, so for other users' videos the player view counter gets its text
        // back, unlike in setVideoInfo.
        setManageData();// 下方布局

        // 加载快手数据
        setKsData();
    }

    /**
     * The time and IP line appears only for the listed videoSource values, and only when the
     * video's user_id differs from the cached user's id. Both ids must be available for the
     * comparison.
     */
    private void setIp(VideoListBean videoInfo) {
        // 显示视频发布时间+IP
        if(4==videoInfo.getVideoSource()||5==videoInfo.getVideoSource()||6==videoInfo.getVideoSource()
                ||8==videoInfo.getVideoSource()||9==videoInfo.getVideoSource()||10==videoInfo.getVideoSource()){
            // 判断不是自己再显示IP
            if(!videoInfo.getUser_id().equals(TuoYuCache.getUserInfoData(mContext).getUser_id())){
                // The line is the creation time text followed by the IP location label; an empty
                // city_name shows the unknown wording instead.
                tvTimeCity.setVisibility(VISIBLE);
                if(StringUtils.isEmpty(videoInfo.getCity_name())){
                    tvTimeCity.setText(videoInfo.getCreate_time_text()+"  IP属地：未知");
                }else{
                    tvTimeCity.setText(videoInfo.getCreate_time_text()+"  IP属地："+videoInfo.getCity_name());
                }
                // Clears the player view counter. Whether it stays empty depends on whether
                // setManageData runs afterwards: it does in setRest, but not in setVideoInfo.
                tvViewsNumPlayer.setText("");
            }else{
                // Own videos never show the time/IP line, even for the listed sources.
                tvTimeCity.setVisibility(GONE);
            }
        }else{
            // Any other videoSource hides the line.
            tvTimeCity.setVisibility(GONE);
        }
    }

    /**
     * @describe 绑定关注
     */
    public void setFollowData() {
        // 是否是自己发的视频 or剧集,是自己的则不显示关注按钮
        if (videoInfo.getUser_id().equals(UserInfoManager.getUserId())) {
            // Own-video detection here uses UserInfoManager, while setIp compares against
            // TuoYuCache. INVISIBLE keeps the button's space in the layout.
            ivFollow.setVisibility(INVISIBLE);
        } else {
            // String.valueOf turns is_follow into text before comparing, so a value whose text is
            // "1" hides the button and anything else shows it.
            ivFollow.setVisibility("1".equals(String.valueOf(videoInfo.getIs_follow()))? INVISIBLE: VISIBLE);
        }
    }

    /**
     * @param is_like 1点赞
     * @describe 点赞
     */
    public void setPraise(String like_num, int is_like) {
        // 点赞
        String likeNum = DataUtils.formatNum(String.valueOf(like_num), false);
        // like_num passes through String.valueOf before formatting; a formatted "0" shows the
        // fixed label in place of a number.
        tvPraiseNum.setText("0".equals(likeNum)?"点赞":likeNum);
        // Only is_like == 1 selects the liked drawable; every other value shows the unliked one.
        ivPraiseStatus.setBackgroundResource(is_like == 1 ? R.drawable.bg_14 : R.drawable.bg_13);
    }

    /**
     * @describe 评论
     */
    public void setCommentNum(String information_num) {
        // 评论数
        String commentNum = DataUtils.formatNum(String.valueOf(information_num), false);
        // Same zero-to-label rule as the like counter.
        tvCommentNum.setText("0".equals(commentNum)?"评论":commentNum);
    }

    /**
     * @param is_like     1收藏
     * @describe 收藏
     */
    public void setCollection(String collect_num, int is_like) {
        // 收藏数
        String collectNum = DataUtils.formatNum(String.valueOf(collect_num), false);
        // Same zero-to-label rule as the like counter.
        tvCollectionNum.setText("0".equals(collectNum)?"收藏":collectNum);
        // The second argument carries the collect flag from is_collect; only 1 selects the
        // collected drawable.
        ivCollectionStatus.setBackgroundResource(is_like == 1 ? R.drawable.bg_49 : R.drawable.bg_48);
    }

    /**
     * @describe 音乐
     */
    private void setMusicData() {
        // An empty music_id or "0" counts as no music, and the line is hidden.
        if (EmptyUtil.isEmpty(videoInfo.getMusic_id()) || "0".equals(videoInfo.getMusic_id())) {
            tvMusicName.setVisibility(GONE);
        } else {
            tvMusicName.setVisibility(VISIBLE);

            // Builds "name-artist". With only an artist it shows "-artist", and with neither part
            // it shows an empty line that is still visible.
            StringBuilder sb = new StringBuilder();
            if (!EmptyUtil.isEmpty(videoInfo.getMusic_name())) {
                sb.append(videoInfo.getMusic_name());
            }
            if (!EmptyUtil.isEmpty(videoInfo.getMusic_artist_name())) {
                sb.append("-");
                sb.append(videoInfo.getMusic_artist_name());
            }
            tvMusicName.setText(sb);
        }
    }

    /*
     *@Description 快手数据处理
     */
    private void setKsData(){
        // 1 设置快手数据，并且为自己的为可见
        if(videoInfo.isManage()){
            // 有管理权限
            if("1".equals(videoInfo.getIs_sync_ks())){
                // The sync status row appears only when the bean grants management rights and
                // is_sync_ks is "1".
                viewKs.setVisibility(VISIBLE);
                // 值为10：同步成功，值为1：同步中，其他：同步失败
                if("10".equals(videoInfo.getKs_status())){
                    tvKsStats.setText("同步成功");
                }else if("1".equals(videoInfo.getKs_status())){
                    tvKsStats.setText("同步中");
                }else{
                    // Any other status, including a null one, falls here, since the equals calls
                    // are made on the literals.
                    tvKsStats.setText("同步失败");
                }
            }else{
                viewKs.setVisibility(GONE);
            }
        }else{
            viewKs.setVisibility(GONE);
        }
    }

    /**
     * @describe 我的 or 别人的  操作显示
     */
    private void setManageData() {
        // 有管理权限时显示设置和浏览数
        if (videoInfo.isManage()) {
            // Managers see the settings button and a "N浏览" counter, and the player counter is
            // hidden.
            tvSetting.setVisibility(VISIBLE);
            tvViewsNum.setVisibility(VISIBLE);
            tvViewsNum.setText(String.format("%s浏览", DataUtils.formatNum(videoInfo.getView_num(),false)));


            tvViewsNumPlayer.setVisibility(GONE);
        } else {
            tvSetting.setVisibility(GONE);
            tvViewsNum.setVisibility(GONE);

            tvViewsNumPlayer.setVisibility(VISIBLE);
            // Non-managers see only the "观看N" counter; setIp may clear its text afterwards,
            // depending on call order.
            tvViewsNumPlayer.setText(String.format("观看%s", DataUtils.formatNum(videoInfo.getView_num(),false)));
        }
    }

    /**
     * Chooses between the large panel and the compact strip for the bound goods. It relies on
     * setGoodsData having filled both. When isCloaseBig is anything but "0", including null, the
     * non-type-5 branch changes nothing and the current visibility stays.
     */
    public void setGoodsView() {
        // No goods object, or goods_id "0", counts as no goods: both goods views are hidden and
        // the info block is shown.
        if (videoInfo.getGoods() == null || "0".equals(videoInfo.getGoods().getGoods_id())) {
            slGoods.setVisibility(GONE);
            smallGoodsView.setVisibility(GONE);
            llInfo.setVisibility(VISIBLE);
        }else{

            // 如果是小程序，直接显示窄条
            if("5".equals(videoInfo.getGoods().getGoods_type())){
                // Type "5" always uses the strip, whatever isCloaseBig holds.
                smallGoodsView.setVisibility(VISIBLE);
                slGoods.setVisibility(GONE);
                llInfo.setVisibility(VISIBLE);
            }else{
                // The panel opens only while isCloaseBig is still "0". The close button sets it to
                // "1", which keeps the strip on later calls.
                if ("0".equals(videoInfo.isCloaseBig)) {
                    smallGoodsView.setVisibility(GONE);
                    slGoods.setVisibility(VISIBLE);
                    llInfo.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * @describe 商品数据
     */
    private void setGoodsData() {

        // Fills both the strip and the panel but leaves only the strip visible. Which one to show
        // is decided afterwards by setGoodsView and the close button.
        if (videoInfo.getGoods() == null || "0".equals(videoInfo.getGoods().getGoods_id())) {
            slGoods.setVisibility(GONE);
            smallGoodsView.setVisibility(GONE);
        }else {
            // 默认显示窄条
            smallGoodsView.setVisibility(VISIBLE);
            slGoods.setVisibility(GONE);

            // Panel cover with a dp_8 corner size and a fixed placeholder.
            LoadImageApi.getInstance().setPicture(mContext, ivGoodsCover,videoInfo.getGoods().getImage(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.mipmap.dagdh);
            tvGoodsTitle.setText(videoInfo.getGoods().getGoods_name());

            // goods_type must be non-null, because switching on a null String throws
            // NullPointerException. A type matching no case leaves the strip texts and icons from
            // the previous bind.
            switch (videoInfo.getGoods().getGoods_type()) {
                case "1":
                case "7":// 购物
                    smallGoodsName.setText(videoInfo.getGoods().getGoods_name());
                    Drawable cartType1 = getResources().getDrawable(R.mipmap.video_goods_car, null);

                    // Type icon drawn left of the label with 4dp spacing; the other cases set
                    // their own icon the same way.
                    smallGoodsType.setCompoundDrawablesWithIntrinsicBounds(cartType1, null, null, null);
                    smallGoodsType.setCompoundDrawablePadding(UIUtil.dip2px(mContext, 4.0));

                    smallGoodsType.setText("购物");
                    smallKaNum.setVisibility(GONE);

                    smallGoodsJump.setVisibility(VISIBLE);
                    smallLine.setVisibility(VISIBLE);

                    // Shopping goods use the price row, never the card row.
                    viewCard.setVisibility(GONE);
                    viewPrice.setVisibility(VISIBLE);
                    tvGoodsPriceOriginal.setVisibility(VISIBLE);

                    // 商品的活动id为空或者0，则视为普通商品
                    if(!StringUtils.isEmpty(videoInfo.getGoods().getActivity_id())&&!"0".equals(videoInfo.getGoods().getActivity_id())) {
                        // 参加活动，是否已参加
                        if("1".equals(videoInfo.getGoods().getActivity_user_is_join())){
                            // 你已经参加活动
                            smallGoodsJump.setText("查看");
                            // Strip button and panel button always get the same text in this
                            // branch.
                            tvGoodsInfo.setText("查看");
                            // 显示现价和原价
                            tvGoodsPrice.setText(PriceUtil.getOriginalPriceBuilder(videoInfo.getGoods().getPrice()));
                            // Paint.setFlags replaces the whole flag set, clearing anti-aliasing,
                            // so it is turned back on right after adding strikethrough.
                            tvGoodsPriceOriginal.setText(String.format("¥%s",videoInfo.getGoods().getMarket_price()));
                            tvGoodsPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tvGoodsPriceOriginal.getPaint().setAntiAlias(true);
                        }else{

                            // 是否完成了任务
                            if("1".equals(videoInfo.getGoods().getActivity_user_is_finish_task())){
                                // A finished task allows buying; otherwise the user is asked to
                                // join the activity first.
                                smallGoodsJump.setText("购买");
                                tvGoodsInfo.setText("购买");
                            }else{
                                smallGoodsJump.setText("参加活动");
                                tvGoodsInfo.setText("参加活动");
                            }
                            // 显示金额
                            tvGoodsPriceOriginal.setText("活动价");
                            // Joined-activity pricing shows the activity_price_dollar value, with
                            // a fixed label in the original-price slot.
                            tvGoodsPrice.setText(PriceUtil.getOriginalPriceBuilder(videoInfo.getGoods().getActivity_price_dollar()));
                        }
                    }else {
                        // Goods with an empty or "0" activity_id are treated as ordinary goods:
                        // "view" action, current price and struck-through market price.
                        smallGoodsJump.setText("查看");
                        tvGoodsInfo.setText("查看");

                        // 普通商品，显示市场价和原价
                        tvGoodsPrice.setText(PriceUtil.getOriginalPriceBuilder(videoInfo.getGoods().getPrice()));
                        tvGoodsPriceOriginal.setText(String.format("¥%s",videoInfo.getGoods().getMarket_price()));
                        tvGoodsPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvGoodsPriceOriginal.getPaint().setAntiAlias(true);
                    }
                    break;
                case "2":// 特权卡
                    smallGoodsName.setText(videoInfo.getGoods().getGoods_name());
                    Drawable cartType4 = getResources().getDrawable(R.mipmap.video_goods_car, null);
                    smallGoodsType.setCompoundDrawablesWithIntrinsicBounds(cartType4, null, null, null);
                    smallGoodsType.setCompoundDrawablePadding(UIUtil.dip2px(mContext, 4.0));

                    smallGoodsType.setText("特权卡");
                    // card_type 1 switches the panel from the price row to the claimed/stock card
                    // row.
                    if (1 == (videoInfo.getGoods().getCard_type())) {
                        // 卡券类型为1时领取卡券
                        viewCard.setVisibility(VISIBLE);
                        viewPrice.setVisibility(GONE);
                        smallKaNum.setVisibility(VISIBLE);

                        smallGoodsJump.setVisibility(VISIBLE);
                        smallLine.setVisibility(VISIBLE);

                        // The strip combines claimed and stock counts in one text, while the panel
                        // splits them across two views.
                        smallKaNum.setText("已领：" + videoInfo.getGoods().getCard_sale_num() + " 库存:" + videoInfo.getGoods().getStock());
                        tvReceiveCard.setText("已领：" + videoInfo.getGoods().getCard_sale_num());
                        tvStockCard.setText("库存：" + videoInfo.getGoods().getStock());
                        // is_can_receive_card 1 offers claiming and 2 marks it claimed; for 0 the
                        // receive_type decides. Any other value leaves the button texts from the
                        // previous bind.
                        if (1 == videoInfo.getGoods().getIs_can_receive_card()) {
                            // 前期未领取的直接领取
                            smallGoodsJump.setText("领取");
                            tvGoodsInfo.setText("领取");
                        } else if (2 == videoInfo.getGoods().getIs_can_receive_card()) {
                            smallGoodsJump.setText("已领取");
                            tvGoodsInfo.setText("已领取");
                        } else if (videoInfo.getGoods().getIs_can_receive_card() == 0) {
                            // 按领取条件显示
                            if (videoInfo.getGoods().getReceive_type() == 1) {
                                smallGoodsJump.setText("领取");
                                tvGoodsInfo.setText("领取");
                            } else if (videoInfo.getGoods().getReceive_type() == 2) {
                                // 达到点赞数，直接显示领取
                                if (videoInfo.getGoods().getFinish_share_num() == 0 && videoInfo.getGoods().getReceive_zan_count() > 0) {
                                    // Reached only when finish_share_num is 0 and
                                    // receive_zan_count is positive. Otherwise only the strip gets
                                    // a progress text: for example 3 and 10 give "3/10", and
                                    // tvGoodsInfo keeps its old text.
                                    smallGoodsJump.setText("领取");
                                    tvGoodsInfo.setText("领取");
                                } else {
                                    // 显示分享进度
                                    smallGoodsJump.setText(String.format("%s/%s", videoInfo.getGoods().getFinish_share_num(), videoInfo.getGoods().getReceive_zan_count()));
                                }
                            }
                        }
                    } else {
                        // 显示价格
                        viewCard.setVisibility(GONE);
                        viewPrice.setVisibility(VISIBLE);
                        // INVISIBLE keeps the original-price slot's space, so the price row keeps
                        // the same layout with a single price.
                        tvGoodsPriceOriginal.setVisibility(View.INVISIBLE);

                        tvGoodsPrice.setText(PriceUtil.getOriginalPriceBuilder(videoInfo.getGoods().getPrice()));
                        smallGoodsJump.setText("查看");
                        tvGoodsInfo.setText("查看");

                        smallKaNum.setVisibility(GONE);
                    }
                    break;
                case "3":// 联盟卡
                    smallGoodsName.setText(videoInfo.getGoods().getGoods_name());
                    Drawable cartType5 = getResources().getDrawable(R.mipmap.lian_quan, null);
                    smallGoodsType.setCompoundDrawablesWithIntrinsicBounds(cartType5, null, null, null);
                    smallGoodsType.setCompoundDrawablePadding(UIUtil.dip2px(mContext, 4.0));

                    smallGoodsType.setText("联盟卡");
                    smallKaNum.setVisibility(GONE);
                    viewCard.setVisibility(GONE);
                    viewPrice.setVisibility(VISIBLE);
                    tvGoodsPriceOriginal.setVisibility(VISIBLE);

                    // Shows the price with a struck-through market price, as for ordinary shopping
                    // goods.
                    tvGoodsPrice.setText(PriceUtil.getOriginalPriceBuilder(videoInfo.getGoods().getPrice()));
                    tvGoodsPriceOriginal.setText(String.format("¥%s",videoInfo.getGoods().getMarket_price()));
                    tvGoodsPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvGoodsPriceOriginal.getPaint().setAntiAlias(true);

                    smallGoodsJump.setVisibility(VISIBLE);
                    smallLine.setVisibility(VISIBLE);

                    smallGoodsJump.setText("查看");
                    tvGoodsInfo.setText("查看");
                    break;
                case "5":// 小程序
                    // Type "5" has no jump button, divider, card row or price row, and its name
                    // comes from xcx_title instead of goods_name.
                    smallGoodsType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.bg_92, null), null, null, null);
                    smallGoodsType.setCompoundDrawablePadding(UIUtil.dip2px(mContext, 4.0));

                    smallGoodsType.setText("小程序 | ");
                    smallGoodsName.setText(videoInfo.getGoods().getXcx_title());
                    smallGoodsJump.setVisibility(GONE);
                    smallLine.setVisibility(GONE);
                    smallKaNum.setVisibility(GONE);
                    // The panel is hidden here as well, and setGoodsView never opens it for this
                    // type.
                    slGoods.setVisibility(GONE);
                    viewCard.setVisibility(GONE);
                    viewPrice.setVisibility(GONE);
                    tvGoodsPriceOriginal.setVisibility(GONE);
                    break;
                case "6":// 红包
                    smallGoodsName.setText(videoInfo.getGoods().getGoods_name());
                    Drawable cartType6 = getResources().getDrawable(R.mipmap.video_small_hb, null);

                    smallGoodsType.setCompoundDrawablesWithIntrinsicBounds(cartType6, null, null, null);
                    smallGoodsType.setCompoundDrawablePadding(UIUtil.dip2px(mContext, 4.0));

                    smallGoodsType.setText("红包");
                    smallLine.setVisibility(VISIBLE);
                    smallKaNum.setVisibility(GONE);
                    viewCard.setVisibility(GONE);

                    smallGoodsJump.setVisibility(VISIBLE);
                    // The card row ends up visible, with only the stock text shown as the received
                    // count; the claimed text is hidden.
                    viewCard.setVisibility(VISIBLE);
                    viewPrice.setVisibility(GONE);
                    tvReceiveCard.setVisibility(GONE);
                    tvStockCard.setVisibility(VISIBLE);

                    // The goods must carry a non-null red packet, since its receive count and
                    // is_receive are read directly.
                    tvStockCard.setText("已领"+videoInfo.getGoods().getRed_packet().getReceive_num()+"个");

                    // is_receive "1" switches both buttons to the use action; any other value
                    // offers claiming.
                    if("1".equals(videoInfo.getGoods().getRed_packet().getIs_receive())){
                        // 去使用，已领取
                        smallGoodsJump.setText("去使用");
                        tvGoodsInfo.setText("去使用");
                    }else{
                        // 去领取
                        smallGoodsJump.setText("领取");
                        tvGoodsInfo.setText("领取");
                    }
                    break;
            }

        }
    }

    public void setFullScreenVis() {
    }

    /**
     * Null until setMediaInfo is called; updateVerticalInfoBar uses that to fall back to a zero
     * duration and seek range.
     */
    private MediaInfo mAliyunMediaInfo;
    private boolean isLand = false;

    public void setLand(boolean isLand) {
        this.isLand = isLand;
    }




    /**
     * mediaInfo must be non-null. Its duration becomes the seek range and the drag label's total,
     * and the bar is refreshed at once.
     */
    public void setMediaInfo(MediaInfo mediaInfo) {
        mAliyunMediaInfo = mediaInfo;
        mMediaDuration = mediaInfo.getDuration();
        updateVerticalInfoBar();
    }

    /**
     * Called with the current playback position; the thumb moves only when no drag is in progress.
     */
    public void setVideoPosition(int position) {
        mVideoPosition = position;
        updateVerticalInfoBar();
    }

    public void setVideoPlayerStateChanged(int status) {
    }

    /**
     * mVideoPosition and mMediaDuration are both passed to TimeFormater.formatMs and used as seek
     * bar progress and max, so they share one unit.
     */
    private int mVideoPosition;
    private int mMediaDuration;
    /**
     * With SEEK_SCOPE 500 the visibility threshold below is 15000: a duration of 15000 keeps the
     * seek row invisible, while 15001 shows it.
     */
    private static final int SEEK_SCOPE = 500;// seek时间范围

    /**
     * Recomputed after each duration or position change. Visibility, max, thumb and position label
     * are all derived from the two stored values.
     */
    private void updateVerticalInfoBar() {
        if (mMediaDuration > SEEK_SCOPE * 30) {
            llSeekbar.setVisibility(VISIBLE);
        } else {
            llSeekbar.setVisibility(INVISIBLE);
        }
        // Before any media info arrives, the range and total label are zero while the position
        // label still updates.
        if (mAliyunMediaInfo != null) {
            tvDuration.setText(TimeFormater.formatMs(mMediaDuration));
            seekBar.setMax(mMediaDuration);
        } else {
            tvDuration.setText(TimeFormater.formatMs(0));
            seekBar.setMax(0);
        }
        // Skipped during a drag, so the thumb stays where the user holds it until
        // onStopTrackingTouch clears the flag.
        if (!isSeekbarTouching) {
            seekBar.setProgress(mVideoPosition);
        }
        tvPosition.setText(TimeFormater.formatMs(mVideoPosition));
    }

    /**
     * Receives the seek bar's progress at the end of a drag, in the same unit as the duration used
     * for its max.
     */
    private OnSeekListener mOnSeekListener;

    public void setOnSeekListener(OnSeekListener mOnSeekListener) {
        this.mOnSeekListener = mOnSeekListener;
    }

    public interface OnSeekListener {
        void onSeekEnd(int position);
    }

    private OnLandListener mOnLandListener;
    /**
     * Set in the constructor before init, and used by the bind methods for images, dimensions and
     * the cached user lookup.
     */
    private Context mContext;

    public void setOnLandListener(OnLandListener onLandListener) {
        mOnLandListener = onLandListener;
    }

    public interface OnLandListener {
        void onLandClick(int position);
    }

    private OnItemClickListener onItemClickListener;
    /**
     * Row index reported in every item callback; it stays 0 until setOnItemClickListener is
     * called.
     */
    private int itemPosition;

    /**
     * The index and the listener are replaced together, so a reused view reports its new row on
     * the next tap.
     */
    public void setOnItemClickListener(int itemPosition, OnItemClickListener onItemClickListener) {
        this.itemPosition = itemPosition;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Tap callbacks for the overlay. Those that take a VideoInfoView receive this view, so the
     * handler can update it through setPraise, setCollection, setFollowData or setRest.
     */
    public interface OnItemClickListener {

        void onCommentClick(int position);

        void onShareClick(int position);

        void onPraiseClick(VideoInfoView videoInfoView,int position);

        void onCollectionClick(VideoInfoView videoInfoView,int position);

        void onFollowClick(VideoInfoView videoInfoView,int position);

        void onUserClick(VideoInfoView videoInfoView,int position);

        void onGoodsCardListen(VideoInfoView videoInfoView,int postion);

        /**
         * The panel body, panel button, strip button and strip body each report through their own
         * callback.
         */
        void onGoodsClick(VideoInfoView videoInfoView,int postion);

        void onGoodsButtonClick(VideoInfoView videoInfoView,int postion);

        void onGoodsSmallButtonClick(VideoInfoView videoInfoView,int postion);

        void onGoodsSmallClick(VideoInfoView videoInfoView,int postion);

        void onSettingClick(VideoInfoView videoInfoView,int postion);

        /**
         * Fired from the manager-only counter; onVideoWatchListen below fires from the counter
         * shown to everyone else.
         */
        void onViewsClick(VideoInfoView videoInfoView,int postion);

        void onVideoWatchListen(VideoInfoView videoInfoView,int postion);

        /**
         * Fired from the boss image; onBossMeetingListen below fires from the meeting banner
         * image.
         */
        void onBossGIfListen(VideoInfoView videoInfoView,int postion);

        void onBossMeetingListen(VideoInfoView videoInfoView,int postion);

    }
}
