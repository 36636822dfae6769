// Stand-in for XPopup's popup options (com.lxj.xpopup.core), filled by XPopup.Builder and read by
// BasePopupView. Not called by the app directly.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** The builder's context: where to show when the popup's own context is not an activity. */
    public Context context;
    public View atView;
    public XPopupCallback xPopupCallback;
    public boolean hasShadowBg = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoFocusEditText = true;
    public boolean enableDrag = true;
    public boolean hasNavigationBar = true;
}
