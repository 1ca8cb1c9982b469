/*
 * Follows the course advisor flow for the statistics screen, keyed on its own flag in the
 * statistics preferences. canOpenChat stays false until onAdvisorReady writes the flag.
 * sendAdvisorChat reads the current cached user value and passes it to the Intercom controller to
 * open the statistics advisor.
 */
package com.prinelix.android.ui.controllers.advisor.implementations

import com.prinelix.android.models.user.User
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.prinelix.android.ui.controllers.advisor.BaseAdvisorController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.profile.statistics.data.StatisticsPreferences
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@StabilityInferred(parameters = 0)
class StatisticsAdvisorController @Inject constructor(
    @ApplicationContext context: Context,
    private val statisticsPreferences: StatisticsPreferences,
    private val userInteractor: UserInteractor,
    private val intercomController: IIntercomController
) : BaseAdvisorController(context) {

    override fun canOpenChat(): Boolean {
        return statisticsPreferences.preferences.getBoolean("STATISTICS_ADVISOR_HINT_SHOWN_KEY", false)
    }

    override suspend fun sendAdvisorChat() {
        val user = userInteractor.observe<User>(userInteractor.cacheName).value
        intercomController.openStatisticsAdvisor(user)
    }

    override fun onAdvisorReady() {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // canOpenChat sees true immediately after this call.
        statisticsPreferences.preferences.edit().putBoolean("STATISTICS_ADVISOR_HINT_SHOWN_KEY", true).apply()
    }
}
