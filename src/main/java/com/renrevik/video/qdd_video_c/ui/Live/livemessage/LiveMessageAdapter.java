/*
 * Shows live-room chat messages in a RecyclerView, one text row per message, from a list the
 * caller owns and may change through getMessageList. Each bind sets the message's styled text and
 * makes the sender's nickname tappable. Long presses and nickname taps are reported by position to
 * the registered click listener, and a second listener hears each row as it attaches to the
 * window.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageModel;
import com.renrevik.video.qdd_video_c.R;

import java.util.List;

public class LiveMessageAdapter extends RecyclerView.Adapter<LiveMessageAdapter.TopicViewHolder> {
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * This is the same list object the caller passed in, not a copy, so changes made through
     * getMessageList need a notify call to reach the screen.
     */
    private final List<LiveMessageModel> mMessageList;
    private static final int VIEW_TYPE_ITEM = 0;

    private OnItemClickListener onItemClickListener;

    private OnItemViewAttachedListener onItemViewAttachedListener; // 添加可见监听器
    /**
     * Serves only as a holder for the nickname color that the clickable span paints.
     */
    private final ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(Color.parseColor("#FFE0BC96"));

    public LiveMessageAdapter(Context context, List<LiveMessageModel> messageList) {
        this.mContext = context;
        this.mMessageList = messageList;
        this.mInflater = LayoutInflater.from(context);
    }

    public List<LiveMessageModel> getMessageList() {
        return mMessageList;
    }

    /**
     * 删除指定位置的数据项
     *
     * @param position 要删除的数据项位置
     */
    public void removeItem(int position) {
        if (position >= 0 && position < mMessageList.size()) {
            mMessageList.remove(position);
            notifyItemRemoved(position);
            // Every later row is rebound after a removal so the position captured in its listeners
            // and tag shifts down. For example, removing index 1 from 5 items rebinds indices 1 to
            // 3.
            notifyItemRangeChanged(position, mMessageList.size() - position);
        }
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_live_message, viewGroup, false);
        return new TopicViewHolder(itemView);
    }


    // 在这个方法中不要执行任何耗时的操作，因为它会在主线程上运行。
    // 耗时操作会导致 RecyclerView 的滚动、动画和触摸事件都卡住，影响用户体验。
    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        viewHolder.itemView.setTag(position);
        viewHolder.name_tv.setText(mMessageList.get(position).getSpannableString());
        // The listener closes over the bound position, so it is only as current as the last bind
        // of this row.
        viewHolder.name_tv.setOnLongClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(view, position);
            }
            return true;
        });
        SpannableString spannableString = SpannableString.valueOf(mMessageList.get(position).getSpannableString());
        String sender_user_nickname = mMessageList.get(position).getSender_user_nickname();
        if (spannableString != null && sender_user_nickname != null) {
            // Only the first occurrence of the nickname is styled. For the text "Ann: hi" and the
            // nickname "Ann", the span covers indices 0 to 3.
            int start = spannableString.toString().indexOf(sender_user_nickname);
            int end = start + sender_user_nickname.length();
            // If the nickname does not appear in the text, the text is still set but no part of it
            // is clickable.
            if (start != -1) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Draws the nickname in nameColorSpan's color without the default link
                        // underline.
                        super.updateDrawState(ds);
                        ds.setColor(nameColorSpan.getForegroundColor());
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onNickNameClick(position);
                        }
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            viewHolder.name_tv.setText(spannableString);
            // LinkMovementMethod lets the TextView deliver taps to the ClickableSpan; without it,
            // onClick is never called.
            viewHolder.name_tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            viewHolder.name_tv.setText(spannableString);
        }
    }


    @Override
    public void onViewAttachedToWindow(@NonNull TopicViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (onItemViewAttachedListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION while updates are pending, so the
            // listener may receive -1.
            onItemViewAttachedListener.onItemViewAttached(holder.getAdapterPosition());
        }
    }


    /**
     * There is a single view type, so every row uses item_live_message.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    public interface OnItemClickListener {
        void onItemLongClick(View view, int pos);

        void onNickNameClick(int position);
    }


    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.onItemClickListener = listener;

    }

    public void setOnItemViewAttachedListener(final OnItemViewAttachedListener listener) {
        this.onItemViewAttachedListener = listener;
    }

    public interface OnItemViewAttachedListener {
        void onItemViewAttached(int position);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        private TextView tvMsg;


        private final TextView name_tv;

        public TopicViewHolder(View view) {
            super(view);
            name_tv = view.findViewById(R.id.name_tv);
        }
    }
}
