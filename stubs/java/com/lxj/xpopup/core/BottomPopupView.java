// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): a popup whose layout sits at the
// bottom of the screen. Not draggable.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int implGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
