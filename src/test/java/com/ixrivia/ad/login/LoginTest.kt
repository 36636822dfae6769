package com.ixrivia.ad.login

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.fz.gugu.config.AppConfig
import com.fz.gugu.http.RepositoryServer
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.Backend
import com.ixrivia.ad.Events
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.request.MaterialResetPasswordRequest
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest
import com.ixrivia.ad.dialog.LoginOtherDialog
import com.ixrivia.ad.ui.activity.BrowserActivity
import com.ixrivia.ad.ui.activity.HomeActivity
import com.ixrivia.ad.ui.activity.SplashActivity
import com.ixrivia.ad.ui.activity.login.BindPhoneActivty
import com.ixrivia.ad.ui.activity.login.BindPhoneActivty2
import com.ixrivia.ad.ui.activity.login.FindPswActivity
import com.ixrivia.ad.ui.activity.login.PswLoginActivity
import com.ixrivia.ad.ui.activity.login.SetPswActivity
import com.ixrivia.ad.ui.activity.login.VerifyLogin2Activity
import com.ixrivia.ad.ui.activity.login.VerifyLoginActivity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.QuickLoginUtils
import com.ixrivia.ad.launched
import com.ixrivia.ad.tap
import com.ixrivia.ad.waitFor
import com.ixrivia.ad.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test registers its own subscriber, and
     * tearDown unregisters it.
     */
    private val events = Events().also { EventBus.getDefault().register(it) }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
        // Clears the SIM number so it does not reach later tests.
        System.clearProperty("standin.simNumber")
    }

    /**
     * Only shown views that also pass ok are matched, so hidden pages and dialogs are skipped.
     */
    private fun <T : View> View.find(c: Class<T>, ok: (T) -> Boolean = { true }): T? =
        if (c.isInstance(this) && isShown && ok(c.cast(this))) c.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(c, ok) } }

    private fun <T : View> Activity.find(c: Class<T>, ok: (T) -> Boolean = { true }) = window.decorView.find(c, ok)

    /** How many toasts showed this text (the app's toasts carry it in their own view). */
    private fun toasts(text: String): Int {
        // Runs the posted main-looper work first, so toasts shown by that work are counted.
        shadowOf(Looper.getMainLooper()).idle()
        fun View.texts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) }
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()
        // shownToasts collects every toast for the whole test, so counts add up. A second failure
        // makes the count 2, not 1.
        return shadowOf(app).shownToasts.count { t -> t.view?.texts()?.contains(text) == true }
    }

    private fun loggedIn(mobile: String) = waitFor {
        // A login has finished only when three things hold: the token carries the "Bearer "
        // prefix, the cached user has this mobile, and event 3 has arrived.
        SPUtils.getInstance().getString("token").startsWith("Bearer ") && AppApplicaiton.userInfoBean?.mobile == mobile && 3 in events.msgs
    }

    private fun loggedOut() {
        // Clears the stored account and the cached user, so the next screen sees a signed-out
        // state.
        AccountUtlis.removeUserInfo()
        AppApplicaiton.userInfoBean = null
    }

    /**
     * Sets the password without any UI. It requests a reset code, then resets the password using
     * the last code the server recorded for this mobile.
     */
    private fun setPassword(mobile: String, password: String) = runBlocking {
        RepositoryServer().forgotSendSms(MaterialSmsSliderCodeSendRequest("captcha", mobile))
        RepositoryServer().forgotReceiveSms(MaterialResetPasswordRequest(Backend.server.lastSmsCode(mobile), mobile, password))
    }

    /** Plays the WeChat app: its SendAuth answer reaches WXEntryActivity through the SDK's own channel. */
    private fun weChatAnswers(code: String) {
        val b = Bundle()
        // errCode 0 marks a successful answer. The code names the WeChat account the server
        // resolves, for example "known8" once it has been bound.
        SendAuth.Resp().apply { this.code = code; state = "WX_ONE_KEY_LOGIN"; errCode = 0 }.toBundle(b)
        b.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = b; content = "weixin://sendresp" })
        // Returns the WXEntryActivity that the SDK channel started.
        launched(WXEntryActivity::class.java)
    }

    @Test
    fun oneKeyLoginWithSim() {
        // A SIM number makes goVip open the one-key login page rather than the other-login dialog.
        System.setProperty("standin.simNumber", "13800008001")
        Backend.consent()
        loggedOut()
        // A bare activity hosts the page, and the page is searched for in its window.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AccountUtlis.goVip()
        waitFor { host.find(CheckBox::class.java) != null }
        // Agreement links send the page's protocol action, which the app's browser answers.
        val privacy = host.find(TextView::class.java) { it.text.toString().startsWith("我已阅读并同意") }!!
        (privacy.text as Spanned).getSpans(0, privacy.length(), ClickableSpan::class.java)[0].onClick(privacy)
        val link = shadowOf(app).nextStartedActivity
        assertEquals(AppConfig.agreeUrl, link.getStringExtra("url"))
        // Resolving through the package manager checks that the link intent really reaches
        // BrowserActivity.
        assertEquals(BrowserActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        host.tap(R.id.btn_number_edit)
        assertEquals(VerifyLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        host.tap(R.id.btn_psw)
        assertEquals(PswLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Unticked: WeChat asks for the agreement first and the login button hands out no token.
        host.tap(R.id.btn_wetch)
        waitFor { host.find(TextView::class.java) { it.text == "个人信息保护指引" } != null }
        val login = host.find(Button::class.java) { it.text == "一键登录/注册" }!!
        login.performClick()
        // Runs the click's queued work before checking that no login happened.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AccountUtlis.isLogin())
        host.find(CheckBox::class.java)!!.performClick()
        // Ticking the agreement sets QuickLoginUtils.check, and then the same button logs in.
        assertTrue(QuickLoginUtils.check)
        login.performClick()
        loggedIn("13800008001")
        // After the login the page closes.
        waitFor { host.find(CheckBox::class.java) == null }
        // A later start without SIM falls back to the other-login dialog, though this page had loaded.
        System.clearProperty("standin.simNumber")
        loggedOut()
        AccountUtlis.goVip()
        // goVip decides again on each call, so without the SIM it shows the dialog even though the
        // page loaded before.
        waitFor { host.find(LoginOtherDialog::class.java) != null }
    }

    @Test
    fun withoutSimTheOtherLoginDialogOffersSmsPasswordAndWeChat() {
        Backend.consent()
        loggedOut()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AccountUtlis.goVip()
        waitFor { host.find(LoginOtherDialog::class.java) != null }
        val dialog = host.find(LoginOtherDialog::class.java)!!
        dialog.binding.btnLogin.performClick()
        assertEquals(VerifyLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        dialog.binding.btnPsw.performClick()
        assertEquals(PswLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // WeChat: the privacy dialog first; agreeing calls WeChat, which is not installed here.
        dialog.binding.btnWetch.performClick()
        // btn_close on the privacy dialog accepts it, and WeChat is then called.
        host.tap(R.id.btn_close)
        waitFor { toasts("未安装微信") == 1 }
        // Once the agreement is ticked, WeChat is called with no dialog, and the toast count
        // reaches 2.
        dialog.binding.linPrivacy.performClick()
        dialog.binding.btnWetch.performClick()
        waitFor { toasts("未安装微信") == 2 }
    }

    @Test
    fun smsLogin() {
        val phone = "13800008003"
        Backend.consent()
        loggedOut()
        val first = Robolectric.buildActivity(VerifyLoginActivity::class.java).setup().get()
        val b = first.binding
        // An empty number and a 10-digit number both keep login disabled. Only the 11-digit number
        // below enables it.
        for (wrong in listOf("", "1380000800")) {
            b.etPhone.setText(wrong)
            assertFalse(b.btnLogin.isEnabled)
        }
        b.etPhone.setText(phone)
        b.btnLogin.performClick()
        // Unticked agreement: one privacy dialog, and nothing is sent before it is accepted.
        waitFor { first.find(TextView::class.java) { it.text == "个人信息保护指引" } != null }
        // No code exists before the dialog is accepted.
        assertNull(Backend.server.lastSmsCode(phone))
        first.tap(R.id.btn_close)
        val second = launched(VerifyLogin2Activity::class.java)
        val code = Backend.server.lastSmsCode(phone)!!
        // Resend only after the countdown; it runs the captcha and sends a new code.
        assertFalse(second.binding.btnVerify.isEnabled)
        // The resend countdown is 60 seconds, so 61 virtual seconds pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(second.binding.btnVerify.isEnabled)
        Thread.sleep(1100)
        second.binding.btnVerify.performClick()
        waitFor { !second.binding.btnVerify.isEnabled }
        val newCode = Backend.server.lastSmsCode(phone)!!
        // The wrong code must differ from both codes that were sent. If either one is "0000",
        // "9999" is typed.
        second.binding.etVerify.setText(if (code == "0000" || newCode == "0000") "9999" else "0000")
        waitFor { toasts("验证码错误") == 1 }
        assertFalse(AccountUtlis.isLogin())
        // Typing the newest code logs in with no button press.
        second.binding.etVerify.setText(newCode)
        loggedIn(phone)
        waitFor { first.isFinishing && second.isFinishing }
    }

    @Test
    fun forgotPasswordThenLoginWithIt() {
        val phone = "13800008004"
        Backend.login(phone)
        loggedOut()
        val psw = Robolectric.buildActivity(PswLoginActivity::class.java).setup().get()
        // This opens a menu that holds btn_find_psw.
        psw.binding.txvCantLogin.performClick()
        psw.tap(R.id.btn_find_psw)
        val find = launched(FindPswActivity::class.java)
        find.binding.etPhone.setText(phone)
        find.binding.btnLogin.performClick()
        val verify = launched(VerifyLogin2Activity::class.java)
        // Type 1 marks the password-reset flow on the shared verify screen.
        assertEquals(1, verify.intent.getIntExtra("type", 0))
        verify.binding.etVerify.setText(Backend.server.lastSmsCode(phone))
        val set = launched(SetPswActivity::class.java)
        set.binding.etPsw.setText("newpass88")
        set.binding.etPsw2.setText("newpass89")
        set.binding.btnFinish.performClick()
        waitFor { toasts("密码不一致") == 1 }
        set.binding.etPsw2.setText("newpass88")
        set.binding.btnFinish.performClick()
        waitFor { set.isFinishing && verify.isFinishing && find.isFinishing }
        // Only the reset screens finish. The password login stays below them.
        assertFalse(psw.isFinishing)
        psw.binding.etPhone.setText(phone)
        psw.binding.etPsw.setText("newpass88")
        // btnCheck ticks the agreement, so the login that follows shows no privacy dialog.
        psw.binding.btnCheck.performClick()
        psw.binding.btnLogin.performClick()
        loggedIn(phone)
        waitFor { psw.isFinishing }
    }

    @Test
    fun passwordLoginChecksWrongPasswordAndCaptcha() {
        val phone = "13800008005"
        Backend.login(phone)
        setPassword(phone, "goodpass1")
        loggedOut()
        val psw = Robolectric.buildActivity(PswLoginActivity::class.java).setup().get()
        val b = psw.binding
        // Alone on the stack, the screen still opens code login.
        b.btnLoginVerify.performClick()
        assertEquals(VerifyLoginActivity::class.java.name, shadowOf(psw).nextStartedActivity.component!!.className)
        b.etPhone.setText(phone)
        // Seven characters keep login disabled. The nine-character "wrongpass" below enables it.
        b.etPsw.setText("short77")
        assertFalse(b.btnLogin.isEnabled)
        // The password is masked; its button shows with text and clears it.
        b.etPsw.setText("wrongpass")
        assertTrue(b.btnLogin.isEnabled)
        assertTrue(b.etPsw.transformationMethod != null)
        assertEquals(View.VISIBLE, b.btnPswVisible.visibility)
        // The visibility button empties the field, and login is disabled again.
        b.btnPswVisible.performClick()
        assertEquals("", b.etPsw.text.toString())
        assertFalse(b.btnLogin.isEnabled)
        b.etPsw.setText("wrongpass")
        b.btnLogin.performClick()
        // Accepts the privacy dialog, and the wrong password is then sent.
        psw.tap(R.id.btn_close)
        waitFor { toasts("手机号或密码错误") == 1 }
        // After a failure the server asks for the captcha, which the screen runs before logging in.
        b.etPsw.setText("goodpass1")
        b.btnLogin.performClick()
        loggedIn(phone)
        waitFor { psw.isFinishing }
    }

    @Test
    fun weChatLoginKnownAndNewAccount() {
        val known = "13800008006"
        Backend.login(known)
        // Binds WeChat code "known8" to the signed-in account, so its answer below logs into that
        // account.
        runBlocking { RepositoryServer().thirdWxBind(com.ixrivia.ad.bean.request.BindWxRequest("known8")) }
        loggedOut()
        // WeChat was opened from a screen of the app, which stays below.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        weChatAnswers("known8")
        loggedIn(known)

        val phone = "13800008007"
        loggedOut()
        // Cleared so that loggedIn waits for a new event 3, not the one from the first login.
        events.msgs.clear()
        weChatAnswers("new8")
        val bind = launched(BindPhoneActivty::class.java)
        bind.binding.etPhone.setText(phone)
        bind.binding.btnLogin.performClick()
        bind.tap(R.id.btn_confirm)
        // An edit while the code is on its way does not change the number to verify.
        bind.binding.etPhone.setText("13800008099")
        val bind2 = launched(BindPhoneActivty2::class.java)
        assertEquals(phone, bind2.mBean!!.mobile)
        // After the countdown a resend counts down again, with the button disabled.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(bind2.binding.btnVerify.isEnabled)
        Thread.sleep(1000)
        bind2.binding.btnVerify.performClick()
        waitFor { !bind2.binding.btnVerify.isEnabled }
        bind2.binding.etVerify.setText(Backend.server.lastSmsCode(phone))
        loggedIn(phone)
        waitFor { bind.isFinishing && bind2.isFinishing }
    }

    @Test
    fun sessionLossLogsOutAndOffersLogin() {
        Backend.login("13800008008")
        // The server forgets the token, but the app still has it stored.
        runBlocking { RepositoryServer().materialLogout() }
        // Relaunched with the stored token the server no longer knows: Home's 401s log out during its first layout.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val home = launched(HomeActivity::class.java)
        waitFor { home.find(LoginOtherDialog::class.java) != null }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val content = home.findViewById<ViewGroup>(android.R.id.content)
        // Several 401s arrive, yet exactly one login dialog is shown.
        assertEquals(1, (0 until content.childCount).count { (content.getChildAt(it) as? LoginOtherDialog)?.isShown == true })
        assertEquals("", SPUtils.getInstance().getString("token"))
        assertFalse(AccountUtlis.isLogin())
        // After the logout the cached user is kept, with vip_level -1.
        assertEquals(-1, AppApplicaiton.userInfoBean!!.vip_level)
        assertTrue(3 in events.msgs)
    }
}
