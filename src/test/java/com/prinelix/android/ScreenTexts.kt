package com.prinelix.android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The texts a screen shows: its visible views' and Compose nodes' texts, in tree order. */
fun screenTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewRootForTest -> nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun nodeTexts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { nodeTexts(it) }

/** The activity in front: the app recreates MainActivity when the user's locale arrives. */
fun frontActivity(): Activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()

/** Starts MainActivity from the launcher intent and lets it run until [shown] holds for its texts (or 20 s). */
fun launchUntil(shown: (List<String>) -> Boolean): List<String> = launchUntil(emptyMap(), shown)

/** As launchUntil, with [extras] on the launcher intent (a notification tap's). */
fun launchUntil(extras: Map<String, String>, shown: (List<String>) -> Boolean): List<String> {
    val app = ApplicationProvider.getApplicationContext<UULAApp>()
    val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    extras.forEach { (key, value) -> launcher.putExtra(key, value) }
    Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
    return waitForTexts(40, shown)
}

/** Lets the app run in half-second steps until [shown] holds for the front screen's texts (or [steps] steps pass). */
fun waitForTexts(steps: Int, shown: (List<String>) -> Boolean): List<String> {
    var texts = emptyList<String>()
    for (step in 0 until steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        texts = screenTexts(frontActivity().window.decorView)
        if (shown(texts)) break
        Thread.sleep(50) // the server answers on its own threads
    }
    return texts
}

/** Every window's root view (the activity's, popups', dialogs'), the top window's last. */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    return views.filter { it.isAttachedToWindow }
}

/** Every window's Compose nodes (merged, as a tap finds them), each root laid out first: Robolectric never draws, so rows that arrive later would stay unplaced. */
fun windowNodes(): List<SemanticsNode> = windows().flatMap { windowNodes(it) }

/** The Compose nodes of one [window], laid out first. */
fun windowNodes(window: View): List<SemanticsNode> =
    composeRoots(window).flatMap { it.measureAndLayoutForTest(); walk(it.semanticsOwner.rootSemanticsNode) }

/** A node's texts and content descriptions, joined. */
fun nodeText(node: SemanticsNode): String = ((node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
    (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())).joinToString(" ")

private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

private fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
