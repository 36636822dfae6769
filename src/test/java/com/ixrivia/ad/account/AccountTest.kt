package com.ixrivia.ad.account

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.fz.gugu.http.OkResult
import com.fz.gugu.http.RepositoryServer
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.Backend
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest
import com.ixrivia.ad.dialog.EditNickNameDialog
import com.ixrivia.ad.launched
import com.ixrivia.ad.ui.activity.*
import com.ixrivia.ad.ui.activity.login.SetPswActivity
import com.ixrivia.ad.ui.activity.login.VerifyLogin2Activity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.popup
import com.ixrivia.ad.tap
import com.ixrivia.ad.toasted
import com.ixrivia.ad.waitFor
import com.ixrivia.ad.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun settings(mobile: String): AccountSettingActivity {
        // Each test logs in with its own number so server-side accounts never collide.
        Backend.login(mobile)
        return Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
    }

    /** Opens VerifyLogin2Activity of this type and types the code the stand-in sent. */
    private fun verify(type: Int, mobile: String): VerifyLogin2Activity {
        val v = launched(VerifyLogin2Activity::class.java)
        assertEquals(type, v.intent.getIntExtra("type", 0))
        // The countdown label shows the send finished, so lastSmsCode returns the new code.
        waitFor { v.binding.btnVerify.text.startsWith("重新获取(") }
        v.binding.etVerify.setText(Backend.server.lastSmsCode(mobile))
        return v
    }

    @Test
    fun showsAccountAndRedrawsWhenUserChanges() {
        val s = settings("13800011001")
        // The middle four digits are masked: 13800011001 shows as 138****1001.
        waitFor { s.binding.txvPhoneNumber.text == "138****1001" }
        assertEquals(AppApplicaiton.userInfoBean!!.nick_name, s.binding.txvNickName.text)
        assertEquals("未设置", s.binding.txvSetPsw.text)
        assertEquals("未绑定", s.binding.txvSetWechat.text)
        // Replacing userInfoBean alone must redraw the screen.
        AppApplicaiton.userInfoBean = AppApplicaiton.userInfoBean!!.copy(nick_name = "别名", is_set_password = true)
        waitFor { s.binding.txvNickName.text == "别名" && s.binding.txvSetPsw.text == "修改密码" }
    }

    @Test
    fun nicknameOfOneToFifteenCharacters() {
        val s = settings("13800011002")
        s.binding.relNickName.performClick()
        val d = s.popup<EditNickNameDialog>()!!
        // Blank input and sixteen characters both keep confirm disabled.
        for (bad in listOf("   ", "一二三四五六七八九十一二三四五六")) {
            d.binding.etNickName.setText(bad)
            assertFalse(d.binding.btnConfirm.isEnabled)
        }
        // Spaces at both ends are trimmed before counting, so fifteen characters show "15/15".
        d.binding.etNickName.setText(" 一二三四五六七八九十一二三四五 ")
        assertEquals("15/15", d.binding.txvInput.text)
        d.binding.btnConfirm.performClick()
        waitFor { s.binding.txvNickName.text == "一二三四五六七八九十一二三四五" }
    }

    @Test
    fun setPasswordOfEightToSixteenThroughSmsCode() {
        val mobile = "13800011003"
        val s = settings(mobile)
        s.binding.txvSetPsw.performClick()
        // Type 2 here; changing the phone uses 4 and 5, and deleting uses 3.
        verify(2, mobile)
        val set = launched(SetPswActivity::class.java)
        // Eight to sixteen characters; the fields hold no more than sixteen.
        set.binding.etPsw.setText("secret1")
        set.binding.etPsw2.setText("secret1")
        // Seven characters keep finish disabled even when both fields match.
        assertFalse(set.binding.btnFinish.isEnabled)
        set.binding.etPsw.setText("secret12")
        set.binding.etPsw2.setText("secret12")
        set.binding.btnFinish.performClick()
        waitFor { s.binding.txvSetPsw.text == "修改密码" }
    }

    @Test
    fun changePhoneVerifiesOldThenNewNumber() {
        val old = "13800011004"
        val new = "13800011005"
        val s = settings(old)
        s.binding.relPhoneBind.performClick()
        s.tap(R.id.btn_confirm)
        verify(4, old)
        val enter = launched(ChangePhoneSendCodeActivity::class.java)
        assertFalse(enter.binding.btnVerify.isEnabled)
        // A number in use: the server refuses the send and 重新获取 stays usable.
        enter.binding.etPhone.setText(old)
        enter.binding.btnVerify.performClick()
        // The verify page opens even though the server refuses this send.
        val refused = launched(VerifyLogin2Activity::class.java)
        waitFor { toasted("该手机号已被使用") }
        assertTrue(refused.binding.btnVerify.isEnabled)
        // Ten digits keep the send button disabled.
        enter.binding.etPhone.setText(new.dropLast(1))
        assertFalse(enter.binding.btnVerify.isEnabled)
        enter.binding.etPhone.setText(new)
        enter.binding.btnVerify.performClick()
        verify(5, new)
        waitFor { s.binding.txvPhoneNumber.text == "138****1005" }
        assertEquals(new, AppApplicaiton.userInfoBean!!.mobile)
    }

    @Test
    fun bindAndUnbindWeChat() {
        val s = settings("13800011006")
        s.binding.relBindWechat.performClick()
        // No WeChat app is installed here, so the first tap only toasts.
        waitFor { toasted("未安装微信") }
        // The WeChat app answers the SendAuth request through the SDK's own channel.
        val b = Bundle()
        // State WX_BINDING marks this response as a binding, not a login.
        SendAuth.Resp().apply { code = "bind11"; state = "WX_BINDING"; errCode = 0 }.toBundle(b)
        b.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = b; content = "weixin://sendresp" })
        // The SDK channel delivers the response to WXEntryActivity.
        launched(WXEntryActivity::class.java)
        waitFor { s.binding.txvSetWechat.text == "已绑定" }
        s.binding.relBindWechat.performClick()
        s.tap(R.id.btn_confirm)
        waitFor { s.binding.txvSetWechat.text == "未绑定" }
    }

    @Test
    fun logOut() {
        val s = settings("13800011007")
        s.binding.txvLoginOut.performClick()
        s.tap(R.id.btn_confirm)
        waitFor { s.isFinishing }
        assertFalse(AccountUtlis.isLogin())
        // With the token gone, the server refuses user info.
        assertTrue(runBlocking { RepositoryServer().userInfo() } is OkResult.Error)
    }

    @Test
    fun deleteAccount() {
        val mobile = "13800011008"
        val s = settings(mobile)
        s.binding.relDelete.performClick()
        val del = launched(DeleteAccountActivity::class.java)
        assertEquals("138****1008", del.binding.txvPhoneNumber.text.toString())
        del.binding.btnDelete.performClick()
        verify(3, mobile)
        waitFor { toasted("账户已注销") && s.isFinishing && del.isFinishing }
        assertEquals("", SPUtils.getInstance().getString("token"))
        // A deleted account's number is refused a login code.
        val again = runBlocking { RepositoryServer().loginSmsSend(MaterialSmsSliderCodeSendRequest("captcha", mobile)) }
        assertFalse((again as OkResult.Success).data!!.success)
    }
}
