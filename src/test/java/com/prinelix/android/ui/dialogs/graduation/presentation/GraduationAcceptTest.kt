/*
 * Drives the whole app under Robolectric: it signs a student in, marks the greeting as done and
 * launches until home shows the current grade. It then reads Compose semantics across every
 * attached window to find the graduation sheet by its formatted success text. Taps go through each
 * node's OnClick action rather than touch events. After each tap, the main looper is stepped while
 * its clock moves on, so animations and server replies land. windows, all and nodes build the node
 * list, and tap and gradeLine poll that list until the expected node or text appears.
 */
package com.prinelix.android.ui.dialogs.graduation.presentation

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
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** 790000203, signed in before the app starts, gets one graduation sheet over home and accepts Grade 12 with Science. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GraduationAcceptTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        // WindowManagerGlobal's private mViews list holds the root view of each window, including
        // dialog and sheet windows outside the activity's view tree, so it is read by reflection.
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val views = wmg.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg.getMethod("getInstance").invoke(null)) as List<View>
        // Detached roots are dropped, and the list is reversed so the most recently added window
        // comes first.
        return views.filter { it.isAttachedToWindow }.reversed()
    }

    /**
     * Walks depth-first, parent before children, so Compose hosts nested anywhere in a window are
     * reached.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())

    /** Every window's Compose nodes, the top window's first. */
    private fun nodes(): List<SemanticsNode> {
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        // Each Compose host is measured and laid out before its semantics are read; the unmerged
        // tree keeps each text node separate, so a label matches its own node.
        return windows().flatMap { all(it) }.filterIsInstance<ViewRootForTest>()
            .onEach { it.measureAndLayoutForTest() }.flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun tag(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.TestTag)
    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** Runs the main looper's tasks one at a time while its clock moves on [ms] frame by frame. */
    private fun idle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + ms
        while (android.os.SystemClock.uptimeMillis() < end) {
            // nextScheduledTaskTime is zero on an empty queue. When nothing is due, the clock
            // moves one 16 ms frame and the thread sleeps so server threads can post; otherwise
            // exactly one due task runs. For example, idle(2000) with no tasks steps through about
            // 125 frames.
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > android.os.SystemClock.uptimeMillis()) { ShadowSystemClock.advanceBy(Duration.ofMillis(16)); Thread.sleep(10) } else looper.runOneTask()
        }
    }

    /** Taps the first Compose node tagged or reading [label] (or its clickable parent), once it shows. */
    private fun tap(label: String) {
        // Up to 40 tries, each idling 500 ms of clock time, before the test fails.
        for (step in 0 until 40) {
            // A matching node that is not clickable itself hands the tap to its nearest ancestor
            // that has OnClick.
            nodes().firstOrNull { tag(it) == label || text(it) == label }
                ?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
                ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); idle(2000); return }
            idle(500); Thread.sleep(100) // the server answers on its own threads
        }
        throw AssertionError("nothing to tap reads $label")
    }

    /** Home's grade line: the grade and department names (and nothing while they load). */
    private fun gradeLine(until: List<String>): List<String> {
        var line = emptyList<String>()
        for (step in 0 until 20) {
            // Empty texts are filtered out, so the line reads empty while names load. The loop
            // stops once the line equals until; otherwise the last read is returned, so the
            // assertion shows what was there.
            line = nodes().filter { tag(it) == "grade_name" || tag(it) == "department_name" }.map { text(it) }.filter { it.isNotEmpty() }
            if (line == until) break
            idle(500); Thread.sleep(50)
        }
        return line
    }

    @Test
    fun acceptsWithADepartment() {
        server.signIn(app, "790000203")
        // The greeting is marked finished before launch, so launch is awaited on home's grade
        // text.
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        launchUntil { "Grade 11" in it }
        val success = app.getString(R.string.ui_graduation_success, "Grade 12")
        // Extra idle time lets the sheet open before it is counted; a count of exactly one also
        // rejects a sheet shown twice.
        idle(3000)
        assertEquals("one sheet", 1, nodes().count { text(it) == success })
        // Science is picked before the update button, which is found by its test tag rather than
        // its text.
        tap("Science"); tap("update_grade_btn")
        assertEquals(listOf("Grade 12", "Science"), gradeLine(listOf("Grade 12", "Science")))
        assertEquals("the sheet is gone", 0, nodes().count { text(it) == success })
    }
}
