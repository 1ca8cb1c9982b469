package com.prinelix.android.ui.activity.main.presentation

import android.Manifest
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.screenTexts
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in student with the future tab starts the app: the bottom bar reports where the future
 * tab lies only after the start-up tooltip check ran, and the home then waits for its tooltip.
 */
@RunWith(RobolectricTestRunner::class)
class FutureTabTooltipTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun futureTabTooltipIsShownOnTheFirstHome() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val titles = mutableListOf<String>()
        activity.viewModel.launch(kotlinx.coroutines.Dispatchers.Unconfined) { activity.viewModel.viewState.combinedStateFlow.collect { it?.tooltip?.let { t -> titles += t.title } } }
        var texts = emptyList<String>()
        for (step in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            texts = screenTexts(frontActivity().window.decorView)
            if ("Grade 12" in texts && titles.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertTrue("home shows $texts", "Grade 12" in texts)
        assertTrue("tooltips shown: $titles", "Tutorial tick goals premium title" in titles)
    }
}
