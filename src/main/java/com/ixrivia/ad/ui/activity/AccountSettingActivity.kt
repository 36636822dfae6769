/*
 * Shows the signed-in user's account settings and routes each row's action. initView registers
 * this activity with EventBus and as a user-info observer of AppApplicaiton, then fills the rows
 * from the current user info. initData watches the view model's results for logout, nickname
 * change and WeChat bind or unbind. initInfo runs again on every onUserInfoChanged call and
 * rebinds row text and click listeners, so the WeChat row switches between binding and unbinding
 * by the is_bind_wechat flag. A WeChat bind started here comes back as a FeedBackEvent tagged
 * "WX_BINDING", and onDestroy removes both registrations made in initView.
 */
package com.ixrivia.ad.ui.activity

import android.content.Intent
import com.fz.gugu.base.CommonActivity
import com.blankj.utilcode.util.ToastUtils
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.MaterialUserInfoVo
import com.ixrivia.ad.bean.request.BindWxRequest
import com.ixrivia.ad.bean.request.SetNickNameRequest
import com.ixrivia.ad.databinding.ActivityAccountSettingBinding
import com.ixrivia.ad.dialog.EditNickNameDialog
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.impl.UserInfoObserver
import com.ixrivia.ad.model.AccountSettingModel
import com.ixrivia.ad.ui.activity.login.VerifyLogin2Activity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.MyAppUtils
import com.ixrivia.ad.utils.NumberUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账户设置
 **/
class AccountSettingActivity : CommonActivity<AccountSettingModel, ActivityAccountSettingBinding>(),
    UserInfoObserver {

    override fun setContent(): Int = R.layout.activity_account_setting

    override fun initView() {
        // Paired with the unregister in onDestroy; without it onMessageEvent never receives the
        // WeChat bind result.
        EventBus.getDefault().register(this)
        AppApplicaiton.addObserver(this)
        binding.btnBack.setOnClickListener {
            finish()
        }
        // 个人信息
        initInfo(AppApplicaiton.getUserInfoBean())
        // 退出登录
        binding.txvLoginOut.setOnClickListener {
            MsgDialogUtils.showLoginOutDialog(this) {
                // Runs only after the dialog is confirmed; the local sign-out and finish happen
                // later, in the materialLogoutResult observer.
                viewModel.materialLogout()
            }
        }
        // 设置密码
        binding.txvSetPsw.setOnClickListener {
            // The same verification screen is reused for the phone change below, with type 4
            // instead of 2.
            startActivity(
                Intent(this, VerifyLogin2Activity::class.java)
                    .putExtra("phone", AppApplicaiton.getUserInfoBean()?.mobile)
                    .putExtra("type", 2)
            )
        }
        // 注销账户
        binding.relDelete.setOnClickListener {
            startActivity(
                Intent(this, DeleteAccountActivity::class.java)
            )
        }
    }

    override fun initData() {
        // Each observer acts only on true; a false result leaves the screen unchanged and shows no
        // message here.
        viewModel.materialLogoutResult.observe(this) {
            if (it) {
                AccountUtlis.loginOut()
                finish()
            }
        }
        viewModel.modifyNicknameResult.observe(this) {
            if (it) {
                // Requests user info again after a successful rename rather than writing the new
                // name into the view directly.
                AccountUtlis.getUserInfo()
            }
        }
        viewModel.thirdWxUnbindResult.observe(this) {
            if (it) {
                ToastUtils.showShort("解绑微信成功")
                AccountUtlis.getUserInfo()
            }
        }
        viewModel.thirdWxBindResult.observe(this) {
            if (it) {
                ToastUtils.showShort("绑定微信成功")
                AccountUtlis.getUserInfo()
            }
        }
    }

    override fun onUserInfoChanged(userInfoBean: MaterialUserInfoVo?) {
        // Rebinding every row on each change keeps texts and listeners in step with the latest
        // bean.
        initInfo(userInfoBean)
    }

    fun initInfo(userInfoBean: MaterialUserInfoVo?) {
        // The Main dispatcher lets the views be touched even if the observer callback arrives on
        // another thread.
        GlobalScope.launch(Dispatchers.Main) {
            // The nickname comes from the passed bean, while the phone number and the dialog
            // defaults read AppApplicaiton's current bean.
            binding.txvNickName.text = userInfoBean?.nick_name
            binding.txvPhoneNumber.text =
                NumberUtils.hidePhoneNo(AppApplicaiton.getUserInfoBean()?.mobile!!)
            if (userInfoBean?.is_set_password == false) {
                binding.txvSetPsw.isSelected = true
                binding.txvSetPsw.text = "未设置"
            } else {
                binding.txvSetPsw.isSelected = true
                binding.txvSetPsw.text = "修改密码"
            }
            // A null bean is not equal to false, so it falls into the bound branch, showing "已绑定"
            // with the unbind listener.
            if (userInfoBean?.is_bind_wechat == false) {
                binding.txvSetWechat.isSelected = true
                binding.txvSetWechat.text = "未绑定"
                // setOnClickListener replaces the previous listener, so each call of initInfo
                // leaves a row with only the latest one.
                binding.relBindWechat.setOnClickListener {
                    // This tag is what onMessageEvent matches when the WeChat result comes back.
                    MyAppUtils.wechatLogin("WX_BINDING")
                }
            } else {
                binding.txvSetWechat.isSelected = false
                binding.txvSetWechat.text = "已绑定"
                binding.relBindWechat.setOnClickListener {
                    MsgDialogUtils.unBindWechatDialog(this@AccountSettingActivity) {
                        viewModel.thirdWxUnbind()
                    }
                }
            }
            // 昵称编辑
            binding.relNickName.setOnClickListener {
                XPopup.Builder(this@AccountSettingActivity).autoFocusEditText(false)
                    .enableDrag(false)
                    .asCustom(
                        EditNickNameDialog(this@AccountSettingActivity,
                            AppApplicaiton.getUserInfoBean()?.nick_name!!,
                            onResult = {
                                viewModel.modifyNickname(SetNickNameRequest(it))
                            })
                    ).show()
            }
            // 手机号码更换
            binding.relPhoneBind.setOnClickListener {
                // The dialog shows the masked number as displayed, while the next screen gets the
                // full stored mobile.
                MsgDialogUtils.changePhoneBindDialog(
                    this@AccountSettingActivity,
                    binding.txvPhoneNumber.text.toString()
                ) {
                    startActivity(
                        Intent(this@AccountSettingActivity, VerifyLogin2Activity::class.java)
                            .putExtra("phone", AppApplicaiton.getUserInfoBean()?.mobile)
                            .putExtra("type", 4)
                    )
                }
            }
        }
    }

    /**
     * 微信绑定
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FeedBackEvent<*>) {
        // Only the "WX_BINDING" tag is handled; any other tag is ignored.
        when (event.msgStr) {
            "WX_BINDING" -> {
                // Any?.toString turns a null data into the text "null", which would then be sent
                // as the code.
                val code = event.data.toString()
                //申请接口
                viewModel.thirdWxBind(
                    BindWxRequest(code = code)
                )
            }

            else -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppApplicaiton.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }


}
