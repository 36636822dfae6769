// Stand-in for TitleBar's listener (com.hjq.bar.OnTitleBarListener); TitleBar is not served here.
// Only the left (back) part is called by the app.
package com.hjq.bar;

public interface OnTitleBarListener {

    /** The left part of the bar was clicked. */
    default void onLeftClick(TitleBar titleBar) {
    }
}
