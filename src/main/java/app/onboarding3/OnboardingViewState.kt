/*
 * Holds the onboarding LiveData. OnboardingViewModel feeds stepIndex from pageData and canProceed
 * from stepIndex, and clears events.
 */
package app.onboarding3

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.graphql.OnboardingUserStep
import app.ui.dialog.ViewModelState

class OnboardingViewState : ViewModelState() {
    val stepIndex = MediatorLiveData<Int>()

    var pageData = MutableLiveData<OnboardingUserStep>()

    var canProceed = MediatorLiveData<Boolean>()

    var events = EventLiveData<Any?>()
}
