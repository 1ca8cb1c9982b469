/*
 * Drives the app from a signed-in home screen into a lesson video through a deep link, opens that
 * video's flashcards, and answers them. It then taps Continue on the result and checks that the
 * lesson is shown again. waitFor polls the activity's screen texts while the main looper advances.
 * tap finds a clickable node by its exact text or content description and clicks it. roots and
 * walk search only the front activity's own window.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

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
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.screenTexts
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/**
 * Memo cards of a lesson video, from the video's flashcards button: the video's cards show (the
 * server's flashcards collection of the video), and once they are answered, Continue on the result
 * goes back to the lesson the cards were opened from.
 */
@RunWith(RobolectricTestRunner::class)
class MemoCardsFromVideoTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theVideosCardsShowAndTheResultReturnsToTheLesson() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        // This account has no onboarding set up here; the launch check only expects its home to
        // show "Grade 12".
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/mqr/mqr-v1"))
        // onNewIntent is protected, so reflection delivers the link to the running front activity.
        ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
        // waitFor does not assert, so if the lesson never appears the failure shows up at the next
        // tap's lookup instead.
        waitFor("What is a fraction")

        // tap compares whole strings, so these labels must match the node's text or description
        // exactly.
        tap("Video practice button flashcards")
        waitFor("Numerator")
        // Four remember taps are made before the result's Continue button is looked up.
        repeat(4) { tap("Memo cards remember") }
        tap("Continue s")

        // The return value is kept so the assertion message can show the screen texts when the
        // lesson does not come back.
        val texts = waitFor("What is a fraction")
        assertTrue("the lesson shows again: $texts", "What is a fraction" in texts)
    }

    /**
     * Runs up to 30 rounds. Each round advances the looper by 500 ms and lays out every Compose
     * root before reading the texts, so the latest state is read. The last texts seen are returned
     * even when the wanted text never appeared.
     */
    private fun waitFor(text: String): List<String> {
        var texts = emptyList<String>()
        for (step in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            roots().forEach { it.measureAndLayoutForTest() }
            texts = screenTexts(frontActivity().window.decorView)
            if (text in texts) break
            Thread.sleep(50) // the server answers on its own threads
        }
        return texts
    }

    /** Taps the clickable node that shows [text]. */
    private fun tap(text: String) {
        // first() throws NoSuchElementException when no clickable node carries the exact text or
        // description.
        val node = roots().flatMap { walk(it.semanticsOwner.rootSemanticsNode) }.first { n ->
            SemanticsActions.OnClick in n.config && (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text })
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Advances 1.5 s of main-looper time so the effects of the click run before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    }

    /**
     * Starts from the front activity's decor view by default, so windows of other activities and
     * dialogs are not searched.
     */
    private fun roots(v: View = frontActivity().window.decorView): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
}
