/*
 * Soft keyboard helpers that take a View and look up the InputMethodManager through that view's
 * Context. Each does nothing when the view or the manager is null.
 */
package com.ixrivia.ad.base.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public interface KeyboardAction {

    /** 显示输入法 */
    default void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }

    /** 隐藏输入法 */
    default void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The window token ties the request to the view's window. HIDE_NOT_ALWAYS leaves the
            // keyboard up if it was originally shown with SHOW_FORCED.
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** 切换输入法 */
    default void toggleSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Here the view only supplies the manager. The toggle, with no flags, acts on whatever
            // input state is current, not on this view.
            manager.toggleSoftInput(0, 0);
        }
    }
}
