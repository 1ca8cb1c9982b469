/*
 * Drives the goals FAQ screen, which has expandable question-and-answer rows, an optional guide
 * video and a support-chat shortcut. On creation it resolves the video's manifest URL in a
 * coroutine and writes the player arguments and a visibility state into the shared flows object.
 * It logs a screen-view analytics event straight away. UI events arrive through onEvent, which
 * toggles rows in place, opens support chat, or goes back by the same path as onStart.
 */
package com.prinelix.android.ui.screens.goals.information.presentation

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.amplitude.ampli.ampli
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.controllers.analytics.presentation.goals.DailyGoalsAnalyticsController
import com.prinelix.android.ui.controllers.intercom.IntercomController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsInformationArgs
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsInformationUIEvent
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsQnAItem
import com.prinelix.android.ui.screens.goals.information.domain.dto.GuideVideoState
import com.prinelix.android.ui.screens.goals.information.domain.interactor.DailyGoalsGuideVideoInteractor
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.GoalsNavigationController

@HiltViewModel
class GoalsInformationViewModel @Inject constructor(
    @GoalsNavigationController navigationControllerCompose: ISecondaryNavigationController,
    private val userInteractor: UserInteractor,
    private val intercomController: IntercomController,
    private val guideVideoInteractor: DailyGoalsGuideVideoInteractor,
    private val sharedPreferences: SharedPreferences,
    controller: DailyGoalsAnalyticsController,
    resourceUtils: ResourceUtils,
    savedStateHandle: SavedStateHandle
) : CommonFlowViewModel<
    GoalsInformationViewState,
    GoalsInformationFlows,
    GoalsInformationArgs,
    >(
    viewModelFlows = GoalsInformationFlows(
        resourceUtils = resourceUtils,
        savedStateHandle = savedStateHandle
    )
), IComposeNavigationViewModel {

    /**
     * Kept as the interface type; onStart checks its runtime class to choose how to go back.
     */
    val navigationController: ISecondaryNavigationController = navigationControllerCompose

    init {
        addInteractor(guideVideoInteractor)

        // The guide video is shown only when a stream manifest URL is available.
        launchWithContext {
            // A null from either getVideoUrl or selectManifestUrl leads to HIDDEN, and this block
            // sets player arguments only alongside READY.
            val manifestUrl = guideVideoInteractor.getVideoUrl()
                ?.selectManifestUrl(sharedPreferences)

            if (manifestUrl != null) {
                // The player is prepared but held paused until the user starts it. The arguments
                // are written before READY, so a UI that reacts to READY already finds them.
                viewModelFlows.videoPlayerArgs.value = VideoPlayerArgs(
                    video = VideoPlayerArgs.Video(url = manifestUrl),
                    playWhenReady = false
                )
                viewModelFlows.videoState.value = GuideVideoState.READY
            } else {
                viewModelFlows.videoState.value = GuideVideoState.HIDDEN
            }
        }

        // This runs in init without waiting for the video lookup, so each ViewModel instance logs
        // one view event. Both screen names come from the same goalsNavigation controller.
        ampli.goalsFaqScreenView(
            previousSourceScreen = controller.navigationScreenName(
                controller.goalsNavigation
            ),
            sourceScreen = controller.resolveScreenName(
                controller.goalsNavigation
            )
        )
    }

    fun onEvent(event: GoalsInformationUIEvent) {
        when (event) {
            is GoalsInformationUIEvent.ItemExpanded -> {
                val currentQnAItems = viewModelFlows.qnaItems

                val eventItemIndex = event.itemIndex
                // Toggles the expanded state of the tapped question.
                if (eventItemIndex >= 0) {
                    // The check above skips negative indexes. An index past the end throws here
                    // and is only logged, which leaves the list unchanged. For example, tapping
                    // collapsed row 2 writes a new item with isExpanded true into slot 2, and a
                    // second tap writes one back with false.
                    try {
                        val newItems = currentQnAItems[eventItemIndex].run {
                            GoalsQnAItem(
                                question = question,
                                answer = answer,
                                isExpanded = !isExpanded
                            )
                        }
                        currentQnAItems[eventItemIndex] = newItems
                    } catch (error: IndexOutOfBoundsException) {
                        LogUtil.logThrowable(currentQnAItems, error.localizedMessage, throwable = error)
                    }
                }
            }
            is GoalsInformationUIEvent.ContactSupportClicked -> launchWithContext {
                // Runs in a coroutine and passes whatever user value the observed cache holds at
                // that moment.
                intercomController.openSupport(userInteractor.observe<User>(userInteractor.cacheName).value, null)
            }
            is GoalsInformationUIEvent.NavigateBack -> onStart()
        }
    }

    override fun onStart() {
        // Copied into a local so the is-check smart-casts. A NavHostController pops its own back
        // stack, and any other controller uses navigateBack.
        when (val navigationController = navigationController) {
            is NavHostController -> navigationController.popBackStack()
            else -> navigationController.navigateBack()
        }
    }
}
