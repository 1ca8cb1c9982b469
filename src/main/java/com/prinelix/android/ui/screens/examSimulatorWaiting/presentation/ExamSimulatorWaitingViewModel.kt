/*
 * Keeps the exam simulator waiting screen open until a status update for its own simulator
 * arrives, then moves the user on. On creation it records a screen-view analytics event and starts
 * collecting status events from the subscription interactor. A COMPLETED status pops the quiz
 * endpoint and opens the quiz again with its results, while FAILED pops back to the quiz. UI events
 * that arrive through onEvent toggle the shared loadingState flow for the notification permission
 * dialog, record analytics and show snackbars. Closing the screen reuses the back-stack pop in
 * onStart.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.amplitude.ampli.PrintedExamSimulatorAnalysingScreenView
import com.amplitude.ampli.PrintedExamSimulatorNotifyMeClick
import com.amplitude.ampli.ampli
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ext.openAppSettings
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.examSimulator.ExamSimulatorAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto.ExamSimulatorWaitingArgs
import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto.ExamSimulatorWaitingEvent
import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.interactor.ExamSimulatorStatusSubscriptionInteractor
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorQuizArgs
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class ExamSimulatorWaitingViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val navigationController: INavigationController,
    private val notificationController: INotificationController,
    featureController: IFeatureController,
    @ApplicationContext
    private val context: Context,
    private val statusSubscription: ExamSimulatorStatusSubscriptionInteractor,
    private val analyticsController: ExamSimulatorAnalyticsController,
    @AmplitudeAnalyticsClient private val amplitudeAnalyticsController: IAnalyticsController
) : CommonFlowViewModel<ExamSimulatorWaitingViewState, ExamSimulatorWaitingFlows, ExamSimulatorWaitingArgs>(
    viewModelFlows = ExamSimulatorWaitingFlows(
        savedStateHandle = savedStateHandle,
        isRiveFpsLogger = featureController.isEnabled(Feature.RIVE_FPS_LOGGING)
    )
), IComposeNavigationViewModel {

    // Read from the flows' args on each access instead of being cached at construction.
    val examSimulatorId: String get() = viewModelFlows.args?.examSimId ?: ""

    // Tracking runs once per ViewModel instance, before status collection is launched.
    init {
        val simulatorId = examSimulatorId
        val sourceScreen = analyticsController.resolveScreenName()
        val previousSourceScreen = analyticsController.currentScreenName()
        val screenView = PrintedExamSimulatorAnalysingScreenView()
        screenView.eventType = "Printed exam simulator analysing screen view"
        screenView.eventProperties = mutableMapOf(
            "exam simulator id" to simulatorId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(screenView)

        subscribeToStatusUpdate()
    }

    // Builds a handler that reports the throwable to Crashlytics and logs it with its ApiError
    // type, then calls onError; the caller decides how to recover.
    private fun getSubscriptionExceptionHandler(onError: () -> Unit) =
        CoroutineExceptionHandler { _, throwable ->
            FirebaseCrashlytics.getInstance().recordException(throwable)
            // The throwable is wrapped here only so its type can go into the log message.
            val apiError = ApiError(throwable)
            LogUtil.logError(
                this@ExamSimulatorWaitingViewModel,
                "subscription exceptionHandler: error: ${apiError.type}",
                title,
                throwable
            )
            onError()
        }

    private fun subscribeToStatusUpdate() {
        // The handler's onError calls this method again, so a collection that throws starts a new
        // subscription with a fresh handler.
        launchWithContext(
            context = getSubscriptionExceptionHandler { subscribeToStatusUpdate() }
        ) {
            // The id comparison below drops events for other simulators, so only matching events
            // reach the status switch.
            statusSubscription.getExamSimulatorStatusUpdatedSubscribeFlow()
                .collect { event ->
                    if (event?.examSimId == viewModelFlows.args?.examSimId) {
                        // Statuses other than COMPLETED and FAILED are ignored, and the screen
                        // keeps waiting.
                        when (event?.status) {
                            QuizProgressStatus.COMPLETED -> {
                                // The quiz endpoint is popped with the flag true first, then a new
                                // quiz is opened for the same simulator id set to open with its results.
                                navigationController.canNavigate(NavEndpoint.EXAM_SIMULATOR_QUIZ,true)
                                navigationController.navigate(
                                    endpoint = NavEndpoint.EXAM_SIMULATOR_QUIZ,
                                    args = ExamSimulatorQuizArgs(
                                        questionsSource = QuestionsSource.ExamSimulator(
                                            examSimulatorId = examSimulatorId
                                        ),
                                        preview = null,
                                        openedFromMenu = true
                                    )
                                )
                            }

                            // Unlike COMPLETED, this pops with the flag false and opens no new
                            // screen.
                            QuizProgressStatus.FAILED -> navigationController.canNavigate(NavEndpoint.EXAM_SIMULATOR_QUIZ,false)

                            else -> Unit
                        }
                    }
                }
        }
    }

    // CloseClicked also calls this, so starting and closing the screen run the same pop.
    override fun onStart() {
        navigationController.canNavigate(NavEndpoint.EXAM_SIMULATOR_QUIZ,true)
    }

    fun onEvent(event: ExamSimulatorWaitingEvent) {
        // The cast holds because the constructor always passes an ExamSimulatorWaitingFlows to the
        // superclass.
        val flows = viewModelFlows as ExamSimulatorWaitingFlows
        when (event) {
            is ExamSimulatorWaitingEvent.DialogCloseClicked -> flows.loadingState.value = false
            is ExamSimulatorWaitingEvent.DialogSettingsClicked -> {
                // loadingState is cleared before the system settings open, as in the close and
                // dismiss branches.
                flows.loadingState.value = false
                context.openAppSettings(title)
            }
            is ExamSimulatorWaitingEvent.NotifyPermissionAsked -> {
                // Only records that the permission was asked; no state changes here.
                amplitudeAnalyticsController.onNotificationPermissionAsked()
            }
            is ExamSimulatorWaitingEvent.NotifyPermissionRationale -> flows.loadingState.value = true
            is ExamSimulatorWaitingEvent.NotifyPermissionGranted -> {
                amplitudeAnalyticsController.trackNotificationsToggle(true)
                // Granted records a positive result before it shows the snackbar, while
                // GrantedBefore below shows the same snackbar without recording a result.
                launchWithContext {
                    notificationController.showSnackbarRes(
                        R.string.notification_permission_granted_message,
                        SnackbarType.Positive,
                        true
                    )
                }
            }

            is ExamSimulatorWaitingEvent.NotifyPermissionGrantedBefore -> launchWithContext {
                notificationController.showSnackbarRes(
                    R.string.notification_permission_granted_message,
                    SnackbarType.Positive,
                    true
                )
            }

            is ExamSimulatorWaitingEvent.NotifyPermissionDeclined -> {
                // Declining only records the negative result, with no snackbar or state change.
                amplitudeAnalyticsController.trackNotificationsToggle(false)
            }

            is ExamSimulatorWaitingEvent.DialogDismiss -> flows.loadingState.value = false
            is ExamSimulatorWaitingEvent.NotifyButtonClicked -> {
                val simulatorId = examSimulatorId
                val sourceScreen = analyticsController.resolveScreenName()
                val previousSourceScreen = analyticsController.currentScreenName()
                // Uses the same simulator id and source screens as the screen-view event in init,
                // so both events carry the same properties.
                val notifyMeClick = PrintedExamSimulatorNotifyMeClick()
                notifyMeClick.eventType = "Printed exam simulator notify me click"
                notifyMeClick.eventProperties = mutableMapOf(
                    "exam simulator id" to simulatorId,
                    "previous source screen" to previousSourceScreen,
                    "source screen" to sourceScreen
                )
                ampli.track(notifyMeClick)
            }
            is ExamSimulatorWaitingEvent.CloseClicked -> onStart()
        }
    }
}
