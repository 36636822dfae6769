package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.MyPageOrderListVo

class MyOrderViewModel : BaseViewModel() {
    val limit = 10
    var page = 1

    // 订单列表
    val orderListResult = MutableLiveData<MyPageOrderListVo>()

    /**
     * The parameters shadow the limit and page properties. Nothing here advances page, so the
     * caller does.
     */
    fun orderList(limit: Int, page: Int) {
        launchLoading {
            RepositoryServer().orderList(limit, page).checkSuccessAndToastFial {
                // postValue delivers on the main thread later. If several results arrive before
                // dispatch, observers see only the latest.
                orderListResult.postValue(it)
            }
        }
    }
}
