package com.prinelix.android.ui.screens.course.presentation

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.launchUntil
import com.prinelix.android.nodeText
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.windowNodes
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Omar, not subscribed, opens Mathematics from home and taps its header's Subscribe where it is
 * laid out: the subscription screen opens (the button was measured 0 px tall: the header's height,
 * taken from its first measurement, left no room for the buttons that came later).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // the phone the issue was seen on
class CourseSubscribeTapTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun subscribeOpensTheSubscriptionScreen() {
        openMathematics(server)
        waitNode { it.config.getOrNull(SemanticsProperties.TestTag) == "subscribe_button" }
        idle()
        fingerTap { it.config.getOrNull(SemanticsProperties.TestTag) == "subscribe_button" }
        waitNode { nodeText(it) == "Subscription header title" }
    }
}

/**
 * Omar opens Mathematics, and in lesson l1 the subscription panel's Subscribe opens the subscription
 * screen too (the panel's list got no height: the header's progress ring, an Android view with no
 * size, took all the height it was offered). Its own class, so its own JVM: a second start of the
 * app in one JVM can inherit Compose's main dispatcher with a dispatch left pending, and never load home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // the phone the issue was seen on
class LessonPanelSubscribeTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun lessonPanelSubscribeOpensTheSubscriptionScreen() {
        openMathematics(server)
        waitNode { "Label lesson state no check" in nodeText(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        waitNode { "Lesson subscription panel body" in nodeText(it) }
        repeat(4) { idle() } // the sheet settles
        fingerTap { it.config.getOrNull(SemanticsProperties.TestTag) == "subscribe_button" && it.parent?.config?.getOrNull(SemanticsProperties.TestTag) == "subscription_panel" }
        waitNode { nodeText(it) == "Subscription header title" }
    }
}

private fun openMathematics(server: StubServerRule) {
    val app = ApplicationProvider.getApplicationContext<UULAApp>()
    server.signIn(app, "790000202")
    GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
    waitNode { "Mathematics" in nodeText(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** A finger's tap at the node's laid-out centre, through the window that shows it. */
@Suppress("UNCHECKED_CAST")
private fun fingerTap(match: (SemanticsNode) -> Boolean) {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    val window = views.filter { it.isAttachedToWindow }.last { v -> roots(v).any { r -> walk(r.semanticsOwner.rootSemanticsNode).any(match) } }
    val c = roots(window).flatMap { walk(it.semanticsOwner.rootSemanticsNode) }.first(match).boundsInWindow.center
    val down = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, c.x, c.y, 0).also { window.dispatchTouchEvent(it); it.recycle() }
        idle()
    }
}

private fun roots(v: View): List<ViewRootForTest> = when (v) {
    is ViewRootForTest -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
    else -> emptyList()
}

private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }

private fun waitNode(match: (SemanticsNode) -> Boolean): SemanticsNode {
    for (step in 0 until 40) {
        windowNodes().firstOrNull(match)?.let { return it }
        idle()
    }
    throw AssertionError("not shown: ${windowNodes().map { nodeText(it) }.filter { it.isNotBlank() }}")
}

/** Runs the main looper task by task for 500 ms of its clock, as frames come (the course page keeps asking for frames). */
private fun idle() {
    val looper = shadowOf(Looper.getMainLooper())
    val end = SystemClock.uptimeMillis() + 500
    while (SystemClock.uptimeMillis() < end) {
        val next = looper.nextScheduledTaskTime.toMillis()
        if (next == 0L || next > end) ShadowSystemClock.advanceBy(Duration.ofMillis(16)) else looper.runOneTask()
    }
    Thread.sleep(50) // the server answers on its own threads
}
