/*
 * Constant animation style ids: -1 and 0 are sentinel values, and every other constant is a style
 * resource id from the app's R class or the platform's toast animation.
 */
package com.ixrivia.ad.base.action;

import com.ixrivia.ad.R;

public interface AnimAction {

    /** 默认不使用动画效果 */
    int ANIM_DEFAULT = -1;

    /** 没有动画 */
    int ANIM_EMPTY = 0;
    /** 缩放动画 */
    int ANIM_SCALE = R.style.ScaleAnimStyle;
    /** 吐司动画 */
    int ANIM_TOAST = android.R.style.Animation_Toast;
    /** IOS 动画 */
    int ANIM_IOS = R.style.IOSAnimStyle;
    /** 顶部动画 */
    int ANIM_TOP = R.style.TopAnimStyle;
    /** 底部动画 */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;
    /** 左边动画 */
    int ANIM_LEFT = R.style.LeftAnimStyle;
    /** 右边动画 */
    int ANIM_RIGHT = R.style.RightAnimStyle;
}
