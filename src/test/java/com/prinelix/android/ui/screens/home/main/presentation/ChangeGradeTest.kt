package com.prinelix.android.ui.screens.home.main.presentation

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
import com.prinelix.android.launchUntil
import com.prinelix.android.repository.otp.SetCountryRepository
import com.prinelix.android.repository.otp.SetGradeRepository
import com.prinelix.android.repository.otp.SetUserInfoRepository
import com.prinelix.android.ui.screens.community.presentation.CommunityViewModelEntryPoint
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetGradeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetUserInfoInteractor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Home's change grade: Grade 11 to Grade 12 with Literature, then back to Grade 11 picked as soon as the sheet shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeGradeTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val views = wmg.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg.getMethod("getInstance").invoke(null)) as List<View>
        return views.filter { it.isAttachedToWindow }.reversed()
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())

    /** Every window's Compose nodes, the top window's first. */
    private fun nodes(): List<SemanticsNode> {
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return windows().flatMap { all(it) }.filterIsInstance<ViewRootForTest>()
            .onEach { it.measureAndLayoutForTest() }.flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun tag(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.TestTag)
    private fun text(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString()

    /** Runs the main looper's tasks one at a time while its clock moves on [ms] frame by frame. */
    private fun idle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + ms
        while (android.os.SystemClock.uptimeMillis() < end) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > android.os.SystemClock.uptimeMillis()) { ShadowSystemClock.advanceBy(Duration.ofMillis(16)); Thread.sleep(10) } else looper.runOneTask()
        }
    }

    /** Taps the first Compose node tagged or reading [label] (or its clickable parent), once it shows, then lets [after] ms pass. */
    private fun tap(label: String, after: Long = 2000) {
        for (step in 0 until 40) {
            nodes().firstOrNull { tag(it) == label || text(it) == label }
                ?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
                ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); idle(after); return }
            idle(500); Thread.sleep(100) // the server answers on its own threads
        }
        throw AssertionError("nothing to tap reads $label")
    }

    /** Home's grade line: the grade and department names (and nothing while the skeleton shows), once it has stayed [until] for 3 s as a user watches home. */
    private fun gradeLine(until: List<String>): List<String> {
        var line = emptyList<String>()
        var seen = 0
        for (step in 0 until 40) {
            line = nodes().filter { tag(it) == "grade_name" || tag(it) == "department_name" }.map { text(it) }.filter { it.isNotEmpty() }
            seen = if (line == until) seen + 1 else 0
            if (seen > 6) break
            idle(500); Thread.sleep(50)
        }
        return line
    }

    /** The student as the stand-in holds them now. */
    private fun storedUser() = runBlocking { EntryPointAccessors.fromApplication(app, CommunityViewModelEntryPoint::class.java).getUserInteractor().reloadUser(bypassCache = true) }

    @Test
    fun changesToADepartmentAndBack() {
        runBlocking { // a Grade 11 student, as onboarding leaves one
            server.signIn(app, "790000035")
            SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
            SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Lina Haddad", "a1", server.failed)
            SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g11", server.failed)
        }
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launchUntil { "Grade 11" in it }
        server.answerLate("Home", 600) // home's content comes slowly, as on a phone's network

        tap("change_grade_btn"); tap("Grade 12"); tap("Literature")
        assertEquals(listOf("Grade 12", "Literature"), gradeLine(listOf("Grade 12", "Literature")))
        assertEquals("the stand-in holds the department", "d2", storedUser()?.department?.id)

        tap("change_grade_btn", after = 400); tap("Grade 11")
        assertEquals(listOf("Grade 11"), gradeLine(listOf("Grade 11")))
        assertEquals("the stand-in holds the grade", "g11", storedUser()?.grade?.id)
    }
}
