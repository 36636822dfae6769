/*
 * Runs the VIP purchase requests: loading the goods list, creating a WeChat or Alipay order, and
 * querying a payment result. Each method wraps a fresh RepositoryServer call in launchLoading,
 * passes the response through checkSuccessAndToastFial, and posts the lambda's argument to that
 * request's LiveData.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.AlipayVo
import com.ixrivia.ad.bean.CheckPayVo
import com.ixrivia.ad.bean.VipGoodsListVo
import com.ixrivia.ad.bean.WeixinPayVo
import com.ixrivia.ad.bean.request.CreateOrderRequest

class VipModel : BaseViewModel() {
    /**
     * 获取VIP商品列表
     */
    val vipGoodsListResult = MutableLiveData<VipGoodsListVo>()
    fun vipGoodsList() {
        launchLoading {
            // The lambda casts its argument to VipGoodsListVo, so any other runtime type throws
            // ClassCastException.
            RepositoryServer().vipGoodsList().checkSuccessAndToastFial {
                // postValue may be called from any thread, but posts made before the main thread
                // runs keep only the last value.
                vipGoodsListResult.postValue(it as VipGoodsListVo)
            }
        }
    }

    /**
     * 购买VIP的微信支付
     */
    val vipWeixinCreate2Result = MutableLiveData<WeixinPayVo>()

    fun vipWeixinCreate2(body: CreateOrderRequest) {
        launchLoading {
            RepositoryServer().vipWeixinCreate2(body).checkSuccessAndToastFial {
                vipWeixinCreate2Result.postValue(it as WeixinPayVo)
            }
        }
    }

    /**
     * 购买VIP的支付宝支付
     */
    val vipAlipayCreate2Result = MutableLiveData<AlipayVo>()

    fun vipAlipayCreate2(body: CreateOrderRequest) {
        launchLoading {
            RepositoryServer().vipAlipayCreate2(body).checkSuccessAndToastFial {
                vipAlipayCreate2Result.postValue(it as AlipayVo)
            }
        }
    }

    /**
     * 查看支付结果
     */
    val vipOrderTradeQuery2Result = MutableLiveData<CheckPayVo>()

    /**
     * No result is posted unless the lambda runs.
     */
    fun vipOrderTradeQuery2(tradeNo: String) {
        launchLoading {
            RepositoryServer().vipOrderTradeQuery2(tradeNo).checkSuccessAndToastFial {
                vipOrderTradeQuery2Result.postValue(it as CheckPayVo)
            }
        }
    }
}
