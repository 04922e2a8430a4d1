/*
 * Binds search results of two row kinds: video rows show an author, a cover, counters and an
 * optional linked goods strip, and goods rows host a nested two-column grid of goods. Inline
 * playback uses a single player view. initVideoPlayer takes it from a BasePlayerActivity host once
 * and then asks the host to play into a given frame. playerPosition, set through
 * setPlayerPosition, marks the row that holds the player. When that row detaches from the window,
 * the player is stopped, playerPosition goes back to -1 and the player view is removed from its
 * parent. The refresh methods patch the counters of a row that is currently laid out without
 * rebinding it.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.currency.DataUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BasePlayerActivity;
import com.renrevik.video.qdd_video_c.bean.SearchMultiBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.bean.event.SearchTabChangeEvent;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.MallAdapter;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.AliyunVodPlayerView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SearchVideoAdapter extends BaseMultiItemQuickAdapter<SearchMultiBean, BaseViewHolder> {
    /**
     * Registers one layout per row type; convert switches on the same two constants to decide what
     * to bind.
     */
    public SearchVideoAdapter(List<SearchMultiBean> data) {
        super(data);
        addItemType(SearchMultiBean.MULTI_VIDEO, R.layout.recy_search_video);
        addItemType(SearchMultiBean.MULTI_GOODS, R.layout.recy_search_multi_goods);
    }

    /**
     * The single player view, fetched on the first initVideoPlayer call and reused after that;
     * while it is null, onViewDetachedFromWindow returns at once.
     */
    public AliyunVodPlayerView mAliyunVodPlayerView;

    @Override
    protected void convert(BaseViewHolder helper, SearchMultiBean multiBean) {
        switch (helper.getItemViewType()) {
            case SearchMultiBean.MULTI_VIDEO:
                VideoListBean videoBean = multiBean.getVideoBean();
                // A new loader is made for each image, and the avatar and cover are loaded on
                // every bind, so a recycled row always gets the current item's images.
                new ImageLoaderImpl().loadImage(mContext, videoBean.getAvatar())
                        .into((ImageView) helper.getView(R.id.iv_header));
                new ImageLoaderImpl().loadImage(mContext, videoBean.getThumb())
                        .into((ImageView) helper.getView(R.id.iv_cover));
                // Only the like count goes through DataUtils.formatNum; the comment, share and
                // collection counts are shown as raw integers. Just below, is_zan or is_collect
                // equal to 1 selects bg_12 or bg_39, and any other value selects bg_11 or bg_40.
                helper.setText(R.id.tv_nick_name, videoBean.getNickname())
                        .setText(R.id.tv_time, videoBean.getCreate_time_text())
                        .setText(R.id.tv_content, videoBean.getTitle())
                        .setText(R.id.tv_praise_num, DataUtils.formatNum(String.valueOf(videoBean.getLike_num()), false))
                        .setText(R.id.tv_comment_num, String.valueOf(videoBean.getInformation_num()))
                        .setText(R.id.tv_share_num, String.valueOf(videoBean.getShare_num()))
                        .setText(R.id.tv_collection_num, String.valueOf(videoBean.getCollect_num()));

                ((TextView) helper.getView(R.id.tv_praise_num)).setCompoundDrawablesWithIntrinsicBounds(videoBean.getIs_zan() == 1 ? R.drawable.bg_12 : R.drawable.bg_11, 0, 0, 0);
                ((TextView) helper.getView(R.id.tv_collection_num)).setCompoundDrawablesWithIntrinsicBounds(videoBean.getIs_collect() == 1 ? R.drawable.bg_39 : R.drawable.bg_40, 0, 0, 0);

                // The goods strip is hidden when goods_id is "0" or empty; otherwise it is shown
                // with the goods cover and name. Both branches set visibility, so a recycled row
                // never keeps the previous item's strip.
                if ("0".equals(videoBean.getGoods_id()) || (EmptyUtil.isEmpty(videoBean.getGoods_id()))) {
                    helper.setGone(R.id.sl_goods, false);
                } else {
                    helper.setGone(R.id.sl_goods, true);
                    new ImageLoaderImpl().loadImage(mContext, videoBean.getGoods_thumb()).into((ImageView) helper.getView(R.id.iv_goods_cover));
                    helper.setText(R.id.tv_goods_name, videoBean.getGoods_name());
                }
                // These six views are registered as child clicks, so taps reach the adapter's
                // item-child click listener, which tells them apart by view id.
                helper.addOnClickListener(R.id.tv_praise_num)
                        .addOnClickListener(R.id.tv_comment_num)
                        .addOnClickListener(R.id.tv_share_num)
                        .addOnClickListener(R.id.iv_header)
                        .addOnClickListener(R.id.tv_collection_num)
                        .addOnClickListener(R.id.sl_goods);
                break;
            case SearchMultiBean.MULTI_GOODS:
                // A new layout manager and MallAdapter are built on each bind. The decoration
                // count check stops recycled holders from stacking a second 10dp spacing
                // decoration.
                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new SpaceItemDecoration(Utils.dp2Px(mContext, 10), 2, false));
                }
                MallAdapter adapter = new MallAdapter(multiBean.getGoodsList());
                recyclerView.setAdapter(adapter);
                // "More" does not use the adapter's listeners; it posts SearchTabChangeEvent(3) on
                // the default EventBus for any subscriber to act on.
                helper.getView(R.id.tv_goods_more).setOnClickListener(view ->
                        EventBus.getDefault().post(new SearchTabChangeEvent(3)));
                break;
        }
    }

    /**
     * 初始化播放器
     */
    public void initVideoPlayer(Context context, VideoListBean videoListBean, FrameLayout flVideo) {
        // Only a BasePlayerActivity host can supply and drive the player; any other context just
        // logs an error and nothing plays. The player view is fetched only while the field is
        // null, but player() runs on every call.
        if (context instanceof BasePlayerActivity) {
            if (mAliyunVodPlayerView == null) {
                mAliyunVodPlayerView = ((BasePlayerActivity) context).initSuperPlayerView();
            }
            ((BasePlayerActivity) context).player(videoListBean, flVideo);
        } else {
            Log.e("song", "activity需继承BasePlayerActivity");
        }
    }

    /**
     * 更新评论数量
     */
    public void refreshComment(int position, String commentNum) {
        // findViewHolderForLayoutPosition returns null for a row that is not currently laid out,
        // and then the update is skipped. The bound data is not changed here, so a rebind shows
        // the bean's own values.
        BaseViewHolder holder = (BaseViewHolder) getRecyclerView().findViewHolderForLayoutPosition(position);
        if (holder != null) {
            holder.setText(R.id.tv_comment_num, commentNum);
        }
    }

    /**
     * 更新分享数量
     */
    public void refreshShare(int position, String shareNum) {
        // Same lookup as refreshComment; only the share text changes.
        BaseViewHolder holder = (BaseViewHolder) getRecyclerView().findViewHolderForLayoutPosition(position);
        if (holder != null) {
            holder.setText(R.id.tv_share_num, shareNum);
        }
    }

    /**
     * 更新收藏数量
     */
    public void refreshCollect(int position, String collectNum,int  isCollect) {
        // Sets the text and icon together; isCollect 1 selects bg_39, as in convert.
        BaseViewHolder holder = (BaseViewHolder) getRecyclerView().findViewHolderForLayoutPosition(position);
        if (holder != null) {
            holder.setText(R.id.tv_collection_num, String.valueOf(collectNum));
            ((TextView) holder.getView(R.id.tv_collection_num)).setCompoundDrawablesWithIntrinsicBounds(isCollect == 1 ? R.drawable.bg_39 : R.drawable.bg_40, 0, 0, 0);
        }
    }
    /**
     * 更新点赞数量
     */
    public void refreshLike(int position, String likeNum,int  isLike) {
        // The like text is shown as given here, without the formatNum call that convert uses;
        // isLike 1 selects bg_12.
        BaseViewHolder holder = (BaseViewHolder) getRecyclerView().findViewHolderForLayoutPosition(position);
        if (holder != null) {
            holder.setText(R.id.tv_praise_num, String.valueOf(likeNum));
            ((TextView) holder.getView(R.id.tv_praise_num)).setCompoundDrawablesWithIntrinsicBounds(isLike == 1 ? R.drawable.bg_12 : R.drawable.bg_11, 0, 0, 0);
        }
    }

    /**
     * -1 means no row currently holds the player.
     */
    int playerPosition = -1;

    public void setPlayerPosition(int playerPosition) {
        this.playerPosition = playerPosition;
    }

    public int getPlayerPosition() {
        return playerPosition;
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Nothing to stop until a player view exists.
        if (null == mAliyunVodPlayerView) return;
        //停止播放
        if (holder.getLayoutPosition() == playerPosition) {
            mAliyunVodPlayerView.onStop();
            playerPosition = (-1);
            // Removing the player from its old frame lets it be added to another row's frame
            // later, since Android refuses to add a view that already has a parent.
            if (mAliyunVodPlayerView.getParent() != null) {
                ((ViewGroup) mAliyunVodPlayerView.getParent()).removeView(mAliyunVodPlayerView);
            }
        }
    }

}
