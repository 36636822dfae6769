package com.fz.gugu.dialog

import android.content.Context
import com.ixrivia.ad.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 加载中弹窗（BaseViewModel 发出 1142 时显示，1143 时关闭）
 */
class LoadingDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        // XPopup inflates this layout as the content of the centred popup.
        return R.layout.dialog_loading
    }
}
