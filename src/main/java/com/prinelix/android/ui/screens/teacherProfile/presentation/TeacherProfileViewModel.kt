/*
 * Loads a teacher's profile, plus the linked course when the arguments name one, and publishes the
 * resulting screen state on the flows built over the SavedStateHandle. Each service comes from a
 * Hilt entry point through its own lazy, so none is resolved until it is first used. The init
 * coroutine fetches the data, then writes isLoaded, teacherProfile and screenState. isLoaded must
 * be set first because it picks the button label. onStart handles going back, and it also runs
 * when the profile lookup reports not found. onUIEvent handles the screen's taps.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.isSubscriptionActive
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.toVideoPlayerVideo
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionBillingArgs
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileArgs
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileUIEvent
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.toProfileState

abstract class TeacherProfileViewModel(
    savedStateHandle: SavedStateHandle,
    val resourceUtils: ResourceUtils,
    val localNavigationController: INavigationController,
) : CommonFlowViewModel<TeacherProfileViewState, TeacherProfileFlows, TeacherProfileArgs>(
    TeacherProfileFlows(savedStateHandle)
), IComposeNavigationViewModel {

    /**
     * Every service lazy below reads its dependency through this, via getEntryPoint.
     */
    private val entryPointLazy =
        resourceUtils.context.lazyService(TeacherProfileViewModelEntryPoint::class.java)

    private val navigationControllerLazy = lazy {
        getEntryPoint().getNavigationController()
    }

    private val sharedPreferencesLazy = lazy {
        getEntryPoint().getSharedPreferences()
    }

    private val featureControllerLazy = lazy {
        getEntryPoint().getFeatureController()
    }

    private val courseInteractorLazy = lazy {
        getEntryPoint().getCourseInteractor()
    }

    private val teacherProfileInteractorLazy = lazy {
        getEntryPoint().getTeacherProfileInteractor()
    }

    private val localeUtilLazy = lazy {
        getEntryPoint().getLocaleUtil()
    }

    private val analyticsControllerLazy = lazy {
        getEntryPoint().getTeacherProfileAnalyticsController()
    }

    init {
        launchWithContext {
            // The course is fetched only when the arguments carry a courseId; otherwise course
            // stays null and isLoaded ends up false.
            val course = viewModelFlows.getArgs()?.courseId?.let { courseId ->
                courseInteractorLazy.value.getData(courseId, false, null)
            }
            val teacherProfile = teacherProfileInteractorLazy.value.getTeacherProfile(
                id = getTeacherId(),
                iSimpleNetworkErrorResponse = object : ISimpleNetworkErrorResponse {
                    // A NOT_FOUND error leaves the screen through onStart, and every error,
                    // not-found or not, returns false.
                    override suspend fun onNetworkError(error: ApiError?): Boolean {
                        if (error?.type == ApiErrorType.NOT_FOUND) onStart()
                        return false
                    }
                }
            ) ?: return@launchWithContext

            // True only when the course, its userSubscription and an active subscription all
            // exist. For example, an active subscription gives the subscription button text, and
            // anything else gives the pricing text.
            viewModelFlows.let { flow ->
                flow.isLoaded = course?.userSubscription?.let { subscription ->
                    subscription.isSubscriptionActive()
                } ?: false
                flow.teacherProfile = teacherProfile
                flow.screenState.value = teacherProfile.toProfileState(
                    if(flow.isLoaded) resourceUtils.getStringById(R.string.teacher_profile_subscription_mobile_button)
                    else resourceUtils.getStringById(R.string.teacher_profile_pricing_mobile_button),
                    teacherProfile.instagramLink.isNullOrEmpty().not(),
                    teacherProfile.video != null
                )
            }
        }
    }

    override fun onStart() {
        // Both flags must be on for the constructor's local controller to handle back navigation;
        // if either flag is off, the entry point's controller is used.
        if(featureControllerLazy.value.isEnabled(Feature.TEACHER_PROFILE_MIGRATION) && featureControllerLazy.value.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
            localNavigationController.navigateBack()
        } else {
            navigationControllerLazy.value.navigateBack()
        }
    }

    fun onUIEvent(event: TeacherProfileUIEvent) {
        when (event) {
            is TeacherProfileUIEvent.BackButtonClicked -> onStart()
            is TeacherProfileUIEvent.ActionButtonClicked -> {
                analyticsControllerLazy.value.trackChooseCourse(getTeacherId())
                // Billing is opened for the course the profile was reached from
                viewModelFlows.getArgs()?.courseId?.let { courseId ->
                    navigationControllerLazy.value.navigateWithArgs(
                        endpoint = NavEndpoint.SUBSCRIPTION_BILLING,
                        SubscriptionBillingArgs(courseId),
                    )
                }
            }
            is TeacherProfileUIEvent.InstagramButtonClicked -> {
                analyticsControllerLazy.value.trackInstagramButtonClick(getTeacherId())
                viewModelFlows.teacherProfile.instagramLink?.let { viewModelFlows.openUrlEvents.tryEmit(it) }
            }
            is TeacherProfileUIEvent.VideoButtonClicked -> {
                val video = viewModelFlows.teacherProfile.video ?: return
                analyticsControllerLazy.value.trackVideoView(getTeacherId())
                viewModelFlows.videoPlayerArgs.value = VideoPlayerArgs(
                    video = video.toVideoPlayerVideo(sharedPreferencesLazy.value, false),
                    playWhenReady = true,
                    hasCancelButton = true,
                )
            }
            is TeacherProfileUIEvent.VideoOverlayClicked -> viewModelFlows.videoPlayerArgs.value = null
            is TeacherProfileUIEvent.CloseVideoButtonClicked -> {
                // A phone leaves fullscreen before the player is closed
                if (event.isPhoneInFullscreen) {
                    viewModelFlows.videoPlayerCommands.tryEmit(VideoPlayerCommand.SetFullscreenState(false))
                }
                viewModelFlows.videoPlayerArgs.value = null
            }
        }
    }

    fun getEntryPoint(): TeacherProfileViewModelEntryPoint = entryPointLazy.value

    /**
     * Uses the argument slug as the teacher id, falling back to an empty string when the args or
     * the slug are null.
     */
    fun getTeacherId(): String = viewModelFlows.getArgs()?.slug ?: ""
}
