package com.ixrivia.ad

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.fz.gugu.config.AppConfig
import com.fz.gugu.http.HttpData
import com.fz.gugu.http.OkResult
import com.fz.gugu.http.RepositoryServer
import com.ixrivia.ad.bean.AccessTokenDto
import com.ixrivia.ad.bean.MaterialUserInfoVo
import com.ixrivia.ad.bean.request.CreateOrderRequest
import com.ixrivia.ad.bean.request.MaterialSmsCodeReceiveRequest
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest
import com.ixrivia.ad.event.FeedBackEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandinServer

/**
 * Shared by the app's tests: one backend stand-in per test sandbox, on the free loopback port that the
 * build reserves (-Dstandin.port, with -Dgugu.baseUrl pointing the app's setting at it), else any free one.
 */
object Backend {
    /**
     * Lazy, so it starts at first use and is shared by every test in the sandbox. It points
     * AppConfig.baseUrl at itself before any repository call. Port 0 lets the system pick a free
     * one.
     */
    val server: StandinServer by lazy {
        StandinServer.start(Integer.getInteger("standin.port", 0)).also {
            AppConfig.baseUrl = it.baseUrl()
            println("Backend stand-in listening at " + it.baseUrl())
        }
    }

    /** Stores privacy consent, as the splash dialog's "agree" does. */
    fun consent() {
        // Touched only to start the server and set baseUrl before consent is stored.
        server
        SPUtils.getInstance().put("privacyPolicy", true)
    }

    /** Signs in by SMS through the app's own repository and stores the token and user as login does. */
    fun login(mobile: String = "13800000001"): MaterialUserInfoVo {
        consent()
        val repo = RepositoryServer()
        runBlocking {
            ok(repo.loginSmsSend(MaterialSmsSliderCodeSendRequest("captcha", mobile)))
            // The code is read back from the server, so the send above must have succeeded.
            val token = ok(repo.loginSmsReceive(MaterialSmsCodeReceiveRequest(server.lastSmsCode(mobile), mobile))) as AccessTokenDto
            // Stored with the "Bearer " prefix, the form the Authorization header carries.
            SPUtils.getInstance().put("token", "Bearer " + token.access_token)
        }
        return refreshUser()
    }

    /** Signs in, then buys the given VIP product with an order that the test itself marks paid. */
    fun loginVip(productId: String, mobile: String = "13800000002"): MaterialUserInfoVo {
        login(mobile)
        runBlocking { RepositoryServer().vipAlipayCreate2(CreateOrderRequest(productId)) }
        // Payment is marked on the server directly; no payment app is involved.
        server.markPaid(server.lastTradeNo(mobile))
        return refreshUser()
    }

    fun refreshUser(): MaterialUserInfoVo = runBlocking {
        (ok(RepositoryServer().userInfo()) as MaterialUserInfoVo).also { AppApplicaiton.userInfoBean = it }
    }

    /**
     * Fails on an Error, on a null body, or when success is false. Otherwise it returns the inner
     * data.
     */
    private fun ok(result: OkResult<HttpData<*>?>): Any? {
        val data = (result as OkResult.Success).data!!
        check(data.success) { data.message ?: "refused" }
        return data.data
    }
}

/** Runs the main looper until [done] holds; background calls to the stand-in post their results there. */
fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    // Each pass runs queued main-thread work, then sleeps 10 ms so background threads can post. It
    // fails after timeoutMs, 5 s by default.
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Builds the next activity of class [c] that the app started. */
fun <T : Activity> launched(c: Class<T>): T {
    var i: Intent? = null
    // Started intents that don't match are taken off the queue and lost.
    waitFor { i = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == c.name }; i != null }
    return Robolectric.buildActivity(c, i).setup().get()
}

/** Records the msg of every FeedBackEvent posted while registered with EventBus. */
class Events {
    /**
     * Copy-on-write, so a test can read the list while another thread adds to it.
     */
    val msgs = CopyOnWriteArrayList<Int>()
    @Subscribe fun on(e: FeedBackEvent<*>) { msgs += e.msg }
}

/** True once a toast showed [text] (utilcode's ToastUtils carries it in its own view, which ShadowToast's text does not see). */
fun toasted(text: String) = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
    .any { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == text }

/** The topmost popup of type [T] that the XPopup stand-in laid over this activity's content. */
inline fun <reified T> Activity.popup(): T? = findViewById<ViewGroup>(android.R.id.content)
    .let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.filterIsInstance<T>().lastOrNull()

/** Waits until view [id] shows, then clicks it. */
fun Activity.tap(id: Int) {
    // isShown is true only if every parent is visible too.
    waitFor { findViewById<View>(id)?.isShown == true }
    findViewById<View>(id).performClick()
}
