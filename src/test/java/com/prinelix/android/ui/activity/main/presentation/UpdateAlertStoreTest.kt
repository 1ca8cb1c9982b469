package com.prinelix.android.ui.activity.main.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.R
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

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
}

/**
 * An alert's button closes it: the alert a link to an unknown order raises goes with its Ok. Its own
 * class, so its own JVM: a second start of the app in one JVM can inherit Compose's main dispatcher
 * with a dispatch left pending, and never load home.
 */
@RunWith(RobolectricTestRunner::class)
class UnknownOrderAlertTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun okClosesTheUnknownOrderAlert() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/account/payments/ORD-9999"))
        ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
        val ok = app.getString(R.string.ok)
        for (step in 0 until 20) if (button(ok) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50) // the server answers on its own threads
        }
        assertTrue("the unknown-order alert shows", button(ok) != null)
        button(ok)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("the alert's Ok after a tap", null, button(ok))
    }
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
