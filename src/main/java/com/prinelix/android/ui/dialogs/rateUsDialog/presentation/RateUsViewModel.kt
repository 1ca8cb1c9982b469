/*
 * Runs the rate-us dialog. It reads the rating and feedback text from the shared flows, updates
 * the button states, and calls the submit or skip interactor. Button loading states are set after
 * a 300 ms delay, inside a job kept in submitJob, so that error paths can cancel it before it
 * fires. Closing the dialog always emits a review event, hides the keyboard and pops the back
 * stack, in that order.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.dialogs.rateUsDialog.domain.interactor.SkipRateUsInteractor
import com.prinelix.android.ui.dialogs.rateUsDialog.domain.interactor.SubmitRateUsInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class RateUsViewModel @Inject constructor(
    @DialogsNavigationController private val navigationController: ISecondaryNavigationController,

    private val submitRateUsInteractor: SubmitRateUsInteractor,
    private val skipRateUsInteractor: SkipRateUsInteractor,

    private val lessonContentController: ILessonContentController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val notificationController: INotificationController,
    private val keyboardController: IKeyboardController,
) : CommonFlowViewModel<RateUsViewState, RateUsFlows, EmptyArgs>(RateUsFlows()),
    IComposeNavigationViewModel {

    /**
     * Holds the latest delayed-loading job. The skip path and the submit error callback cancel it.
     */
    private var submitJob: Job? = null

    init {
        addInteractors(
            submitRateUsInteractor,
            skipRateUsInteractor,
        )
    }

    /**
     * Called after the skip finishes, from the skip error callback, and after a successful submit.
     * A failed skip or submit cancels its caller inside the interactor, so the code after the call
     * does not run then.
     */
    override fun navigateBack() {
        launchWithContext {
            viewModelFlows.reviewEvents.emitEvent()
            viewModelFlows.hideKeyboardEvents.emitEvent()
            keyboardController.waitUntilKeyboardIsClosed()
            navigationController.navigateBack()
        }
    }

    @Composable
    override fun Content() = super<IComposeNavigationViewModel>.Content()

    override fun observe(lifecycleOwner: LifecycleOwner) = with(lifecycleOwner) {
        val lessonContentState = lessonContentController.currentState().isPlayerShown
        // Each true value hides the lesson content, and false values are ignored.
        observeWhen(lessonContentState) {
            if (it)
                lessonContentController.hideContent()
        }
        // Tracks the onboarding-complete event each time the lifecycle reaches started.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                analyticsController.trackOnboardingComplete()
            }
        })
    }

    fun onSkipClicked() {
        // Stops a pending submit spinner, so the submit button does not switch to loading while a
        // skip is in progress.
        submitJob?.cancel()
        with(viewModelFlows.buttonsState) {
            val disabled = ButtonState.DISABLED
            update {
                it.copy(skipButtonState = disabled)
            }
            // The skip button is disabled at once and turns to LOADING only once 300 ms have
            // passed.
            submitJob = launchWithContext {
                delay(300)
                val loading = ButtonState.LOADING
                update {
                    it.copy(skipButtonState = loading)
                }
            }
        }
        launchWithContext {
            // Returning true after closing means a failed skip still leaves the dialog.
            skipRateUsInteractor.skip(object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    navigateBack()
                    return true
                }
            })
            navigateBack()
        }
    }

    fun onRatingChanged(rating: Int) {
        viewModelFlows.rating.value = rating
    }

    fun onFeedbackTextChanged(text: TextFieldValue) {
        viewModelFlows.feedbackText.value = text
    }

    fun onSubmitClicked() {
        // Two coroutines run side by side: one turns the submit button to loading after 300 ms,
        // the other sends the rating.
        submitJob = launchWithContext {
            submitDelayedLoading()
        }
        launchWithContext {
            submitRateUs()
        }
    }

    /**
     * Changes only submitButton and leaves skipButton as it is.
     */
    fun updateButtonState(state: ButtonState) {
        viewModelFlows.buttonsState.update {
            it.copy(submitButtonState = state)
        }
    }

    private suspend fun submitDelayedLoading() {
        delay(300)
        val loading = ButtonState.LOADING
        updateButtonState(loading)
    }

    private suspend fun submitRateUs() {
        with(viewModelFlows) {
            val ratingValue = rating.value.toInt()
            // feedback text is only sent for ratings below 5
            val feedback = feedbackText.value.text
                .takeIf { ratingValue in 1..4 && it.isNotBlank() }

            val submitRatingNumber = rating.value.toInt()
            submitRateUsInteractor.submit(
                rating = submitRatingNumber,
                object : ISimpleNetworkErrorResponse {
                    override suspend fun onNetworkError(error: ApiError?): Boolean {
                        // On a network error the pending spinner is cancelled and the submit
                        // button is enabled again, so the user can retry.
                        submitJob?.cancel()
                        updateButtonState(
                            ButtonState.ENABLED,
                        )
                        return false
                    }
                },
                feedback,
            )
            // This runs only once submit succeeds, because a failed submit cancels this caller.
            // A rating of 5 closes the dialog, while any other rating closes the dialog and
            // shows a thank-you snackbar in its own coroutine.
            if (rating.value.toInt() == 5) {
                navigateBack()
            } else {
                navigateBack()
                launchWithContext {
                    notificationController.showPositiveSnackbarRes(R.string.thanks_for_rating)
                }
            }
        }
    }
}
