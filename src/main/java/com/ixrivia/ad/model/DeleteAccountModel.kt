package com.ixrivia.ad.model

import com.fz.gugu.base.BaseViewModel

/**
 * 删除帐号ViewModel
 */
class DeleteAccountModel : BaseViewModel(){

}
