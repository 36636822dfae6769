// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl): a popup that opens right under
// the builder's atView, with the shadow only below that view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout (top gravity) and the shadow (drawn from the top padding down) start at the
        // bottom edge of atView.
        int top = 0;
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            int[] self = new int[2];
            atView.getLocationInWindow(at);
            getLocationInWindow(self);
            top = Math.max(0, at[1] + atView.getHeight() - self[1]);
        }
        if (top != getPaddingTop()) {
            setPadding(0, top, 0, 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
