/*
 * Drives the main activity end to end under Robolectric. It signs a student in, completes
 * onboarding through the interactors, launches home, delivers a lesson link through onNewIntent,
 * then steps the lesson view model with UI events. Screens are checked by their visible texts from
 * screenTexts, polled by idleUntil. idleUntil alternates a hand-stepped looper with short real
 * sleeps because the server answers on other threads. Fragments are found by walking every
 * fragment manager down from the front activity, and the quiz view model is reached reflectively
 * through its fragment.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.repository.otp.SetCountryRepository
import com.prinelix.android.repository.otp.SetGradeRepository
import com.prinelix.android.repository.otp.SetUserInfoRepository
import com.prinelix.android.screenTexts
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetGradeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetUserInfoInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/**
 * A signed-in student opens the free lesson "Fractions" by its link once home has loaded: the lesson
 * shows its first video with the course's teacher, and its quiz, chosen in the lesson's list and
 * started, opens on its first question.
 */
@RunWith(RobolectricTestRunner::class)
class FreeLessonFromLinkTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    /**
     * Depth-first: each fragment is followed by every fragment nested in its child manager, so
     * nested fragments come right after their parent.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Needs the front activity to be a FragmentActivity; the cast throws otherwise.
     */
    private fun front(): List<Fragment> = fragments((frontActivity() as FragmentActivity).supportFragmentManager)

    /** Runs the main looper's tasks one at a time for 500 ms of its clock, and at most 5 s of real time. */
    private fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        val until = SystemClock.uptimeMillis() + 500
        val end = System.currentTimeMillis() + 5000
        while (SystemClock.uptimeMillis() < until && System.currentTimeMillis() < end) {
            // A next task time of zero means nothing is queued. In that case, or when the next
            // task falls after the window, the clock moves one 16 ms frame instead of running a
            // task. For example, with until at 1500 and a task due at 1520, the clock steps 16 ms
            // and the loop checks again.
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > until) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(16))
                Thread.sleep(2) // the server answers on its own threads
            } else looper.runOneTask()
        }
    }

    /**
     * Repeats idle and reads the front activity's texts up to 20 times. It returns the last texts
     * seen even when the predicate never held, so callers assert on the result and their messages
     * show what was on screen.
     */
    private fun idleUntil(shown: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (step in 0 until 20) {
            idle()
            texts = screenTexts(frontActivity().window.decorView)
            if (shown(texts)) break
            Thread.sleep(50) // the server answers on its own threads
        }
        return texts
    }

    /**
     * Brings a signed-in, onboarded student to home and opens the lesson link. It returns the
     * texts once the teacher's name shows, or the last texts after 20 tries.
     */
    private fun openFractions(): List<String> {
        server.signIn(app, "790000004")
        runBlocking {
            // Country, user info and grade are set on the server before launch, so home opens with
            // grade g11, which launchUntil waits for as "Grade 11". Each repository is assigned by
            // hand because the interactors are created directly here.
            SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
            SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Lina Haddad", "a1", server.failed)
            SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g11", server.failed)
        }
        // Written before launchUntil so the launched activity reads the greeting as finished.
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        // Grants the notification permission ahead of launch so no permission request is pending.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 11" in launchUntil { "Grade 11" in it })
        // Two more seconds of looper time let the remaining startup work on home run before the
        // link arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/courses/co1/lessons/l1"))
        // onNewIntent is protected, so it is called reflectively. This hands the link to the
        // running activity rather than starting a new one.
        ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
        return idleUntil { "Rana Saleh" in it }
    }

    @Test
    fun theLessonShowsItsVideoAndItsQuizOpensOnTheFirstQuestion() {
        val shown = openFractions()
        assertTrue("lesson shows $shown", "What is a fraction" in shown && "Rana Saleh" in shown)
        // single() fails if the lesson fragment is missing or present twice.
        val lesson = front().filterIsInstance<LessonFragment>().single().viewModel
        // The content list must already be a Playlist holding exactly one quiz material; otherwise
        // the cast or single() throws.
        val quiz = (lesson.viewModelFlows.contentListState.value as ContentListState.Playlist).lessonMaterials.single { it is QuizMaterialItem }
        // Choosing the quiz material first shows its intro, which is awaited by its title. Only
        // after that does QuizBtnClicked start the quiz.
        lesson.onUIEvent(LessonUIEvent.LessonMaterialClicked(quiz))
        idleUntil { "Fractions check" in it }
        lesson.onUIEvent(LessonUIEvent.QuizBtnClicked)
        val texts = idleUntil { "Check button" in it }
        assertTrue("quiz shows $texts", "Check button" in texts)
        // The fragment is matched by simple class name, and its view model is fetched reflectively
        // through getViewModel.
        val fragment = front().single { it.javaClass.simpleName == "FullQuizFragment" }
        val quizModel = ReflectionHelpers.callInstanceMethod<BaseQuizViewModel<*>>(fragment, "getViewModel")
        // The screen state must be a Question; the cast fails if the quiz is still loading or
        // shows any other state.
        val question = (quizModel.viewState as QuizViewState).screenState.value as QuizScreenState.Question
        assertEquals("1/2 + 1/4 = ?", question.question.text)
    }
}
