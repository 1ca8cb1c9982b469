package com.prinelix.android.ui.activity.main.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.R
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.launchUntil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A server that no longer supports the app's version: the update alert's button opens the app's store page. */
@RunWith(RobolectricTestRunner::class)
class UpdateAlertStoreTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun supportAgain() { System.clearProperty("stub.minAppVersion") }

    @Test
    fun updateButtonOpensTheStore() {
        System.setProperty("stub.minAppVersion", "99.0")
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        val label = app.getString(R.string.uula_error_dialog_button)
        launchUntil { button(label) != null }
        val button = button(label)
        assertTrue("the update alert shows", button != null)
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity?.dataString)
    }

    /** The clickable node showing [label] in any window: the alert is a dialog window of its own. */
    @Suppress("UNCHECKED_CAST")
    private fun button(label: String): SemanticsNode? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        fun roots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return views.flatMap { roots(it) }.flatMap { walk(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { n ->
            SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text }
        }
    }
}
