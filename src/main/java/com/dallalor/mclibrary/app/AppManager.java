/*
 * Tracks open activities in one static stack that every caller shares, whether it is reached
 * through the singleton or through the static finishActivity. currentActivity and getActivityState
 * only reflect what is open if each activity adds itself and removes itself.
 */
package com.dallalor.mclibrary.app;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps the open activities (added in onCreate, removed in onDestroy) so any of them can be
 * finished by class.
 */
public class AppManager {

    /**
     * The stack is static, so its contents outlive any AppManager reference; its last element is
     * the most recently added activity.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static volatile AppManager instance;

    private AppManager() {
    }

    /**
     * Double-checked locking on the volatile field creates a single instance even when several
     * threads make the first call.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Duplicates are skipped, so adding the same activity twice leaves one entry.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 当前Activity（最后压入的）
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定类名的所有Activity
     */
    public static void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator avoids the ConcurrentModificationException that a
                // direct activityStack.remove would throw in the middle of the loop.
                it.remove();
                // Activities that are already finishing are dropped from the stack but are not
                // finished a second time.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * true while an activity of that class is open.
     */
    public boolean getActivityState(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The stack is cleared whether or not each activity was already finishing, so it is empty
        // afterwards.
        activityStack.clear();
    }
}
