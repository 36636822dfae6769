package com.fz.kaogujia.impl;

import android.view.View;

/**
 * 子项点击回调：position 为被点击项的位置，msg 为该项的数据
 */
public interface OnChildClickListener {
    <T> void onChildClick(View childView, int position, T msg);
}
