package com.ixrivia.ad.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity 管理类：按创建顺序记录存活的 Activity，最后一个即栈顶
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final String LOGIN_PACKAGE = "com.ixrivia.ad.ui.activity.login";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile ActivityManager sInstance;

    /**
     * Guarded by this object's lock. Entries are kept in creation order, so the last one is the
     * most recently created Activity, not necessarily the resumed one.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 栈顶的 Activity，没有时为 null
     */
    public synchronized Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * 关闭所有 Activity
     */
    public void finishAllActivities() {
        finishAllActivities(new Class[0]);
    }

    /**
     * 关闭所有 Activity，keep 中的类除外
     */
    public void finishAllActivities(Class<? extends Activity>[] keep) {
        // Matches exact classes only. A subclass of a kept class is still finished.
        List<Class<? extends Activity>> keepList = Arrays.asList(keep);
        // Iterates a copy, so onActivityDestroyed can change the list meanwhile and finish() runs
        // without holding the lock.
        for (Activity activity : snapshot()) {
            if (!keepList.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    /**
     * 登录成功后关闭登录相关的页面（ui.activity.login 包下的 Activity）
     */
    public void finishAllActivitiesLogin() {
        for (Activity activity : snapshot()) {
            Package p = activity.getClass().getPackage();
            // Only the exact login package matches. Activities in its sub-packages are kept.
            if (p != null && LOGIN_PACKAGE.equals(p.getName())) {
                activity.finish();
            }
        }
    }

    /**
     * 从栈顶开始关闭 count 个 Activity
     */
    public void finishActivitysTopCount(int count) {
        List<Activity> list = snapshot();
        // A count of 0 or less finishes nothing, and a count above the size finishes all. For
        // example, 4 Activities with count 2 finish the last two.
        for (int i = list.size() - 1; i >= 0 && count > 0; i--, count--) {
            list.get(i).finish();
        }
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(mActivities);
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The list fills only while this object is registered as the Application's lifecycle
        // callbacks.
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        mActivities.remove(activity);
    }
}
