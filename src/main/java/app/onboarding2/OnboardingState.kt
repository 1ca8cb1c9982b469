/*
 * Maps the current onboarding step to a NameField and stores that field's position among NameField
 * values in stepIndex. The password step is checked first, then info, then grade. Any other step,
 * or none at all, navigates home and leaves stepIndex unchanged.
 */
package app.onboarding2

import api.NavigationHelper
import app.graphql.OnboardingUserStep
import app.onboarding.NameField
import api.navigate
import app.onboarding3.OnboardingViewState
import com.prinelix.android.R

fun resolveState(
    vs: OnboardingViewState,
    onboardingCollector: OnboardingUserStep?,
    navigationHelper: NavigationHelper
): OnboardingViewState {
    val field: NameField? = when {
        onboardingCollector?.onboarding?.step?.asPasswordOnboardingStep != null -> NameField.CREATE_PASSWORD
        onboardingCollector?.onboarding?.step?.asInfoOnboardingStep != null -> NameField.FULL_NAME
        onboardingCollector?.onboarding?.step?.asGradeOnboardingStep != null -> NameField.EDUCATION
        else -> {
            navigationHelper.navigate(R.id.startApp_to_home)
            null
        }
    }
    field?.let {
        val index = NameField.values().indexOf(it)
        // The value is written only when it is null or different, so an equal index is not posted
        // again.
        if (vs.stepIndex.value == null || vs.stepIndex.value != index) {
            vs.stepIndex.value = index
        }
    }
    return vs
}
