package com.ixrivia.ad.model

import com.fz.gugu.base.BaseViewModel

/**
 * 通用异常页面ViewModel
 */
class CommonEmptyModel : BaseViewModel(){

}
