package com.prinelix.android.ui.activity.main.presentation

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.R
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.launchUntil
import com.prinelix.android.nodeText
import com.prinelix.android.windows
import com.prinelix.android.windowNodes
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The walk from the start on a phone of 360 by 740 dp, laid out and drawn as on a device: the landing, the phone entry,
 * the code, the notification sheet over home, each tab and a course from the home list, every step taken by a finger's
 * touch at the centre of its control. Each control must have a size, lie whole on the screen and take the touch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun everyStepFromTheStartTakesATouch() {
        val start = app.getString(R.string.text_start_button)
        launchUntil { start in it }
        val enter = app.getString(R.string.enter_by_phone_screen_enter)
        touch(start) { enter in it }
        type("790000202")
        touch(enter) { app.getString(R.string.verification_help) in it }
        type(server.code())
        val sheet = app.getString(R.string.notification_confirmation_negative_button)
        awaitShown { sheet in shown() }
        touch(sheet) { sheet !in it && "Grade 12" in it }
        touch(app.getString(R.string.goals)) { app.getString(R.string.goals_widget_header_text) in it }
        touch(app.getString(R.string.inbox)) { "What is a fraction" in it }
        touch(app.getString(R.string.profile)) { app.getString(R.string.statistics_title) in it }
        touch(app.getString(R.string.home)) { "Mathematics" in it }
        touch("Mathematics") { app.getString(R.string.subscribe) in it }
    }

    /** Lets the app run until [done] holds, for up to 20 s of real time: the landing's animation goes on by a timer of its own. */
    private fun awaitShown(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100) // the server answers on its own threads
        }
    }

    /** Every window's texts, the top window's last, each laid out first. */
    private fun shown() = windowNodes().map { nodeText(it) }

    /** Types [value] into the screen's first text field. */
    private fun type(value: String) {
        windowNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /**
     * A finger's tap on the topmost clickable node that shows [label]: down and up at its centre, sent to its window, so
     * that whatever lies over it takes the touch; then the app runs until [next] holds for the windows' texts.
     */
    private fun touch(label: String, next: (List<String>) -> Boolean) {
        val (window, node) = windows().filter { it.visibility == View.VISIBLE }.reversed().firstNotNullOfOrNull { window ->
            windowNodes(window).lastOrNull { SemanticsActions.OnClick in it.config && label in nodeText(it) }?.let { window to it }
        } ?: throw AssertionError("no control shows '$label': the windows show ${shown()}")
        val place = node.boundsInWindow
        val whole = Rect(node.positionInWindow, Size(node.size.width.toFloat(), node.size.height.toFloat()))
        assertTrue("'$label' is 0 px: $whole", whole.width > 0 && whole.height > 0)
        assertTrue("'$label' lies off the screen: $whole in ${window.width}x${window.height}",
            place == whole && whole.left >= 0 && whole.top >= 0 && whole.right <= window.width && whole.bottom <= window.height)
        val downAt = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(downAt, SystemClock.uptimeMillis(), action, place.center.x, place.center.y, 0).also { window.dispatchTouchEvent(it) }.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a finger rests a moment
        }
        awaitShown { next(shown()) }
        assertTrue("a touch at the centre of '$label' ($place) did not reach it: the screen shows ${shown()}", next(shown()))
    }
}
