package com.ixrivia.ad.utils

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The update badge and dialog rest on this rule: true only when the server's version is newer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdataUtilsTest {

    @Test
    fun newerVersionWins() {
        // Parts compare as numbers: 10 is greater than 9, though "10" sorts before "9" as text.
        assertTrue(UpdataUtils.compareVersion("1.0.10", "1.0.9"))
        assertTrue(UpdataUtils.compareVersion("2.0", "1.9.9"))
        // An extra non-zero part makes a version newer.
        assertTrue(UpdataUtils.compareVersion("1.1.2", "1.1"))
    }

    @Test
    fun sameOrOlderVersionDoesNot() {
        assertFalse(UpdataUtils.compareVersion("1.0.0", "1.0.0"))
        // A trailing zero part counts the same as a missing one.
        assertFalse(UpdataUtils.compareVersion("1.1.0", "1.1"))
        assertFalse(UpdataUtils.compareVersion("1.0.9", "1.0.10"))
        // Input that is not a number gives false rather than throwing.
        assertFalse(UpdataUtils.compareVersion("abc", "1.0"))
    }
}
