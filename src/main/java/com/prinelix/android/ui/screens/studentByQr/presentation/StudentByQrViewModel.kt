/*
 * Drives a screen reached from a student's QR code. It sends a friendship request for that student
 * and answers each result with a snackbar and navigation. Its dependencies come lazily from a Hilt
 * entry point looked up through the locale context, so nothing is resolved until first use. Every
 * result except the request limit ends in onStart, which navigates back. The already-friends
 * result then opens the friend's profile.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation

import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrUIEvent
import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.community.friends.Friend
import com.prinelix.android.models.community.friendsRequests.CreateFriendshipRequestDTO
import com.prinelix.android.models.community.friendsRequests.Student
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.friends.IFriendsAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileArgs
import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrArgs

abstract class StudentByQrViewModel(
    savedStateHandle: SavedStateHandle,
    private val resourceUtils: ResourceUtils,
    private val navigationController: INavigationController,
) : CommonFlowViewModel<StudentByQrViewState, StudentByQrFlows, StudentByQrArgs>(StudentByQrFlows(savedStateHandle)),
    IComposeNavigationViewModel {
    /**
     * The four fields below also resolve lazily from this entry point, so no lookup runs until one
     * of them is first touched.
     */
    private val entryPoint by resourceUtils.localeUtil.context.lazyService(StudentByQrViewModelEntryPoint::class.java)
    private val notificationController by lazy { entryPoint.notificationController() }
    private val analyticsController: IFriendsAnalyticsController by lazy { entryPoint.analyticsController() }
    private val createFriendshipInteractor by lazy { entryPoint.createFriendshipInteractor() }
    private val friendInteractor by lazy { entryPoint.friendInteractor() }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                // The elvis return leaves without logging when args or the student is null, so no
                // event is sent without an id; because this runs on every ON_START, coming back to
                // the screen logs again.
                analyticsController.logPotentialFriendScreenView(
                    studentId = viewModelFlows.args?.student?.id ?: return,
                )
            }
        })
    }

    @Composable
    override fun Content() {
        // The qualified super call picks IComposeNavigationViewModel's implementation of Content.
        super<IComposeNavigationViewModel>.Content()
    }

    fun onUIEvent(event: StudentByQrUIEvent) {
        when (event) {
            StudentByQrUIEvent.SendRequestClicked -> launch {
                createFriendshipRequest(viewModelFlows.args?.student ?: return@launch)
            }
            StudentByQrUIEvent.CancelClicked -> onStart()
        }
    }

    // Closes this screen.
    override fun onStart() {
        navigationController.navigateBack()
    }

    /**
     * Order matters: closing this screen before navigating means the profile replaces it rather
     * than stacking above it, and the friend is cached before the profile is opened.
     */
    private suspend fun onAlreadyFriendProblem(friend: Friend) {
        notificationController.showPositiveSnackbarText(
            resourceUtils.getFormattedString(
                R.string.alert_you_are_already_friends,
                viewModelFlows.args?.student?.fullName ?: "",
            )
        )
        onStart()
        friendInteractor.cacheFriend(friend)
        navigationController.navigate(NavEndpoint.FRIEND, FriendProfileArgs(friend.id))
    }

    /**
     * Shared by Success and both existing-request results, so the user sees the same request-sent
     * message whether or not a new request was created.
     */
    private suspend fun onSuccess() {
        notificationController.showPositiveSnackbarText(
            resourceUtils.getFormattedString(
                R.string.alert_your_request_has_been_sent,
                viewModelFlows.args?.student?.fullName ?: ""
            )
        )
        onStart()
    }

    protected suspend fun createFriendshipRequest(student: Student) {
        when (val dto = createFriendshipInteractor.createFriendshipRequest(
            targetId = student.id,
            response = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    // Returns true only for SUBSCRIPTION_NOT_ACTIVE, after closing the screen; a
                    // null error or any other type yields false.
                    return if (error?.type == ApiErrorType.SUBSCRIPTION_NOT_ACTIVE) {
                        onStart()
                        true
                    } else {
                        false
                    }
                }
            }
        )) {
            is CreateFriendshipRequestDTO.Success -> onSuccess()
            is CreateFriendshipRequestDTO.RequestLimitExceededProblem -> {
                // Unlike the other results, this one leaves the screen open.
                notificationController.showCautionSnackbarRes(R.string.sent_request_limit_exceeded_desc)
            }

            is CreateFriendshipRequestDTO.AlreadyFriendProblem -> onAlreadyFriendProblem(dto.friend)
            is CreateFriendshipRequestDTO.HasOutgoingFriendshipRequestProblem -> onSuccess()
            is CreateFriendshipRequestDTO.HasIncomingFriendshipRequestProblem -> onSuccess()
        }
    }
}
