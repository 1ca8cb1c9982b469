/*
 * Tracks the onboarding step index and whether the user may proceed. Each new pageData value goes
 * to resolveState with the state and the navigation helper. Each stepIndex change recomputes
 * canProceed. updateStepIndex sends the EDUCATION step back to FULL_NAME, and on any other step it
 * clears events.
 */
package app.onboarding3

import api.NavigationHelper
import app.di.AppComponentImpl2
import app.onboarding.NameField
import app.onboarding2.resolveState
import app.ui.dialog.BaseViewModel

class OnboardingViewModel : BaseViewModel<OnboardingViewState>() {
    val navigationController: NavigationHelper

    init {
        // The cast throws ClassCastException if screenComponent is of another component type.
        val component = screenComponent as AppComponentImpl2
        navigationController = component.parentComponent.getApiClient()
        with(state) {
            stepIndex.addSource(pageData) { step ->
                resolveState(this@OnboardingViewModel.state, step, navigationController)
            }
            // Proceeding is allowed only on the EDUCATION step; a missing index counts as
            // INITIAL_STEP and an out-of-range one as no step.
            canProceed.addSource(stepIndex) {
                canProceed.value =
                    NameField.values().getOrNull(stepIndex.value ?: INITIAL_STEP) == NameField.EDUCATION
            }
        }
    }

    override fun createState() = OnboardingViewState()

    fun updateStepIndex() {
        state.run {
            val currentStep = NameField.values().getOrNull(stepIndex.value ?: INITIAL_STEP)

            if (currentStep == NameField.EDUCATION) {
                val fullNameIndex = NameField.values().indexOf(NameField.FULL_NAME)
                // Writes only on a real change, so stepIndex observers and the canProceed source
                // do not run again for the same index.
                if (stepIndex.value != fullNameIndex) {
                    stepIndex.value = fullNameIndex
                }
            } else {
                events.value = null
            }
        }
    }

    companion object {
        /**
         * Index used while stepIndex has no value yet; 0 selects NameField's first constant.
         */
        const val INITIAL_STEP = 0
    }
}
