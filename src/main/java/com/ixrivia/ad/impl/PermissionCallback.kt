package com.ixrivia.ad.impl

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.ixrivia.ad.R

/**
 * 权限申请回调：被拒绝时统一提示
 */
abstract class PermissionCallback : OnPermissionCallback {

    /**
     * Only denial is handled here; subclasses still implement onGranted. The never flag is
     * ignored, so a permanent denial shows the same toast.
     */
    override fun onDenied(permissions: List<String>, never: Boolean) {
        ToastUtils.showShort(R.string.common_permission_fail_1)
    }
}
