/*
 * Opens a story deep link on a running app and reads the story sheet's texts. After signing in and
 * launching to home, the link intent is delivered by calling onNewIntent through reflection, as
 * for an activity already on top. The test then polls for the sheet, a DialogFragment one level
 * down in MainActivity's child fragment managers, and reads its texts from the dialog's own
 * window, which is separate from the activity's.
 */
package com.prinelix.android.ui.screens.stories.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.screenTexts
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** A story link opened on home shows the story's content in the story sheet: its title and its link's button. */
@RunWith(RobolectricTestRunner::class)
class StoryLinkTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun storyLinkShowsTheStory() {
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        // Two seconds of looper time for home to settle before the link arrives.
        idle(2000)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/stories/sg1?story=st1"))
        // onNewIntent is protected, so it is called through reflection on the front activity.
        ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
        var texts = emptyList<String>()
        for (step in 0 until 20) {
            idle(500)
            val sheet = (frontActivity() as MainActivity).supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().firstOrNull()
            texts = sheet?.dialog?.window?.decorView?.let(::screenTexts) ?: emptyList()
            // Stops once the link's button text shows; otherwise up to 20 passes of about 500 ms
            // of looper time each.
            if ("Open" in texts) break
        }
        assertTrue("story sheet shows $texts", "Start here" in texts && "Open" in texts)
    }

    /** Runs the main looper's tasks for [ms] of its clock, one at a time and for at most 6 s of real time (the sheet keeps asking for frames). */
    private fun idle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        // end bounds the looper clock and wallEnd bounds real time; the loop stops at whichever
        // comes first.
        val end = SystemClock.uptimeMillis() + ms
        val wallEnd = System.currentTimeMillis() + 6000
        while (SystemClock.uptimeMillis() < end && System.currentTimeMillis() < wallEnd) {
            // A task due by end runs alone; otherwise the clock steps 16 ms, about one frame. With
            // the clock at 10000 and ms = 500, end is 10500: a task due at 10200 runs, one due at
            // 10600 waits. A next time of zero falls outside 1..end, so an empty queue only moves
            // the clock.
            if (looper.nextScheduledTaskTime.toMillis() in 1..end) looper.runOneTask() else ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        }
        Thread.sleep(30) // the server answers on its own threads
    }
}
