package com.ixrivia.ad.model

import com.fz.gugu.base.BaseViewModel

/**
 * 更改手机号发送验证码Viewmodel
 */
class ChangePhoneSendCodeModel : BaseViewModel(){

}
