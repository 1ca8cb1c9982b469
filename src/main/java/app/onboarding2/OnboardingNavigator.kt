/*
 * Sends the user to the onboarding screen when the step is a password, info or grade step, and
 * home otherwise. A null input or a null step also leads home. Each call first stores its input in
 * the singleton's lastState.
 */
package app.onboarding2

import api.NavigationHelper
import api.navigate
import app.graphql.OnboardingUserStep
import com.prinelix.android.R

object OnboardingNavigator {
    var lastState: OnboardingUserStep? = null

    fun navigate(onboardingCollector: OnboardingUserStep?, navigationHelper: NavigationHelper) {
        lastState = onboardingCollector
        val step = onboardingCollector?.onboarding?.step
        when {
            step?.asPasswordOnboardingStep != null -> navigationHelper.navigate(R.id.onboardingFragment)
            step?.asInfoOnboardingStep != null -> navigationHelper.navigate(R.id.onboardingFragment)
            step?.asGradeOnboardingStep != null -> navigationHelper.navigate(R.id.onboardingFragment)
            else -> navigationHelper.navigate(R.id.startApp_to_home)
        }
    }
}
