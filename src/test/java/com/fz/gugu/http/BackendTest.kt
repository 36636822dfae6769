package com.fz.gugu.http

import com.ixrivia.ad.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    /** SMS login creates the account, then userInfo goes through RepositoryServer, both interceptors and the stand-in. */
    @Test
    fun smsLoginThenUserInfo() {
        val user = Backend.login("13900000011")
        assertEquals("13900000011", user.mobile)
        assertEquals(0, user.vip_level)
    }

    /** Without a token the server refuses userInfo with HTTP 401, which the repository maps to an error. */
    @Test
    fun userInfoWithoutLoginIsRefused() {
        Backend.consent()
        assertTrue(runBlocking { RepositoryServer().userInfo() } is OkResult.Error)
    }
}
