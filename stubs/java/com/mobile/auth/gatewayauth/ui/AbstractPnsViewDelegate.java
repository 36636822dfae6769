// Stand-in for the Aliyun one-key login SDK's delegate for a registered layout
// (com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate): onViewCreated is called once the auth
// page has inflated the layout; findViewById looks inside that layout.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    private View rootView;

    public abstract void onViewCreated(View view);

    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /** Set by the stand-in's auth page before onViewCreated; not called by the app. */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
