/*
 * Renders GoalsProgress in a bare ComponentActivity and reads one pixel of the drawn view to see
 * which goal's colours fill the outer ring. Native graphics mode makes Robolectric really draw, so
 * the bitmap has pixels. The rings' input is a snapshot state. After each change the apply
 * notifications are sent and the looper idled, so recomposition, layout and drawing finish before
 * the pixel is read.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalProgress
import java.time.Duration
import kotlin.math.roundToInt
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The goals rings: each ring shows its own goal's progress, also when a new list moves progress
 * from one goal to another and the total stays the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // builds its own pieces; the app's DI graph is not needed
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoalsProgressRingsTest {

    @Test
    fun eachRingFollowsItsGoalWhenTheTotalStaysTheSame() {
        // Each goal has a progress fraction and two colours: the first goal red and green, the
        // second blue and yellow.
        fun goals(first: Float, second: Float) =
            persistentListOf(GoalProgress(first, Color.Red, Color.Green), GoalProgress(second, Color.Blue, Color.Yellow))
        // Starts at 0.5 and 0; the later list is 0 and 0.5, so the total stays 0.5 and only the
        // split between goals changes.
        var shown by mutableStateOf(goals(0.5f, 0f))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GoalsProgress(goals = shown, modifier = Modifier.size(156.dp)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // the outer ring (a phone with two goals: 20 dp thick) at three o'clock, half way round
        assertEquals(Color.Red.toArgb(), outerRingAtThreeOClock(activity))

        // A write outside composition is not seen until the global snapshot's changes are applied.
        // Sending the notifications here schedules recomposition before the looper runs.
        shown = goals(0f, 0.5f)
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The outer ring still follows the first goal: at 0 progress its point shows that goal's
        // green, not the second goal's blue.
        assertEquals(Color.Green.toArgb(), outerRingAtThreeOClock(activity))
    }

    /**
     * Draws the whole Compose view into a bitmap and samples the middle of the 20 dp outer ring on
     * the horizontal centre line. This assumes the 156 dp composable sits at the view's top-left.
     * At density 1, side is 156, x = 78 + (156 - 20) / 2 = 146 and y = 78.
     */
    private fun outerRingAtThreeOClock(activity: ComponentActivity): Int {
        val view = composeRoot(activity.window.decorView)!!.view
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val density = activity.resources.displayMetrics.density
        val side = (156 * density).roundToInt()
        return bitmap.getPixel((side / 2f + (side - 20 * density) / 2).roundToInt(), side / 2)
    }

    /**
     * Returns the first Compose root found depth first, or null when the tree has none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
