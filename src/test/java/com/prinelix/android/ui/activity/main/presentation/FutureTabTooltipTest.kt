package com.prinelix.android.ui.activity.main.presentation

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A student with the future tab, just signed in, reaches home: the home waits (untouchable) for the
 * tab's tooltip, which shows and, dismissed with its button, gives the home its touches back.
 */
@RunWith(RobolectricTestRunner::class)
class FutureTabTooltipTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun futureTabTooltipShowsAndItsDismissFreesTheHome() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        var dismiss: SemanticsNode? = null
        // Up to 20 rounds, each moving the main looper's clock 500 ms (10 s of simulated time in
        // all); the loop stops at the first round in which the button is found.
        for (step in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50) // the server answers on its own threads
            dismiss = windows().flatMap { walk(it.semanticsOwner.rootSemanticsNode) }.firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Dismiss") == true && SemanticsActions.OnClick in it.config
            }
            if (dismiss != null) break
        }
        assertTrue("the future tab's tooltip shows", dismiss != null)
        dismiss!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The bitwise and is 0 only when FLAG_NOT_TOUCHABLE is cleared from the window's flags.
        assertEquals(0, frontActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /** The Compose roots of every window: the tooltip is a popup window of its own. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        // mViews holds every root view added through the window manager, popups included; the cast
        // to List<View> is unchecked.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return views.flatMap { roots(it) }
    }

    /**
     * Depth-first search that returns a ViewRootForTest without looking inside it and descends
     * only through ViewGroups.
     */
    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens the semantics tree in pre-order, each node before its children.
     */
    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
}
