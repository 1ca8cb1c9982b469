/*
 * Signs a student in and sets country, user info and grade through interactors, each given its
 * repository directly. It then launches until home shows Grade 11 and waits for the
 * notification-permission bottom dialog. sheet finds that dialog by walking the front activity's
 * fragment managers. The test reads Compose semantics from the dialog's own window and invokes the
 * OnClick of the node whose text contains "negative button". It then checks that the fragment is
 * no longer added.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetGradeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetUserInfoInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The notification-permission sheet that opens over home on a signed-in student's first start:
 * its negative button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionDismissTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    private fun sheet(): NotificationPermissionBottomDialog? {
        // Child fragment managers are walked too, so a dialog shown from a nested fragment is
        // still found; with none attached, sheet gives null.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((frontActivity() as FragmentActivity).supportFragmentManager).filterIsInstance<NotificationPermissionBottomDialog>().firstOrNull()
    }

    @Test
    fun negativeButtonClosesTheSheet() = runBlocking {
        server.signIn(app, "790000004")
        // Each interactor is handed server.failed as its failure callback, and all three run
        // before launch.
        SetCountryInteractor(app).apply { countryRepository = SetCountryRepository(app) }.setCountry(0, server.failed, "c1")
        SetUserInfoInteractor(app).apply { userInfoRepository = SetUserInfoRepository(app) }.setUserInfo("Lina Haddad", "a1", server.failed)
        SetGradeInteractor(app).apply { gradeRepository = SetGradeRepository(app) }.setGrade("g11", server.failed)
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        launchUntil { "Grade 11" in it }
        // Polls up to 20 times, 500 ms of looper time each, while the fragment or its Dialog is
        // missing; the loop never fails by itself, the assertion below does.
        for (step in 0 until 20) if (sheet()?.dialog == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(50) } // the server answers on its own threads
        val sheet = sheet()
        assertTrue("the sheet opens over home", sheet?.dialog != null)
        // On each branch the first ViewRootForTest is taken without looking inside it, while other
        // view groups are searched through.
        fun owners(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } }.orEmpty()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        // The dialog has its own window, so its decor view is searched directly; first throws if
        // no clickable node carries the text.
        owners(sheet!!.dialog!!.window!!.decorView).flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
            .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "negative button" in it.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Looper time lets the dismissal and fragment removal run before isAdded is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse("the sheet is closed", sheet.isAdded)
    }
}
