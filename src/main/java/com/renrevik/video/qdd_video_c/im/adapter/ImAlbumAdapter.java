/*
 * Shows chat album media as a RecyclerView list that alternates a month title row with a row
 * holding a nested 4-column grid of that month's pictures and videos. Every setNewDate or addDate
 * regroups the flat messages list into groupedMessages. All position lookups walk that map's key
 * order, so row 2k is the title of the k-th month and row 2k+1 is its grid. Each grid row builds
 * its own ImageGridAdapter, which loads a cover or a video frame per cell and reports taps through
 * the static onItemClickListener.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ImChatAlbumItemModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Maps each month key to its items in first-seen order; it stays null until a list is given,
     * which keeps getItemCount at 0.
     */
    private Map<String, List<ImChatAlbumItemModel.ListBean>> groupedMessages;
    /**
     * Stores the caller's list reference as is, so addDate appends into the list last passed in.
     */
    private List<ImChatAlbumItemModel.ListBean> messages;

    private static final int VIEW_TYPE_TITLE = 0;
    private static final int VIEW_TYPE_IMAGE_GROUP = 1;

    private Context mContext;

    /**
     * Static, so one listener is shared by every ImAlbumAdapter instance and is reachable from the
     * static nested holders; the last setter call wins.
     */
    private static OnItemClickListener onItemClickListener;

    /**
     * Rows bound while the listener was null get no tap handler until they are bound again; rows
     * already wired call whichever listener is current at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener1) {
        this.onItemClickListener = onItemClickListener1;
    }

    public List<ImChatAlbumItemModel.ListBean> getMessages() {
        return messages;
    }

    /**
     * Leaves groupedMessages null, so nothing shows until setNewDate or addDate; only this
     * constructor keeps a Context for the grids.
     */
    public ImAlbumAdapter(Context context) {
        mContext = context;
        messages = new ArrayList<>();
    }

    /**
     * Groups right away but leaves mContext null, so onCreateViewHolder falls back to the parent's
     * context.
     */
    public ImAlbumAdapter(List<ImChatAlbumItemModel.ListBean> messages) {
        this.messages = messages == null ? new ArrayList<>() : messages;
        groupMessagesByMonth();
    }

    /**
     * A null list becomes an empty one, giving zero rows.
     */
    public void setNewDate(List<ImChatAlbumItemModel.ListBean> messages) {
        this.messages = messages == null ? new ArrayList<>() : messages;
        groupMessagesByMonth();
        notifyDataSetChanged();
    }

    /**
     * Appends the items and regroups the whole list, so new items whose month already exists join
     * that month's grid instead of opening a new section; null or empty input changes nothing.
     */
    public void addDate(List<ImChatAlbumItemModel.ListBean> messages) {
        if (messages != null && !messages.isEmpty()) {
            int endIndex = this.messages.size();
            this.messages.addAll(messages);
            groupMessagesByMonth();
            notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the map in one pass, and items of one month are gathered even when they are not
     * adjacent. Example: months A, B, A give A with items 1 and 3, then B with item 2, which makes
     * four rows.
     */
    private void groupMessagesByMonth() {
        groupedMessages = new LinkedHashMap<>();

        for (ImChatAlbumItemModel.ListBean message : messages) {
            String ym = message.getYm();
            if (!groupedMessages.containsKey(ym)) {
                groupedMessages.put(ym, new ArrayList<>());
            }
            groupedMessages.get(ym).add(message);
        }
    }

    /**
     * Each month takes two rows, its title at the even index and its grid at the next one; a
     * position past every group also gets the grid type. Example with two months: 0 title, 1 grid,
     * 2 title, 3 grid.
     */
    @Override
    public int getItemViewType(int position) {
        int index = 0;
        for (String month : groupedMessages.keySet()) {
            if (position == index) {
                return VIEW_TYPE_TITLE;
            } else if (position < index + 1 + 1) {
                return VIEW_TYPE_IMAGE_GROUP;
            }
            index += 1 + 1;
        }
        return VIEW_TYPE_IMAGE_GROUP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_chat_album_heard, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_images, parent, false);
            // Prefers the adapter's Context for the nested grid and its image loads, and uses the
            // parent's when the adapter was built without one.
            return new ImageGroupViewHolder(view, mContext != null ? mContext : parent.getContext());
        }
    }

    /**
     * Dispatches on holder class: the title holder gets the month key at this position and the
     * grid holder gets that month's item list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            String month = getMonthAtPosition(position);
            ((TitleViewHolder) holder).bindData(month);
        } else if (holder instanceof ImageGroupViewHolder) {
            List<ImChatAlbumItemModel.ListBean> groupMessages = getMessagesAtPosition(position);
            ((ImageGroupViewHolder) holder).bindData(groupMessages);
        }
    }

    @Override
    public int getItemCount() {
        if (groupedMessages == null) {
            return 0;
        }
        // Two rows per distinct month, e.g. three months give six rows.
        return groupedMessages.size() * 2;
    }

    /**
     * Returns the key whose title sits at this even position, or an empty string for any other
     * position.
     */
    private String getMonthAtPosition(int position) {
        int index = 0;
        for (String month : groupedMessages.keySet()) {
            if (position == index) {
                return month;
            }
            index += 2;
        }
        return "";
    }

    /**
     * Returns the items of the month whose grid sits at index + 1, or null when the position is no
     * grid row.
     */
    private List<ImChatAlbumItemModel.ListBean> getMessagesAtPosition(int position) {
        int index = 0;
        for (String month : groupedMessages.keySet()) {
            if (position == index + 1) {
                return groupedMessages.get(month);
            }
            index += 2;
        }
        return null;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView monthTextView;

        TitleViewHolder(View itemView) {
            super(itemView);
            monthTextView = itemView.findViewById(R.id.tv_head_name);
        }

        void bindData(String month) {
            monthTextView.setText(month);
        }
    }

    static class ImageGroupViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerViewImages;
        private Context mContext;

        ImageGroupViewHolder(View itemView, Context context) {
            super(itemView);
            mContext = context;
            recyclerViewImages = itemView.findViewById(R.id.recycler_view_images);
        }

        /**
         * Builds a new grid adapter and GridLayoutManager on every bind, so a recycled row never
         * keeps the previous month's items; the tap lambda maps the grid position back to an item
         * through the inner adapter's data.
         */
        void bindData(List<ImChatAlbumItemModel.ListBean> messages) {
            ImageGridAdapter adapter = new ImageGridAdapter(mContext);
            recyclerViewImages.setLayoutManager(new GridLayoutManager(mContext, 4));
            recyclerViewImages.setAdapter(adapter);
            adapter.setNewData(messages);
            if (onItemClickListener != null) {
                adapter.setOnItemClickListener((adapter1, view, position) ->
                        onItemClickListener.onItemClick(adapter.getData().get(position)));
            }
        }
    }

    static class ImageGridAdapter extends BaseQuickAdapter<ImChatAlbumItemModel.ListBean, BaseViewHolder> {

        private Context mContext;

        public ImageGridAdapter(Context context) {
            super(R.layout.item_im_chat_album);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, ImChatAlbumItemModel.ListBean item) {
            // A video without pic_url gets a frame that Glide decodes from its url; a video with a
            // cover loads that cover the same way pictures do.
            if ("video".equals(item.getType())) {
                if (StringUtils.isBlank(item.getPic_url())) {
                    //展示第一帧图片
                    Glide.with(mContext).setDefaultRequestOptions(new RequestOptions()
                                    .frame(4000000L) //取视频第 4 s的一帧
                                    .centerCrop()
                            )
                            .load(item.getUrl())
                            .into(((ImageView) helper.getView(R.id.item_pic)));
                } else {
                    LoadImageApi.getInstance().loadPicture2(mContext, ((ImageView) helper.getView(R.id.item_pic)), item.getPic_url(), R.color.color_57575F);
                }
                // setGone with true shows the play icon for videos; pictures hide it below.
                helper.setGone(R.id.ivPlay, true);
            } else {
                helper.setGone(R.id.ivPlay, false);
                LoadImageApi.getInstance().loadPicture2(mContext, ((ImageView) helper.getView(R.id.item_pic)), item.getPic_url(), R.color.color_57575F);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ImChatAlbumItemModel.ListBean data);
    }

    /**
     * A plain RecyclerView variant of the grid cell that binds the list it is given, with no click
     * listener. Its holder repeats the cover and frame rules of ImageGridAdapter using itemView's
     * context and toggles ivPlay visibility directly.
     */
    static class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
        private List<ImChatAlbumItemModel.ListBean> messages;
        ImageAdapter(List<ImChatAlbumItemModel.ListBean> messages) {
            this.messages = messages;
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_chat_album, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            holder.bindData(messages.get(position));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        static class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView, ivPlay;

            ImageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.item_pic);
                ivPlay = itemView.findViewById(R.id.ivPlay);
            }

            void bindData(ImChatAlbumItemModel.ListBean message) {
                String imageUrl = message.getPic_url();
                if ("video".equals(message.getType())) {
                    if (StringUtils.isBlank(message.getPic_url())) {
                        //展示第一帧图片
                        Glide.with(itemView.getContext()).setDefaultRequestOptions(new RequestOptions()
                                        .frame(4000000L) //取视频第 4 s的一帧
                                        .centerCrop()
                                )
                                .load(message.getUrl())
                                .into(imageView);
                    } else {
                        LoadImageApi.getInstance().loadPicture2(itemView.getContext(), imageView, imageUrl, R.color.color_57575F);
                    }
                    ivPlay.setVisibility(View.VISIBLE);
                } else {
                    ivPlay.setVisibility(View.GONE);
                    LoadImageApi.getInstance().loadPicture2(itemView.getContext(), imageView, imageUrl, R.color.color_57575F);
                }
            }
        }
    }
}
