package com.ixrivia.ad.impl;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 标题栏意图（Java 接口，Kotlin 实现类可以用 titleBar 属性的写法访问 getTitleBar）
 */
public interface TitleBarAction extends OnTitleBarListener {

    /**
     * 获取标题栏对象
     */
    @Nullable
    TitleBar getTitleBar();

    /**
     * 设置标题栏的标题
     */
    default void setTitle(@Nullable CharSequence title) {
        // Looked up on every call. When getTitleBar returns null, the title is dropped without
        // error.
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    /**
     * 递归获取 ViewGroup 中的 TitleBar 对象
     */
    @Nullable
    TitleBar obtainTitleBar(ViewGroup group);
}
