/*
 * Single-method callback for a MaterialUserInfoVo that implementers must accept as null.
 */
package com.ixrivia.ad.impl

import com.ixrivia.ad.bean.MaterialUserInfoVo

/**
 *
 * 用户信息变化拦截
 */
interface UserInfoObserver {
    fun onUserInfoChanged(userInfoBean: MaterialUserInfoVo?)
}
