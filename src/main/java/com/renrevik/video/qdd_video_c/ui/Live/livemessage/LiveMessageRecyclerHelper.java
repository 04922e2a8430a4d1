package com.renrevik.video.qdd_video_c.ui.Live.livemessage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Feeds the live chat list. An incoming message first waits in the will-insert list while its
 * spannable text is parsed on a worker thread (through the listener's asyncParseSpannableString).
 * Every diffRefreshDuration the parsed messages at the head of that list move, in arrival order,
 * to the shown list, and the adapter is told of the inserted range. When the user is reading at
 * the bottom the list follows the new lines; otherwise they count as unread, the unread tips view
 * shows, and each line scrolled into view lowers the count.
 */
public class LiveMessageRecyclerHelper<T> {

    public interface LiveMessageRecyclerHelperListener<T> {
        /** The number of lines below the visible part that the user has not seen yet. */
        void unreadMessageCountUpdate(int unreadCount);

        /** Called on the worker thread: build the item's spannable text here. */
        void asyncParseSpannableString(T item);
    }

    private final Context mContext;
    /** The shown lines; the adapter holds this list itself. Changed only on the main thread. */
    private final List<T> list = new ArrayList<>();
    /** Lines waiting to be shown, in arrival order; read from the parsing thread too. */
    private final List<T> willInsertList = Collections.synchronizedList(new ArrayList<>());
    /** Which of the waiting lines are parsed. */
    private final Map<T, Boolean> parsed = Collections.synchronizedMap(new IdentityHashMap<>());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService parseExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "live-message-parse");
        t.setDaemon(true);
        return t;
    });
    private RecyclerView recyclerView;
    private View unreadTipsView;
    private LiveMessageRecyclerHelperListener<T> listener;
    private long diffRefreshDuration = 300L;
    private int unreadCount;
    private boolean refreshScheduled;
    private boolean destroyed;

    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshScheduled = false;
            if (destroyed) {
                return;
            }
            insertParsed();
            if (!willInsertList.isEmpty()) {
                scheduleRefresh();
            }
        }
    };

    public LiveMessageRecyclerHelper(Context context) {
        mContext = context;
    }

    public void setDiffRefreshDuration(long diffRefreshDuration) {
        this.diffRefreshDuration = Math.max(0L, diffRefreshDuration);
    }

    public List<T> getList() {
        return list;
    }

    public List<T> getWillInsertList() {
        return willInsertList;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setUnreadTipsView(View unreadTipsView) {
        this.unreadTipsView = unreadTipsView;
    }

    public void setMessageRecyclerHelperListener(LiveMessageRecyclerHelperListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Queues a message: its text is parsed off the main thread, and it is shown at the next
     * refresh after that.
     */
    public void prepareAsyncParseSpannable(final T item) {
        if (destroyed || item == null) {
            return;
        }
        willInsertList.add(item);
        parseExecutor.execute(() -> {
            LiveMessageRecyclerHelperListener<T> l = listener;
            try {
                if (l != null) {
                    l.asyncParseSpannableString(item);
                }
            } finally {
                parsed.put(item, Boolean.TRUE);
                mainHandler.post(this::scheduleRefresh);
            }
        });
    }

    private void scheduleRefresh() {
        if (refreshScheduled || destroyed) {
            return;
        }
        refreshScheduled = true;
        mainHandler.postDelayed(refreshRunnable, diffRefreshDuration);
    }

    /** Moves the parsed head of the waiting list to the shown list. */
    private void insertParsed() {
        List<T> ready = new ArrayList<>();
        synchronized (willInsertList) {
            while (!willInsertList.isEmpty() && parsed.containsKey(willInsertList.get(0))) {
                T item = willInsertList.remove(0);
                parsed.remove(item);
                ready.add(item);
            }
        }
        if (ready.isEmpty()) {
            return;
        }
        boolean atBottom = isAtBottom();
        int start = list.size();
        list.addAll(ready);
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeInserted(start, ready.size());
        }
        if (atBottom) {
            smoothToBottom();
        } else {
            setUnread(unreadCount + ready.size());
        }
    }

    /** True when nothing of the list lies below what is shown (or there is no list view). */
    private boolean isAtBottom() {
        return recyclerView == null || unreadCount == 0 && !recyclerView.canScrollVertically(1);
    }

    private void smoothToBottom() {
        if (recyclerView == null || list.isEmpty()) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm != null && recyclerView.isAttachedToWindow()) {
            AdjustLinearSmoothScroller scroller = new AdjustLinearSmoothScroller(mContext);
            scroller.setTargetPosition(list.size() - 1);
            lm.startSmoothScroll(scroller);
        } else {
            recyclerView.scrollToPosition(list.size() - 1);
        }
    }

    /** Jumps to the newest line and clears the unread count. */
    public void scrollToBottom() {
        if (recyclerView != null && !list.isEmpty()) {
            recyclerView.scrollToPosition(list.size() - 1);
        }
        setUnread(0);
    }

    /**
     * A line came into view: the unread lines are the last unreadCount ones, so seeing position p
     * leaves at most size - 1 - p of them unread.
     */
    public void onAdapterItemViewAttached(int position) {
        if (unreadCount <= 0 || position < 0 || position >= list.size()) {
            return;
        }
        int left = list.size() - 1 - position;
        if (left < unreadCount) {
            setUnread(left);
        }
    }

    private void setUnread(int count) {
        boolean changed = count != unreadCount;
        unreadCount = count;
        if (unreadTipsView != null) {
            unreadTipsView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        if (changed && listener != null) {
            listener.unreadMessageCountUpdate(count);
        }
    }

    /** Stops parsing and refreshing; queued lines are dropped. */
    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        parseExecutor.shutdownNow();
        willInsertList.clear();
        parsed.clear();
        listener = null;
        recyclerView = null;
        unreadTipsView = null;
    }
}
