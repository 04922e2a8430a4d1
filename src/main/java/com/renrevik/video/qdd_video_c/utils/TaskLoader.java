package com.renrevik.video.qdd_video_c.utils;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs a task again and again on a background thread, after a first delay and then at a fixed
 * period, until removeTask is called with the id postTask gave.
 */
public class TaskLoader {

    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();
    private static final Map<Long, ScheduledFuture<?>> TASKS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public interface TaskRunner {
        void run();
    }

    public static long postTask(long delayMillis, long periodMillis, String name, TaskRunner runner) {
        long id = NEXT_ID.getAndIncrement();
        TASKS.put(id, EXECUTOR.scheduleAtFixedRate(() -> {
            try {
                runner.run();
            } catch (RuntimeException e) {
                Log.e("TaskLoader", name, e);
            }
        }, delayMillis, periodMillis, TimeUnit.MILLISECONDS));
        return id;
    }

    public static void removeTask(long id) {
        ScheduledFuture<?> future = TASKS.remove(id);
        if (future != null) {
            future.cancel(false);
        }
    }
}
