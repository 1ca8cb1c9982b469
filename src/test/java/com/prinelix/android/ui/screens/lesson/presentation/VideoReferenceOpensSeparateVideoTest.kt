/*
 * Runs on a phone-sized 411 by 891 dp configuration. It loads video v1 through the lesson
 * controller, opens its reference vs1, and checks the navigation endpoint and the
 * SeparateVideoArgs on the new back stack entry. press sends real down and up touch events at a
 * node's centre through its window, so whatever is drawn over the node receives them, not the
 * node's own action. The reasons sheet is then detected by walking all fragment managers for an
 * added DislikeReasonBottomSheetDialog.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonBottomSheetDialog
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.separateVideo.domain.dto.SeparateVideoArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A lesson video's reference to another video: the lesson loads its video (VideoQuery) with the
 * references the server gives; opening one fetches the referred video, which belongs to no lesson,
 * and the separate video screen opens with it. On a phone, a finger's tap on its rate button and
 * then Dislike opens the reasons sheet (the questions sheet lay fully open over the button).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class VideoReferenceOpensSeparateVideoTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theReferredVideoOpensOnItsOwn() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000032")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val lesson = ViewModelProvider(frontActivity() as MainActivity)[LessonViewModel::class.java]
        runBlocking {
            var content: LessonContent? = null
            // The error callback throws, so a failed load ends the test before openVideo runs.
            lesson.lessonController.loadContent(ContentId.VideoId("v1", null), false, { content = it }) { throw AssertionError("video: $it") }
            // openVideo needs the loaded video content; the cast throws if v1 loaded as another
            // kind of content.
            lesson.lessonController.openVideo("vs1", (content as LessonContent.VideoContent).video)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(NavEndpoint.SEPARATE_VIDEO, lesson.navigationController.getEndpoint(false))
        val opened = (frontActivity() as MainActivity).navController.currentBackStackEntry?.arguments!!
        assertEquals("Fractions on a pizza", BundleCompat.getParcelable(opened, "SeparateVideoArgs", SeparateVideoArgs::class.java)?.video?.name)
        // The test tag is checked for presence first, because config[...] throws when the key is
        // missing.
        press { SemanticsProperties.TestTag in it.config && it.config[SemanticsProperties.TestTag] == "unrated" }
        press { "Dislike" in text(it) }
        // Depth-first over each fragment and its child manager, so a sheet shown from a nested
        // fragment is found too.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Up to 20 rounds of looper idle plus a sleep; any stops at the first round in which an
        // added reasons dialog exists.
        val reasons = (0 until 20).any { _ -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50) // the server answers on its own threads
            all((frontActivity() as MainActivity).supportFragmentManager).any { it is DislikeReasonBottomSheetDialog<*, *, *> && it.isAdded } }
        assertTrue("the reasons sheet opens", reasons)
    }

    /** A finger's tap: down and up at the node's laid-out centre, through its window, so what lies over it takes the touch. */
    private fun press(match: (SemanticsNode) -> Boolean) {
        // Tries up to 20 times. Each window is laid out before its tree is walked, and the match
        // is kept with its window because the touch goes through that window. The idle inside also
        // runs after a successful try.
        val (window, node) = (0 until 20).firstNotNullOfOrNull { _ ->
            windows().flatMap { w -> w.measureAndLayoutForTest(); walk(w.semanticsOwner.rootSemanticsNode).map { w to it } }.firstOrNull { match(it.second) }
                .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(50) }
        } ?: throw AssertionError("not shown: " + nodes().map { text(it) + " " + it.config.getOrNull(SemanticsProperties.TestTag) + " " + it.boundsInWindow })
        // boundsInWindow is in the window's pixels, the same coordinates the window's root view
        // takes for touches.
        val c = node.boundsInWindow.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down time 0, event time now, x and y at the node's centre and meta state 0. The
            // event goes to the window's root view so that normal hit-testing decides who receives
            // it, and it is recycled after dispatch.
            val e = MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, c.x, c.y, 0)
            (window as View).rootView.dispatchTouchEvent(e); e.recycle()
            // 100 ms of looper time passes between the down and the up event.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun text(n: SemanticsNode) = ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())).joinToString(" ")

    /**
     * Walks the unmerged tree, unlike press, so the failure message lists every node with its tag
     * and bounds.
     */
    private fun nodes() = windows().flatMap { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        // WindowManagerGlobal's view list is private, so it is read reflectively; detached views
        // are skipped.
        return views.filter { it.isAttachedToWindow }.flatMap { roots(it) }
    }

    /**
     * Stops at the first Compose root on each branch instead of searching inside it.
     */
    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
}
