/*
 * Signs a user in and onboards them like the other flow tests, then goes from home to the banner,
 * the university and the college, each by waiting for a node and clicking it. nodes() looks only
 * at the front activity's decor view and can read either the unmerged or the merged semantics
 * tree. runUntil returns the last nodes it read, and the final assertion takes the college
 * screen's texts from that list.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation

import android.Manifest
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
import com.prinelix.android.repository.otp.SetCountryRepository
import com.prinelix.android.repository.otp.SetGradeRepository
import com.prinelix.android.repository.otp.SetUserInfoRepository
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetGradeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetUserInfoInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The grade calculator student's home shows the dream university banner; through it, the
 * server's university and one of its colleges open, and the college page shows last year's
 * minimum score and accepted students.
 */
@RunWith(RobolectricTestRunner::class)
class CollegeDetailsFromHomeTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Resolved once per test instance; signIn, the interactors and launch all use this same
     * application.
     */
    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun collegeOfTheServersUniversityShowsItsStatistics() = runBlocking {
        server.signIn(app, "790000102")
        SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
        SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Sara Odeh", "a1", server.failed)
        SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g11", server.failed)
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launchUntil { "Home screen" in it }
        // The tag is matched by prefix, so any suffix after "dream_university_banner" still
        // matches.
        runUntil { n -> n.any { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("dream_university_banner") == true } }
        tap { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("dream_university_banner") == true }
        runUntil { n -> n.any { "University of Amman" in texts(it) } }
        tap { "University of Amman" in texts(it) }
        runUntil { n -> n.any { "Medicine" in texts(it) } }
        tap { "Medicine" in texts(it) }
        // Waiting stops on a node whose Text holds exactly "120". The texts of all nodes read in
        // that last look are flattened for the checks below.
        val college = runUntil { n -> n.any { "120" in texts(it) } }.flatMap { texts(it) }
        // The message prints every text shown, so a failure shows what the college page held
        // instead.
        assertTrue("screen shows $college", "Six years of study." in college && college.any { it.endsWith(": 95") } && "120" in college)
    }

    /**
     * Each Text element is kept whole, so `in` on this list tests equality with one element, not a
     * substring. A node without Text gives an empty list.
     */
    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Compose nodes of every window; Robolectric draws nothing, so pending layout is done first. */
    private fun nodes(merged: Boolean = false): List<SemanticsNode> {
        // Stops at the first ViewRootForTest on each branch and does not look inside it.
        fun owners(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } }.orEmpty()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        // By default the unmerged tree is read, where each Text stays on its own node.
        return owners(frontActivity().window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { walk(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Always idles at least once before looking. If nothing matches after 40 rounds it returns the
     * last list without failing, and the tap or assertion that follows fails instead.
     */
    private fun runUntil(shown: (List<SemanticsNode>) -> Boolean): List<SemanticsNode> {
        var n = emptyList<SemanticsNode>()
        for (step in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            n = nodes()
            if (shown(n)) break
            Thread.sleep(50)
        }
        return n
    }

    /**
     * Unmerged nodes are searched first, then merged ones. A clickable parent whose children hold
     * the text only carries that text in the merged tree, where the children's texts are merged
     * into it.
     */
    private fun tap(match: (SemanticsNode) -> Boolean) =
        (nodes() + nodes(merged = true)).first { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }.config[SemanticsActions.OnClick].action!!.invoke()
}
