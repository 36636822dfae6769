// Stand-in for XPopup's callback interface (com.lxj.xpopup.interfaces.XPopupCallback). The stand-in
// popup calls onCreated, beforeShow, onShow, beforeDismiss, onDismiss, onBackPressed and
// onClickOutside; it neither drags nor watches the keyboard, so onDrag and onKeyBoardStateChanged
// are never called.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    /** After the popup's onCreate(), once. */
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** True means the callback handled the back press and the popup stays. */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
