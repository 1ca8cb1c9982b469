/*
 * Ties the course advisor chat to one boolean flag in the course preferences. onAdvisorReady
 * stores the flag as true, and canOpenChat reads it, returning false until that has happened.
 * sendAdvisorChat takes the user currently held under the interactor's cache name and hands it to
 * the Intercom controller to open the course advisor.
 */
package com.prinelix.android.ui.controllers.advisor.implementations

import com.prinelix.android.models.user.User
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.prinelix.android.ui.controllers.advisor.BaseAdvisorController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.course.data.preferences.CourseAdvisorPreferences
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@StabilityInferred(parameters = 0)
class CourseAdvisorController @Inject constructor(
    @ApplicationContext context: Context,
    private val preferences: CourseAdvisorPreferences,
    private val userInteractor: UserInteractor,
    private val intercomController: IIntercomController
) : BaseAdvisorController(context) {

    override fun canOpenChat(): Boolean {
        return preferences.preferences.getBoolean("ADVISOR_HINT_SHOWED_KEY", false)
    }

    override suspend fun sendAdvisorChat() {
        val user = userInteractor.observe<User>(userInteractor.cacheName).value
        intercomController.openCourseAdvisor(user)
    }

    override fun onAdvisorReady() {
        preferences.preferences.edit().putBoolean("ADVISOR_HINT_SHOWED_KEY", true).apply()
    }
}
