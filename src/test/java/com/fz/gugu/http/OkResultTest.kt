package com.fz.gugu.http

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OkResultTest {
    /**
     * The cases are code 200 with success, code 200 refused, code 500 marked success, and a failed
     * call.
     */
    private val ok: OkResult<HttpData<Int>> = OkResult.Success(HttpData(200, true, "ok", 7))
    private val refused: OkResult<HttpData<Int>> = OkResult.Success(HttpData(200, false, "no", null))
    private val otherCode: OkResult<HttpData<Int>> = OkResult.Success(HttpData(500, true, "bad", 7))
    private val error: OkResult<HttpData<Int>> = OkResult.Error(Exception("down"))
    /**
     * The order here is the order of the strings that calls returns.
     */
    private val all = listOf(ok, refused, otherCode, error)

    /** The payloads each check hands to success (s) and fail (f), over ok, refused, otherCode, error. */
    private fun calls(check: OkResult<HttpData<Int>>.((Int) -> Unit, (Any?) -> Unit) -> Unit): List<String> =
        all.map { r -> val seen = StringBuilder(); r.check({ seen.append("s$it") }, { seen.append("f") }); seen.toString() }

    @Test
    fun checks() {
        // Only code 200 together with success true reaches the success lambda. The 500 response
        // never does, despite success true.
        assertEquals(listOf("s7", "", "", ""), calls { s, _ -> checkSuccessAndToastFial(s) })
        // Only the failed call reaches the fail lambda here.
        assertEquals(listOf("s7", "", "", "f"), calls { s, f -> checkSuccessAndToastFial(s, { f(it) }) })
        assertEquals(listOf("s7", "", "", ""), calls { s, _ -> checkSuccess(s) })
        assertEquals(listOf("s7", "", "", ""), calls { s, _ -> checkResultShowDialogFreeze(s) })
        assertEquals(listOf("s7", "", "", ""), calls { s, f -> checkResultShowDialogFreeze(s, f) })
        // Both the refused response and the failed call reach a fail lambda; the code 500 response
        // reaches none.
        assertEquals(listOf("s7", "f", "", "f"), calls { s, f -> checkResult(s, f, { f(it) }) })
        assertEquals(listOf("s7", "", "", ""), calls { s, f -> checkResult(s, f) })
    }
}
