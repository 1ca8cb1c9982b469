/*
 * Checks that UULACookieStore keeps the sign-in cookie across instances built on the same context.
 * Adding the same cookie name twice leaves only the later value. A second store reads that value
 * back, and after removeAll a third store finds nothing.
 */
package com.prinelix.android.utils.cookie

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpCookie
import java.net.URI

/** The sign-in session: the server's cookie outlives the process, and logout clears it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // builds its own pieces; the app's DI graph is not needed
class UULACookieStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = URI("https://www.app.example/backend/graphqlv2")

    @Test
    fun sessionCookieIsRestoredByANewStoreAndClearedOnLogout() {
        val store = UULACookieStore(context)
        assertFalse(store.hasCookies())
        store.add(server, HttpCookie("_uula_access_token", "first"))
        store.add(server, HttpCookie("_uula_access_token", "second"))

        // A separate instance, so the assertions read what the store persisted rather than the
        // first store's memory.
        val restored = UULACookieStore(context)
        assertTrue(restored.hasCookies())
        assertEquals(listOf("second"), restored.get(server).map { it.value })

        restored.removeAll()
        assertFalse(UULACookieStore(context).hasCookies())
    }
}
