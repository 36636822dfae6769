package com.ixrivia.ad.utils

import android.text.style.ClickableSpan
import android.widget.TextView
import com.fz.gugu.config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyAppUtilsTest {
    /**
     * A getter, so each use reads the application Robolectric set up for this test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun agreementTitleOpensTheAgreement() {
        val text = "同意《服务协议》、《隐私政策》"
        val sp = MyAppUtils.privacyString3(app, text)!!
        val start = text.indexOf("《服务协议》")
        // The span must cover exactly the six characters of "《服务协议》". single() fails if there is
        // none or more than one.
        sp.getSpans(start, start + 6, ClickableSpan::class.java).single().onClick(TextView(app))
        assertEquals(AppConfig.agreeUrl, shadowOf(app).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun otherAppNotInstalledOpensNothing() {
        MyAppUtils.openKaogujiaApp(app)
        // Robolectric has no other app installed, so nothing is started.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
