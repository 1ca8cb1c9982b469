package com.prinelix.android.ui.activity.main.presentation

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.R
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.screenTexts
import com.prinelix.android.windowNodes
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in student logs out from the profile and, once confirmed, is back at the phone entry with their country, where typing the number signs them in again. */
@RunWith(RobolectricTestRunner::class)
class LogoutToStartTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun confirmedLogoutReachesTheStart() {
        server.signIn(app, "790000202")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        val logout = app.getString(R.string.button_logout)
        tap(app.getString(R.string.profile)) { nodes(SETTINGS).size > 1 } // the statistics, under the tab
        tap(SETTINGS, 1) { logout in it } // the toolbar's end button, settings
        tap(logout) { nodes(logout).size > 1 } // the confirmation dialog
        // the start screen: a student who passed the landing once goes on to the phone entry
        val enter = app.getString(R.string.enter_by_phone_screen_enter)
        // the phone entry shows the student's country, as on a first start, so the typed number signs in again
        val texts = tap(logout, -1) { enter in it && "+962" in phoneCode() }
        assertTrue("screen shows $texts", enter in texts)
        assertTrue("the phone code shows ${phoneCode()}", "+962" in phoneCode())
        type("790000202")
        // the stand-in sent the sign-in code, and the code's screen replaced the phone entry, so the code goes into its field
        tap(enter) { "code for" in server.output() && app.getString(R.string.verification_help) in it }
        type(server.code())
        val home = tap(null) { "Grade 12" in it }
        assertTrue("screen shows $home", "Grade 12" in home)
    }

    /** The phone entry's country code field, as shown. */
    private fun phoneCode() = windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.firstOrNull { "+" in it }.orEmpty()

    /** Types [value] into the screen's enabled text field. */
    private fun type(value: String) {
        val field = windowNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && SemanticsProperties.Disabled !in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Taps the [index]-th (-1: the last) clickable node showing [label] in any window, then runs until [shown] holds for the activity's texts. */
    private fun tap(label: String?, index: Int = 0, shown: (List<String>) -> Boolean): List<String> {
        val hits = label?.let { nodes(it) }.orEmpty()
        if (label != null) (if (index < 0) hits.last() else hits[index]).config[SemanticsActions.OnClick].action!!.invoke()
        var texts = emptyList<String>()
        for (step in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            texts = screenTexts(frontActivity().window.decorView)
            if (shown(texts)) break
            Thread.sleep(50) // the server answers on its own threads
        }
        return texts
    }

    @Suppress("UNCHECKED_CAST")
    private fun nodes(label: String): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        fun roots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return views.filter { it.isAttachedToWindow }.flatMap { roots(it) }.flatMap { walk(it.semanticsOwner.rootSemanticsNode) }.filter { n ->
            SemanticsActions.OnClick in n.config && (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { label in it }
        }
    }

    private companion object {
        /** The toolbar buttons' description (UULAToolbarButton). */
        const val SETTINGS = "Toolbar image icon"
    }
}
